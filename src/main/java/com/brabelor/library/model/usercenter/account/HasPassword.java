/*
 * Reports whether a password is set, along with a count, and parcels both as a byte flag followed
 * by an int.
 */
package com.brabelor.library.model.usercenter.account;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 判断是否有支付密码
 */

public class HasPassword  implements Parcelable {
    private boolean Has;
    private int PasswordCount;

    public boolean isHas() {
        return Has;
    }

    public void setHas(boolean has) {
        Has = has;
    }

    public int getPasswordCount() {
        return PasswordCount;
    }

    public void setPasswordCount(int passwordCount) {
        PasswordCount = passwordCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.Has ? (byte) 1 : (byte) 0);
        dest.writeInt(this.PasswordCount);
    }

    public HasPassword() {
    }

    protected HasPassword(Parcel in) {
        // Any nonzero byte reads as true, so 0 is the only value that gives false; PasswordCount
        // is then read as an int, matching the write order.
        this.Has = in.readByte() != 0;
        this.PasswordCount = in.readInt();
    }

    public static final Parcelable.Creator<HasPassword> CREATOR = new Parcelable.Creator<HasPassword>() {
        @Override
        public HasPassword createFromParcel(Parcel source) {
            return new HasPassword(source);
        }

        @Override
        public HasPassword[] newArray(int size) {
            return new HasPassword[size];
        }
    };
}
