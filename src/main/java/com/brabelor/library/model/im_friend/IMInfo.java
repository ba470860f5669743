/*
 * Holds an IM account name and its password together and passes them between Android components as
 * a Parcelable.
 */
package com.brabelor.library.model.im_friend;

import android.os.Parcel;
import android.os.Parcelable;

public class IMInfo implements Parcelable {
    private String IMAccess;
    private String IMPassword;

    /**
     * Leaves both fields null. The two-argument constructor sets both at once.
     */
    public IMInfo() {
    }

    public IMInfo(String IMAccess, String IMPassword) {
        this.IMAccess = IMAccess;
        this.IMPassword = IMPassword;
    }

    public String getIMAccess() {
        return IMAccess;
    }

    public void setIMAccess(String IMAccess) {
        this.IMAccess = IMAccess;
    }

    public String getIMPassword() {
        return IMPassword;
    }

    public void setIMPassword(String IMPassword) {
        this.IMPassword = IMPassword;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.IMAccess);
        dest.writeString(this.IMPassword);
    }

    protected IMInfo(Parcel in) {
        this.IMAccess = in.readString();
        this.IMPassword = in.readString();
    }

    public static final Parcelable.Creator<IMInfo> CREATOR = new Parcelable.Creator<IMInfo>() {
        @Override
        public IMInfo createFromParcel(Parcel source) {
            return new IMInfo(source);
        }

        @Override
        public IMInfo[] newArray(int size) {
            return new IMInfo[size];
        }
    };
}
