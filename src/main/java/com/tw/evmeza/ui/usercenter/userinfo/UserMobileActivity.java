/*
 * After a successful mobile change, sends the user to this app's login page.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import com.brabelor.library.ui.usercenter.mobile.MobileActivity;

public class UserMobileActivity extends MobileActivity {

    @Override
    public void updateMobileSuccess() {
        launchActivity(UserLoginActivity.class);
    }
}
