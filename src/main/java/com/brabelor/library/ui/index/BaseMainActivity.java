package com.brabelor.library.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ag.common.helper.ActivityHelper;
import com.ag.controls.navigationview.AGNavigationView;
import com.ag.controls.navigationview.NavigationInfo;
import com.hyphenate.chat.EMConversation;
import com.brabelor.library.R;
import com.brabelor.library.model.common.SystemSettingInfo;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.MainTabEvent;
import com.brabelor.library.model.eventbus.NotLoginEvent;
import com.brabelor.library.model.eventbus.RefreshConversationListEvent;
import com.brabelor.library.model.eventbus.SystemMessageEvent;
import com.brabelor.library.model.usercenter.AppLaunchParams;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.modules.emchat.model.AddNewMessageEvent;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.CacheHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.IntervalHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main screen: the tab fragments (messages, contacts, academic, mine) above a bottom navigation.
 * The fragments are kept (mFragmentHelper with the subclass's getCacheFragments), a tab only
 * switches which one is shown. The navigation shows the unread messages and new-friend requests
 * as counts, and red dots asked for through MainTabEvent / SystemMessageEvent. It also starts the
 * online heartbeat, routes the launch parameters it was opened with (setBundle) and sends the user
 * to the login screen when the server reports the session as gone (NotLoginEvent).
 */
public abstract class BaseMainActivity extends BaseActivity {

    /**
     * 主页tab，AppHelper.getMainTabIndex给出其位置（Tab_Customer只在药店版显示）
     */
    public enum MainTabType {
        Tab_Message,
        Tab_Contact,
        Tab_Customer,
        Tab_Found,
        Tab_Mine
    }

    protected AGNavigationView layout_navigation_view;

    /**
     * The tabs shown, in navigation order.
     */
    private final List<MainTabType> mTabs = new ArrayList<>();

    /**
     * Set once the login screen has been asked for, so repeated NotLoginEvents open it once.
     */
    private boolean mToLogin;

    /**
     * 主界面逻辑（进入主页后的数据同步等）
     */
    public abstract void toMainActivityDo();

    /**
     * 账号在其他设备登录
     */
    public abstract void showConflictDialog();

    /**
     * 账号被移除
     */
    public abstract void showAccountRemovedDialog();

    /**
     * 提示去认证
     */
    public abstract void showCustomDialog();

    /**
     * 按启动参数跳转
     */
    public abstract void toTargetActivityByParams(Intent intent);

    public abstract void setSystemMessageRedDot(boolean show);

    /**
     * Tags (simple class names) of the tab fragments that are kept while another tab is shown.
     */
    public abstract List<String> getCacheFragments();

    public abstract void userLogin();

    public abstract void toMessageFragment();

    public abstract void toContactFragment();

    public abstract void toFoundFragment();

    public abstract void toMineFragment();

    public abstract void setContactRedCount(int count);

    /**
     * Hands over the conversations with unread messages; isRefreshConversation is true when new
     * messages have just arrived and the conversation lists should reload.
     */
    protected abstract void setUnReadConversation(List<EMConversation> list, boolean isRefreshConversation);

    protected abstract void toLoginActivity();

    /**
     * Extras for opening the main screen with launch parameters (may be null); they are read back
     * as "Key_Object" of the "Key_Bundle" extra.
     */
    public static Bundle setBundle(AppLaunchParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", params);
        return bundle;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.lib_activity_main;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        layout_navigation_view = (AGNavigationView) findViewById(R.id.layout_navigation_view);
        mFragmentHelper.setCacheFragments(getCacheFragments());
        initNavigation();
    }

    private void initNavigation() {
        mTabs.clear();
        List<NavigationInfo> infos = new ArrayList<>();
        // There is no customer tab fragment, so that tab is never shown.
        for (MainTabType type : MainTabType.values()) {
            if (type == MainTabType.Tab_Customer) {
                continue;
            }
            mTabs.add(type);
            infos.add(new NavigationInfo(getString(getTabTitle(type)), R.drawable.lib_main_tab_normal, R.drawable.lib_main_tab_selected));
        }
        layout_navigation_view.initData(infos);
        layout_navigation_view.setOnSelectedTabListener(this::showTab);
    }

    private int getTabTitle(MainTabType type) {
        switch (type) {
            case Tab_Contact:
                return R.string.lib_main_tab_contact;
            case Tab_Found:
                return R.string.lib_main_tab_found;
            case Tab_Mine:
                return R.string.lib_main_tab_mine;
            default:
                return R.string.lib_main_tab_message;
        }
    }

    private void showTab(int index) {
        for (MainTabType type : mTabs) {
            if (AppHelper.getMainTabIndex(type) != index) {
                continue;
            }
            switch (type) {
                case Tab_Message:
                    toMessageFragment();
                    break;
                case Tab_Contact:
                    toContactFragment();
                    break;
                case Tab_Found:
                    toFoundFragment();
                    break;
                case Tab_Mine:
                    toMineFragment();
                    break;
                default:
                    break;
            }
            return;
        }
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        if (TextUtils.isEmpty(DataHelper.getInstance().getToken())) {
            toLoginActivity();
            finishActivity();
            return;
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        mDoctorInfo = DataHelper.getInstance().getDoctorInfo();

        setItemViewStyle(AppHelper.getMainTabIndex(MainTabType.Tab_Message));
        toMessageFragment();

        toMainActivityDo();
        IntervalHelper.getInstance().startHeartBeatTask();
        BaseApplication application = BaseApplication.getInstance();
        if (application != null && application.getPlaybackService() == null) {
            application.bindPlayService();
        }

        setUnReadConversation(ChatMessageHelper.loadUnReadConversationList(), false);
        refreshUnreadCount();
        checkSystemMessageRedDot();

        SystemSettingInfo systemSettingInfo = DataHelper.getInstance().getSystemSettingInfo();
        if (systemSettingInfo != null && systemSettingInfo.isShowGoToAuthWindows()) {
            showCustomDialog();
        }

        toTargetActivityByParams(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        toTargetActivityByParams(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshUnreadCount();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            IntervalHelper.getInstance().stopHeartBeatTask();
        }
        super.onDestroy();
    }

    /**
     * Shows the tab at tabIndex as the selected one (the fragment is not changed).
     */
    public void setItemViewStyle(int tabIndex) {
        layout_navigation_view.resetNavigationItems();
        layout_navigation_view.selectedNavigationItem(tabIndex);
    }

    /**
     * Add shows a count (tabValue > 0) or a dot on the tab; Clear removes both.
     */
    public void setMainTabEvent(MainTabEvent event) {
        if (event == null || layout_navigation_view == null) {
            return;
        }
        if (event.tabControl == MainTabEvent.TabControl.Add) {
            if (event.tabValue > 0) {
                layout_navigation_view.showNavigationItemRedText(event.tabIndex, event.tabValue);
            } else {
                layout_navigation_view.showNavigationItemRedDot(event.tabIndex);
            }
        } else {
            layout_navigation_view.clearNavigationItemRedDot(event.tabIndex);
            layout_navigation_view.clearNavigationItemRedText(event.tabIndex);
        }
    }

    /**
     * Unread messages of the conversations the message pages show (patients, doctors) on the
     * message tab; new-friend requests on the contact tab.
     */
    private void refreshUnreadCount() {
        if (layout_navigation_view == null) {
            return;
        }
        int unread = 0;
        for (FriendType type : new FriendType[]{FriendType.Suffer, FriendType.Doctor}) {
            for (EMConversation conversation : ChatMessageHelper.loadConversationList(type)) {
                unread += conversation.getUnreadMsgCount();
            }
        }
        layout_navigation_view.showNavigationItemRedText(AppHelper.getMainTabIndex(MainTabType.Tab_Message), unread);

        int newFriends = ChatMessageHelper.getUnReadByAddFriend();
        setContactRedCount(newFriends);
        layout_navigation_view.showNavigationItemRedText(AppHelper.getMainTabIndex(MainTabType.Tab_Contact), newFriends);
    }

    private void checkSystemMessageRedDot() {
        if (ChatMessageHelper.getExsitShowSystemMessageRedDot()) {
            showSystemMessageRedDot(true);
        }
    }

    private void showSystemMessageRedDot(boolean show) {
        // Kept, so that the Mine page shows the dot when it is made later.
        CacheHelper.setSystemMessage(getApplicationContext(), show);
        setSystemMessageRedDot(show);
        setMainTabEvent(new MainTabEvent(show ? MainTabEvent.TabControl.Add : MainTabEvent.TabControl.Clear,
                AppHelper.getMainTabIndex(MainTabType.Tab_Mine)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainTabEvent(MainTabEvent event) {
        setMainTabEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemMessageEvent(SystemMessageEvent event) {
        showSystemMessageRedDot(event.tabControl == MainTabEvent.TabControl.Add);
    }

    /**
     * The server no longer knows the session: every screen closes and the login screen opens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotLoginEvent(NotLoginEvent event) {
        if (mToLogin) {
            return;
        }
        mToLogin = true;
        IntervalHelper.getInstance().stopHeartBeatTask();
        userLogin();
        ActivityHelper.getInstance().finishAllActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshConversationList(RefreshConversationListEvent event) {
        refreshUnreadCount();
    }

    /**
     * New messages: the subclass handles the unread ones and the conversation lists reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessages(AddNewMessageEvent event) {
        setUnReadConversation(ChatMessageHelper.loadUnReadConversationList(), true);
        refreshUnreadCount();
        checkSystemMessageRedDot();
    }
}
