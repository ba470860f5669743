/*
 * Carries a list of name strings together with an UpdateTime stamp and a NeedUpdate flag, and
 * parcels them in that order.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MedicineNameRes implements Parcelable {
    private List<String> Name;
    private long UpdateTime;
    private boolean NeedUpdate;

    public List<String> getName() {
        return Name;
    }

    public void setName(List<String> name) {
        Name = name;
    }

    public long getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(long updateTime) {
        UpdateTime = updateTime;
    }

    public boolean isNeedUpdate() {
        return NeedUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        NeedUpdate = needUpdate;
    }

    /**
     * writeStringList stores a length followed by each string, or a length of -1 for a null list;
     * the boolean is stored as byte 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.Name);
        dest.writeLong(this.UpdateTime);
        dest.writeByte(this.NeedUpdate ? (byte) 1 : (byte) 0);
    }

    public MedicineNameRes() {
    }

    /**
     * createStringArrayList returns a new ArrayList, or null when a null list was written; any
     * nonzero byte reads back as true.
     */
    protected MedicineNameRes(Parcel in) {
        this.Name = in.createStringArrayList();
        this.UpdateTime = in.readLong();
        this.NeedUpdate = in.readByte() != 0;
    }

    public static final Creator<MedicineNameRes> CREATOR = new Creator<MedicineNameRes>() {
        @Override
        public MedicineNameRes createFromParcel(Parcel source) {
            return new MedicineNameRes(source);
        }

        @Override
        public MedicineNameRes[] newArray(int size) {
            return new MedicineNameRes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
