/*
 * Wraps one DataPager so paging settings can be sent as a request and passed through a Parcel as a
 * nested Parcelable.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class PagerReq implements Parcelable {
    private DataPager Pager;

    public DataPager getPager() {
        return Pager;
    }

    public void setPager(DataPager pager) {
        Pager = pager;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.Pager, flags);
    }

    public PagerReq() {
    }

    protected PagerReq(Parcel in) {
        // The nested object is read with DataPager's class loader, matching writeParcelable in
        // writeToParcel; a null Pager written there reads back as null.
        this.Pager = in.readParcelable(DataPager.class.getClassLoader());
    }

    public static final Parcelable.Creator<PagerReq> CREATOR = new Parcelable.Creator<PagerReq>() {
        @Override
        public PagerReq createFromParcel(Parcel source) {
            return new PagerReq(source);
        }

        @Override
        public PagerReq[] newArray(int size) {
            return new PagerReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
