/*
 * Describes a user label by its type and name, with an ID, and parcels exactly those three values.
 */
package com.brabelor.library.model.usercenter;

import android.os.Parcel;

import com.brabelor.library.model.common.CommonObject;

public class UserLabel extends CommonObject {

    private String LabelType;

    private String Name;

    public String getLabelType() {
        return LabelType;
    }

    public void setLabelType(String labelType) {
        LabelType = labelType;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public UserLabel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds ID first, then LabelType and Name. The Parcel constructor reads the
        // same three in the same order, so a new field must be added at the end on both sides.
        dest.writeLong(this.ID);
        dest.writeString(this.LabelType);
        dest.writeString(this.Name);
    }

    protected UserLabel(Parcel in) {
        this.ID = in.readLong();
        this.LabelType = in.readString();
        this.Name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds labels through the protected Parcel constructor; newArray only allocates an array
     * of nulls.
     */
    public static final Creator<UserLabel> CREATOR = new Creator<UserLabel>() {
        @Override
        public UserLabel createFromParcel(Parcel source) {
            return new UserLabel(source);
        }

        @Override
        public UserLabel[] newArray(int size) {
            return new UserLabel[size];
        }
    };
}
