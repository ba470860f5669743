/*
 * Wraps the Ticket string returned for a call and parcels it as a single string.
 */
package com.brabelor.library.model.usercenter.call;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 拨打电话返回对象
 */

public class CallRes implements Parcelable {
    /**
     * May be null; writeString and readString carry a null through unchanged, so a parceled copy
     * keeps it null.
     */
    private String Ticket;

    public String getTicket() {
        return Ticket;
    }

    public void setTicket(String ticket) {
        Ticket = ticket;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Ticket);
    }

    public CallRes() {
    }

    /**
     * Reads the only field; any field added later must be added to writeToParcel and to this
     * constructor in the same position.
     */
    protected CallRes(Parcel in) {
        this.Ticket = in.readString();
    }

    public static final Creator<CallRes> CREATOR = new Creator<CallRes>() {
        @Override
        public CallRes createFromParcel(Parcel source) {
            return new CallRes(source);
        }

        @Override
        public CallRes[] newArray(int size) {
            return new CallRes[size];
        }
    };
}
