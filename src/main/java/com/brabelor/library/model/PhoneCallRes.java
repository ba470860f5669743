/*
 * Adds a mobile number string to CommonObject and extends its parceling with that number.
 */
package com.brabelor.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.CommonObject;

public class PhoneCallRes extends CommonObject {

    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its data first, then this class appends ID and mobile; the Parcel
        // constructor reads in that exact sequence, super(in) then ID then mobile.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.ID);
        dest.writeString(this.mobile);
    }

    public PhoneCallRes() {
    }

    protected PhoneCallRes(Parcel in) {
        super(in);
        // ID is an inherited field; reading it here replaces whatever super(in) set with the value
        // written after the superclass data.
        this.ID = in.readLong();
        this.mobile = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PhoneCallRes> CREATOR = new Parcelable.Creator<PhoneCallRes>() {
        @Override
        public PhoneCallRes createFromParcel(Parcel source) {
            return new PhoneCallRes(source);
        }

        @Override
        public PhoneCallRes[] newArray(int size) {
            return new PhoneCallRes[size];
        }
    };
}
