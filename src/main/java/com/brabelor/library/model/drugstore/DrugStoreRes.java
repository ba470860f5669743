/*
 * Wraps a list of DrugStoreInfo results as a Parcelable. The sample fields describe one entry of
 * the list, not this class.
 */
package com.brabelor.library.model.drugstore;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.drugstore.DrugStoreInfo;

import java.util.List;

public class DrugStoreRes implements Parcelable {

    /**
     * ID : 1112221111122222367
     * Name : 药房测试
     * Area : 北京市北京市海淀区 -
     */

    private List<DrugStoreInfo> Data;

    public List<DrugStoreInfo> getData() {
        return Data;
    }

    public void setData(List<DrugStoreInfo> data) {
        this.Data = data;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written with a negative length, and an empty list is written as length 0.
        dest.writeTypedList(this.Data);
    }

    public DrugStoreRes() {
    }

    protected DrugStoreRes(Parcel in) {
        // createTypedArrayList returns null for a list that was written as null, so callers of
        // getData must handle null.
        this.Data = in.createTypedArrayList(DrugStoreInfo.CREATOR);
    }

    public static final Parcelable.Creator<DrugStoreRes> CREATOR = new Parcelable.Creator<DrugStoreRes>() {
        @Override
        public DrugStoreRes createFromParcel(Parcel source) {
            return new DrugStoreRes(source);
        }

        @Override
        public DrugStoreRes[] newArray(int size) {
            return new DrugStoreRes[size];
        }
    };
}
