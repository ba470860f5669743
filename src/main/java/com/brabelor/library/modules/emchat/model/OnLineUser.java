package com.brabelor.library.modules.emchat.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Online state of one user, as the heartbeat and online-state pushes report it: u is the user
 * number, ol the online flag (passed to FriendMember.setOnLine), ut the user type
 * (FriendType.getTypeValue()).
 */
public class OnLineUser implements Parcelable {
    private long u;
    private int ol;
    private String ut;

    public long getU() {
        return u;
    }

    public int getOl() {
        return ol;
    }

    public String getUt() {
        return ut;
    }

    public OnLineUser() {
    }

    protected OnLineUser(Parcel in) {
        // Read order must match writeToParcel: long u, int ol, String ut.
        this.u = in.readLong();
        this.ol = in.readInt();
        this.ut = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order the Parcel constructor reads. Change both together, or the fields
        // shift.
        dest.writeLong(this.u);
        dest.writeInt(this.ol);
        dest.writeString(this.ut);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OnLineUser> CREATOR = new Creator<OnLineUser>() {
        @Override
        public OnLineUser createFromParcel(Parcel source) {
            return new OnLineUser(source);
        }

        @Override
        public OnLineUser[] newArray(int size) {
            return new OnLineUser[size];
        }
    };
}
