/*
 * Holds the full record of one article: column, read count, link, flags, text body, source
 * details, publisher, secretary state and review status. It is a plain data holder, with a getter
 * and setter for each field, and is passed between Android components as a Parcelable.
 * writeToParcel writes twenty-eight values in declaration order, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order. Booleans are stored as single bytes.
 */
package com.brabelor.library.model.learning;

import android.os.Parcel;
import android.os.Parcelable;

public class ArticleDetailInfo implements Parcelable {
    /**
     * 栏目名称
     */
    private String ColumnName;
    /**
     * 阅读量
     */
    private int ReadCount;
    /**
     * 跳转地址
     */
    private String ViewUrl;
    /**
     * 是否喜爱
     */
    private boolean IsCollection;
    /**
     * 编号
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
     * Last update time, kept as a string like the other dates. This class never parses it.
     */
    private String LastUpdate;
    /**
     * 标题
     */
    private String Title;
    /**
     * 简介
     */
    private String Introduction;
    /**
     * 文章配图
     */
    private String FaceImage;
    /**
     * 文章内容
     */
    private String Content;
    /**
     * 栏目编号
     */
    private long ColumnID;
    /**
     * 标签
     */
    private String KeyWord;
    /**
     * 发布日期
     */
    private String ReleaseDate;
    /**
     * 状态
     */
    private String State;
    /**
     * 来源类型
     */
    private String SourceType;
    /**
     * 来源
     */
    private String SourceName;
    /**
     * 来源地址
     */
    private String SourceUrl;
    /**
     * 来源编号
     */
    private long SourceID;
    /**
     * 类别
     */
    private String ArticleType;
    /**
     * 发布人
     */
    private long UserNumber;
    /**
     * A date kept as text next to the secretary state below. This class only stores it and parcels
     * it.
     */
    private String SecretaryAvailableDate;
    /**
     * 小秘书状态
     */
    private String SecretaryState;
    /**
     * 审核状态
     */
    private String AuthState;
    /**
     * 审核意见
     */
    private String AuthIdeas;
    /**
     * 审核时间
     */
    private String AuthDate;
    /**
     * A boolean flag with no logic attached here. It is the last value written to and read from
     * the parcel.
     */
    private boolean IsExtendPopular;

    public String getColumnName() {
        return ColumnName;
    }

    public void setColumnName(String columnName) {
        ColumnName = columnName;
    }

    public int getReadCount() {
        return ReadCount;
    }

    public void setReadCount(int readCount) {
        ReadCount = readCount;
    }

    public String getViewUrl() {
        return ViewUrl;
    }

    public void setViewUrl(String viewUrl) {
        ViewUrl = viewUrl;
    }

    /**
     * The accessor keeps the field's Is prefix, which gives the doubled isIs name. Renaming it
     * changes the public method that callers use.
     */
    public boolean isIsCollection() {
        return IsCollection;
    }

    public void setIsCollection(boolean isCollection) {
        IsCollection = isCollection;
    }

    public long getID() {
        return ID;
    }

    /**
     * The parameter has the same name as the field, so this.ID is needed; without it the parameter
     * would be assigned to itself.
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

    /**
     * Dates are stored as plain strings, and the setters enforce no format.
     */
    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getLastUpdate() {
        return LastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        LastUpdate = lastUpdate;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public void setFaceImage(String faceImage) {
        FaceImage = faceImage;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public long getColumnID() {
        return ColumnID;
    }

    public void setColumnID(long columnID) {
        ColumnID = columnID;
    }

    public String getKeyWord() {
        return KeyWord;
    }

    public void setKeyWord(String keyWord) {
        KeyWord = keyWord;
    }

    public String getReleaseDate() {
        return ReleaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        ReleaseDate = releaseDate;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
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

    public String getSourceUrl() {
        return SourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        SourceUrl = sourceUrl;
    }

    public long getSourceID() {
        return SourceID;
    }

    public void setSourceID(long sourceID) {
        SourceID = sourceID;
    }

    public String getArticleType() {
        return ArticleType;
    }

    public void setArticleType(String articleType) {
        ArticleType = articleType;
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }

    public String getSecretaryAvailableDate() {
        return SecretaryAvailableDate;
    }

    public void setSecretaryAvailableDate(String secretaryAvailableDate) {
        SecretaryAvailableDate = secretaryAvailableDate;
    }

    public String getSecretaryState() {
        return SecretaryState;
    }

    public void setSecretaryState(String secretaryState) {
        SecretaryState = secretaryState;
    }

    public String getAuthState() {
        return AuthState;
    }

    public void setAuthState(String authState) {
        AuthState = authState;
    }

    public String getAuthIdeas() {
        return AuthIdeas;
    }

    public void setAuthIdeas(String authIdeas) {
        AuthIdeas = authIdeas;
    }

    public String getAuthDate() {
        return AuthDate;
    }

    public void setAuthDate(String authDate) {
        AuthDate = authDate;
    }

    public boolean isIsExtendPopular() {
        return IsExtendPopular;
    }

    public void setIsExtendPopular(boolean isExtendPopular) {
        IsExtendPopular = isExtendPopular;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel format. It follows the field declarations, and the Parcel
        // constructor reads in that same order. Inserting a field in the middle of one method but
        // not the other shifts every later value.
        dest.writeString(this.ColumnName);
        // ReadCount is written as an int, unlike the ids, which are longs. The reader must use
        // readInt at this position.
        dest.writeInt(this.ReadCount);
        dest.writeString(this.ViewUrl);
        // Booleans are stored as one byte: 1 for true, 0 for false. For example, IsCollection true
        // writes 1, and the reader turns any non-zero byte back into true.
        dest.writeByte(this.IsCollection ? (byte) 1 : (byte) 0);
        // ID, ColumnID, SourceID and UserNumber are all written with writeLong. They must be read
        // with readLong at the matching positions.
        dest.writeLong(this.ID);
        dest.writeByte(this.IsAvailable ? (byte) 1 : (byte) 0);
        dest.writeString(this.CreateDate);
        dest.writeString(this.LastUpdate);
        dest.writeString(this.Title);
        dest.writeString(this.Introduction);
        dest.writeString(this.FaceImage);
        dest.writeString(this.Content);
        dest.writeLong(this.ColumnID);
        dest.writeString(this.KeyWord);
        dest.writeString(this.ReleaseDate);
        dest.writeString(this.State);
        dest.writeString(this.SourceType);
        dest.writeString(this.SourceName);
        dest.writeString(this.SourceUrl);
        dest.writeLong(this.SourceID);
        dest.writeString(this.ArticleType);
        dest.writeLong(this.UserNumber);
        dest.writeString(this.SecretaryAvailableDate);
        dest.writeString(this.SecretaryState);
        dest.writeString(this.AuthState);
        dest.writeString(this.AuthIdeas);
        dest.writeString(this.AuthDate);
        // This is the last value in the stream. A new field appended after it needs only a
        // matching read at the end of the constructor.
        dest.writeByte(this.IsExtendPopular ? (byte) 1 : (byte) 0);
    }

    /**
     * The empty constructor leaves strings null, numbers 0 and flags false until setters fill
     * them.
     */
    public ArticleDetailInfo() {
    }

    /**
     * Rebuilds an article by reading the stream written by writeToParcel, value by value, in
     * declaration order.
     */
    protected ArticleDetailInfo(Parcel in) {
        this.ColumnName = in.readString();
        this.ReadCount = in.readInt();
        this.ViewUrl = in.readString();
        // Any non-zero byte becomes true, so the 1 written for true reads back as true, and 0
        // reads back as false.
        this.IsCollection = in.readByte() != 0;
        this.ID = in.readLong();
        this.IsAvailable = in.readByte() != 0;
        this.CreateDate = in.readString();
        this.LastUpdate = in.readString();
        this.Title = in.readString();
        this.Introduction = in.readString();
        this.FaceImage = in.readString();
        this.Content = in.readString();
        this.ColumnID = in.readLong();
        this.KeyWord = in.readString();
        this.ReleaseDate = in.readString();
        this.State = in.readString();
        this.SourceType = in.readString();
        this.SourceName = in.readString();
        this.SourceUrl = in.readString();
        this.SourceID = in.readLong();
        this.ArticleType = in.readString();
        this.UserNumber = in.readLong();
        this.SecretaryAvailableDate = in.readString();
        this.SecretaryState = in.readString();
        this.AuthState = in.readString();
        this.AuthIdeas = in.readString();
        this.AuthDate = in.readString();
        // This is the final read. It must stay last as long as IsExtendPopular is the last value
        // written.
        this.IsExtendPopular = in.readByte() != 0;
    }

    /**
     * Android finds this public static field by name when unparceling. newArray lets typed arrays
     * of articles be created from a parcel.
     */
    public static final Parcelable.Creator<ArticleDetailInfo> CREATOR = new Parcelable.Creator<ArticleDetailInfo>() {
        @Override
        public ArticleDetailInfo createFromParcel(Parcel source) {
            return new ArticleDetailInfo(source);
        }

        @Override
        public ArticleDetailInfo[] newArray(int size) {
            return new ArticleDetailInfo[size];
        }
    };
}
