/*
 * Wraps a single long identifier so it can be sent as a request and carried between Android
 * components in a Parcel, with writeToParcel and the Parcel constructor moving that one value in
 * the same form.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class IDReq implements Parcelable {
    private long ID;

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
    }

    public IDReq() {
    }

    /**
     * Reads back the one long written by writeToParcel; an object whose ID was never set travels
     * as 0.
     */
    protected IDReq(Parcel in) {
        this.ID = in.readLong();
    }

    public static final Creator<IDReq> CREATOR = new Creator<IDReq>() {
        @Override
        public IDReq createFromParcel(Parcel source) {
            return new IDReq(source);
        }

        @Override
        public IDReq[] newArray(int size) {
            return new IDReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
