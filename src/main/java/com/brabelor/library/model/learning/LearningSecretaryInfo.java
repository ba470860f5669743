/*
 * Holds a learning entry on top of CommonObject with title, image, user count, an available-date
 * string, introduction, owning column name and ID, and LastID. Unlike LearningPopularInfo, its
 * writeToParcel first delegates to CommonObject.writeToParcel and then writes ID and its own
 * fields. Its Parcel constructor likewise calls super(in) before reading the same sequence, so the
 * parent's data and this class's data share one parcel in a fixed order. The getID and setID
 * overrides work on the inherited ID field directly.
 */
package com.brabelor.library.model.learning;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.CommonObject;

public class LearningSecretaryInfo extends CommonObject{

    private String Title;

    private String FaceImage;

    private long UserNumber;

    /**
     * Kept as text; nothing here parses the date.
     */
    private String SecretaryAvailableDate;

    private String Introduction;

    private String ColumnName;

    private long ColumnID;

    private long LastID;

    @Override
    public long getID() {
        return ID;
    }

    @Override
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

    public String getSecretaryAvailableDate() {
        return SecretaryAvailableDate;
    }

    public void setSecretaryAvailableDate(String secretaryAvailableDate) {
        SecretaryAvailableDate = secretaryAvailableDate;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
    }

    public String getColumnName() {
        return ColumnName;
    }

    public void setColumnName(String columnName) {
        ColumnName = columnName;
    }

    public long getColumnID() {
        return ColumnID;
    }

    public void setColumnID(long columnID) {
        ColumnID = columnID;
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
        // The parent's section must come first, because the Parcel constructor passes the parcel
        // to super(in) before reading anything else. Moving this call would shift every later
        // field.
        super.writeToParcel(dest, flags);
        // ID is also written in this class's own section. The constructor's matching readLong
        // assigns it after super(in) returns, so the object ends with this later value.
        dest.writeLong(this.ID);
        dest.writeString(this.Title);
        dest.writeString(this.FaceImage);
        dest.writeLong(this.UserNumber);
        dest.writeString(this.SecretaryAvailableDate);
        dest.writeString(this.Introduction);
        dest.writeString(this.ColumnName);
        dest.writeLong(this.ColumnID);
        dest.writeLong(this.LastID);
    }

    public LearningSecretaryInfo() {
    }

    /**
     * super(in) consumes the parent's section first, which leaves the read position at this
     * class's first value, ID.
     */
    protected LearningSecretaryInfo(Parcel in) {
        super(in);
        this.ID = in.readLong();
        this.Title = in.readString();
        this.FaceImage = in.readString();
        this.UserNumber = in.readLong();
        this.SecretaryAvailableDate = in.readString();
        this.Introduction = in.readString();
        this.ColumnName = in.readString();
        this.ColumnID = in.readLong();
        this.LastID = in.readLong();
    }

    public static final Parcelable.Creator<LearningSecretaryInfo> CREATOR = new Parcelable.Creator<LearningSecretaryInfo>() {
        @Override
        public LearningSecretaryInfo createFromParcel(Parcel source) {
            return new LearningSecretaryInfo(source);
        }

        @Override
        public LearningSecretaryInfo[] newArray(int size) {
            return new LearningSecretaryInfo[size];
        }
    };
}
