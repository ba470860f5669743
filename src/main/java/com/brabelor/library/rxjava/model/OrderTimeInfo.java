/*
 * Carries three int values for an order, AllTime, VideoTime and ImageTextTime, and parcels them as
 * three ints that are written and read back in that same order.
 */
package com.brabelor.library.rxjava.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 时间相关
 */

public class OrderTimeInfo implements Parcelable {

    public int getAllTime() {
        return AllTime;
    }

    public void setAllTime(int allTime) {
        AllTime = allTime;
    }

    public int getVideoTime() {
        return VideoTime;
    }

    public void setVideoTime(int videoTime) {
        VideoTime = videoTime;
    }

    public int getImageTextTime() {
        return ImageTextTime;
    }

    public void setImageTextTime(int imageTextTime) {
        ImageTextTime = imageTextTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.AllTime);
        dest.writeInt(this.VideoTime);
        dest.writeInt(this.ImageTextTime);
    }

    public OrderTimeInfo() {
    }

    /**
     * Sets all three values at once; for example, new OrderTimeInfo(10, 3, 2) leads writeToParcel
     * to write 10, 3 and 2 in that order.
     */
    public OrderTimeInfo(int allTime, int videoTime, int imageTextTime) {
        AllTime = allTime;
        VideoTime = videoTime;
        ImageTextTime = imageTextTime;
    }

    /**
     * Reads must follow the write order of AllTime, VideoTime, ImageTextTime, or the values come
     * back swapped between fields.
     */
    protected OrderTimeInfo(Parcel in) {
        this.AllTime = in.readInt();
        this.VideoTime = in.readInt();
        this.ImageTextTime = in.readInt();
    }

    public static final Creator<OrderTimeInfo> CREATOR = new Creator<OrderTimeInfo>() {
        @Override
        public OrderTimeInfo createFromParcel(Parcel source) {
            return new OrderTimeInfo(source);
        }

        @Override
        public OrderTimeInfo[] newArray(int size) {
            return new OrderTimeInfo[size];
        }
    };
    /**
     * These fields are declared after CREATOR, but their place in the class has no effect on the
     * parcel layout, which the write and read order alone sets.
     */
    private int AllTime;
    private int VideoTime;
    private int ImageTextTime;
}
