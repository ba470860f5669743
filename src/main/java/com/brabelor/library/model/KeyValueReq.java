/*
 * Holds one name-type and value string pair and parcels both strings.
 */
package com.brabelor.library.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description   键值对
 */

public class KeyValueReq implements Parcelable {
    /**
     * Capitalized field names differ from the lowercase setter parameters, so the setters assign
     * without this.
     */
    private String NameType;
    private String Value;

    public String getNameType() {
        return NameType;
    }

    public void setNameType(String nameType) {
        NameType = nameType;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // NameType is written before Value and read back in that order; either string may be null,
        // as writeString and readString both carry null.
        dest.writeString(this.NameType);
        dest.writeString(this.Value);
    }

    public KeyValueReq() {
    }

    protected KeyValueReq(Parcel in) {
        this.NameType = in.readString();
        this.Value = in.readString();
    }

    public static final Creator<KeyValueReq> CREATOR = new Creator<KeyValueReq>() {
        @Override
        public KeyValueReq createFromParcel(Parcel source) {
            return new KeyValueReq(source);
        }

        @Override
        public KeyValueReq[] newArray(int size) {
            return new KeyValueReq[size];
        }
    };
}
