/*
 * Handles the two actions on a suggested-friend item. Adding opens the authentication screen, and
 * tapping opens the person's profile page; both tag the request with the system-recommendation
 * source.
 */
package com.tw.evmeza.ui.chat.friend;

import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.model.enums.FriendSourceType;
import com.brabelor.library.model.im_friend.KnowUser;
import com.brabelor.library.ui.contact.BaseKnowFriendActivity;
import com.brabelor.library.utils.helper.AppHelper;

public class KnowFriendActivity extends BaseKnowFriendActivity {

    @Override
    protected void addFriend(KnowUser item) {
        // The numeric user number is sent as a string, and the user type is mapped to a friend
        // type before it is passed on.
        launchActivity(AuthenticationActivity.class,
                AuthenticationActivity.setBundle(String.valueOf(item.getUserNumber()),
                        AppHelper.getFriendType(item.getUserType()), FriendSourceType.SystemCommend.getTypeValue(), null));
    }

    @Override
    protected void showKnowFriendActivity(KnowUser item) {
        // A null item is ignored rather than opening an empty profile.
        if (item == null) return;
        ViewController.showMessageAvatarClick(this, item.getUserNumber(), FriendSourceType.SystemCommend.getTypeValue(), null);
    }
}
