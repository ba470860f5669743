/*
 * Bundles what a web page screen is given into one Parcelable value: the URL, a title, optional
 * share data, cookies, a referer and an app control string. The shorter constructors delegate to
 * the four-argument one and pass nulls. referer and appControl are set afterwards, through the
 * public fields or setAppControl. writeToParcel and the Parcel constructor carry all six fields in
 * one shared order.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WebViewParams implements Parcelable {

    /**
     * 需要加载的url地址
     */
    public String url;
    /**
     * WebView界面的标题
     */
    public String title;
    /**
     * 如果需要分享功能，不为空，如果不需要分享功能，此值为null
     */
    public ShareRequestParams shareRequestParams;

    /**
     * 同步cookie
     */
    public List<CookieInfo> cookies;

    /**
     * Referer
     */
    public String referer;

    /**
     * App控制的参数
     */
    public String appControl;

    public WebViewParams(String url, String title) {
        this(url, title, null, null);
    }

    public WebViewParams(String url, String title, ShareRequestParams shareRequestParams) {
        this(url, title, shareRequestParams, null);
    }

    /**
     * The cookie list is stored as given, not copied, so later changes the caller makes to that
     * list show up here.
     */
    public WebViewParams(String url, String title, ShareRequestParams shareRequestParams, List<CookieInfo> cookies) {
        this.url = url;
        this.title = title;
        this.shareRequestParams = shareRequestParams;
        this.cookies = cookies;
    }

    public void setAppControl(String appControl) {
        this.appControl = appControl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeParcelable(this.shareRequestParams, flags);
        // A null cookie list is written as a length of -1, and createTypedArrayList then returns
        // null, so null survives the round trip.
        dest.writeTypedList(cookies);
        dest.writeString(referer);
        dest.writeString(appControl);
    }

    protected WebViewParams(Parcel in) {
        this.url = in.readString();
        this.title = in.readString();
        this.shareRequestParams = in.readParcelable(ShareRequestParams.class.getClassLoader());
        this.cookies = in.createTypedArrayList(CookieInfo.CREATOR);
        this.referer = in.readString();
        this.appControl = in.readString();
    }

    public static final Creator<WebViewParams> CREATOR = new Creator<WebViewParams>() {
        @Override
        public WebViewParams createFromParcel(Parcel source) {
            return new WebViewParams(source);
        }

        @Override
        public WebViewParams[] newArray(int size) {
            return new WebViewParams[size];
        }
    };
}
