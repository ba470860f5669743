/*
 * Wraps a single user number so it can be sent as a Parcelable. The whole parcel is one long,
 * written in writeToParcel and read back by the protected constructor that CREATOR calls.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

public class ClinicsStateReq implements Parcelable {
    private long UserNumber;

    /**
     * Returns 0 when the number was never set.
     */
    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserNumber);
    }

    public ClinicsStateReq() {
    }

    protected ClinicsStateReq(Parcel in) {
        this.UserNumber = in.readLong();
    }

    public static final Creator<ClinicsStateReq> CREATOR = new Creator<ClinicsStateReq>() {
        @Override
        public ClinicsStateReq createFromParcel(Parcel source) {
            return new ClinicsStateReq(source);
        }

        @Override
        public ClinicsStateReq[] newArray(int size) {
            return new ClinicsStateReq[size];
        }
    };
}
