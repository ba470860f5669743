/*
 * Fills in the shared new-friend screen's hooks for scanning, searching, suggested friends, single
 * chat and opening a friend entry. An entry in the pending-authentication state opens the apply
 * screen for a result with request code 2. Any other state opens the user's profile, tagged with
 * the search source.
 */
package com.tw.evmeza.ui.chat.friend;

import android.text.TextUtils;

import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.tw.evmeza.ui.index.QRScanActivity;
import com.tw.evmeza.ui.index.SearchUserActivity;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.model.enums.FriendSourceType;
import com.brabelor.library.model.im_friend.AuthFriend;
import com.brabelor.library.ui.chat.BaseNewChatActivity;
import com.brabelor.library.ui.contact.BaseNewFriendActivity;

public class NewFriendActivity extends BaseNewFriendActivity {

    @Override
    protected void initPageView() {
        super.initPageView();
        // Replaces the base search hint with one that invites users to add members of the public
        // or other doctors.
        layout_tv_search_tooltip.setText("搜索添加大众或其他医生为好友");
    }

    @Override
    protected void showScanActivity() {
        launchActivity(QRScanActivity.class);
    }

    @Override
    protected void showAuthFriendActivity(AuthFriend authFriend) {
        // A null friend or an empty state does nothing, so the equals check below never runs on a
        // null state. Only the exact "待认证" (pending authentication) text goes to the apply screen.
        if(authFriend==null || TextUtils.isEmpty(authFriend.getAuthState())) return;
        //根据状态跳入到页面
        if(authFriend.getAuthState().equals("待认证")){
            //待认证
            launchActivity(ApplyFriendActivity.class, 2,ApplyFriendActivity.setBundle(authFriend));
        }
        else {
            // Every other non-empty state, such as already-authenticated friends, goes to the
            // profile tagged with the search source.
            ViewController.showMessageAvatarClick(this,authFriend.getFriendUserNumber(),
                    FriendSourceType.Search.getTypeValue(),null);
        }
    }

    @Override
    protected void showKnowFriendActivity() {
        launchActivity(KnowFriendActivity.class);
    }

    @Override
    protected void showSearchUserActivity() {
        launchActivity(SearchUserActivity.class);
    }

    @Override
    protected void showChatActivity(String userNumber) {
        // The user number is passed straight through as the single-chat target id.
        NewChatActivity.showActivity(NewFriendActivity.this, BaseNewChatActivity.NewChatType.SingleChat, userNumber);
    }
}
