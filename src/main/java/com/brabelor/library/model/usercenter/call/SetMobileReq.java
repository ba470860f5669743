/*
 * Holds a request to set a user's reserved phone number, carrying both the new MobileNumber and an
 * OldMobileNumber, plus a UseType string. It is Parcelable with the layout long, string, string,
 * string, and writeToParcel and the Parcel constructor must stay in that order.
 */
package com.brabelor.library.model.usercenter.call;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 设置预留的手机号码，用以通话
 */

public class SetMobileReq implements Parcelable {
    private long UserNumber;
    private String MobileNumber;
    /**
     * Written and read between MobileNumber and UseType; since all three are strings, misordering
     * them causes no error, only swapped values.
     */
    private String OldMobileNumber;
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

    public String getOldMobileNumber() {
        return OldMobileNumber;
    }

    public void setOldMobileNumber(String oldMobileNumber) {
        OldMobileNumber = oldMobileNumber;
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
        dest.writeString(this.OldMobileNumber);
        dest.writeString(this.UseType);
    }

    public SetMobileReq() {
    }

    /**
     * Fills fields in write order; string fields that were null when written come back null.
     */
    protected SetMobileReq(Parcel in) {
        this.UserNumber = in.readLong();
        this.MobileNumber = in.readString();
        this.OldMobileNumber = in.readString();
        this.UseType = in.readString();
    }

    public static final Creator<SetMobileReq> CREATOR = new Creator<SetMobileReq>() {
        @Override
        public SetMobileReq createFromParcel(Parcel source) {
            return new SetMobileReq(source);
        }

        @Override
        public SetMobileReq[] newArray(int size) {
            return new SetMobileReq[size];
        }
    };
}
