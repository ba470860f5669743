/*
 * Wraps a single int Count and parcels it as one int, which the Parcel constructor reads back.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

public class ClinicsUnCountRes implements Parcelable {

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
        dest.writeInt(this.Count);
    }

    /**
     * Count starts at 0 when an instance is built with this constructor.
     */
    public ClinicsUnCountRes() {
    }

    /**
     * With only one field there is no ordering risk, but any new field must be written and read in
     * the same position.
     */
    protected ClinicsUnCountRes(Parcel in) {
        this.Count = in.readInt();
    }

    public static final Creator<ClinicsUnCountRes> CREATOR = new Creator<ClinicsUnCountRes>() {
        @Override
        public ClinicsUnCountRes createFromParcel(Parcel source) {
            return new ClinicsUnCountRes(source);
        }

        @Override
        public ClinicsUnCountRes[] newArray(int size) {
            return new ClinicsUnCountRes[size];
        }
    };
}
