/*
 * Holds one profile record of the Mavin kind (identity, subscription, licensing, schooling, work
 * history, latest case and nested statistics) and moves it between Android components inside a
 * Parcel. writeToParcel flattens the fields, including the inherited ID, into one fixed sequence,
 * and the protected Parcel constructor reads them back in that same sequence. CREATOR is the entry
 * point Android uses to rebuild single instances and arrays. The getters and setters hand out and
 * store references directly, so the lists and the StatisticData object are shared with callers,
 * not copied.
 */
package com.brabelor.library.model.cases;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.CommonObject;
import com.brabelor.library.model.usercenter.SchoolInfo;
import com.brabelor.library.model.usercenter.WorkInfo;

import java.util.ArrayList;
import java.util.List;

public class MavinInfo extends CommonObject {

    /**
     * Android finds this field by the exact name CREATOR when unmarshalling, and SearchCaseResult
     * passes it to createTypedArrayList to rebuild lists of this class.
     */
    public static final Parcelable.Creator<MavinInfo> CREATOR = new Parcelable.Creator<MavinInfo>() {
        @Override
        public MavinInfo createFromParcel(Parcel source) {
            return new MavinInfo(source);
        }

        @Override
        public MavinInfo[] newArray(int size) {
            // Only allocates the array; every slot stays null until the caller fills it.
            return new MavinInfo[size];
        }
    };

    /**
     * writeToParcel sends each flag as one byte, 1 for true and 0 for false.
     */
    private boolean IsMavin;
    private boolean IsAvailable;
    private String CreateDate;
    private long UserNumber;
    private String Introduction;
    private String SubscribeExplain;
    private String SubscribeStartTime;
    private String SubscribeEndTime;
    private double SubscribePrice;
    private String TrueName;
    private String Areas;
    private String AreasName;
    private String LicensedPlace;
    private String LicensedScope;
    private String ProfessionalTitles;
    private String Specialty;
    /**
     * Honor, School and WorkHospital travel as lists, and a null list written out reads back as
     * null rather than as an empty list.
     */
    private List<String> Honor;
    private List<SchoolInfo> School;
    private List<WorkInfo> WorkHospital;
    /**
     * The field and its type share the name StatisticData, so StatisticData.class below names the
     * type while this.StatisticData names the field.
     */
    private StatisticData StatisticData;
    private String CaseLastUpdate;
    private String CaseLastTitle;
    private long CaseLastID;
    private String HeadPortrait;
    private String State;
    private String WorkHistory;
    /**
     * Unlike the other lists, this one goes out through the generic writeList, and the constructor
     * always gives it a new ArrayList before filling it.
     */
    private List<String> SpecialtyDiseases;

    public List<String> getSpecialtyDiseases() {
        return SpecialtyDiseases;
    }

    public void setSpecialtyDiseases(List<String> specialtyDiseases) {
        SpecialtyDiseases = specialtyDiseases;
    }

    public String getWorkHistory() {
        return WorkHistory;
    }

    public void setWorkHistory(String workHistory) {
        WorkHistory = workHistory;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        HeadPortrait = headPortrait;
    }

    public long getCaseLastID() {
        return CaseLastID;
    }

    public void setCaseLastID(long caseLastID) {
        CaseLastID = caseLastID;
    }

    public String getCaseLastTitle() {
        return CaseLastTitle;
    }

    public void setCaseLastTitle(String caseLastTitle) {
        CaseLastTitle = caseLastTitle;
    }

    public String getCaseLastUpdate() {
        return CaseLastUpdate;
    }

    public void setCaseLastUpdate(String caseLastUpdate) {
        CaseLastUpdate = caseLastUpdate;
    }

    public StatisticData getStatisticData() {
        return StatisticData;
    }

    public void setStatisticData(StatisticData StatisticData) {
        this.StatisticData = StatisticData;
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

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this object and in
     * any later parcel.
     */
    public List<String> getHonor() {
        return Honor;
    }

    public void setHonor(List<String> honor) {
        Honor = honor;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
    }

    public boolean isAvailable() {
        return IsAvailable;
    }

    public void setAvailable(boolean available) {
        IsAvailable = available;
    }

    public boolean isMavin() {
        return IsMavin;
    }

    public void setMavin(boolean mavin) {
        IsMavin = mavin;
    }

    public String getLicensedPlace() {
        return LicensedPlace;
    }

    public void setLicensedPlace(String licensedPlace) {
        LicensedPlace = licensedPlace;
    }

    public String getLicensedScope() {
        return LicensedScope;
    }

    public void setLicensedScope(String licensedScope) {
        LicensedScope = licensedScope;
    }

    public String getProfessionalTitles() {
        return ProfessionalTitles;
    }

    public void setProfessionalTitles(String professionalTitles) {
        ProfessionalTitles = professionalTitles;
    }

    public List<SchoolInfo> getSchool() {
        return School;
    }

    public void setSchool(List<SchoolInfo> School) {
        this.School = School;
    }

    public String getSpecialty() {
        return Specialty;
    }

    public void setSpecialty(String specialty) {
        Specialty = specialty;
    }

    public String getSubscribeEndTime() {
        return SubscribeEndTime;
    }

    public void setSubscribeEndTime(String subscribeEndTime) {
        SubscribeEndTime = subscribeEndTime;
    }

    public String getSubscribeExplain() {
        return SubscribeExplain;
    }

    public void setSubscribeExplain(String subscribeExplain) {
        SubscribeExplain = subscribeExplain;
    }

    public double getSubscribePrice() {
        return SubscribePrice;
    }

    public void setSubscribePrice(double subscribePrice) {
        SubscribePrice = subscribePrice;
    }

    public String getSubscribeStartTime() {
        return SubscribeStartTime;
    }

    public void setSubscribeStartTime(String subscribeStartTime) {
        SubscribeStartTime = subscribeStartTime;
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

    public List<WorkInfo> getWorkHospital() {
        return WorkHospital;
    }

    public void setWorkHospital(List<WorkInfo> WorkHospital) {
        this.WorkHospital = WorkHospital;
    }

    @Override
    public int describeContents() {
        // None of the written fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel is positional and carries no field names, so each write here must match a read
        // in the Parcel constructor one for one. Adding, dropping or moving a line on one side
        // only shifts every later value onto the wrong field.
        dest.writeByte(this.IsMavin ? (byte) 1 : (byte) 0);
        // ID is inherited rather than declared here, but it sits second in the sequence, between
        // the two flag bytes, on both sides.
        dest.writeLong(this.ID);
        dest.writeByte(this.IsAvailable ? (byte) 1 : (byte) 0);
        dest.writeString(this.CreateDate);
        dest.writeLong(this.UserNumber);
        dest.writeString(this.Introduction);
        dest.writeString(this.SubscribeExplain);
        dest.writeString(this.SubscribeStartTime);
        dest.writeString(this.SubscribeEndTime);
        dest.writeDouble(this.SubscribePrice);
        dest.writeString(this.TrueName);
        dest.writeString(this.Areas);
        dest.writeString(this.AreasName);
        dest.writeString(this.LicensedPlace);
        dest.writeString(this.LicensedScope);
        dest.writeString(this.ProfessionalTitles);
        dest.writeString(this.Specialty);
        // writeTypedList writes each element's own writeToParcel output without class names, so
        // the reading side must name SchoolInfo.CREATOR and WorkInfo.CREATOR.
        dest.writeStringList(this.Honor);
        dest.writeTypedList(this.School);
        dest.writeTypedList(this.WorkHospital);
        // writeParcelable records the concrete class name before the content, which is why the
        // reader passes a class loader instead of a CREATOR; flags are handed on to the nested
        // object.
        dest.writeParcelable(this.StatisticData, flags);
        dest.writeString(this.CaseLastUpdate);
        dest.writeString(this.CaseLastTitle);
        dest.writeLong(this.CaseLastID);
        dest.writeString(this.HeadPortrait);
        dest.writeString(this.State);
        dest.writeString(this.WorkHistory);
        // writeList tags each element with its value type, unlike writeStringList above, so it
        // must be read with readList and not with createStringArrayList.
        dest.writeList(this.SpecialtyDiseases);
    }

    /**
     * Empty instance for callers that fill the fields through setters; each field keeps its Java
     * default until it is set.
     */
    public MavinInfo() {
    }

    protected MavinInfo(Parcel in) {
        // Any non-zero byte reads as true, so the byte 1 written for a true IsMavin comes back
        // true and 0 comes back false.
        this.IsMavin = in.readByte() != 0;
        this.ID = in.readLong();
        this.IsAvailable = in.readByte() != 0;
        this.CreateDate = in.readString();
        this.UserNumber = in.readLong();
        this.Introduction = in.readString();
        this.SubscribeExplain = in.readString();
        this.SubscribeStartTime = in.readString();
        this.SubscribeEndTime = in.readString();
        this.SubscribePrice = in.readDouble();
        this.TrueName = in.readString();
        this.Areas = in.readString();
        this.AreasName = in.readString();
        this.LicensedPlace = in.readString();
        this.LicensedScope = in.readString();
        this.ProfessionalTitles = in.readString();
        this.Specialty = in.readString();
        this.Honor = in.createStringArrayList();
        // The element types here must match the typed lists written at the same positions, or
        // every later field is misread.
        this.School = in.createTypedArrayList(SchoolInfo.CREATOR);
        this.WorkHospital = in.createTypedArrayList(WorkInfo.CREATOR);
        // The class loader resolves the class name that writeParcelable recorded; a null
        // StatisticData that was written out reads back as null.
        this.StatisticData = in.readParcelable(StatisticData.class.getClassLoader());
        this.CaseLastUpdate = in.readString();
        this.CaseLastTitle = in.readString();
        this.CaseLastID = in.readLong();
        this.HeadPortrait = in.readString();
        this.State = in.readString();
        this.WorkHistory = in.readString();
        // readList fills an existing list, so one must be there before reading
        this.SpecialtyDiseases = new ArrayList<String>();
        in.readList(this.SpecialtyDiseases, String.class.getClassLoader());
    }
}
