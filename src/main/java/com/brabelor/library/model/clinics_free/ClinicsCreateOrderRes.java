/*
 * Holds an order's numeric ID, its price as a double and an order type string, and parcels them as
 * long, double and string, in that order.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

public class ClinicsCreateOrderRes implements Parcelable {
    private long OrderID;
    private double Price;
    private String OrderType;

    public String getOrderType() {
        return OrderType;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    public long getOrderID() {
        return OrderID;
    }

    public void setOrderID(long orderID) {
        OrderID = orderID;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Price is written as a full double, so a value such as 12.5 comes back unchanged; OrderType
     * may be null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.OrderID);
        dest.writeDouble(this.Price);
        dest.writeString(this.OrderType);
    }

    public ClinicsCreateOrderRes() {
    }

    /**
     * Must read the long, the double and the string in the sequence writeToParcel used, or every
     * field after the first mismatch is misread.
     */
    protected ClinicsCreateOrderRes(Parcel in) {
        this.OrderID = in.readLong();
        this.Price = in.readDouble();
        this.OrderType = in.readString();
    }

    public static final Creator<ClinicsCreateOrderRes> CREATOR = new Creator<ClinicsCreateOrderRes>() {
        @Override
        public ClinicsCreateOrderRes createFromParcel(Parcel source) {
            return new ClinicsCreateOrderRes(source);
        }

        @Override
        public ClinicsCreateOrderRes[] newArray(int size) {
            return new ClinicsCreateOrderRes[size];
        }
    };
}
