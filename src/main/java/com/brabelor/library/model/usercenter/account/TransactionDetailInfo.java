/*
 * Represents one transaction record, with a date string, user number, type, amount, title and
 * order ID, on top of the inherited ID, plus a local isChecked flag. The Parcelable methods write
 * the inherited ID first and then the six record fields in a fixed order that the protected
 * constructor reads back. isChecked is kept only in memory and is not part of the parcel layout.
 */
package com.brabelor.library.model.usercenter.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.CommonObject;

/**
 * 交易记录对象
 */

public class TransactionDetailInfo extends CommonObject {
    private String CreateDate;
    private long UserNumber;
    private String TransactionType;
    private double Money;
    private String Title;
    private long OrderID;
    /**
     * Defaults to false and is not written by writeToParcel, so any copy rebuilt from a Parcel
     * starts unchecked.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }

    public String getTransactionType() {
        return TransactionType;
    }

    public void setTransactionType(String transactionType) {
        TransactionType = transactionType;
    }

    public double getMoney() {
        return Money;
    }

    public void setMoney(double money) {
        Money = money;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public long getOrderID() {
        return OrderID;
    }

    public void setOrderID(long orderID) {
        OrderID = orderID;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The layout is long, string, long, string, double, string, long, starting with the inherited
     * ID; the constructor must read the same types in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeString(this.CreateDate);
        dest.writeLong(this.UserNumber);
        dest.writeString(this.TransactionType);
        dest.writeDouble(this.Money);
        dest.writeString(this.Title);
        dest.writeLong(this.OrderID);
    }

    public TransactionDetailInfo() {
    }

    /**
     * Rebuilds every parceled field; isChecked stays at its default of false because nothing was
     * written for it.
     */
    protected TransactionDetailInfo(Parcel in) {
        this.ID = in.readLong();
        this.CreateDate = in.readString();
        this.UserNumber = in.readLong();
        this.TransactionType = in.readString();
        this.Money = in.readDouble();
        this.Title = in.readString();
        this.OrderID = in.readLong();
    }

    public static final Parcelable.Creator<TransactionDetailInfo> CREATOR = new Parcelable.Creator<TransactionDetailInfo>() {
        @Override
        public TransactionDetailInfo createFromParcel(Parcel source) {
            return new TransactionDetailInfo(source);
        }

        @Override
        public TransactionDetailInfo[] newArray(int size) {
            return new TransactionDetailInfo[size];
        }
    };
}
