/*
 * Holds a validity time as a long and a Key string, and carries them across Parcel boundaries in
 * the order ValidTime then Key.
 */
package com.brabelor.library.model.usercenter.account;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 银行卡凭借
 */

public class BankCardValidResult implements Parcelable {
    /**
     * This class applies no unit or conversion to the value; it is copied through as it is.
     */
    private long ValidTime;
    private String Key;

    public long getValidTime() {
        return ValidTime;
    }

    public void setValidTime(long validTime) {
        ValidTime = validTime;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ValidTime);
        dest.writeString(this.Key);
    }

    public BankCardValidResult() {
    }

    /**
     * Reads the long before the string to match writeToParcel; Key comes back null if it was null
     * when written.
     */
    protected BankCardValidResult(Parcel in) {
        this.ValidTime = in.readLong();
        this.Key = in.readString();
    }

    public static final Parcelable.Creator<BankCardValidResult> CREATOR = new Parcelable.Creator<BankCardValidResult>() {
        @Override
        public BankCardValidResult createFromParcel(Parcel source) {
            return new BankCardValidResult(source);
        }

        @Override
        public BankCardValidResult[] newArray(int size) {
            return new BankCardValidResult[size];
        }
    };
}
