/*
 * Holds three values, two strings and an IMPushInfo, and passes them between components as a
 * Parcelable. They are written in the order a, d, t, and the reading constructor reads them back
 * in that same order. The nested IMPushInfo is rebuilt with its own class loader and may be null.
 */
package com.brabelor.library.model.usercenter;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.modules.emchat.model.IMPushInfo;

public class SystemMsgExt implements Parcelable {

    private String a;
    private IMPushInfo d;

    private String t;

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public IMPushInfo getD() {
        return d;
    }

    public void setD(IMPushInfo d) {
        this.d = d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.a);
        // writeParcelable records the nested object's class name before its data, and
        // readParcelable needs that name to find the matching CREATOR.
        dest.writeParcelable(this.d, flags);
        dest.writeString(this.t);
    }

    public SystemMsgExt() {
    }

    protected SystemMsgExt(Parcel in) {
        this.a = in.readString();
        this.d = in.readParcelable(IMPushInfo.class.getClassLoader());
        this.t = in.readString();
    }

    public static final Creator<SystemMsgExt> CREATOR = new Creator<SystemMsgExt>() {
        @Override
        public SystemMsgExt createFromParcel(Parcel source) {
            return new SystemMsgExt(source);
        }

        @Override
        public SystemMsgExt[] newArray(int size) {
            return new SystemMsgExt[size];
        }
    };
}
