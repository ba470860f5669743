/*
 * Holds a single int count and parcels it.
 */
package com.brabelor.library.model;

import android.os.Parcel;
import android.os.Parcelable;

public class KnowNewCount implements Parcelable {
    /**
     * Stays 0 when built with the no-argument constructor until setCount runs.
     */
    private int Count;

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count is the only parcelled value, so the Parcel constructor reads exactly one int
        // back.
        dest.writeInt(this.Count);
    }

    public KnowNewCount() {
    }

    protected KnowNewCount(Parcel in) {
        this.Count = in.readInt();
    }

    public static final Creator<KnowNewCount> CREATOR = new Creator<KnowNewCount>() {
        @Override
        public KnowNewCount createFromParcel(Parcel source) {
            return new KnowNewCount(source);
        }

        @Override
        public KnowNewCount[] newArray(int size) {
            return new KnowNewCount[size];
        }
    };
}
