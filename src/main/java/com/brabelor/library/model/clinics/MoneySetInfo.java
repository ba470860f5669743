/*
 * Holds pricing values, three doubles and one int, and copies them to and from a Parcel in one
 * fixed order.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

public class MoneySetInfo implements Parcelable {
    /**
     * DefaultMoney : 0
     * DefaultTime : 0
     * ImageTextMinuteMoney : 0
     * VideoMinuteMoney : 0
     */

    private double DefaultMoney;
    /**
     * An int, unlike the three money fields, which are doubles. The parcel methods use writeInt
     * and readInt for it, so a type change must update both methods.
     */
    private int DefaultTime;
    private double ImageTextMinuteMoney;
    private double VideoMinuteMoney;

    public double getDefaultMoney() {
        return DefaultMoney;
    }

    public void setDefaultMoney(double defaultMoney) {
        DefaultMoney = defaultMoney;
    }

    public int getDefaultTime() {
        return DefaultTime;
    }

    public void setDefaultTime(int defaultTime) {
        DefaultTime = defaultTime;
    }

    public double getImageTextMinuteMoney() {
        return ImageTextMinuteMoney;
    }

    public void setImageTextMinuteMoney(double imageTextMinuteMoney) {
        ImageTextMinuteMoney = imageTextMinuteMoney;
    }

    public double getVideoMinuteMoney() {
        return VideoMinuteMoney;
    }

    public void setVideoMinuteMoney(double videoMinuteMoney) {
        VideoMinuteMoney = videoMinuteMoney;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is double, int, double, double. Reading a double where an int was written
        // would shift every later field, so both methods must change together.
        dest.writeDouble(this.DefaultMoney);
        dest.writeInt(this.DefaultTime);
        dest.writeDouble(this.ImageTextMinuteMoney);
        dest.writeDouble(this.VideoMinuteMoney);
    }

    public MoneySetInfo() {
    }

    /**
     * Mirrors writeToParcel step by step. For example, DefaultTime is the second value read, right
     * after the first double.
     */
    protected MoneySetInfo(Parcel in) {
        this.DefaultMoney = in.readDouble();
        this.DefaultTime = in.readInt();
        this.ImageTextMinuteMoney = in.readDouble();
        this.VideoMinuteMoney = in.readDouble();
    }

    public static final Parcelable.Creator<MoneySetInfo> CREATOR = new Parcelable.Creator<MoneySetInfo>() {
        @Override
        public MoneySetInfo createFromParcel(Parcel source) {
            return new MoneySetInfo(source);
        }

        @Override
        public MoneySetInfo[] newArray(int size) {
            return new MoneySetInfo[size];
        }
    };
}
