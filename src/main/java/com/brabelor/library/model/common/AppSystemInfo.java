/*
 * Holds a service-time string and a heartbeat-time int, and copies them through an Android Parcel.
 * writeToParcel writes the string and then the int, and the Parcel constructor reads them back in
 * that order.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  App系统信息
 */

public class AppSystemInfo implements Parcelable {
    private String ServiceTime;
    /**
     * A plain int with no unit or range check here. If it is never set it stays 0 and travels
     * through the Parcel as 0.
     */
    private int HeartBeatTime;

    public String getServiceTime() {
        return ServiceTime;
    }

    public void setServiceTime(String serviceTime) {
        ServiceTime = serviceTime;
    }

    public int getHeartBeatTime() {
        return HeartBeatTime;
    }

    public void setHeartBeatTime(int heartBeatTime) {
        HeartBeatTime = heartBeatTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ServiceTime);
        dest.writeInt(this.HeartBeatTime);
    }

    public AppSystemInfo() {
    }

    protected AppSystemInfo(Parcel in) {
        this.ServiceTime = in.readString();
        this.HeartBeatTime = in.readInt();
    }

    public static final Creator<AppSystemInfo> CREATOR = new Creator<AppSystemInfo>() {
        @Override
        public AppSystemInfo createFromParcel(Parcel source) {
            return new AppSystemInfo(source);
        }

        @Override
        public AppSystemInfo[] newArray(int size) {
            return new AppSystemInfo[size];
        }
    };
}
