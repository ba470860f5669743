/*
 * Holds a user's order record together with its doctor, results, medicines, drug store details and
 * a checked flag, building on CommonObject's parcelled state. writeToParcel calls
 * super.writeToParcel before writing its own fields, and the Parcel constructor calls super(in)
 * before reading them, so both sides start right after the superclass data. The rest are written
 * and read in one shared order, ending with the isChecked byte. Nested objects and list elements
 * are flattened by their own writeToParcel and rebuilt through their own CREATOR.
 */
package com.brabelor.library.rxjava.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.drugstore.DrugStoreBuyInfo;
import com.brabelor.library.model.clinics.drugstore.DrugStoreInfo;
import com.brabelor.library.model.clinics.medicine.MedicineInfo;
import com.brabelor.library.model.common.CommonObject;

import java.util.List;

public class UserHealthy extends CommonObject {

    public String getOrderState() {
        return OrderState;
    }

    public void setOrderState(String orderState) {
        OrderState = orderState;
    }

    public String getUserHead() {
        return UserHead;
    }

    public void setUserHead(String userHead) {
        UserHead = userHead;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String userNickName) {
        UserNickName = userNickName;
    }

    public DrugStoreInfo getDrugStore() {
        return DrugStore;
    }

    public void setDrugStore(DrugStoreInfo drugStore) {
        DrugStore = drugStore;
    }

    public DrugStoreBuyInfo getDrugStoreBuyInfo() {
        return DrugStoreBuyInfo;
    }

    public void setDrugStoreBuyInfo(DrugStoreBuyInfo drugStoreBuyInfo) {
        DrugStoreBuyInfo = drugStoreBuyInfo;
    }

    /**
     * isChecked is parcelled with the other fields, so its value is kept when the object passes
     * through a Parcel.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public long getOrderID() {
        return OrderID;
    }

    public void setOrderID(long orderID) {
        OrderID = orderID;
    }

    public OrderDoctorInfo getDoctor() {
        return Doctor;
    }

    public void setDoctor(OrderDoctorInfo doctor) {
        Doctor = doctor;
    }

    public List<ClinicsOrderResult> getResult() {
        return Result;
    }

    public void setResult(List<ClinicsOrderResult> result) {
        Result = result;
    }

    public List<MedicineInfo> getMedicine() {
        return Medicine;
    }

    public void setMedicine(List<MedicineInfo> medicine) {
        Medicine = medicine;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data must come first to match super(in) in the constructor; moving this call
        // would misalign every later read.
        super.writeToParcel(dest, flags);
        // ID is not declared in this class, so it is an inherited field; it is written here, after
        // whatever the superclass writes.
        dest.writeLong(this.ID);
        dest.writeLong(this.UserNumber);
        dest.writeString(this.CreateDate);
        dest.writeLong(this.OrderID);
        // Doctor, DrugStore and DrugStoreBuyInfo go through writeParcelable, which records the
        // class name so readParcelable can locate the right CREATOR and writes a null marker when
        // the field is null.
        dest.writeParcelable(this.Doctor, flags);
        // Result and Medicine are typed lists: the size is written first, then each element
        // through its own writeToParcel, and a null list is read back as null.
        dest.writeTypedList(this.Result);
        dest.writeTypedList(this.Medicine);
        dest.writeString(this.OrderState);
        dest.writeString(this.UserHead);
        dest.writeString(this.UserNickName);
        dest.writeParcelable(this.DrugStore, flags);
        dest.writeParcelable(this.DrugStoreBuyInfo, flags);
        // The boolean is stored as a single byte, 1 or 0, and is the last value, so a new field
        // added after it must also be read after it.
        dest.writeByte(this.isChecked?(byte)1:(byte)0);
    }

    public UserHealthy() {
    }

    /**
     * Reads in the same order as writeToParcel, starting after the superclass data that super(in)
     * consumes.
     */
    protected UserHealthy(Parcel in) {
        super(in);
        this.ID = in.readLong();
        this.UserNumber = in.readLong();
        this.CreateDate = in.readString();
        this.OrderID = in.readLong();
        this.Doctor = in.readParcelable(OrderDoctorInfo.class.getClassLoader());
        // Element CREATORs are passed so each ClinicsOrderResult and MedicineInfo is rebuilt from
        // its own parcel data.
        this.Result = in.createTypedArrayList(ClinicsOrderResult.CREATOR);
        this.Medicine = in.createTypedArrayList(MedicineInfo.CREATOR);
        this.OrderState=in.readString();
        this.UserHead=in.readString();
        this.UserNickName=in.readString();
        this.DrugStore=in.readParcelable(DrugStoreInfo.class.getClassLoader());
        this.DrugStoreBuyInfo=in.readParcelable(DrugStoreBuyInfo.class.getClassLoader());
        this.isChecked=in.readByte()!=0;
    }

    /**
     * Android finds this static CREATOR on UserHealthy itself, so unparcelling through it builds a
     * UserHealthy rather than a CommonObject.
     */
    public static final Parcelable.Creator<UserHealthy> CREATOR = new Parcelable.Creator<UserHealthy>() {
        @Override
        public UserHealthy createFromParcel(Parcel source) {
            return new UserHealthy(source);
        }

        @Override
        public UserHealthy[] newArray(int size) {
            return new UserHealthy[size];
        }
    };
    private long UserNumber;
    private String CreateDate;
    private long OrderID;
    private OrderDoctorInfo Doctor;
    private List<ClinicsOrderResult> Result;
    private List<MedicineInfo> Medicine;
    private String OrderState;
    private String UserHead;
    private String UserNickName;
    private DrugStoreInfo DrugStore;//连锁药店信息
    private DrugStoreBuyInfo DrugStoreBuyInfo;//购买连锁药店的信息
    private boolean isChecked;
}
