/*
 * Holds one drug-store entry of an order result and makes it a Parcelable. The entry is the store,
 * a distance value, a list of medicine IDs and a separate count. writeToParcel and the Parcel
 * constructor stream these four fields in the same fixed order. CREATOR is how Android rebuilds
 * instances from that stream.
 */
package com.brabelor.library.model.clinics.drugstore;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OrderDrugStoreMedicine implements Parcelable {

    private DrugStoreInfo DrugStore;
    private double Distance;
    private List<Long> MedicineIDs;
    /**
     * Set independently of MedicineIDs; nothing here keeps it equal to that list's size.
     */
    private int MedicineCount;

    public DrugStoreInfo getDrugStore() {
        return DrugStore;
    }

    public void setDrugStore(DrugStoreInfo drugStore) {
        DrugStore = drugStore;
    }

    public double getDistance() {
        return Distance;
    }

    public void setDistance(double distance) {
        Distance = distance;
    }

    public List<Long> getMedicineIDs() {
        return MedicineIDs;
    }

    public void setMedicineIDs(List<Long> medicineIDs) {
        MedicineIDs = medicineIDs;
    }

    public int getMedicineCount() {
        return MedicineCount;
    }

    public void setMedicineCount(int medicineCount) {
        MedicineCount = medicineCount;
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format: the constructor reads store, distance, ID list and
        // count in this sequence, so reordering a field or adding one must change both places
        // together.
        dest.writeParcelable(this.DrugStore, flags);
        dest.writeDouble(this.Distance);
        dest.writeList(this.MedicineIDs);
        dest.writeInt(this.MedicineCount);
    }

    public OrderDrugStoreMedicine() {
    }

    protected OrderDrugStoreMedicine(Parcel in) {
        this.DrugStore = in.readParcelable(DrugStoreInfo.class.getClassLoader());
        this.Distance = in.readDouble();
        // readList fills a list it is given, so one is created first; a null list written above
        // comes back as an empty list, not null.
        this.MedicineIDs = new ArrayList<Long>();
        in.readList(this.MedicineIDs, Long.class.getClassLoader());
        this.MedicineCount = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild an entry, and newArray when entries are read as an
     * array.
     */
    public static final Parcelable.Creator<OrderDrugStoreMedicine> CREATOR = new Parcelable.Creator<OrderDrugStoreMedicine>() {
        @Override
        public OrderDrugStoreMedicine createFromParcel(Parcel source) {
            return new OrderDrugStoreMedicine(source);
        }

        @Override
        public OrderDrugStoreMedicine[] newArray(int size) {
            return new OrderDrugStoreMedicine[size];
        }
    };
}
