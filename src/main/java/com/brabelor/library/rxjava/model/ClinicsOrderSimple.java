/*
 * Carries an order ID with a list of ClinicsOrderResult items and moves them through a Parcel, the
 * long first and the typed list second.
 */
package com.brabelor.library.rxjava.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClinicsOrderSimple implements Parcelable {
    private long OrderID;
    private List<ClinicsOrderResult> List;

    public long getOrderID() {
        return OrderID;
    }

    public void setOrderID(long OrderID) {
        this.OrderID = OrderID;
    }

    public List<ClinicsOrderResult> getList() {
        return List;
    }

    public void setList(List<ClinicsOrderResult> List) {
        this.List = List;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.OrderID);
        // A null list is written as count -1 and comes back from createTypedArrayList as null, not
        // as an empty list.
        dest.writeTypedList(this.List);
    }

    public ClinicsOrderSimple() {
    }

    protected ClinicsOrderSimple(Parcel in) {
        this.OrderID = in.readLong();
        // ClinicsOrderResult.CREATOR builds one element for each stored entry.
        this.List = in.createTypedArrayList(ClinicsOrderResult.CREATOR);
    }

    /**
     * Rebuilds instances and arrays when this type is read from a Parcel.
     */
    public static final Creator<ClinicsOrderSimple> CREATOR = new Creator<ClinicsOrderSimple>() {
        @Override
        public ClinicsOrderSimple createFromParcel(Parcel source) {
            return new ClinicsOrderSimple(source);
        }

        @Override
        public ClinicsOrderSimple[] newArray(int size) {
            return new ClinicsOrderSimple[size];
        }
    };
}
