/*
 * Carries a long UserNumber and a PackageType string as a Parcelable. writeToParcel writes the
 * long and then the string, and the Parcel constructor must read them in that same order. A null
 * PackageType survives the round trip as null.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

public class ClinicsChatPackageBuyReq implements Parcelable {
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
     * Returns 0 because no file descriptors are written.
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

    public ClinicsChatPackageBuyReq() {
    }

    /**
     * Reads the long before the string, matching writeToParcel; swapping them would misread both
     * fields.
     */
    protected ClinicsChatPackageBuyReq(Parcel in) {
        this.UserNumber = in.readLong();
        this.PackageType = in.readString();
    }

    public static final Creator<ClinicsChatPackageBuyReq> CREATOR = new Creator<ClinicsChatPackageBuyReq>() {
        @Override
        public ClinicsChatPackageBuyReq createFromParcel(Parcel source) {
            return new ClinicsChatPackageBuyReq(source);
        }

        @Override
        public ClinicsChatPackageBuyReq[] newArray(int size) {
            return new ClinicsChatPackageBuyReq[size];
        }
    };
}
