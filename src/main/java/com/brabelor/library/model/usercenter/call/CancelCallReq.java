/*
 * Holds a user number and a Ticket string for cancelling a call, and parcels them as a long
 * followed by a string.
 */
package com.brabelor.library.model.usercenter.call;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 取消拨打的请求参数
 */

public class CancelCallReq implements Parcelable {
    private long UserNumber;
    private String Ticket;

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }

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

    /**
     * Writes the long first and the string second; the Parcel constructor reads them in that same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserNumber);
        dest.writeString(this.Ticket);
    }

    public CancelCallReq() {
    }

    /**
     * Read order must match write order: reading the string first would treat the bytes of the
     * long as a string and leave Ticket wrong.
     */
    protected CancelCallReq(Parcel in) {
        this.UserNumber = in.readLong();
        this.Ticket = in.readString();
    }

    public static final Creator<CancelCallReq> CREATOR = new Creator<CancelCallReq>() {
        @Override
        public CancelCallReq createFromParcel(Parcel source) {
            return new CancelCallReq(source);
        }

        @Override
        public CancelCallReq[] newArray(int size) {
            return new CancelCallReq[size];
        }
    };
}
