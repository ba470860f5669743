/*
 * Holds an order ID, a doctor user number and an IM group ID string, and passes them as a
 * Parcelable. The parcel layout is doctor number, group ID, then order ID, which differs from the
 * order the fields are declared in. The protected constructor reads in exactly that layout, and
 * CREATOR exposes it to Android.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

public class ClinicsConsultInfo implements Parcelable {
    private long OrderID;
    private long DoctorUserNumber;

    private String IMGroupID;

    public long getOrderID() {
        return OrderID;
    }

    public void setOrderID(long orderID) {
        OrderID = orderID;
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

    /**
     * The parameter shadows the field, so this. is needed for the assignment.
     */
    public void setIMGroupID(String IMGroupID) {
        this.IMGroupID = IMGroupID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor must follow this write order rather than the declaration order; reading
        // OrderID first would pick up the doctor number's bytes.
        dest.writeLong(this.DoctorUserNumber);
        dest.writeString(this.IMGroupID);
        dest.writeLong(this.OrderID);
    }

    public ClinicsConsultInfo() {
    }

    protected ClinicsConsultInfo(Parcel in) {
        this.DoctorUserNumber = in.readLong();
        this.IMGroupID = in.readString();
        this.OrderID = in.readLong();
    }

    public static final Creator<ClinicsConsultInfo> CREATOR = new Creator<ClinicsConsultInfo>() {
        @Override
        public ClinicsConsultInfo createFromParcel(Parcel source) {
            return new ClinicsConsultInfo(source);
        }

        @Override
        public ClinicsConsultInfo[] newArray(int size) {
            return new ClinicsConsultInfo[size];
        }
    };
}
