/*
 * Describes a school record and moves it between components as a Parcelable. The record holds
 * Areas and AreasName, the school name, graduation year, major and degree, plus a separate Name
 * and Address, and extends CommonObject. The superclass part of the parcel comes first, then the
 * eight strings. The Parcel constructor mirrors this by calling super(in) and then reading the
 * strings in the same sequence. Every field is a string, including the graduation year, so no
 * parsing or range checks happen here. SchoolPager rebuilds lists of these through CREATOR.
 */
package com.brabelor.library.model.usercenter;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.CommonObject;

public class SchoolInfo extends CommonObject {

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

    private String Areas;
    private String AreasName;
    private String SchoolName;
    private String GraduationYear;
    private String Major;
    private String Degrees;
    private String Name;
    private String Address;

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

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public String getGraduationYear() {
        return GraduationYear;
    }

    public void setGraduationYear(String graduationYear) {
        GraduationYear = graduationYear;
    }

    public String getMajor() {
        return Major;
    }

    public void setMajor(String major) {
        Major = major;
    }

    public String getDegrees() {
        return Degrees;
    }

    public void setDegrees(String degrees) {
        Degrees = degrees;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Runs first so that super(in) in the reading constructor, which also runs first, reads
        // back exactly the bytes written here.
        super.writeToParcel(dest, flags);
        dest.writeString(this.Areas);
        dest.writeString(this.AreasName);
        dest.writeString(this.SchoolName);
        dest.writeString(this.GraduationYear);
        dest.writeString(this.Major);
        dest.writeString(this.Degrees);
        // Name and Address travel last. Any new field must be added at the same position both here
        // and in the reading constructor.
        dest.writeString(this.Name);
        dest.writeString(this.Address);
    }

    public SchoolInfo() {
    }

    protected SchoolInfo(Parcel in) {
        super(in);
        this.Areas = in.readString();
        this.AreasName = in.readString();
        this.SchoolName = in.readString();
        this.GraduationYear = in.readString();
        this.Major = in.readString();
        this.Degrees = in.readString();
        this.Name = in.readString();
        this.Address = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SchoolInfo> CREATOR = new Parcelable.Creator<SchoolInfo>() {
        @Override
        public SchoolInfo createFromParcel(Parcel source) {
            return new SchoolInfo(source);
        }

        @Override
        public SchoolInfo[] newArray(int size) {
            return new SchoolInfo[size];
        }
    };
}
