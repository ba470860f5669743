/*
 * Holds the outcome of a login: a token, an IM access name and password, and a flag telling
 * whether registration is still required. It can be built directly from the three strings or
 * rebuilt from a Parcel through CREATOR. In the parcel the three strings come first and the flag
 * last as one byte, and the reading constructor follows that order exactly.
 */
package com.brabelor.library.model.usercenter;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginResult implements Parcelable {
    private boolean NeedRegister;

    public boolean isNeedRegister() {
        return NeedRegister;
    }

    public void setNeedRegister(boolean needRegister) {
        NeedRegister = needRegister;
    }

    /**
     * token : 11
     * IMAccess : 11
     * IMPassword : 11
     */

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

    /**
     * Sets only the three strings; NeedRegister stays false unless setNeedRegister is called
     * afterwards.
     */
    public LoginResult(String token, String IMAccess, String IMPassword) {
        this.token = token;
        this.IMAccess = IMAccess;
        this.IMPassword = IMPassword;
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
        // Written as one byte, 1 for true and 0 for false; reading treats any non-zero byte as
        // true.
        dest.writeByte(this.NeedRegister ? (byte) 1 : (byte) 0);
    }

    protected LoginResult(Parcel in) {
        this.token = in.readString();
        this.IMAccess = in.readString();
        this.IMPassword = in.readString();
        this.NeedRegister = in.readByte() != 0;
    }

    public static final Creator<LoginResult> CREATOR = new Creator<LoginResult>() {
        @Override
        public LoginResult createFromParcel(Parcel source) {
            return new LoginResult(source);
        }

        @Override
        public LoginResult[] newArray(int size) {
            return new LoginResult[size];
        }
    };
}
