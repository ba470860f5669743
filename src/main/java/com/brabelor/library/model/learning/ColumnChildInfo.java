/*
 * Holds a column's ID and name, plus an optional list of child ColumnSubscribeInfo entries, and
 * carries them across Android Parcel boundaries. writeToParcel and the Parcel constructor must
 * keep the same order: long ID, then string name, then the typed child list. Parcel reads values
 * only by position, so a change to one side alone misassigns every later value.
 */
package com.brabelor.library.model.learning;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ColumnChildInfo implements Parcelable {
    private long ColumnID;

    private String ColumnName;

    /**
     * Child entries stay null until setChildren is called, because neither the two-argument
     * constructor nor the no-argument constructor assigns them.
     */
    private List<ColumnSubscribeInfo> Children;

    public ColumnChildInfo(long columnID, String columnName) {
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

    public List<ColumnSubscribeInfo> getChildren() {
        return Children;
    }

    public void setChildren(List<ColumnSubscribeInfo> children) {
        Children = children;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ColumnID);
        dest.writeString(this.ColumnName);
        // A null list is written as a -1 count, and createTypedArrayList turns that back into null
        // rather than an empty list.
        dest.writeTypedList(this.Children);
    }

    public ColumnChildInfo() {
    }

    protected ColumnChildInfo(Parcel in) {
        this.ColumnID = in.readLong();
        this.ColumnName = in.readString();
        this.Children = in.createTypedArrayList(ColumnSubscribeInfo.CREATOR);
    }

    public static final Creator<ColumnChildInfo> CREATOR = new Creator<ColumnChildInfo>() {
        @Override
        public ColumnChildInfo createFromParcel(Parcel source) {
            return new ColumnChildInfo(source);
        }

        @Override
        public ColumnChildInfo[] newArray(int size) {
            return new ColumnChildInfo[size];
        }
    };
}
