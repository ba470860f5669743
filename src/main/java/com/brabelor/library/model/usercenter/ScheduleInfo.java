/*
 * Describes a schedule entry, with begin and end times kept as strings, a title, content, remarks,
 * an alarm flag and a source type, on top of what CommonObject supplies. Parceling is layered: the
 * superclass writes and reads its part first, then this class appends its own fields. The Parcel
 * constructor calls super(in) before reading, so both sides stay aligned. The inherited ID is
 * written again at the end of this class's part and read back last.
 */
package com.brabelor.library.model.usercenter;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.CommonObject;

public class ScheduleInfo extends CommonObject {

    private String BeginTime;
    private String EndTime;
    private String Title;
    private String Content;
    private String Remarks;
    private boolean Alarm;
    private String SourceType;

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public boolean isAlarm() {
        return Alarm;
    }

    public void setAlarm(boolean alarm) {
        Alarm = alarm;
    }

    public String getSourceType() {
        return SourceType;
    }

    public void setSourceType(String sourceType) {
        SourceType = sourceType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must run before the fields below, because the reading constructor's super(in) consumes
        // the superclass part first; swapping the order would shift every later read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.BeginTime);
        dest.writeString(this.EndTime);
        dest.writeString(this.Title);
        dest.writeString(this.Content);
        dest.writeString(this.Remarks);
        dest.writeByte(this.Alarm ? (byte) 1 : (byte) 0);
        dest.writeString(this.SourceType);
        // ID is the last value in this layout, and the reading constructor assigns it after
        // super(in) has run, so this value is the one the rebuilt object keeps.
        dest.writeLong(this.ID);
    }

    public ScheduleInfo() {
    }

    protected ScheduleInfo(Parcel in) {
        super(in);
        this.BeginTime = in.readString();
        this.EndTime = in.readString();
        this.Title = in.readString();
        this.Content = in.readString();
        this.Remarks = in.readString();
        this.Alarm = in.readByte() != 0;
        this.SourceType = in.readString();
        this.ID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ScheduleInfo> CREATOR = new Parcelable.Creator<ScheduleInfo>() {
        @Override
        public ScheduleInfo createFromParcel(Parcel source) {
            return new ScheduleInfo(source);
        }

        @Override
        public ScheduleInfo[] newArray(int size) {
            return new ScheduleInfo[size];
        }
    };
}
