/*
 * Carries one advertisement record (an ID, title, type, image and URL strings, and an order
 * number) through plain getters and setters. It can also be passed between Android components as a
 * Parcel. A Parcel holds no field names, so writeToParcel and the Parcel constructor must handle
 * the six fields in the same order for CREATOR to rebuild a matching instance.
 */
package com.brabelor.library.model.cases;

import android.os.Parcel;
import android.os.Parcelable;

public class Advertisement implements Parcelable {

    private long ID;
    private String Title;
    private String Type;
    private String FaceImage;
    private String UrlData;
    private int OrderNumber;

    public String getFaceImage() {
        return FaceImage;
    }

    public void setFaceImage(String faceImage) {
        FaceImage = faceImage;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public int getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        OrderNumber = orderNumber;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getUrlData() {
        return UrlData;
    }

    public void setUrlData(String urlData) {
        UrlData = urlData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ID, then the four strings, then OrderNumber, in a fixed sequence. A new field needs a
     * write appended here and a read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeString(this.Title);
        dest.writeString(this.Type);
        dest.writeString(this.FaceImage);
        dest.writeString(this.UrlData);
        dest.writeInt(this.OrderNumber);
    }

    public Advertisement() {
    }

    protected Advertisement(Parcel in) {
        this.ID = in.readLong();
        this.Title = in.readString();
        this.Type = in.readString();
        this.FaceImage = in.readString();
        this.UrlData = in.readString();
        this.OrderNumber = in.readInt();
    }

    /**
     * Android looks up this static CREATOR by name when unmarshalling. newArray only sizes an
     * empty array for typed-array reads.
     */
    public static final Parcelable.Creator<Advertisement> CREATOR = new Parcelable.Creator<Advertisement>() {
        @Override
        public Advertisement createFromParcel(Parcel source) {
            return new Advertisement(source);
        }

        @Override
        public Advertisement[] newArray(int size) {
            return new Advertisement[size];
        }
    };
}
