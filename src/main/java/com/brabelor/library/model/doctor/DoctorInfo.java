/*
 * Holds a doctor's profile, credential and verification data on top of the fields of CommonObject,
 * and moves all of it through an Android Parcel. Getters and setters store and return fields as
 * given, except two. getState passes State through StringUtils.SafeString. isMustUpdate turns the
 * raw State into a yes or no on whether the profile still needs completing. writeToParcel lets
 * CommonObject write its part first and then appends this class's fields. The Parcel constructor
 * reads them back in that same sequence, so the two must always change together.
 */
package com.brabelor.library.model.doctor;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ag.common.other.StringUtils;
import com.brabelor.library.model.common.CommonObject;
import com.brabelor.library.model.enums.VerifyState;

import java.util.ArrayList;
import java.util.List;

public class DoctorInfo extends CommonObject {


    private long UserNumber;
    private String TrueName;// 真实姓名
    private String Areas;// 所在地
    private String AreasName;// 所在地名字
    private String LicensedPlace;// 执业单位
    private String LicensedType;// 执业类型
    private String LicensedScope;// 执业范围
    private String ProfessionalTitles;// 专业职称
    private String Specialty;// 擅长领域
    private String WorkHistory;// 工作履历
    private String NickName;// 昵称
    private String Sex;// 性别
    private String QRCode;// 二维码地址
    private String HeadPortrait;// 头像地址
    private String MobileNumber;// 手机号码
    private String School;// 毕业学校
    private String Major;// 专业
    private String Degrees;// 学历
    private String GraduationYear;// 毕业年份
    /**
     * HonorCertificateCount is a primitive int, so it stays 0 until it is set or read from a
     * Parcel.
     */
    private int HonorCertificateCount;
    private String State;// 认证状态
    private String IMAccess;// IM用户token
    private boolean UpdateCredentials;
    private List<String> Credentials;// 资格证图片
    private String AuthUrl;
    private boolean CertificationPassed;
    private List<String> LicensedScopeIDs;//执业范围
    private List<String> SpecialtyDiseases;//擅长疾病
    private String LicensedScopeID;//执业ID

    public String getLicensedScopeID() {
        return LicensedScopeID;
    }

    public void setLicensedScopeID(String licensedScopeID) {
        LicensedScopeID = licensedScopeID;
    }

    /**
     * The list getters return the stored lists themselves, so changes a caller makes to a returned
     * list alter this object.
     */
    public List<String> getLicensedScopeIDs() {
        return LicensedScopeIDs;
    }

    public List<String> getSpecialtyDiseases() {
        return SpecialtyDiseases;
    }

    public void setSpecialtyDiseases(List<String> specialtyDiseases) {
        SpecialtyDiseases = specialtyDiseases;
    }

    public void setLicensedScopeIDs(List<String> licensedScopeIDs) {
        LicensedScopeIDs = licensedScopeIDs;
    }

    public boolean isCertificationPassed() {
        return CertificationPassed;
    }

    public void setCertificationPassed(boolean certificationPassed) {
        CertificationPassed = certificationPassed;
    }

    public String getAuthUrl() {
        return AuthUrl;
    }

    public void setAuthUrl(String authUrl) {
        AuthUrl = authUrl;
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }

    public boolean isUpdateCredentials() {
        return UpdateCredentials;
    }

    public void setUpdateCredentials(boolean updateCredentials) {
        UpdateCredentials = updateCredentials;
    }

    public List<String> getCredentials() {
        return Credentials;
    }

    public void setCredentials(List<String> credentials) {
        Credentials = credentials;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getSpecialty() {
        return Specialty;
    }

    public void setSpecialty(String specialty) {
        Specialty = specialty;
    }

    public String getWorkHistory() {
        return WorkHistory;
    }

    public void setWorkHistory(String workHistory) {
        WorkHistory = workHistory;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        HeadPortrait = headPortrait;
    }

    public String getTrueName() {
        return TrueName;
    }

    public void setTrueName(String trueName) {
        TrueName = trueName;
    }

    public String getAreas() {
        return Areas;
    }

    public void setAreas(String areas) {
        Areas = areas;
    }

    public String getLicensedPlace() {
        return LicensedPlace;
    }

    public void setLicensedPlace(String licensedPlace) {
        LicensedPlace = licensedPlace;
    }

    public String getLicensedType() {
        return LicensedType;
    }

    public void setLicensedType(String licensedType) {
        LicensedType = licensedType;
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

    public String getAreasName() {
        return AreasName;
    }

    public void setAreasName(String areasName) {
        AreasName = areasName;
    }

    public String getQRCode() {
        return QRCode;
    }

    public void setQRCode(String qrCode) {
        QRCode = qrCode;
    }

    public String getSchool() {
        return School;
    }

    public void setSchool(String school) {
        School = school;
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

    public String getGraduationYear() {
        return GraduationYear;
    }

    public void setGraduationYear(String graduationYear) {
        GraduationYear = graduationYear;
    }

    public String getIMAccess() {
        return IMAccess;
    }

    public void setIMAccess(String imAccess) {
        IMAccess = imAccess;
    }

    public int getHonorCertificateCount() {
        return HonorCertificateCount;
    }

    public void setHonorCertificateCount(int honorCertificateCount) {
        HonorCertificateCount = honorCertificateCount;
    }

    public String getState() {
        return StringUtils.SafeString ( State );
    }

    public void setState(String state) {
        State = state;
    }

    //信息是否需要完善
    public boolean isMustUpdate(){
        // A null or empty State counts as needing completion, so a profile that was never given a
        // state is treated as unfinished.
        if( TextUtils.isEmpty ( this.State )){
            return true;
        }
        // State is compared with the exact strings from VerifyState. A State equal to the
        // NoPerfect value or the Verify_NoPass value gives true.
        if( this.State.equals ( VerifyState.NoPerfect.getVerifyValue () ) ){
            return true;
        }
        if( this.State.equals ( VerifyState.Verify_NoPass.getVerifyValue () ) ){
            return true;
        }
        // Any other non-empty value ends here, even one that differs only in case or by extra
        // spaces, because equals compares exactly.
        return false;
    }

    /**
     * The CommonObject part must be written first because the Parcel constructor calls super(in)
     * before it reads anything of its own.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags){
        super.writeToParcel(dest,flags);
        dest.writeLong ( this.UserNumber );
        dest.writeString ( this.TrueName );
        dest.writeString ( this.Areas );
        dest.writeString ( this.AreasName );
        dest.writeString ( this.LicensedPlace );
        dest.writeString ( this.LicensedType );
        dest.writeString ( this.LicensedScope );
        dest.writeString ( this.ProfessionalTitles );
        dest.writeString ( this.Specialty );
        dest.writeString ( this.WorkHistory );
        dest.writeString ( this.NickName );
        dest.writeString ( this.Sex );
        dest.writeString ( this.QRCode );
        dest.writeString ( this.HeadPortrait );
        dest.writeString ( this.MobileNumber );
        dest.writeString ( this.School );
        dest.writeString ( this.Major );
        dest.writeString ( this.Degrees );
        dest.writeString ( this.GraduationYear );
        dest.writeString ( this.IMAccess );
        // The parcel order is not the field declaration order, since IMAccess goes before
        // HonorCertificateCount here and the constructor mirrors that. Reordering only one side to
        // match the declarations would shift every later field.
        dest.writeInt ( this.HonorCertificateCount );
        dest.writeString ( this.State );
        // Booleans are stored as one byte: 1 for true and 0 for false.
        dest.writeByte ( this.UpdateCredentials ? (byte) 1 : (byte) 0 );
        // writeStringList keeps a null list as null, because createStringArrayList in the
        // constructor returns null for it.
        dest.writeStringList ( this.Credentials );
        dest.writeString ( this.AuthUrl );
        dest.writeByte ( this.CertificationPassed ? (byte) 1 : (byte) 0 );
        // These two lists go through writeList, which tags each element with its type, unlike the
        // plain string list used for Credentials.
        dest.writeList ( this.LicensedScopeIDs );
        dest.writeList ( this.SpecialtyDiseases );
        dest.writeString ( this.LicensedScopeID );
    }

    /**
     * Leaves every field at its default: null for strings and lists, 0 for numbers and false for
     * flags.
     */
    public DoctorInfo (){}

    /**
     * Reads in exactly the order writeToParcel writes. A Parcel holds no field names, so any
     * mismatch puts later values into the wrong fields.
     */
    protected DoctorInfo(Parcel in){
        super(in);
        this.UserNumber = in.readLong ( );
        this.TrueName = in.readString ( );
        this.Areas = in.readString ( );
        this.AreasName = in.readString ( );
        this.LicensedPlace = in.readString ( );
        this.LicensedType = in.readString ( );
        this.LicensedScope = in.readString ( );
        this.ProfessionalTitles = in.readString ( );
        this.Specialty = in.readString ( );
        this.WorkHistory = in.readString ( );
        this.NickName = in.readString ( );
        this.Sex = in.readString ( );
        this.QRCode = in.readString ( );
        this.HeadPortrait = in.readString ( );
        this.MobileNumber = in.readString ( );
        this.School = in.readString ( );
        this.Major = in.readString ( );
        this.Degrees = in.readString ( );
        this.GraduationYear = in.readString ( );
        this.IMAccess = in.readString ( );
        this.HonorCertificateCount = in.readInt ( );
        this.State = in.readString ( );
        // The != 0 test turns the stored byte back into the flag written at the same position.
        this.UpdateCredentials = in.readByte ( ) != 0;
        this.Credentials = in.createStringArrayList ( );
        this.AuthUrl = in.readString ( );
        this.CertificationPassed = in.readByte ( ) != 0;
        // readList only appends to an existing list, so each list is created first. A null list,
        // written as -1, therefore reads back as this empty list rather than null, unlike
        // Credentials.
        this.LicensedScopeIDs = new ArrayList<> ( );
        in.readList ( this.LicensedScopeIDs,String.class.getClassLoader () );
        this.SpecialtyDiseases = new ArrayList<> ( );
        in.readList ( this.SpecialtyDiseases,String.class.getClassLoader () );
        this.LicensedScopeID = in.readString ( );
    }

    /**
     * Android uses CREATOR to rebuild a DoctorInfo from a Parcel. It goes through the protected
     * constructor, so the CommonObject part is read first.
     */
    public static final Parcelable.Creator<DoctorInfo> CREATOR = new Parcelable.Creator<DoctorInfo>(){
        @Override
        public DoctorInfo createFromParcel(Parcel source){
            return new DoctorInfo ( source );
        }
        @Override
        public DoctorInfo[] newArray(int size){
            return new DoctorInfo[size];
        }
    };

    /**
     * Returning 0 means the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents(){
        return 0;
    }

}
