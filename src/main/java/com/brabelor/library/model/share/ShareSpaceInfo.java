/*
 * Represents one share-space entry with text fields, images, the user numbers that liked it and
 * its comments, plus an isExpand flag that is never parceled. hasFavort and hasComment treat a
 * null list and an empty list alike, and getCurUserFavortId scans the like list for a given user.
 * writeToParcel and the protected constructor move every other field through a Parcel in one
 * shared order, with comments carried as ShareSpaceCommentInfo through that class's CREATOR.
 */
package com.brabelor.library.model.share;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ShareSpaceInfo implements Parcelable {

    private long ID;
    private String ShareType;
    private String Title;
    private String Introduction;
    private String FaceImage;
    private String JumpUrl;
    private String ArticleID;//资讯文章id
    private String Remarks;
    private List<String> Images;
    private List<Long> LikeUserNumbers;
    private List<ShareSpaceCommentInfo> CommentList;
    private long UserNumber;    //发布晒晒用户id
    private String CreateDate;  //创建时间
    /**
     * Not written to the Parcel, so a copy rebuilt from one always starts with false.
     */
    private boolean isExpand;   //是否展开

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }

    public String getArticleID() {
        return ArticleID;
    }

    public void setArticleID(String articleID) {
        ArticleID = articleID;
    }

    public List<ShareSpaceCommentInfo> getCommentList() {
        return CommentList;
    }

    public void setCommentList(List<ShareSpaceCommentInfo> commentList) {
        CommentList = commentList;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public void setFaceImage(String faceImage) {
        FaceImage = faceImage;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public List<String> getImages() {
        return Images;
    }

    public void setImages(List<String> Images) {
        this.Images = Images;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String Introduction) {
        this.Introduction = Introduction;
    }

    public String getJumpUrl() {
        return JumpUrl;
    }

    public void setJumpUrl(String JumpUrl) {
        this.JumpUrl = JumpUrl;
    }

    public List<Long> getLikeUserNumbers() {
        return LikeUserNumbers;
    }

    public void setLikeUserNumbers(List<Long> LikeUserNumbers) {
        this.LikeUserNumbers = LikeUserNumbers;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public String getShareType() {
        return ShareType;
    }

    public void setShareType(String ShareType) {
        this.ShareType = ShareType;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    /**
     * Both null and empty count as no likes, so callers need not null-check the list first.
     */
    public boolean hasFavort() {
        return LikeUserNumbers != null && LikeUserNumbers.size() > 0;
    }

    public boolean hasComment() {
        return CommentList != null && (CommentList.size() > 0);
    }

    /**
     * Returns the given number itself when it is in the like list, else 0, so a nonzero result
     * means that user has liked the entry. A number of 0 or less skips the scan and yields 0; for
     * example 42 with likes [7, 42] returns 42, and 42 with [7] returns 0.
     */
    public long getCurUserFavortId(long currentUserNumber) {
        if (currentUserNumber > 0 && hasFavort()) {
            for (long pUserNumber : LikeUserNumbers) {
                if (currentUserNumber == pUserNumber) {
                    return pUserNumber;
                }
            }
        }
        return 0;
    }

    public ShareSpaceInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ID first, then seven strings, three lists, UserNumber and CreateDate; the constructor
        // must read in this same order.
        dest.writeLong(this.ID);
        dest.writeString(this.ShareType);
        dest.writeString(this.Title);
        dest.writeString(this.Introduction);
        dest.writeString(this.FaceImage);
        dest.writeString(this.JumpUrl);
        dest.writeString(this.ArticleID);
        dest.writeString(this.Remarks);
        dest.writeStringList(this.Images);
        // writeList tags each element with its type so readList can restore them as Long values.
        dest.writeList(this.LikeUserNumbers);
        // Each comment is flattened with its own writeToParcel; a null list comes back null from
        // createTypedArrayList.
        dest.writeTypedList(this.CommentList);
        dest.writeLong(this.UserNumber);
        dest.writeString(this.CreateDate);
    }

    protected ShareSpaceInfo(Parcel in) {
        this.ID = in.readLong();
        this.ShareType = in.readString();
        this.Title = in.readString();
        this.Introduction = in.readString();
        this.FaceImage = in.readString();
        this.JumpUrl = in.readString();
        this.ArticleID = in.readString();
        this.Remarks = in.readString();
        this.Images = in.createStringArrayList();
        // The list is created before readList fills it, so LikeUserNumbers is a list after
        // unparceling even where it was null when written.
        this.LikeUserNumbers = new ArrayList<Long>();
        in.readList(this.LikeUserNumbers, Long.class.getClassLoader());
        this.CommentList = in.createTypedArrayList(ShareSpaceCommentInfo.CREATOR);
        this.UserNumber = in.readLong();
        this.CreateDate = in.readString();
    }

    public static final Creator<ShareSpaceInfo> CREATOR = new Creator<ShareSpaceInfo>() {
        @Override
        public ShareSpaceInfo createFromParcel(Parcel source) {
            return new ShareSpaceInfo(source);
        }

        @Override
        public ShareSpaceInfo[] newArray(int size) {
            return new ShareSpaceInfo[size];
        }
    };
}
