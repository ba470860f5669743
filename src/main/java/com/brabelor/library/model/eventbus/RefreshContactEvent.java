/*
 * Two constructors fill different fields: the FriendType one leaves both booleans false, and the
 * boolean one leaves friendType null.
 */
package com.brabelor.library.model.eventbus;

import com.brabelor.library.model.enums.FriendType;

/**
 * 刷新联系人
 */
public class RefreshContactEvent {
    public RefreshContactEvent(FriendType friendType) {
        this.friendType = friendType;
    }

    public RefreshContactEvent(boolean isDoctor, boolean isSuffer) {
        this.isDoctor = isDoctor;
        this.isSuffer = isSuffer;
    }

    public FriendType friendType;
    public boolean isDoctor;
    public boolean isSuffer;
}
