/*
 * Holds a medicine general name and identifier, a begin date and an end date kept as strings, and
 * a loadData flag, and sends them through Parcel in declaration order. The dates are not parsed or
 * checked here, so their format, and whether BeginDate comes before EndDate, are left to whoever
 * builds or reads the request.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

public class MedicineTotalReq implements Parcelable {
    private String MedicineGeneralName;
    private long MedicineID;
    private String BeginDate;
    private String EndDate;
    /**
     * Defaults to false and is parcelled last, as a single byte.
     */
    private boolean loadData;

    public boolean isLoadData() {
        return loadData;
    }

    public void setLoadData(boolean loadData) {
        this.loadData = loadData;
    }

    public String getMedicineGeneralName() {
        return MedicineGeneralName;
    }

    public void setMedicineGeneralName(String medicineGeneralName) {
        MedicineGeneralName = medicineGeneralName;
    }

    public long getMedicineID() {
        return MedicineID;
    }

    public void setMedicineID(long medicineID) {
        MedicineID = medicineID;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(String beginDate) {
        BeginDate = beginDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    /**
     * The order is string, long, string, string, byte, and the constructor reads the same
     * sequence; true becomes byte 1 and false becomes byte 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.MedicineGeneralName);
        dest.writeLong(this.MedicineID);
        dest.writeString(this.BeginDate);
        dest.writeString(this.EndDate);
        dest.writeByte(this.loadData ? (byte) 1 : (byte) 0);
    }

    public MedicineTotalReq() {
    }

    /**
     * readByte() != 0 turns the stored byte back into the flag, so only a 0 byte yields false.
     */
    protected MedicineTotalReq(Parcel in) {
        this.MedicineGeneralName = in.readString();
        this.MedicineID = in.readLong();
        this.BeginDate = in.readString();
        this.EndDate = in.readString();
        this.loadData = in.readByte() != 0;
    }

    public static final Creator<MedicineTotalReq> CREATOR = new Creator<MedicineTotalReq>() {
        @Override
        public MedicineTotalReq createFromParcel(Parcel source) {
            return new MedicineTotalReq(source);
        }

        @Override
        public MedicineTotalReq[] newArray(int size) {
            return new MedicineTotalReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
