/*
 * Builds a paged, filtered medicine list request from a DataPager, several string filters, a use
 * type and a selected DrugStoreData, all carried across components as a Parcelable. The two nested
 * objects are written as Parcelables and read back with their own class loaders, while the strings
 * go between them in a fixed order.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.drugstore.DrugStoreData;
import com.brabelor.library.model.common.DataPager;

public class MedicineListReq implements Parcelable {
    private DataPager Pager;
    private String ClassifyIDs;
    private String Name;
    private String FilterName;//sortByTime 按时间排序 sortByServedTime按时间排序 首次用药时间
    private String FilterValue;//collectionable 是否能够收藏 sortByDESC按降序排列
    private String UseType;
    private DrugStoreData DrugStore;

    public DrugStoreData getDrugStore() {
        return DrugStore;
    }

    public void setDrugStore(DrugStoreData drugStore) {
        DrugStore = drugStore;
    }

    public String getUseType() {
        return UseType;
    }

    public void setUseType(String useType) {
        UseType = useType;
    }

    public DataPager getPager() {
        return Pager;
    }

    public void setPager(DataPager pager) {
        Pager = pager;
    }

    public String getClassifyIDs() {
        return ClassifyIDs;
    }

    public void setClassifyIDs(String classifyIDs) {
        ClassifyIDs = classifyIDs;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getFilterName() {
        return FilterName;
    }

    public void setFilterName(String filterName) {
        FilterName = filterName;
    }

    public String getFilterValue() {
        return FilterValue;
    }

    public void setFilterValue(String filterValue) {
        FilterValue = filterValue;
    }

    /**
     * Pager is written first and DrugStore last with writeParcelable, which records the object's
     * class name before its contents, or a null marker when the field is null; the constructor
     * reverses this sequence exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.Pager, flags);
        dest.writeString(this.ClassifyIDs);
        dest.writeString(this.Name);
        dest.writeString(this.FilterName);
        dest.writeString(this.FilterValue);
        dest.writeString(this.UseType);
        dest.writeParcelable(this.DrugStore, flags);
    }

    public MedicineListReq() {
    }

    /**
     * Passing each nested type's class loader lets readParcelable find that class's CREATOR; a
     * null written above comes back as null here, so Pager and DrugStore may be null after
     * unparcelling.
     */
    protected MedicineListReq(Parcel in) {
        this.Pager = in.readParcelable(DataPager.class.getClassLoader());
        this.ClassifyIDs = in.readString();
        this.Name = in.readString();
        this.FilterName = in.readString();
        this.FilterValue = in.readString();
        this.UseType = in.readString();
        this.DrugStore = in.readParcelable(DrugStoreData.class.getClassLoader());
    }

    public static final Creator<MedicineListReq> CREATOR = new Creator<MedicineListReq>() {
        @Override
        public MedicineListReq createFromParcel(Parcel source) {
            return new MedicineListReq(source);
        }

        @Override
        public MedicineListReq[] newArray(int size) {
            return new MedicineListReq[size];
        }
    };

    /**
     * Returns 0, declaring no file descriptors in this object's own contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
