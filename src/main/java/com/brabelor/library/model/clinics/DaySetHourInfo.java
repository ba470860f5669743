/*
 * Describes one hour slot: its availability, begin and end time strings, order number, name and
 * four counts. All nine fields are copied to and from a Parcel. The write sequence in
 * writeToParcel and the read sequence in the Parcel constructor match field for field. DaySetInfo
 * uses this class's CREATOR to rebuild its list of slots, so a change to the layout here changes
 * what DaySetInfo reads back.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

public class DaySetHourInfo implements Parcelable {
    private boolean IsAvailable;
    private String BeginTime;
    private String EndTime;
    private int OrderNumber;
    private String Name;
    /**
     * The counts are plain ints with no bounds check. Negative or zero values pass through the
     * parcel unchanged.
     */
    private int Personals;
    private int MaxDelayCount;
    private int ReservationPersonals;
    private int WaitPesonCount;

    public int getWaitPesonCount() {
        return WaitPesonCount;
    }

    public void setWaitPesonCount(int waitPesonCount) {
        WaitPesonCount = waitPesonCount;
    }

    public boolean isAvailable() {
        return IsAvailable;
    }

    public void setAvailable(boolean available) {
        IsAvailable = available;
    }

    public int getPersonals() {
        return Personals;
    }

    public void setPersonals(int personals) {
        Personals = personals;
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

    public int getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        OrderNumber = orderNumber;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is boolean byte, two strings, int, string, then four ints. Adding or moving a
        // field requires the same change in the Parcel constructor, or every later field will be
        // read from the wrong bytes.
        dest.writeByte(this.IsAvailable ? (byte) 1 : (byte) 0);
        dest.writeString(this.BeginTime);
        dest.writeString(this.EndTime);
        dest.writeInt(this.OrderNumber);
        dest.writeString(this.Name);
        dest.writeInt(this.Personals);
        dest.writeInt(this.MaxDelayCount);
        dest.writeInt(this.ReservationPersonals);
        dest.writeInt(this.WaitPesonCount);
    }

    public DaySetHourInfo() {
    }

    protected DaySetHourInfo(Parcel in) {
        // Any nonzero byte reads as true, which matches the 1 or 0 written above.
        this.IsAvailable = in.readByte() != 0;
        this.BeginTime = in.readString();
        this.EndTime = in.readString();
        this.OrderNumber = in.readInt();
        this.Name = in.readString();
        this.Personals = in.readInt();
        this.MaxDelayCount = in.readInt();
        this.ReservationPersonals = in.readInt();
        this.WaitPesonCount = in.readInt();
    }

    /**
     * Used both directly by Android and by DaySetInfo's createTypedArrayList to rebuild slot
     * lists.
     */
    public static final Parcelable.Creator<DaySetHourInfo> CREATOR = new Parcelable.Creator<DaySetHourInfo>() {
        @Override
        public DaySetHourInfo createFromParcel(Parcel source) {
            return new DaySetHourInfo(source);
        }

        @Override
        public DaySetHourInfo[] newArray(int size) {
            return new DaySetHourInfo[size];
        }
    };
}
