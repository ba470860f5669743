/*
 * Groups the share items for one date and parcels them as the date string followed by a typed list
 * of LearningShareInfo. The Parcel constructor must keep that order, and each nested item is
 * rebuilt through LearningShareInfo.CREATOR.
 */
package com.brabelor.library.model.learning;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LearningShareDay implements Parcelable {

    //图片分享发送日期
    private String date;
    //图片分享列表
    private List<LearningShareInfo> data;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<LearningShareInfo> getData() {
        return data;
    }

    public void setData(List<LearningShareInfo> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        // A null list round-trips as null, while an empty list comes back as an empty ArrayList.
        dest.writeTypedList(this.data);
    }

    public LearningShareDay() {
    }

    protected LearningShareDay(Parcel in) {
        this.date = in.readString();
        this.data = in.createTypedArrayList(LearningShareInfo.CREATOR);
    }

    public static final Creator<LearningShareDay> CREATOR = new Creator<LearningShareDay>() {
        @Override
        public LearningShareDay createFromParcel(Parcel source) {
            return new LearningShareDay(source);
        }

        @Override
        public LearningShareDay[] newArray(int size) {
            return new LearningShareDay[size];
        }
    };
}
