/*
 * Pairs a tag title with a checked flag, so a list of tags can record which ones are selected and
 * be handed between components as a Parcelable. The title is written first and the flag second as
 * one byte, and the Parcel constructor reads them back in that same order.
 */
package com.brabelor.library.model.usercenter;

import android.os.Parcel;
import android.os.Parcelable;

public class DiseaseTagInfo implements Parcelable {
    /**
     * The tag starts unchecked, because isChecked keeps its default of false.
     */
    public DiseaseTagInfo(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    private String title;

    private boolean isChecked;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    public DiseaseTagInfo() {
    }

    protected DiseaseTagInfo(Parcel in) {
        this.title = in.readString();
        this.isChecked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DiseaseTagInfo> CREATOR = new Parcelable.Creator<DiseaseTagInfo>() {
        @Override
        public DiseaseTagInfo createFromParcel(Parcel source) {
            return new DiseaseTagInfo(source);
        }

        @Override
        public DiseaseTagInfo[] newArray(int size) {
            return new DiseaseTagInfo[size];
        }
    };
}
