/*
 * Wraps a single long UpdateTime and parcels it as one 8-byte value, which writeToParcel writes
 * and the Parcel constructor reads back.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

public class MedicineNameReq implements Parcelable {
    private long UpdateTime;

    public long getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(long updateTime) {
        UpdateTime = updateTime;
    }

    /**
     * The whole payload is this one long, so a request whose setter was never called sends 0, the
     * default value of a long field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UpdateTime);
    }

    public MedicineNameReq() {
    }

    protected MedicineNameReq(Parcel in) {
        this.UpdateTime = in.readLong();
    }

    /**
     * CREATOR rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<MedicineNameReq> CREATOR = new Creator<MedicineNameReq>() {
        @Override
        public MedicineNameReq createFromParcel(Parcel source) {
            return new MedicineNameReq(source);
        }

        @Override
        public MedicineNameReq[] newArray(int size) {
            return new MedicineNameReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
