/*
 * Combines a DataPager with a mobile number and a keyword for passing through an Android Parcel.
 * The pager goes first as a nested Parcelable, then the two strings, and the Parcel constructor
 * reached via CREATOR reads them back in that order.
 */
package com.brabelor.library.model.prescription;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.DataPager;

public class PatientInfoReq implements Parcelable {
    private DataPager Pager;
    private String MobileNumber;
    private String KeyWord;

    public DataPager getPager() {
        return Pager;
    }

    public void setPager(DataPager pager) {
        Pager = pager;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getKeyWord() {
        return KeyWord;
    }

    public void setKeyWord(String keyWord) {
        KeyWord = keyWord;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.Pager, flags);
        // The two strings are read by position only, so MobileNumber must stay before KeyWord on
        // both sides.
        dest.writeString(this.MobileNumber);
        dest.writeString(this.KeyWord);
    }

    public PatientInfoReq() {
    }

    protected PatientInfoReq(Parcel in) {
        // Passing DataPager's class loader lets the nested object be rebuilt, and a null pager
        // written above comes back as null.
        this.Pager = in.readParcelable(DataPager.class.getClassLoader());
        this.MobileNumber = in.readString();
        this.KeyWord = in.readString();
    }

    public static final Creator<PatientInfoReq> CREATOR = new Creator<PatientInfoReq>() {
        @Override
        public PatientInfoReq createFromParcel(Parcel source) {
            return new PatientInfoReq(source);
        }

        @Override
        public PatientInfoReq[] newArray(int size) {
            return new PatientInfoReq[size];
        }
    };
}
