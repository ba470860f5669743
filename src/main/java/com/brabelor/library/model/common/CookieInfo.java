/*
 * Holds a cookie as a public key and value pair, and copies both strings through an Android
 * Parcel, key first and value second.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *    储存cookie信息
 */

public class CookieInfo implements Parcelable {
    public String Key;
    public String Value;

    /**
     * Sets both fields at once. The no-argument constructor below leaves them null until someone
     * assigns the public fields.
     */
    public CookieInfo(String key, String value) {
        Key = key;
        Value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Key);
        dest.writeString(this.Value);
    }

    public CookieInfo() {
    }

    protected CookieInfo(Parcel in) {
        this.Key = in.readString();
        this.Value = in.readString();
    }

    public static final Creator<CookieInfo> CREATOR = new Creator<CookieInfo>() {
        @Override
        public CookieInfo createFromParcel(Parcel source) {
            return new CookieInfo(source);
        }

        @Override
        public CookieInfo[] newArray(int size) {
            return new CookieInfo[size];
        }
    };
}
