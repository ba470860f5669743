/*
 * Carries a paged search for the child stores of one drug store: a DataPager, a keyword, an area
 * string and the parent store ID. It crosses an Android Parcel by writing the pager first, then
 * the keyword, area and store ID. The Parcel constructor reads them back in that same order.
 */
package com.brabelor.library.model.clinics.drugstore;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.DataPager;

public class DrugStoreChildrenReq implements Parcelable {
    private DataPager Pager;
    private String KeyWord;
    private String Area;
    private long DrugStoreID;

    public DataPager getPager() {
        return Pager;
    }

    public void setPager(DataPager pager) {
        Pager = pager;
    }

    public String getKeyWord() {
        return KeyWord;
    }

    public void setKeyWord(String keyWord) {
        KeyWord = keyWord;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public long getDrugStoreID() {
        return DrugStoreID;
    }

    public void setDrugStoreID(long drugStoreID) {
        DrugStoreID = drugStoreID;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the pager's class name before its data and accepts a null pager,
        // so DataPager has to be a Parcelable.
        dest.writeParcelable(this.Pager, flags);
        dest.writeString(this.KeyWord);
        dest.writeString(this.Area);
        dest.writeLong(this.DrugStoreID);
    }

    public DrugStoreChildrenReq() {
    }

    protected DrugStoreChildrenReq(Parcel in) {
        // DataPager's class loader is passed so that the class named in the parcel can be found
        // when the pager is rebuilt; a pager written as null reads back as null.
        this.Pager = in.readParcelable(DataPager.class.getClassLoader());
        this.KeyWord = in.readString();
        this.Area = in.readString();
        this.DrugStoreID = in.readLong();
    }

    public static final Creator<DrugStoreChildrenReq> CREATOR = new Creator<DrugStoreChildrenReq>() {
        @Override
        public DrugStoreChildrenReq createFromParcel(Parcel source) {
            return new DrugStoreChildrenReq(source);
        }

        @Override
        public DrugStoreChildrenReq[] newArray(int size) {
            return new DrugStoreChildrenReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
