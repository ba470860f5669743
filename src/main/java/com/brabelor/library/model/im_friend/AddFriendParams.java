/*
 * Carries the inputs for adding a user as a friend as a mutable bean of seven fields, each reached
 * through its getter and setter. It also crosses Android Parcels: writeToParcel flattens the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so both sequences must change together.
 */
package com.brabelor.library.model.im_friend;

import android.os.Parcel;
import android.os.Parcelable;

public class AddFriendParams implements Parcelable{

    /**
     * Held as a String here, while AuthFriend keeps the same kind of number as a long.
     */
    private String FriendUserNumber; //String	被添加好友用户编号

    private String GroupID;         //String	好友分组ID

    private String Remarks;         //String	好友备注

    private String AuthContent;     //String	认证内容

    private String SourceTitle;     //String	来源标题

    private boolean InPhonebook;     //Boolean	是否加至手机通讯录

    private String SourceData;       //String	来源业务数据

    public String getFriendUserNumber() {
        return FriendUserNumber;
    }

    public void setFriendUserNumber(String friendUserNumber) {
        FriendUserNumber = friendUserNumber;
    }

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String groupID) {
        GroupID = groupID;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getAuthContent() {
        return AuthContent;
    }

    public void setAuthContent(String authContent) {
        AuthContent = authContent;
    }

    public String getSourceTitle() {
        return SourceTitle;
    }

    public void setSourceTitle(String sourceTitle) {
        SourceTitle = sourceTitle;
    }

    public boolean isInPhonebook() {
        return InPhonebook;
    }

    public void setInPhonebook(boolean inPhonebook) {
        InPhonebook = inPhonebook;
    }

    public String getSourceData() {
        return SourceData;
    }

    public void setSourceData(String sourceData) {
        SourceData = sourceData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.FriendUserNumber);
        dest.writeString(this.GroupID);
        dest.writeString(this.Remarks);
        dest.writeString(this.AuthContent);
        dest.writeString(this.SourceTitle);
        // The flag travels as one byte, 1 for true and 0 for false; the Parcel constructor maps
        // any nonzero byte back to true.
        dest.writeByte(this.InPhonebook ? (byte) 1 : (byte) 0);
        dest.writeString(this.SourceData);
    }

    public AddFriendParams() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; reading a String where the
     * byte was written would misalign every field after it.
     */
    protected AddFriendParams(Parcel in) {
        this.FriendUserNumber = in.readString();
        this.GroupID = in.readString();
        this.Remarks = in.readString();
        this.AuthContent = in.readString();
        this.SourceTitle = in.readString();
        this.InPhonebook = in.readByte() != 0;
        this.SourceData = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when rebuilding the object
     * from a Parcel, so the name and modifiers must stay.
     */
    public static final Parcelable.Creator<AddFriendParams> CREATOR = new Parcelable.Creator<AddFriendParams>() {
        @Override
        public AddFriendParams createFromParcel(Parcel source) {
            return new AddFriendParams(source);
        }

        @Override
        public AddFriendParams[] newArray(int size) {
            return new AddFriendParams[size];
        }
    };
}
