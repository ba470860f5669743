/*
 * Specialises the shared main screen for this app. On entry it reloads the local block list,
 * fetches the Suffer and Doctor contact groups and syncs the medicine name list. On the YSS
 * platform it also loads the user and doctor profiles, but only after the WeiXin user has been
 * initialised. Tab switches go through mFragmentHelper, which looks fragments up by simple class
 * name, and the red-dot and state setters do nothing when that lookup returns null. Unread chat
 * messages are handed to NewMessageHelper, and a notification event opens the target named in the
 * newest doctor conversation's push payload.
 */
package com.tw.evmeza.ui.index;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.ag.common.config.AGSharedPreferences;
import com.ag.common.helper.ActivityHelper;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.tw.evmeza.ui.cases.fragment.CaseIndexFragment;
import com.tw.evmeza.ui.index.contact.ContactFragment;
import com.tw.evmeza.ui.index.message.MessageFragment;
import com.tw.evmeza.ui.index.mine.MineFragment;
import com.tw.evmeza.ui.usercenter.userinfo.UserLoginActivity;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.tw.evmeza.utils.helper.BlackFriendsHelper;
import com.tw.evmeza.utils.helper.ExpandMessageHelper;
import com.tw.evmeza.utils.helper.NewMessageHelper;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.MedicineNameReq;
import com.brabelor.library.model.common.SystemSettingInfo;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.enums.VerifyState;
import com.brabelor.library.model.eventbus.CaseAuthEvent;
import com.brabelor.library.model.eventbus.MainTabEvent;
import com.brabelor.library.model.eventbus.NewMessageFromNotificationEvent;
import com.brabelor.library.model.eventbus.RefreshConversationListEvent;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.ui.index.BaseMainActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.utils.helper.WeiXinBindHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseMainActivity {

    /**
     * 主界面逻辑
     */
    @Override
    public void toMainActivityDo() {
        //刷新本地黑名单
        BlackFriendsHelper.reloadBlackList(MainActivity.this);
        //拉取医生和患者的联系人
        NewFriendHelper.getInstance().getGroupListFromServer(null, FriendType.Suffer, null);
        NewFriendHelper.getInstance().getGroupListFromServer(null, FriendType.Doctor, null);

        //刷新药品名称
        String updateTime = AGSharedPreferences.getValueBySharePreference("updateTime",mContext);
        // Uses 0, the default given to safeLong, when no update time has been stored yet, so the
        // first request asks from time 0.
        long longUpdateTime=StringUtils.safeLong(updateTime,0l);
        MedicineNameReq request = new MedicineNameReq();
        request.setUpdateTime(longUpdateTime);
        ServiceFactory.getInstance().getRxMedicineHttp().getNameList(request, new ProgressSubscriber<>(medicineNameRes -> {
            // The returned update time is stored on every response and becomes the updateTime of
            // the next request.
            AGSharedPreferences.setSharePReferencesValue("updateTime", String.valueOf(medicineNameRes.getUpdateTime()), mContext);
            // The whole response is serialised with Gson and replaces the cached MedicineNameList
            // only when isNeedUpdate is true; otherwise the JSON cached earlier is kept.
            if (medicineNameRes != null && medicineNameRes.isNeedUpdate()) {
                Gson gson = new Gson();
                String json = gson.toJson(medicineNameRes);
                AGSharedPreferences.setSharePReferencesValue("MedicineNameList", json, mContext);
            }
        }));

        // Profile loading runs only on the YSS platform and only from inside the initWeiXinUser
        // callback, so on other platforms mUserBaseInfo and mDoctorInfo are not set here.
        if (BaseApplication.getInstance().mYSSPlatform == BaseApplication.YSSPlatform.YSS) {
            //获取用户信息
            //强制登录微信获取基本信息
            WeiXinBindHelper.getInstance(mContext).initWeiXinUser(data -> {
                // The user and doctor requests are issued together and complete independently;
                // each result is kept both in the activity field and in DataHelper for other
                // screens to read.
                ServiceFactory.getInstance().getRxUserHttp().getUserBaseInfo(null, new ProgressSubscriber<UserBaseInfo>(info -> {
                    mUserBaseInfo = info;
                    DataHelper.getInstance().setUserBaseInfo(mUserBaseInfo);
                }));
                //医生基本信息
                ServiceFactory.getInstance().getRxDoctorHttp().getDoctorInfo(null, new ProgressSubscriber<DoctorInfo>(info -> {
                    mDoctorInfo = info;
                    DataHelper.getInstance().setDoctorInfo(mDoctorInfo);
                }));
            });
        }

    }


    @Override
    public void showConflictDialog() {
        // Each dialog is shown on the activity ActivityHelper reports as last, which need not be
        // this one.
        AppDialogHelper.getInstance().showConflictDialog(ActivityHelper.getInstance().getLastActivity());
    }

    @Override
    public void showAccountRemovedDialog() {
        AppDialogHelper.getInstance().showAccountRemovedDialog(ActivityHelper.getInstance().getLastActivity());
    }

    @Override
    public void showCustomDialog() {
        AppDialogHelper.getInstance().showDoctorAuthDialog(ActivityHelper.getInstance().getLastActivity());
    }

    @Override
    public void toTargetActivityByParams(Intent intent) {
        ViewController.toTargetActivityByParams(this, intent);
    }

    @Override
    public void setSystemMessageRedDot(boolean show) {
        // Fragments are found by simple class name, the same keys that getCacheFragments lists; if
        // MineFragment has not been created yet, the red-dot state is dropped.
        Fragment fragment = mFragmentHelper.getFragment(MineFragment.class.getSimpleName());
        if (fragment != null) {
            MineFragment messageFragment = (MineFragment) fragment;
            messageFragment.setSystemMessageRedDot(show);
        }


    }

    @Override
    public List<String> getCacheFragments() {
        // Each name in this list matches a key that a getFragment lookup in this class uses.
        List<String> list = new ArrayList<>();
        list.add(MessageFragment.class.getSimpleName());
        list.add(ContactFragment.class.getSimpleName());
        list.add(CaseIndexFragment.class.getSimpleName());
        list.add(MineFragment.class.getSimpleName());
        return list;
    }

    @Override
    public void userLogin() {
        launchActivity(UserLoginActivity.class);
    }

    @Override
    public void toMessageFragment() {
        mFragmentHelper.showFragment(new MessageFragment());
    }

    /**
     * 切换到消息模块并选中对应的页
     *
     * @param friendType
     */
    public void toMessageFragment(FriendType friendType) {
        // The fragment is fetched back by name rather than taken from the new object, and the cast
        // result is used without a null check, so the helper must have registered it by the time
        // showFragment returns.
        mFragmentHelper.showFragment(new MessageFragment());
        MessageFragment messageFragment = (MessageFragment) mFragmentHelper.getFragment(MessageFragment.class.getSimpleName());
        messageFragment.setCurrentPager(friendType);
    }

    @Override
    public void toContactFragment() {
        mFragmentHelper.showFragment(new ContactFragment());
    }

    @Override
    public void toFoundFragment() {
        // Unlike the other tab switches, this one also resets the navigation bar and selects the
        // Found tab index taken from AppHelper.
        layout_navigation_view.resetNavigationItems();
        layout_navigation_view.selectedNavigationItem(AppHelper.getMainTabIndex(MainTabType.Tab_Found));
        mFragmentHelper.showFragment(new CaseIndexFragment());
    }

    @Override
    public void toMineFragment() {
        mFragmentHelper.showFragment(new MineFragment());
    }

    @Override
    public void setContactRedCount(int count) {
        ContactFragment contactFragment = (ContactFragment) mFragmentHelper.getFragment(ContactFragment.class.getSimpleName());
        if (contactFragment != null) {
            contactFragment.setContactRedCount(count);
        }
    }

    @Override
    protected void setUnReadConversation(List<EMConversation> list, boolean isRefreshConversation) {
        //更新会话列表提示红点
        if (isRefreshConversation) {
            NewFriendHelper.getInstance().updateMessageListFragmentUI(FriendType.Suffer, RefreshConversationListEvent.MessageRefreshControl.NewMessage);
            NewFriendHelper.getInstance().updateMessageListFragmentUI(FriendType.Doctor, RefreshConversationListEvent.MessageRefreshControl.NewMessage);
        }

        // Every unread message in every conversation, not just the latest one, goes to
        // NewMessageHelper with false as its second argument; null or empty lists are skipped.
        if (list != null && list.size() > 0) {
            for (EMConversation conversation : list) {
                List<EMMessage> messages = conversation.getAllMessages();
                if (messages != null && messages.size() > 0) {
                    for (EMMessage eMessage : messages) {
                        if (eMessage.isUnread())
                            NewMessageHelper.receiverMessage(eMessage, false);
                    }
                }
            }
        }
    }

    public void doctorVerifyPass(String state) {
        // An empty state is ignored, so the stored auth state is never overwritten with an empty
        // value.
        if (TextUtils.isEmpty(state)) {
            return;
        }
        // The new auth state is written back to DataHelper before the fragment check, so it is
        // saved even when MineFragment does not exist yet.
        SystemSettingInfo systemSettingInfo = DataHelper.getInstance().getSystemSettingInfo();
        String authState = state;
        systemSettingInfo.setAuthState(authState);
        DataHelper.getInstance().setSystemSettingInfo(systemSettingInfo);
        Fragment fragment = mFragmentHelper.getFragment(MineFragment.class.getSimpleName());
        if (fragment == null) {
            return;
        }
        MineFragment mineFragment = (MineFragment) fragment;
        // Only the pass value updates the UI: a state equal to
        // VerifyState.Verify_Pass.getVerifyValue() calls doctorVerifyPass, while any other
        // non-empty string is only stored.
        if (state.equals(VerifyState.Verify_Pass.getVerifyValue())) {
            mineFragment.doctorVerifyPass();
        }
    }

    /**
     * Runs on the main thread for each NewMessageFromNotificationEvent. It takes the last message
     * of the first conversation in the doctor expand list, and if that message carries push info
     * it deletes the message and then navigates by its IMPushInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newMessageFromNotification(NewMessageFromNotificationEvent event) {

        List<EMConversation> emConversationList = ChatMessageHelper.loadExpandConversationList(FriendType.Doctor);
        // With no doctor conversations, or a last message without push info, nothing is deleted
        // and no navigation happens.
        if (emConversationList == null || emConversationList.size() == 0) {
            return;
        }
        EMMessage message = emConversationList.get(0).getLastMessage();
        IMPushInfo pushInfo = ChatMessageHelper.getExtMessageInfo(message);
        if (pushInfo == null) {
            return;
        }
        ChatMessageHelper.deleteEMMessage(message);
        ExpandMessageHelper.jumpByIMPushInfo(pushInfo, false);

    }


    @Override
    protected void toLoginActivity() {
        launchActivity(UserLoginActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clinics auth red dot is recomputed on every resume, and MineFragment's onResume is
        // also called directly here whenever the fragment exists.
        showClinicsAuthRedDot();

        MineFragment mineFragment = (MineFragment) mFragmentHelper.getFragment(MineFragment.class.getSimpleName());
        if (mineFragment != null) {
            mineFragment.onResume();
        }
    }

    public void showClinicsAuthRedDot() {
        MainTabEvent.TabControl control;
        // Tab index 2 gets its dot added when ChatMessageHelper reports a message for
        // "messageusercaseauth" and cleared otherwise; a CaseAuthEvent is posted in both cases.
        if (ChatMessageHelper.getExistMessageByIM("messageusercaseauth")) {
            control = MainTabEvent.TabControl.Add;
        } else {
            control = MainTabEvent.TabControl.Clear;
        }
        setMainTabEvent(new MainTabEvent(control, 2));
        EventBus.getDefault().post(new CaseAuthEvent());
    }
}
