package com.garrizo.cityplatform.login;

import android.os.Bundle;

import com.garrizo.cityplatform.R;
import com.garrizo.cityplatform.base.BaseActivity;

/**
 * Where the app goes when the session ends. Signing in itself is not part of this app's code.
 */
public class LoginActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }
}
