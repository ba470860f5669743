/*
 * Carries four text facts about a contact (mobile number, company, school and real name) and
 * passes them between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must agree field by field, because a Parcel is read back purely by position.
 */
package com.brabelor.library.model.im_friend;

import android.os.Parcel;
import android.os.Parcelable;

public class ShipInfo implements Parcelable {

    private String MobileNumber;
    private String CompanyName;
    private String SchoolName;
    private String MobileTrueName;

    public String getMobileTrueName() {
        return MobileTrueName;
    }

    public void setMobileTrueName(String mobileTrueName) {
        MobileTrueName = mobileTrueName;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is mobile number, company, school, real name. It follows the field
        // declarations, not the order of the getters above, and the reader below follows the same
        // list.
        dest.writeString(this.MobileNumber);
        dest.writeString(this.CompanyName);
        dest.writeString(this.SchoolName);
        dest.writeString(this.MobileTrueName);
    }

    public ShipInfo() {
    }

    /**
     * Reads in the same order that writeToParcel wrote. Adding a field means adding it at the same
     * position in both methods.
     */
    protected ShipInfo(Parcel in) {
        this.MobileNumber = in.readString();
        this.CompanyName = in.readString();
        this.SchoolName = in.readString();
        this.MobileTrueName = in.readString();
    }

    public static final Parcelable.Creator<ShipInfo> CREATOR = new Parcelable.Creator<ShipInfo>() {
        @Override
        public ShipInfo createFromParcel(Parcel source) {
            return new ShipInfo(source);
        }

        @Override
        public ShipInfo[] newArray(int size) {
            return new ShipInfo[size];
        }
    };
}
