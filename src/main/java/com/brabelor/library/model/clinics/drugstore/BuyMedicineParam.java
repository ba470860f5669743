/*
 * Pairs an app name with a URL and carries them through an Android Parcel, writing the name and
 * then the URL and reading them back in that order.
 */
package com.brabelor.library.model.clinics.drugstore;

import android.os.Parcel;
import android.os.Parcelable;

public class BuyMedicineParam implements Parcelable {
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

    public BuyMedicineParam() {
    }

    /**
     * The read order must mirror writeToParcel. Either string comes back null if it was null when
     * written.
     */
    protected BuyMedicineParam(Parcel in) {
        this.APPName = in.readString();
        this.URL = in.readString();
    }

    /**
     * Parcel-based readers look up this CREATOR by name to rebuild instances. newArray only
     * allocates and leaves every slot null.
     */
    public static final Creator<BuyMedicineParam> CREATOR = new Creator<BuyMedicineParam>() {
        @Override
        public BuyMedicineParam createFromParcel(Parcel source) {
            return new BuyMedicineParam(source);
        }

        @Override
        public BuyMedicineParam[] newArray(int size) {
            return new BuyMedicineParam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
