/*
 * Carries one medicine property category (ID, name, and the name of its filter) with read-only
 * getters, and moves it between Android components as a Parcelable. The write and read sides must
 * keep one field order.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 药品属性分类。FilterName names the FilterData whose comma-separated Value lists the filter tags
 * offered for this property.
 */
public class PropertyData implements Parcelable {

    private int ID;
    private String Name;
    private String FilterName;

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getFilterName() {
        return FilterName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes ID, Name, FilterName in this order; the Parcel constructor reads them back in the
        // same order, so any field added or moved must change both places together.
        dest.writeInt(this.ID);
        dest.writeString(this.Name);
        dest.writeString(this.FilterName);
    }

    public PropertyData() {
    }

    protected PropertyData(Parcel in) {
        this.ID = in.readInt();
        this.Name = in.readString();
        this.FilterName = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild a PropertyData from a Parcel and to make
     * arrays of it.
     */
    public static final Creator<PropertyData> CREATOR = new Creator<PropertyData>() {
        @Override
        public PropertyData createFromParcel(Parcel source) {
            return new PropertyData(source);
        }

        @Override
        public PropertyData[] newArray(int size) {
            return new PropertyData[size];
        }
    };
}
