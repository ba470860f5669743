/*
 * Carries a list of result IDs plus an ExchangeState string through an Android Parcel.
 * writeToParcel writes the list and then the string, and the Parcel constructor reached via
 * CREATOR must read them in that same order.
 */
package com.brabelor.library.model.luckdraw;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LuckDrawDelReq implements Parcelable {
    private List<Long> LuckDrawResultIDs;

    public String getExchangeState() {
        return ExchangeState;
    }

    public void setExchangeState(String exchangeState) {
        ExchangeState = exchangeState;
    }

    private String ExchangeState;

    public List<Long> getLuckDrawResultIDs() {
        return LuckDrawResultIDs;
    }

    public void setLuckDrawResultIDs(List<Long> LuckDrawResultIDs) {
        this.LuckDrawResultIDs = LuckDrawResultIDs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each Long as a tagged value, so the reader needs only a class loader,
        // not the element type.
        dest.writeList(this.LuckDrawResultIDs);
        dest.writeString(ExchangeState);
    }

    public LuckDrawDelReq() {
    }

    protected LuckDrawDelReq(Parcel in) {
        // The list is created before reading, so a null list written by writeToParcel comes back
        // as an empty list, not null.
        this.LuckDrawResultIDs = new ArrayList<Long>();
        in.readList(this.LuckDrawResultIDs, Long.class.getClassLoader());
        this.ExchangeState = in.readString();
    }

    public static final Creator<LuckDrawDelReq> CREATOR = new Creator<LuckDrawDelReq>() {
        @Override
        public LuckDrawDelReq createFromParcel(Parcel source) {
            return new LuckDrawDelReq(source);
        }

        @Override
        public LuckDrawDelReq[] newArray(int size) {
            return new LuckDrawDelReq[size];
        }
    };
}
