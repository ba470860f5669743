/*
 * Wraps one page of WorkInfo entries together with its paging figures as a Parcelable. The list is
 * written first with writeTypedList and rebuilt with WorkInfo.CREATOR. The paging flag and four
 * ints follow, in the same order on both sides.
 */
package com.brabelor.library.model.usercenter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WorkPager implements Parcelable {

    /**
     * May be null: writeTypedList then writes a length of -1 and createTypedArrayList returns
     * null, while an empty list comes back empty.
     */
    private List<WorkInfo> Data;

    private boolean IsPaging;

    /**
     * Stored as received. PageCount is not computed from TotalRecordCount and PageSize, so 45
     * records at a page size of 20 keep whatever count was set rather than 3.
     */
    private int PageCount;

    private int PageNo;

    private int PageSize;

    private int TotalRecordCount;

    public List<WorkInfo> getData() {
        return Data;
    }

    public void setData(List<WorkInfo> data) {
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

    public WorkPager() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count and then each WorkInfo through its own
        // writeToParcel, without class names. That is why the reader must supply WorkInfo.CREATOR.
        dest.writeTypedList(this.Data);
        dest.writeByte(this.IsPaging ? (byte) 1 : (byte) 0);
        dest.writeInt(this.PageCount);
        dest.writeInt(this.PageNo);
        dest.writeInt(this.PageSize);
        dest.writeInt(this.TotalRecordCount);
    }

    protected WorkPager(Parcel in) {
        // Must stay first so that it matches the writeTypedList call at the start of
        // writeToParcel.
        this.Data = in.createTypedArrayList(WorkInfo.CREATOR);
        this.IsPaging = in.readByte() != 0;
        this.PageCount = in.readInt();
        this.PageNo = in.readInt();
        this.PageSize = in.readInt();
        this.TotalRecordCount = in.readInt();
    }

    public static final Creator<WorkPager> CREATOR = new Creator<WorkPager>() {
        @Override
        public WorkPager createFromParcel(Parcel source) {
            return new WorkPager(source);
        }

        @Override
        public WorkPager[] newArray(int size) {
            return new WorkPager[size];
        }
    };
}
