/*
 * Pairs a URL with the list of cookies used to access it, and carries both between Android
 * components as a Parcelable.
 */
package com.brabelor.library.model.learning;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.CookieInfo;

import java.util.ArrayList;
import java.util.List;

public class CheckArticleUrl implements Parcelable {
    /**
     * 地址
     */
    private String Url;
    /**
     * 访问的cookie
     */
    private List<CookieInfo> Cookie;

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public List<CookieInfo> getCookie() {
        return Cookie;
    }

    public void setCookie(List<CookieInfo> cookie) {
        Cookie = cookie;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Url);
        // writeList stores each CookieInfo along with its class, so readList can rebuild the
        // elements using the CookieInfo class loader.
        dest.writeList(this.Cookie);
    }

    public CheckArticleUrl() {
    }

    protected CheckArticleUrl(Parcel in) {
        this.Url = in.readString();
        // A fresh ArrayList is made first because readList appends into an existing list rather
        // than returning one. As a result, Cookie is never null after unparceling.
        this.Cookie = new ArrayList<CookieInfo>();
        in.readList(this.Cookie, CookieInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<CheckArticleUrl> CREATOR = new Parcelable.Creator<CheckArticleUrl>() {
        @Override
        public CheckArticleUrl createFromParcel(Parcel source) {
            return new CheckArticleUrl(source);
        }

        @Override
        public CheckArticleUrl[] newArray(int size) {
            return new CheckArticleUrl[size];
        }
    };
}
