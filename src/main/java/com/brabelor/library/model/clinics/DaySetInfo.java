/*
 * Describes one weekday's schedule: availability, the day number, several counts, a fractional
 * Hours value, a list of DaySetHourInfo slots and a list of DaySetMoveInfo entries. All fields are
 * parceled in one fixed order. The two lists are rebuilt through the CREATOR fields of their
 * element classes, so changing either element class's parcel layout changes what this class reads
 * back.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DaySetInfo implements Parcelable {
    private boolean IsAvailable;
    private int DayOfWeek;
    private int Personals;
    private List<DaySetHourInfo> DaySetHours;
    /**
     * Stored as a double and written with writeDouble, so a fractional value such as 1.5 survives
     * the round trip.
     */
    private double Hours;
    private int MaxDelayCount;
    private int ReservationPersonals;
    private List<DaySetMoveInfo> Movies;
    private int WaitPesonCount;

    public int getWaitPesonCount() {
        return WaitPesonCount;
    }

    public void setWaitPesonCount(int waitPesonCount) {
        WaitPesonCount = waitPesonCount;
    }

    public List<DaySetMoveInfo> getMovies() {
        return Movies;
    }

    public void setMovies(List<DaySetMoveInfo> movies) {
        Movies = movies;
    }

    public int getMaxDelayCount() {
        return MaxDelayCount;
    }

    public void setMaxDelayCount(int maxDelayCount) {
        MaxDelayCount = maxDelayCount;
    }

    public int getReservationPersonals() {
        return ReservationPersonals;
    }

    public void setReservationPersonals(int reservationPersonals) {
        ReservationPersonals = reservationPersonals;
    }

    public boolean isAvailable() {
        return IsAvailable;
    }

    public void setAvailable(boolean available) {
        IsAvailable = available;
    }

    public int getDayOfWeek() {
        return DayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        DayOfWeek = dayOfWeek;
    }

    public int getPersonals() {
        return Personals;
    }

    public void setPersonals(int personals) {
        Personals = personals;
    }

    public List<DaySetHourInfo> getDaySetHours() {
        return DaySetHours;
    }

    public void setDaySetHours(List<DaySetHourInfo> daySetHours) {
        DaySetHours = daySetHours;
    }

    public double getHours() {
        return Hours;
    }

    public void setHours(double hours) {
        Hours = hours;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is byte, two ints, slot list, double, two ints, move list, int. The
        // constructor below must read it in exactly this order.
        dest.writeByte(this.IsAvailable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.DayOfWeek);
        dest.writeInt(this.Personals);
        // A null slot list is written as a -1 length and comes back null, while an empty list
        // comes back as an empty ArrayList. The same holds for Movies.
        dest.writeTypedList(this.DaySetHours);
        dest.writeDouble(this.Hours);
        dest.writeInt(this.MaxDelayCount);
        dest.writeInt(this.ReservationPersonals);
        dest.writeTypedList(this.Movies);
        dest.writeInt(this.WaitPesonCount);
    }

    public DaySetInfo() {
    }

    protected DaySetInfo(Parcel in) {
        this.IsAvailable = in.readByte() != 0;
        this.DayOfWeek = in.readInt();
        this.Personals = in.readInt();
        // Each element is read through DaySetHourInfo.CREATOR, so that class's nine-field layout
        // is consumed here before Hours is read.
        this.DaySetHours = in.createTypedArrayList(DaySetHourInfo.CREATOR);
        this.Hours = in.readDouble();
        this.MaxDelayCount = in.readInt();
        this.ReservationPersonals = in.readInt();
        // Read through DaySetMoveInfo.CREATOR, which reads a string then an int for each entry.
        this.Movies = in.createTypedArrayList(DaySetMoveInfo.CREATOR);
        this.WaitPesonCount = in.readInt();
    }

    public static final Parcelable.Creator<DaySetInfo> CREATOR = new Parcelable.Creator<DaySetInfo>() {
        @Override
        public DaySetInfo createFromParcel(Parcel source) {
            return new DaySetInfo(source);
        }

        @Override
        public DaySetInfo[] newArray(int size) {
            return new DaySetInfo[size];
        }
    };
}
