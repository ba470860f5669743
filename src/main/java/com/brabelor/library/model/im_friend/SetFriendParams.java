/*
 * Holds the three text values of a friend-settings request and lets Android pass them between
 * components as a Parcelable. Setters fill the object, writeToParcel flattens it, and CREATOR
 * rebuilds it through the Parcel constructor. That constructor must read the fields in the same
 * order they were written.
 */
package com.brabelor.library.model.im_friend;

import android.os.Parcel;
import android.os.Parcelable;

public class SetFriendParams implements Parcelable {

    private String FriendUserNumber;
    private String GroupID;
    private String Remarks;

    public String getFriendUserNumber() {
        return FriendUserNumber;
    }

    public void setFriendUserNumber(String friendUserNumber) {
        FriendUserNumber = friendUserNumber;
    }

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String groupID) {
        GroupID = groupID;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the parcel format: friend number, then group, then remarks. The Parcel
        // constructor reads them back in exactly this sequence.
        dest.writeString(this.FriendUserNumber);
        dest.writeString(this.GroupID);
        dest.writeString(this.Remarks);
    }

    public SetFriendParams() {
    }

    /**
     * Null strings survive the round trip, because readString returns null wherever writeString
     * wrote null.
     */
    protected SetFriendParams(Parcel in) {
        this.FriendUserNumber = in.readString();
        this.GroupID = in.readString();
        this.Remarks = in.readString();
    }

    public static final Parcelable.Creator<SetFriendParams> CREATOR = new Parcelable.Creator<SetFriendParams>() {
        @Override
        public SetFriendParams createFromParcel(Parcel source) {
            return new SetFriendParams(source);
        }

        @Override
        public SetFriendParams[] newArray(int size) {
            return new SetFriendParams[size];
        }
    };
}
