/*
 * Pairs a MoveTime string with an order number and parcels them as a string followed by an int.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

public class DaySetMoveInfo implements Parcelable {

    /**
     * MoveTime : string
     * OrderNumber : 0
     */

    private String MoveTime;
    private int OrderNumber;

    /**
     * Sets both fields at once. The no-argument constructor below leaves MoveTime null and
     * OrderNumber 0.
     */
    public DaySetMoveInfo(String moveTime, int orderNumber) {
        MoveTime = moveTime;
        OrderNumber = orderNumber;
    }

    public String getMoveTime() {
        return MoveTime;
    }

    public void setMoveTime(String moveTime) {
        MoveTime = moveTime;
    }

    public int getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        OrderNumber = orderNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The string is written first and read first in the Parcel constructor. A null MoveTime is
        // written and read back as null.
        dest.writeString(this.MoveTime);
        dest.writeInt(this.OrderNumber);
    }

    public DaySetMoveInfo() {
    }

    protected DaySetMoveInfo(Parcel in) {
        this.MoveTime = in.readString();
        this.OrderNumber = in.readInt();
    }

    public static final Parcelable.Creator<DaySetMoveInfo> CREATOR = new Parcelable.Creator<DaySetMoveInfo>() {
        @Override
        public DaySetMoveInfo createFromParcel(Parcel source) {
            return new DaySetMoveInfo(source);
        }

        @Override
        public DaySetMoveInfo[] newArray(int size) {
            return new DaySetMoveInfo[size];
        }
    };
}
