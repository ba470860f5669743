/*
 * Holds three unread-message counters and copies them through a Parcel as plain ints. Nothing here
 * checks the values, so any int, negatives included, passes through unchanged, and an object built
 * with the no-argument constructor carries zero for each.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class ReadMsgInfo implements Parcelable {
    private int unReadSuffer;
    private int unReadDoctor;
    private int unReadAddFriend;

    public int getUnReadSuffer() {
        return unReadSuffer;
    }

    public void setUnReadSuffer(int unReadSuffer) {
        this.unReadSuffer = unReadSuffer;
    }

    public int getUnReadDoctor() {
        return unReadDoctor;
    }

    public void setUnReadDoctor(int unReadDoctor) {
        this.unReadDoctor = unReadDoctor;
    }

    public int getUnReadAddFriend() {
        return unReadAddFriend;
    }

    public void setUnReadAddFriend(int unReadAddFriend) {
        this.unReadAddFriend = unReadAddFriend;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is unReadSuffer, unReadDoctor, unReadAddFriend; the Parcel constructor must
        // read in exactly this order, since all three are ints and a swap would silently exchange
        // counts.
        dest.writeInt(this.unReadSuffer);
        dest.writeInt(this.unReadDoctor);
        dest.writeInt(this.unReadAddFriend);
    }

    public ReadMsgInfo() {
    }

    protected ReadMsgInfo(Parcel in) {
        this.unReadSuffer = in.readInt();
        this.unReadDoctor = in.readInt();
        this.unReadAddFriend = in.readInt();
    }

    public static final Creator<ReadMsgInfo> CREATOR = new Creator<ReadMsgInfo>() {
        @Override
        public ReadMsgInfo createFromParcel(Parcel source) {
            return new ReadMsgInfo(source);
        }

        @Override
        public ReadMsgInfo[] newArray(int size) {
            return new ReadMsgInfo[size];
        }
    };
}
