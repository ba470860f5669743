/*
 * Pairs a list of ordered medicines with the per-store entries from OrderDrugStoreMedicine and
 * makes the pair a Parcelable. Both lists are written as typed lists. They are rebuilt through
 * each element type's CREATOR, in the same order on both sides.
 */
package com.brabelor.library.model.clinics.drugstore;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.medicine.OrderMedicine;

import java.util.List;

public class OrderDrugStoreResult implements Parcelable {

    private List<OrderMedicine> MedicineList;
    private List<OrderDrugStoreMedicine> OrderDrugStoreMedicineList;

    public List<OrderMedicine> getMedicineList() {
        return MedicineList;
    }

    public void setMedicineList(List<OrderMedicine> medicineList) {
        MedicineList = medicineList;
    }

    public List<OrderDrugStoreMedicine> getOrderDrugStoreMedicineList() {
        return OrderDrugStoreMedicineList;
    }

    public void setOrderDrugStoreMedicineList(List<OrderDrugStoreMedicine> orderDrugStoreMedicineList) {
        OrderDrugStoreMedicineList = orderDrugStoreMedicineList;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Typed lists carry no per-element class names, so the reader must supply the matching
        // CREATOR; a null list is written as a marker and read back as null.
        dest.writeTypedList(this.MedicineList);
        dest.writeTypedList(this.OrderDrugStoreMedicineList);
    }

    public OrderDrugStoreResult() {
    }

    protected OrderDrugStoreResult(Parcel in) {
        // The read order must match the write order: the medicine list first, then the store
        // entries.
        this.MedicineList = in.createTypedArrayList(OrderMedicine.CREATOR);
        this.OrderDrugStoreMedicineList = in.createTypedArrayList(OrderDrugStoreMedicine.CREATOR);
    }

    public static final Parcelable.Creator<OrderDrugStoreResult> CREATOR = new Parcelable.Creator<OrderDrugStoreResult>() {
        @Override
        public OrderDrugStoreResult createFromParcel(Parcel source) {
            return new OrderDrugStoreResult(source);
        }

        @Override
        public OrderDrugStoreResult[] newArray(int size) {
            return new OrderDrugStoreResult[size];
        }
    };
}
