/*
 * Holds one user's card: a numeric user number plus name, nickname, portrait, licensing place,
 * licensing scope and professional titles, all as text. It moves between Android components as a
 * Parcelable. writeToParcel flattens the seven fields in a fixed order, and CREATOR rebuilds an
 * object through the Parcel constructor, which reads them back in that same order.
 */
package com.brabelor.library.model.im_friend;

import android.os.Parcel;
import android.os.Parcelable;

public class UserCardForCarder implements Parcelable {

    /**
     * This is a primitive long, so an object whose number was never set holds 0 rather than null,
     * and some number is always written to the parcel.
     */
    private long UserNumber;
    private String TrueName;
    private String NiceName;
    private String HeadPortrait;
    private String LicensedPlace;
    private String LicensedScope;
    private String ProfessionalTitles;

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

    public String getNiceName() {
        return NiceName;
    }

    public void setNiceName(String niceName) {
        NiceName = niceName;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        HeadPortrait = headPortrait;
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


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The long goes first, then six strings. A reader that took a string first would misread
        // every later field.
        dest.writeLong(this.UserNumber);
        dest.writeString(this.TrueName);
        dest.writeString(this.NiceName);
        dest.writeString(this.HeadPortrait);
        dest.writeString(this.LicensedPlace);
        dest.writeString(this.LicensedScope);
        dest.writeString(this.ProfessionalTitles);
    }

    public UserCardForCarder() {
    }


    /**
     * Mirrors writeToParcel: one readLong, then six readString calls in the same sequence.
     */
    protected UserCardForCarder(Parcel in) {
        this.UserNumber = in.readLong();
        this.TrueName = in.readString();
        this.NiceName = in.readString();
        this.HeadPortrait = in.readString();
        this.LicensedPlace = in.readString();
        this.LicensedScope = in.readString();
        this.ProfessionalTitles = in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR when unparceling, so it must stay public
     * static final.
     */
    public static final Parcelable.Creator<UserCardForCarder> CREATOR = new Parcelable.Creator<UserCardForCarder>() {
        @Override
        public UserCardForCarder createFromParcel(Parcel source) {
            return new UserCardForCarder(source);
        }

        @Override
        public UserCardForCarder[] newArray(int size) {
            return new UserCardForCarder[size];
        }
    };
}
