/*
 * Describes a friend group change: the old and new group IDs, the new group's name, a user number
 * and an isDel flag. It is a mutable bean that parcels these five values in declaration order and
 * reads them back through CREATOR in the same order.
 */
package com.brabelor.library.model.im_friend;

import android.os.Parcel;
import android.os.Parcelable;

public class FriendChangeGroupParam implements Parcelable {

    /**
     * Group IDs are longs here, matching FriendGroup's ID, while the user number stays a String.
     */
    private long oldGroupID;

    private long newGroupID;

    private String newGroupName;

    private String userNumber;

    /**
     * Parcelled as byte 1 or 0 and read back as true for any nonzero byte.
     */
    private boolean isDel;

    public long getOldGroupID() {
        return oldGroupID;
    }

    public void setOldGroupID(long oldGroupID) {
        this.oldGroupID = oldGroupID;
    }

    public long getNewGroupID() {
        return newGroupID;
    }

    public void setNewGroupID(long newGroupID) {
        this.newGroupID = newGroupID;
    }

    public String getNewGroupName() {
        return newGroupName;
    }

    public void setNewGroupName(String newGroupName) {
        this.newGroupName = newGroupName;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public boolean isDel() {
        return isDel;
    }

    public void setDel(boolean del) {
        isDel = del;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two longs go first and must be read first; reading them out of order or as ints
        // would shift the Strings that follow.
        dest.writeLong(this.oldGroupID);
        dest.writeLong(this.newGroupID);
        dest.writeString(this.newGroupName);
        dest.writeString(this.userNumber);
        dest.writeByte(this.isDel ? (byte) 1 : (byte) 0);
    }

    public FriendChangeGroupParam() {
    }

    protected FriendChangeGroupParam(Parcel in) {
        this.oldGroupID = in.readLong();
        this.newGroupID = in.readLong();
        this.newGroupName = in.readString();
        this.userNumber = in.readString();
        this.isDel = in.readByte() != 0;
    }

    public static final Parcelable.Creator<FriendChangeGroupParam> CREATOR = new Parcelable.Creator<FriendChangeGroupParam>() {
        @Override
        public FriendChangeGroupParam createFromParcel(Parcel source) {
            return new FriendChangeGroupParam(source);
        }

        @Override
        public FriendChangeGroupParam[] newArray(int size) {
            return new FriendChangeGroupParam[size];
        }
    };
}
