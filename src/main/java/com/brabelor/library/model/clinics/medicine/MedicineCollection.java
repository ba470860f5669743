/*
 * Wraps a single list of medicine IDs so it can be passed as a Parcelable.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MedicineCollection implements Parcelable {
    private List<Long> MedicineIDs;

    public List<Long> getMedicineIDs() {
        return MedicineIDs;
    }

    public void setMedicineIDs(List<Long> medicineIDs) {
        MedicineIDs = medicineIDs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores a length and then each element with a type tag, so the reader gets Long
        // objects back.
        dest.writeList(this.MedicineIDs);
    }

    public MedicineCollection() {
    }

    protected MedicineCollection(Parcel in) {
        // readList fills an existing list rather than returning one, so an empty list is created
        // first; a null list written above comes back empty, not null.
        this.MedicineIDs = new ArrayList<Long>();
        in.readList(this.MedicineIDs, Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<MedicineCollection> CREATOR = new Parcelable.Creator<MedicineCollection>() {
        @Override
        public MedicineCollection createFromParcel(Parcel source) {
            return new MedicineCollection(source);
        }

        @Override
        public MedicineCollection[] newArray(int size) {
            return new MedicineCollection[size];
        }
    };
}
