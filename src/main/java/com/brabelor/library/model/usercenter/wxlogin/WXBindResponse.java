/*
 * Holds the token, IMAccess and IMPassword strings of a bind result as a mutable bean and lets
 * Android pass it between components as a Parcel. writeToParcel and the Parcel constructor must
 * handle the three strings in the same order, and CREATOR is what the platform uses to rebuild
 * instances.
 */
package com.brabelor.library.model.usercenter.wxlogin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: 微信绑定登录 - 返回结果
 */
public class WXBindResponse implements Parcelable {
    private String token;
    private String IMAccess;
    private String IMPassword;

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: the Parcel constructor reads token, IMAccess and
        // IMPassword back in exactly this sequence, so adding or reordering a field means changing
        // both sides.
        dest.writeString(this.token);
        dest.writeString(this.IMAccess);
        dest.writeString(this.IMPassword);
    }

    public WXBindResponse() {
    }

    protected WXBindResponse(Parcel in) {
        this.token = in.readString();
        this.IMAccess = in.readString();
        this.IMPassword = in.readString();
    }

    public static final Creator<WXBindResponse> CREATOR = new Creator<WXBindResponse>() {
        @Override
        public WXBindResponse createFromParcel(Parcel source) {
            return new WXBindResponse(source);
        }

        @Override
        public WXBindResponse[] newArray(int size) {
            return new WXBindResponse[size];
        }

    };
}
