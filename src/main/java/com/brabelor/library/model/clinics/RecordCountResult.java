/*
 * Wraps a single TotalRecordCount int and parcels it as one int.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

public class RecordCountResult implements Parcelable {
    /**
     * TotalRecordCount : 0
     */

    private int TotalRecordCount;

    public int getTotalRecordCount() {
        return TotalRecordCount;
    }

    public void setTotalRecordCount(int totalRecordCount) {
        TotalRecordCount = totalRecordCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only value in the parcel. A result of 0 cannot be told apart from a count that was
        // never set, since an int field defaults to 0.
        dest.writeInt(this.TotalRecordCount);
    }

    public RecordCountResult() {
    }

    protected RecordCountResult(Parcel in) {
        this.TotalRecordCount = in.readInt();
    }

    public static final Parcelable.Creator<RecordCountResult> CREATOR = new Parcelable.Creator<RecordCountResult>() {
        @Override
        public RecordCountResult createFromParcel(Parcel source) {
            return new RecordCountResult(source);
        }

        @Override
        public RecordCountResult[] newArray(int size) {
            return new RecordCountResult[size];
        }
    };
}
