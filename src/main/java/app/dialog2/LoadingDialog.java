/*
 * Shows a spinner dialog with an optional tip line, rotating its image through an animator kept in
 * a field. onCreate builds and starts the rotation, and show restarts it with infinite repeats.
 * onDetachedFromWindow caps the repeat count so the rotation stops. dismiss delays the real
 * dismissal by 500 ms.
 */
package app.dialog2;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrizo.cityplatform.R;

public class LoadingDialog extends Dialog {
    public ImageView loadingImage;
    public ObjectAnimator rotateAnimator;
    public String tip;

    public LoadingDialog(Context context, String tip) {
        super(context, R.style.loadingDialog);
        this.tip = tip;
    }

    public LoadingDialog(Context context) {
        super(context, R.style.loadingDialog);
    }

    private void dismissDialog() {
        super.dismiss();
    }

    @Override
    public void dismiss() {
        // new Handler() binds to the calling thread's Looper, so dismiss must be called from a
        // thread that has one; each call posts its own delayed dismissal.
        new Handler().postDelayed(() -> dismissDialog(), 500);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
        loadingImage = findViewById(R.id.ivLoading);
        TextView tipView = findViewById(R.id.tvTip);

        if (tip != null) {
            tipView.setVisibility(View.VISIBLE);
            tipView.setText(tip);
        } else {
            tipView.setVisibility(View.GONE);
        }

        rotateAnimator = ObjectAnimator.ofFloat(loadingImage, "rotation", 0, 360);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
        rotateAnimator.setDuration(1000);
        rotateAnimator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (rotateAnimator != null) {
            // Replaces the infinite repeat so the rotation ends after its remaining cycles instead
            // of running on after the window is gone.
            rotateAnimator.setRepeatCount(1);
        }
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first show, so the animator exists here even then; on a
        // later show this undoes the cap set on detach and restarts from 0 degrees.
        super.show();
        if (rotateAnimator != null) {
            rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            rotateAnimator.start();
        }
    }
}
