/*
 * Plain data holder for a learning entry, with a getter and setter per field, that parcels all
 * thirteen fields. writeToParcel and the Parcel constructor use the same order: ID, Title,
 * FaceImage, UserNumber, IsExtendPopular, ArticleType, LastUpdate, ReleaseDate, ReadCount,
 * SourceType, State, LastID, Content. A new field must go at the same position in both methods.
 * Unlike LearningPopularInfo and LearningSecretaryInfo, it implements Parcelable directly instead
 * of extending CommonObject, so it declares its own ID.
 */
package com.brabelor.library.model.learning;

import android.os.Parcel;
import android.os.Parcelable;

public class LearningPagerInfo implements Parcelable {
    private long ID;

    private String Title;

    private String FaceImage;

    private long UserNumber;

    private boolean IsExtendPopular;

    private String ArticleType;

    /**
     * LastUpdate and ReleaseDate are kept as strings; nothing here parses or validates them.
     */
    private String LastUpdate;

    private String ReleaseDate;

    /**
     * ReadCount is an int written with writeInt, while UserNumber, ID and LastID are longs.
     * Changing any of these types means changing the matching write call and read call together,
     * or every later field reads from the wrong offset.
     */
    private int ReadCount;

    private String SourceType;

    private String State;

    /**
     * LastID is separate from ID and has its own slot near the end of the parcel, after State and
     * before Content.
     */
    private long LastID;

    private String Content;

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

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

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }

    public boolean isExtendPopular() {
        return IsExtendPopular;
    }

    public void setExtendPopular(boolean extendPopular) {
        IsExtendPopular = extendPopular;
    }

    public String getArticleType() {
        return ArticleType;
    }

    public void setArticleType(String articleType) {
        ArticleType = articleType;
    }

    public String getLastUpdate() {
        return LastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        LastUpdate = lastUpdate;
    }

    public String getReleaseDate() {
        return ReleaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        ReleaseDate = releaseDate;
    }

    public int getReadCount() {
        return ReadCount;
    }

    public void setReadCount(int readCount) {
        ReadCount = readCount;
    }

    public String getSourceType() {
        return SourceType;
    }

    public void setSourceType(String sourceType) {
        SourceType = sourceType;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public long getLastID() {
        return LastID;
    }

    public void setLastID(long lastID) {
        LastID = lastID;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeString(this.Title);
        dest.writeString(this.FaceImage);
        dest.writeLong(this.UserNumber);
        // The flag is stored as a byte: true writes 1 and false writes 0.
        dest.writeByte(this.IsExtendPopular ? (byte) 1 : (byte) 0);
        dest.writeString(this.ArticleType);
        dest.writeString(this.LastUpdate);
        dest.writeString(this.ReleaseDate);
        dest.writeInt(this.ReadCount);
        dest.writeString(this.SourceType);
        dest.writeString(this.State);
        dest.writeLong(this.LastID);
        dest.writeString(this.Content);
    }

    public LearningPagerInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Parcel carries no field
     * names, so a mismatch assigns values to the wrong fields instead of reporting them by name.
     */
    protected LearningPagerInfo(Parcel in) {
        this.ID = in.readLong();
        this.Title = in.readString();
        this.FaceImage = in.readString();
        this.UserNumber = in.readLong();
        // Any nonzero byte reads back as true, so a written 1 becomes true and a written 0 becomes
        // false.
        this.IsExtendPopular = in.readByte() != 0;
        this.ArticleType = in.readString();
        this.LastUpdate = in.readString();
        this.ReleaseDate = in.readString();
        this.ReadCount = in.readInt();
        this.SourceType = in.readString();
        this.State = in.readString();
        this.LastID = in.readLong();
        this.Content = in.readString();
    }

    public static final Creator<LearningPagerInfo> CREATOR = new Creator<LearningPagerInfo>() {
        @Override
        public LearningPagerInfo createFromParcel(Parcel source) {
            return new LearningPagerInfo(source);
        }

        @Override
        public LearningPagerInfo[] newArray(int size) {
            return new LearningPagerInfo[size];
        }
    };
}
