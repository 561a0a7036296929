/*
 * Shows the About screen: it fills in the installed app version and opens the privacy policy or
 * the user agreement in the in-app web page when one of those entries is tapped.
 */
package com.garrizo.cityplatform.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;

import com.garrizo.cityplatform.R;
import com.garrizo.cityplatform.base.BaseActivity;
import com.garrizo.cityplatform.utils.UrlPathConstant;
import com.garrizo.cityplatform.web.WebActivity;

public class AboutActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        TextView appVersionView = findViewById(R.id.tv_app_version);
        // The app_smart_version string is used as a format pattern, so it needs a placeholder that
        // takes the version name, which AppUtils reads from the installed package.
        appVersionView.setText(String.format(getString(R.string.app_smart_version), AppUtils.getAppVersionName()));
        findViewById(R.id.tv_privacy_policy).setOnClickListener(this::onPrivacyPolicyClick);
        findViewById(R.id.tv_user_agreement).setOnClickListener(this::onUserAgreementClick);
        setupToolbar();
    }

    /**
     * 隐私政策
     */
    private void onPrivacyPolicyClick(View view) {
        // Passes the policy address and its title string to the web screen; the user agreement
        // handler below does the same with its own pair.
        WebActivity.jumpWeb(context, UrlPathConstant.PRIVACY_POLICY, getString(R.string.privacy_policy));
    }

    /**
     * 用户协议
     */
    private void onUserAgreementClick(View view){
        WebActivity.jumpWeb(context, UrlPathConstant.USER_AGREEMENT, getString(R.string.user_agreement));
    }
}
