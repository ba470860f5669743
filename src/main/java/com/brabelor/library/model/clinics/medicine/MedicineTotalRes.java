/*
 * Summarizes usage figures for one medicine: three descriptive strings, five int values (a rate
 * and four counts) and a LevelImage string, parcelled with the strings first, then the ints, then
 * LevelImage. The class only stores these numbers. It computes no totals or rates and does not tie
 * Count to the finished, submitted and unsubmitted counts.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

public class MedicineTotalRes implements Parcelable {
    private String MedicineGeneralName;
    private String MedicineProducer;
    private String MedicineNorms;
    /**
     * An int field; setPopularizeRate accepts any int value and applies no range such as 0 to 100.
     */
    private int PopularizeRate;
    private int FinishCount;
    private int SubmitCount;
    private int Count;
    private int UnSubmitCount;
    private String LevelImage;

    public String getLevelImage() {
        return LevelImage;
    }

    public void setLevelImage(String levelImage) {
        LevelImage = levelImage;
    }

    public String getMedicineGeneralName() {
        return MedicineGeneralName;
    }

    public void setMedicineGeneralName(String medicineGeneralName) {
        MedicineGeneralName = medicineGeneralName;
    }

    public String getMedicineProducer() {
        return MedicineProducer;
    }

    public void setMedicineProducer(String medicineProducer) {
        MedicineProducer = medicineProducer;
    }

    public String getMedicineNorms() {
        return MedicineNorms;
    }

    public void setMedicineNorms(String medicineNorms) {
        MedicineNorms = medicineNorms;
    }

    public int getPopularizeRate() {
        return PopularizeRate;
    }

    public void setPopularizeRate(int popularizeRate) {
        PopularizeRate = popularizeRate;
    }

    public int getFinishCount() {
        return FinishCount;
    }

    public void setFinishCount(int finishCount) {
        FinishCount = finishCount;
    }

    public int getSubmitCount() {
        return SubmitCount;
    }

    public void setSubmitCount(int submitCount) {
        SubmitCount = submitCount;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    public int getUnSubmitCount() {
        return UnSubmitCount;
    }

    public void setUnSubmitCount(int unSubmitCount) {
        UnSubmitCount = unSubmitCount;
    }

    /**
     * The five ints go in the order PopularizeRate, FinishCount, SubmitCount, Count,
     * UnSubmitCount. Because they share a type, swapping two of them on one side only would not
     * fail but would silently exchange values: a FinishCount of 3 and a SubmitCount of 5 would
     * read back as 5 and 3.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.MedicineGeneralName);
        dest.writeString(this.MedicineProducer);
        dest.writeString(this.MedicineNorms);
        dest.writeInt(this.PopularizeRate);
        dest.writeInt(this.FinishCount);
        dest.writeInt(this.SubmitCount);
        dest.writeInt(this.Count);
        dest.writeInt(this.UnSubmitCount);
        dest.writeString(this.LevelImage);
    }

    public MedicineTotalRes() {
    }

    /**
     * Mirrors the write order exactly, with LevelImage read last after the five ints.
     */
    protected MedicineTotalRes(Parcel in) {
        this.MedicineGeneralName = in.readString();
        this.MedicineProducer = in.readString();
        this.MedicineNorms = in.readString();
        this.PopularizeRate = in.readInt();
        this.FinishCount = in.readInt();
        this.SubmitCount = in.readInt();
        this.Count = in.readInt();
        this.UnSubmitCount = in.readInt();
        this.LevelImage = in.readString();
    }

    /**
     * newArray only allocates, and its slots stay null until filled.
     */
    public static final Creator<MedicineTotalRes> CREATOR = new Creator<MedicineTotalRes>() {
        @Override
        public MedicineTotalRes createFromParcel(Parcel source) {
            return new MedicineTotalRes(source);
        }

        @Override
        public MedicineTotalRes[] newArray(int size) {
            return new MedicineTotalRes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
