/*
 * Groups popular articles under one column: a column ID, a column name and a list of
 * LearningPopularInfo entries, parceled in that order. Reading the list delegates to
 * LearningPopularInfo.CREATOR, so each article's own field order is nested inside this parcel.
 * PopularIndexResult in turn parcels lists of these columns.
 */
package com.brabelor.library.model.learning;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PopularColumn implements Parcelable {

    private long ColumnID;

    private String ColumnName;

    private List<LearningPopularInfo> ArticleList;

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

    public List<LearningPopularInfo> getArticleList() {
        return ArticleList;
    }

    public void setArticleList(List<LearningPopularInfo> articleList) {
        ArticleList = articleList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ColumnID);
        dest.writeString(this.ColumnName);
        // A null ArticleList is written as a -1 count and read back as null, not as an empty list.
        dest.writeTypedList(this.ArticleList);
    }

    public PopularColumn() {
    }

    /**
     * Reads the ID, name and article list in writeToParcel's order.
     */
    protected PopularColumn(Parcel in) {
        this.ColumnID = in.readLong();
        this.ColumnName = in.readString();
        this.ArticleList = in.createTypedArrayList(LearningPopularInfo.CREATOR);
    }

    public static final Parcelable.Creator<PopularColumn> CREATOR = new Parcelable.Creator<PopularColumn>() {
        @Override
        public PopularColumn createFromParcel(Parcel source) {
            return new PopularColumn(source);
        }

        @Override
        public PopularColumn[] newArray(int size) {
            return new PopularColumn[size];
        }
    };
}
