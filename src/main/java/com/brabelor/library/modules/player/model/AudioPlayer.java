/*
 * Models one audio item both as a record stored in Realm and as a Parcelable that can be passed
 * between Android components. Most fields are plain strings and numbers with getters and setters.
 * Fields marked @Ignore are left out of Realm storage but still travel through the parcel.
 * writeToParcel and the protected Parcel constructor must handle the same fields in the same
 * order, and CREATOR ties that constructor to Android's unparcelling. Column names can also be
 * kept as JSON text in ColumnString and parsed back on demand by getColumnArray.
 */
package com.brabelor.library.modules.player.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brabelor.library.model.cases.StatisticData;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AudioPlayer extends RealmObject implements Parcelable {

    private String AudioSize;
    private int AudioTime;
    private String AudioUrl;
    @Ignore
    private List<Long> ColumnIDs;
    @Ignore
    private List<String> ColumnNames;
    private String Content;
    private String CreateDate;
    /**
     * Realm primary key, so it must be unique among stored AudioPlayer rows.
     */
    @PrimaryKey
    private long ID;
    private boolean IsAvailable;
    private long LastID;
    private String LastUpdate;
    private String ReleaseDate;
    private long SourceID;
    private String SourceName;
    private String SourceType;
    /**
     * Also excluded from Realm, and written through the parcel with writeParcelable, so its type
     * must itself be Parcelable.
     */
    @Ignore
    private com.brabelor.library.model.cases.StatisticData StatisticData;
    private String State;
    private String Title;
    /**
     * Holds the column names as JSON array text. Unlike the non-stored ColumnNames list, this
     * string is persisted, and getColumnArray decodes it.
     */
    private String ColumnString;

    public String getBookUrl() {
        return BookUrl;
    }

    public void setBookUrl(String bookUrl) {
        BookUrl = bookUrl;
    }

    private String BookUrl;

    public AudioPlayer() {
    }

    public void setColumnString(String ColumnString) {
        this.ColumnString = ColumnString;
    }

    public String getColumnString() {
        return ColumnString;
    }

    /**
     * Parses ColumnString with Gson into a string list, returning null rather than an empty list
     * when the text is null or empty. For example, the text ["News","Talk"] yields a two-element
     * list.
     */
    public List<String> getColumnArray() {
        if (TextUtils.isEmpty(ColumnString))
            return null;
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<String> type at runtime, so Gson
        // builds a list of strings.
        Type type = new TypeToken<List<String>>() {
        }.getType();
        // Text that is not a JSON array makes Gson throw a parse exception here, and the exception
        // is not caught.
        return (List<String>) gson.fromJson(ColumnString, type);
    }

    public String getAudioSize() {
        return AudioSize;
    }

    public void setAudioSize(String audioSize) {
        AudioSize = audioSize;
    }

    public int getAudioTime() {
        return AudioTime;
    }

    public void setAudioTime(int audioTime) {
        AudioTime = audioTime;
    }

    public String getAudioUrl() {
        return AudioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        AudioUrl = audioUrl;
    }


    public List<Long> getColumnIDs() {
        return ColumnIDs;
    }

    public void setColumnIDs(List<Long> columnIDs) {
        ColumnIDs = columnIDs;
    }

    public List<String> getColumnNames() {
        return ColumnNames;
    }

    public void setColumnNames(List<String> columnNames) {
        ColumnNames = columnNames;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public boolean isAvailable() {
        return IsAvailable;
    }

    public void setAvailable(boolean available) {
        IsAvailable = available;
    }

    public long getLastID() {
        return LastID;
    }

    public void setLastID(long lastID) {
        LastID = lastID;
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

    public long getSourceID() {
        return SourceID;
    }

    public void setSourceID(long sourceID) {
        SourceID = sourceID;
    }

    public String getSourceName() {
        return SourceName;
    }

    public void setSourceName(String sourceName) {
        SourceName = sourceName;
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

    public StatisticData getStatisticData() {
        return StatisticData;
    }

    public void setStatisticData(com.brabelor.library.model.cases.StatisticData statisticData) {
        StatisticData = statisticData;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.LastID);
        // The nested statistics object is written with the same flags, and a null value is
        // recorded so that it reads back as null.
        dest.writeParcelable(this.StatisticData, flags);
        dest.writeLong(this.ID);
        // The boolean is stored as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.IsAvailable ? (byte) 1 : (byte) 0);
        dest.writeString(this.CreateDate);
        dest.writeString(this.SourceType);
        dest.writeLong(this.SourceID);
        dest.writeString(this.SourceName);
        dest.writeString(this.Title);
        dest.writeString(this.LastUpdate);
        dest.writeString(this.Content);
        dest.writeString(this.ReleaseDate);
        dest.writeString(this.State);
        dest.writeString(this.AudioUrl);
        dest.writeString(this.AudioSize);
        dest.writeInt(this.AudioTime);
        // writeList stores each Long with a type tag, which is why the reader needs Long's class
        // loader.
        dest.writeList(this.ColumnIDs);
        dest.writeStringList(this.ColumnNames);
        dest.writeString(this.ColumnString);
        dest.writeString(this.BookUrl);
    }

    /**
     * Rebuilds an instance from a parcel in exactly the order writeToParcel used. CREATOR calls
     * it.
     */
    protected AudioPlayer(Parcel in) {
        this.LastID = in.readLong();
        // The class loader of the statistics type lets the parcel instantiate that object.
        this.StatisticData = in.readParcelable(StatisticData.class.getClassLoader());
        this.ID = in.readLong();
        this.IsAvailable = in.readByte() != 0;
        this.CreateDate = in.readString();
        this.SourceType = in.readString();
        this.SourceID = in.readLong();
        this.SourceName = in.readString();
        this.Title = in.readString();
        this.LastUpdate = in.readString();
        this.Content = in.readString();
        this.ReleaseDate = in.readString();
        this.State = in.readString();
        this.AudioUrl = in.readString();
        this.AudioSize = in.readString();
        this.AudioTime = in.readInt();
        // readList appends into an existing list, so a fresh ArrayList is created first, and the
        // field is a list rather than null after reading.
        this.ColumnIDs = new ArrayList<Long>();
        in.readList(this.ColumnIDs, Long.class.getClassLoader());
        // createStringArrayList returns a new list, or null when null was written, matching
        // writeStringList.
        this.ColumnNames = in.createStringArrayList();
        this.ColumnString=in.readString();
        this.BookUrl=in.readString();

    }

    /**
     * This is the factory Android requires. createFromParcel hands the parcel to the protected
     * constructor, and newArray makes typed arrays for bulk unparcelling.
     */
    public static final Creator<AudioPlayer> CREATOR = new Creator<AudioPlayer>() {
        @Override
        public AudioPlayer createFromParcel(Parcel source) {
            return new AudioPlayer(source);
        }

        @Override
        public AudioPlayer[] newArray(int size) {
            return new AudioPlayer[size];
        }
    };
}
