/*
 * Reuses the library's Wx login screen, supplying only the round app logo.
 */
package com.taltavan.dszbmfgj.ui.mine;

import com.hhjz.adlib.login.LoginWxActivity;
import com.taltavan.dszbmfgj.R;

public class LoginByWeiXinActivity extends LoginWxActivity {

    @Override
    public int getLogoResourceId() {
        return R.mipmap.logo_round;
    }
}
