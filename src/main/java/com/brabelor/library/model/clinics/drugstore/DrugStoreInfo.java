/*
 * Describes a drug store, including its name, area code and area name, address, phone, contact,
 * image, distance, app name and URL, statistic data, store and grid IDs, and a LastID. It also
 * holds a list of child stores of the same type, which makes the record a tree. In the Android
 * Parcel, the CommonObject part goes first through super and this class's fields follow in a fixed
 * order. The Parcel constructor calls super(in) and reads the fields back in that same order. Each
 * child is written and read by this same code, so a store with children nests its whole subtree in
 * the parcel.
 */
package com.brabelor.library.model.clinics.drugstore;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.cases.StatisticData;
import com.brabelor.library.model.common.CommonObject;

import java.util.List;

public class DrugStoreInfo extends CommonObject {
    private String Name;
    private String Areas;
    private String AreasName;
    private String Address;
    private String TelPhone;
    private String Contacts;
    private String FaceImage;
    /**
     * A double; nothing in this class fixes its unit or how it is computed.
     */
    private double Distance;
    private String APPName;
    private String URL;
    private StatisticData StatisticData;
    private long DrugStoreID;
    private long DrugStoreGridID;
    private List<DrugStoreInfo> Children;
    private long LastID;

    public long getLastID() {
        return LastID;
    }

    public void setLastID(long lastID) {
        LastID = lastID;
    }

    public long getDrugStoreID() {
        return DrugStoreID;
    }

    public void setDrugStoreID(long drugStoreID) {
        DrugStoreID = drugStoreID;
    }

    public long getDrugStoreGridID() {
        return DrugStoreGridID;
    }

    public void setDrugStoreGridID(long drugStoreGridID) {
        DrugStoreGridID = drugStoreGridID;
    }

    public List<DrugStoreInfo> getChildren() {
        return Children;
    }

    public void setChildren(List<DrugStoreInfo> children) {
        Children = children;
    }

    public com.brabelor.library.model.cases.StatisticData getStatisticData() {
        return StatisticData;
    }

    public void setStatisticData(com.brabelor.library.model.cases.StatisticData statisticData) {
        StatisticData = statisticData;
    }

    public String getAPPName() {
        return APPName;
    }

    public void setAPPName(String APPName) {
        this.APPName = APPName;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public double getDistance() {
        return Distance;
    }

    public void setDistance(double distance) {
        Distance = distance;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public void setFaceImage(String faceImage) {
        FaceImage = faceImage;
    }

    public String getTelPhone() {
        return TelPhone;
    }

    public void setTelPhone(String telPhone) {
        TelPhone = telPhone;
    }

    public String getContacts() {
        return Contacts;
    }

    public void setContacts(String contacts) {
        Contacts = contacts;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getAreas() {
        return Areas;
    }

    public void setAreas(String areas) {
        Areas = areas;
    }

    public String getAreasName() {
        return AreasName;
    }

    public void setAreasName(String areasName) {
        AreasName = areasName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part must be written first, because the Parcel constructor reads it first
        // through super(in).
        super.writeToParcel(dest, flags);
        dest.writeLong(this.ID);
        dest.writeString(this.Name);
        dest.writeString(this.Areas);
        dest.writeString(this.AreasName);
        dest.writeString(this.Address);
        dest.writeString(this.TelPhone);
        dest.writeString(this.Contacts);
        dest.writeString(this.FaceImage);
        dest.writeDouble(this.Distance);
        dest.writeString(this.APPName);
        dest.writeString(this.URL);
        // Writes the statistics object's class name and then its data; a null value is allowed and
        // reads back as null.
        dest.writeParcelable(this.StatisticData, flags);
        dest.writeLong(this.DrugStoreID);
        dest.writeLong(this.DrugStoreGridID);
        // writeTypedList writes the list size and then each child through its own writeToParcel,
        // without class names, so the reader must know the element type. A null list is written as
        // size -1.
        dest.writeTypedList(this.Children);
        dest.writeLong(this.LastID);
    }

    public DrugStoreInfo() {
    }

    protected DrugStoreInfo(Parcel in) {
        super(in);
        this.ID = in.readLong();
        this.Name = in.readString();
        this.Areas = in.readString();
        this.AreasName = in.readString();
        this.Address = in.readString();
        this.TelPhone = in.readString();
        this.Contacts = in.readString();
        this.FaceImage = in.readString();
        this.Distance = in.readDouble();
        this.APPName = in.readString();
        this.URL = in.readString();
        this.StatisticData = in.readParcelable(StatisticData.class.getClassLoader());
        this.DrugStoreID = in.readLong();
        this.DrugStoreGridID = in.readLong();
        // Rebuilds the children with this class's own CREATOR, which recurses into each child's
        // constructor. A list written as null comes back null, not empty.
        this.Children = in.createTypedArrayList(DrugStoreInfo.CREATOR);
        this.LastID = in.readLong();
    }

    /**
     * The child list reading in the constructor also uses this CREATOR, so the recursion depends
     * on it.
     */
    public static final Creator<DrugStoreInfo> CREATOR = new Creator<DrugStoreInfo>() {
        @Override
        public DrugStoreInfo createFromParcel(Parcel source) {
            return new DrugStoreInfo(source);
        }

        @Override
        public DrugStoreInfo[] newArray(int size) {
            return new DrugStoreInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
