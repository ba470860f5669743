/*
 * Request holding a mode string, a drug-store ID, a user number and the ID of the area the store
 * is in, parcelled for hand-off between components. The three long fields hold 0 when never set.
 * They are written after Mode in a fixed sequence that the Parcel constructor repeats.
 */
package com.brabelor.library.model.drugstore;

import android.os.Parcel;
import android.os.Parcelable;

public class DrugStoreConfigForDrugsReq implements Parcelable {

    /**
     * Mode : OLD
     * DrugStoreID : 1010000000001500
     * DrugStoreGridID :20
     */

    private String Mode;
    private long DrugStoreID;
    /**
     * UserNumber is parcelled along with the rest but does not appear in the sample above.
     */
    private long UserNumber;

    public long getDrugStoreGridID() {
        return DrugStoreGridID;
    }

    public void setDrugStoreGridID(long drugStoreGridID) {
        DrugStoreGridID = drugStoreGridID;
    }

    private long DrugStoreGridID; //药店所在的区域ID
    public String getMode() {
        return Mode;
    }

    public void setMode(String Mode) {
        this.Mode = Mode;
    }

    public long getDrugStoreID() {
        return DrugStoreID;
    }

    public void setDrugStoreID(long DrugStoreID) {
        this.DrugStoreID = DrugStoreID;
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long UserNumber) {
        this.UserNumber = UserNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is Mode, DrugStoreID, UserNumber, DrugStoreGridID, which is not the
        // declaration order. A new field must be appended at the same position here and in the
        // constructor, or every later value is misread.
        dest.writeString(this.Mode);
        dest.writeLong(this.DrugStoreID);
        dest.writeLong(this.UserNumber);
        dest.writeLong(this.DrugStoreGridID);
    }

    public DrugStoreConfigForDrugsReq() {
    }

    protected DrugStoreConfigForDrugsReq(Parcel in) {
        this.Mode = in.readString();
        this.DrugStoreID = in.readLong();
        this.UserNumber = in.readLong();
        this.DrugStoreGridID = in.readLong();
    }

    /**
     * The framework looks up this exact field name to rebuild the request from a Parcel.
     */
    public static final Parcelable.Creator<DrugStoreConfigForDrugsReq> CREATOR = new Parcelable.Creator<DrugStoreConfigForDrugsReq>() {
        @Override
        public DrugStoreConfigForDrugsReq createFromParcel(Parcel source) {
            return new DrugStoreConfigForDrugsReq(source);
        }

        @Override
        public DrugStoreConfigForDrugsReq[] newArray(int size) {
            return new DrugStoreConfigForDrugsReq[size];
        }
    };
}
