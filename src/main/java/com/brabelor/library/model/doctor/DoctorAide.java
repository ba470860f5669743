/*
 * Pairs a user number with an aide rate in a bean that can be written to and rebuilt from an
 * Android Parcel.
 */
package com.brabelor.library.model.doctor;

import android.os.Parcel;
import android.os.Parcelable;

public class DoctorAide implements Parcelable {

    private long UserNumber;
    /**
     * Both fields are primitives, so an instance that was never filled in holds 0 for each.
     */
    private int AideRate;

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }

    public int getAideRate() {
        return AideRate;
    }

    public void setAideRate(int aideRate) {
        AideRate = aideRate;
    }

    /**
     * The long is written before the int, and the Parcel constructor must read them in that same
     * order. Reading the int first would pick up the wrong bytes for both values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags){
        dest.writeLong ( this.UserNumber );
        dest.writeInt ( this.AideRate );
    }

    public DoctorAide (){}

    protected DoctorAide(Parcel in){
        this.UserNumber = in.readLong ( );
        this.AideRate = in.readInt ( );
    }

    public static final Parcelable.Creator<DoctorAide> CREATOR = new Parcelable.Creator<DoctorAide>(){
        @Override
        public DoctorAide createFromParcel(Parcel source){
            return new DoctorAide ( source );
        }
        @Override
        public DoctorAide[] newArray(int size){
            return new DoctorAide[size];
        }
    };

    @Override
    public int describeContents(){
        return 0;
    }
}
