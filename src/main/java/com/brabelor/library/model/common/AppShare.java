/*
 * Holds seven strings that describe an item to share, and copies them through an Android Parcel.
 * writeToParcel writes the seven strings, and the Parcel constructor reads seven strings back,
 * matched only by their position. CREATOR hands Android that constructor.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *    App 分享相关信息
 */

public class AppShare implements Parcelable {
    private String Title;
    private String Url;
    private String Content;
    private String Image;
    private String ShareType;
    private String MusicDataUrl;
    private String Platform;

    public String getPlatform() {
        return Platform;
    }

    public void setPlatform(String platform) {
        Platform = platform;
    }

    public String getShareType() {
        return ShareType;
    }

    public void setShareType(String shareType) {
        ShareType = shareType;
    }

    public String getMusicDataUrl() {
        return MusicDataUrl;
    }

    public void setMusicDataUrl(String musicDataUrl) {
        MusicDataUrl = musicDataUrl;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the parcel layout: Title, Url, Content, Image, ShareType, MusicDataUrl,
     * Platform. It differs from the order of the getters above, so follow this list when adding a
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Title);
        dest.writeString(this.Url);
        dest.writeString(this.Content);
        dest.writeString(this.Image);
        dest.writeString(this.ShareType);
        dest.writeString(this.MusicDataUrl);
        dest.writeString(this.Platform);
    }

    public AppShare() {
    }

    /**
     * Every field is a string, so a misplaced read would not fail. It would quietly put, for
     * example, the Url value into Title, which is why each read must sit at the same position as
     * its write.
     */
    protected AppShare(Parcel in) {
        this.Title = in.readString();
        this.Url = in.readString();
        this.Content = in.readString();
        this.Image = in.readString();
        this.ShareType = in.readString();
        this.MusicDataUrl = in.readString();
        this.Platform = in.readString();
    }

    public static final Creator<AppShare> CREATOR = new Creator<AppShare>() {
        @Override
        public AppShare createFromParcel(Parcel source) {
            return new AppShare(source);
        }

        @Override
        public AppShare[] newArray(int size) {
            return new AppShare[size];
        }
    };
}
