/*
 * Carries an order ID, doctor and tutor user numbers, a tutor IM string and three flags, and works
 * out from the two user numbers which number to report as current. isAssistant combines the
 * explicit assistant flag with a comparison of the two numbers, and getCurrentUserNumber chooses
 * its result from that answer. The object is Parcelable: writeToParcel and the protected Parcel
 * constructor share one fixed field order, which includes assistant and working, both false by
 * default.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

public class AgreeClinicsInfo implements Parcelable {
    private long OrderID;
    private long DoctorUserNumber;
    private long TutorUserNumber;

    private boolean PublicAide;
    private String TutorIM;
    private boolean assistant = false;

    private boolean working = false;

    public boolean isAssistant() {
        // True when the flag is set. Otherwise, because && binds tighter than ||, it needs at
        // least one number above zero and the two numbers to differ. Doctor 5 with Tutor 0 gives
        // true, Doctor 5 with Tutor 5 gives false, and both 0 gives false.
        return assistant || (DoctorUserNumber > 0 || TutorUserNumber > 0) && DoctorUserNumber != TutorUserNumber;
    }

    public void setAssistant(boolean assistant) {
        this.assistant = assistant;
    }

    public long getCurrentUserNumber() {
        // Depends on isAssistant: the doctor number when it is true, the tutor number otherwise.
        // With Doctor 5 and Tutor 0 this returns 5; with both at 7 it returns 7, taken from the
        // tutor field.
        return isAssistant() ? DoctorUserNumber : TutorUserNumber;
    }

    public String getTutorIM() {
        return TutorIM;
    }

    public void setTutorIM(String tutorIM) {
        TutorIM = tutorIM;
    }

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

    public boolean isPublicAide() {
        return PublicAide;
    }

    public void setPublicAide(boolean publicAide) {
        PublicAide = publicAide;
    }

    public long getTutorUserNumber() {
        return TutorUserNumber;
    }

    public void setTutorUserNumber(long tutorUserNumber) {
        TutorUserNumber = tutorUserNumber;
    }

    public boolean isWorking() {
        return working;
    }

    public void setWorking(boolean working) {
        this.working = working;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses the same sequence the Parcel constructor reads. Only the inputs of isAssistant are
        // stored, not its result, so the result is recomputed after unparceling.
        dest.writeLong(this.OrderID);
        dest.writeLong(this.DoctorUserNumber);
        dest.writeLong(this.TutorUserNumber);
        dest.writeByte(this.PublicAide ? (byte) 1 : (byte) 0);
        dest.writeString(this.TutorIM);
        dest.writeByte(this.assistant ? (byte) 1 : (byte) 0);
        dest.writeByte(this.working ? (byte) 1 : (byte) 0);
    }

    public AgreeClinicsInfo() {
    }

    protected AgreeClinicsInfo(Parcel in) {
        this.OrderID = in.readLong();
        this.DoctorUserNumber = in.readLong();
        this.TutorUserNumber = in.readLong();
        this.PublicAide = in.readByte() != 0;
        this.TutorIM = in.readString();
        this.assistant = in.readByte() != 0;
        this.working = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AgreeClinicsInfo> CREATOR = new Parcelable.Creator<AgreeClinicsInfo>() {
        @Override
        public AgreeClinicsInfo createFromParcel(Parcel source) {
            return new AgreeClinicsInfo(source);
        }

        @Override
        public AgreeClinicsInfo[] newArray(int size) {
            return new AgreeClinicsInfo[size];
        }
    };
}
