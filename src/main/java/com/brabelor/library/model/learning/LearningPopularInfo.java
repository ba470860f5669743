/*
 * Holds a popular-list article entry on top of CommonObject and parcels it. writeToParcel writes
 * the inherited ID first, then the nine fields declared here, and the Parcel constructor reads
 * them back in that order. Neither method calls its CommonObject counterpart, so the parcel holds
 * exactly these ten values. PopularColumn parcels lists of these entries through CREATOR, so this
 * layout sits nested inside each column's parcel.
 */
package com.brabelor.library.model.learning;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.CommonObject;

public class LearningPopularInfo extends CommonObject {

    private String Title;

    private String FaceImage;

    private String SourceType;

    private String SourceName;

    private String ReleaseDate;

    private long UserNumber;

    private String Introduction;

    private int ReadCount;

    private long LastID;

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

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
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

    public long getLastID() {
        return LastID;
    }

    public void setLastID(long lastID) {
        LastID = lastID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ID is not declared in this class; it is inherited from CommonObject and must be
        // accessible here for this write and the matching read to compile.
        dest.writeLong(this.ID);
        dest.writeString(this.Title);
        dest.writeString(this.FaceImage);
        dest.writeString(this.SourceType);
        dest.writeString(this.SourceName);
        dest.writeString(this.ReleaseDate);
        // UserNumber goes out as a long and ReadCount as an int; the constructor uses readLong and
        // readInt at the same positions.
        dest.writeLong(this.UserNumber);
        dest.writeString(this.Introduction);
        dest.writeInt(this.ReadCount);
        dest.writeLong(this.LastID);
    }

    public LearningPopularInfo() {
    }

    /**
     * Implicitly runs CommonObject's no-argument constructor rather than a Parcel one, then sets
     * ID from the first long before reading the remaining fields in writeToParcel's order.
     */
    protected LearningPopularInfo(Parcel in) {
        this.ID = in.readLong();
        this.Title = in.readString();
        this.FaceImage = in.readString();
        this.SourceType = in.readString();
        this.SourceName = in.readString();
        this.ReleaseDate = in.readString();
        this.UserNumber = in.readLong();
        this.Introduction = in.readString();
        this.ReadCount = in.readInt();
        this.LastID = in.readLong();
    }

    /**
     * Builds instances through the protected Parcel constructor, including each element when
     * PopularColumn reads its typed ArticleList.
     */
    public static final Parcelable.Creator<LearningPopularInfo> CREATOR = new Parcelable.Creator<LearningPopularInfo>() {
        @Override
        public LearningPopularInfo createFromParcel(Parcel source) {
            return new LearningPopularInfo(source);
        }

        @Override
        public LearningPopularInfo[] newArray(int size) {
            return new LearningPopularInfo[size];
        }
    };
}
