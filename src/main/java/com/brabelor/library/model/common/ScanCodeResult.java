/*
 * Stores the outcome of reading a code as three strings, an action, the data content and its
 * source type, and passes them through a Parcel. The class only carries these values; it does not
 * parse or check SourceData.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class ScanCodeResult implements Parcelable {
    /**
     * 数据动作
     */
    private String Action;
    /**
     * 数据内容
     */
    private String SourceData;
    /**
     * 数据来源类型
     */
    private String SourceType;

    public String getAction() {
        return Action;
    }

    public void setAction(String action) {
        Action = action;
    }

    public String getSourceData() {
        return SourceData;
    }

    public void setSourceData(String sourceData) {
        SourceData = sourceData;
    }

    public String getSourceType() {
        return SourceType;
    }

    public void setSourceType(String sourceType) {
        SourceType = sourceType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go in the order Action, SourceData, SourceType; each may be null, which
        // writeString and readString keep as null.
        dest.writeString(this.Action);
        dest.writeString(this.SourceData);
        dest.writeString(this.SourceType);
    }

    public ScanCodeResult() {
    }

    protected ScanCodeResult(Parcel in) {
        // Must read in the same order writeToParcel writes, because three strings in a row carry
        // no labels to tell them apart.
        this.Action = in.readString();
        this.SourceData = in.readString();
        this.SourceType = in.readString();
    }

    public static final Creator<ScanCodeResult> CREATOR = new Creator<ScanCodeResult>() {
        @Override
        public ScanCodeResult createFromParcel(Parcel source) {
            return new ScanCodeResult(source);
        }

        @Override
        public ScanCodeResult[] newArray(int size) {
            return new ScanCodeResult[size];
        }
    };
}
