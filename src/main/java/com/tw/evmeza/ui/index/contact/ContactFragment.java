/*
 * Contact list screen. onCreate registers for events, initPageView builds the two friend-type tabs
 * and the group tree, and process loads the first groups. mFriendType is the state everything
 * shares: a tab selection sets it and reloads, and the menu items and event refresh all act on it.
 * A message to many contacts takes two steps: the friend picker is opened for a result, and the
 * picked friends then open MassMessageActivity.
 */
package com.tw.evmeza.ui.index.contact;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;

import com.ag.controls.treeview.TreeView;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.MassMessageActivity;
import com.tw.evmeza.ui.chat.friend.NewFriendActivity;
import com.tw.evmeza.ui.index.DoctorAttentionsActivity;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.enums.SearchType;
import com.brabelor.library.model.eventbus.RefreshContactEvent;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.GroupInfo;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.ui.common.BaseFragment;
import com.brabelor.library.ui.contact.GroupManageActivity;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.ContactItemView;
import com.brabelor.library.widgets.treeview.TreeViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * <p>联系人</p>
 * Patients or doctors (the tabs) by their contact groups, from the local database; a friend opens
 * the profile. Above the groups: new friends (with the count of new requests), starred contacts,
 * group management and a message to many contacts, each for the friend type shown. The list
 * follows RefreshContactEvent.
 */
public class ContactFragment extends BaseFragment {

    /**
     * Request code for the friend picker of the mass message.
     */
    private static final int REQUEST_MASS_MEMBERS = 3;

    /**
     * Found in initPageView and null before it, which setContactRedCount checks.
     */
    private TabLayout layout_tab_layout;
    private ContactItemView layout_contact_add;
    private ContactItemView layout_contact_favlist;
    private ContactItemView layout_contact_config;
    private ContactItemView layout_contact_mail;
    private TreeView layout_tree_view;

    /**
     * Null until initPageView; loadGroups' callback and the event handler skip work while it is
     * null.
     */
    private TreeViewAdapter mTreeViewAdapter;
    /**
     * Starts on patients (Suffer); only onTabSelected changes it.
     */
    private FriendType mFriendType = FriendType.Suffer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering twice makes EventBus throw, so registration is skipped when already done.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Matches the registration in onCreate, so no events reach a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.app_fragment_contact;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        layout_tab_layout = (TabLayout) view.findViewById(R.id.layout_tab_layout);
        layout_contact_add = (ContactItemView) view.findViewById(R.id.layout_contact_add);
        layout_contact_favlist = (ContactItemView) view.findViewById(R.id.layout_contact_favlist);
        layout_contact_config = (ContactItemView) view.findViewById(R.id.layout_contact_config);
        layout_contact_mail = (ContactItemView) view.findViewById(R.id.layout_contact_mail);
        layout_tree_view = (TreeView) view.findViewById(R.id.layout_tree_view);

        // The second argument selects the tab whose type equals mFriendType, so exactly one of the
        // two starts selected. The tag carries the FriendType read back in onTabSelected, and the
        // listener is only added in initPageViewListener.
        layout_tab_layout.addTab(layout_tab_layout.newTab().setText(FriendType.Suffer.getTypeValue()).setTag(FriendType.Suffer),
                mFriendType == FriendType.Suffer);
        layout_tab_layout.addTab(layout_tab_layout.newTab().setText(FriendType.Doctor.getTypeValue()).setTag(FriendType.Doctor),
                mFriendType == FriendType.Doctor);

        // A tapped friend in the tree goes to onFriendClick.
        mTreeViewAdapter = new TreeViewAdapter(getContext(), layout_tree_view, this::onFriendClick);
        // Inflated with the tree as parent but not attached, so the tree places the header itself.
        layout_tree_view.setHeaderView(LayoutInflater.from(getContext()).inflate(R.layout.item_contact_menu, layout_tree_view, false));
        layout_tree_view.setAdapter(mTreeViewAdapter);

        // The main screen may have counted the requests before this page existed.
        layout_contact_add.setUnreadCount(ChatMessageHelper.getUnReadByAddFriend());

        //搜索好友、扫一扫、问诊设置
        ViewController.showPopupView(this, view, SearchType.Friend);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        layout_tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reads the FriendType stored as the tab's tag.
                mFriendType = (FriendType) tab.getTag();
                // Only a new selection reloads; reselecting the same tab does nothing.
                loadGroups();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // All four menu items share the double-click listener, which calls
        // setOnDoubleClickListener with the tapped view.
        layout_contact_add.setOnClickListener(mDoubleClickListener);
        layout_contact_favlist.setOnClickListener(mDoubleClickListener);
        layout_contact_config.setOnClickListener(mDoubleClickListener);
        layout_contact_mail.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // First load, for the tab selected in initPageView.
        loadGroups();
    }

    /**
     * Groups of the shown type: the local ones, or the server's while there are none locally.
     */
    private void loadGroups() {
        // The type is captured before the call, so the callback can see if the tab changed
        // meanwhile. For example, switching from patients to doctors before the patient groups
        // arrive makes the callback drop the patient list.
        FriendType friendType = mFriendType;
        NewFriendHelper.getInstance().getGroupListFromLocalOrServer(null, friendType, groupInfos -> {
            // The callback may come after the view is gone or for a tab no longer shown.
            if (mTreeViewAdapter == null || friendType != mFriendType) {
                return;
            }
            // A null result shows an empty tree rather than the old groups.
            mTreeViewAdapter.setData(groupInfos == null ? new ArrayList<>() : groupInfos);
        });
    }

    private void onFriendClick(FriendMember friendMember) {
        // A tap without a friend opens nothing.
        if (friendMember == null) {
            return;
        }
        // Opens the friend's profile; the two extra arguments are passed as null.
        ViewController.showMessageAvatarClick(getActivity(), friendMember, null, null);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // Only the four menu items are handled; other ids fall through.
        int id = v.getId();
        if (id == R.id.layout_contact_add) {
            //新的朋友
            launchActivity(NewFriendActivity.class);
        } else if (id == R.id.layout_contact_favlist) {
            //特别关注
            launchActivity(DoctorAttentionsActivity.class, DoctorAttentionsActivity.setBundle(mFriendType));
        } else if (id == R.id.layout_contact_config) {
            //分组管理
            launchActivity(GroupManageActivity.class, GroupManageActivity.setBundle(mFriendType));
        } else if (id == R.id.layout_contact_mail) {
            //群发消息：先选择联系人
            ChoiceFriendParams params = new ChoiceFriendParams(mFriendType);
            // The picker is titled as a mass message; the friend type limits which contacts it
            // offers.
            params.title = getString(R.string.app_contact_mass_message);
            // Opened for a result, so the picked friends come back to onActivityResult.
            launchActivity(ChoiceFriendsActivity.class, REQUEST_MASS_MEMBERS, ChoiceFriendsActivity.setBundle(params));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 300: the picked friends, as ChoiceFriendsActivity returns them.
        if (requestCode == REQUEST_MASS_MEMBERS && resultCode == ParamConfig.Get_Friends_Success && data != null) {
            // The picked friends come back as a parcelable list under "Key_Object".
            ArrayList<FriendMember> members = data.getParcelableArrayListExtra("Key_Object");
            // An empty or missing selection opens no message screen.
            if (members != null && members.size() > 0) {
                launchActivity(MassMessageActivity.class, MassMessageActivity.setBundle(members));
            }
        }
    }

    /**
     * 新的好友申请数
     */
    public void setContactRedCount(int count) {
        // Before the view exists the count is dropped; initPageView reads it again when the page
        // is built.
        if (layout_contact_add != null) {
            layout_contact_add.setUnreadCount(count);
        }
    }

    /**
     * Runs on the main thread, so the adapter is touched only there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshContactEvent(RefreshContactEvent event) {
        // Events that arrive before the view exists are ignored; process loads the groups then.
        if (mTreeViewAdapter == null) {
            return;
        }
        // Friends moved, added, deleted or online state changed: the local groups and counts are
        // read again.
        List<GroupInfo> groupInfos = RealmHelper.getInstance().getGroupList(mFriendType);
        // Unlike loadGroups, this reads only the local database for the current tab, with no
        // server fallback and no null check on the list.
        mTreeViewAdapter.setData(groupInfos);
    }
}
