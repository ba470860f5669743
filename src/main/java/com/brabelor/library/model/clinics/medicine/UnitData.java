/*
 * Tree node model in which each unit has an integer ID, a name, a medicine count and a list of
 * child units of the same type, so a whole hierarchy is parceled by writing its root. Both parcel
 * methods walk the fields in the same order, and children are handled recursively through the list
 * calls.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class UnitData implements Parcelable {
    private int ID;
    private String Name;
    private int MedicineCount;

    public int getMedicineCount() {
        return MedicineCount;
    }

    public void setMedicineCount(int medicineCount) {
        MedicineCount = medicineCount;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public List<UnitData> getChildren() {
        return Children;
    }

    public void setChildren(List<UnitData> children) {
        Children = children;
    }

    private List<UnitData> Children;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ID);
        dest.writeString(this.Name);
        dest.writeInt(MedicineCount);
        // writeList tags each child with its class so the reader can rebuild it, and each child
        // writes its own children in turn.
        dest.writeList(this.Children);
    }

    public UnitData() {
    }

    protected UnitData(Parcel in) {
        this.ID = in.readInt();
        this.Name = in.readString();
        MedicineCount = in.readInt();
        // A fresh list is created before readList fills it, so Children is non-null after
        // unparceling even when no child was read.
        this.Children = new ArrayList<UnitData>();
        in.readList(this.Children, UnitData.class.getClassLoader());
    }

    public static final Creator<UnitData> CREATOR = new Creator<UnitData>() {
        @Override
        public UnitData createFromParcel(Parcel source) {
            return new UnitData(source);
        }

        @Override
        public UnitData[] newArray(int size) {
            return new UnitData[size];
        }
    };
}
