/*
 * Carries four URL strings in a bean that can cross Android Parcel boundaries. Getters and setters
 * only store and return the fields. writeToParcel flattens them into a Parcel, and the Parcel
 * constructor, reached through CREATOR, rebuilds an instance by reading the same fields back in
 * the same order.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class UrlInfo implements Parcelable {

    private String RegisterAgreementUrl;
    private String HelpCenterUrl;
    private String RechargeGuideUrl;
    private String ChargeSetHelperUrl;

    public String getRechargeGuideUrl() {
        return RechargeGuideUrl;
    }

    public void setRechargeGuideUrl(String rechargeGuideUrl) {
        RechargeGuideUrl = rechargeGuideUrl;
    }

    public String getChargeSetHelperUrl() {
        return ChargeSetHelperUrl;
    }

    public void setChargeSetHelperUrl(String chargeSetHelperUrl) {
        ChargeSetHelperUrl = chargeSetHelperUrl;
    }

    public String getHelpCenterUrl() {
        return HelpCenterUrl;
    }

    public void setHelpCenterUrl(String helpCenterUrl) {
        HelpCenterUrl = helpCenterUrl;
    }

    public String getRegisterAgreementUrl() {
        return RegisterAgreementUrl;
    }

    public void setRegisterAgreementUrl(String registerAgreementUrl) {
        RegisterAgreementUrl = registerAgreementUrl;
    }

    /**
     * Writes the four strings in a fixed order, and a null field is written as a null string and
     * read back as null. A new field has to go here and in the Parcel constructor at the same
     * position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags){
        dest.writeString ( this.RegisterAgreementUrl );
        dest.writeString ( this.HelpCenterUrl );
        dest.writeString ( this.RechargeGuideUrl );
        dest.writeString ( this.ChargeSetHelperUrl );
    }

    public UrlInfo (){}

    /**
     * Reads must follow the write order exactly, since a Parcel has no field names; swapping two
     * lines would silently swap two URLs.
     */
    protected UrlInfo(Parcel in){
        this.RegisterAgreementUrl = in.readString ( );
        this.HelpCenterUrl = in.readString ( );
        this.RechargeGuideUrl = in.readString ( );
        this.ChargeSetHelperUrl = in.readString ( );
    }

    public static final Parcelable.Creator<UrlInfo> CREATOR = new Parcelable.Creator<UrlInfo>(){
        @Override
        public UrlInfo createFromParcel(Parcel source){
            return new UrlInfo ( source );
        }
        @Override
        public UrlInfo[] newArray(int size){
            return new UrlInfo[size];
        }
    };

    @Override
    public int describeContents(){
        return 0;
    }
}
