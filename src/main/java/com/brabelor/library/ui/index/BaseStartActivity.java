package com.brabelor.library.ui.index;

import android.os.Bundle;
import android.text.TextUtils;

import com.ag.common.helper.BundleHelper;
import com.brabelor.library.model.usercenter.AppLaunchParams;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;

/**
 * Start (splash) screen. It takes the launch parameters the app was opened with (a notification,
 * a link: AppLaunchParams under "Key_Object" of the "Key_Bundle" extra) and then signs in again
 * through the subclass's loginHttp() when a session token is kept, or hands over to the login
 * screen when there is none. The subclass passes mAppLaunchParams on to the screen it opens.
 */
public abstract class BaseStartActivity extends BaseActivity {

    /**
     * 启动参数（通知、链接等），可能为空
     */
    protected AppLaunchParams mAppLaunchParams;

    /**
     * 启动页布局
     */
    public abstract int getLayoutID();

    /**
     * 使用保存的登录信息自动登录
     */
    protected abstract void loginHttp();

    /**
     * 进入登录页面
     */
    protected abstract void toLoginActivity();

    @Override
    protected int initPageLayoutID() {
        return getLayoutID();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        mAppLaunchParams = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", AppLaunchParams.class);
        if (!TextUtils.isEmpty(DataHelper.getInstance().getToken())) {
            loginHttp();
        } else {
            // Without a session the start screen has nothing more to do, so it leaves the stack.
            toLoginActivity();
            finishActivity();
        }
    }
}
