/*
 * Holds one comment on a share-space entry: its id, an availability flag, a creation date, the
 * entry id, sending and receiving user numbers, content and type. Fields are set and read through
 * plain accessors, flattened to a Parcel by writeToParcel, then rebuilt by the protected
 * constructor through CREATOR. ShareSpaceInfo rebuilds whole lists of these through that same
 * CREATOR.
 */
package com.brabelor.library.model.share;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareSpaceCommentInfo implements Parcelable {

    private long ID;
    private boolean IsAvailable;
    private String CreateDate;
    private long ShareSpaceID;        //晒晒id
    private long FromUserNumber;  //评论人
    private long ToUserNumber;    //被评论人
    private String Content;   //内容
    private String CommentType;   //评论类型

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public boolean isIsAvailable() {
        return IsAvailable;
    }

    public void setIsAvailable(boolean IsAvailable) {
        this.IsAvailable = IsAvailable;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public long getShareSpaceID() {
        return ShareSpaceID;
    }

    public void setShareSpaceID(long ShareSpaceID) {
        this.ShareSpaceID = ShareSpaceID;
    }

    public long getFromUserNumber() {
        return FromUserNumber;
    }

    public void setFromUserNumber(long FromUserNumber) {
        this.FromUserNumber = FromUserNumber;
    }

    public long getToUserNumber() {
        return ToUserNumber;
    }

    public void setToUserNumber(long ToUserNumber) {
        this.ToUserNumber = ToUserNumber;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getCommentType() {
        return CommentType;
    }

    public void setCommentType(String CommentType) {
        this.CommentType = CommentType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out as ID, the flag, the date, three longs, then two strings; the Parcel
        // constructor must mirror this field for field.
        dest.writeLong(this.ID);
        // The flag travels as a single byte, 1 for true and 0 for false, matching the != 0 test on
        // read.
        dest.writeByte(this.IsAvailable ? (byte) 1 : (byte) 0);
        dest.writeString(this.CreateDate);
        dest.writeLong(this.ShareSpaceID);
        dest.writeLong(this.FromUserNumber);
        dest.writeLong(this.ToUserNumber);
        dest.writeString(this.Content);
        dest.writeString(this.CommentType);
    }

    public ShareSpaceCommentInfo() {
    }

    protected ShareSpaceCommentInfo(Parcel in) {
        this.ID = in.readLong();
        // Any nonzero byte counts as true, so only the 0 written for false restores false.
        this.IsAvailable = in.readByte() != 0;
        this.CreateDate = in.readString();
        this.ShareSpaceID = in.readLong();
        this.FromUserNumber = in.readLong();
        this.ToUserNumber = in.readLong();
        this.Content = in.readString();
        this.CommentType = in.readString();
    }

    /**
     * Used both by Android when unparceling this class alone and by ShareSpaceInfo to rebuild its
     * typed comment list.
     */
    public static final Creator<ShareSpaceCommentInfo> CREATOR = new Creator<ShareSpaceCommentInfo>() {
        @Override
        public ShareSpaceCommentInfo createFromParcel(Parcel source) {
            return new ShareSpaceCommentInfo(source);
        }

        @Override
        public ShareSpaceCommentInfo[] newArray(int size) {
            return new ShareSpaceCommentInfo[size];
        }
    };
}
