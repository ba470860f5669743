/*
 * Groups an availability flag, a list of day numbers and a list of ClinicsDaySetMoveWeekInfo
 * entries, and moves them through a Parcel, writing and reading in matching order.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DayOfWeeks implements Parcelable {
    private boolean IsAvailable;
    private List<Integer> DayOfWeeks;
    private List<ClinicsDaySetMoveWeekInfo> Movies;

    public boolean isAvailable() {
        return IsAvailable;
    }

    public void setAvailable(boolean available) {
        IsAvailable = available;
    }

    public List<Integer> getDayOfWeeks() {
        return DayOfWeeks;
    }

    public void setDayOfWeeks(List<Integer> dayOfWeeks) {
        DayOfWeeks = dayOfWeeks;
    }

    public List<ClinicsDaySetMoveWeekInfo> getMovies() {
        return Movies;
    }

    public void setMovies(List<ClinicsDaySetMoveWeekInfo> movies) {
        Movies = movies;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.IsAvailable ? (byte) 1 : (byte) 0);
        // writeList tags each element with its type, so the reader must use a class loader that
        // can resolve Integer.
        dest.writeList(this.DayOfWeeks);
        dest.writeTypedList(this.Movies);
    }

    public DayOfWeeks() {
    }

    protected DayOfWeeks(Parcel in) {
        this.IsAvailable = in.readByte() != 0;
        // The list is created first because readList fills an existing list and does not allocate
        // one.
        this.DayOfWeeks = new ArrayList<>();
        in.readList(this.DayOfWeeks,Integer.class.getClassLoader());
        // Rebuilt through ClinicsDaySetMoveWeekInfo.CREATOR, so that class's own write and read
        // orders must agree for this read to line up.
        this.Movies = in.createTypedArrayList(ClinicsDaySetMoveWeekInfo.CREATOR);
    }

    public static final Parcelable.Creator<DayOfWeeks> CREATOR = new Parcelable.Creator<DayOfWeeks>() {
        @Override
        public DayOfWeeks createFromParcel(Parcel source) {
            return new DayOfWeeks(source);
        }

        @Override
        public DayOfWeeks[] newArray(int size) {
            return new DayOfWeeks[size];
        }
    };
}
