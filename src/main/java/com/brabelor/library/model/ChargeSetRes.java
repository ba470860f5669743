/*
 * Carries one charge setting, a period length in days and its price, and can be passed between
 * Android components as a Parcelable.
 */
package com.brabelor.library.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description     收费设置
 */

public class ChargeSetRes implements Parcelable {
    private int day;       // 周期天数
    private double money; // 价格

    /**
     * The price arrives as an int and is widened to double, so new ChargeSetRes(30, 99) stores
     * money 99.0; a fractional price has to be set through setMoney.
     */
    public ChargeSetRes(int day,int money){
        this.money=money;
        this.day=day;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes day before money; the Parcel constructor reads them back in that same order, and
        // changing one side alone would mix up the two values.
        dest.writeInt(this.day);
        dest.writeDouble(this.money);
    }

    public ChargeSetRes() {
    }

    protected ChargeSetRes(Parcel in) {
        this.day = in.readInt();
        this.money = in.readDouble();
    }

    public static final Creator<ChargeSetRes> CREATOR = new Creator<ChargeSetRes>() {
        @Override
        public ChargeSetRes createFromParcel(Parcel source) {
            return new ChargeSetRes(source);
        }

        @Override
        public ChargeSetRes[] newArray(int size) {
            return new ChargeSetRes[size];
        }
    };
}
