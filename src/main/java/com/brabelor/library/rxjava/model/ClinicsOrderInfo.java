/*
 * Describes one order and moves it through a Parcel: its prices, dates, state strings and
 * participant numbers, plus nested lists of results, money entries, doctors and medicines.
 * writeToParcel lets CommonObject write its own fields first and then appends this class's fields
 * in a fixed order. The Parcel constructor calls super(in) and then reads the same fields in the
 * same order. Nested list items are rebuilt through the CREATOR fields of ClinicsOrderResult,
 * ClinicsOrderMoney, OrderDoctorInfo and MedicineInfo, and Time is rebuilt through its class
 * loader. getCurrentDoctor is the only method that looks inside the data; it searches the doctor
 * list.
 */
package com.brabelor.library.rxjava.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.medicine.MedicineInfo;
import com.brabelor.library.model.common.CommonObject;

import java.util.List;

public class ClinicsOrderInfo extends CommonObject {

    private long OrderID;
    private long PatientUserNumber;
    private double OriginalPrice;
    private double Price;
    private String ReceiveBeginDate;
    private String ReceiveEndDate;
    private String FinishDate;
    private String AuthDate;
    private String OrderState;
    private long DoctorUserNumber;
    private List<ClinicsOrderResult> Result;
    private ClinicsOrderTime Time;
    private List<ClinicsOrderMoney> Money;
    private List<OrderDoctorInfo> Doctor;
    private List<MedicineInfo> Medicine;
    private String PersonType;
    private boolean PublicAide;
    private long ForceEndUserNumber;
    private String ForceEndUserType;
    private String ForceEndDate;
    private double DeserveMoney;

    public double getDeserveMoney() {
        return DeserveMoney;
    }

    public void setDeserveMoney(double deserveMoney) {
        DeserveMoney = deserveMoney;
    }

    public String getForceEndDate() {
        return ForceEndDate;
    }

    public void setForceEndDate(String forceEndDate) {
        ForceEndDate = forceEndDate;
    }

    public long getForceEndUserNumber() {
        return ForceEndUserNumber;
    }

    public void setForceEndUserNumber(long forceEndUserNumber) {
        ForceEndUserNumber = forceEndUserNumber;
    }

    public String getForceEndUserType() {
        return ForceEndUserType;
    }

    public void setForceEndUserType(String forceEndUserType) {
        ForceEndUserType = forceEndUserType;
    }

    public boolean isPublicAide() {
        return PublicAide;
    }

    public void setPublicAide(boolean publicAide) {
        PublicAide = publicAide;
    }

    public String getPersonType() {
        return PersonType;
    }

    public void setPersonType(String personType) {
        PersonType = personType;
    }

    public List<MedicineInfo> getMedicine() {
        return Medicine;
    }

    public void setMedicine(List<MedicineInfo> medicine) {
        Medicine = medicine;
    }

    public List<OrderDoctorInfo> getDoctor() {
        return Doctor;
    }

    public void setDoctor(List<OrderDoctorInfo> doctor) {
        Doctor = doctor;
    }

    public long getOrderID() {
        return OrderID;
    }

    public void setOrderID(long OrderID) {
        this.OrderID = OrderID;
    }

    public long getPatientUserNumber() {
        return PatientUserNumber;
    }

    public void setPatientUserNumber(long PatientUserNumber) {
        this.PatientUserNumber = PatientUserNumber;
    }

    public double getOriginalPrice() {
        return OriginalPrice;
    }

    public void setOriginalPrice(double OriginalPrice) {
        this.OriginalPrice = OriginalPrice;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public String getReceiveBeginDate() {
        return ReceiveBeginDate;
    }

    public void setReceiveBeginDate(String ReceiveBeginDate) {
        this.ReceiveBeginDate = ReceiveBeginDate;
    }

    public String getReceiveEndDate() {
        return ReceiveEndDate;
    }

    public void setReceiveEndDate(String ReceiveEndDate) {
        this.ReceiveEndDate = ReceiveEndDate;
    }

    public String getFinishDate() {
        return FinishDate;
    }

    public void setFinishDate(String FinishDate) {
        this.FinishDate = FinishDate;
    }

    public String getAuthDate() {
        return AuthDate;
    }

    public void setAuthDate(String AuthDate) {
        this.AuthDate = AuthDate;
    }

    public String getOrderState() {
        return OrderState;
    }

    public void setOrderState(String OrderState) {
        this.OrderState = OrderState;
    }

    public long getDoctorUserNumber() {
        return DoctorUserNumber;
    }

    public void setDoctorUserNumber(long DoctorUserNumber) {
        this.DoctorUserNumber = DoctorUserNumber;
    }

    public List<ClinicsOrderResult> getResult() {
        return Result;
    }

    public void setResult(List<ClinicsOrderResult> Result) {
        this.Result = Result;
    }

    public ClinicsOrderTime getTime() {
        return Time;
    }

    public void setTime(ClinicsOrderTime Time) {
        this.Time = Time;
    }

    public List<ClinicsOrderMoney> getMoney() {
        return Money;
    }

    public void setMoney(List<ClinicsOrderMoney> Money) {
        this.Money = Money;
    }

    /**
     * Scans Doctor from the start and returns the first entry whose user number equals doctorId.
     * It returns null when the list is null, empty or has no match. For doctors numbered 5 and 9,
     * an argument of 9 returns the second entry and 7 returns null, so callers must handle null.
     */
    public OrderDoctorInfo getCurrentDoctor(long doctorId) {
        // The null check keeps the for-each below from throwing a NullPointerException.
        if (Doctor == null || Doctor.size() == 0)
            return null;
        for (OrderDoctorInfo doctor : Doctor) {
            if (doctor.getUserNumber() == doctorId)
                return doctor;
        }
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass's fields go first, so the constructor must call super(in) before any
        // other read; swapping the two would misplace every value.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.OrderID);
        dest.writeLong(this.PatientUserNumber);
        dest.writeDouble(this.OriginalPrice);
        dest.writeDouble(this.Price);
        dest.writeString(this.ReceiveBeginDate);
        dest.writeString(this.ReceiveEndDate);
        dest.writeString(this.FinishDate);
        dest.writeString(this.AuthDate);
        dest.writeString(this.OrderState);
        dest.writeLong(this.DoctorUserNumber);
        // writeTypedList writes a count followed by each item, or -1 for a null list. In that case
        // createTypedArrayList gives back null rather than an empty list.
        dest.writeTypedList(this.Result);
        // writeParcelable records the concrete class name before the fields. readParcelable uses
        // that name with the given class loader to find the class's CREATOR, and a null Time comes
        // back as null.
        dest.writeParcelable(this.Time, flags);
        dest.writeTypedList(this.Money);
        dest.writeTypedList(this.Doctor);
        dest.writeTypedList(this.Medicine);
        dest.writeString(this.PersonType);
        // The flag travels as byte 1 for true and 0 for false, and the constructor reads any
        // nonzero byte back as true.
        dest.writeByte(this.PublicAide ? (byte) 1 : (byte) 0);
        dest.writeLong(this.ForceEndUserNumber);
        dest.writeString(this.ForceEndUserType);
        dest.writeString(this.ForceEndDate);
        dest.writeDouble(this.DeserveMoney);
    }

    public ClinicsOrderInfo() {
    }

    /**
     * Each read consumes the next value, so the reads must match writeToParcel one for one. A new
     * field has to be added at the same position in both methods.
     */
    protected ClinicsOrderInfo(Parcel in) {
        super(in);
        this.OrderID = in.readLong();
        this.PatientUserNumber = in.readLong();
        this.OriginalPrice = in.readDouble();
        this.Price = in.readDouble();
        this.ReceiveBeginDate = in.readString();
        this.ReceiveEndDate = in.readString();
        this.FinishDate = in.readString();
        this.AuthDate = in.readString();
        this.OrderState = in.readString();
        this.DoctorUserNumber = in.readLong();
        // Each CREATOR rebuilds one element per stored item. A list written as null stays null
        // here, so Result, Money, Doctor and Medicine may each be null after unparcelling.
        this.Result = in.createTypedArrayList(ClinicsOrderResult.CREATOR);
        this.Time = in.readParcelable(ClinicsOrderTime.class.getClassLoader());
        this.Money = in.createTypedArrayList(ClinicsOrderMoney.CREATOR);
        this.Doctor = in.createTypedArrayList(OrderDoctorInfo.CREATOR);
        this.Medicine = in.createTypedArrayList(MedicineInfo.CREATOR);
        this.PersonType = in.readString();
        this.PublicAide = in.readByte() != 0;
        this.ForceEndUserNumber = in.readLong();
        this.ForceEndUserType = in.readString();
        this.ForceEndDate = in.readString();
        this.DeserveMoney = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform and createTypedArrayList callers use this to rebuild ClinicsOrderInfo objects
     * and arrays. newArray only allocates the array and leaves each slot null.
     */
    public static final Parcelable.Creator<ClinicsOrderInfo> CREATOR = new Parcelable.Creator<ClinicsOrderInfo>() {
        @Override
        public ClinicsOrderInfo createFromParcel(Parcel source) {
            return new ClinicsOrderInfo(source);
        }

        @Override
        public ClinicsOrderInfo[] newArray(int size) {
            return new ClinicsOrderInfo[size];
        }
    };
}
