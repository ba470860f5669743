/*
 * Holds three boolean flags, an int, three longs and two strings, and moves them through a Parcel.
 * Both sides must agree on the order, because the Parcel holds only values.
 */
package com.brabelor.library.rxjava.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ClinicsPerson implements Parcelable {

    private boolean HasTimeBeforePersonals;
    private int BeforePersonals;
    private long ValidTime;
    private long PatientUserNumber;
    private String Day;
    private long ReservationID;
    private String Source;
    private boolean IsAdvance;
    private boolean IsFirest;

    public boolean isAdvance() {
        return IsAdvance;
    }

    public void setAdvance(boolean advance) {
        IsAdvance = advance;
    }

    public boolean isFirest() {
        return IsFirest;
    }

    public void setFirest(boolean firest) {
        IsFirest = firest;
    }

    public long getValidTime() {
        return ValidTime;
    }

    public void setValidTime(long validTime) {
        ValidTime = validTime;
    }

    public long getPatientUserNumber() {
        return PatientUserNumber;
    }

    public void setPatientUserNumber(long patientUserNumber) {
        PatientUserNumber = patientUserNumber;
    }

    public String getDay() {
        return Day;
    }

    public void setDay(String day) {
        Day = day;
    }

    public long getReservationID() {
        return ReservationID;
    }

    public void setReservationID(long reservationID) {
        ReservationID = reservationID;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    /**
     * These accessors keep the HasTimeBeforePersonals flag apart from the BeforePersonals count;
     * nothing here makes one depend on the other.
     */
    public boolean isHasTimeBeforePersonals() {
        return HasTimeBeforePersonals;
    }

    public void setHasTimeBeforePersonals(boolean hasTimeBeforePersonals) {
        HasTimeBeforePersonals = hasTimeBeforePersonals;
    }

    public int getBeforePersonals() {
        return BeforePersonals;
    }

    public void setBeforePersonals(int beforePersonals) {
        BeforePersonals = beforePersonals;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as byte 1 or 0, and the constructor reads any nonzero byte as
        // true, so a field written as true always comes back true.
        dest.writeByte(this.HasTimeBeforePersonals ? (byte) 1 : (byte) 0);
        // The write order is byte, int, long, long, string, long, string, byte, byte, and the
        // constructor below follows it exactly.
        dest.writeInt(this.BeforePersonals);
        dest.writeLong(this.ValidTime);
        dest.writeLong(this.PatientUserNumber);
        // Day and Source may be null; writeString records the null and readString returns it as
        // null.
        dest.writeString(this.Day);
        dest.writeLong(this.ReservationID);
        dest.writeString(this.Source);
        dest.writeByte(this.IsAdvance ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsFirest ? (byte) 1 : (byte) 0);
    }

    public ClinicsPerson() {
    }

    /**
     * Reads the nine fields in writing order. Reading ReservationID before Day, for example, would
     * take the string's stored data as the long and corrupt every later field.
     */
    protected ClinicsPerson(Parcel in) {
        this.HasTimeBeforePersonals = in.readByte() != 0;
        this.BeforePersonals = in.readInt();
        this.ValidTime = in.readLong();
        this.PatientUserNumber = in.readLong();
        this.Day = in.readString();
        this.ReservationID = in.readLong();
        this.Source = in.readString();
        this.IsAdvance = in.readByte() != 0;
        this.IsFirest = in.readByte() != 0;
    }

    /**
     * Parcelable requires this to rebuild ClinicsPerson objects. newArray returns an array of
     * nulls of the given size.
     */
    public static final Creator<ClinicsPerson> CREATOR = new Creator<ClinicsPerson>() {
        @Override
        public ClinicsPerson createFromParcel(Parcel source) {
            return new ClinicsPerson(source);
        }

        @Override
        public ClinicsPerson[] newArray(int size) {
            return new ClinicsPerson[size];
        }
    };
}
