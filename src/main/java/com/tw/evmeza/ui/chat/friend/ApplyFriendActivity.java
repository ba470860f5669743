/*
 * Fits the shared apply-friend screen to this app. After the base data loads it adds the group
 * view, opens a single chat by friend id, and opens the patient or doctor page depending on the
 * friend's type. It is started for a result, with the friend's bundle under "Key_Bundle".
 */
package com.tw.evmeza.ui.chat.friend;

import android.app.Activity;

import com.ag.common.other.AGActivity;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.tw.evmeza.ui.chat.doctor.DoctorSimpleActivity;
import com.tw.evmeza.ui.chat.suffer.SufferSimpleActivity;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.AuthFriend;
import com.brabelor.library.ui.chat.BaseNewChatActivity;
import com.brabelor.library.ui.contact.BaseApplyFriendActivity;

/**
 * 申请好友
 */
public class ApplyFriendActivity extends BaseApplyFriendActivity {

    /**
     * The caller's requestCode comes back with the result, so the launching screen can tell this
     * screen's result apart.
     */
    public static void showActivity(Activity context, int requestCode, AuthFriend mUser) {
        AGActivity.showActivityForResult(context, ApplyFriendActivity.class,
                requestCode, "Key_Bundle", setBundle(mUser));
    }

    @Override
    protected void initData() {
        super.initData();
        // Runs after the base initData so the group view is built on the data the base has loaded.
        initGroupView();
    }

    @Override
    protected void launchChatActivity(String friendID) {
        NewChatActivity.showActivity(ApplyFriendActivity.this, BaseNewChatActivity.NewChatType.SingleChat, friendID);
    }

    @Override
    protected void launchUserActivity() {
        // Only the Suffer type value opens the patient page; any other value, including an
        // unrecognized one, opens the doctor page.
        if (mAuthFriend.getFriendType().equals(FriendType.Suffer.getTypeValue())) {
            SufferSimpleActivity.showActivity(this, mAuthFriend.getFriendUserNumber(), null);
        } else {
            DoctorSimpleActivity.showActivity(this, mAuthFriend.getFriendUserNumber(), null);
        }
    }
}
