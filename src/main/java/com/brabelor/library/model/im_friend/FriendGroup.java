/*
 * Models one friend group with its ID, name, type, sort order, default flag and member list,
 * exposed through getters and setters. It parcels the scalar fields first and the FriendMember
 * list last; the Parcel constructor reads them back in that order, rebuilding members with
 * FriendMember.CREATOR.
 */
package com.brabelor.library.model.im_friend;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FriendGroup implements Parcelable {

    private long ID;                   //long	分组ID

    private String GroupName;           //string	分组名

    private String GroupType;          // string	分组类型

    /**
     * Stored as given; no sorting happens in this class.
     */
    private int OrderNumber;          //int	排序号

    private boolean IsDefault;          //bool	是否默认分组

    /**
     * The getter returns this list itself, not a copy, so callers that modify it change the group.
     */
    private List<FriendMember> Members;  //array	好友成员信息

    public String getGroupType() {
        return GroupType;
    }

    public void setGroupType(String groupType) {
        GroupType = groupType;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public int getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        OrderNumber = orderNumber;
    }

    public boolean isDefault() {
        return IsDefault;
    }

    public void setDefault(boolean aDefault) {
        IsDefault = aDefault;
    }

    public List<FriendMember> getMembers() {
        return Members;
    }

    public void setMembers(List<FriendMember> members) {
        Members = members;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeString(this.GroupName);
        dest.writeString(this.GroupType);
        dest.writeInt(this.OrderNumber);
        dest.writeByte(this.IsDefault ? (byte) 1 : (byte) 0);
        // writeTypedList flattens each FriendMember through its own writeToParcel without class
        // names, so the reader must know the element type.
        dest.writeTypedList(this.Members);
    }

    public FriendGroup() {
    }

    protected FriendGroup(Parcel in) {
        this.ID = in.readLong();
        this.GroupName = in.readString();
        this.GroupType = in.readString();
        this.OrderNumber = in.readInt();
        this.IsDefault = in.readByte() != 0;
        // Uses FriendMember.CREATOR to rebuild each element, matching the typed write above;
        // createTypedArrayList yields a new ArrayList.
        this.Members = in.createTypedArrayList(FriendMember.CREATOR);
    }

    public static final Parcelable.Creator<FriendGroup> CREATOR = new Parcelable.Creator<FriendGroup>() {
        @Override
        public FriendGroup createFromParcel(Parcel source) {
            return new FriendGroup(source);
        }

        @Override
        public FriendGroup[] newArray(int size) {
            return new FriendGroup[size];
        }
    };
}
