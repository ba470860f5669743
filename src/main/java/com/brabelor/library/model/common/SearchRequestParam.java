/*
 * Collects search criteria, a DataPager plus an area id, a name and a degrees string, and carries
 * them through a Parcel in the fixed order pager, area, name, degrees.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchRequestParam implements Parcelable {

    private DataPager Pager;
    /**
     * Area is a primitive long, so an unset area is 0 rather than null, and this field alone
     * cannot tell no area apart from an area id of 0.
     */
    private long Area;
    private String Name;
    private String Degrees;

    public DataPager getPager() {
        return Pager;
    }

    public void setPager(DataPager Pager) {
        this.Pager = Pager;
    }

    public long getArea() {
        return Area;
    }

    public void setArea(long Area) {
        this.Area = Area;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getDegrees() {
        return Degrees;
    }

    public void setDegrees(String Degrees) {
        this.Degrees = Degrees;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.Pager, flags);
        dest.writeLong(this.Area);
        dest.writeString(this.Name);
        dest.writeString(this.Degrees);
    }

    public SearchRequestParam() {
    }

    protected SearchRequestParam(Parcel in) {
        // Reads the pager with DataPager's class loader, then the long and the two strings,
        // mirroring writeToParcel; a null Pager, Name or Degrees reads back as null.
        this.Pager = in.readParcelable(DataPager.class.getClassLoader());
        this.Area = in.readLong();
        this.Name = in.readString();
        this.Degrees = in.readString();
    }

    public static final Parcelable.Creator<SearchRequestParam> CREATOR = new Parcelable.Creator<SearchRequestParam>() {
        @Override
        public SearchRequestParam createFromParcel(Parcel source) {
            return new SearchRequestParam(source);
        }

        @Override
        public SearchRequestParam[] newArray(int size) {
            return new SearchRequestParam[size];
        }
    };
}
