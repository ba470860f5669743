/*
 * Holds one clinic reservation request: a doctor number, a day, begin and end time strings, a
 * count, a receiver time and two flags. It lets that request pass between Android components as a
 * Parcelable. Values are set through setters on a no-arg instance. writeToParcel flattens the
 * eight fields in a fixed order, and the protected Parcel constructor, reached through CREATOR,
 * reads them back in that same order, with IsFirst and InNowTime each carried as one byte.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

public class AddClinicsReservation implements Parcelable {
    private long DoctorUserNumber;
    private boolean IsFirst;
    private String Day;
    private String BeginTime;
    private String EndTime;
    private int BeforeCount;
    private String ReceiverTime;
    //是否立即诊
    private boolean InNowTime;

    public boolean isInNowTime() {
        return InNowTime;
    }

    public void setInNowTime(boolean inNowTime) {
        InNowTime = inNowTime;
    }

    public boolean isFirst() {
        return IsFirst;
    }

    public void setFirst(boolean first) {
        IsFirst = first;
    }

    public long getDoctorUserNumber() {
        return DoctorUserNumber;
    }

    public void setDoctorUserNumber(long doctorUserNumber) {
        DoctorUserNumber = doctorUserNumber;
    }

    /**
     * A second accessor pair for IsFirst, sharing the field with isFirst and setFirst, so a value
     * set through either setter is seen by both getters.
     */
    public boolean isIsFirst() {
        return IsFirst;
    }

    public void setIsFirst(boolean isFirst) {
        IsFirst = isFirst;
    }

    public String getDay() {
        return Day;
    }

    public void setDay(String day) {
        Day = day;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getBeforeCount() {
        return BeforeCount;
    }

    public void setBeforeCount(int beforeCount) {
        BeforeCount = beforeCount;
    }

    public String getReceiverTime() {
        return ReceiverTime;
    }

    public void setReceiverTime(String receiverTime) {
        ReceiverTime = receiverTime;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here is the wire format. The Parcel constructor must read the same
        // types in the same sequence, so a new field has to go in at matching positions in both
        // methods.
        dest.writeLong(this.DoctorUserNumber);
        // A boolean is written as a byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.IsFirst ? (byte) 1 : (byte) 0);
        dest.writeString(this.Day);
        dest.writeString(this.BeginTime);
        dest.writeString(this.EndTime);
        dest.writeInt(this.BeforeCount);
        dest.writeString(this.ReceiverTime);
        dest.writeByte(this.InNowTime ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves numbers at 0, flags false and strings null until the setters fill them.
     */
    public AddClinicsReservation() {
    }

    /**
     * Mirrors writeToParcel step for step. A mismatch in order or type would shift every later
     * read, for example reading Day where the IsFirst byte was written.
     */
    protected AddClinicsReservation(Parcel in) {
        this.DoctorUserNumber = in.readLong();
        this.IsFirst = in.readByte() != 0;
        this.Day = in.readString();
        this.BeginTime = in.readString();
        this.EndTime = in.readString();
        this.BeforeCount = in.readInt();
        this.ReceiverTime = in.readString();
        this.InNowTime = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel and to
     * allocate typed arrays of them.
     */
    public static final Parcelable.Creator<AddClinicsReservation> CREATOR = new Parcelable.Creator<AddClinicsReservation>() {
        @Override
        public AddClinicsReservation createFromParcel(Parcel source) {
            return new AddClinicsReservation(source);
        }

        @Override
        public AddClinicsReservation[] newArray(int size) {
            return new AddClinicsReservation[size];
        }
    };
}
