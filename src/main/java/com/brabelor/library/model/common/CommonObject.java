/*
 * A base object that holds one long ID and writes it to and reads it from an Android Parcel. The
 * field and the Parcel constructor are protected so that subclasses can use them.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  通用ID
 */

public class CommonObject implements Parcelable {
    protected long ID;

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public CommonObject() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
    }

    protected CommonObject(Parcel in) {
        this.ID = in.readLong();
    }
}
