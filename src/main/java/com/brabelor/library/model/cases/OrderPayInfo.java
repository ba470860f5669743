/*
 * Carries an order ID and its price as a Parcelable pair: writeToParcel writes the long and then
 * the double, and the Parcel constructor reads them back in that same order.
 */
package com.brabelor.library.model.cases;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderPayInfo implements Parcelable {


    public static final Creator<OrderPayInfo> CREATOR = new Creator<OrderPayInfo>() {
        @Override
        public OrderPayInfo createFromParcel(Parcel source) {
            return new OrderPayInfo(source);
        }

        @Override
        public OrderPayInfo[] newArray(int size) {
            return new OrderPayInfo[size];
        }
    };

    private long OrderID;
    private double Price;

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both values take eight bytes, so swapping these writes without changing the constructor
        // would not fail; it would silently reinterpret each value's bits as the other type.
        dest.writeLong(this.OrderID);
        dest.writeDouble(this.Price);
    }

    public OrderPayInfo() {
    }

    protected OrderPayInfo(Parcel in) {
        this.OrderID = in.readLong();
        this.Price = in.readDouble();
    }

}
