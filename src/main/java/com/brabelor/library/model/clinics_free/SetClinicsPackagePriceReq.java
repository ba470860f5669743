/*
 * Holds an expiry int, a package-type string and a double price, and copies them through an
 * Android Parcel. writeToParcel writes an int, a string and a double in that order. The Parcel
 * constructor reads the same three types in the same order, and CREATOR lets Android call it.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

public class SetClinicsPackagePriceReq implements Parcelable {
    private int Expire;
    private String PackageType;
    /**
     * Price is a binary double, so a value such as 0.1 is held only approximately. writeDouble and
     * readDouble carry those exact bits across without change.
     */
    private double Price;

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

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Expire);
        dest.writeString(this.PackageType);
        dest.writeDouble(this.Price);
    }

    public SetClinicsPackagePriceReq() {
    }

    protected SetClinicsPackagePriceReq(Parcel in) {
        this.Expire = in.readInt();
        this.PackageType = in.readString();
        this.Price = in.readDouble();
    }

    public static final Creator<SetClinicsPackagePriceReq> CREATOR = new Creator<SetClinicsPackagePriceReq>() {
        @Override
        public SetClinicsPackagePriceReq createFromParcel(Parcel source) {
            return new SetClinicsPackagePriceReq(source);
        }

        @Override
        public SetClinicsPackagePriceReq[] newArray(int size) {
            return new SetClinicsPackagePriceReq[size];
        }
    };
}
