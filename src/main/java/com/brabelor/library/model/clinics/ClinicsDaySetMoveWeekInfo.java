/*
 * Pairs a move time string with an integer day of week and passes them as a Parcelable. Instances
 * come from the two-argument constructor, from the no-arg constructor plus setters, or from
 * CREATOR. CREATOR calls the protected constructor, which reads the string and then the int in the
 * order writeToParcel wrote them.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

public class ClinicsDaySetMoveWeekInfo implements Parcelable {
    private String MoveTime;
    private int DayOfWeek;

    /**
     * Sets both fields in one call. dayOfWeek is not range-checked, so any int is stored as given.
     */
    public ClinicsDaySetMoveWeekInfo(String moveTime, int dayOfWeek) {
        MoveTime = moveTime;
        DayOfWeek = dayOfWeek;
    }

    public String getMoveTime() {
        return MoveTime;
    }

    public void setMoveTime(String moveTime) {
        MoveTime = moveTime;
    }

    public int getDayOfWeek() {
        return DayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        DayOfWeek = dayOfWeek;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.MoveTime);
        dest.writeInt(this.DayOfWeek);
    }

    /**
     * Leaves MoveTime null and DayOfWeek 0.
     */
    public ClinicsDaySetMoveWeekInfo() {
    }

    protected ClinicsDaySetMoveWeekInfo(Parcel in) {
        this.MoveTime = in.readString();
        this.DayOfWeek = in.readInt();
    }

    public static final Creator<ClinicsDaySetMoveWeekInfo> CREATOR = new Creator<ClinicsDaySetMoveWeekInfo>() {
        @Override
        public ClinicsDaySetMoveWeekInfo createFromParcel(Parcel source) {
            return new ClinicsDaySetMoveWeekInfo(source);
        }

        @Override
        public ClinicsDaySetMoveWeekInfo[] newArray(int size) {
            return new ClinicsDaySetMoveWeekInfo[size];
        }
    };
}
