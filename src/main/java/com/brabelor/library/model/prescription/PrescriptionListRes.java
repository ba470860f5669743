/*
 * Holds one row of the prescription order list: the patient's details, the order's store, staff,
 * doctor, payment and status fields, the prescription images, and nested objects for the drug
 * store, the prescription and the doctor. It is a Parcelable built on CommonObject. writeToParcel
 * first lets the superclass write its own data, then writes ID and every field in declaration
 * order. The Parcel constructor, reached through CREATOR, calls super(in) and reads them back in
 * that same order. The nested objects are written by their own Parcelable code, so a change to
 * PrescriptionRes's parcel layout also changes what this class writes.
 */
package com.brabelor.library.model.prescription;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.drugstore.DrugStoreInfo;
import com.brabelor.library.model.common.CommonObject;
import com.brabelor.library.rxjava.model.OrderDoctorInfo;

import java.util.List;

/**
 * ID is inherited from CommonObject, while every other value is declared here; any field not set
 * stays null, 0 or 0.0.
 */
public class PrescriptionListRes extends CommonObject {

    /**
     * id : 0
     * name : string
     * mobileNumber : string
     * age : 0
     * sex : string
     * married : string
     * iMUserName : string
     * createDate : string
     * identityCard : string
     * medicineAllergic : [string]
     * drugStoreID : 0
     * drugStoreGridID : 0
     * staffUserNumber : 0
     * drugStorePatientID : 0
     * doctorUserNumber : 0
     * amount : 0
     * orderStatus : 0
     * prescribeTime : string
     * prescriptionID : 0
     * payStatus : 0
     * payTime : string
     * orderType : 0
     * drugStoreOrderID : string
     * prescriptionImg : [string]
     * visitTime : string
     * licensedScope : string
     * drugStore : {}
     * prescription : {}
     * orderStatusString : string
     */

    private String Name;//就诊人姓名
    private String MobileNumber;//就诊人手机号
    private int Age;//就诊人年龄
    private String Sex;//就诊人性别
    private String Married;//就诊人婚姻状况
    private String IMUserName;//IM账号
    private String CreateDate;//创建时间
    private String IdentityCard;//身份证号
    /**
     * The getter returns the stored list itself, so edits made through it change this object; a
     * null list survives a parcel round trip as null.
     */
    private List<String> MedicineAllergic;//过敏药品
    private long DrugStoreID;//创建者所属门店
    private long DrugStoreGridID;//创建者所属网格
    private long StaffUserNumber;//创建者工号
    private long DrugStorePatientID;//所属患者ID
    private long DoctorUserNumber;//所属医生工号
    /**
     * The amount is written with writeDouble and read with readDouble, so it comes back with the
     * exact same bits.
     */
    private double Amount;//付款金额
    /**
     * OrderStatus holds the numeric code, and OrderStatusString, set separately, holds its name;
     * neither setter updates the other.
     */
    private int OrderStatus;//订单状态
    private String PrescribeTime;//处方时间
    private long PrescriptionID;//所属处方ID
    private int PayStatus;//付款状态
    private String PayTime;//付款时间
    private int OrderType;//订单来源
    private String DrugStoreOrderID;//医药订单号
    /**
     * Unlike PrescriptionRes, which keeps a single image string, this is a list; it goes through
     * writeStringList, so a null list reads back as null and an empty one as empty.
     */
    private List<String> PrescriptionImg;//处方单图片
    private String VisitTime;//就诊时间
    private String LicensedScope;//执业范围

    /**
     * DrugStore and Prescription are nested Parcelables written with writeParcelable, which stores
     * each one's class name before its data; either may be null and then reads back as null.
     */
    private DrugStoreInfo DrugStore;//医药信息
    private PrescriptionRes Prescription;//处方信息

    private String OrderStatusString;//订单状态名称
    /**
     * Written last in the parcel, after OrderStatusString, in both writeToParcel and the
     * constructor; a new field must be added at the same position in both.
     */
    private OrderDoctorInfo DoctorInfo;//医生信息

    public OrderDoctorInfo getDoctorInfo() {
        return DoctorInfo;
    }

    public void setDoctorInfo(OrderDoctorInfo doctorInfo) {
        DoctorInfo = doctorInfo;
    }

    public String getOrderStatusString() {
        return OrderStatusString;
    }

    public void setOrderStatusString(String orderStatusString) {
        OrderStatusString = orderStatusString;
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

    public int getAge() {
        return Age;
    }

    public void setAge(int age) {
        Age = age;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getMarried() {
        return Married;
    }

    public void setMarried(String married) {
        Married = married;
    }

    public String getIMUserName() {
        return IMUserName;
    }

    public void setIMUserName(String IMUserName) {
        this.IMUserName = IMUserName;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getIdentityCard() {
        return IdentityCard;
    }

    public void setIdentityCard(String identityCard) {
        IdentityCard = identityCard;
    }

    public List<String> getMedicineAllergic() {
        return MedicineAllergic;
    }

    public void setMedicineAllergic(List<String> medicineAllergic) {
        MedicineAllergic = medicineAllergic;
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

    public long getDrugStorePatientID() {
        return DrugStorePatientID;
    }

    public void setDrugStorePatientID(long drugStorePatientID) {
        DrugStorePatientID = drugStorePatientID;
    }

    public long getDoctorUserNumber() {
        return DoctorUserNumber;
    }

    public void setDoctorUserNumber(long doctorUserNumber) {
        DoctorUserNumber = doctorUserNumber;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public int getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        OrderStatus = orderStatus;
    }

    public String getPrescribeTime() {
        return PrescribeTime;
    }

    public void setPrescribeTime(String prescribeTime) {
        PrescribeTime = prescribeTime;
    }

    public long getPrescriptionID() {
        return PrescriptionID;
    }

    public void setPrescriptionID(long prescriptionID) {
        PrescriptionID = prescriptionID;
    }

    public int getPayStatus() {
        return PayStatus;
    }

    public void setPayStatus(int payStatus) {
        PayStatus = payStatus;
    }

    public String getPayTime() {
        return PayTime;
    }

    public void setPayTime(String payTime) {
        PayTime = payTime;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    public String getDrugStoreOrderID() {
        return DrugStoreOrderID;
    }

    public void setDrugStoreOrderID(String drugStoreOrderID) {
        DrugStoreOrderID = drugStoreOrderID;
    }

    public List<String> getPrescriptionImg() {
        return PrescriptionImg;
    }

    public void setPrescriptionImg(List<String> prescriptionImg) {
        PrescriptionImg = prescriptionImg;
    }

    public String getVisitTime() {
        return VisitTime;
    }

    public void setVisitTime(String visitTime) {
        VisitTime = visitTime;
    }

    public String getLicensedScope() {
        return LicensedScope;
    }

    public void setLicensedScope(String licensedScope) {
        LicensedScope = licensedScope;
    }

    public DrugStoreInfo getDrugStore() {
        return DrugStore;
    }

    public void setDrugStore(DrugStoreInfo drugStore) {
        DrugStore = drugStore;
    }

    public PrescriptionRes getPrescription() {
        return Prescription;
    }

    public void setPrescription(PrescriptionRes prescription) {
        Prescription = prescription;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its data first and ID follows; the constructor calls super(in) and
        // then reads ID, so the two methods stay aligned only while this order holds.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.ID);
        dest.writeString(this.Name);
        dest.writeString(this.MobileNumber);
        dest.writeInt(this.Age);
        dest.writeString(this.Sex);
        dest.writeString(this.Married);
        dest.writeString(this.IMUserName);
        dest.writeString(this.CreateDate);
        dest.writeString(this.IdentityCard);
        dest.writeStringList(this.MedicineAllergic);
        dest.writeLong(this.DrugStoreID);
        dest.writeLong(this.DrugStoreGridID);
        dest.writeLong(this.StaffUserNumber);
        dest.writeLong(this.DrugStorePatientID);
        dest.writeLong(this.DoctorUserNumber);
        dest.writeDouble(this.Amount);
        // Each int or long written here must be read back with the matching readInt or readLong;
        // reading OrderStatus with readLong, for instance, would consume the wrong number of bytes
        // and misalign every later field.
        dest.writeInt(this.OrderStatus);
        dest.writeString(this.PrescribeTime);
        dest.writeLong(this.PrescriptionID);
        dest.writeInt(this.PayStatus);
        dest.writeString(this.PayTime);
        dest.writeInt(this.OrderType);
        dest.writeString(this.DrugStoreOrderID);
        dest.writeStringList(this.PrescriptionImg);
        dest.writeString(this.VisitTime);
        dest.writeString(this.LicensedScope);
        // Each nested object's own writeToParcel runs inside this call, so its layout becomes part
        // of this parcel.
        dest.writeParcelable(this.DrugStore, flags);
        dest.writeParcelable(this.Prescription, flags);
        dest.writeString(this.OrderStatusString);
        dest.writeParcelable(this.DoctorInfo, flags);
    }

    /**
     * Leaves every field at its default for callers that fill it through setters.
     */
    public PrescriptionListRes() {
    }

    /**
     * Mirrors writeToParcel step for step: super(in) first, then ID, then the fields in the same
     * order and with the same read widths.
     */
    protected PrescriptionListRes(Parcel in) {
        super(in);
        this.ID = in.readLong();
        this.Name = in.readString();
        this.MobileNumber = in.readString();
        this.Age = in.readInt();
        this.Sex = in.readString();
        this.Married = in.readString();
        this.IMUserName = in.readString();
        this.CreateDate = in.readString();
        this.IdentityCard = in.readString();
        this.MedicineAllergic = in.createStringArrayList();
        this.DrugStoreID = in.readLong();
        this.DrugStoreGridID = in.readLong();
        this.StaffUserNumber = in.readLong();
        this.DrugStorePatientID = in.readLong();
        this.DoctorUserNumber = in.readLong();
        this.Amount = in.readDouble();
        this.OrderStatus = in.readInt();
        this.PrescribeTime = in.readString();
        this.PrescriptionID = in.readLong();
        this.PayStatus = in.readInt();
        this.PayTime = in.readString();
        this.OrderType = in.readInt();
        this.DrugStoreOrderID = in.readString();
        this.PrescriptionImg = in.createStringArrayList();
        this.VisitTime = in.readString();
        this.LicensedScope = in.readString();
        // Each nested type's class loader is passed so readParcelable can resolve the class name
        // stored by writeParcelable and call that class's CREATOR.
        this.DrugStore = in.readParcelable(DrugStoreInfo.class.getClassLoader());
        this.Prescription = in.readParcelable(PrescriptionRes.class.getClassLoader());
        this.OrderStatusString = in.readString();
        this.DoctorInfo = in.readParcelable(OrderDoctorInfo.class.getClassLoader());
    }

    /**
     * Android finds this field by the name CREATOR; createFromParcel delegates to the protected
     * constructor and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<PrescriptionListRes> CREATOR = new Parcelable.Creator<PrescriptionListRes>() {
        @Override
        public PrescriptionListRes createFromParcel(Parcel source) {
            return new PrescriptionListRes(source);
        }

        @Override
        public PrescriptionListRes[] newArray(int size) {
            return new PrescriptionListRes[size];
        }
    };
}
