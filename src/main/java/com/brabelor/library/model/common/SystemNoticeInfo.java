/*
 * Holds one system notice, its content, creation date, source type, summary and title, plus an ID
 * field inherited from CommonObject, and passes them through a Parcel. Six values are written and
 * read in one fixed order, with the inherited ID placed third.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class SystemNoticeInfo extends CommonObject {

    private String Content;
    /**
     * CreateDate is kept as a string exactly as received; it is not parsed or validated here.
     */
    private String CreateDate;
    private String SourceType;
    private String Summary;
    private String Title;

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getSourceType() {
        return SourceType;
    }

    public void setSourceType(String SourceType) {
        this.SourceType = SourceType;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String Summary) {
        this.Summary = Summary;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Content);
        dest.writeString(this.CreateDate);
        // The ID sits between CreateDate and SourceType in the stream, so the Parcel constructor
        // must read a long at that same point; reading it elsewhere would shift every later
        // string.
        dest.writeLong(this.ID);
        dest.writeString(this.SourceType);
        dest.writeString(this.Summary);
        dest.writeString(this.Title);
    }

    public SystemNoticeInfo() {
    }

    protected SystemNoticeInfo(Parcel in) {
        this.Content = in.readString();
        this.CreateDate = in.readString();
        // The implicit super() call here takes no Parcel, so the inherited ID is restored only by
        // this assignment from the long read at this position.
        this.ID = in.readLong();
        this.SourceType = in.readString();
        this.Summary = in.readString();
        this.Title = in.readString();
    }

    public static final Parcelable.Creator<SystemNoticeInfo> CREATOR = new Parcelable.Creator<SystemNoticeInfo>() {
        @Override
        public SystemNoticeInfo createFromParcel(Parcel source) {
            return new SystemNoticeInfo(source);
        }

        @Override
        public SystemNoticeInfo[] newArray(int size) {
            return new SystemNoticeInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
