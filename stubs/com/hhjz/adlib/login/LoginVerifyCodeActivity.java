package com.hhjz.adlib.login;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Stand-in for the sign-in SDK's verify-code login screen (not rebuilt): it shows the app's
 * logo and never signs in.
 */
public abstract class LoginVerifyCodeActivity extends Activity {
    public abstract int getLogoResourceId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView logo = new ImageView(this);
        logo.setImageResource(getLogoResourceId());
        setContentView(logo);
    }
}
