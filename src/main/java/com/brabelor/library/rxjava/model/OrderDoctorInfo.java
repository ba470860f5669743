/*
 * Holds one doctor's details attached to an order and lets Android pass them between components as
 * a Parcelable. writeToParcel flattens the eleven fields into a Parcel in a fixed sequence. The
 * Parcel constructor, reached through CREATOR, reads them back in that same sequence, so both
 * lists must change together whenever a field is added, removed or moved. The getters and setters
 * only read and replace fields, with no checks.
 */
package com.brabelor.library.rxjava.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 订单中关联医生信息
 */

public class OrderDoctorInfo implements Parcelable{

    public int getBeforeCount() {
        return BeforeCount;
    }

    public void setBeforeCount(int beforeCount) {
        BeforeCount = beforeCount;
    }

    /**
     * State(暂未聘任：0 ，聘任中：1 ，辞职中：2 ，审核中：3 ，审核不通过：4 )
     */

    private String DoctorType;
    private String TrueName;
    private long UserNumber;
    private String LicensedScope;
    private String LicensedPlace;
    private String ProfessionalTitles;
    private String HeadPortrait;
    /**
     * The setter stores the caller's list reference and the getter returns it, so later changes a
     * caller makes to that list show up here.
     */
    private List<String> SpecialtyDiseases;
    private String IMAccess;
    private String State;
    private int BeforeCount;

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getIMAccess() {
        return IMAccess;
    }

    public void setIMAccess(String IMAccess) {
        this.IMAccess = IMAccess;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        HeadPortrait = headPortrait;
    }

    public List<String> getSpecialtyDiseases() {
        return SpecialtyDiseases;
    }

    public void setSpecialtyDiseases(List<String> specialtyDiseases) {
        SpecialtyDiseases = specialtyDiseases;
    }

    public String getDoctorType() {
        return DoctorType;
    }

    public void setDoctorType(String doctorType) {
        DoctorType = doctorType;
    }

    public String getTrueName() {
        return TrueName;
    }

    public void setTrueName(String trueName) {
        TrueName = trueName;
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }

    public String getLicensedScope() {
        return LicensedScope;
    }

    public void setLicensedScope(String licensedScope) {
        LicensedScope = licensedScope;
    }

    public String getLicensedPlace() {
        return LicensedPlace;
    }

    public void setLicensedPlace(String licensedPlace) {
        LicensedPlace = licensedPlace;
    }

    public String getProfessionalTitles() {
        return ProfessionalTitles;
    }

    public void setProfessionalTitles(String professionalTitles) {
        ProfessionalTitles = professionalTitles;
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write has a matching read at the same position in the Parcel constructor. Reads are
        // positional, so one field out of order would shift every later value into the wrong
        // field.
        dest.writeString(this.DoctorType);
        dest.writeString(this.TrueName);
        dest.writeLong(this.UserNumber);
        dest.writeString(this.LicensedScope);
        dest.writeString(this.LicensedPlace);
        dest.writeString(this.ProfessionalTitles);
        dest.writeString(this.HeadPortrait);
        // A null list is written with a length of -1, and createStringArrayList returns null for
        // it, so null survives the round trip; an empty list comes back as an empty ArrayList.
        dest.writeStringList(this.SpecialtyDiseases);
        dest.writeString(this.IMAccess);
        dest.writeString(this.State);
        dest.writeInt(this.BeforeCount);
    }

    /**
     * Leaves the strings and the list null and the numbers 0, for callers that fill the object
     * through setters.
     */
    public OrderDoctorInfo() {
    }

    /**
     * Starts reading where this object's data begins and reads exactly as many values as
     * writeToParcel wrote, leaving the Parcel at the next object's data.
     */
    protected OrderDoctorInfo(Parcel in) {
        this.DoctorType = in.readString();
        this.TrueName = in.readString();
        this.UserNumber = in.readLong();
        this.LicensedScope = in.readString();
        this.LicensedPlace = in.readString();
        this.ProfessionalTitles = in.readString();
        this.HeadPortrait = in.readString();
        // Must stay between HeadPortrait and IMAccess to mirror writeStringList in writeToParcel.
        this.SpecialtyDiseases = in.createStringArrayList();
        this.IMAccess = in.readString();
        this.State = in.readString();
        this.BeforeCount = in.readInt();
    }

    /**
     * Android finds this static CREATOR to unparcel the class; OrderWorkInfo also passes it to
     * createTypedArrayList to rebuild each doctor in its list.
     */
    public static final Creator<OrderDoctorInfo> CREATOR = new Creator<OrderDoctorInfo>() {
        @Override
        public OrderDoctorInfo createFromParcel(Parcel source) {
            return new OrderDoctorInfo(source);
        }

        @Override
        public OrderDoctorInfo[] newArray(int size) {
            // Allocates an array of nulls of the requested size, used when a Parcel holds an array
            // of this type.
            return new OrderDoctorInfo[size];
        }
    };
}
