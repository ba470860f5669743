/*
 * Groups three lists (properties, units and filters) into one Parcelable. Each list is written as
 * a typed list. Each is rebuilt through the PropertyData, UnitData or FilterData CREATOR, so all
 * three element types must be Parcelables with a working CREATOR.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 药品分类
 */
public class MedicineClassify implements Parcelable {

    private List<PropertyData> Property;
    private List<UnitData> Unit;
    private List<FilterData> Filter;

    public List<PropertyData> getProperty() {
        return Property;
    }

    public void setProperty(List<PropertyData> property) {
        Property = property;
    }

    public List<UnitData> getUnit() {
        return Unit;
    }

    public void setUnit(List<UnitData> unit) {
        Unit = unit;
    }

    public List<FilterData> getFilter() {
        return Filter;
    }

    public void setFilter(List<FilterData> filter) {
        Filter = filter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds no labels for the lists, only their sequence, so the constructor relies
        // on Property, Unit and Filter coming in this order; a null list is read back as null.
        dest.writeTypedList(this.Property);
        dest.writeTypedList(this.Unit);
        dest.writeTypedList(this.Filter);
    }

    public MedicineClassify() {
    }

    protected MedicineClassify(Parcel in) {
        // Each CREATOR must belong to the type written at the same position, or the elements are
        // rebuilt from the wrong data.
        this.Property = in.createTypedArrayList(PropertyData.CREATOR);
        this.Unit = in.createTypedArrayList(UnitData.CREATOR);
        this.Filter = in.createTypedArrayList(FilterData.CREATOR);
    }

    public static final Parcelable.Creator<MedicineClassify> CREATOR = new Parcelable.Creator<MedicineClassify>() {
        @Override
        public MedicineClassify createFromParcel(Parcel source) {
            return new MedicineClassify(source);
        }

        @Override
        public MedicineClassify[] newArray(int size) {
            return new MedicineClassify[size];
        }
    };
}
