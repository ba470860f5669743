/*
 * Holds one follow-up visit record and sends it through an Android Parcel. The record has the
 * inherited ID, an availability flag, user and doctor numbers, the doctor's name, a visit time, an
 * explanation and a remind time. writeToParcel writes ID first and RemindTime last, and the Parcel
 * constructor reads back in that same order. Any new field must be added at the same position in
 * both places, or every later field will be read from the wrong bytes.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.CommonObject;

/**
 * 复诊信息
 */

public class VisitAgain extends CommonObject {
    private boolean IsAvailable;
    private String CreateDate;
    private long UserNumber;
    private long DoctorNumber;
    private String DoctorTrueName;
    /**
     * The visit time and creation date are kept as strings exactly as received; nothing here
     * parses them.
     */
    private String VisitTime;
    private String Explain;
    private int RemindTime;

    public boolean isIsAvailable() {
        return IsAvailable;
    }

    public void setIsAvailable(boolean isAvailable) {
        IsAvailable = isAvailable;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }

    public long getDoctorNumber() {
        return DoctorNumber;
    }

    public void setDoctorNumber(long doctorNumber) {
        DoctorNumber = doctorNumber;
    }

    public String getDoctorTrueName() {
        return DoctorTrueName;
    }

    public void setDoctorTrueName(String doctorTrueName) {
        DoctorTrueName = doctorTrueName;
    }

    public String getVisitTime() {
        return VisitTime;
    }

    public void setVisitTime(String visitTime) {
        VisitTime = visitTime;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String explain) {
        Explain = explain;
    }

    public int getRemindTime() {
        return RemindTime;
    }

    public void setRemindTime(int remindTime) {
        RemindTime = remindTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ID comes from CommonObject and is written directly by this class, so it takes the first
        // eight bytes of this object's data.
        dest.writeLong(this.ID);
        // The flag is sent as byte 1 or 0 and read back as true for any nonzero byte.
        dest.writeByte(this.IsAvailable ? (byte) 1 : (byte) 0);
        dest.writeString(this.CreateDate);
        dest.writeLong(this.UserNumber);
        dest.writeLong(this.DoctorNumber);
        dest.writeString(this.DoctorTrueName);
        dest.writeString(this.VisitTime);
        dest.writeString(this.Explain);
        dest.writeInt(this.RemindTime);
    }

    public VisitAgain() {
    }

    protected VisitAgain(Parcel in) {
        this.ID = in.readLong();
        this.IsAvailable = in.readByte() != 0;
        this.CreateDate = in.readString();
        this.UserNumber = in.readLong();
        this.DoctorNumber = in.readLong();
        this.DoctorTrueName = in.readString();
        this.VisitTime = in.readString();
        this.Explain = in.readString();
        this.RemindTime = in.readInt();
    }

    /**
     * Parcel-based readers look up this CREATOR to rebuild a VisitAgain. newArray only allocates
     * the requested size and leaves every slot null.
     */
    public static final Creator<VisitAgain> CREATOR = new Creator<VisitAgain>() {
        @Override
        public VisitAgain createFromParcel(Parcel source) {
            return new VisitAgain(source);
        }

        @Override
        public VisitAgain[] newArray(int size) {
            return new VisitAgain[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
