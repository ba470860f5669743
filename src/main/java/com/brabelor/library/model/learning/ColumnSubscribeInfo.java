/*
 * A minimal column entry of an ID and a name, used as the element type of the lists in ColumnList
 * and ColumnChildInfo. It parcels as a long followed by a string, and the protected Parcel
 * constructor reads them back in that same order.
 */
package com.brabelor.library.model.learning;

import android.os.Parcel;
import android.os.Parcelable;

public class ColumnSubscribeInfo implements Parcelable {
    private long ColumnID;

    private String ColumnName;

    public ColumnSubscribeInfo(long columnID, String columnName) {
        ColumnID = columnID;
        ColumnName = columnName;
    }

    public long getColumnID() {
        return ColumnID;
    }

    public void setColumnID(long columnID) {
        ColumnID = columnID;
    }

    public String getColumnName() {
        return ColumnName;
    }

    public void setColumnName(String columnName) {
        ColumnName = columnName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ColumnID);
        // A null name survives the round trip, since readString returns null for a value written
        // as null.
        dest.writeString(this.ColumnName);
    }

    public ColumnSubscribeInfo() {
    }

    /**
     * Called from CREATOR.createFromParcel; the read order mirrors writeToParcel.
     */
    protected ColumnSubscribeInfo(Parcel in) {
        this.ColumnID = in.readLong();
        this.ColumnName = in.readString();
    }

    public static final Creator<ColumnSubscribeInfo> CREATOR = new Creator<ColumnSubscribeInfo>() {
        @Override
        public ColumnSubscribeInfo createFromParcel(Parcel source) {
            return new ColumnSubscribeInfo(source);
        }

        @Override
        public ColumnSubscribeInfo[] newArray(int size) {
            return new ColumnSubscribeInfo[size];
        }
    };
}
