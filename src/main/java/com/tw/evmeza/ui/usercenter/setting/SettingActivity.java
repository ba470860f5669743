/*
 * Main settings page. Its entries open sub-screens and a help web page, and also run an update
 * check, a cache-clear prompt, the clinic time schedule and logout. Every entry shares
 * mDoubleClickListener, and setOnDoubleClickListener dispatches on the view id. The clinic time
 * row has a red marker: its state is read from CacheHelper when the page is built, and opening the
 * entry clears it in the cache, on the row and through an EventBus event. Logout asks for
 * confirmation, calls the server, then clears local state and opens the login screen whatever the
 * server answers.
 */
package com.tw.evmeza.ui.usercenter.setting;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.ag.common.dialog.AGBottomDialog;
import com.ag.common.helper.ActivityHelper;
import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.usercenter.schedule.ClinicsTimeSettingActivity;
import com.tw.evmeza.ui.usercenter.userinfo.UserLoginActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.UrlInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.eventbus.MessageRedEvent;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.ui.usercenter.setting.AboutUSActivity;
import com.brabelor.library.ui.usercenter.setting.FeedbackActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.CacheHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.zhy.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.EventBus;

/*
 *设置
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.layout_quick_input)
    NormalTextImageRightView mLayoutQuickInput;
    @BindView(R.id.layout_secret_setting)
    NormalTextImageRightView mLayoutSecretSetting;
    @BindView(R.id.layout_help_center)
    NormalTextImageRightView mLayoutHelpCenter;
    @BindView(R.id.layout_feedback)
    NormalTextImageRightView mLayoutFeedback;
    @BindView(R.id.layout_about_us)
    NormalTextImageRightView mLayoutAboutUs;
    @BindView(R.id.layout_check_update)
    NormalTextImageRightView mLayoutCheckUpdate;
    @BindView(R.id.layout_clear_cache)
    NormalTextImageRightView mLayoutClearCache;
    @BindView(R.id.layout_clinics_time)
    NormalTextImageRightView mLayoutClinicsTime;
    /**
     * Exit-login button; it is a NoShadowButton rather than a NormalTextImageRightView.
     */
    @BindView(R.id.layout_exit_login)
    NoShadowButton mLayoutExitLogin;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_setting));
        // The marker's label and size are set first; the boolean from CacheHelper then decides its
        // state, so a marker cleared earlier stays off on later visits.
        mLayoutClinicsTime.setTextRed("New");
        // The size 12 is scaled by AutoUtils relative to the screen width.
        mLayoutClinicsTime.setTextRedSize(AutoUtils.getPercentWidthSize(12));
        mLayoutClinicsTime.setTextRed(CacheHelper.showClinicsTimeRed(mContext));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutQuickInput.setOnClickListener(mDoubleClickListener);
        mLayoutSecretSetting.setOnClickListener(mDoubleClickListener);
        mLayoutHelpCenter.setOnClickListener(mDoubleClickListener);
        mLayoutFeedback.setOnClickListener(mDoubleClickListener);
        mLayoutAboutUs.setOnClickListener(mDoubleClickListener);
        mLayoutCheckUpdate.setOnClickListener(mDoubleClickListener);
        mLayoutClearCache.setOnClickListener(mDoubleClickListener);
        mLayoutExitLogin.setOnClickListener(mDoubleClickListener);
        mLayoutClinicsTime.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    /**
     * 方法的作用：设置点击事件。
     */
    @Override
    public void setOnDoubleClickListener(View v) {
        // The superclass handler runs before the id checks; an unknown id gets no further action.
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_quick_input) {//快速输入
            quickInput();
        } else if (id == R.id.layout_secret_setting) {//私密设置
            secretSetting();
        } else if (id == R.id.layout_help_center) {//帮助中心
            helpCenter();
        } else if (id == R.id.layout_feedback) {//意见反馈
            feedback();
        } else if (id == R.id.layout_about_us) {//关于我们
            aboutUs();
        } else if (id == R.id.layout_check_update) {//检查更新
            checkUpdate();
        } else if (id == R.id.layout_clear_cache) {//清除缓存
            clearCache();
        } else if (id == R.id.layout_exit_login) {//退出登录
            exitLogin();
        } else if (id == R.id.layout_clinics_time) {//门诊时段
            launchActivity(ClinicsTimeSettingActivity.class);
            // The marker is cleared in three places: in the cache so it stays off later, on this
            // row, and for any EventBus subscriber of ClinicsTimeRedEvent.
            CacheHelper.hideClinicsTimeRed(mContext);
            mLayoutClinicsTime.setTextRed(false);
            EventBus.getDefault().post(new MessageRedEvent.ClinicsTimeRedEvent(false));
        }
    }
    //快速输入
    void quickInput() {
        launchActivity(QuickInputActivity.class);
    }
    //私密设置
    void secretSetting() {
        launchActivity(SecretSettingActivity.class);
    }
    //帮助中心
    void helpCenter() {
        // The URL comes from the system settings cached in DataHelper; the page title is a fixed
        // string.
        UrlInfo urlInfo = DataHelper.getInstance().getSystemSettingInfo().getUrlInfo();
        WebViewActivity.showActivity(this, new WebViewParams(urlInfo.getHelpCenterUrl(), "帮助中心"));
    }
    //意见反馈
    void feedback() {
        launchActivity(FeedbackActivity.class);
    }
    //关于我们
    void aboutUs() {
        launchActivity(AboutUSActivity.class);
    }
    //检查更新
    void checkUpdate() {
        // The whole update check is delegated to AppHelper, with this activity as context.
        AppHelper.checkAppUpdate(this, true);
    }

    /**
     * 方法的作用：清除缓存。
     */
    void clearCache() {
        // Nothing happens until the user picks the dialog's single confirm item, which then calls
        // AppHelper.exitApp with the application context.
        DialogHelper.getInstance().showBottomDialog(this, "确定要清除缓存？", "确定", new AGBottomDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {//确定
                AppHelper.exitApp(getApplicationContext());
            }

        });
    }

    //退出登录
    void exitLogin() {
        // Confirmation is required before any logout request is sent.
        DialogHelper.getInstance().showBottomDialog(this, "确定要退出登录？", "确定", which -> {
            logout();
        });
    }
    private void logout() {
        // Both the success and the error callback call exitApp, so a failed server logout still
        // signs the user out locally.
        ServiceFactory.getInstance().getRxUserHttp().logout(new ProgressSubscriber<>(json -> exitApp(),
                msg -> exitApp(),this));
    }

    /**
     * Teardown runs in this order: stop the playback service timer, clear user data, clear friend
     * data, finish the open activities, and start UserLoginActivity last.
     */
    private void exitApp() {
        BaseApplication.getInstance().getPlaybackService().closeTimer();
        DataHelper.getInstance().clearInfo();
        NewFriendHelper.getInstance().clearData();
        ActivityHelper.getInstance().finishAllActivity();
        launchActivity(UserLoginActivity.class);
    }
}
