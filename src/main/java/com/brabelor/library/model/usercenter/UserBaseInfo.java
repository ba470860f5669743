/*
 * Carries a user's profile (identity, contact, location, education and an optional WeiXinUser) as
 * a plain Parcelable that does not extend CommonObject. writeToParcel and the Parcel constructor
 * form a pair: the constructor reads the nineteen values back in the sequence and with the types
 * they were written. CREATOR is the entry point Android uses to rebuild single instances and
 * arrays.
 */
package com.brabelor.library.model.usercenter;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.usercenter.wxlogin.WeiXinUser;

public class UserBaseInfo implements Parcelable {

    /**
     * Written and read as a long, and the first value in the parcel layout.
     */
    private long UserNumber;

    private String TrueName;

    private String Areas;

    private String AreasName;

    private String NickName;

    private String Sex;

    private String Birthdate;

    /**
     * Kept apart from Birthdate; nothing in this class derives one from the other.
     */
    private int Age;

    private String HeadPortrait;

    private String MobileNumber;

    private String QRCode;

    private String UserType;

    private String School;

    private String Major;

    private String Degrees;

    private String GraduationYear;

    private String IMAccess;

    /**
     * May be null. writeParcelable and readParcelable carry a null marker, so a user without this
     * object comes back as null.
     */
    private WeiXinUser WeiXinUser;

    /**
     * Declared last and parceled last, after WeiXinUser. A new field has to be added to both
     * writeToParcel and the Parcel constructor at the same position.
     */
    private String Address;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    /**
     * The fully qualified return type names the same WeiXinUser class imported above.
     */
    public com.brabelor.library.model.usercenter.wxlogin.WeiXinUser getWeiXinUser() {
        return WeiXinUser;
    }

    public void setWeiXinUser(com.brabelor.library.model.usercenter.wxlogin.WeiXinUser weiXinUser) {
        WeiXinUser = weiXinUser;
    }

    /**
     * Creates an empty instance to be filled through the setters. Every String starts null, and
     * UserNumber and Age start at 0.
     */
    public UserBaseInfo() {
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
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

    public String getAreasName() {
        return AreasName;
    }

    public void setAreasName(String areasName) {
        AreasName = areasName;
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

    public String getBirthdate() {
        return Birthdate;
    }

    public void setBirthdate(String birthdate) {
        Birthdate = birthdate;
    }

    public int getAge() {
        return Age;
    }

    public void setAge(int age) {
        Age = age;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        HeadPortrait = headPortrait;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getQRCode() {
        return QRCode;
    }

    public void setQRCode(String QRCode) {
        this.QRCode = QRCode;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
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

    public void setIMAccess(String IMAccess) {
        this.IMAccess = IMAccess;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserNumber);
        dest.writeString(this.TrueName);
        dest.writeString(this.Areas);
        dest.writeString(this.AreasName);
        dest.writeString(this.NickName);
        dest.writeString(this.Sex);
        dest.writeString(this.Birthdate);
        dest.writeInt(this.Age);
        dest.writeString(this.HeadPortrait);
        dest.writeString(this.MobileNumber);
        dest.writeString(this.QRCode);
        dest.writeString(this.UserType);
        dest.writeString(this.School);
        dest.writeString(this.Major);
        dest.writeString(this.Degrees);
        dest.writeString(this.GraduationYear);
        dest.writeString(this.IMAccess);
        // writeParcelable also records the concrete class name, so the reader can find the
        // matching CREATOR.
        dest.writeParcelable(this.WeiXinUser, flags);
        dest.writeString(this.Address);
    }

    /**
     * Protected, so outside code builds instances from a Parcel through CREATOR.
     */
    protected UserBaseInfo(Parcel in) {
        this.UserNumber = in.readLong();
        this.TrueName = in.readString();
        this.Areas = in.readString();
        this.AreasName = in.readString();
        this.NickName = in.readString();
        this.Sex = in.readString();
        this.Birthdate = in.readString();
        this.Age = in.readInt();
        this.HeadPortrait = in.readString();
        this.MobileNumber = in.readString();
        this.QRCode = in.readString();
        this.UserType = in.readString();
        this.School = in.readString();
        this.Major = in.readString();
        this.Degrees = in.readString();
        this.GraduationYear = in.readString();
        this.IMAccess = in.readString();
        // Passes the WeiXinUser class loader so that the class name recorded by writeParcelable
        // can be resolved.
        this.WeiXinUser = in.readParcelable(com.brabelor.library.model.usercenter.wxlogin.WeiXinUser.class.getClassLoader());
        this.Address = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR when it unmarshals, so it must stay
     * public, static and final.
     */
    public static final Creator<UserBaseInfo> CREATOR = new Creator<UserBaseInfo>() {
        @Override
        public UserBaseInfo createFromParcel(Parcel source) {
            return new UserBaseInfo(source);
        }

        @Override
        public UserBaseInfo[] newArray(int size) {
            return new UserBaseInfo[size];
        }
    };
}
