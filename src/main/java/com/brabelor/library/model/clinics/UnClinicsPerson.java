/*
 * Holds a user number and an on/off state, and moves them through an Android Parcel. writeToParcel
 * and the Parcel constructor must keep the same field order: the long first, then the flag byte.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

public class UnClinicsPerson implements Parcelable {

    private long UserNumber;
    private boolean State;

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }

    public boolean isState() {
        return State;
    }

    public void setState(boolean state) {
        State = state;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserNumber);
        // The flag goes out as byte 1 for true and 0 for false, so it takes a single byte in the
        // parcel.
        dest.writeByte(this.State ? (byte) 1 : (byte) 0);
    }

    public UnClinicsPerson() {
    }

    protected UnClinicsPerson(Parcel in) {
        this.UserNumber = in.readLong();
        // Any nonzero byte reads back as true, which matches the 1/0 written by writeToParcel.
        this.State = in.readByte() != 0;
    }

    public static final Creator<UnClinicsPerson> CREATOR = new Creator<UnClinicsPerson>() {
        @Override
        public UnClinicsPerson createFromParcel(Parcel source) {
            return new UnClinicsPerson(source);
        }

        @Override
        public UnClinicsPerson[] newArray(int size) {
            return new UnClinicsPerson[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
