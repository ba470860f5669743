/*
 * Supplies the start screen layout and the auto-login step: on success it finishes itself and
 * opens MainActivity with the launch params, and on failure it logs out of the IM client and goes
 * to login.
 */
package com.tw.evmeza.ui.index;

import com.ag.http.subscribers.ProgressSubscriber;
import com.hyphenate.chat.EMClient;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.usercenter.userinfo.UserLoginActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.ui.index.BaseStartActivity;

public class StartActivity extends BaseStartActivity {


    @Override
    public int getLayoutID() {
        return R.layout.activity_start;
    }

    @Override
    protected void loginHttp() {
        //登录
        ServiceFactory.getInstance().getRxUserHttp().autoLoginByDoctor(new ProgressSubscriber<>(userInfo -> {
            finishActivity();
            launchActivity(MainActivity.class, MainActivity.setBundle(mAppLaunchParams));
        }, e -> {
            // The IM session is ended before the login screen opens, and the login screen receives
            // the same mAppLaunchParams.
            EMClient.getInstance().logout(true);
            toLoginActivity();
        },this));
    }


    @Override
    protected void toLoginActivity() {
        //到登录页面
        launchActivity(UserLoginActivity.class, UserLoginActivity.setBundle(mAppLaunchParams));
    }
}
