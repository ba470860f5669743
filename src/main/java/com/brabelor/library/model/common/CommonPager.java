/*
 * Holds one page of a list response: a generic data list, a paging flag and four int counters. It
 * copies the flag and the counters through an Android Parcel in a fixed order. CREATOR rebuilds
 * the object by calling the Parcel constructor.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 *  list请求返回 分页信息
 */

public class CommonPager<T> implements Parcelable {
    private List<T> Data;
    private boolean IsPaging;
    private int PageCount;
    private int PageNo;
    private int PageSize;
    private int TotalRecordCount;

    public List<T> getData() {
        return Data;
    }

    public void setData(List<T> data) {
        Data = data;
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the paging byte and the four ints, in the order IsPaging, PageCount, PageNo,
     * PageSize, TotalRecordCount. The Parcel constructor reads them back in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.IsPaging ? (byte) 1 : (byte) 0);
        dest.writeInt(this.PageCount);
        dest.writeInt(this.PageNo);
        dest.writeInt(this.PageSize);
        dest.writeInt(this.TotalRecordCount);
    }

    public CommonPager() {
    }

    /**
     * Data is set to a new empty ArrayList, so it is non-null after unparceling. The remaining
     * reads follow the order of writeToParcel, and an int read out of place would swap values such
     * as PageNo and PageSize without any error.
     */
    protected CommonPager(Parcel in) {
        this.Data = new ArrayList<T>();
        this.IsPaging = in.readByte() != 0;
        this.PageCount = in.readInt();
        this.PageNo = in.readInt();
        this.PageSize = in.readInt();
        this.TotalRecordCount = in.readInt();
    }

    public static final Creator<CommonPager> CREATOR = new Creator<CommonPager>() {
        @Override
        public CommonPager createFromParcel(Parcel source) {
            return new CommonPager(source);
        }

        @Override
        public CommonPager[] newArray(int size) {
            return new CommonPager[size];
        }
    };
}
