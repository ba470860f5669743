/*
 * Holds a token string and a code string, and copies them through an Android Parcel. Both
 * writeToParcel and the Parcel constructor handle token first and code second.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *     常用到的 token 和 code 信息
 */

public class CommonInfo implements Parcelable {
    private String token;
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeString(this.code);
    }

    public CommonInfo() {
    }

    /**
     * Both fields are strings, so swapping these two reads would still compile and run. The token
     * value would then land in code and the code value in token.
     */
    protected CommonInfo(Parcel in) {
        this.token = in.readString();
        this.code = in.readString();
    }

    public static final Creator<CommonInfo> CREATOR = new Creator<CommonInfo>() {
        @Override
        public CommonInfo createFromParcel(Parcel source) {
            return new CommonInfo(source);
        }

        @Override
        public CommonInfo[] newArray(int size) {
            return new CommonInfo[size];
        }
    };
}
