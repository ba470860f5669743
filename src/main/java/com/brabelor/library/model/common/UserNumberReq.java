/*
 * Wraps a single long user number in a bean that can be written to and rebuilt from an Android
 * Parcel.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户编号
 */
public class UserNumberReq implements Parcelable {

    /**
     * This is a primitive long, so an instance that was never filled in holds 0 rather than null.
     */
    private long UserNumber;

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags){
        // Exactly one long is written, matching the single readLong in the Parcel constructor.
        dest.writeLong ( this.UserNumber );
    }

    public UserNumberReq (){}

    protected UserNumberReq(Parcel in){
        this.UserNumber = in.readLong ( );
    }

    public static final Parcelable.Creator<UserNumberReq> CREATOR = new Parcelable.Creator<UserNumberReq>(){
        @Override
        public UserNumberReq createFromParcel(Parcel source){
            return new UserNumberReq ( source );
        }
        @Override
        public UserNumberReq[] newArray(int size){
            return new UserNumberReq[size];
        }
    };

    @Override
    public int describeContents(){
        return 0;
    }
}
