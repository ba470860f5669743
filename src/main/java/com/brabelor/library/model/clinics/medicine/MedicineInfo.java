/*
 * Describes one medicine entry with fifteen fields (an identifier, text descriptions, image and
 * link strings, two int counts and a double price) and moves it across components through Parcel.
 * writeToParcel and the Parcel constructor walk the fields in the same order, so the byte layout
 * depends on both staying in step. The no-argument constructor leaves the strings null and the
 * numbers zero until the setters fill them.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

public class MedicineInfo implements Parcelable {
    private long MedicineID;//药品编号
    private String Name;//名称
    private String FaceImage;//药品图
    private String Usage;//用法
    private String Frequency;//频率
    private String Dosage;//剂量
    private int Quantity;//数量
    private String Unit;//单位
    private String Norms;//规格
    private String Remark;//备注
    private int DosageNumber;//剂量数
    private String LevelImage;//平台限制标签
    /**
     * Held as a double, so amounts such as 0.1 are stored only approximately; writeDouble and
     * readDouble carry the exact bit pattern across the parcel, so no further rounding happens in
     * transit.
     */
    private double Price;//药品价格
    private String Url;//药品地址
    private String Producer;//厂商

    public String getProducer() {
        return Producer;
    }

    public void setProducer(String producer) {
        Producer = producer;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getLevelImage() {
        return LevelImage;
    }

    public void setLevelImage(String levelImage) {
        LevelImage = levelImage;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public int getDosageNumber() {
        return DosageNumber;
    }

    public void setDosageNumber(int dosageNumber) {
        DosageNumber = dosageNumber;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getNorms() {
        return Norms;
    }

    public void setNorms(String norms) {
        Norms = norms;
    }

    public long getMedicineID() {
        return MedicineID;
    }

    public void setMedicineID(long medicineID) {
        MedicineID = medicineID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public void setFaceImage(String faceImage) {
        FaceImage = faceImage;
    }

    public String getUsage() {
        return Usage;
    }

    public void setUsage(String usage) {
        Usage = usage;
    }

    public String getFrequency() {
        return Frequency;
    }

    public void setFrequency(String frequency) {
        Frequency = frequency;
    }

    public String getDosage() {
        return Dosage;
    }

    public void setDosage(String dosage) {
        Dosage = dosage;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    /**
     * Field order here is the wire format: a long, five strings, an int, three strings, an int, a
     * string, a double and two strings. A new field must be appended here and in the Parcel
     * constructor at the same position. Null strings are allowed, because writeString records the
     * null and readString returns it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.MedicineID);
        dest.writeString(this.Name);
        dest.writeString(this.FaceImage);
        dest.writeString(this.Usage);
        dest.writeString(this.Frequency);
        dest.writeString(this.Dosage);
        dest.writeInt(this.Quantity);
        dest.writeString(this.Unit);
        dest.writeString(this.Norms);
        dest.writeString(this.Remark);
        dest.writeInt(this.DosageNumber);
        dest.writeString(this.LevelImage);
        dest.writeDouble(this.Price);
        dest.writeString(this.Url);
        dest.writeString(this.Producer);
    }

    public MedicineInfo() {
    }

    /**
     * Reads follow the write order one for one; a mismatch at any point misassigns every field
     * after it, for example reading Quantity from the bytes of a string.
     */
    protected MedicineInfo(Parcel in) {
        this.MedicineID = in.readLong();
        this.Name = in.readString();
        this.FaceImage = in.readString();
        this.Usage = in.readString();
        this.Frequency = in.readString();
        this.Dosage = in.readString();
        this.Quantity = in.readInt();
        this.Unit = in.readString();
        this.Norms = in.readString();
        this.Remark = in.readString();
        this.DosageNumber = in.readInt();
        this.LevelImage = in.readString();
        this.Price = in.readDouble();
        this.Url = in.readString();
        this.Producer = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances; newArray only
     * allocates an array of the requested size whose slots stay null.
     */
    public static final Creator<MedicineInfo> CREATOR = new Creator<MedicineInfo>() {
        @Override
        public MedicineInfo createFromParcel(Parcel source) {
            return new MedicineInfo(source);
        }

        @Override
        public MedicineInfo[] newArray(int size) {
            return new MedicineInfo[size];
        }
    };

    /**
     * Returns 0, declaring that no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
