/*
 * Describes a user by NickName plus Bind and NeedReBind flags, and moves it between components as
 * a Parcel. Callers either build it with a nickname and bind state or get it back from CREATOR;
 * both flags are stored as single bytes.
 */
package com.brabelor.library.model.usercenter.wxlogin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: 微信用户实体
 */
public class WeiXinUser implements Parcelable {
    private String NickName;
    private boolean Bind;
    private boolean NeedReBind;

    public boolean isNeedReBind() {
        return NeedReBind;
    }

    public void setNeedReBind(boolean needReBind) {
        NeedReBind = needReBind;
    }

    /**
     * NeedReBind is not set here, so it stays false until setNeedReBind is called.
     */
    public WeiXinUser(String NickName, boolean bind) {
        this.NickName = NickName;
        this.Bind = bind;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public boolean isBind() {
        return Bind;
    }

    public void setBind(boolean bind) {
        Bind = bind;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // NickName, Bind and NeedReBind are written in that order.
        dest.writeString(this.NickName);
        dest.writeByte(this.Bind ? (byte) 1 : (byte) 0);
        dest.writeByte(this.NeedReBind ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves NickName null and both flags false.
     */
    public WeiXinUser() {
    }

    /**
     * Mirrors writeToParcel: a string then two one-byte booleans, in that order.
     */
    protected WeiXinUser(Parcel in) {
        this.NickName = in.readString();
        this.Bind = in.readByte() != 0;
        this.NeedReBind = in.readByte() != 0;
    }

    /**
     * Used by the platform to rebuild instances; it goes through the protected Parcel constructor,
     * not the public two-argument one.
     */
    public static final Creator<WeiXinUser> CREATOR = new Creator<WeiXinUser>() {
        @Override
        public WeiXinUser createFromParcel(Parcel source) {
            return new WeiXinUser(source);
        }

        @Override
        public WeiXinUser[] newArray(int size) {
            return new WeiXinUser[size];
        }
    };
}
