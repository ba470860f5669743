/*
 * Holds one service-phone string and copies it through an Android Parcel: writeToParcel writes it,
 * and the Parcel constructor reads it back.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *    app Contact 相关信息
 */

public class AppContactInfo implements Parcelable{
    private String ServicePhone;

    public String getServicePhone() {
        return ServicePhone;
    }

    public void setServicePhone(String servicePhone) {
        ServicePhone = servicePhone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ServicePhone);
    }

    public AppContactInfo() {
    }

    protected AppContactInfo(Parcel in) {
        this.ServicePhone = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild the object from a Parcel. newArray only allocates a
     * typed array of the given size, with every entry null.
     */
    public static final Creator<AppContactInfo> CREATOR = new Creator<AppContactInfo>() {
        @Override
        public AppContactInfo createFromParcel(Parcel source) {
            return new AppContactInfo(source);
        }

        @Override
        public AppContactInfo[] newArray(int size) {
            return new AppContactInfo[size];
        }
    };
}
