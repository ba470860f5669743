/*
 * Request model carrying two long identifiers, ID and BuyID, parceled as two consecutive longs.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

public class UserHealthySingleReq implements Parcelable {
    private long ID;
    private long BuyID;

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public long getBuyID() {
        return BuyID;
    }

    public void setBuyID(long buyID) {
        BuyID = buyID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two longs carry no tags in the parcel, so the Parcel constructor must read ID before
        // BuyID; swapping either side silently swaps the values.
        dest.writeLong(this.ID);
        dest.writeLong(this.BuyID);
    }

    public UserHealthySingleReq() {
    }

    /**
     * Called by CREATOR, and it reads the values in the order writeToParcel wrote them.
     */
    protected UserHealthySingleReq(Parcel in) {
        this.ID = in.readLong();
        this.BuyID = in.readLong();
    }

    public static final Creator<UserHealthySingleReq> CREATOR = new Creator<UserHealthySingleReq>() {
        @Override
        public UserHealthySingleReq createFromParcel(Parcel source) {
            return new UserHealthySingleReq(source);
        }

        @Override
        public UserHealthySingleReq[] newArray(int size) {
            return new UserHealthySingleReq[size];
        }
    };
}
