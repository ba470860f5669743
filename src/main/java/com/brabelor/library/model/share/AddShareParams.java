/*
 * Carries the data for a new share: a set of text fields plus a list of image strings, filled
 * through setters and read through getters. It implements Parcelable: writeToParcel flattens the
 * fields into a Parcel in one fixed order, and CREATOR hands that Parcel to the protected
 * constructor, which reads them back in the same order to build a copy.
 */
package com.brabelor.library.model.share;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AddShareParams implements Parcelable {

    private String SourceType;
    private String Title;
    private String Introduction;
    private String FaceImage;
    private String JumpUrl;
    private String ArticleID;//资讯文章id
    private String Remarks;
    private List<String> Images;

    public String getSourceType() {
        return SourceType;
    }

    public void setSourceType(String SourceType) {
        this.SourceType = SourceType;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String Introduction) {
        this.Introduction = Introduction;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public void setFaceImage(String FaceImage) {
        this.FaceImage = FaceImage;
    }

    public String getJumpUrl() {
        return JumpUrl;
    }

    public void setJumpUrl(String JumpUrl) {
        this.JumpUrl = JumpUrl;
    }

    public String getArticleID() {
        return ArticleID;
    }

    public void setArticleID(String articleID) {
        ArticleID = articleID;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public List<String> getImages() {
        return Images;
    }

    public void setImages(List<String> Images) {
        this.Images = Images;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seven strings go first and the image list last; the protected constructor must read in
        // exactly this order, or every field after the first mismatch gets another field's value.
        dest.writeString(this.SourceType);
        dest.writeString(this.Title);
        dest.writeString(this.Introduction);
        dest.writeString(this.FaceImage);
        dest.writeString(this.JumpUrl);
        dest.writeString(this.ArticleID);
        dest.writeString(this.Remarks);
        // A null list is written as a marker and comes back as null from createStringArrayList, so
        // readers must still null-check Images.
        dest.writeStringList(this.Images);
    }

    public AddShareParams() {
    }

    protected AddShareParams(Parcel in) {
        this.SourceType = in.readString();
        this.Title = in.readString();
        this.Introduction = in.readString();
        this.FaceImage = in.readString();
        this.JumpUrl = in.readString();
        this.ArticleID = in.readString();
        this.Remarks = in.readString();
        this.Images = in.createStringArrayList();
    }

    /**
     * Android looks up this public static field by name to unparcel the class; newArray only sizes
     * an array of nulls.
     */
    public static final Creator<AddShareParams> CREATOR = new Creator<AddShareParams>() {
        @Override
        public AddShareParams createFromParcel(Parcel source) {
            return new AddShareParams(source);
        }

        @Override
        public AddShareParams[] newArray(int size) {
            return new AddShareParams[size];
        }
    };
}
