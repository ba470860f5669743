/*
 * Combines a DataPager with an ExchangeState string for passing through an Android Parcel. The
 * pager is written first as a nested Parcelable, then the string, and the Parcel constructor reads
 * them in the same order.
 */
package com.brabelor.library.model.luckdraw;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.DataPager;

public class LuckDrawReq implements Parcelable {
    private DataPager Pager;
    private String ExchangeState;

    public DataPager getPager() {
        return Pager;
    }

    public void setPager(DataPager Pager) {
        this.Pager = Pager;
    }


    public String getExchangeState() {
        return ExchangeState;
    }

    public void setExchangeState(String ExchangeState) {
        this.ExchangeState = ExchangeState;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the pager's class name ahead of its data, and a null pager is
        // written as a null marker and read back as null.
        dest.writeParcelable(this.Pager, flags);
        dest.writeString(this.ExchangeState);
    }

    public LuckDrawReq() {
    }

    protected LuckDrawReq(Parcel in) {
        // DataPager's class loader lets the parcel resolve the class name it recorded.
        this.Pager = in.readParcelable(DataPager.class.getClassLoader());
        this.ExchangeState = in.readString();
    }

    public static final Creator<LuckDrawReq> CREATOR = new Creator<LuckDrawReq>() {
        @Override
        public LuckDrawReq createFromParcel(Parcel source) {
            return new LuckDrawReq(source);
        }

        @Override
        public LuckDrawReq[] newArray(int size) {
            return new LuckDrawReq[size];
        }
    };
}
