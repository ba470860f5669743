/*
 * Request model pairing a medicine ID with a drug store record, made Parcelable so it can be
 * passed between Android components. The write and read sides must handle the same fields in the
 * same order: the ID as a long, then the store as a nested Parcelable.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.drugstore.DrugStoreData;

public class StockUpReq implements Parcelable {
    private long MedicineID;
    private DrugStoreData DrugStore;

    public long getMedicineID() {
        return MedicineID;
    }

    public void setMedicineID(long medicineID) {
        MedicineID = medicineID;
    }

    public DrugStoreData getDrugStore() {
        return DrugStore;
    }

    public void setDrugStore(DrugStoreData drugStore) {
        DrugStore = drugStore;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.MedicineID);
        // writeParcelable records the object's class along with its contents, or a null marker, so
        // a missing store reads back as null.
        dest.writeParcelable(this.DrugStore, flags);
    }

    public StockUpReq() {
    }

    protected StockUpReq(Parcel in) {
        this.MedicineID = in.readLong();
        // The DrugStoreData class loader lets readParcelable resolve the nested object's class
        // when unparceling.
        this.DrugStore = in.readParcelable(DrugStoreData.class.getClassLoader());
    }

    public static final Creator<StockUpReq> CREATOR = new Creator<StockUpReq>() {
        @Override
        public StockUpReq createFromParcel(Parcel source) {
            return new StockUpReq(source);
        }

        @Override
        public StockUpReq[] newArray(int size) {
            return new StockUpReq[size];
        }
    };
}
