/*
 * Lets the user set a new password. The submit button is enabled only while both fields hold text.
 * On tap, the entries are checked for length and match before the password is encoded and sent.
 * The request runs on the io scheduler and its result comes back on the UI scheduler. Success
 * closes the screen and any failure shows a toast. The subscription is added to the shared
 * disposables.
 */
package com.garrizo.cityplatform.user;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.NetworkUtils;
import com.garrizo.base.model.BaseResponse;
import com.garrizo.base.model.user.PassWordInfo;
import com.garrizo.cityplatform.R;
import com.garrizo.cityplatform.base.BaseActivity;

import io.reactivex.disposables.Disposable;

import app.api.ApiClient;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class SettingPasswordActivity extends BaseActivity {
    public EditText passwordField;
    public EditText confirmField;
    public Button submitButton;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        initViews();
    }

    @Override
    public void onResume() {

        super.onResume();
        // Recomputes the button state on each return to the screen, so it matches whatever text
        // the fields hold after a pause or restore.
        updateSubmitButton();
    }

    public final void initViews() {
        toolbar = findViewById(R.id.toolbar);
        passwordField = findViewById(R.id.et_password);
        confirmField = findViewById(R.id.et_password_confirm);
        submitButton = findViewById(R.id.btn_ok);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String password = passwordField.getText().toString().trim();
                String confirmStr = confirmField.getText().toString().trim();
                // Lengths are taken after trim, so surrounding spaces don't count: "  abc12 "
                // trims to 5 characters and is rejected; either field under 6 shows the same hint.
                if (password.length() < 6 || confirmStr.length() < 6) {
                    showToast(getString(R.string.login_tip_password));
                } else if (!password.equals(confirmStr)) {
                    showToast(getString(R.string.text_password_tip));
                } else {
                    attemptSubmit();
                }
            }
        });

        passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Re-checks on every edit so the button tracks both fields as the user types; the
                // confirm field below does the same.
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        confirmField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void attemptSubmit() {
        // Checks connectivity before building the request; when offline a toast is shown and
        // nothing is sent.
        if (!NetworkUtils.isConnected()) {
            showToast(getString(R.string.network_error_tip));
            return;
        }
        String password = passwordField.getText().toString().trim();
        PassWordInfo passWordInfo = new PassWordInfo();
        // The trimmed password goes out as URL-safe Base64 of its UTF-8 bytes, for example
        // "abcdef" becomes "YWJjZGVm"; java.util.Base64 is what ties this method to API 26.
        passWordInfo.setMm(Base64.getUrlEncoder().encodeToString(password.getBytes(StandardCharsets.UTF_8)));
        Disposable disposable = ApiClient.getInstance().getService().modifyPassword(passWordInfo)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(this::onSetPasswordResponse, this::onSetPasswordError);
        disposables.add(disposable);
    }

    public final void updateSubmitButton() {
        // Uses raw lengths, not trimmed ones, so a field of only spaces still enables the button;
        // the click handler then rejects it by length.
        if (passwordField.length() == 0 || confirmField.length() == 0) {
            submitButton.setEnabled(false);
        } else {
            submitButton.setEnabled(true);
        }
    }

    private void onSetPasswordResponse(BaseResponse resultBean) throws Exception {
        // A response that arrives but reports failure shows the same message as a transport error;
        // only success closes the screen.
        if (!resultBean.isSuccess()) {
            showToast(getString(R.string.password_fail));
        } else {
            showToast(getString(R.string.password_success));
            finish();
        }
    }

    private void onSetPasswordError(Throwable throwable) throws Exception {
        showToast(getString(R.string.password_fail));
    }
}
