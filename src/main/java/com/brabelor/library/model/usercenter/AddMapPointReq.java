/*
 * Holds the fields of one map point request as plain mutable state: coordinates, a map type and a
 * source type, a source ID, an address and an area name. Nothing is validated or derived here.
 * Each getter returns exactly what its setter last stored, and fields that were never set keep
 * their Java defaults.
 */
package com.brabelor.library.model.usercenter;

public class AddMapPointReq {

    /**
     * Lat : 0.0
     * Lng : 0.0
     * MapType : string
     * SourceType : string
     * SourceID : 0
     * Address : string
     * AreasName : string
     */

    private double Lat;
    private double Lng;
    private String MapType;
    private String SourceType;
    /**
     * A boxed Long, unlike the primitive coordinates, so it stays null until set; unboxing
     * getSourceID() into a long without a null check throws NullPointerException.
     */
    private Long SourceID;
    private String Address;
    private String AreasName;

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

    public String getMapType() {
        return MapType;
    }

    public void setMapType(String mapType) {
        MapType = mapType;
    }

    public String getSourceType() {
        return SourceType;
    }

    public void setSourceType(String sourceType) {
        SourceType = sourceType;
    }

    public Long getSourceID() {
        return SourceID;
    }

    public void setSourceID(Long sourceID) {
        SourceID = sourceID;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getAreasName() {
        return AreasName;
    }

    public void setAreasName(String areasName) {
        AreasName = areasName;
    }
}
