/*
 * Carries one order-state string and copies it through an Android Parcel. writeToParcel writes the
 * string, the Parcel constructor reads it back, and CREATOR calls that constructor when Android
 * unparcels the object.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

public class DeleteOrderAllReq implements Parcelable {
    private String OrderState;

    public String getOrderState() {
        return OrderState;
    }

    public void setOrderState(String orderState) {
        OrderState = orderState;
    }

    /**
     * Returns 0 because the parcel holds only a string and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.OrderState);
    }

    public DeleteOrderAllReq() {
    }

    protected DeleteOrderAllReq(Parcel in) {
        this.OrderState = in.readString();
    }

    /**
     * Android finds this public static field named CREATOR when it rebuilds the request from a
     * Parcel.
     */
    public static final Creator<DeleteOrderAllReq> CREATOR = new Creator<DeleteOrderAllReq>() {
        @Override
        public DeleteOrderAllReq createFromParcel(Parcel source) {
            return new DeleteOrderAllReq(source);
        }

        @Override
        public DeleteOrderAllReq[] newArray(int size) {
            return new DeleteOrderAllReq[size];
        }
    };
}
