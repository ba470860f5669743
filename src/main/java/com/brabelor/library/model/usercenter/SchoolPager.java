/*
 * Wraps one page of SchoolInfo items with paging counters (total record count, a paging flag, page
 * count, page number and page size) and passes the whole page between components as a Parcelable.
 * The list goes first as a typed list, with each element flattened by SchoolInfo itself. It is
 * followed by the flag and the four counters in the order page count, page number, page size,
 * total record count. The reading constructor restores them in the same order, using
 * SchoolInfo.CREATOR to rebuild each element.
 */
package com.brabelor.library.model.usercenter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SchoolPager implements Parcelable {
    /**
     * TotalRecordCount : 3
     */


    private int TotalRecordCount;
    private boolean IsPaging;
    private int PageCount;
    private int PageNo;
    private int PageSize;

    public List<SchoolInfo> getData() {
        return Data;
    }

    public void setData(List<SchoolInfo> data) {
        Data = data;
    }

    private List<SchoolInfo> Data;

    public boolean isPaging() {
        return IsPaging;
    }

    public void setPaging(boolean paging) {
        IsPaging = paging;
    }

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int pageCount) {
        PageCount = pageCount;
    }

    public int getPageNo() {
        return PageNo;
    }

    public void setPageNo(int pageNo) {
        PageNo = pageNo;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getTotalRecordCount() {
        return TotalRecordCount;
    }

    public void setTotalRecordCount(int totalRecordCount) {
        TotalRecordCount = totalRecordCount;
    }

    public SchoolPager() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores the element count and then each element's fields without its class
        // name, which is why the reader must be given the element type through SchoolInfo.CREATOR.
        // A null list is written as a marker and reads back as null.
        dest.writeTypedList(this.Data);
        dest.writeByte(this.IsPaging ? (byte) 1 : (byte) 0);
        dest.writeInt(this.PageCount);
        dest.writeInt(this.PageNo);
        dest.writeInt(this.PageSize);
        dest.writeInt(this.TotalRecordCount);
    }

    protected SchoolPager(Parcel in) {
        this.Data = in.createTypedArrayList(SchoolInfo.CREATOR);
        this.IsPaging = in.readByte() != 0;
        this.PageCount = in.readInt();
        this.PageNo = in.readInt();
        this.PageSize = in.readInt();
        this.TotalRecordCount = in.readInt();
    }

    public static final Parcelable.Creator<SchoolPager> CREATOR = new Parcelable.Creator<SchoolPager>() {
        @Override
        public SchoolPager createFromParcel(Parcel source) {
            return new SchoolPager(source);
        }

        @Override
        public SchoolPager[] newArray(int size) {
            return new SchoolPager[size];
        }
    };
}
