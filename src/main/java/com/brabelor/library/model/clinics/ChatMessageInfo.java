/*
 * Holds one chat message record: numeric and string IDs, sender and receiver strings, chat and
 * message types, text, URL, file name, secret and thumbnail strings, coordinates with an address,
 * an extra string, and several time values. It is a plain bean filled through setters and
 * implements Parcelable so a message can be handed between Android components. writeToParcel
 * flattens all 24 fields in declaration order, and the protected Parcel constructor, reached
 * through CREATOR, reads them back with the same types in the same order.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatMessageInfo implements Parcelable {
    /**
     * The numeric ID is independent of the String MsgID; the class never relates the two.
     */
    private long ID;
    private String CreateDate;
    private String  From;
    private String  To;
    private String  MsgID;
    private String  ChatType;
    /**
     * Timestamp, Created and Modified are longs while CreateDate is a string, and this class
     * performs no conversion between them.
     */
    private long  Timestamp;
    private String  Msg;
    private String  Type;
    /**
     * Length is an int but FileLength is a String; each is copied as given, with no cross-check.
     */
    private int  Length;
    private String  Url;
    private String  FileName;
    private String  Secret;
    private String  Thumb;
    private String  ThumbSecret;
    /**
     * Lat and Lng stay 0.0 when never set and are parceled as doubles, so no precision is lost in
     * the round trip.
     */
    private double  Lat;
    private double  Lng;
    private String  Addr;
    private String  Ext;
    private String  UUID;
    private long  Created;
    private long  Modified;
    private String  FileLength;
    private String  NewUrl;


    public long getID() {
        return ID;
    }

    /**
     * The parameter shadows the field, so this.ID is needed to assign the field.
     */
    public void setID(long ID) {
        this.ID = ID;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getFrom() {
        return From;
    }

    public void setFrom(String from) {
        From = from;
    }

    public String getTo() {
        return To;
    }

    public void setTo(String to) {
        To = to;
    }

    public String getMsgID() {
        return MsgID;
    }

    public void setMsgID(String msgID) {
        MsgID = msgID;
    }

    public String getChatType() {
        return ChatType;
    }

    public void setChatType(String chatType) {
        ChatType = chatType;
    }

    public long getTimestamp() {
        return Timestamp;
    }

    public void setTimestamp(long timestamp) {
        Timestamp = timestamp;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public int getLength() {
        return Length;
    }

    public void setLength(int length) {
        Length = length;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getSecret() {
        return Secret;
    }

    public void setSecret(String secret) {
        Secret = secret;
    }

    public String getThumb() {
        return Thumb;
    }

    public void setThumb(String thumb) {
        Thumb = thumb;
    }

    public String getThumbSecret() {
        return ThumbSecret;
    }

    public void setThumbSecret(String thumbSecret) {
        ThumbSecret = thumbSecret;
    }

    public double getLat() {
        return Lat;
    }

    public void setLat(double lat) {
        Lat = lat;
    }

    public double getLng() {
        return Lng;
    }

    public void setLng(double lng) {
        Lng = lng;
    }

    public String getAddr() {
        return Addr;
    }

    public void setAddr(String addr) {
        Addr = addr;
    }

    public String getExt() {
        return Ext;
    }

    public void setExt(String ext) {
        Ext = ext;
    }

    public String getUUID() {
        return UUID;
    }

    /**
     * As with ID, the parameter shares the field's name, so the this. prefix is required.
     */
    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public long getCreated() {
        return Created;
    }

    public void setCreated(long created) {
        Created = created;
    }

    public long getModified() {
        return Modified;
    }

    public void setModified(long modified) {
        Modified = modified;
    }

    public String getFileLength() {
        return FileLength;
    }

    public void setFileLength(String fileLength) {
        FileLength = fileLength;
    }

    public String getNewUrl() {
        return NewUrl;
    }

    public void setNewUrl(String newUrl) {
        NewUrl = newUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write has a matching read at the same position in the Parcel constructor. Length,
        // for example, is written with writeInt between two strings, so it must be read with
        // readInt at that point or Url and every later field would be misread.
        dest.writeLong(this.ID);
        dest.writeString(this.CreateDate);
        dest.writeString(this.From);
        dest.writeString(this.To);
        dest.writeString(this.MsgID);
        dest.writeString(this.ChatType);
        dest.writeLong(this.Timestamp);
        dest.writeString(this.Msg);
        dest.writeString(this.Type);
        dest.writeInt(this.Length);
        dest.writeString(this.Url);
        dest.writeString(this.FileName);
        dest.writeString(this.Secret);
        dest.writeString(this.Thumb);
        dest.writeString(this.ThumbSecret);
        dest.writeDouble(this.Lat);
        dest.writeDouble(this.Lng);
        dest.writeString(this.Addr);
        dest.writeString(this.Ext);
        dest.writeString(this.UUID);
        dest.writeLong(this.Created);
        dest.writeLong(this.Modified);
        dest.writeString(this.FileLength);
        dest.writeString(this.NewUrl);
    }

    /**
     * Fields start at their defaults: null strings, 0 for the longs and int, and 0.0 for the
     * coordinates.
     */
    public ChatMessageInfo() {
    }

    /**
     * Null strings survive the round trip, because writeString records null and readString returns
     * it.
     */
    protected ChatMessageInfo(Parcel in) {
        this.ID = in.readLong();
        this.CreateDate = in.readString();
        this.From = in.readString();
        this.To = in.readString();
        this.MsgID = in.readString();
        this.ChatType = in.readString();
        this.Timestamp = in.readLong();
        this.Msg = in.readString();
        this.Type = in.readString();
        this.Length = in.readInt();
        this.Url = in.readString();
        this.FileName = in.readString();
        this.Secret = in.readString();
        this.Thumb = in.readString();
        this.ThumbSecret = in.readString();
        this.Lat = in.readDouble();
        this.Lng = in.readDouble();
        this.Addr = in.readString();
        this.Ext = in.readString();
        this.UUID = in.readString();
        this.Created = in.readLong();
        this.Modified = in.readLong();
        this.FileLength = in.readString();
        this.NewUrl = in.readString();
    }

    /**
     * Android finds this creator by its field name when rebuilding a message from a Parcel or
     * allocating a typed array.
     */
    public static final Creator<ChatMessageInfo> CREATOR = new Creator<ChatMessageInfo>() {
        @Override
        public ChatMessageInfo createFromParcel(Parcel source) {
            return new ChatMessageInfo(source);
        }

        @Override
        public ChatMessageInfo[] newArray(int size) {
            return new ChatMessageInfo[size];
        }
    };
}
