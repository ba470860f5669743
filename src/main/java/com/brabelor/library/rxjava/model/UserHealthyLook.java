/*
 * Wraps one boolean, View, and parcels it as a single byte, 1 for true and 0 for false, read back
 * as true for any nonzero value.
 */
package com.brabelor.library.rxjava.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 服务器端控制是否执行查看数据操作
 */

public class UserHealthyLook implements Parcelable{

    /**
     * Defaults to false when the object is built with the no-argument constructor.
     */
    private boolean View;

    public boolean isView() {
        return View;
    }

    public void setView(boolean View) {
        this.View = View;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.View ? (byte) 1 : (byte) 0);
    }

    public UserHealthyLook() {
    }

    /**
     * Reads the single byte that writeToParcel wrote; this object's parcel data holds nothing
     * else.
     */
    protected UserHealthyLook(Parcel in) {
        this.View = in.readByte() != 0;
    }

    public static final Parcelable.Creator<UserHealthyLook> CREATOR = new Parcelable.Creator<UserHealthyLook>() {
        @Override
        public UserHealthyLook createFromParcel(Parcel source) {
            return new UserHealthyLook(source);
        }

        @Override
        public UserHealthyLook[] newArray(int size) {
            return new UserHealthyLook[size];
        }
    };
}
