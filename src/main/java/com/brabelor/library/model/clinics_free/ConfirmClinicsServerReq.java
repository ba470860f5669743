/*
 * Carries a PackageType string and a long UserNumber, and parcels them string first, unlike the
 * similar request classes in this package, which write the long first.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfirmClinicsServerReq implements Parcelable {
    private String PackageType;
    private long UserNumber;

    public String getPackageType() {
        return PackageType;
    }

    public void setPackageType(String packageType) {
        PackageType = packageType;
    }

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

    /**
     * A null PackageType is written with a null marker and restored as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.PackageType);
        dest.writeLong(this.UserNumber);
    }

    public ConfirmClinicsServerReq() {
    }

    /**
     * Reads the string before the long to match writeToParcel; copying the order from the other
     * request classes here would misread both fields.
     */
    protected ConfirmClinicsServerReq(Parcel in) {
        this.PackageType = in.readString();
        this.UserNumber = in.readLong();
    }

    public static final Creator<ConfirmClinicsServerReq> CREATOR = new Creator<ConfirmClinicsServerReq>() {
        @Override
        public ConfirmClinicsServerReq createFromParcel(Parcel source) {
            return new ConfirmClinicsServerReq(source);
        }

        @Override
        public ConfirmClinicsServerReq[] newArray(int size) {
            return new ConfirmClinicsServerReq[size];
        }
    };
}
