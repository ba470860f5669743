/*
 * Wraps a ConsultDaySetRes under SetData so it can be sent as a request object. Parceling
 * delegates to the nested object: writeParcelable stores it together with its class, and the
 * protected constructor reads it back using ConsultDaySetRes's class loader.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

public class ConsultDaySetReq implements Parcelable {
    private ConsultDaySetRes SetData;

    public ConsultDaySetRes getSetData() {
        return SetData;
    }

    public void setSetData(ConsultDaySetRes setData) {
        SetData = setData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null SetData is written as null and comes back null.
        dest.writeParcelable(this.SetData, flags);
    }

    /**
     * SetData stays null until setSetData is called.
     */
    public ConsultDaySetReq() {
    }

    protected ConsultDaySetReq(Parcel in) {
        this.SetData = in.readParcelable(ConsultDaySetRes.class.getClassLoader());
    }

    public static final Creator<ConsultDaySetReq> CREATOR = new Creator<ConsultDaySetReq>() {
        @Override
        public ConsultDaySetReq createFromParcel(Parcel source) {
            return new ConsultDaySetReq(source);
        }

        @Override
        public ConsultDaySetReq[] newArray(int size) {
            return new ConsultDaySetReq[size];
        }
    };
}
