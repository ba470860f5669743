/*
 * Title and integer pair with public fields, parceled as a string followed by an int.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

public class ChargeInfoRes implements Parcelable {
    public String title;
    public int value;

    /**
     * Convenience constructor for building an entry directly; the no-argument and Parcel
     * constructors cover default creation and unparceling.
     */
    public ChargeInfoRes(String title, int value) {
        this.title = title;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeInt(this.value);
    }

    public ChargeInfoRes() {
    }

    /**
     * Reads title, then value, matching writeToParcel; a title written as null reads back as null.
     */
    protected ChargeInfoRes(Parcel in) {
        this.title = in.readString();
        this.value = in.readInt();
    }

    public static final Creator<ChargeInfoRes> CREATOR = new Creator<ChargeInfoRes>() {
        @Override
        public ChargeInfoRes createFromParcel(Parcel source) {
            return new ChargeInfoRes(source);
        }

        @Override
        public ChargeInfoRes[] newArray(int size) {
            return new ChargeInfoRes[size];
        }
    };
}
