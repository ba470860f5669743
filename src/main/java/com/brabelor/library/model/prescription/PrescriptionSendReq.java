/*
 * Holds an ID, a list of OrderMedicine entries and a diagnosis string, and lets them travel
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor handle the
 * three fields in the same order.
 */
package com.brabelor.library.model.prescription;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.medicine.OrderMedicine;

import java.util.List;

/**
 * Declares its own ID and implements Parcelable directly, so no superclass data comes before ID in
 * its parcel.
 */
public class PrescriptionSendReq implements Parcelable {

    /**
     * id : 0
     * medicines : [{"drugStoreID":0,"productID":0,"commonName":"string","brandName":"string","sharp":"string","brandModels":"string","stockNum":0,"priPrice":0,"salePrice":0,"hotMoving":"string","imgPic":"string","isPrescriptionDrug":true,"totalPrice":0,"buyCount":0}]
     * diagnosticInformation : string
     */

    private long ID;//ID
    private List<OrderMedicine> Medicines;//用药参数
    private String DiagnosticInformation;//诊断结果

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public List<OrderMedicine> getMedicines() {
        return Medicines;
    }

    public void setMedicines(List<OrderMedicine> medicines) {
        Medicines = medicines;
    }

    public String getDiagnosticInformation() {
        return DiagnosticInformation;
    }

    public void setDiagnosticInformation(String diagnosticInformation) {
        DiagnosticInformation = diagnosticInformation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        // OrderMedicine items are written without class names and read back through
        // OrderMedicine.CREATOR, so the write and the read must name the same type; a null list
        // round-trips as null.
        dest.writeTypedList(this.Medicines);
        dest.writeString(this.DiagnosticInformation);
    }

    public PrescriptionSendReq() {
    }

    /**
     * Reads ID, then the medicine list, then the diagnosis string, the exact order writeToParcel
     * writes them.
     */
    protected PrescriptionSendReq(Parcel in) {
        this.ID = in.readLong();
        this.Medicines = in.createTypedArrayList(OrderMedicine.CREATOR);
        this.DiagnosticInformation = in.readString();
    }

    public static final Parcelable.Creator<PrescriptionSendReq> CREATOR = new Parcelable.Creator<PrescriptionSendReq>() {
        @Override
        public PrescriptionSendReq createFromParcel(Parcel source) {
            return new PrescriptionSendReq(source);
        }

        @Override
        public PrescriptionSendReq[] newArray(int size) {
            return new PrescriptionSendReq[size];
        }
    };
}
