/*
 * Carries a trade number, amount, title and detail text as a Parcelable, so it can pass between
 * Android components. writeToParcel and the Parcel constructor must handle the four fields in the
 * same order: TradeNo, Price, Title, Detail.
 */
package com.brabelor.library.model.usercenter.account;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 预约或者线下结算返回值
 */

public class ApplyBalanceResult implements Parcelable {
    private String TradeNo; //交易订单号

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String detail) {
        Detail = detail;
    }

    private double Price; //交易金额
    private String Title; //支付标题
    private String Detail; //信息

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getTradeNo() {
        return TradeNo;
    }

    public void setTradeNo(String tradeNo) {
        TradeNo = tradeNo;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the layout of the parcel; reordering without changing the constructor
     * below shifts every read, so Price would be read from the bytes of a string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.TradeNo);
        dest.writeDouble(this.Price);
        dest.writeString(this.Title);
        dest.writeString(this.Detail);
    }

    public ApplyBalanceResult() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; string fields come back null if
     * they were null when written.
     */
    protected ApplyBalanceResult(Parcel in) {
        this.TradeNo = in.readString();
        this.Price = in.readDouble();
        this.Title = in.readString();
        this.Detail = in.readString();
    }

    public static final Parcelable.Creator<ApplyBalanceResult> CREATOR = new Parcelable.Creator<ApplyBalanceResult>() {
        @Override
        public ApplyBalanceResult createFromParcel(Parcel source) {
            return new ApplyBalanceResult(source);
        }

        @Override
        public ApplyBalanceResult[] newArray(int size) {
            return new ApplyBalanceResult[size];
        }
    };
}
