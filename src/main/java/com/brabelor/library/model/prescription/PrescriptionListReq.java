/*
 * Carries the filters for a prescription order list query (paging, order status, order ID, date
 * range and patient ID) and can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the six fields in the same order, with the pager
 * nested as its own Parcelable.
 */
package com.brabelor.library.model.prescription;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.DataPager;

public class PrescriptionListReq implements Parcelable {

    /**
     * pager : {"PageIndex":0,"PageSize":0}
     * orderStatus : string
     * id : 0
     * beginDate : string
     * endDate : string
     * patientID : 0
     */

    private DataPager Pager;
    /**
     * Several statuses share this one string, joined by commas; for example, status codes a and b
     * become "a,b". The value is passed along as given and is never split in this class.
     */
    private String OrderStatus;//订单状态（ 多个用逗号分割 ）
    private long ID;//处方订单ID
    private String BeginDate;//处方开始日期
    private String EndDate;//处方结束日期
    /**
     * ID and PatientID stay 0 when no setter is called, and that 0 is written to the parcel like
     * any other value.
     */
    private long PatientID;//患者ID

    public DataPager getPager() {
        return Pager;
    }

    public void setPager(DataPager pager) {
        Pager = pager;
    }

    public String getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        OrderStatus = orderStatus;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(String beginDate) {
        BeginDate = beginDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public long getPatientID() {
        return PatientID;
    }

    public void setPatientID(long patientID) {
        PatientID = patientID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the pager's class name before its contents, so a null Pager is
        // written and read back as null; readParcelable needs DataPager's class loader to find
        // that class again.
        dest.writeParcelable(this.Pager, flags);
        dest.writeString(this.OrderStatus);
        dest.writeLong(this.ID);
        dest.writeString(this.BeginDate);
        dest.writeString(this.EndDate);
        dest.writeLong(this.PatientID);
    }

    public PrescriptionListReq() {
    }

    /**
     * Must read in exactly the order writeToParcel writes: pager, status string, ID, begin date,
     * end date, patient ID.
     */
    protected PrescriptionListReq(Parcel in) {
        this.Pager = in.readParcelable(DataPager.class.getClassLoader());
        this.OrderStatus = in.readString();
        this.ID = in.readLong();
        this.BeginDate = in.readString();
        this.EndDate = in.readString();
        this.PatientID = in.readLong();
    }

    public static final Parcelable.Creator<PrescriptionListReq> CREATOR = new Parcelable.Creator<PrescriptionListReq>() {
        @Override
        public PrescriptionListReq createFromParcel(Parcel source) {
            return new PrescriptionListReq(source);
        }

        @Override
        public PrescriptionListReq[] newArray(int size) {
            return new PrescriptionListReq[size];
        }
    };
}
