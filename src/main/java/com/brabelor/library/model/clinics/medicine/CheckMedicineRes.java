/*
 * Pairs a medicine ID with an availability flag and makes the pair a Parcelable. The ID travels as
 * a long and the flag as one byte, in that order.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckMedicineRes implements Parcelable {

    private long MedicineID;
    private boolean IsAvailable;

    public long getMedicineID() {
        return MedicineID;
    }

    public void setMedicineID(long medicineID) {
        MedicineID = medicineID;
    }

    public boolean isAvailable() {
        return IsAvailable;
    }

    public void setAvailable(boolean available) {
        IsAvailable = available;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.MedicineID);
        // The boolean goes into the parcel as a byte, 1 for true and 0 for false.
        dest.writeByte(this.IsAvailable ? (byte) 1 : (byte) 0);
    }

    public CheckMedicineRes() {
    }

    protected CheckMedicineRes(Parcel in) {
        // The read order matches the write order: the ID first, then the flag byte, and any
        // non-zero byte means true.
        this.MedicineID = in.readLong();
        this.IsAvailable = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CheckMedicineRes> CREATOR = new Parcelable.Creator<CheckMedicineRes>() {
        @Override
        public CheckMedicineRes createFromParcel(Parcel source) {
            return new CheckMedicineRes(source);
        }

        @Override
        public CheckMedicineRes[] newArray(int size) {
            return new CheckMedicineRes[size];
        }
    };
}
