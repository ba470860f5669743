/*
 * Carries the UnionID, OpenID and AccessToken strings of a login request, as a bean that can also
 * travel through an Android Parcel. Serialization is positional, so writeToParcel and the Parcel
 * constructor must agree on field order.
 */
package com.brabelor.library.model.usercenter.wxlogin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: 微信登录请求参数
 */
public class WXLoginRequest implements Parcelable {
    private String UnionID;
    private String OpenID;
    private String AccessToken;

    public String getUnionID() {
        return UnionID;
    }

    public void setUnionID(String unionID) {
        UnionID = unionID;
    }

    public String getOpenID() {
        return OpenID;
    }

    public void setOpenID(String openID) {
        OpenID = openID;
    }

    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed: Parcel.writeString records null and readString returns it, so
        // unset fields come back as null.
        dest.writeString(this.UnionID);
        dest.writeString(this.OpenID);
        dest.writeString(this.AccessToken);
    }

    public WXLoginRequest() {
    }

    protected WXLoginRequest(Parcel in) {
        this.UnionID = in.readString();
        this.OpenID = in.readString();
        this.AccessToken = in.readString();
    }

    /**
     * Required by the Parcelable contract; createFromParcel delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<WXLoginRequest> CREATOR = new Creator<WXLoginRequest>() {
        @Override
        public WXLoginRequest createFromParcel(Parcel source) {
            return new WXLoginRequest(source);
        }

        @Override
        public WXLoginRequest[] newArray(int size) {
            return new WXLoginRequest[size];
        }
    };
}
