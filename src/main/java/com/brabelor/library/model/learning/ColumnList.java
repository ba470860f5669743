/*
 * Groups column entries into two lists, set and unset, and parcels both as typed lists of
 * ColumnSubscribeInfo, with SetColumn first. If the order changes in only one of writeToParcel or
 * the Parcel constructor, the two lists silently swap on arrival, because both have the same
 * element type.
 */
package com.brabelor.library.model.learning;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ColumnList implements Parcelable {
    private List<ColumnSubscribeInfo> SetColumn;

    private List<ColumnSubscribeInfo> UnSetColumn;

    public List<ColumnSubscribeInfo> getSetColumn() {
        return SetColumn;
    }

    public void setSetColumn(List<ColumnSubscribeInfo> setColumn) {
        SetColumn = setColumn;
    }

    public List<ColumnSubscribeInfo> getUnSetColumn() {
        return UnSetColumn;
    }

    public void setUnSetColumn(List<ColumnSubscribeInfo> unSetColumn) {
        UnSetColumn = unSetColumn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element is written by ColumnSubscribeInfo.writeToParcel, so any change to that
        // class's layout also changes this parcel.
        dest.writeTypedList(this.SetColumn);
        dest.writeTypedList(this.UnSetColumn);
    }

    public ColumnList() {
    }

    protected ColumnList(Parcel in) {
        this.SetColumn = in.createTypedArrayList(ColumnSubscribeInfo.CREATOR);
        this.UnSetColumn = in.createTypedArrayList(ColumnSubscribeInfo.CREATOR);
    }

    public static final Creator<ColumnList> CREATOR = new Creator<ColumnList>() {
        @Override
        public ColumnList createFromParcel(Parcel source) {
            return new ColumnList(source);
        }

        @Override
        public ColumnList[] newArray(int size) {
            return new ColumnList[size];
        }
    };
}
