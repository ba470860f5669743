/*
 * Holds one notice tied to a share-space entry and one of its comments: the ids of both, sending
 * and receiving user numbers, a further UserNumber, text fields and two deletion flags. It is a
 * plain settable record that Android can flatten and rebuild: writeToParcel writes all fourteen
 * fields in a fixed order, and the protected constructor, reached through CREATOR, reads them back
 * in that same order.
 */
package com.brabelor.library.model.share;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareSpaceNoticeInfo implements Parcelable {
    private long ID;
    private boolean IsAvailable;
    private String CreateDate;
    private long ShareSpaceID;
    /**
     * CommentID and ShareSpaceID are plain longs, so an unset id reads as 0 rather than null.
     */
    private long CommentID;
    private String CommentType;
    private String Remarks;
    private String FaceImage;
    private long FromUserNumber;
    private long ToUserNumber;
    private String Content;
    private long UserNumber;
    /**
     * The two deletion flags are separate booleans, each false on a new instance and each parceled
     * as its own byte.
     */
    private boolean CommentIsDelete;
    private boolean ShareSpaceIsDelete;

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

    public long getCommentID() {
        return CommentID;
    }

    public void setCommentID(long commentID) {
        CommentID = commentID;
    }

    public String getCommentType() {
        return CommentType;
    }

    public void setCommentType(String CommentType) {
        this.CommentType = CommentType;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public void setFaceImage(String FaceImage) {
        this.FaceImage = FaceImage;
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

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }

    public boolean isCommentIsDelete() {
        return CommentIsDelete;
    }

    public void setCommentIsDelete(boolean commentIsDelete) {
        CommentIsDelete = commentIsDelete;
    }

    public boolean isShareSpaceIsDelete() {
        return ShareSpaceIsDelete;
    }

    public void setShareSpaceIsDelete(boolean shareSpaceIsDelete) {
        ShareSpaceIsDelete = shareSpaceIsDelete;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Three booleans go out as single bytes, 1 or 0, at positions two, thirteen and fourteen;
        // any reorder here must be copied into the protected constructor, or the fields after the
        // change read the wrong bytes.
        dest.writeLong(this.ID);
        dest.writeByte(this.IsAvailable ? (byte) 1 : (byte) 0);
        dest.writeString(this.CreateDate);
        dest.writeLong(this.ShareSpaceID);
        dest.writeLong(this.CommentID);
        dest.writeString(this.CommentType);
        dest.writeString(this.Remarks);
        dest.writeString(this.FaceImage);
        dest.writeLong(this.FromUserNumber);
        dest.writeLong(this.ToUserNumber);
        dest.writeString(this.Content);
        dest.writeLong(this.UserNumber);
        dest.writeByte(this.CommentIsDelete ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ShareSpaceIsDelete ? (byte) 1 : (byte) 0);
    }

    public ShareSpaceNoticeInfo() {
    }

    /**
     * Reads each field with the Parcel call matching its write, in write order; reading a long
     * where a byte was written would shift every later field.
     */
    protected ShareSpaceNoticeInfo(Parcel in) {
        this.ID = in.readLong();
        // A test of != 0 turns the stored 1 or 0 back into a boolean, as for the two flags at the
        // end.
        this.IsAvailable = in.readByte() != 0;
        this.CreateDate = in.readString();
        this.ShareSpaceID = in.readLong();
        this.CommentID = in.readLong();
        this.CommentType = in.readString();
        this.Remarks = in.readString();
        this.FaceImage = in.readString();
        this.FromUserNumber = in.readLong();
        this.ToUserNumber = in.readLong();
        this.Content = in.readString();
        this.UserNumber = in.readLong();
        this.CommentIsDelete = in.readByte() != 0;
        this.ShareSpaceIsDelete = in.readByte() != 0;
    }

    /**
     * Android finds this field by name when rebuilding the class from a Parcel; newArray returns
     * an array of nulls of the given size.
     */
    public static final Creator<ShareSpaceNoticeInfo> CREATOR = new Creator<ShareSpaceNoticeInfo>() {
        @Override
        public ShareSpaceNoticeInfo createFromParcel(Parcel source) {
            return new ShareSpaceNoticeInfo(source);
        }

        @Override
        public ShareSpaceNoticeInfo[] newArray(int size) {
            return new ShareSpaceNoticeInfo[size];
        }
    };
}
