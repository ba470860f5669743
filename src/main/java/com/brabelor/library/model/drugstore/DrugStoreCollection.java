/*
 * Wraps a list of Long drug-store IDs as a Parcelable. The list is written with writeList and
 * rebuilt into a fresh ArrayList when read.
 */
package com.brabelor.library.model.drugstore;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DrugStoreCollection implements Parcelable {
    public List<Long> getDrugStoreIDs() {
        return DrugStoreIDs;
    }

    public void setDrugStoreIDs(List<Long> drugStoreIDs) {
        DrugStoreIDs = drugStoreIDs;
    }

    private List<Long> DrugStoreIDs;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList tags each element with its type, so the Longs can be read back without a
        // creator of their own.
        dest.writeList(this.DrugStoreIDs);
    }

    public DrugStoreCollection() {
    }

    protected DrugStoreCollection(Parcel in) {
        // A fresh list is needed because readList adds into the list it is given. If a null list
        // was written, nothing is added, so the result is an empty list rather than null.
        this.DrugStoreIDs = new ArrayList<>();
        in.readList(this.DrugStoreIDs, Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<DrugStoreCollection> CREATOR = new Parcelable.Creator<DrugStoreCollection>() {
        @Override
        public DrugStoreCollection createFromParcel(Parcel source) {
            return new DrugStoreCollection(source);
        }

        @Override
        public DrugStoreCollection[] newArray(int size) {
            return new DrugStoreCollection[size];
        }
    };
}
