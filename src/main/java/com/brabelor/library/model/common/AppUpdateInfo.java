/*
 * Holds the result of a version check, made of four strings and a force flag, and copies it
 * through an Android Parcel. writeToParcel and the Parcel constructor handle the five fields in
 * one shared order, and CREATOR connects that constructor to Android's unparceling.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *   App升级用到的检查新版本信息
 */

public class AppUpdateInfo implements Parcelable {
    private String Version;
    private boolean IsForce;
    private String Url;
    private String Remark;
    private String NewVersionExplain;

    public String getNewVersionExplain() {
        return NewVersionExplain;
    }

    public void setNewVersionExplain(String newVersionExplain) {
        NewVersionExplain = newVersionExplain;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public boolean isForce() {
        return IsForce;
    }

    public void setForce(boolean force) {
        IsForce = force;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Version);
        // The Parcel receives the boolean as one byte, 1 for true and 0 for false.
        dest.writeByte(this.IsForce ? (byte) 1 : (byte) 0);
        dest.writeString(this.Url);
        dest.writeString(this.Remark);
        dest.writeString(this.NewVersionExplain);
    }

    public AppUpdateInfo() {
    }

    /**
     * The IsForce byte is read second, between Version and Url, to match where it was written.
     * Reading it anywhere else would shift every string that follows it onto the wrong field.
     */
    protected AppUpdateInfo(Parcel in) {
        this.Version = in.readString();
        this.IsForce = in.readByte() != 0;
        this.Url = in.readString();
        this.Remark = in.readString();
        this.NewVersionExplain = in.readString();
    }

    public static final Creator<AppUpdateInfo> CREATOR = new Creator<AppUpdateInfo>() {
        @Override
        public AppUpdateInfo createFromParcel(Parcel source) {
            return new AppUpdateInfo(source);
        }

        @Override
        public AppUpdateInfo[] newArray(int size) {
            return new AppUpdateInfo[size];
        }
    };
}
