/*
 * Carries the fields of a request keyed by user number: a paging object, a type string, a data
 * string, and a begin and end date held as strings. It is a plain holder with no Parcel support,
 * so it is filled only through its setters.
 */
package com.brabelor.library.model.clinics;

import com.brabelor.library.model.common.DataPager;

public class UserHealthyReq {
    private DataPager Pager;
    private long UserNumber;
    private String Type;
    private String Data;
    /**
     * The dates stay as raw strings; nothing in this class checks or parses their format.
     */
    private String BeginDate;
    private String EndDate;

    public DataPager getPager() {
        return Pager;
    }

    public void setPager(DataPager pager) {
        Pager = pager;
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(String beginDate) {
        BeginDate = beginDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }
}
