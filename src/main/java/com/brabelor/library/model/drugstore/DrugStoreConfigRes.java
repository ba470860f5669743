/*
 * Response to a grid-ID lookup. It carries a mode, a drug-store ID, the area ID and a list of
 * DrugStoreInfo entries. The list travels between the two long fields and is rebuilt through
 * DrugStoreInfo's CREATOR. The Parcel constructor reads every value back in write order.
 */
package com.brabelor.library.model.drugstore;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.drugstore.DrugStoreInfo;

import java.util.List;

/**
 * 通过GRIDID获取的药店列表
 */
public class DrugStoreConfigRes implements Parcelable {

    /**
     * Mode : OLD
     * DrugStoreID : 1010000000001500
     * DrugStoreList : [{"ID":1009000000000510,"Name":"药房x5"},{"ID":1009000000000511,"Name":"药房x6"}]
     */

    private String Mode;
    private long DrugStoreID;
    /**
     * ID : 1009000000000510
     * Name : 药房x5
     */

    private List<DrugStoreInfo> DrugStoreList;
    /**
     * Declared after the list and also written after it, so it stays last in the Parcel.
     */
    private long DrugStoreGridID; //药店所在的ID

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

    /**
     * Returns the stored list without copying it, so caller edits change this response.
     */
    public List<DrugStoreInfo> getDrugStoreList() {
        return DrugStoreList;
    }

    public void setDrugStoreList(List<DrugStoreInfo> DrugStoreList) {
        this.DrugStoreList = DrugStoreList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Mode);
        dest.writeLong(this.DrugStoreID);
        // writeTypedList writes the length and then each entry. A null list becomes a negative
        // length and reads back as null.
        dest.writeTypedList(this.DrugStoreList);
        dest.writeLong(this.DrugStoreGridID);
    }

    public DrugStoreConfigRes() {
    }

    protected DrugStoreConfigRes(Parcel in) {
        this.Mode = in.readString();
        this.DrugStoreID = in.readLong();
        // This must sit between the two long reads to line up with writeToParcel. Moving it shifts
        // DrugStoreGridID onto list data.
        this.DrugStoreList = in.createTypedArrayList(DrugStoreInfo.CREATOR);
        this.DrugStoreGridID = in.readLong();
    }

    /**
     * The framework rebuilds responses through this field, and newArray sizes typed arrays for it.
     */
    public static final Parcelable.Creator<DrugStoreConfigRes> CREATOR = new Parcelable.Creator<DrugStoreConfigRes>() {
        @Override
        public DrugStoreConfigRes createFromParcel(Parcel source) {
            return new DrugStoreConfigRes(source);
        }

        @Override
        public DrugStoreConfigRes[] newArray(int size) {
            return new DrugStoreConfigRes[size];
        }
    };
}
