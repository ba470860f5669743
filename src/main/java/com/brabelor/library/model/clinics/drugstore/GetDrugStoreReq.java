/*
 * Holds the parameters of a drug store lookup: an order ID, a latitude and longitude with a map
 * type label, a sort name, an int distance, an order type and a user health ID. In the Android
 * Parcel the fields go in an order that differs from the declaration order. The Parcel constructor
 * mirrors writeToParcel exactly.
 */
package com.brabelor.library.model.clinics.drugstore;

import android.os.Parcel;
import android.os.Parcelable;

public class GetDrugStoreReq implements Parcelable {
    /**
     * New objects start with a fixed label. The Parcel constructor replaces it with whatever
     * string was written, including null.
     */
    private String MapType = "百度";
    private long OrderID;
    private double Lat;
    private double Lng;
    private String OrderByName;
    /**
     * An int here, while DrugStoreInfo keeps its own distance as a double.
     */
    private int Distance;
    private String OrderType;
    private long UserHealthyID;

    public GetDrugStoreReq() {
    }

    protected GetDrugStoreReq(Parcel in) {
        this.OrderID = in.readLong();
        this.Lat = in.readDouble();
        this.Lng = in.readDouble();
        this.OrderByName = in.readString();
        this.Distance = in.readInt();
        // MapType is read sixth, after Distance, because writeToParcel writes it there. Reading it
        // in declaration order would shift every field after it.
        this.MapType = in.readString();
        this.OrderType = in.readString();
        this.UserHealthyID = in.readLong();
    }


    public long getOrderID() {
        return OrderID;
    }

    public void setOrderID(long orderID) {
        OrderID = orderID;
    }

    public double getLat() {
        return Lat;
    }

    public void setLat(double lat) {
        Lat = lat;
    }

    public double getLng() {
        return Lng;
    }

    public void setLng(double lng) {
        Lng = lng;
    }

    public String getOrderByName() {
        return OrderByName;
    }

    public void setOrderByName(String orderByName) {
        OrderByName = orderByName;
    }

    public int getDistance() {
        return Distance;
    }

    public void setDistance(int distance) {
        Distance = distance;
    }

    public String getMapType() {
        return MapType;
    }

    public void setMapType(String mapType) {
        MapType = mapType;
    }

    public String getOrderType() {
        return OrderType;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    public long getUserHealthyID() {
        return UserHealthyID;
    }

    public void setUserHealthyID(long userHealthyID) {
        UserHealthyID = userHealthyID;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.OrderID);
        // Latitude and longitude go out as raw doubles and pass through unchanged, whatever their
        // values.
        dest.writeDouble(this.Lat);
        dest.writeDouble(this.Lng);
        dest.writeString(this.OrderByName);
        dest.writeInt(this.Distance);
        dest.writeString(this.MapType);
        dest.writeString(this.OrderType);
        dest.writeLong(this.UserHealthyID);
    }

    public static final Creator<GetDrugStoreReq> CREATOR = new Creator<GetDrugStoreReq>() {
        @Override
        public GetDrugStoreReq createFromParcel(Parcel source) {
            return new GetDrugStoreReq(source);
        }

        @Override
        public GetDrugStoreReq[] newArray(int size) {
            return new GetDrugStoreReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
