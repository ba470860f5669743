/*
 * Pairs an app name with a URL as a Parcelable. Both are nullable strings that are written and
 * read in the same order.
 */
package com.brabelor.library.model.drugstore;

import android.os.Parcel;
import android.os.Parcelable;

public class OpenDrugStoreInfo implements Parcelable {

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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // APPName goes first and URL second, matching the reads in the Parcel constructor.
        // Reordering one side swaps the two values.
        dest.writeString(this.APPName);
        dest.writeString(this.URL);
    }

    public OpenDrugStoreInfo() {
    }

    protected OpenDrugStoreInfo(Parcel in) {
        this.APPName = in.readString();
        this.URL = in.readString();
    }

    /**
     * The framework looks up this field by name to rebuild instances, and newArray sizes typed
     * arrays for it.
     */
    public static final Parcelable.Creator<OpenDrugStoreInfo> CREATOR = new Parcelable.Creator<OpenDrugStoreInfo>() {
        @Override
        public OpenDrugStoreInfo createFromParcel(Parcel source) {
            return new OpenDrugStoreInfo(source);
        }

        @Override
        public OpenDrugStoreInfo[] newArray(int size) {
            return new OpenDrugStoreInfo[size];
        }
    };
}
