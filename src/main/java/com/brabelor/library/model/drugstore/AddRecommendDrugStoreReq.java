/*
 * Carries the area, store name, contact and grid text for a drug-store recommendation as an
 * Android Parcelable, so it can be passed between components. All four fields are nullable
 * Strings. writeToParcel and the Parcel constructor move them in one fixed order, and CREATOR
 * connects that constructor to the framework.
 */
package com.brabelor.library.model.drugstore;

import android.os.Parcel;
import android.os.Parcelable;

public class AddRecommendDrugStoreReq implements Parcelable {

    /**
     * Areas : 北京市/北京市/海淀区
     * Grid : {"ID":1292,"Name":"北京海淀北一格"}
     */

    private String Areas;
    private String DrugStoreName;
    private String Contacts;
    /**
     * Grid is held as plain text. The sample above shows an object with ID and Name, so any such
     * structure travels as a single string.
     */
    private String Grid;

    public String getAreas() {
        return Areas;
    }

    public void setAreas(String Areas) {
        this.Areas = Areas;
    }

    public String getDrugStoreName() {
        return DrugStoreName;
    }

    public void setDrugStoreName(String DrugStoreName) {
        this.DrugStoreName = DrugStoreName;
    }

    public String getContacts() {
        return Contacts;
    }

    public void setContacts(String contacts) {
        Contacts = contacts;
    }

    public String getGrid() {
        return Grid;
    }

    public void setGrid(String grid) {
        Grid = grid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is Areas, DrugStoreName, Contacts, Grid, and the Parcel constructor reads in
        // that same order. Swapping two lines on either side silently shifts values into the wrong
        // fields. A null string is written and read back as null.
        dest.writeString(this.Areas);
        dest.writeString(this.DrugStoreName);
        dest.writeString(this.Contacts);
        dest.writeString(this.Grid);
    }

    public AddRecommendDrugStoreReq() {
    }

    protected AddRecommendDrugStoreReq(Parcel in) {
        this.Areas = in.readString();
        this.DrugStoreName = in.readString();
        this.Contacts = in.readString();
        this.Grid = in.readString();
    }

    /**
     * The framework finds this public static field by its exact name to rebuild instances.
     * newArray gives it typed arrays for bulk reads.
     */
    public static final Parcelable.Creator<AddRecommendDrugStoreReq> CREATOR = new Parcelable.Creator<AddRecommendDrugStoreReq>() {
        @Override
        public AddRecommendDrugStoreReq createFromParcel(Parcel source) {
            return new AddRecommendDrugStoreReq(source);
        }

        @Override
        public AddRecommendDrugStoreReq[] newArray(int size) {
            return new AddRecommendDrugStoreReq[size];
        }
    };
}
