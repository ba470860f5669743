/*
 * Holds a default time string and a maximum delay count, both stored as given and parceled as a
 * string followed by an int. The protected Parcel constructor reads them in that same order, and
 * CREATOR hands it to Android.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

public class ClinicsNextTimeInfo implements Parcelable{
    private String DefaultTime;
    private int MaxDelayCount;

    public String getDefaultTime() {
        return DefaultTime;
    }

    public void setDefaultTime(String defaultTime) {
        DefaultTime = defaultTime;
    }

    public int getMaxDelayCount() {
        return MaxDelayCount;
    }

    /**
     * Stored without bounds checks; a new instance reports 0 until this is called.
     */
    public void setMaxDelayCount(int maxDelayCount) {
        MaxDelayCount = maxDelayCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The string must be read before the int, matching the reads in the Parcel constructor.
        dest.writeString(this.DefaultTime);
        dest.writeInt(this.MaxDelayCount);
    }

    public ClinicsNextTimeInfo() {
    }

    protected ClinicsNextTimeInfo(Parcel in) {
        this.DefaultTime = in.readString();
        this.MaxDelayCount = in.readInt();
    }

    public static final Creator<ClinicsNextTimeInfo> CREATOR = new Creator<ClinicsNextTimeInfo>() {
        @Override
        public ClinicsNextTimeInfo createFromParcel(Parcel source) {
            return new ClinicsNextTimeInfo(source);
        }

        @Override
        public ClinicsNextTimeInfo[] newArray(int size) {
            return new ClinicsNextTimeInfo[size];
        }
    };
}
