/*
 * Wraps a DataPager and a user-number string as the parameters of a list request, and copies both
 * through an Android Parcel. The pager is nested with writeParcelable, so its own writeToParcel
 * and CREATOR do the inner work. The Parcel constructor reads the pager back with DataPager's
 * class loader before it reads the string.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  通用list 请求封装
 */

public class CommonListRequestParam implements Parcelable {
    private DataPager Pager;
    private String UserNumber;

    public DataPager getPager() {
        return Pager;
    }

    public void setPager(DataPager pager) {
        Pager = pager;
    }

    public String getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(String userNumber) {
        UserNumber = userNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records which class was written, so readParcelable can find DataPager's
        // CREATOR on the way back. The pager goes first, so it must also be read first.
        dest.writeParcelable(this.Pager, flags);
        dest.writeString(this.UserNumber);
    }

    public CommonListRequestParam() {
    }

    protected CommonListRequestParam(Parcel in) {
        this.Pager = in.readParcelable(DataPager.class.getClassLoader());
        this.UserNumber = in.readString();
    }

    public static final Creator<CommonListRequestParam> CREATOR = new Creator<CommonListRequestParam>() {
        @Override
        public CommonListRequestParam createFromParcel(Parcel source) {
            return new CommonListRequestParam(source);
        }

        @Override
        public CommonListRequestParam[] newArray(int size) {
            return new CommonListRequestParam[size];
        }
    };
}
