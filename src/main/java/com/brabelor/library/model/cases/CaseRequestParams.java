/*
 * Bundles the filters for a case query and makes them Parcelable. The filters are a DataPager for
 * paging, a keyword, user number, state and column ID as strings, subscribe and collection ints,
 * and a tooltip string. The seven-argument constructor sets everything except nullTooltip, which
 * only its setter or the Parcel constructor assigns.
 */
package com.brabelor.library.model.cases;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.DataPager;

public class CaseRequestParams implements Parcelable {

    private DataPager Pager;
    private String KeyWord;
    private String UserNumber;
    private String State;
    private String ColumnID;
    /**
     * Subscribe and Collection default to -1, so an instance built with the no-argument
     * constructor carries -1 for both until their setters run. The seven-argument and Parcel
     * constructors overwrite the default.
     */
    private int Subscribe = -1;
    private int Collection = -1;
    private String nullTooltip;

    public CaseRequestParams() {
    }

    /**
     * Assigns every filter field except nullTooltip, which stays null here.
     */
    public CaseRequestParams(DataPager pager, String keyWord, String userNumber, String state, String columnID, int subscribe, int collection) {
        Pager = pager;
        KeyWord = keyWord;
        UserNumber = userNumber;
        State = state;
        ColumnID = columnID;
        Subscribe = subscribe;
        Collection = collection;
    }

    public String getNullTooltip() {
        return nullTooltip;
    }

    public void setNullTooltip(String nullTooltip) {
        this.nullTooltip = nullTooltip;
    }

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

    public String getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(String userNumber) {
        UserNumber = userNumber;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getColumnID() {
        return ColumnID;
    }

    public void setColumnID(String columnID) {
        ColumnID = columnID;
    }

    public int getSubscribe() {
        return Subscribe;
    }

    public void setSubscribe(int subscribe) {
        Subscribe = subscribe;
    }

    public int getCollection() {
        return Collection;
    }

    public void setCollection(int collection) {
        Collection = collection;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Pager goes first as a nested Parcelable carrying its class name. Four strings, the two
     * ints and nullTooltip follow, with nullTooltip last, and the Parcel constructor reads them in
     * the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.Pager, flags);
        dest.writeString(this.KeyWord);
        dest.writeString(this.UserNumber);
        dest.writeString(this.State);
        dest.writeString(this.ColumnID);
        dest.writeInt(this.Subscribe);
        dest.writeInt(this.Collection);
        dest.writeString(this.nullTooltip);
    }

    /**
     * Restores each field by position, so the -1 defaults are replaced by whatever ints were
     * written. The Pager is resolved with DataPager's class loader.
     */
    protected CaseRequestParams(Parcel in) {
        this.Pager = in.readParcelable(DataPager.class.getClassLoader());
        this.KeyWord = in.readString();
        this.UserNumber = in.readString();
        this.State = in.readString();
        this.ColumnID = in.readString();
        this.Subscribe = in.readInt();
        this.Collection = in.readInt();
        this.nullTooltip = in.readString();
    }

    public static final Parcelable.Creator<CaseRequestParams> CREATOR = new Parcelable.Creator<CaseRequestParams>() {
        @Override
        public CaseRequestParams createFromParcel(Parcel source) {
            return new CaseRequestParams(source);
        }

        @Override
        public CaseRequestParams[] newArray(int size) {
            return new CaseRequestParams[size];
        }
    };

}
