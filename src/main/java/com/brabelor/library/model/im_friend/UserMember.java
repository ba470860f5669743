/*
 * Describes a member in a friend list: user type, number, nickname, portrait, mobile number and
 * access string, plus remarks and real name, on top of what CommonObject provides. Its parcel form
 * is built by writeToParcel and read back by the Parcel constructor, which CREATOR calls. Both
 * methods handle the same six fields in the same order.
 */
package com.brabelor.library.model.im_friend;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.CommonObject;

public class UserMember extends CommonObject {

    private String Remarks;

    private String TrueName;

    private String IMAccess;
    
    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getTrueName() {
        return TrueName;
    }

    public void setTrueName(String trueName) {
        TrueName = trueName;
    }

    public String getIMAccess() {
        return IMAccess;
    }

    public void setIMAccess(String IMAccess) {
        this.IMAccess = IMAccess;
    }

    private String UserType;

    private long UserNumber;

    private String NickName;

    private String HeadPortrait;

    private String MobileNumber;

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is type, number, nickname, portrait, mobile number, access string. The
        // constructor reads exactly this sequence, so a change on one side must be made on the
        // other.
        dest.writeString(this.UserType);
        dest.writeLong(this.UserNumber);
        dest.writeString(this.NickName);
        dest.writeString(this.HeadPortrait);
        dest.writeString(this.MobileNumber);
        dest.writeString(this.IMAccess);
    }

    /**
     * Plain constructor for building a member in code. Every string starts as null and the number
     * as 0.
     */
    public UserMember() {
    }

    protected UserMember(Parcel in) {
        this.UserType = in.readString();
        // UserNumber is read second with readLong, matching the writeLong in writeToParcel.
        // Swapping it with a string read would shift every later value.
        this.UserNumber = in.readLong();
        this.NickName = in.readString();
        this.HeadPortrait = in.readString();
        this.MobileNumber = in.readString();
        this.IMAccess = in.readString();
    }

    public static final Parcelable.Creator<UserMember> CREATOR = new Parcelable.Creator<UserMember>() {
        @Override
        public UserMember createFromParcel(Parcel source) {
            return new UserMember(source);
        }

        @Override
        public UserMember[] newArray(int size) {
            return new UserMember[size];
        }
    };
}
