/*
 * Represents one work-history entry as a Parcelable built on CommonObject: location, company,
 * department, job name, address, start and end times, and whether it is the current job.
 * writeToParcel writes the CommonObject part, then ID, eight strings and a byte for the flag. The
 * Parcel constructor reads them in that same order. WorkPager reuses CREATOR to rebuild lists of
 * these entries.
 */
package com.brabelor.library.model.usercenter;

import android.os.Parcel;

import com.brabelor.library.model.common.CommonObject;

public class WorkInfo extends CommonObject {


    private String Areas;

    private String AreasName;

    private String CompanyName;

    private String Department;

    /**
     * Start and end are free-form strings. Nothing here parses them or checks that the start comes
     * before the end.
     */
    private String WorkTimeStart;

    private String WorkTimeEnd;

    private String Name;

    private String Address;

    /**
     * Exposed as isNowWork and setNowWork, the names JavaBeans derive for a boolean property
     * called nowWork.
     */
    private boolean isNowWork;

    public boolean isNowWork() {
        return isNowWork;
    }

    public void setNowWork(boolean nowWork) {
        isNowWork = nowWork;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getAreas() {
        return Areas;
    }

    public void setAreas(String areas) {
        Areas = areas;
    }

    public String getAreasName() {
        return AreasName;
    }

    public void setAreasName(String areasName) {
        AreasName = areasName;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String department) {
        Department = department;
    }

    public String getWorkTimeStart() {
        return WorkTimeStart;
    }

    public void setWorkTimeStart(String workTimeStart) {
        WorkTimeStart = workTimeStart;
    }

    public String getWorkTimeEnd() {
        return WorkTimeEnd;
    }

    public void setWorkTimeEnd(String workTimeEnd) {
        WorkTimeEnd = workTimeEnd;
    }

    public WorkInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ID is written again right after the CommonObject part, and the constructor reads it at
        // the same point. Removing it from only one side would shift every field that follows.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.ID);
        dest.writeString(this.Areas);
        dest.writeString(this.AreasName);
        dest.writeString(this.CompanyName);
        dest.writeString(this.Department);
        dest.writeString(this.WorkTimeStart);
        dest.writeString(this.WorkTimeEnd);
        dest.writeString(this.Name);
        dest.writeString(this.Address);
        // The flag is stored as byte 1 for true and 0 for false.
        dest.writeByte(this.isNowWork ? (byte) 1 : (byte) 0);
    }

    protected WorkInfo(Parcel in) {
        super(in);
        this.ID = in.readLong();
        this.Areas = in.readString();
        this.AreasName = in.readString();
        this.CompanyName = in.readString();
        this.Department = in.readString();
        this.WorkTimeStart = in.readString();
        this.WorkTimeEnd = in.readString();
        this.Name = in.readString();
        this.Address = in.readString();
        // Any nonzero byte reads as true, so a written 1 comes back true and a 0 comes back false.
        this.isNowWork = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * WorkPager also passes this CREATOR to createTypedArrayList to rebuild each list element.
     */
    public static final Creator<WorkInfo> CREATOR = new Creator<WorkInfo>() {
        @Override
        public WorkInfo createFromParcel(Parcel source) {
            return new WorkInfo(source);
        }

        @Override
        public WorkInfo[] newArray(int size) {
            return new WorkInfo[size];
        }
    };
}
