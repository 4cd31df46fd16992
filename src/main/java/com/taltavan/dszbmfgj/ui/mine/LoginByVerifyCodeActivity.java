/*
 * Reuses the library's verify-code login screen, only supplying the round app logo as its image.
 */
package com.taltavan.dszbmfgj.ui.mine;

import com.hhjz.adlib.login.LoginVerifyCodeActivity;
import com.taltavan.dszbmfgj.R;

public class LoginByVerifyCodeActivity extends LoginVerifyCodeActivity {

    @Override
    public int getLogoResourceId() {
        return R.mipmap.logo_round;
    }
}
