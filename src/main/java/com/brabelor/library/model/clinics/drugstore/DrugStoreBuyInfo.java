/*
 * Describes a purchase placed with a drug store for an order. It holds the inherited ID, order and
 * store identifiers, the store's own order ID and state text, a group number, a creation date, a
 * list of medicine IDs and a nested store record. It travels through an Android Parcel, with
 * writeToParcel and the Parcel constructor walking the fields in the same fixed order from ID to
 * DrugStore. The nested store is serialized by DrugStoreInfo's own Parcel code, so any change to
 * that class's layout changes this parcel's layout too.
 */
package com.brabelor.library.model.clinics.drugstore;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.CommonObject;

import java.util.ArrayList;
import java.util.List;

public class DrugStoreBuyInfo extends CommonObject {
    private long OrderID;
    private String OrderType;
    private long DrugStoreID;
    private long DrugStoreGridID;
    private String DrugStoreOrderID;
    private String DrugStoreState;
    private int GroupID;
    private String CreateDate;
    /**
     * The IDs are boxed Longs because a List cannot hold primitive longs; they are written and
     * read as a generic list.
     */
    private List<Long> NoBuyMedicineID;
    private DrugStoreInfo DrugStore;

    public long getOrderID() {
        return OrderID;
    }

    public void setOrderID(long orderID) {
        OrderID = orderID;
    }

    public String getOrderType() {
        return OrderType;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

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

    public String getDrugStoreOrderID() {
        return DrugStoreOrderID;
    }

    public void setDrugStoreOrderID(String drugStoreOrderID) {
        DrugStoreOrderID = drugStoreOrderID;
    }

    public String getDrugStoreState() {
        return DrugStoreState;
    }

    public void setDrugStoreState(String drugStoreState) {
        DrugStoreState = drugStoreState;
    }

    public int getGroupID() {
        return GroupID;
    }

    public void setGroupID(int groupID) {
        GroupID = groupID;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public List<Long> getNoBuyMedicineID() {
        return NoBuyMedicineID;
    }

    public void setNoBuyMedicineID(List<Long> noBuyMedicineID) {
        NoBuyMedicineID = noBuyMedicineID;
    }

    public com.brabelor.library.model.clinics.drugstore.DrugStoreInfo getDrugStore() {
        return DrugStore;
    }

    public void setDrugStore(com.brabelor.library.model.clinics.drugstore.DrugStoreInfo drugStore) {
        DrugStore = drugStore;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeLong(this.OrderID);
        dest.writeString(this.OrderType);
        dest.writeLong(this.DrugStoreID);
        dest.writeLong(this.DrugStoreGridID);
        dest.writeString(this.DrugStoreOrderID);
        dest.writeString(this.DrugStoreState);
        dest.writeInt(this.GroupID);
        dest.writeString(this.CreateDate);
        // writeList writes the size and then each element with a type tag, which is why readList
        // in the constructor needs a class loader.
        dest.writeList(this.NoBuyMedicineID);
        dest.writeParcelable(this.DrugStore, flags);
    }

    public DrugStoreBuyInfo() {
    }

    protected DrugStoreBuyInfo(Parcel in) {
        this.ID = in.readLong();
        this.OrderID = in.readLong();
        this.OrderType = in.readString();
        this.DrugStoreID = in.readLong();
        this.DrugStoreGridID = in.readLong();
        this.DrugStoreOrderID = in.readString();
        this.DrugStoreState = in.readString();
        this.GroupID = in.readInt();
        this.CreateDate = in.readString();
        // A fresh list is created before readList fills it, so after unparceling the field holds a
        // list object and the items from the parcel are appended to it.
        this.NoBuyMedicineID = new ArrayList<Long>();
        in.readList(this.NoBuyMedicineID, Long.class.getClassLoader());
        // Rebuilt through the CREATOR of the class named in the parcel, looked up with
        // DrugStoreInfo's class loader. A null store written by writeParcelable comes back as
        // null.
        this.DrugStore = in.readParcelable(DrugStoreInfo.class.getClassLoader());
    }

    public static final Creator<DrugStoreBuyInfo> CREATOR = new Creator<DrugStoreBuyInfo>() {
        @Override
        public DrugStoreBuyInfo createFromParcel(Parcel source) {
            return new DrugStoreBuyInfo(source);
        }

        @Override
        public DrugStoreBuyInfo[] newArray(int size) {
            return new DrugStoreBuyInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
