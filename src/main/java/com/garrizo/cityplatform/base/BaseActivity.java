package com.garrizo.cityplatform.base;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import app.dialog2.LoadingDialog;
import app.dialog2.TipDialog;
import app.scheduler.DefaultSchedulerProvider;
import io.reactivex.disposables.CompositeDisposable;

import com.garrizo.cityplatform.R;

/**
 * What every screen stands on: its requests (disposed with the screen), the schedulers they
 * run on, the toolbar's back arrow, toasts, the tip and loading dialogs, and the EventBus
 * events of a screen that subscribes to any.
 */
public class BaseActivity extends AppCompatActivity {
    public Context context;
    public CompositeDisposable disposables = new CompositeDisposable();
    public DefaultSchedulerProvider schedulers = DefaultSchedulerProvider.getInstance();
    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException noSubscriberMethods) {
            // The screen subscribes to no event.
        }
        initData();
    }

    public void initData() {
    }

    /**
     * The toolbar's back arrow closes the screen.
     */
    public void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showTip(String tip) {
        new TipDialog(this, tip, getString(R.string.tip_title)).show();
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, getString(R.string.loading_tip));
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        disposables.clear();
        schedulers = null;
    }
}
