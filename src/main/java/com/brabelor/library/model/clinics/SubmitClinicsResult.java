/*
 * Wraps one IMGroupID string and parcels it as a single string.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

public class SubmitClinicsResult implements Parcelable {
    /**
     * IMGroupID : string
     */

    private String IMGroupID;

    public String getIMGroupID() {
        return IMGroupID;
    }

    /**
     * The parameter has the same name as the field, so this. is required to assign the field
     * rather than the parameter to itself.
     */
    public void setIMGroupID(String IMGroupID) {
        this.IMGroupID = IMGroupID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null IMGroupID is written and read back as null.
        dest.writeString(this.IMGroupID);
    }

    public SubmitClinicsResult() {
    }

    protected SubmitClinicsResult(Parcel in) {
        this.IMGroupID = in.readString();
    }

    public static final Parcelable.Creator<SubmitClinicsResult> CREATOR = new Parcelable.Creator<SubmitClinicsResult>() {
        @Override
        public SubmitClinicsResult createFromParcel(Parcel source) {
            return new SubmitClinicsResult(source);
        }

        @Override
        public SubmitClinicsResult[] newArray(int size) {
            return new SubmitClinicsResult[size];
        }
    };
}
