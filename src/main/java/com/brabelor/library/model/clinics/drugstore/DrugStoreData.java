/*
 * Pairs a drug store ID with a grid ID and carries them through an Android Parcel as two longs.
 */
package com.brabelor.library.model.clinics.drugstore;

import android.os.Parcel;
import android.os.Parcelable;

public class DrugStoreData implements Parcelable {
    private long DrugStoreID;
    private long DrugStoreGridID;

    public long getDrugStoreID() {
        return DrugStoreID;
    }

    public void setDrugStoreID(long drugStoreID) {
        DrugStoreID = drugStoreID;
    }

    public long getDrugStoreGridID() {
        return DrugStoreGridID;
    }

    public void setDrugStoreGridID(long drugStoreGridID) {
        DrugStoreGridID = drugStoreGridID;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The store ID goes first and the grid ID second, and the Parcel constructor relies on
        // that order. Both are plain longs, so swapping the reads would not fail; it would only
        // exchange the two values.
        dest.writeLong(this.DrugStoreID);
        dest.writeLong(this.DrugStoreGridID);
    }

    public DrugStoreData() {
    }

    protected DrugStoreData(Parcel in) {
        this.DrugStoreID = in.readLong();
        this.DrugStoreGridID = in.readLong();
    }

    /**
     * Parcel readers find this CREATOR by name; newArray allocates an array of nulls.
     */
    public static final Creator<DrugStoreData> CREATOR = new Creator<DrugStoreData>() {
        @Override
        public DrugStoreData createFromParcel(Parcel source) {
            return new DrugStoreData(source);
        }

        @Override
        public DrugStoreData[] newArray(int size) {
            return new DrugStoreData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
