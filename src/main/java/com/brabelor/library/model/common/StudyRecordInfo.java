/*
 * Pairs a URL with a list of CookieInfo entries and carries both through a Parcel, the URL first
 * and the list second.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StudyRecordInfo implements Parcelable {

    private String Url;
    private List<CookieInfo> Cookie;

    public List<CookieInfo> getCookie() {
        return Cookie;
    }

    public void setCookie(List<CookieInfo> cookie) {
        Cookie = cookie;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Url);
        // writeTypedList writes a count and then each CookieInfo through its own writeToParcel; a
        // null list is written as a count of -1.
        dest.writeTypedList(this.Cookie);
    }

    public StudyRecordInfo() {
    }

    protected StudyRecordInfo(Parcel in) {
        this.Url = in.readString();
        // createTypedArrayList rebuilds each entry with CookieInfo.CREATOR and returns null for a
        // list that was written as null.
        this.Cookie = in.createTypedArrayList(CookieInfo.CREATOR);
    }

    public static final Creator<StudyRecordInfo> CREATOR = new Creator<StudyRecordInfo>() {
        @Override
        public StudyRecordInfo createFromParcel(Parcel source) {
            return new StudyRecordInfo(source);
        }

        @Override
        public StudyRecordInfo[] newArray(int size) {
            return new StudyRecordInfo[size];
        }
    };
}
