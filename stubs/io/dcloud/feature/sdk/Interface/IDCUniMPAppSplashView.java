// Stand-in for the uni-app mini-program SDK's provider of the splash view shown while a mini
// program starts.
package io.dcloud.feature.sdk.Interface;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface IDCUniMPAppSplashView {

    View getSplashView(Context context, String appid, String path, String query);

    void onCloseSplash(ViewGroup viewGroup);
}
