/*
 * Describes one medicine line of an order, holding naming, image, unit, usage, frequency and
 * dosage text, quantities, preset dosage and frequency, and an isUpdate flag on top of whatever
 * CommonObject holds. Parcelling chains through the parent: writeToParcel calls
 * super.writeToParcel first and the Parcel constructor calls super(in) first. As a result, the
 * parent's data always comes before this class's fifteen fields in the parcel.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.CommonObject;

public class OrderMedicine extends CommonObject {
    private long MedicineID;//药品编号
    private String Name;//名称
    private String Manual;//通用名
    private String FaceImage;//药品图
    private String Unit;//单位
    private String Usage;//用法
    private String Frequency;//频率
    private String Dosage;//剂量
    private int Quantity;//数量
    private String PresetDosage;//预设剂量
    private String PresetFrequency;//预设频率
    /**
     * Starts as true for objects made with the no-argument constructor, and setUpdate can change
     * it. In the Parcel constructor this initializer runs first, then the value read from the
     * parcel replaces it.
     */
    private boolean isUpdate = true;//编辑标签是否需要刷新当前数据
    private String Norms;//用药规格
    private int DosageNumber;//用药数量
    private String Remark;

    public OrderMedicine() {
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

    public int getDosageNumber() {
        return DosageNumber;
    }

    public void setDosageNumber(int dosageNumber) {
        DosageNumber = dosageNumber;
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

    public String getManual() {
        return Manual;
    }

    public void setManual(String manual) {
        Manual = manual;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public void setFaceImage(String faceImage) {
        FaceImage = faceImage;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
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

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public String getPresetDosage() {
        return PresetDosage;
    }

    public void setPresetDosage(String presetDosage) {
        PresetDosage = presetDosage;
    }

    public String getPresetFrequency() {
        return PresetFrequency;
    }

    public void setPresetFrequency(String presetFrequency) {
        PresetFrequency = presetFrequency;
    }

    /**
     * After the parent's data, this class appends a long, seven strings, an int, two strings, a
     * flag byte, a string, an int and a string. Any new field must be added here and in the Parcel
     * constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.MedicineID);
        dest.writeString(this.Name);
        dest.writeString(this.Manual);
        dest.writeString(this.FaceImage);
        dest.writeString(this.Unit);
        dest.writeString(this.Usage);
        dest.writeString(this.Frequency);
        dest.writeString(this.Dosage);
        dest.writeInt(this.Quantity);
        dest.writeString(this.PresetDosage);
        dest.writeString(this.PresetFrequency);
        // isUpdate travels as byte 1 or 0 and is read back with != 0.
        dest.writeByte(this.isUpdate ? (byte) 1 : (byte) 0);
        dest.writeString(this.Norms);
        dest.writeInt(this.DosageNumber);
        dest.writeString(this.Remark);
    }

    /**
     * Calling super(in) first consumes exactly the bytes the parent wrote and leaves the read
     * position at MedicineID; reading this class's fields before it would start inside the
     * parent's data.
     */
    protected OrderMedicine(Parcel in) {
        super(in);
        this.MedicineID = in.readLong();
        this.Name = in.readString();
        this.Manual = in.readString();
        this.FaceImage = in.readString();
        this.Unit = in.readString();
        this.Usage = in.readString();
        this.Frequency = in.readString();
        this.Dosage = in.readString();
        this.Quantity = in.readInt();
        this.PresetDosage = in.readString();
        this.PresetFrequency = in.readString();
        this.isUpdate = in.readByte() != 0;
        this.Norms = in.readString();
        this.DosageNumber = in.readInt();
        this.Remark = in.readString();
    }

    /**
     * Declared on this class so that unparcelling builds an OrderMedicine rather than the parent
     * type; PushMedicineReq passes it to createTypedArrayList.
     */
    public static final Parcelable.Creator<OrderMedicine> CREATOR = new Parcelable.Creator<OrderMedicine>() {
        @Override
        public OrderMedicine createFromParcel(Parcel source) {
            return new OrderMedicine(source);
        }

        @Override
        public OrderMedicine[] newArray(int size) {
            return new OrderMedicine[size];
        }
    };

    /**
     * Returns 0, declaring no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
