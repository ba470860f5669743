/*
 * Paged search request made of a DataPager, a keyword and an area, parcelled in that order. The
 * pager is a nested Parcelable, while the other two are plain nullable strings.
 */
package com.brabelor.library.model.drugstore;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.DataPager;

public class DrugStoreReq implements Parcelable {

    /**
     * Pager : {"Index":1,"Size":1}
     * KeyWord : xxx
     * Area : xxx
     */

    private DataPager Pager;
    private String KeyWord;
    private String Area;

    public DataPager getPager() {
        return Pager;
    }

    public void setPager(DataPager Pager) {
        this.Pager = Pager;
    }


    public String getKeyWord() {
        return KeyWord;
    }

    public void setKeyWord(String KeyWord) {
        this.KeyWord = KeyWord;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String Area) {
        this.Area = Area;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores Pager's class name before its contents, and a null Pager becomes
        // a null marker that reads back as null.
        dest.writeParcelable(this.Pager, flags);
        dest.writeString(this.KeyWord);
        dest.writeString(this.Area);
    }

    public DrugStoreReq() {
    }

    protected DrugStoreReq(Parcel in) {
        // DataPager's class loader is passed so the stored class name can be resolved when the
        // nested Parcelable is rebuilt.
        this.Pager = in.readParcelable(DataPager.class.getClassLoader());
        this.KeyWord = in.readString();
        this.Area = in.readString();
    }

    /**
     * Required public static field that lets the framework unparcel search requests.
     */
    public static final Parcelable.Creator<DrugStoreReq> CREATOR = new Parcelable.Creator<DrugStoreReq>() {
        @Override
        public DrugStoreReq createFromParcel(Parcel source) {
            return new DrugStoreReq(source);
        }

        @Override
        public DrugStoreReq[] newArray(int size) {
            return new DrugStoreReq[size];
        }
    };
}
