/*
 * Gathers the data for submitting a prescription: patient and doctor IDs, a list of image paths,
 * an order ID, an order type and a scope string. writeToParcel writes them as long, long, string
 * list, string, int, string, and the Parcel constructor reached via CREATOR reads them back in
 * that order. Any change to one side needs the same change on the other.
 */
package com.brabelor.library.model.prescription;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommitPrescriptionReq implements Parcelable {

    private long DrugStorePatientID;     //药店端患者ID
    private long DoctorUserNumber;     //医生ID
    private List<String> PrescriptionImgs; //处方单图片路径
    private String DrugStoreOrderID; // 药店端订单ID
    private int OrderType; //订单类型，0：处方单，CommonOrderType
    private String LicensedScope; //擅长范围，格式（标准：二级/内部编码）

    public long getDrugStorePatientID() {
        return DrugStorePatientID;
    }

    public void setDrugStorePatientID(long DrugStorePatientID) {
        this.DrugStorePatientID = DrugStorePatientID;
    }

    public long getDoctorUserNumber() {
        return DoctorUserNumber;
    }

    public void setDoctorUserNumber(long DoctorUserNumber) {
        this.DoctorUserNumber = DoctorUserNumber;
    }

    public List<String> getPrescriptionImgs() {
        return PrescriptionImgs;
    }

    public void setPrescriptionImgs(List<String> PrescriptionImgs) {
        this.PrescriptionImgs = PrescriptionImgs;
    }

    public String getDrugStoreOrderID() {
        return DrugStoreOrderID;
    }

    public void setDrugStoreOrderID(String DrugStoreOrderID) {
        this.DrugStoreOrderID = DrugStoreOrderID;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int OrderType) {
        this.OrderType = OrderType;
    }

    public String getLicensedScope() {
        return LicensedScope;
    }

    public void setLicensedScope(String LicensedScope) {
        this.LicensedScope = LicensedScope;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.DrugStorePatientID);
        dest.writeLong(this.DoctorUserNumber);
        // writeStringList writes a count and then each string, and a null list is written as a
        // negative count.
        dest.writeStringList(this.PrescriptionImgs);
        dest.writeString(this.DrugStoreOrderID);
        dest.writeInt(this.OrderType);
        dest.writeString(this.LicensedScope);
    }

    public CommitPrescriptionReq() {
    }

    protected CommitPrescriptionReq(Parcel in) {
        this.DrugStorePatientID = in.readLong();
        this.DoctorUserNumber = in.readLong();
        // createStringArrayList builds a new ArrayList from the written strings and returns null
        // when the writer had a null list, so null survives the round trip.
        this.PrescriptionImgs = in.createStringArrayList();
        this.DrugStoreOrderID = in.readString();
        // Read as a plain int, so whatever value the writer stored comes back unchanged, with no
        // check against the known order types.
        this.OrderType = in.readInt();
        this.LicensedScope = in.readString();
    }

    public static final Creator<CommitPrescriptionReq> CREATOR = new Creator<CommitPrescriptionReq>() {
        @Override
        public CommitPrescriptionReq createFromParcel(Parcel source) {
            return new CommitPrescriptionReq(source);
        }

        @Override
        public CommitPrescriptionReq[] newArray(int size) {
            return new CommitPrescriptionReq[size];
        }
    };
}
