/*
 * Holds an int Expire, a PackageType string, a long UserNumber and an ExpireType string, and moves
 * them through a Parcel. writeToParcel and the Parcel constructor both use the order Expire,
 * PackageType, UserNumber, ExpireType. That order differs from the order in which the getters
 * appear in the class, so keep the two methods in step with each other rather than with the getter
 * listing.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

public class ClinicsCreateOrderReq implements Parcelable {
    private int Expire;
    private String PackageType;
    private long UserNumber;
    private String ExpireType;

    public String getExpireType() {
        return ExpireType;
    }

    public void setExpireType(String expireType) {
        ExpireType = expireType;
    }


    public int getExpire() {
        return Expire;
    }

    public void setExpire(int expire) {
        Expire = expire;
    }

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Expire);
        dest.writeString(this.PackageType);
        dest.writeLong(this.UserNumber);
        dest.writeString(this.ExpireType);
    }

    public ClinicsCreateOrderReq() {
    }

    /**
     * Each read consumes the next value in write order; reading UserNumber before PackageType, for
     * example, would misalign every later field.
     */
    protected ClinicsCreateOrderReq(Parcel in) {
        this.Expire = in.readInt();
        this.PackageType = in.readString();
        this.UserNumber = in.readLong();
        this.ExpireType = in.readString();
    }

    public static final Creator<ClinicsCreateOrderReq> CREATOR = new Creator<ClinicsCreateOrderReq>() {
        @Override
        public ClinicsCreateOrderReq createFromParcel(Parcel source) {
            return new ClinicsCreateOrderReq(source);
        }

        @Override
        public ClinicsCreateOrderReq[] newArray(int size) {
            return new ClinicsCreateOrderReq[size];
        }
    };
}
