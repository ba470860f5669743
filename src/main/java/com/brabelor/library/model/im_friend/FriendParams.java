/*
 * Bundles a chat type and friend type with a user number, remark, group ID and name, IM account
 * and special-care flag, so they can be passed between Android components as a Parcelable. It has
 * no persistence. The only logic is in parceling, where the two enums travel as ordinals and -1
 * stands for null.
 */
package com.brabelor.library.model.im_friend;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.enums.ChatType;
import com.brabelor.library.model.enums.FriendType;

/**
 * 当前会话对象信息
 */

public class FriendParams implements Parcelable {
    private ChatType chatType;// 聊天类型
    private FriendType friendType;// 朋友类型
    private String userNumber;// 朋友来源ID
    private String remark;// 朋友备注
    private String groupID;// 朋友所在分组ID
    private String groupName;// 朋友所在分组名称
    private String IMAccess;
    private boolean SpecialCare;

    public boolean isSpecialCare() {
        return SpecialCare;
    }

    public void setSpecialCare(boolean specialCare) {
        SpecialCare = specialCare;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getIMAccess() {
        return IMAccess;
    }

    public void setIMAccess(String IMAccess) {
        this.IMAccess = IMAccess;
    }

    public FriendType getFriendType() {
        return friendType;
    }

    public void setFriendType(FriendType friendType) {
        this.friendType = friendType;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userNumber);
        dest.writeString(this.remark);
        dest.writeString(this.groupID);
        dest.writeString(this.groupName);
        dest.writeString(this.IMAccess);
        dest.writeInt(this.friendType == null ? -1 : this.friendType.ordinal());
        dest.writeInt(this.chatType == null ? -1 : this.chatType.ordinal());
        dest.writeByte(this.SpecialCare ? (byte) 1 : (byte) 0);
    }

    public FriendParams() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    protected FriendParams(Parcel in) {
        this.userNumber = in.readString();
        this.remark = in.readString();
        this.groupID = in.readString();
        this.groupName = in.readString();
        this.IMAccess = in.readString();
        // An ordinal is mapped back through values(), so -1 gives null and 2 gives the third
        // declared constant. Both sides must use the same enum declaration, or the value shifts to
        // a different constant.
        int tmpFriendType = in.readInt();
        this.friendType = tmpFriendType == -1 ? null : FriendType.values()[tmpFriendType];
        int tmpChatType = in.readInt();
        this.chatType = tmpChatType == -1 ? null : ChatType.values()[tmpChatType];
        this.SpecialCare = in.readByte() != 0;
    }

    /**
     * Used by Android to recreate FriendParams from a parcel or to allocate an array of them.
     */
    public static final Parcelable.Creator<FriendParams> CREATOR = new Parcelable.Creator<FriendParams>() {
        @Override
        public FriendParams createFromParcel(Parcel source) {
            return new FriendParams(source);
        }

        @Override
        public FriendParams[] newArray(int size) {
            return new FriendParams[size];
        }
    };
}
