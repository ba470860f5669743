/*
 * Holds a reservation status: three booleans, a count, and three strings (Day, BeginTime,
 * EndTime). These are parceled in one fixed order and rebuilt by the protected Parcel constructor
 * through CREATOR.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

public class ReservationBeforeCount implements Parcelable {
    /**
     * Reservation : true
     * BeforeCount : 0
     * ReservationIsFull : true
     * BeginTime : string
     * EndTime : string
     * InNowTime : true
     */

    private boolean Reservation;
    private int BeforeCount;
    private boolean ReservationIsFull;
    /**
     * Not listed in the sample comment above, but it is parceled like the other fields, between
     * ReservationIsFull and BeginTime.
     */
    private String Day;
    private String BeginTime;
    private String EndTime;
    private boolean InNowTime;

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

    public boolean isInNowTime() {
        return InNowTime;
    }

    public void setInNowTime(boolean inNowTime) {
        InNowTime = inNowTime;
    }

    public boolean isReservation() {
        return Reservation;
    }

    public void setReservation(boolean reservation) {
        Reservation = reservation;
    }

    public int getBeforeCount() {
        return BeforeCount;
    }

    public void setBeforeCount(int beforeCount) {
        BeforeCount = beforeCount;
    }

    public boolean isReservationIsFull() {
        return ReservationIsFull;
    }

    public void setReservationIsFull(boolean reservationIsFull) {
        ReservationIsFull = reservationIsFull;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is byte, int, byte, three strings, byte. The Parcel constructor reads the
        // same sequence, and each boolean is a byte of 1 or 0.
        dest.writeByte(this.Reservation ? (byte) 1 : (byte) 0);
        dest.writeInt(this.BeforeCount);
        dest.writeByte(this.ReservationIsFull ? (byte) 1 : (byte) 0);
        dest.writeString(this.Day);
        dest.writeString(this.BeginTime);
        dest.writeString(this.EndTime);
        dest.writeByte(this.InNowTime ? (byte) 1 : (byte) 0);
    }

    public ReservationBeforeCount() {
    }

    protected ReservationBeforeCount(Parcel in) {
        // Any nonzero byte reads as true. The three booleans here and below follow the same rule.
        this.Reservation = in.readByte() != 0;
        this.BeforeCount = in.readInt();
        this.ReservationIsFull = in.readByte() != 0;
        this.Day = in.readString();
        this.BeginTime = in.readString();
        this.EndTime = in.readString();
        this.InNowTime = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ReservationBeforeCount> CREATOR = new Parcelable.Creator<ReservationBeforeCount>() {
        @Override
        public ReservationBeforeCount createFromParcel(Parcel source) {
            return new ReservationBeforeCount(source);
        }

        @Override
        public ReservationBeforeCount[] newArray(int size) {
            return new ReservationBeforeCount[size];
        }
    };
}
