/*
 * Holds a FriendType and an IM access String; the single-argument constructor leaves friendType at
 * its Doctor default.
 */
package com.brabelor.library.model.eventbus;

import com.brabelor.library.model.enums.FriendType;

public class RefreshConversationItemEvent {
    public RefreshConversationItemEvent(FriendType friendType, String IMAccess) {
        this.friendType = friendType;
        this.IMAccess = IMAccess;
    }

    public RefreshConversationItemEvent(String IMAccess) {
        this.IMAccess = IMAccess;
    }

    public FriendType friendType = FriendType.Doctor;
    public String IMAccess;
}
