/*
 * Holds the values of a tag request (a string use ID, a numeric column ID, a use type string and
 * an AddAll flag) as a plain bean with getters and setters and no Parcelable support.
 */
package com.brabelor.library.model.cases;

public class CaseTagReq {

    private String UseID;
    private long ColumnID;
    private String UseType;
    private boolean AddAll;

    public long getColumnID() {
        return ColumnID;
    }

    public void setColumnID(long columnID) {
        ColumnID = columnID;
    }

    public String getUseType() {
        return UseType;
    }

    public void setUseType(String useType) {
        UseType = useType;
    }

    public boolean isAddAll() {
        return AddAll;
    }

    public void setAddAll(boolean addAll) {
        AddAll = addAll;
    }

    public String getUseID() {
        return UseID;
    }

    public void setUseID(String useID) {
        UseID = useID;
    }
}
