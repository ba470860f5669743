/*
 * Carries only the user number for a request to fetch the user's reserved phone numbers, parceled
 * as a single long.
 */
package com.brabelor.library.model.usercenter.call;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 获取当前用户预留的手机号码请求对象
 */

public class MobileInfoReq implements Parcelable {
    /**
     * This is a primitive long, so a request whose value was never set parcels as 0 rather than
     * null.
     */
    private long UserNumber;

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserNumber);
    }

    public MobileInfoReq() {
    }

    /**
     * Reads back the one long that writeToParcel wrote; any new field needs a matching write and
     * read at the same position.
     */
    protected MobileInfoReq(Parcel in) {
        this.UserNumber = in.readLong();
    }

    public static final Creator<MobileInfoReq> CREATOR = new Creator<MobileInfoReq>() {
        @Override
        public MobileInfoReq createFromParcel(Parcel source) {
            return new MobileInfoReq(source);
        }

        @Override
        public MobileInfoReq[] newArray(int size) {
            return new MobileInfoReq[size];
        }
    };
}
