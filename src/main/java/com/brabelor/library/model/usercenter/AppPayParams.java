/*
 * Packs what a payment needs (a pay type, an order ID, a price and an object ID) and passes it
 * between components as a Parcelable. Two constructors cover the cases: one for an order with a
 * known ID and price, and one keyed only by object ID, which leaves order ID and price at zero.
 * The pay type travels as its enum ordinal, so the order of the OrderPayType constants is part of
 * the parcel layout.
 */
package com.brabelor.library.model.usercenter;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.enums.OrderPayType;

public class AppPayParams implements Parcelable {
    private long objectID;
    private long orderID;
    private OrderPayType payType;
    private double price;

    /**
     * Delegates with order ID 0 and price 0, then sets objectID. For example, new
     * AppPayParams(type, 42) gives objectID 42, orderID 0 and price 0.0.
     */
    public AppPayParams(OrderPayType payType, long objectID) {
        this(payType, 0, 0f);
        this.objectID = objectID;
    }

    public AppPayParams(OrderPayType payType, long orderID, double price) {
        this.payType = payType;
        this.orderID = orderID;
        this.price = price;
    }

    public long getObjectID() {
        return objectID;
    }

    public void setObjectID(long objectID) {
        this.objectID = objectID;
    }

    public long getOrderID() {
        return orderID;
    }

    public void setOrderID(long orderID) {
        this.orderID = orderID;
    }

    public OrderPayType getPayType() {
        return payType;
    }

    public void setPayType(OrderPayType payType) {
        this.payType = payType;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.price);
        dest.writeLong(this.orderID);
        // A null pay type is encoded as -1 and any other as its ordinal; for example, the third
        // constant becomes 2.
        dest.writeInt(this.payType == null ? -1 : this.payType.ordinal());
        dest.writeLong(this.objectID);
    }

    protected AppPayParams(Parcel in) {
        this.price = in.readDouble();
        this.orderID = in.readLong();
        int tmpPayType = in.readInt();
        // Reverses the encoding above: -1 gives null, and any other value indexes values(). An
        // ordinal outside the current enum range throws ArrayIndexOutOfBoundsException.
        this.payType = tmpPayType == -1 ? null : OrderPayType.values()[tmpPayType];
        this.objectID = in.readLong();
    }

    public static final Creator<AppPayParams> CREATOR = new Creator<AppPayParams>() {
        @Override
        public AppPayParams createFromParcel(Parcel source) {
            return new AppPayParams(source);
        }

        @Override
        public AppPayParams[] newArray(int size) {
            return new AppPayParams[size];
        }
    };

    public enum AppPayType {
        Balance, Weixin, Alipay
    }
}
