/*
 * Holds one patient record (availability flag, creating store, grid and staff number, name, phone,
 * identity card, birthday, sex, drug allergies, marital status, area code and name, address and
 * last visit time) and lets it travel between Android components as a Parcelable. writeToParcel
 * flattens ID and every field in one fixed order. The Parcel constructor, reached through CREATOR,
 * reads them back in that same order. Unlike PrescriptionListRes and PrescriptionRes, it writes no
 * superclass data first, so its parcel starts directly with ID.
 */
package com.brabelor.library.model.prescription;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.CommonObject;

import java.util.List;

/**
 * ID is inherited from CommonObject, since it is used but not declared here; every other field
 * stays null, 0 or false until a setter or the Parcel constructor fills it.
 */
public class PatientInfoRes extends CommonObject {

    /**
     * id : 0
     * isAvailable : true
     * createDate : string
     * drugStoreID : 0
     * drugStoreGridID : 0
     * staffUserNumber : 0
     * name : string
     * mobileNumber : string
     * identityCard : string
     * birthDay : string
     * sex : string
     * medicineAllergic : [string]
     * married : string
     * areas : string
     * areasName : string
     * address : string
     * lastVisitTime : string
     */

    private boolean IsAvailable;//是否可用
    private String CreateDate;//创建时间
    private long DrugStoreID;//创建门店ID
    private long DrugStoreGridID;//创建网格ID
    private long StaffUserNumber;//创建人员工号
    private String Name;//名字
    private String MobileNumber;//手机号
    private String IdentityCard;//身份证号
    private String BirthDay;//出生日期
    private String Sex;//性别
    /**
     * The setter stores the given list reference and the getter returns that same list, so edits
     * made through the getter change this object; the list may be null.
     */
    private List<String> MedicineAllergic;//过敏药品
    private String Married;//婚姻状况
    private String Areas;//区域编码
    private String AreasName;//区域名称
    private String Address;//地址
    private String LastVisitTime;//最近就诊时间

    public boolean isAvailable() {
        return IsAvailable;
    }

    public void setAvailable(boolean available) {
        IsAvailable = available;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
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

    public long getStaffUserNumber() {
        return StaffUserNumber;
    }

    public void setStaffUserNumber(long staffUserNumber) {
        StaffUserNumber = staffUserNumber;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getIdentityCard() {
        return IdentityCard;
    }

    public void setIdentityCard(String identityCard) {
        IdentityCard = identityCard;
    }

    public String getBirthDay() {
        return BirthDay;
    }

    public void setBirthDay(String birthDay) {
        BirthDay = birthDay;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public List<String> getMedicineAllergic() {
        return MedicineAllergic;
    }

    public void setMedicineAllergic(List<String> medicineAllergic) {
        MedicineAllergic = medicineAllergic;
    }

    public String getMarried() {
        return Married;
    }

    public void setMarried(String married) {
        Married = married;
    }

    public String getAreas() {
        return Areas;
    }

    public void setAreas(String areas) {
        Areas = areas;
    }

    public String getAreasName() {
        return AreasName;
    }

    public void setAreasName(String areasName) {
        AreasName = areasName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getLastVisitTime() {
        return LastVisitTime;
    }

    public void setLastVisitTime(String lastVisitTime) {
        LastVisitTime = lastVisitTime;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, the only content flag Parcelable
        // defines.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ID goes first with no superclass data before it, and each write below pairs with the
        // read at the same position in the Parcel constructor; adding, removing or reordering a
        // field in one method but not the other shifts every later read.
        dest.writeLong(this.ID);
        // The boolean travels as a single byte, 1 for true and 0 for false; the constructor maps
        // any nonzero byte back to true.
        dest.writeByte(this.IsAvailable ? (byte) 1 : (byte) 0);
        dest.writeString(this.CreateDate);
        dest.writeLong(this.DrugStoreID);
        dest.writeLong(this.DrugStoreGridID);
        dest.writeLong(this.StaffUserNumber);
        dest.writeString(this.Name);
        dest.writeString(this.MobileNumber);
        dest.writeString(this.IdentityCard);
        dest.writeString(this.BirthDay);
        dest.writeString(this.Sex);
        // writeStringList writes a null list as a length of -1, and createStringArrayList turns
        // that back into null, so a missing allergy list stays null rather than becoming empty.
        dest.writeStringList(this.MedicineAllergic);
        dest.writeString(this.Married);
        dest.writeString(this.Areas);
        dest.writeString(this.AreasName);
        dest.writeString(this.Address);
        dest.writeString(this.LastVisitTime);
    }

    /**
     * Leaves every field at its Java default (null, 0 or false) for callers that fill it through
     * setters.
     */
    public PatientInfoRes() {
    }

    /**
     * Rebuilds an instance from a parcel made by writeToParcel; it reads no superclass data,
     * matching writeToParcel, which writes none.
     */
    protected PatientInfoRes(Parcel in) {
        this.ID = in.readLong();
        this.IsAvailable = in.readByte() != 0;
        this.CreateDate = in.readString();
        this.DrugStoreID = in.readLong();
        this.DrugStoreGridID = in.readLong();
        this.StaffUserNumber = in.readLong();
        this.Name = in.readString();
        this.MobileNumber = in.readString();
        this.IdentityCard = in.readString();
        this.BirthDay = in.readString();
        this.Sex = in.readString();
        this.MedicineAllergic = in.createStringArrayList();
        this.Married = in.readString();
        this.Areas = in.readString();
        this.AreasName = in.readString();
        this.Address = in.readString();
        this.LastVisitTime = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances: createFromParcel
     * hands the parcel to the protected constructor, and newArray returns an array of the given
     * size filled with nulls.
     */
    public static final Parcelable.Creator<PatientInfoRes> CREATOR = new Parcelable.Creator<PatientInfoRes>() {
        @Override
        public PatientInfoRes createFromParcel(Parcel source) {
            return new PatientInfoRes(source);
        }

        @Override
        public PatientInfoRes[] newArray(int size) {
            return new PatientInfoRes[size];
        }
    };
}
