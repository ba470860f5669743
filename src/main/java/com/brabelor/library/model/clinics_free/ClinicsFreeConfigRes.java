/*
 * Carries two ints, two strings and a nested ChatPackageInfoForCanUseService object, and parcels
 * them. writeToParcel writes Expire, FreeNumber, FreeType and ExpireDate, then the nested object
 * via writeParcelable, and the Parcel constructor reads them back in that order. The nested object
 * is written with its class name, so the reading side must be able to load that class through the
 * supplied class loader.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.ChatPackageInfoForCanUseService;

public class ClinicsFreeConfigRes implements Parcelable {
    private int Expire;
    private int FreeNumber;
    private String FreeType;
    private String ExpireDate;
    private ChatPackageInfoForCanUseService CanUseService;

    public ChatPackageInfoForCanUseService getCanUseService() {
        return CanUseService;
    }

    public void setCanUseService(ChatPackageInfoForCanUseService canUseService) {
        CanUseService = canUseService;
    }

    public String getExpireDate() {
        return ExpireDate;
    }

    public void setExpireDate(String expireDate) {
        ExpireDate = expireDate;
    }

    public int getExpire() {
        return Expire;
    }

    public void setExpire(int expire) {
        Expire = expire;
    }

    public int getFreeNumber() {
        return FreeNumber;
    }

    public void setFreeNumber(int freeNumber) {
        FreeNumber = freeNumber;
    }

    public String getFreeType() {
        return FreeType;
    }

    public void setFreeType(String freeType) {
        FreeType = freeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Expire);
        dest.writeInt(this.FreeNumber);
        dest.writeString(this.FreeType);
        dest.writeString(this.ExpireDate);
        // A null CanUseService is written as a null marker and read back as null, so callers of
        // getCanUseService must allow for null.
        dest.writeParcelable(this.CanUseService, flags);
    }

    public ClinicsFreeConfigRes() {
    }

    protected ClinicsFreeConfigRes(Parcel in) {
        this.Expire = in.readInt();
        this.FreeNumber = in.readInt();
        this.FreeType = in.readString();
        this.ExpireDate = in.readString();
        // Uses the nested type's own class loader so the framework can find its CREATOR when this
        // Parcel is read in another component.
        this.CanUseService = in.readParcelable(ChatPackageInfoForCanUseService.class.getClassLoader());
    }

    public static final Creator<ClinicsFreeConfigRes> CREATOR = new Creator<ClinicsFreeConfigRes>() {
        @Override
        public ClinicsFreeConfigRes createFromParcel(Parcel source) {
            return new ClinicsFreeConfigRes(source);
        }

        @Override
        public ClinicsFreeConfigRes[] newArray(int size) {
            return new ClinicsFreeConfigRes[size];
        }
    };
}
