/*
 * Abstract "new friends" screen that lists incoming and handled friend requests (AuthFriend) and
 * offers invite-by-share, people-you-may-know, search and scan entries. process marks the
 * add-friend messages as handled: it deletes the stored ones and posts a MainTabEvent that clears
 * the contact tab's badge, then builds the list adapter. Every onResume refetches the requests and
 * the count of new suggested people. Accepting a request confirms it with the server, adds the
 * friend to the local contacts, reloads the list and opens a chat. Deleting through the swipe menu
 * removes the request on the server and then from the list. Subclasses supply all navigation
 * targets.
 */
package com.brabelor.library.ui.contact;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.screen.ScreenUtils;
import com.ag.common.ui.AGViewUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.navigationview.AGNavigationView;
import com.ag.controls.navigationview.NavigationInfo;
import com.ag.controls.polygon_imageview.PolygonImageView;
import com.ag.controls.swipelistview.SwipeMenu;
import com.ag.controls.swipelistview.SwipeMenuCreator;
import com.ag.controls.swipelistview.SwipeMenuItem;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.AppShare;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.MainTabEvent;
import com.brabelor.library.model.im_friend.AuthFriend;
import com.brabelor.library.model.im_friend.AuthFriendParams;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.index.BaseMainActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 新的朋友
 */
public abstract class BaseNewFriendActivity extends BaseActivity {

    /**
     * These views are injected through R2 ids. layout_tv_search_tooltip is protected so subclasses
     * can set its text.
     */
    @BindView(R2.id.layout_navigation_menu) AGNavigationView layout_navigation_menu;
    @BindView(R2.id.layout_listview) SwipeMenuListView layout_listview;
    @BindView(R2.id.layout_scrollview) ScrollView layout_scrollview;
    @BindView(R2.id.layout_tv_newfriend) TextView layout_tv_newfriend;
    @BindView(R2.id.layout_search) RelativeLayout layout_search;
    @BindView(R2.id.layout_tv_search_tooltip) protected TextView layout_tv_search_tooltip;

    /**
     * Null until initNewFriends runs from process. getAuthFriends, the swipe menu and the row
     * click listener all depend on it.
     */
    private QuickAdapter<AuthFriend> mNewAdapter;
    /**
     * Share data cached after the first successful fetch, so later invites skip the network call.
     */
    private AppShare mAppShare;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_base_new_friend;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_new_friend));
        mNormalTitleView.setRightImage(R.mipmap.navigationbar_scan, v -> showScanActivity());
        initNavigationMenu();
    }

    private void initNavigationMenu() {
        List<NavigationInfo> navigationInfoList = new ArrayList<>();
        navigationInfoList.add(new NavigationInfo("邀请我的好友", R.mipmap.contacts_share, R.mipmap.contacts_share));
        navigationInfoList.add(new NavigationInfo("可能认识的人", R.mipmap.contacts_group, R.mipmap.contacts_group));
        layout_navigation_menu.initData(navigationInfoList);
        layout_navigation_menu.setReClickEvent(true);
        // Index 0 starts the app share and index 1 opens the know-friend screen. Other indices do
        // nothing. Index 1 is also where getKnowNewCount shows its red count.
        layout_navigation_menu.setOnSelectedTabListener(index -> {
            switch (index) {
            case 0:
                appShare();
                break;
            case 1:
                showKnowFriendActivity();
                break;
            }
        });
        initSwipMenu();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // NoDoubleClickListener keeps rapid taps on the search bar from opening the search screen
        // repeatedly.
        layout_search.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showSearchUserActivity();
            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initNewFriends();
    }

    private void initSwipMenu() {
        // The creator adds a single red delete item, 90dp wide with an 18-size white title.
        // Because it is the only item, it has index 0 in the click handler below.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(BaseNewFriendActivity.this);
                deleteItem.setBackground(new ColorDrawable(getResources().getColor(R.color.color_red)));
                deleteItem.setWidth(ScreenUtils.dip2px(getApplicationContext(), 90));
                deleteItem.setTitle(getString(R.string.str_delete));
                deleteItem.setTitleSize(18);
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);
            }
        };
        layout_listview.setMenuCreator(creator);
        layout_listview.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {
                final AuthFriend item = mNewAdapter.getItem(position);
                // Index 0 is the delete item built above.
                if (index == 0) {
                    deleteAuthFriend(item);
                }
                return false;
            }
        });
    }

    private void initNewFriends() {
        // Removes the stored chat messages under the "messageaddfriend" key, which this screen now
        // shows as requests.
        ChatMessageHelper.deleteEMMessage("messageaddfriend", null);
        // Tells the main screen to clear the marker on the contact tab, whose index AppHelper
        // resolves from the tab type.
        EventBus.getDefault().post(new MainTabEvent(MainTabEvent.TabControl.Clear, AppHelper.getMainTabIndex(BaseMainActivity.MainTabType.Tab_Contact)));
        mNewAdapter = new QuickAdapter<AuthFriend>(this, R.layout.item_new_friends) {
            @Override
            protected void convert(BaseAdapterHelper helper, final AuthFriend item) {

                PolygonImageView img_friend = helper.getView(R.id.item_img);
                ImageHelper.setHeadImage(item.getHeadPortrait(), img_friend);
                TextView img_type_friend = helper.getView(R.id.layout_img_type);
                Button btn_new_friend_a = helper.getView(R.id.layout_agree); //同意
                TextView btn_new_friend_b = helper.getView(R.id.layout_tv_agree);
                if (item.getFriendType().equals(FriendType.Suffer.getTypeValue())) {
                    img_type_friend.setBackgroundResource(R.drawable.button_green_corner_2);
                    img_type_friend.setText("大众");
                } else {
                    img_type_friend.setBackgroundResource(R.drawable.button_blue_corner_2);
                    img_type_friend.setText("医生");
                }
                helper.setText(R.id.layout_tv_nickname, AppHelper.getShowName(item));
                helper.setText(R.id.layout_tv_msg, item.getAuthContent());
                String authState = item.getAuthState();
                // Both controls start hidden because rows are reused. An empty or unrecognised
                // state leaves both hidden.
                btn_new_friend_a.setVisibility(View.GONE);
                btn_new_friend_b.setVisibility(View.GONE);
                // "待认证" shows the agree button. "同意" becomes "已添加" and "忽略" becomes "已忽略". "等待验证"
                // shows as it is.
                if (!TextUtils.isEmpty(authState)) {
                    if (authState.equals("待认证")) {
                        btn_new_friend_a.setVisibility(View.VISIBLE);
                        btn_new_friend_a.setText(getString(R.string.str_agree));
                        btn_new_friend_a.setOnClickListener(v -> agreeFriend(item));
                    } else if (authState.equals("同意")) {
                        btn_new_friend_b.setVisibility(View.VISIBLE);
                        btn_new_friend_b.setText("已添加");
                    } else if (authState.equals("忽略")) {
                        btn_new_friend_b.setVisibility(View.VISIBLE);
                        btn_new_friend_b.setText("已忽略");
                    } else if (authState.equals("等待验证")) {
                        btn_new_friend_b.setVisibility(View.VISIBLE);
                        btn_new_friend_b.setText("等待验证");
                    }
                }
            }
        };
        mNewAdapter.setiAutoView(iAutoView);
        layout_listview.setAdapter(mNewAdapter);
        layout_listview.setOnItemClickListener(newItemClickListener);
        // The list sits inside layout_scrollview. This keeps filling the list from scrolling the
        // page to the bottom.
        AGViewUtil.disableAutoScrollToBottom(layout_scrollview);
    }

    /**
     * Created with the activity, but it reads mNewAdapter only on click, after initNewFriends has
     * run.
     */
    private AdapterView.OnItemClickListener newItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            AuthFriend item = mNewAdapter.getItem(position);
            showAuthFriendActivity(item);
        }
    };

    private void getAuthFriends() {
        // Clears the rows before the request. If the call fails, the list stays empty rather than
        // showing stale requests.
        mNewAdapter.clear();
        ServiceFactory.getInstance().getRxIMFriendHttp().getAuthFriends(FriendType.Empty, new ProgressSubscriber<>(list -> {
            // The "new friends" header is shown only when at least one request came back.
            layout_tv_newfriend.setVisibility(View.GONE);
            if (list == null || list.size() == 0) {
                return;
            }
            layout_tv_newfriend.setVisibility(View.VISIBLE);
            mNewAdapter.addAll(list);
        }, this));
    }

    /**
     * 获取可能认识的人的新增数量
     */
    private void getKnowNewCount() {
        // No error listener is passed here. A null result leaves the red count unchanged.
        ServiceFactory.getInstance().getRxIMFriendHttp().getKnowNewCount(new ProgressSubscriber<>(knowNewCount -> {
            if (knowNewCount == null) {
                return;
            }
            layout_navigation_menu.showNavigationItemRedText(1, knowNewCount.getCount());
        }));
    }

    /**
     * APP分享
     */
    protected void appShare() {
        // Reuses the cached share data when an earlier call already fetched it.
        if (mAppShare != null) {
            AppHelper.share(this, mAppShare);
            return;
        }
        // The lambda parameter shadows the field, so this.mAppShare is needed to store the result
        // in the cache.
        ServiceFactory.getInstance().getRxCommonHttp().appShare(new ProgressSubscriber<>(mAppShare -> {
            if (mAppShare == null) {
                return;
            }
            this.mAppShare = mAppShare;
            AppHelper.share(getApplicationContext(), mAppShare);
        }, this));
    }

    /**
     * 同意好友
     */
    private void agreeFriend(AuthFriend item) {
        AuthFriendParams friendParams = new AuthFriendParams();
        friendParams.setFriendUserNumber(String.valueOf(item.getFriendUserNumber()));
        // The auth state sent is the text of str_agree, the same resource used as the agree
        // button's label.
        friendParams.setAuthState(getString(R.string.str_agree));
        ServiceFactory.getInstance().getRxIMFriendHttp().authFriend(friendParams, new ProgressSubscriber<>(commonJson -> {
            //更新本地通讯录
            NewFriendHelper.getInstance().addNewFriendToLocal(BaseNewFriendActivity.this, item.getFriendUserNumber(), friendMember -> {
                getAuthFriends();
                if (friendMember != null) {
                    showChatActivity(friendMember.getIMAccess());
                }
            });
        }, this));
    }

    /**
     * 删除新朋友
     */
    private void deleteAuthFriend(final AuthFriend item) {
        ServiceFactory.getInstance().getRxIMFriendHttp().deleteAuthFriend(item.getFriendUserNumber(), new ProgressSubscriber<>(commonJson -> {
            // Removes the row locally instead of refetching, and hides the header once no rows are
            // left.
            mNewAdapter.remove(item);
            if (mNewAdapter.getCount() == 0) {
                layout_tv_newfriend.setVisibility(View.GONE);
            }
        }, this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so changes made on the detail, search or know-friend
        // screens appear on return.
        getAuthFriends();
        getKnowNewCount();
    }

    /**
     * Receives the IM account of the newly accepted friend.
     */
    protected abstract void showChatActivity(String imAccount);

    /**
     * Called with the request row that was tapped.
     */
    protected abstract void showAuthFriendActivity(AuthFriend item);

    protected abstract void showKnowFriendActivity();

    protected abstract void showSearchUserActivity();

    protected abstract void showScanActivity();
}
