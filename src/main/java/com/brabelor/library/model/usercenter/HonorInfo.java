/*
 * Holds one page of string entries together with its paging counters (total record count, a paging
 * flag, page count, page number and page size) and passes them between components as a Parcelable.
 * In the parcel the list comes first, then the paging flag, then the four integers in the order
 * page count, page number, page size, total record count. That order differs from the field
 * declaration order, and writer and reader must keep the exact same sequence.
 */
package com.brabelor.library.model.usercenter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HonorInfo implements Parcelable {

    private int TotalRecordCount;
    private boolean IsPaging;
    private int PageCount;
    private int PageNo;
    private int PageSize;

    private List<String> Data;

    public List<String> getData() {
        return Data;
    }

    public void setData(List<String> data) {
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


    public HonorInfo() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeStringList also records a null list, and createStringArrayList then returns null
        // rather than an empty list.
        dest.writeStringList(this.Data);
        dest.writeByte(this.IsPaging ? (byte) 1 : (byte) 0);
        dest.writeInt(this.PageCount);
        dest.writeInt(this.PageNo);
        dest.writeInt(this.PageSize);
        dest.writeInt(this.TotalRecordCount);
    }

    protected HonorInfo(Parcel in) {
        // Builds a new ArrayList from the parcel, so the rebuilt object does not share its list
        // with the instance that was written.
        this.Data = in.createStringArrayList();
        this.IsPaging = in.readByte() != 0;
        this.PageCount = in.readInt();
        this.PageNo = in.readInt();
        this.PageSize = in.readInt();
        this.TotalRecordCount = in.readInt();
    }

    public static final Parcelable.Creator<HonorInfo> CREATOR = new Parcelable.Creator<HonorInfo>() {
        @Override
        public HonorInfo createFromParcel(Parcel source) {
            return new HonorInfo(source);
        }

        @Override
        public HonorInfo[] newArray(int size) {
            return new HonorInfo[size];
        }
    };
}
