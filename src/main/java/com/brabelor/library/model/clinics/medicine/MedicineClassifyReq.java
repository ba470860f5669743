/*
 * A request object holding a use-type string and a drug store. It is made a Parcelable by writing
 * the string, then the store, and reading them back in that order.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.drugstore.DrugStoreData;

/**
 * 药品分类请求对象
 */
public class MedicineClassifyReq implements Parcelable {

    private String UseType;   //查询使用类型
    private DrugStoreData DrugStore;//药店

    public String getUseType() {
        return UseType;
    }

    public void setUseType(String useType) {
        UseType = useType;
    }

    public DrugStoreData getDrugStore() {
        return DrugStore;
    }

    public void setDrugStore(DrugStoreData drugStore) {
        DrugStore = drugStore;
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
        dest.writeString(this.UseType);
        // The store is written with its class name, so the reader can rebuild it with
        // DrugStoreData's class loader; a null store round-trips as null.
        dest.writeParcelable(this.DrugStore, flags);
    }

    public MedicineClassifyReq() {
    }

    protected MedicineClassifyReq(Parcel in) {
        this.UseType = in.readString();
        // The order must match writeToParcel: the string first, then the nested store.
        this.DrugStore = in.readParcelable(DrugStoreData.class.getClassLoader());
    }

    public static final Parcelable.Creator<MedicineClassifyReq> CREATOR = new Parcelable.Creator<MedicineClassifyReq>() {
        @Override
        public MedicineClassifyReq createFromParcel(Parcel source) {
            return new MedicineClassifyReq(source);
        }

        @Override
        public MedicineClassifyReq[] newArray(int size) {
            return new MedicineClassifyReq[size];
        }
    };
}
