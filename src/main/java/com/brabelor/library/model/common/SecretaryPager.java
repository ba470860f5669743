/*
 * Extends CommonPager with a flag for whether the item is subscribed, as the field's own comment
 * describes, and moves that flag through a Parcel as a single byte.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class SecretaryPager<T> extends CommonPager<T> {

    /**
     * 是否已关注，true-已关注，false-未关注
     */
    private boolean HasSubscribe;

    public boolean isHasSubscribe() {
        return HasSubscribe;
    }

    public void setHasSubscribe(boolean hasSubscribe) {
        HasSubscribe = hasSubscribe;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.HasSubscribe ? (byte) 1 : (byte) 0);
    }

    public SecretaryPager() {
    }

    protected SecretaryPager(Parcel in) {
        // Any nonzero byte reads as true, so the 1 written for a subscribed item comes back true.
        this.HasSubscribe = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SecretaryPager> CREATOR = new Parcelable.Creator<SecretaryPager>() {
        @Override
        public SecretaryPager createFromParcel(Parcel source) {
            return new SecretaryPager(source);
        }

        @Override
        public SecretaryPager[] newArray(int size) {
            return new SecretaryPager[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
