/*
 * Holds an order's basic record and parcels it for transfer between Android components. The record
 * has state strings, patient and doctor user numbers, a reservation id, an IM group id, two flags,
 * nested time info and a list of doctors. writeToParcel writes the fields in an order that differs
 * from their declaration order, and the Parcel constructor reads them back in exactly that write
 * order. The nested OrderTimeInfo and each OrderDoctorInfo are flattened by their own
 * writeToParcel and rebuilt through their own CREATOR.
 */
package com.brabelor.library.rxjava.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 订单基本信息
 */

public class OrderWorkInfo implements Parcelable {

    public String getClinicState() {
        return ClinicState;
    }

    public void setClinicState(String clinicState) {
        ClinicState = clinicState;
    }

    public boolean isAide() {
        return IsAide;
    }

    public void setAide(boolean aide) {
        IsAide = aide;
    }

    public long getDoctorUserNumber() {
        return DoctorUserNumber;
    }

    public void setDoctorUserNumber(long doctorUserNumber) {
        DoctorUserNumber = doctorUserNumber;
    }

    public String getIMGroupID() {
        return IMGroupID;
    }

    public void setIMGroupID(String IMGroupID) {
        this.IMGroupID = IMGroupID;
    }

    public long getOrderID() {
        return OrderID;
    }

    public void setOrderID(long orderID) {
        OrderID = orderID;
    }

    public String getOrderState() {
        return OrderState;
    }

    public void setOrderState(String orderState) {
        OrderState = orderState;
    }

    public long getPatientUserNumber() {
        return PatientUserNumber;
    }

    public void setPatientUserNumber(long patientUserNumber) {
        PatientUserNumber = patientUserNumber;
    }

    public boolean isPublicAide() {
        return PublicAide;
    }

    public void setPublicAide(boolean publicAide) {
        PublicAide = publicAide;
    }

    public long getReservationID() {
        return ReservationID;
    }

    public void setReservationID(long reservationID) {
        ReservationID = reservationID;
    }

    public OrderTimeInfo getOrderTime() {
        return OrderTime;
    }

    public void setOrderTime(OrderTimeInfo orderTime) {
        OrderTime = orderTime;
    }

    public List<OrderDoctorInfo> getOrderDoctor() {
        return OrderDoctor;
    }

    public void setOrderDoctor(List<OrderDoctorInfo> orderDoctor) {
        OrderDoctor = orderDoctor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence below defines the parcel layout, and the constructor must read in the same
        // sequence; for example, IsAide comes after the doctor list, not next to PublicAide.
        dest.writeLong(this.OrderID);
        dest.writeString(this.OrderState);
        dest.writeLong(this.PatientUserNumber);
        // A boolean travels as one byte, 1 for true and 0 for false, and is read back as true for
        // any nonzero byte.
        dest.writeByte(this.PublicAide ? (byte) 1 : (byte) 0);
        dest.writeLong(this.ReservationID);
        // writeParcelable records the object's class name before its data so readParcelable can
        // find its CREATOR; a null OrderTime is written as a null marker and read back as null.
        dest.writeParcelable(this.OrderTime, flags);
        // writeTypedList writes the size and then each OrderDoctorInfo through its own
        // writeToParcel; a null list is written as -1, and createTypedArrayList returns null for
        // it.
        dest.writeTypedList(this.OrderDoctor);
        dest.writeByte(this.IsAide ? (byte) 1 : (byte) 0);
        dest.writeLong(this.DoctorUserNumber);
        dest.writeString(this.IMGroupID);
        dest.writeString(this.ClinicState);
    }

    public OrderWorkInfo() {
    }

    /**
     * Each read here matches the write at the same position in writeToParcel; adding a field needs
     * a write and a read at the same spot in both.
     */
    protected OrderWorkInfo(Parcel in) {
        this.OrderID = in.readLong();
        this.OrderState = in.readString();
        this.PatientUserNumber = in.readLong();
        this.PublicAide = in.readByte() != 0;
        this.ReservationID = in.readLong();
        // Passes the class loader of OrderTimeInfo so the class named in the parcel can be loaded
        // and its CREATOR found.
        this.OrderTime = in.readParcelable(OrderTimeInfo.class.getClassLoader());
        // Rebuilds each list element with OrderDoctorInfo.CREATOR, so it relies on OrderDoctorInfo
        // keeping its own write and read orders in step.
        this.OrderDoctor = in.createTypedArrayList(OrderDoctorInfo.CREATOR);
        this.IsAide = in.readByte() != 0;
        this.DoctorUserNumber = in.readLong();
        this.IMGroupID = in.readString();
        this.ClinicState = in.readString();
    }

    public static final Creator<OrderWorkInfo> CREATOR = new Creator<OrderWorkInfo>() {
        @Override
        public OrderWorkInfo createFromParcel(Parcel source) {
            return new OrderWorkInfo(source);
        }

        @Override
        public OrderWorkInfo[] newArray(int size) {
            return new OrderWorkInfo[size];
        }
    };
    /**
     * 订单ID
     * 订单状态（待接诊:1 门诊中:2 门诊中:3 已完成:4）
     */
    private long OrderID;
    private String OrderState;
    private long PatientUserNumber;//用户Id
    private boolean PublicAide;
    //	预约Id
    private long ReservationID;
    //"OrderTime": { "AllTime": 10, "VideoTime": 3, "ImageTextTime": 2 }
    private OrderTimeInfo OrderTime;
    private List<OrderDoctorInfo> OrderDoctor;//医生信息

    private boolean IsAide;
    private long DoctorUserNumber;
    private String IMGroupID;
    private String ClinicState;//快速问诊 专家问诊(收费咨询  专家会诊) 门诊就医 12333（电话咨询）
}
