/*
 * Groups a list of AudioPlayer items under a date string, together with a LastID value, and makes
 * the group Parcelable so the whole list travels with it. The Parcel layout is list, then date,
 * then LastID, which differs from the field declaration order.
 */
package com.brabelor.library.model.cases;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.modules.player.model.AudioPlayer;

import java.util.List;

public class AudioForDate implements Parcelable {
    private long LastID;
    private List<AudioPlayer> DataList;
    private String Date;

    public long getLastID() {
        return LastID;
    }

    public void setLastID(long lastID) {
        LastID = lastID;
    }

    public List<AudioPlayer> getDataList() {
        return DataList;
    }

    public void setDataList(List<AudioPlayer> dataList) {
        DataList = dataList;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes each element without its class name, which is why the reader has
        // to name AudioPlayer.CREATOR explicitly.
        dest.writeTypedList(this.DataList);
        dest.writeString(this.Date);
        dest.writeLong(this.LastID);
    }

    public AudioForDate() {
    }

    protected AudioForDate(Parcel in) {
        // Reads in the same list, Date, LastID order that writeToParcel uses. Elements are rebuilt
        // through AudioPlayer.CREATOR, so AudioPlayer must stay Parcelable.
        this.DataList = in.createTypedArrayList(AudioPlayer.CREATOR);
        this.Date = in.readString();
        this.LastID = in.readLong();
    }

    public static final Parcelable.Creator<AudioForDate> CREATOR = new Parcelable.Creator<AudioForDate>() {
        @Override
        public AudioForDate createFromParcel(Parcel source) {
            return new AudioForDate(source);
        }

        @Override
        public AudioForDate[] newArray(int size) {
            return new AudioForDate[size];
        }
    };
}
