/*
 * A key/value pair of strings that can pass through an Android Parcel, written and read in the
 * same order, key then value. Either string may be null, because writeString and readString carry
 * null through.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

public class UsageInfo implements Parcelable {

    private String Key;
    private String Value;

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Key);
        dest.writeString(this.Value);
    }

    public UsageInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Swapping the two reads would
     * exchange key and value without any error.
     */
    protected UsageInfo(Parcel in) {
        this.Key = in.readString();
        this.Value = in.readString();
    }

    public static final Creator<UsageInfo> CREATOR = new Creator<UsageInfo>() {
        @Override
        public UsageInfo createFromParcel(Parcel source) {
            return new UsageInfo(source);
        }

        @Override
        public UsageInfo[] newArray(int size) {
            return new UsageInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
