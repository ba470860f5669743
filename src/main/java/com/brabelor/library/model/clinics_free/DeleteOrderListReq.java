/*
 * Holds an order-state string and a list of Long IDs, and copies both through an Android Parcel.
 * writeToParcel writes the string and then the list, and the Parcel constructor reads them back in
 * that same order. A new field therefore has to be added to both methods at the same position.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DeleteOrderListReq implements Parcelable {
    private String OrderState;
    private List<Long> IDs;

    public List<Long> getIDs() {
        return IDs;
    }

    public void setIDs(List<Long> IDs) {
        this.IDs = IDs;
    }

    public String getOrderState() {
        return OrderState;
    }

    public void setOrderState(String orderState) {
        OrderState = orderState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.OrderState);
        dest.writeList(this.IDs);
    }

    public DeleteOrderListReq() {
    }

    /**
     * readList adds into a list that already exists, so an empty ArrayList is created first. This
     * also means IDs is non-null once the object is unparceled.
     */
    protected DeleteOrderListReq(Parcel in) {
        this.OrderState = in.readString();
        this.IDs = new ArrayList<Long>();
        in.readList(this.IDs, Long.class.getClassLoader());
    }

    public static final Creator<DeleteOrderListReq> CREATOR = new Creator<DeleteOrderListReq>() {
        @Override
        public DeleteOrderListReq createFromParcel(Parcel source) {
            return new DeleteOrderListReq(source);
        }

        @Override
        public DeleteOrderListReq[] newArray(int size) {
            return new DeleteOrderListReq[size];
        }
    };
}
