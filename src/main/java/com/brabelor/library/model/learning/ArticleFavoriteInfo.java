/*
 * Holds one favourite entry that ties a user to an article, together with the article's title,
 * image, source, release date, summary and read count. It is a plain data holder passed between
 * Android components as a Parcelable. writeToParcel writes thirteen values in declaration order,
 * and the Parcel constructor, called by CREATOR, reads them back in that same order.
 */
package com.brabelor.library.model.learning;

import android.os.Parcel;
import android.os.Parcelable;

public class ArticleFavoriteInfo implements Parcelable {
    /**
     * 标题
     */
    private String Title;
    /**
     * 配图
     */
    private String FaceImage;
    /**
     * 来源类型
     */
    private String SourceType;
    /**
     * 来源
     */
    private String SourceName;
    /**
     * 发布日期
     */
    private String ReleaseDate;
    /**
     * 分享人标识
     */
    private long ArticleUserNumber;
    /**
     * 简介
     */
    private String Introduction;
    /**
     * 阅读量
     */
    private int ReadCount;
    /**
     * 标识
     */
    private long ID;
    /**
     * 是否可用
     */
    private boolean IsAvailable;
    /**
     * 创建时间
     */
    private String CreateDate;
    /**
     * 文章标识
     */
    private long ArticleID;
    /**
     * 喜爱的用户
     */
    private long UserNumber;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public void setFaceImage(String faceImage) {
        FaceImage = faceImage;
    }

    public String getSourceType() {
        return SourceType;
    }

    public void setSourceType(String sourceType) {
        SourceType = sourceType;
    }

    public String getSourceName() {
        return SourceName;
    }

    public void setSourceName(String sourceName) {
        SourceName = sourceName;
    }

    public String getReleaseDate() {
        return ReleaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        ReleaseDate = releaseDate;
    }

    public long getArticleUserNumber() {
        return ArticleUserNumber;
    }

    public void setArticleUserNumber(long articleUserNumber) {
        ArticleUserNumber = articleUserNumber;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
    }

    public int getReadCount() {
        return ReadCount;
    }

    public void setReadCount(int readCount) {
        ReadCount = readCount;
    }

    public long getID() {
        return ID;
    }

    /**
     * this.ID is required because the parameter has the same name as the field.
     */
    public void setID(long ID) {
        this.ID = ID;
    }

    public boolean isIsAvailable() {
        return IsAvailable;
    }

    public void setIsAvailable(boolean isAvailable) {
        IsAvailable = isAvailable;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public long getArticleID() {
        return ArticleID;
    }

    public void setArticleID(long articleID) {
        ArticleID = articleID;
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the parcel format and matches the field declarations. The constructor
        // below must read in exactly this sequence.
        dest.writeString(this.Title);
        dest.writeString(this.FaceImage);
        dest.writeString(this.SourceType);
        dest.writeString(this.SourceName);
        dest.writeString(this.ReleaseDate);
        dest.writeLong(this.ArticleUserNumber);
        dest.writeString(this.Introduction);
        // ReadCount is an int and is read back with readInt. The values on either side of it are a
        // string and a long.
        dest.writeInt(this.ReadCount);
        dest.writeLong(this.ID);
        // IsAvailable travels as one byte: 1 for true, 0 for false.
        dest.writeByte(this.IsAvailable ? (byte) 1 : (byte) 0);
        dest.writeString(this.CreateDate);
        // ArticleID and UserNumber are adjacent longs at the end. Swapping their order in only one
        // method would raise no error, but it would silently exchange the article id and the user
        // id.
        dest.writeLong(this.ArticleID);
        dest.writeLong(this.UserNumber);
    }

    /**
     * No-argument constructor for building an entry in code. Fields stay null, 0 or false until
     * set.
     */
    public ArticleFavoriteInfo() {
    }

    protected ArticleFavoriteInfo(Parcel in) {
        this.Title = in.readString();
        this.FaceImage = in.readString();
        this.SourceType = in.readString();
        this.SourceName = in.readString();
        this.ReleaseDate = in.readString();
        this.ArticleUserNumber = in.readLong();
        this.Introduction = in.readString();
        this.ReadCount = in.readInt();
        this.ID = in.readLong();
        // Any non-zero byte reads back as true, so the 1 written for true restores the flag.
        this.IsAvailable = in.readByte() != 0;
        this.CreateDate = in.readString();
        this.ArticleID = in.readLong();
        this.UserNumber = in.readLong();
    }

    /**
     * Android looks up this public static CREATOR to rebuild the type from a parcel. It simply
     * delegates to the protected constructor.
     */
    public static final Parcelable.Creator<ArticleFavoriteInfo> CREATOR = new Parcelable.Creator<ArticleFavoriteInfo>() {
        @Override
        public ArticleFavoriteInfo createFromParcel(Parcel source) {
            return new ArticleFavoriteInfo(source);
        }

        @Override
        public ArticleFavoriteInfo[] newArray(int size) {
            return new ArticleFavoriteInfo[size];
        }
    };
}
