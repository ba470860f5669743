/*
 * Holds the result of a login call, the token, IMAccess and IMPassword strings plus a NeedRegister
 * flag, and makes it Parcelable so it can be put into an Intent or Bundle. The three strings are
 * written first and the flag last, and the Parcel constructor reads them back in that order.
 */
package com.brabelor.library.model.usercenter.wxlogin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: 微信登录返回结果
 */
public class WXLoginResponse implements Parcelable {
    private String token;
    private String IMAccess;
    private String IMPassword;
    /**
     * Stays false when the no-argument constructor is used and nothing sets it.
     */
    private boolean NeedRegister;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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

    public boolean isNeedRegister() {
        return NeedRegister;
    }

    public void setNeedRegister(boolean needRegister) {
        NeedRegister = needRegister;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeString(this.IMAccess);
        dest.writeString(this.IMPassword);
        // The boolean goes into the Parcel as one byte, 1 for true and 0 for false; the reader
        // treats any non-zero byte as true.
        dest.writeByte(this.NeedRegister ? (byte) 1 : (byte) 0);
    }

    public WXLoginResponse() {
    }

    protected WXLoginResponse(Parcel in) {
        this.token = in.readString();
        this.IMAccess = in.readString();
        this.IMPassword = in.readString();
        this.NeedRegister = in.readByte() != 0;
    }

    public static final Creator<WXLoginResponse> CREATOR = new Creator<WXLoginResponse>() {
        @Override
        public WXLoginResponse createFromParcel(Parcel source) {
            return new WXLoginResponse(source);
        }

        @Override
        public WXLoginResponse[] newArray(int size) {
            return new WXLoginResponse[size];
        }

    };
}
