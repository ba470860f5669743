/*
 * Request naming a mode, a drug-store ID and an area ID, parcelled as one string followed by two
 * longs. The Parcel constructor reads them back in the order they are written.
 */
package com.brabelor.library.model.drugstore;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 通过GRIDID获取的药店列表
 */
public class DrugStoreConfigReq implements Parcelable {

    /**
     * Mode : OLD
     * DrugStoreID : 1010000000001500
     * DrugStoreGridID : xxx
     */

    private String Mode;
    private long DrugStoreID;

    /**
     * A long that is never set is parcelled as 0 like any other value, so the receiver cannot tell
     * an unset ID from a zero one.
     */
    private long DrugStoreGridID; //药店所在的区域ID

    public long getDrugStoreGridID() {
        return DrugStoreGridID;
    }

    public void setDrugStoreGridID(long drugStoreGridID) {
        DrugStoreGridID = drugStoreGridID;
    }

    public String getMode() {
        return Mode;
    }

    public void setMode(String Mode) {
        this.Mode = Mode;
    }

    public long getDrugStoreID() {
        return DrugStoreID;
    }

    public void setDrugStoreID(long DrugStoreID) {
        this.DrugStoreID = DrugStoreID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order Mode, DrugStoreID, DrugStoreGridID must match the reads in the Parcel
        // constructor exactly.
        dest.writeString(this.Mode);
        dest.writeLong(this.DrugStoreID);
        dest.writeLong(this.DrugStoreGridID);
    }

    public DrugStoreConfigReq() {
    }

    protected DrugStoreConfigReq(Parcel in) {
        this.Mode = in.readString();
        this.DrugStoreID = in.readLong();
        this.DrugStoreGridID = in.readLong();
    }

    /**
     * Required public static field that the framework uses to unparcel this request.
     */
    public static final Parcelable.Creator<DrugStoreConfigReq> CREATOR = new Parcelable.Creator<DrugStoreConfigReq>() {
        @Override
        public DrugStoreConfigReq createFromParcel(Parcel source) {
            return new DrugStoreConfigReq(source);
        }

        @Override
        public DrugStoreConfigReq[] newArray(int size) {
            return new DrugStoreConfigReq[size];
        }
    };
}
