/*
 * Holds an app name and a URL and moves them through an Android Parcel, name first and then URL.
 * Its parcel layout matches BuyMedicineParam's, but the two are separate types with separate
 * CREATORs.
 */
package com.brabelor.library.model.clinics.drugstore;

import android.os.Parcel;
import android.os.Parcelable;

public class DrugStoreBuyRes implements Parcelable {
    private String APPName;
    private String URL;

    public String getAPPName() {
        return APPName;
    }

    public void setAPPName(String APPName) {
        this.APPName = APPName;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.APPName);
        dest.writeString(this.URL);
    }

    public DrugStoreBuyRes() {
    }

    /**
     * Reads back in the same order writeToParcel used; a null string comes back as null.
     */
    protected DrugStoreBuyRes(Parcel in) {
        this.APPName = in.readString();
        this.URL = in.readString();
    }

    public static final Creator<DrugStoreBuyRes> CREATOR = new Creator<DrugStoreBuyRes>() {
        @Override
        public DrugStoreBuyRes createFromParcel(Parcel source) {
            return new DrugStoreBuyRes(source);
        }

        @Override
        public DrugStoreBuyRes[] newArray(int size) {
            return new DrugStoreBuyRes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
