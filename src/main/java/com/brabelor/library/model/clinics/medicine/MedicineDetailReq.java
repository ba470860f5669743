/*
 * Holds two long identifiers and carries them between Android components as a Parcelable, writing
 * and reading ID and then BuyID in one fixed order.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

public class MedicineDetailReq implements Parcelable {
    private long ID;
    private long BuyID;

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public long getBuyID() {
        return BuyID;
    }

    public void setBuyID(long buyID) {
        BuyID = buyID;
    }

    /**
     * Each field is written as a raw 8-byte long, and the Parcel constructor must read them back
     * in exactly this order; reordering only one side would silently swap ID and BuyID.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeLong(this.BuyID);
    }

    public MedicineDetailReq() {
    }

    protected MedicineDetailReq(Parcel in) {
        this.ID = in.readLong();
        this.BuyID = in.readLong();
    }

    public static final Creator<MedicineDetailReq> CREATOR = new Creator<MedicineDetailReq>() {
        @Override
        public MedicineDetailReq createFromParcel(Parcel source) {
            return new MedicineDetailReq(source);
        }

        @Override
        public MedicineDetailReq[] newArray(int size) {
            return new MedicineDetailReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
