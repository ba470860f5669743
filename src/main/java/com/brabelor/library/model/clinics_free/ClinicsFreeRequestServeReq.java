/*
 * Pairs a long UserNumber with a PackageType string and parcels them, the long first and then the
 * string. The Parcel constructor reads them in that order, so both methods must change together if
 * a field is added.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

public class ClinicsFreeRequestServeReq implements Parcelable {
    private long UserNumber;
    private String PackageType;

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }

    public String getPackageType() {
        return PackageType;
    }

    public void setPackageType(String packageType) {
        PackageType = packageType;
    }

    /**
     * Returns 0 because no file descriptors are parcelled.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserNumber);
        dest.writeString(this.PackageType);
    }

    public ClinicsFreeRequestServeReq() {
    }

    /**
     * Mirrors writeToParcel by reading the long and then the string; a null PackageType written
     * earlier reads back as null.
     */
    protected ClinicsFreeRequestServeReq(Parcel in) {
        this.UserNumber = in.readLong();
        this.PackageType = in.readString();
    }

    public static final Creator<ClinicsFreeRequestServeReq> CREATOR = new Creator<ClinicsFreeRequestServeReq>() {
        @Override
        public ClinicsFreeRequestServeReq createFromParcel(Parcel source) {
            return new ClinicsFreeRequestServeReq(source);
        }

        @Override
        public ClinicsFreeRequestServeReq[] newArray(int size) {
            return new ClinicsFreeRequestServeReq[size];
        }
    };
}
