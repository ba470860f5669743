/*
 * Holds eleven numeric values plus an order ID and moves them through a Parcel as a flat run of
 * primitives. No field can be null, so every write and read runs unconditionally. The layout is
 * fixed at seven doubles, four ints and one long. ClinicsOrderInfo carries one of these and
 * restores it through readParcelable.
 */
package com.brabelor.library.rxjava.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ClinicsOrderTime implements Parcelable {
    private double Price;
    private double OriginalPrice;
    /**
     * The four time fields are ints while every money field is a double, and the read side must
     * keep those same types.
     */
    private int AllTime;
    private double DefaultMoney;
    private int DefaultTime;
    private double ImageTextMinuteMoney;
    private double ImageTextMoney;
    private int ImageTextTime;
    private double VideoMinuteMoney;
    private double VideoMoney;
    private int VideoTime;
    /**
     * This is stored on its own; nothing in this class ties it to the OrderID of an enclosing
     * ClinicsOrderInfo.
     */
    private long OrderID;

    public double getPrice() {
        return Price;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public double getOriginalPrice() {
        return OriginalPrice;
    }

    public void setOriginalPrice(double OriginalPrice) {
        this.OriginalPrice = OriginalPrice;
    }

    public int getAllTime() {
        return AllTime;
    }

    public void setAllTime(int AllTime) {
        this.AllTime = AllTime;
    }

    public double getDefaultMoney() {
        return DefaultMoney;
    }

    public void setDefaultMoney(double DefaultMoney) {
        this.DefaultMoney = DefaultMoney;
    }

    public int getDefaultTime() {
        return DefaultTime;
    }

    public void setDefaultTime(int DefaultTime) {
        this.DefaultTime = DefaultTime;
    }

    public double getImageTextMinuteMoney() {
        return ImageTextMinuteMoney;
    }

    public void setImageTextMinuteMoney(double ImageTextMinuteMoney) {
        this.ImageTextMinuteMoney = ImageTextMinuteMoney;
    }

    public double getImageTextMoney() {
        return ImageTextMoney;
    }

    public void setImageTextMoney(double ImageTextMoney) {
        this.ImageTextMoney = ImageTextMoney;
    }

    public int getImageTextTime() {
        return ImageTextTime;
    }

    public void setImageTextTime(int ImageTextTime) {
        this.ImageTextTime = ImageTextTime;
    }

    public double getVideoMinuteMoney() {
        return VideoMinuteMoney;
    }

    public void setVideoMinuteMoney(double VideoMinuteMoney) {
        this.VideoMinuteMoney = VideoMinuteMoney;
    }

    public double getVideoMoney() {
        return VideoMoney;
    }

    public void setVideoMoney(double VideoMoney) {
        this.VideoMoney = VideoMoney;
    }

    public int getVideoTime() {
        return VideoTime;
    }

    public void setVideoTime(int VideoTime) {
        this.VideoTime = VideoTime;
    }

    public long getOrderID() {
        return OrderID;
    }

    public void setOrderID(long OrderID) {
        this.OrderID = OrderID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.Price);
        dest.writeDouble(this.OriginalPrice);
        dest.writeInt(this.AllTime);
        dest.writeDouble(this.DefaultMoney);
        dest.writeInt(this.DefaultTime);
        dest.writeDouble(this.ImageTextMinuteMoney);
        dest.writeDouble(this.ImageTextMoney);
        dest.writeInt(this.ImageTextTime);
        dest.writeDouble(this.VideoMinuteMoney);
        dest.writeDouble(this.VideoMoney);
        dest.writeInt(this.VideoTime);
        dest.writeLong(this.OrderID);
    }

    public ClinicsOrderTime() {
    }

    /**
     * Reads must mirror writeToParcel type for type: double, double, int, double, int, double,
     * double, int, double, double, int, long.
     */
    protected ClinicsOrderTime(Parcel in) {
        this.Price = in.readDouble();
        this.OriginalPrice = in.readDouble();
        // AllTime sits between two doubles. Dropping this read would make DefaultMoney take
        // AllTime's four bytes plus half of its own.
        this.AllTime = in.readInt();
        this.DefaultMoney = in.readDouble();
        this.DefaultTime = in.readInt();
        this.ImageTextMinuteMoney = in.readDouble();
        this.ImageTextMoney = in.readDouble();
        this.ImageTextTime = in.readInt();
        this.VideoMinuteMoney = in.readDouble();
        this.VideoMoney = in.readDouble();
        this.VideoTime = in.readInt();
        this.OrderID = in.readLong();
    }

    /**
     * ClinicsOrderInfo reaches this through readParcelable with this class's loader, after the
     * stored class name has been read.
     */
    public static final Creator<ClinicsOrderTime> CREATOR = new Creator<ClinicsOrderTime>() {
        @Override
        public ClinicsOrderTime createFromParcel(Parcel source) {
            return new ClinicsOrderTime(source);
        }

        @Override
        public ClinicsOrderTime[] newArray(int size) {
            return new ClinicsOrderTime[size];
        }
    };
}
