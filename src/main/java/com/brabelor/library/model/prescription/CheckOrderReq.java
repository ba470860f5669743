/*
 * Wraps one order ID string for passing through an Android Parcel: writeToParcel writes it, and
 * the Parcel constructor reached via CREATOR reads it back.
 */
package com.brabelor.library.model.prescription;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckOrderReq implements Parcelable {
    private String DrugStoreOrderID;

    public String getDrugStoreOrderID() {
        return DrugStoreOrderID;
    }

    public void setDrugStoreOrderID(String DrugStoreOrderID) {
        this.DrugStoreOrderID = DrugStoreOrderID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only value written, so the reader takes exactly one string, and null
        // round-trips as null.
        dest.writeString(this.DrugStoreOrderID);
    }

    public CheckOrderReq() {
    }

    protected CheckOrderReq(Parcel in) {
        this.DrugStoreOrderID = in.readString();
    }

    /**
     * Android looks up this public static field to rebuild instances, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<CheckOrderReq> CREATOR = new Creator<CheckOrderReq>() {
        @Override
        public CheckOrderReq createFromParcel(Parcel source) {
            return new CheckOrderReq(source);
        }

        @Override
        public CheckOrderReq[] newArray(int size) {
            return new CheckOrderReq[size];
        }
    };
}
