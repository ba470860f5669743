/*
 * Holds one share item: a list of image strings, a title, and reprinted image and title strings,
 * all parceled in that order. The image list goes through writeStringList and
 * createStringArrayList, and the three strings go through writeString and readString. Each value
 * written as null therefore comes back as null. LearningShareDay parcels lists of these items
 * through CREATOR.
 */
package com.brabelor.library.model.learning;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LearningShareInfo implements Parcelable {

    //图片分享列表
    private List<String> imageArray;
    //标题
    private String title;
    //转载分享内容
    private String reprintedImage;
    //转载分享标题
    private String reprintedTitle;

    public List<String> getImageArray() {
        return imageArray;
    }

    public void setImageArray(List<String> imageArray) {
        this.imageArray = imageArray;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReprintedImage() {
        return reprintedImage;
    }

    public void setReprintedImage(String reprintedImage) {
        this.reprintedImage = reprintedImage;
    }

    public String getReprintedTitle() {
        return reprintedTitle;
    }

    public void setReprintedTitle(String reprintedTitle) {
        this.reprintedTitle = reprintedTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The string list comes first in the parcel, so the constructor must read it first with
        // createStringArrayList, before the three single strings.
        dest.writeStringList(this.imageArray);
        dest.writeString(this.title);
        dest.writeString(this.reprintedImage);
        dest.writeString(this.reprintedTitle);
    }

    public LearningShareInfo() {
    }

    /**
     * Called through CREATOR for each element when LearningShareDay reads its typed list.
     */
    protected LearningShareInfo(Parcel in) {
        this.imageArray = in.createStringArrayList();
        this.title = in.readString();
        this.reprintedImage = in.readString();
        this.reprintedTitle = in.readString();
    }

    public static final Creator<LearningShareInfo> CREATOR = new Creator<LearningShareInfo>() {
        @Override
        public LearningShareInfo createFromParcel(Parcel source) {
            return new LearningShareInfo(source);
        }

        @Override
        public LearningShareInfo[] newArray(int size) {
            return new LearningShareInfo[size];
        }
    };
}
