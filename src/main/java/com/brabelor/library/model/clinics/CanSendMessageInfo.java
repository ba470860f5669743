/*
 * Pairs a can-send flag with a nested DaySetHourInfo time value so both travel in one Parcel. The
 * flag is written as one byte, then the nested object goes through writeParcelable. The protected
 * constructor, reached through CREATOR, reads the two back in that order.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

public class CanSendMessageInfo implements Parcelable {
    private boolean CanSend;
    private DaySetHourInfo Time;

    public boolean isCanSend() {
        return CanSend;
    }

    public void setCanSend(boolean canSend) {
        CanSend = canSend;
    }

    public DaySetHourInfo getTime() {
        return Time;
    }

    public void setTime(DaySetHourInfo time) {
        Time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.CanSend ? (byte) 1 : (byte) 0);
        // writeParcelable records the nested object's class so readParcelable can find its
        // creator; a null Time is written and read back as null.
        dest.writeParcelable(this.Time, flags);
    }

    public CanSendMessageInfo() {
    }

    protected CanSendMessageInfo(Parcel in) {
        this.CanSend = in.readByte() != 0;
        // Passes DaySetHourInfo's class loader so the nested type can be resolved when the parcel
        // is read.
        this.Time = in.readParcelable(DaySetHourInfo.class.getClassLoader());
    }

    public static final Creator<CanSendMessageInfo> CREATOR = new Creator<CanSendMessageInfo>() {
        @Override
        public CanSendMessageInfo createFromParcel(Parcel source) {
            return new CanSendMessageInfo(source);
        }

        @Override
        public CanSendMessageInfo[] newArray(int size) {
            return new CanSendMessageInfo[size];
        }
    };
}
