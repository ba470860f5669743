/*
 * Bundles a user number with two string filters for a medicine list query and passes them through
 * Parcel, writing and reading userNumber, medicineUseType and classifyIDs in that order.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

public class MedicineListParams implements Parcelable {
    private long userNumber;
    /**
     * Stored as a plain string; the parcel code writes it with writeString, so a null value
     * survives the round trip unchanged.
     */
    private String medicineUseType;//MedicineUseType
    private String classifyIDs;//空为全部，0为最近一月使用

    public long getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(long userNumber) {
        this.userNumber = userNumber;
    }

    public String getMedicineUseType() {
        return medicineUseType;
    }

    public void setMedicineUseType(String medicineUseType) {
        this.medicineUseType = medicineUseType;
    }

    public String getClassifyIDs() {
        return classifyIDs;
    }

    public void setClassifyIDs(String classifyIDs) {
        this.classifyIDs = classifyIDs;
    }

    /**
     * These three writes must mirror the three reads in the Parcel constructor: userNumber first
     * as a long, then both strings, each of which may be null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.userNumber);
        dest.writeString(this.medicineUseType);
        dest.writeString(this.classifyIDs);
    }

    public MedicineListParams() {
    }

    protected MedicineListParams(Parcel in) {
        this.userNumber = in.readLong();
        this.medicineUseType = in.readString();
        this.classifyIDs = in.readString();
    }

    public static final Creator<MedicineListParams> CREATOR = new Creator<MedicineListParams>() {
        @Override
        public MedicineListParams createFromParcel(Parcel source) {
            return new MedicineListParams(source);
        }

        @Override
        public MedicineListParams[] newArray(int size) {
            return new MedicineListParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
