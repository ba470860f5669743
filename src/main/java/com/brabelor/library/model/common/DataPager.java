/*
 * Describes how a list request should page: a paging flag, a page number, a page size, a last ID
 * and a descending flag. CommonListRequestParam nests this object inside its own Parcel.
 * writeToParcel and the Parcel constructor move all five fields in the same order.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  list请求 分页信息
 */

public class DataPager implements Parcelable {
    private boolean IsPaging;
    private int PageNo;
    private int PageSize;
    private long LastID;
    private boolean Desc;

    public boolean isDesc() {
        return Desc;
    }

    public void setDesc(boolean desc) {
        Desc = desc;
    }

    public long getLastID() {
        return LastID;
    }

    public void setLastID(long lastId) {
        LastID = lastId;
    }

    public boolean isPaging() {
        return IsPaging;
    }

    public void setPaging(boolean paging) {
        IsPaging = paging;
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

    public DataPager() {
    }

    /**
     * Sets four of the five fields. Desc keeps its default of false, so a descending pager needs
     * setDesc(true) after this call.
     */
    public DataPager(boolean paging, int no, int size, long lastID) {
        IsPaging = paging;
        PageNo = no;
        PageSize = size;
        LastID = lastID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two booleans are written as single bytes, 1 or 0, in the first and last positions.
        // The reader treats any nonzero byte as true.
        dest.writeByte(this.IsPaging ? (byte) 1 : (byte) 0);
        dest.writeInt(this.PageNo);
        dest.writeInt(this.PageSize);
        dest.writeLong(this.LastID);
        dest.writeByte(this.Desc ? (byte) 1 : (byte) 0);
    }

    protected DataPager(Parcel in) {
        this.IsPaging = in.readByte() != 0;
        this.PageNo = in.readInt();
        this.PageSize = in.readInt();
        this.LastID = in.readLong();
        this.Desc = in.readByte() != 0;
    }

    public static final Creator<DataPager> CREATOR = new Creator<DataPager>() {
        @Override
        public DataPager createFromParcel(Parcel source) {
            return new DataPager(source);
        }

        @Override
        public DataPager[] newArray(int size) {
            return new DataPager[size];
        }
    };
}
