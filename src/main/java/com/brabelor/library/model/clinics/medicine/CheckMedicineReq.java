/*
 * Carries a list of medicine IDs together with a drug store as one Parcelable request. The ID list
 * is written as a generic list of boxed Long values and the store as a nested Parcelable. The
 * Parcel constructor reads them back in that order.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.drugstore.DrugStoreData;

import java.util.ArrayList;
import java.util.List;

public class CheckMedicineReq implements Parcelable {

    private List<Long> MedicineIDs;
    private DrugStoreData DrugStore;

    public List<Long> getMedicineIDs() {
        return MedicineIDs;
    }

    public void setMedicineIDs(List<Long> medicineIDs) {
        MedicineIDs = medicineIDs;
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
        // writeList tags each element with its type, so the IDs come back as Long objects; the
        // list is written before the store and must be read first.
        dest.writeList(this.MedicineIDs);
        dest.writeParcelable(this.DrugStore, flags);
    }

    public CheckMedicineReq() {
    }

    protected CheckMedicineReq(Parcel in) {
        // Created first because readList fills a given list; a null list written above therefore
        // comes back empty.
        this.MedicineIDs = new ArrayList<Long>();
        in.readList(this.MedicineIDs, Long.class.getClassLoader());
        // A null store round-trips as null; DrugStoreData's loader resolves the class name stored
        // with it.
        this.DrugStore = in.readParcelable(DrugStoreData.class.getClassLoader());
    }

    public static final Parcelable.Creator<CheckMedicineReq> CREATOR = new Parcelable.Creator<CheckMedicineReq>() {
        @Override
        public CheckMedicineReq createFromParcel(Parcel source) {
            return new CheckMedicineReq(source);
        }

        @Override
        public CheckMedicineReq[] newArray(int size) {
            return new CheckMedicineReq[size];
        }
    };
}
