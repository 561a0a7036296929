/*
 * Supplies the host SDK with a custom splash view that spins a loading image, and removes that
 * view when told to close. getSplashView must run before onCloseSplash, because the close step
 * uses the view and animator it stored in fields. A later getSplashView call replaces both fields.
 */
package app.dialog2;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.garrizo.cityplatform.R;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

public class SplashViewProvider implements IDCUniMPAppSplashView {
    public View splashView;
    public ObjectAnimator rotateAnimator;


    @Override
    public View getSplashView(Context context, String appid, String path, String query) {
        // 返回自定义splashview
        splashView = LayoutInflater.from(context).inflate(R.layout.view_loading, null);
        ImageView loadingImage = splashView.findViewById(R.id.ivLoading);

        rotateAnimator = ObjectAnimator.ofFloat(loadingImage, "rotation", 0, 360);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
        rotateAnimator.setDuration(1000);
        rotateAnimator.start();

        return splashView;
    }

    @Override
    public void onCloseSplash(ViewGroup viewGroup) {
        // A null container skips both steps, so the view stays in place and the rotation keeps
        // running.
        if (viewGroup != null) {
            if (rotateAnimator != null) {
                rotateAnimator.setRepeatCount(1);
            }

            viewGroup.removeView(splashView);

        }
    }

}
