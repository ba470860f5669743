/*
 * Holds a response that carries a token, a code and a flag telling whether a password still has to
 * be set, and passes it between components as a Parcelable. In the parcel the token comes first,
 * then the flag as one byte, then the code. The reading constructor takes them in that order, so
 * the boolean sits between the two strings and cannot be moved on one side alone.
 */
package com.brabelor.library.model.usercenter;

import android.os.Parcel;
import android.os.Parcelable;

public class SendMobileResponse implements Parcelable {
    private String token;
    private boolean NeedSetPasswork;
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

    public boolean isNeedSetPasswork() {
        return NeedSetPasswork;
    }

    public void setNeedSetPasswork(boolean needSetPasswork) {
        NeedSetPasswork = needSetPasswork;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeByte(this.NeedSetPasswork ? (byte) 1 : (byte) 0);
        dest.writeString(this.code);
    }

    public SendMobileResponse() {
    }

    protected SendMobileResponse(Parcel in) {
        this.token = in.readString();
        this.NeedSetPasswork = in.readByte() != 0;
        this.code = in.readString();
    }

    public static final Parcelable.Creator<SendMobileResponse> CREATOR = new Parcelable.Creator<SendMobileResponse>() {
        @Override
        public SendMobileResponse createFromParcel(Parcel source) {
            return new SendMobileResponse(source);
        }

        @Override
        public SendMobileResponse[] newArray(int size) {
            return new SendMobileResponse[size];
        }
    };
}
