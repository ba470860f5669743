/*
 * Pairs a Hyphenate EMGroup with a list of FriendMember entries in one Serializable holder. The
 * getters return the stored references themselves, so a change to the list is seen by everyone
 * holding it.
 */
package com.brabelor.library.model.im_friend;

import com.hyphenate.chat.EMGroup;

import java.io.Serializable;
import java.util.ArrayList;

public class GroupDetail implements Serializable {
    private EMGroup mEMGroup;
    private ArrayList<FriendMember> mList;

    public EMGroup getmEMGroup() {
        return mEMGroup;
    }

    public void setmEMGroup(EMGroup mEMGroup) {
        this.mEMGroup = mEMGroup;
    }

    public ArrayList<FriendMember> getmList() {
        return mList;
    }

    public void setmList(ArrayList<FriendMember> mList) {
        this.mList = mList;
    }
}
