/*
 * Carries one boolean, NeedEnd, and parcels it as a single byte that is 1 for true and 0 for
 * false.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfirmClinicsServerRes implements Parcelable {
    private boolean NeedEnd;

    public boolean isNeedEnd() {
        return NeedEnd;
    }

    public void setNeedEnd(boolean needEnd) {
        NeedEnd = needEnd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.NeedEnd ? (byte) 1 : (byte) 0);
    }

    public ConfirmClinicsServerRes() {
    }

    /**
     * Any nonzero byte reads as true, so only a written 0 yields false; a freshly built instance
     * with no setter call has NeedEnd set to false.
     */
    protected ConfirmClinicsServerRes(Parcel in) {
        this.NeedEnd = in.readByte() != 0;
    }

    public static final Creator<ConfirmClinicsServerRes> CREATOR = new Creator<ConfirmClinicsServerRes>() {
        @Override
        public ConfirmClinicsServerRes createFromParcel(Parcel source) {
            return new ConfirmClinicsServerRes(source);
        }

        @Override
        public ConfirmClinicsServerRes[] newArray(int size) {
            return new ConfirmClinicsServerRes[size];
        }
    };
}
