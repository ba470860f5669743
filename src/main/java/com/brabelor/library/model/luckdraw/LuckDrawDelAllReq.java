/*
 * Holds one string, ExchangeState, and moves it across an Android Parcel: writeToParcel writes it,
 * and the Parcel constructor, reached through CREATOR, reads it back.
 */
package com.brabelor.library.model.luckdraw;

import android.os.Parcel;
import android.os.Parcelable;

public class LuckDrawDelAllReq implements Parcelable {
    
    /**
     * ExchangeState : Used\UnUsed
     */

    private String ExchangeState;

    public String getExchangeState() {
        return ExchangeState;
    }

    public void setExchangeState(String ExchangeState) {
        this.ExchangeState = ExchangeState;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ExchangeState);
    }

    public LuckDrawDelAllReq() {
    }

    protected LuckDrawDelAllReq(Parcel in) {
        // Reads the one string that writeToParcel wrote, so a null field comes back as null.
        this.ExchangeState = in.readString();
    }

    public static final Creator<LuckDrawDelAllReq> CREATOR = new Creator<LuckDrawDelAllReq>() {
        @Override
        public LuckDrawDelAllReq createFromParcel(Parcel source) {
            return new LuckDrawDelAllReq(source);
        }

        @Override
        public LuckDrawDelAllReq[] newArray(int size) {
            return new LuckDrawDelAllReq[size];
        }
    };
}
