/*
 * Holds one invite type string and passes it as a Parcelable. The parcel contains only that
 * string, written by writeToParcel and read by the protected constructor that CREATOR calls.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

public class ConsultAuthResult implements Parcelable {
    private String InviteType;

    public String getInviteType() {
        return InviteType;
    }

    public void setInviteType(String InviteType) {
        this.InviteType = InviteType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.InviteType);
    }

    public ConsultAuthResult() {
    }

    protected ConsultAuthResult(Parcel in) {
        // A null InviteType is written and read back as null.
        this.InviteType = in.readString();
    }

    public static final Parcelable.Creator<ConsultAuthResult> CREATOR = new Parcelable.Creator<ConsultAuthResult>() {
        @Override
        public ConsultAuthResult createFromParcel(Parcel source) {
            return new ConsultAuthResult(source);
        }

        @Override
        public ConsultAuthResult[] newArray(int size) {
            return new ConsultAuthResult[size];
        }
    };
}
