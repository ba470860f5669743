/*
 * Describes a request to delete a phone number for a user, with a UseType string alongside, and
 * makes it Parcelable. The layout is UserNumber as a long, then MobileNumber and UseType as
 * strings, written and read in that order.
 */
package com.brabelor.library.model.usercenter.call;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * manager 删除手机请求对象
 */

public class DeleteMobileReq implements Parcelable {
    private long UserNumber;
    private String MobileNumber;
    /**
     * Kept as a free-form string; this class does not check its value.
     */
    private String UseType;

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getUseType() {
        return UseType;
    }

    public void setUseType(String useType) {
        UseType = useType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserNumber);
        dest.writeString(this.MobileNumber);
        dest.writeString(this.UseType);
    }

    public DeleteMobileReq() {
    }

    /**
     * Reads a long and then two strings to mirror writeToParcel; swapping the two string reads
     * would raise no error but would silently exchange MobileNumber and UseType.
     */
    protected DeleteMobileReq(Parcel in) {
        this.UserNumber = in.readLong();
        this.MobileNumber = in.readString();
        this.UseType = in.readString();
    }

    public static final Creator<DeleteMobileReq> CREATOR = new Creator<DeleteMobileReq>() {
        @Override
        public DeleteMobileReq createFromParcel(Parcel source) {
            return new DeleteMobileReq(source);
        }

        @Override
        public DeleteMobileReq[] newArray(int size) {
            return new DeleteMobileReq[size];
        }
    };
}
