/*
 * Response holding a mode, a drug-store ID, the area ID and two DrugStoreInfo lists, one custom
 * and one recommended, as the sample shows. Both lists are parcelled through DrugStoreInfo's own
 * CREATOR, so their entries must stay Parcelable. The long IDs are written around the lists in a
 * fixed sequence that the reader follows.
 */
package com.brabelor.library.model.drugstore;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.drugstore.DrugStoreInfo;

import java.util.List;

public class DrugStoreConfigForDrugsRes implements Parcelable {

    /**
     * Mode : OLD
     * DrugStoreID : 1010000000001500
     * <p>
     * CustomList : [{"ID":1009000000000500,"Name":"药房x1"},{"ID":1009000000000501,"Name":"药房x2"}]
     * RecommendList : [{"ID":1009000000000502,"Name":"药房x3"},{"ID":1009000000000503,"Name":"药房x4"}]
     */

    private List<DrugStoreInfo> RecommendList;
    private String Mode;
    private long DrugStoreID;

    private long DrugStoreGridID; //药店所在的ID
    /**
     * Declared after RecommendList, but parcelled before it.
     */
    private List<DrugStoreInfo> CustomList;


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
     * Returns the stored list itself, so changes made by a caller show through in this object.
     */
    public List<DrugStoreInfo> getCustomList() {
        return CustomList;
    }

    public void setCustomList(List<DrugStoreInfo> CustomList) {
        this.CustomList = CustomList;
    }

    public List<DrugStoreInfo> getRecommendList() {
        return RecommendList;
    }

    public void setRecommendList(List<DrugStoreInfo> RecommendList) {
        this.RecommendList = RecommendList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Mode);
        dest.writeLong(this.DrugStoreID);
        // The Parcel order is Mode, DrugStoreID, CustomList, RecommendList, DrugStoreGridID. The
        // constructor must follow this sequence, not the field layout. A null list is written with
        // a negative length and comes back as null, while an empty list comes back empty.
        dest.writeTypedList(this.CustomList);
        dest.writeTypedList(this.RecommendList);
        dest.writeLong(this.DrugStoreGridID);
    }

    public DrugStoreConfigForDrugsRes() {
    }

    protected DrugStoreConfigForDrugsRes(Parcel in) {
        this.Mode = in.readString();
        this.DrugStoreID = in.readLong();
        // Each entry is built through DrugStoreInfo.CREATOR. Reading the two lists in the other
        // order would swap custom and recommended stores without any error.
        this.CustomList = in.createTypedArrayList(DrugStoreInfo.CREATOR);
        this.RecommendList = in.createTypedArrayList(DrugStoreInfo.CREATOR);
        this.DrugStoreGridID = in.readLong();
    }

    public static final Parcelable.Creator<DrugStoreConfigForDrugsRes> CREATOR = new Parcelable.Creator<DrugStoreConfigForDrugsRes>() {
        @Override
        public DrugStoreConfigForDrugsRes createFromParcel(Parcel source) {
            return new DrugStoreConfigForDrugsRes(source);
        }

        @Override
        public DrugStoreConfigForDrugsRes[] newArray(int size) {
            return new DrugStoreConfigForDrugsRes[size];
        }
    };
}
