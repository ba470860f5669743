/*
 * Carries a long UserNumber and an int Count, and parcels them as the long and then the int, which
 * is the order the Parcel constructor reads back.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

public class ClinicsGiveCountReq implements Parcelable {
    private long UserNumber;
    private int Count;

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }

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

    /**
     * Count is stored as a plain int with no range check, so zero or negative values pass through
     * unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserNumber);
        dest.writeInt(this.Count);
    }

    public ClinicsGiveCountReq() {
    }

    /**
     * Reads the long before the int, as they were written; reversing them would misread both
     * values.
     */
    protected ClinicsGiveCountReq(Parcel in) {
        this.UserNumber = in.readLong();
        this.Count = in.readInt();
    }

    public static final Creator<ClinicsGiveCountReq> CREATOR = new Creator<ClinicsGiveCountReq>() {
        @Override
        public ClinicsGiveCountReq createFromParcel(Parcel source) {
            return new ClinicsGiveCountReq(source);
        }

        @Override
        public ClinicsGiveCountReq[] newArray(int size) {
            return new ClinicsGiveCountReq[size];
        }
    };
}
