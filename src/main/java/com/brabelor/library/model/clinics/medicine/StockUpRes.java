/*
 * Response model holding an inventory state string and an arrival time stored as a long, parceled
 * so it can be passed between Android components. ArrivalTime is placed in the parcel before
 * InventoryState, unlike the field order, and the Parcel constructor reads them back in that same
 * sequence.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

public class StockUpRes implements Parcelable {
    private String InventoryState;
    private long ArrivalTime;

    public String getInventoryState() {
        return InventoryState;
    }

    public void setInventoryState(String inventoryState) {
        InventoryState = inventoryState;
    }

    public long getArrivalTime() {
        return ArrivalTime;
    }

    public void setArrivalTime(long arrivalTime) {
        ArrivalTime = arrivalTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ArrivalTime goes first, and any change here must be mirrored in the Parcel constructor,
        // or the long and the string will be read from the wrong positions.
        dest.writeLong(this.ArrivalTime);
        dest.writeString(this.InventoryState);
    }

    public StockUpRes() {
    }

    protected StockUpRes(Parcel in) {
        this.ArrivalTime = in.readLong();
        this.InventoryState = in.readString();
    }

    public static final Creator<StockUpRes> CREATOR = new Creator<StockUpRes>() {
        @Override
        public StockUpRes createFromParcel(Parcel source) {
            return new StockUpRes(source);
        }

        @Override
        public StockUpRes[] newArray(int size) {
            return new StockUpRes[size];
        }
    };
}
