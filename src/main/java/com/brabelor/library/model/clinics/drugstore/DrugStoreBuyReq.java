/*
 * Wraps a single long ID and carries it through an Android Parcel as one long, written and read
 * back in place.
 */
package com.brabelor.library.model.clinics.drugstore;

import android.os.Parcel;
import android.os.Parcelable;

public class DrugStoreBuyReq implements Parcelable {
    /**
     * The ID is a public field and is also exposed through getID and setID, so callers can change
     * it either way.
     */
    public long ID;

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
    }

    public DrugStoreBuyReq() {
    }

    protected DrugStoreBuyReq(Parcel in) {
        this.ID = in.readLong();
    }

    public static final Creator<DrugStoreBuyReq> CREATOR = new Creator<DrugStoreBuyReq>() {
        @Override
        public DrugStoreBuyReq createFromParcel(Parcel source) {
            return new DrugStoreBuyReq(source);
        }

        @Override
        public DrugStoreBuyReq[] newArray(int size) {
            return new DrugStoreBuyReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
