/*
 * Holds a list of long identifiers and carries it through a Parcel, written as a generic list and
 * rebuilt into a fresh ArrayList on the way back.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class IDsReq implements Parcelable {
    private List<Long> IDs;

    public List<Long> getIDs() {
        return IDs;
    }

    public void setIDs(List<Long> IDs) {
        this.IDs = IDs;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.IDs);
    }

    public IDsReq() {
    }

    /**
     * Always starts from a new ArrayList, so a null list written by writeToParcel comes back as an
     * empty list rather than null; the Long class loader is passed for reading the boxed values.
     */
    protected IDsReq(Parcel in) {
        this.IDs = new ArrayList<Long>();
        in.readList(this.IDs, Long.class.getClassLoader());
    }

    public static final Creator<IDsReq> CREATOR = new Creator<IDsReq>() {
        @Override
        public IDsReq createFromParcel(Parcel source) {
            return new IDsReq(source);
        }

        @Override
        public IDsReq[] newArray(int size) {
            return new IDsReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
