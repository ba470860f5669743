/*
 * Personal center tab for a doctor account. Setup builds a three-item navigation menu, gives every
 * row one shared double-click listener whose clicks are dispatched by view id in
 * setOnDoubleClickListener, and requests the doctor profile, which is saved in DataHelper and then
 * redrawn from there on the UI thread. Each onResume registers with EventBus once and reloads the
 * count of pending consultations, while EventBus events update the verification row and the
 * settings badge on the main thread. The qualification page URL and the share content are fetched
 * on first tap and kept in fields for later taps.
 */
package com.tw.evmeza.ui.index.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.navigationview.AGNavigationView;
import com.ag.controls.navigationview.NavigationInfo;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.doctor.DoctorAuthWebActivity;
import com.tw.evmeza.ui.index.QRScanActivity;
import com.tw.evmeza.ui.patient.PrescriptRecordActivity;
import com.tw.evmeza.ui.usercenter.account.MyAccountActivity;
import com.tw.evmeza.ui.usercenter.diagnose.DiagnoseRecordActivity;
import com.tw.evmeza.ui.usercenter.luckdraw.LuckDrawPrizesActivity;
import com.tw.evmeza.ui.usercenter.schedule.ChargeSettingActivity;
import com.tw.evmeza.ui.usercenter.schedule.ScheduleActivity;
import com.tw.evmeza.ui.usercenter.setting.SettingActivity;
import com.tw.evmeza.ui.usercenter.userinfo.DoctorAptitudeActivity;
import com.tw.evmeza.ui.usercenter.userinfo.UserHeadActivity;
import com.tw.evmeza.ui.usercenter.userinfo.UserInfoActivity;
import com.tw.evmeza.utils.config.MyApplication;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics_free.ClinicsUnCountRes;
import com.brabelor.library.model.common.AppShare;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.enums.VerifyState;
import com.brabelor.library.model.eventbus.DoctorAuthEvent;
import com.brabelor.library.model.eventbus.MessageRedEvent;
import com.brabelor.library.model.learning.CheckArticleUrl;
import com.brabelor.library.ui.common.BaseFragment;
import com.brabelor.library.ui.found.cases.ui.AudioDownloadManageActivity;
import com.brabelor.library.ui.usercenter.userinfo.SystemMessageActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.CacheHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ShareHelper;
import com.brabelor.library.widgets.UserTopView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * 个人中心
 */

public class MineFragment extends BaseFragment {

    @BindView(R.id.layout_day_plan)
    NormalTextImageRightView layout_day_plan;
    @BindView(R.id.layout_doctor)
    NormalTextImageRightView layout_doctor;
    @BindView(R.id.layout_userinfo)
    NormalTextImageRightView layout_userinfo;
    @BindView(R.id.layout_dianosis)
    NormalTextImageRightView layout_dianosis;
    @BindView(R.id.layout_settting)
    NormalTextImageRightView layout_settting;
    @BindView(R.id.layout_invite_friends)
    NormalTextImageRightView layout_invite_friends;
    @BindView(R.id.layout_drug_record)
    NormalTextImageRightView layout_drug_record;
    @BindView(R.id.layout_top)
    UserTopView layout_top;
    @BindView(R.id.layout_study_record)
    NormalTextImageRightView layout_study_record;
    @BindView(R.id.layout_scan_code)
    NormalTextImageRightView layout_scan_code;
    @BindView(R.id.layout_download_manage)
    NormalTextImageRightView layout_download_manage;
    @BindView(R.id.layout_system_message)
    NormalTextImageRightView layout_system_message;
    @BindView(R.id.layout_navigation_menu)
    AGNavigationView layout_navigation_menu;

    /**
     * Null until getUserInfo succeeds or updateUserView reads it back; showDoctorAptitude does
     * nothing while this is null and no URL is cached.
     */
    private DoctorInfo mDoctorInfo;

    /**
     * Once set, the qualification page opens without another request for the rest of this
     * fragment's life.
     */
    private CheckArticleUrl mCheckArticleUrl;
    /**
     * Once set, inviting friends shares this content directly instead of requesting it again.
     */
    private AppShare mAppShare;

    @Override
    protected int initPageLayoutId() {
        // The translucent bar is chosen with the layout and reapplied in onHiddenChanged when the
        // tab is shown again.
        setStatusBarTranslucent();
        return R.layout.fragment_mine;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        AppHelper.setUserTopViewHeight(layout_top);
        initNavigationMenu();

        // The diagnosis row's right text, filled with the pending count in initServerData, is
        // drawn in red.
        int color = getResources().getColor(R.color.color_red);
        layout_dianosis.setRightTextColor(color);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Read once here; the study record row later uses its user number, so it must be available
        // before that row is tapped.
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        // Request code 2 on the head image makes onActivityResult refresh the top view when that
        // screen returns Update_Success.
        layout_top.setAccountViewClick(view -> launchActivity(DoctorAptitudeActivity.class));
        layout_top.setImageHeadClick(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                launchActivity(UserHeadActivity.class, 2);
            }
        });
        setCheckConnectNetwork(false);
        // All rows share mDoubleClickListener, whose clicks arrive in setOnDoubleClickListener; a
        // row added here also needs a case there to open anything.
        layout_download_manage.setOnClickListener(mDoubleClickListener);
        layout_study_record.setOnClickListener(mDoubleClickListener);
        layout_scan_code.setOnClickListener(mDoubleClickListener);
        layout_drug_record.setOnClickListener(mDoubleClickListener);
        layout_dianosis.setOnClickListener(mDoubleClickListener);
        layout_day_plan.setOnClickListener(mDoubleClickListener);
        layout_doctor.setOnClickListener(mDoubleClickListener);
        layout_userinfo.setOnClickListener(mDoubleClickListener);
        layout_invite_friends.setOnClickListener(mDoubleClickListener);
        layout_system_message.setOnClickListener(mDoubleClickListener);
        layout_settting.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        getUserInfo();

        // The red dot is only switched on here; setSystemMessageRedDot is public so it can also be
        // changed from outside.
        if (CacheHelper.showSystemMessageRed(getContext().getApplicationContext())) {
            setSystemMessageRedDot(true);
        }

        // The badge's text and size are set first, then the cached clinic-time state from
        // CacheHelper is applied; clinicsTimeEvent later updates that same state.
        layout_settting.setTextRed("New");
        layout_settting.setTextRedSize(AutoUtils.getPercentWidthSize(12));
        layout_settting.setTextRed(CacheHelper.showClinicsTimeRed(mContext));
    }

    private void initNavigationMenu() {
        final List<NavigationInfo> navigationInfoList = new ArrayList<>();
        navigationInfoList.add(new NavigationInfo(getString(R.string.str_inquiry_setting), R.mipmap.me_profile_inquiry, R.mipmap.me_profile_inquiry));
        // The middle item depends on isLuckdraw; the click handler checks the same flag at
        // position 1, so label and target only agree while the flag stays unchanged.
        if (MyApplication.getInstance().isLuckdraw) {
            navigationInfoList.add(new NavigationInfo(getString(R.string.str_mine_luckdraw), R.mipmap.me_luckdraw_gift, R.mipmap.me_luckdraw_gift));
        } else {
            navigationInfoList.add(new NavigationInfo(getString(R.string.str_day_plan), R.mipmap.me_profile_dairy, R.mipmap.me_profile_dairy));
        }
        navigationInfoList.add(new NavigationInfo(getString(R.string.str_my_account), R.mipmap.me_profile_account, R.mipmap.me_profile_account));
        layout_navigation_menu.initData(navigationInfoList);
        layout_navigation_menu.setReClickEvent(true);
        // Positions follow the list order above, 0 to 2; any other position matches no case and
        // does nothing.
        layout_navigation_menu.setOnSelectedTabListener(position -> {
            switch (position) {
                case 0:
                    launchActivity(ChargeSettingActivity.class);
                    break;
                case 1:
                    if (MyApplication.getInstance().isLuckdraw) {
                        // With the lucky draw on, a doctor who is not yet verified gets the
                        // qualification dialog instead of the prizes screen.
                        if (!AppDialogHelper.getInstance().isDoctorAuth()) {
                            AppDialogHelper.getInstance().showDoctorAptitudeDialog(mContext);
                        } else {
                            launchActivity(LuckDrawPrizesActivity.class);
                        }
                    } else {
                        launchActivity(ScheduleActivity.class);
                    }
                    break;
                case 2:
                    launchActivity(MyAccountActivity.class);
                    break;
            }
        });
    }

    @Override
    protected void performHandleMessage(Message message) {
        super.performHandleMessage(message);
        // What 1 is posted by doctorVerifyPass, so the verification row is redrawn through the
        // fragment's handler.
        switch (message.what) {
            case 1:
                setDoctorVerify();
                break;
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // On success the profile goes into the field and DataHelper before the view refresh; on
        // failure only the message is shown as a toast.
        ServiceFactory.getInstance().getRxDoctorHttp().getDoctorInfo(null,
                new ProgressSubscriber<DoctorInfo>(doctorInfo -> {
                    mDoctorInfo = doctorInfo;
                    DataHelper.getInstance().setDoctorInfo(doctorInfo);
                    updateUserView();
                }, s -> toast(s), getContext()));
    }

    private void updateUserView() {
        // A response can arrive after the fragment has lost its activity; then the views are left
        // alone, though DataHelper already holds the new profile.
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(() -> {
            // Reads back from DataHelper instead of taking a parameter, so the same method also
            // serves the refresh in onActivityResult.
            mDoctorInfo = DataHelper.getInstance().getDoctorInfo();
            layout_top.initMineInfo(mDoctorInfo);
            setDoctorVerify();
        });
    }

    public void doctorVerifyPass() {
        // Posting message 1 moves the view update from the caller's thread onto the handler.
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);

        switch (v.getId()) {
            case R.id.layout_download_manage:
                launchActivity(AudioDownloadManageActivity.class);
                break;
            case R.id.layout_study_record:
                // Uses the user number read in initPageViewListener.
                ShareHelper.getInstance().getStudyRecord(getActivity(), mUserBaseInfo.getUserNumber());
                break;
            case R.id.layout_scan_code:
                scanCode();
                break;
            case R.id.layout_drug_record:
                drugRecord();
                break;
            case R.id.layout_dianosis:
                dianosisRecord();
                break;
            case R.id.layout_day_plan:
                dayPlan();
                break;
            case R.id.layout_doctor:
                doctorAptitude();
                break;
            case R.id.layout_userinfo:
                userInfo();
                break;
            case R.id.layout_invite_friends:
                inviteFriends();
                break;
            case R.id.layout_system_message:
                systemMessage();
                break;
            case R.id.layout_settting:
                setting();
                break;
        }
    }

    /**
     * 扫一扫
     */
    void scanCode() {
        launchActivity(QRScanActivity.class);
    }

    /**
     * 药方记录
     */
    void drugRecord() {
        launchActivity(PrescriptRecordActivity.class);
    }

    /**
     * 问诊记录
     */
    void dianosisRecord() {
        launchActivity(DiagnoseRecordActivity.class);
    }

    /**
     * 我的日程
     */
    void dayPlan() {
        launchActivity(ScheduleActivity.class);
    }

    /**
     * 医生资质
     */
    void doctorAptitude() {
        showDoctorAptitude();
    }

    /**
     * 打开医生资质网页
     */
    private void showDoctorAptitude() {
        // The first tap resolves the doctor's auth URL through checkArticleUrl and caches the
        // result; later taps reuse its URL and cookie. A null response opens nothing.
        if (mCheckArticleUrl != null) {
            // The page title is the literal text shown here and the third argument is null; the
            // cookie comes from the resolved result.
            WebViewParams webViewParams = new WebViewParams(mCheckArticleUrl.getUrl(), "医师资质",
                    null, mCheckArticleUrl.getCookie());
            webViewParams.setAppControl(BaseApplication.getInstance().mWXAppId);
            launchActivity(DoctorAuthWebActivity.class, DoctorAuthWebActivity.setBundle(webViewParams));
        } else {
            if (mDoctorInfo == null)
                return;
            ServiceFactory.getInstance().getRxFoundHttp().checkArticleUrl(mDoctorInfo.getAuthUrl(),
                    new ProgressSubscriber<CheckArticleUrl>(checkArticleUrl -> {
                        if (checkArticleUrl == null)
                            return;
                        mCheckArticleUrl = checkArticleUrl;
                        WebViewParams webViewParams = new WebViewParams(mCheckArticleUrl.getUrl(), "医师资质",
                                null, mCheckArticleUrl.getCookie());
                        webViewParams.setAppControl(BaseApplication.getInstance().mWXAppId);
                        launchActivity(DoctorAuthWebActivity.class, DoctorAuthWebActivity.setBundle(webViewParams));
                    }, mContext));
        }
    }

    /**
     * 个人信息
     */
    void userInfo() {
        launchActivity(UserInfoActivity.class, 2);
    }

    /**
     * 邀请朋友
     */
    void inviteFriends() {
        // Same caching pattern as the qualification page: request once, then share the stored
        // content; a null response shares nothing.
        if (mAppShare != null) {
            AppHelper.share(getActivity(), mAppShare);
            return;
        }
        ServiceFactory.getInstance().getRxCommonHttp().appShare(
                new ProgressSubscriber<AppShare>(appShare -> {
                    if (appShare == null)
                        return;
                    mAppShare = appShare;
                    AppHelper.share(getActivity().getApplicationContext(), mAppShare);
                }, getActivity()));
    }

    /**
     * 系统消息
     */
    void systemMessage() {
        launchActivity(SystemMessageActivity.class, 4);
    }

    /**
     * 医生设置
     */
    void setting() {
        launchActivity(SettingActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                // Request code 2 is used both by the head image screen and by userInfo, so either
                // one returning Update_Success refreshes the top view and verification row.
                if (resultCode == ParamConfig.Update_Success) {
                    updateUserView();
                }
                break;
        }
    }

    private void setDoctorVerify() {
        String state = DataHelper.getInstance().getDoctorVerifyState();
        // An empty or null state clears the right text and leaves its color as before.
        if (TextUtils.isEmpty(state)) {
            layout_doctor.setRightValue("");
            return;
        }
        int color;
        // For example, a state equal to Verify_Pass's value shows in light gray; any other
        // non-empty state, such as one under review, shows in red.
        if (state.equals(VerifyState.Verify_Pass.getVerifyValue())) {
            color = getResources().getColor(R.color.color_font_light_gray);
        } else {
            color = getResources().getColor(R.color.color_red);
        }
        layout_doctor.setRightTextColor(color);
        layout_doctor.setRightValue(state);
    }

    /**
     * 设置系统消息红点
     */
    public void setSystemMessageRedDot(boolean show) {
        layout_system_message.setImageRed(show);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            setStatusBarTranslucent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the tab, and EventBus throws when the same subscriber
        // registers twice, so the check keeps registration to one.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // The pending count is requested again on each resume.
        initServerData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initServerData() {
        ServiceFactory.getInstance().getRxClinicsFreeHttp().getUnCountClinicsChat(
                new ProgressSubscriber<ClinicsUnCountRes>(res -> {
                    if (res == null) return;
                    // A count of 3 gives "3条待处理"; a null response keeps the previous text, and an
                    // error is only logged.
                    layout_dianosis.setRightValue(String.format(Locale.CHINA, "%d条待处理", res.getCount()));
                }, s -> {
                    Log.d("", s);
                }, null));
    }

    /**
     * 医生资质认证
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doctorAuth(DoctorAuthEvent event) {
        // Delivered on the main thread, so the verification row can be redrawn directly.
        setDoctorVerify();
    }

    /**
     * 诊所时间设置红点提示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clinicsTimeEvent(MessageRedEvent.ClinicsTimeRedEvent event) {
        // Updates the same settings badge whose first state was set in process.
        layout_settting.setTextRed(event.mShow);
    }
}
