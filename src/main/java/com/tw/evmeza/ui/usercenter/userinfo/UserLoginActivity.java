/*
 * Routes both login paths of the shared login page to this app's main screen. Password login and
 * IM-based login each close this page and open MainActivity with the launch parameters the page
 * received.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.ui.index.MainActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.usercenter.LoginResult;
import com.brabelor.library.ui.usercenter.login.LoginActivity;

import rx.Observable;

public class UserLoginActivity extends LoginActivity {

    @Override
    public void loginServer(final String mobile, final String pwd) {
        ServiceFactory.getInstance().getRxUserHttp().login(mobile, pwd, new ProgressSubscriber<>(data -> {
            finishActivity();
            launchActivity(MainActivity.class, MainActivity.setBundle(mAppLaunchParams));
        }, this));
    }

    /**
     * Builds the IM login observable and hands it to doctorLogin, which runs it as part of the
     * doctor login. Failures are shown as a toast, and a WeChat login dialog is passed along only
     * when isBindMobile is true.
     */
    @Override
    public void imLoginServer(LoginResult loginResult, boolean isBindMobile) {
        ServiceFactory mServiceFactory = ServiceFactory.getInstance();
        Observable mObservable = mServiceFactory.getRxUserHttp().EMLogin(loginResult);
        mServiceFactory.getRxUserHttp().doctorLogin(mObservable, new ProgressSubscriber<>(data -> {
            finishActivity();
            launchActivity(MainActivity.class, MainActivity.setBundle(mAppLaunchParams));
        }, msg -> {
            toast(msg);
        }, this, isBindMobile ? wxLoginDialog() : null));
    }

}
