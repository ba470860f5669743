/*
 * Holds balance-related figures plus a name and an ID card string, made Parcelable so it can be
 * placed in Intents or Bundles. Its six fields go through writeToParcel and the protected Parcel
 * constructor in one fixed order, and the two must be changed together.
 */
package com.brabelor.library.model.usercenter.account;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 余额
 */

public class BalanceInfo implements Parcelable {
    /**
     * The numeric fields stay 0.0 until a setter runs, since they are primitive doubles; the two
     * string fields stay null.
     */
    private double Balance;
    private String TrueName;
    private String IDCard;
    private double Money;
    private double AllMoney;
    private double AllIncome;
    public double getMoney() {
        return Money;
    }

    public void setMoney(double money) {
        Money = money;
    }

    public double getAllMoney() {
        return AllMoney;
    }

    public void setAllMoney(double allMoney) {
        AllMoney = allMoney;
    }

    public double getAllIncome() {
        return AllIncome;
    }

    public void setAllIncome(double allIncome) {
        AllIncome = allIncome;
    }

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public String getTrueName() {
        return TrueName;
    }

    public void setTrueName(String trueName) {
        TrueName = trueName;
    }

    public double getBalance() {
        return Balance;
    }


    public void setBalance(double balance) {
        Balance = balance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes Balance, TrueName, IDCard, Money, AllMoney, AllIncome in that order; Money comes
     * after the two strings, not next to Balance, so a reader must follow this exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.Balance);
        dest.writeString(this.TrueName);
        dest.writeString(this.IDCard);
        dest.writeDouble(this.Money);
        dest.writeDouble(this.AllMoney);
        dest.writeDouble(this.AllIncome);
    }

    public BalanceInfo() {
    }

    /**
     * Mirrors writeToParcel read for read; a mismatch in type order, such as reading a double
     * where a string was written, corrupts every later field.
     */
    protected BalanceInfo(Parcel in) {
        this.Balance = in.readDouble();
        this.TrueName = in.readString();
        this.IDCard = in.readString();
        this.Money = in.readDouble();
        this.AllMoney = in.readDouble();
        this.AllIncome = in.readDouble();
    }

    public static final Parcelable.Creator<BalanceInfo> CREATOR = new Parcelable.Creator<BalanceInfo>() {
        @Override
        public BalanceInfo createFromParcel(Parcel source) {
            return new BalanceInfo(source);
        }

        @Override
        public BalanceInfo[] newArray(int size) {
            return new BalanceInfo[size];
        }
    };
}
