/*
 * Carries a single CanNotDelete flag and copies it through an Android Parcel as one byte, 1 for
 * true and 0 for false.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class DelListRes implements Parcelable{
    private boolean CanNotDelete;

    public boolean isCanNotDelete() {
        return CanNotDelete;
    }

    public void setCanNotDelete(boolean canNotDelete) {
        CanNotDelete = canNotDelete;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.CanNotDelete ? (byte) 1 : (byte) 0);
    }

    public DelListRes() {
    }

    /**
     * Any nonzero byte reads back as true. A default-constructed object carries false, because its
     * constructor never sets the field.
     */
    protected DelListRes(Parcel in) {
        this.CanNotDelete = in.readByte() != 0;
    }

    public static final Creator<DelListRes> CREATOR = new Creator<DelListRes>() {
        @Override
        public DelListRes createFromParcel(Parcel source) {
            return new DelListRes(source);
        }

        @Override
        public DelListRes[] newArray(int size) {
            return new DelListRes[size];
        }
    };
}
