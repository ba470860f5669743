/*
 * Bundles a result ID with two contact strings, TelPhone and Contacts, for passing through an
 * Android Parcel. writeToParcel writes them in the order long, TelPhone, Contacts, and the Parcel
 * constructor reached via CREATOR reads them back in that order.
 */
package com.brabelor.library.model.luckdraw;

import android.os.Parcel;
import android.os.Parcelable;

// 兑奖
public class LuckDrawPrizeReq implements Parcelable {
    /**
     * Primitive, so an unset request carries 0 rather than null.
     */
    private long LuckDrawResultID;
    private String TelPhone;
    private String Contacts;

    public long getLuckDrawResultID() {
        return LuckDrawResultID;
    }

    public void setLuckDrawResultID(long LuckDrawResultID) {
        this.LuckDrawResultID = LuckDrawResultID;
    }

    public String getTelPhone() {
        return TelPhone;
    }

    public void setTelPhone(String TelPhone) {
        this.TelPhone = TelPhone;
    }

    public String getContacts() {
        return Contacts;
    }

    public void setContacts(String Contacts) {
        this.Contacts = Contacts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.LuckDrawResultID);
        dest.writeString(this.TelPhone);
        dest.writeString(this.Contacts);
    }

    public LuckDrawPrizeReq() {
    }

    /**
     * Both strings are read by position only, so swapping the two writes or the two reads would
     * silently exchange the phone and contact values.
     */
    protected LuckDrawPrizeReq(Parcel in) {
        this.LuckDrawResultID = in.readLong();
        this.TelPhone = in.readString();
        this.Contacts = in.readString();
    }

    public static final Creator<LuckDrawPrizeReq> CREATOR = new Creator<LuckDrawPrizeReq>() {
        @Override
        public LuckDrawPrizeReq createFromParcel(Parcel source) {
            return new LuckDrawPrizeReq(source);
        }

        @Override
        public LuckDrawPrizeReq[] newArray(int size) {
            return new LuckDrawPrizeReq[size];
        }
    };
}
