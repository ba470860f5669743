/*
 * Holds one name/value pair of strings and makes it a Parcelable, writing Name then Value and
 * reading them back in that order.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 药品过滤字段
 */
public class FilterData implements Parcelable {

    private String Name;
    private String Value;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Either string may be null; writeString and readString carry null through the round trip.
        dest.writeString(this.Name);
        dest.writeString(this.Value);
    }

    public FilterData() {
    }

    protected FilterData(Parcel in) {
        // The parcel holds only the two strings with no labels, so this order must stay the same
        // as in writeToParcel.
        this.Name = in.readString();
        this.Value = in.readString();
    }

    public static final Parcelable.Creator<FilterData> CREATOR = new Parcelable.Creator<FilterData>() {
        @Override
        public FilterData createFromParcel(Parcel source) {
            return new FilterData(source);
        }

        @Override
        public FilterData[] newArray(int size) {
            return new FilterData[size];
        }
    };
}
