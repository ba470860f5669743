/*
 * Wraps one long result ID, which is written to an Android Parcel and read back as a single long.
 */
package com.brabelor.library.model.luckdraw;

import android.os.Parcel;
import android.os.Parcelable;

public class LuckDrawIDReq implements Parcelable {
    private long LuckDrawResultID;

    public long getLuckDrawResultID() {
        return LuckDrawResultID;
    }

    public void setLuckDrawResultID(long LuckDrawResultID) {
        this.LuckDrawResultID = LuckDrawResultID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A primitive long, so the value is never null, and an unset instance parcels as 0.
        dest.writeLong(this.LuckDrawResultID);
    }

    public LuckDrawIDReq() {
    }

    protected LuckDrawIDReq(Parcel in) {
        // Must stay in step with writeToParcel, which writes only this long.
        this.LuckDrawResultID = in.readLong();
    }

    public static final Creator<LuckDrawIDReq> CREATOR = new Creator<LuckDrawIDReq>() {
        @Override
        public LuckDrawIDReq createFromParcel(Parcel source) {
            return new LuckDrawIDReq(source);
        }

        @Override
        public LuckDrawIDReq[] newArray(int size) {
            return new LuckDrawIDReq[size];
        }
    };
}
