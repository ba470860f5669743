/*
 * Query model for listing service package orders, filtered by an order state string and an
 * optional keyword, with paging carried by a nested DataPager. Fields are parceled as OrderState,
 * Pager, Keyword, and the Parcel constructor reads them in that order.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.DataPager;

public class ChatPackageOrderReq implements Parcelable {
    private String OrderState;

    private DataPager Pager;

    //关键字查询
    private String Keyword;

    public String getKeyword() {
        return Keyword;
    }

    public void setKeyword(String keyword) {
        Keyword = keyword;
    }

    public String getOrderState() {
        return OrderState;
    }

    public void setOrderState(String orderState) {
        OrderState = orderState;
    }

    public DataPager getPager() {
        return Pager;
    }

    public void setPager(DataPager pager) {
        Pager = pager;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.OrderState);
        // Pager is a nested Parcelable and may be null; writeParcelable records it so that
        // readParcelable can restore it with the DataPager class loader.
        dest.writeParcelable(this.Pager, flags);
        // Keyword is written after Pager, so the read side must read the pager before the keyword
        // string.
        dest.writeString(this.Keyword);
    }

    public ChatPackageOrderReq() {
    }

    protected ChatPackageOrderReq(Parcel in) {
        this.OrderState = in.readString();
        this.Pager = in.readParcelable(DataPager.class.getClassLoader());
        this.Keyword = in.readString();
    }

    public static final Creator<ChatPackageOrderReq> CREATOR = new Creator<ChatPackageOrderReq>() {
        @Override
        public ChatPackageOrderReq createFromParcel(Parcel source) {
            return new ChatPackageOrderReq(source);
        }

        @Override
        public ChatPackageOrderReq[] newArray(int size) {
            return new ChatPackageOrderReq[size];
        }
    };
}
