/*
 * Carries the single boolean result of a like request and copies it through an Android Parcel as
 * one byte.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *    点赞返回
 */

public class CommonLikeRes implements Parcelable {
    private boolean Do;

    public boolean isDo() {
        return Do;
    }

    public void setDo(boolean aDo) {
        Do = aDo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes true as byte 1 and false as 0. The Parcel constructor turns any nonzero byte back
        // into true.
        dest.writeByte(this.Do ? (byte) 1 : (byte) 0);
    }

    public CommonLikeRes() {
    }

    protected CommonLikeRes(Parcel in) {
        this.Do = in.readByte() != 0;
    }

    public static final Creator<CommonLikeRes> CREATOR = new Creator<CommonLikeRes>() {
        @Override
        public CommonLikeRes createFromParcel(Parcel source) {
            return new CommonLikeRes(source);
        }

        @Override
        public CommonLikeRes[] newArray(int size) {
            return new CommonLikeRes[size];
        }
    };
}
