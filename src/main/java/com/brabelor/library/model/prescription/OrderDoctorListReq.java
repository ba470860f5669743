/*
 * Collects filters for a doctor-list query: an ID, a doctor number, an online filter string, a
 * scope ID and a keyword. The parcel order is ID, DoctorUserNumber, OnLine, LicensedScopeID,
 * KeyWord, which differs from the order in which the fields are declared, and the Parcel
 * constructor reached via CREATOR must follow the written order.
 */
package com.brabelor.library.model.prescription;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDoctorListReq implements Parcelable {
    private long ID;
    private String OnLine; // 1:在线 0不在线 空是全部
    /**
     * Primitive long, so an unset scope parcels as 0.
     */
    private long LicensedScopeID;
    private String KeyWord;

    public String getKeyWord() {
        return KeyWord;
    }

    public void setKeyWord(String keyWord) {
        KeyWord = keyWord;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    /**
     * Declared after the accessors, but written second to the parcel, right after ID.
     */
    private long DoctorUserNumber;

    public long getDoctorUserNumber() {
        return DoctorUserNumber;
    }

    public void setDoctorUserNumber(long doctorUserNumber) {
        DoctorUserNumber = doctorUserNumber;
    }

    public String getOnLine() {
        return OnLine;
    }

    public void setOnLine(String onLine) {
        OnLine = onLine;
    }

    public long getLicensedScopeID() {
        return LicensedScopeID;
    }

    public void setLicensedScopeID(long licensedScopeID) {
        LicensedScopeID = licensedScopeID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeLong(this.DoctorUserNumber);
        // OnLine is a String, not a number, so a null here survives the round trip and stays
        // distinct from an empty string.
        dest.writeString(this.OnLine);
        dest.writeLong(this.LicensedScopeID);
        dest.writeString(this.KeyWord);
    }

    public OrderDoctorListReq() {
    }

    protected OrderDoctorListReq(Parcel in) {
        this.ID = in.readLong();
        this.DoctorUserNumber = in.readLong();
        this.OnLine = in.readString();
        this.LicensedScopeID = in.readLong();
        this.KeyWord = in.readString();
    }

    public static final Creator<OrderDoctorListReq> CREATOR = new Creator<OrderDoctorListReq>() {
        @Override
        public OrderDoctorListReq createFromParcel(Parcel source) {
            return new OrderDoctorListReq(source);
        }

        @Override
        public OrderDoctorListReq[] newArray(int size) {
            return new OrderDoctorListReq[size];
        }
    };
}
