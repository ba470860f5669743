/*
 * Collects target user numbers, a list of OrderMedicine lines, a list of ClinicsOrderResult
 * entries and a selected DrugStoreData, and moves them through Parcel as three lists and one
 * nested Parcelable. Writing and reading follow the same order: user numbers, medicines, results,
 * then the drug store.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.drugstore.DrugStoreData;
import com.brabelor.library.rxjava.model.ClinicsOrderResult;

import java.util.ArrayList;
import java.util.List;

public class PushMedicineReq implements Parcelable {
    private List<Long> UserNumbers;
    private List<OrderMedicine> Medicines;
    private List<ClinicsOrderResult> List;
    private DrugStoreData DrugStore;//处方所选药房

    public DrugStoreData getDrugStore() {
        return DrugStore;
    }

    public void setDrugStore(DrugStoreData drugStore) {
        DrugStore = drugStore;
    }

    public List<Long> getUserNumbers() {
        return UserNumbers;
    }

    public void setUserNumbers(List<Long> userNumbers) {
        UserNumbers = userNumbers;
    }

    public List<OrderMedicine> getMedicines() {
        return Medicines;
    }

    public void setMedicines(List<OrderMedicine> medicines) {
        Medicines = medicines;
    }

    public java.util.List<ClinicsOrderResult> getList() {
        return List;
    }

    public void setList(java.util.List<ClinicsOrderResult> list) {
        List = list;
    }

    /**
     * UserNumbers uses writeList, which tags each element with its type. The two object lists use
     * writeTypedList, which writes elements without class names, so the read side needs the
     * matching CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.UserNumbers);
        dest.writeTypedList(this.Medicines);
        dest.writeTypedList(this.List);
        dest.writeParcelable(this.DrugStore, flags);
    }

    public PushMedicineReq() {
    }

    /**
     * UserNumbers is always a fresh ArrayList that readList fills using the Long class loader, so
     * it is non-null after unparcelling; the two typed lists come from createTypedArrayList and
     * are null if null was written.
     */
    protected PushMedicineReq(Parcel in) {
        this.UserNumbers = new ArrayList<Long>();
        in.readList(this.UserNumbers, Long.class.getClassLoader());
        this.Medicines = in.createTypedArrayList(OrderMedicine.CREATOR);
        this.List = in.createTypedArrayList(ClinicsOrderResult.CREATOR);
        this.DrugStore = in.readParcelable(DrugStoreData.class.getClassLoader());
    }

    public static final Creator<PushMedicineReq> CREATOR = new Creator<PushMedicineReq>() {
        @Override
        public PushMedicineReq createFromParcel(Parcel source) {
            return new PushMedicineReq(source);
        }

        @Override
        public PushMedicineReq[] newArray(int size) {
            return new PushMedicineReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
