/*
 * Carries order-list query parameters: a DataPager, a role string, a state string and a keyword.
 * These are passed through a Parcel in a fixed order. The pager is written as a nested Parcelable
 * and read back with DataPager's class loader, so DataPager must itself implement Parcelable. The
 * fields are package-private, so other classes in this package can reach them without the
 * accessors.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.DataPager;

public class OrderListReq implements Parcelable {

    /**
     * pager : {"PageIndex":0,"PageSize":0,"SortField":"string","SortKind":"string","TotalRecordCount":0}
     * personType : string
     * orderState : NALL
     * keyWord : string
     */


    DataPager pager;
    String personType;//(string, optional): 发起角色 FC 患者，DC 医生，DN 护士，DS 营养师，加号 + 表示或者;例如 FC + DC； ,
    String orderState;// ["NALL", "NNoPay", "NPayed", "NPayException", "NWaitService", "NInService", "NServiced", "NClose", "NRefund"] NALL,
    String keyWord;//(string, optional): 搜索关键字


    public DataPager getPager() {
        return pager;
    }

    public void setPager(DataPager pager) {
        this.pager = pager;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records the pager's class name, which is why the reader needs a
        // class loader. A null pager is written as null and read back as null.
        dest.writeParcelable(this.pager, flags);
        dest.writeString(this.personType);
        dest.writeString(this.orderState);
        dest.writeString(this.keyWord);
    }

    public OrderListReq() {
    }

    protected OrderListReq(Parcel in) {
        // DataPager's own class loader lets the recorded class name resolve when the Parcel is
        // read.
        this.pager = in.readParcelable(DataPager.class.getClassLoader());
        this.personType = in.readString();
        this.orderState = in.readString();
        // The three strings are read in the order they were written: role, state, keyword. A null
        // value in any of them comes back as null.
        this.keyWord = in.readString();
    }

    public static final Parcelable.Creator<OrderListReq> CREATOR = new Parcelable.Creator<OrderListReq>() {
        @Override
        public OrderListReq createFromParcel(Parcel source) {
            return new OrderListReq(source);
        }

        @Override
        public OrderListReq[] newArray(int size) {
            return new OrderListReq[size];
        }
    };
}
