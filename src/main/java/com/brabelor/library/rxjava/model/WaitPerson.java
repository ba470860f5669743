/*
 * Holds a waiting count, a day with begin and end time strings, and four flags, and parcels them
 * for transfer between Android components. The parcel layout is one int, then three strings, then
 * four single bytes. writeToParcel writes them and the Parcel constructor reads them back in that
 * same order.
 */
package com.brabelor.library.rxjava.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WaitPerson implements Parcelable {
    public boolean isHasSetDay() {
        return HasSetDay;
    }

    public void setHasSetDay(boolean hasSetDay) {
        HasSetDay = hasSetDay;
    }

    public boolean isHasSetMoney() {
        return HasSetMoney;
    }

    public void setHasSetMoney(boolean hasSetMoney) {
        HasSetMoney = hasSetMoney;
    }

    public int getWaitPesonCount() {
        return WaitPesonCount;
    }

    public void setWaitPesonCount(int waitPesonCount) {
        WaitPesonCount = waitPesonCount;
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

    public boolean isInNowTime() {
        return InNowTime;
    }

    public void setInNowTime(boolean inNowTime) {
        InNowTime = inNowTime;
    }

    public boolean isHasTime() {
        return HasTime;
    }

    public void setHasTime(boolean hasTime) {
        HasTime = hasTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count goes first as an int; the three strings that follow may be null, since
        // writeString and readString carry null through.
        dest.writeInt(this.WaitPesonCount);
        dest.writeString(this.Day);
        dest.writeString(this.BeginTime);
        dest.writeString(this.EndTime);
        // The four flags follow a fixed order: InNowTime, HasTime, HasSetDay, HasSetMoney. The
        // getters are declared in a different order, which does not affect the layout.
        dest.writeByte(this.InNowTime ? (byte) 1 : (byte) 0);
        dest.writeByte(this.HasTime ? (byte) 1 : (byte) 0);
        dest.writeByte(this.HasSetDay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.HasSetMoney ? (byte) 1 : (byte) 0);
    }

    public WaitPerson() {
    }

    /**
     * Each read mirrors a write at the same position; for example, swapping the HasTime and
     * HasSetDay reads here alone would exchange their values after a round trip.
     */
    protected WaitPerson(Parcel in) {
        this.WaitPesonCount = in.readInt();
        this.Day = in.readString();
        this.BeginTime = in.readString();
        this.EndTime = in.readString();
        this.InNowTime = in.readByte() != 0;
        this.HasTime = in.readByte() != 0;
        this.HasSetDay = in.readByte() != 0;
        this.HasSetMoney = in.readByte() != 0;
    }

    public static final Creator<WaitPerson> CREATOR = new Creator<WaitPerson>() {
        @Override
        public WaitPerson createFromParcel(Parcel source) {
            return new WaitPerson(source);
        }

        @Override
        public WaitPerson[] newArray(int size) {
            return new WaitPerson[size];
        }
    };

    /**
     * With the no-argument constructor these start as 0, null and false until setters fill them.
     */
    private int WaitPesonCount;
    private String Day;
    private String BeginTime;
    private String EndTime;
    private boolean InNowTime;
    private boolean HasTime;
    private boolean HasSetDay;
    private boolean HasSetMoney;

}
