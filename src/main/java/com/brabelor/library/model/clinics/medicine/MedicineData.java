/*
 * Describes one medicine: catalog facts such as barcode, name, maker, specification, price,
 * packing units, stock state and an arrival time. It also holds prescription values such as usage,
 * frequency, dosage, quantity, a remark and an edit flag. It extends CommonObject and adds its own
 * Parcelable support, writing the inherited ID and then all twenty-five of its own fields.
 * writeToParcel and the Parcel constructor form a fixed, unlabelled sequence that must match item
 * for item. CREATOR exposes the constructor to Android's unmarshalling.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.CommonObject;

/**
 * 药品信息
 */
public class MedicineData extends CommonObject {

    private String FaceImage;
    private String BarCode;           //条形码
    private String PresetDosage;      //预设用量
    private String PresetFrequency;   //预设频率
    private String Prescription;

    private String Name;              //名称
    private String Producer; //生产商
    private String Manual;   //说明书
    private String Norms;    //规格
    /**
     * Stored as a double, so it carries binary floating-point rounding; nothing in this class sets
     * a precision or a currency.
     */
    private double Price;      //价格
    private String Unit;          //药品单位
    private String Pack;          //包装单位
    private String Prepared;          //配制单位
    private String Level;   //药品等级
    private String LevelImage;
    private String InventoryState;  //库存状态
    /**
     * A raw long; this class applies no unit or time zone to it.
     */
    private long ArrivalTime;    //到货时间

    private String Usage;    //用法
    private String Frequency;//频率
    private String Dosage; //用量
    private int Quantity;    //数量
    /**
     * Kept separately from the Dosage string; the class never derives one from the other.
     */
    private int DosageNumber;//用量数
    /**
     * Carried through the parcel as a single byte, like the other boolean in this document's
     * classes.
     */
    private boolean isUpdate;//是否编辑
    private String Remark;//备注
    private String Url;

    public String getLevelImage() {
        return LevelImage;
    }

    public void setLevelImage(String levelImage) {
        LevelImage = levelImage;
    }

    public String getInventoryState() {
        return InventoryState;
    }

    public void setInventoryState(String inventoryState) {
        InventoryState = inventoryState;
    }

    public long getArrivalTime() {
        return ArrivalTime;
    }

    public void setArrivalTime(long arrivalTime) {
        ArrivalTime = arrivalTime;
    }

    public String getLevel() {
        return Level;
    }

    public void setLevel(String level) {
        Level = level;
    }

    public String getPrescription() {
        return Prescription;
    }

    public void setPrescription(String prescription) {
        Prescription = prescription;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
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

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getNorms() {
        return Norms;
    }

    public void setNorms(String norms) {
        Norms = norms;
    }

    public String getProducer() {
        return Producer;
    }

    public void setProducer(String producer) {
        Producer = producer;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getManual() {
        return Manual;
    }

    public void setManual(String manual) {
        Manual = manual;
    }

    public String getPack() {
        return Pack;
    }

    public void setPack(String pack) {
        Pack = pack;
    }

    public String getPrepared() {
        return Prepared;
    }

    public void setPrepared(String prepared) {
        Prepared = prepared;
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
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the declaration order: the inherited ID first, then the
        // fields as listed here, ending with LevelImage. The constructor reads in this sequence,
        // so a new field must be appended at the same point in both methods. Adding it in only one
        // of them shifts every later value, so that for example a long would be read out of string
        // data.
        dest.writeLong(this.ID);
        dest.writeString(this.BarCode);
        dest.writeString(this.Name);
        dest.writeString(this.Norms);
        dest.writeString(this.Producer);
        dest.writeDouble(this.Price);
        dest.writeString(this.Unit);
        dest.writeString(this.Manual);
        dest.writeString(this.Pack);
        dest.writeString(this.Prepared);
        dest.writeString(this.PresetDosage);
        dest.writeString(this.PresetFrequency);
        dest.writeString(FaceImage);
        dest.writeString(Usage);
        dest.writeString(Frequency);
        dest.writeString(Dosage);
        // Quantity and DosageNumber are both ints, separated by the flag byte and the remark; a
        // reader that swapped their positions would misread both values.
        dest.writeInt(Quantity);
        // The boolean is written as 1 or 0; the constructor maps any non-zero byte back to true.
        dest.writeByte(isUpdate ? (byte) 1 : (byte) 0);
        dest.writeString(Remark);
        dest.writeInt(DosageNumber);
        dest.writeString(Prescription);
        dest.writeString(Url);
        dest.writeString(Level);
        dest.writeString(InventoryState);
        // ArrivalTime is the only long besides ID and must be read with readLong at this same
        // position.
        dest.writeLong(ArrivalTime);
        dest.writeString(LevelImage);
    }

    public MedicineData() {
    }

    protected MedicineData(Parcel in) {
        // Reads the inherited ID first, matching the first value writeToParcel emits.
        this.ID = in.readLong();
        this.BarCode = in.readString();
        this.Name = in.readString();
        this.Norms = in.readString();
        this.Producer = in.readString();
        this.Price = in.readDouble();
        this.Unit = in.readString();
        this.Manual = in.readString();
        this.Pack = in.readString();
        this.Prepared = in.readString();
        this.PresetDosage = in.readString();
        this.PresetFrequency = in.readString();
        FaceImage = in.readString();
        Usage = in.readString();
        Frequency = in.readString();
        Dosage = in.readString();
        Quantity = in.readInt();
        isUpdate = in.readByte() != 0;
        Remark = in.readString();
        DosageNumber = in.readInt();
        Prescription = in.readString();
        Url = in.readString();
        Level = in.readString();
        InventoryState = in.readString();
        ArrivalTime = in.readLong();
        LevelImage = in.readString();
    }

    /**
     * Android uses createFromParcel to rebuild instances, and newArray to get typed arrays when
     * MedicineData values are read as arrays.
     */
    public static final Parcelable.Creator<MedicineData> CREATOR = new Parcelable.Creator<MedicineData>() {
        @Override
        public MedicineData createFromParcel(Parcel source) {
            return new MedicineData(source);
        }

        @Override
        public MedicineData[] newArray(int size) {
            return new MedicineData[size];
        }
    };
}
