/*
 * Stores one friend group as a Realm row keyed by ID, holding its name, order number, default
 * flag, friend count and friend type. It also passes that group between Android components as a
 * Parcelable. Every getter and setter goes through the realmGet$/realmSet$ accessors, so a
 * Realm-managed proxy can serve them from the database while an unmanaged copy uses its own
 * fields. writeToParcel and the Parcel constructor share one fixed field order.
 */
package com.brabelor.library.model.im_friend;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.GroupInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class GroupInfo extends RealmObject implements Parcelable, GroupInfoRealmProxyInterface {
    /**
     * Primary key, so no two stored groups can share an ID.
     */
    @PrimaryKey
    private long ID;
    private String GroupName;
    private int OrderNumber;
    private boolean IsDefault;
    private int FriendCount;
    private String FriendType;

    public String getFriendType() {
        return realmGet$FriendType();
    }

    public void setFriendType(String FriendType) {
        realmSet$FriendType(FriendType);
    }

    public int getFriendCount() {
        return realmGet$FriendCount();
    }

    public void setFriendCount(int FriendCount) {
        realmSet$FriendCount(FriendCount);
    }

    public long getID() {
        return realmGet$ID();
    }

    public void setID(long ID) {
        realmSet$ID(ID);
    }

    public String getGroupName() {
        return realmGet$GroupName();
    }

    public void setGroupName(String GroupName) {
        realmSet$GroupName(GroupName);
    }

    public int getOrderNumber() {
        return realmGet$OrderNumber();
    }

    public void setOrderNumber(int OrderNumber) {
        realmSet$OrderNumber(OrderNumber);
    }

    public boolean isDefault() {
        return realmGet$IsDefault();
    }

    public void setDefault(boolean aDefault) {
        realmSet$IsDefault(aDefault);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.realmGet$ID());
        dest.writeString(this.realmGet$GroupName());
        dest.writeInt(this.realmGet$OrderNumber());
        dest.writeByte(this.realmGet$IsDefault() ? (byte) 1 : (byte) 0);
        dest.writeInt(this.realmGet$FriendCount());
        dest.writeString(this.realmGet$FriendType());
    }

    /**
     * No-argument constructor that Realm requires. A managed proxy gets its Realm context injected
     * here before any accessor is used.
     */
    public GroupInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds an unmanaged copy from a parcel, reading in write order, and a nonzero IsDefault byte
     * becomes true. Because the values are set through realmSet$, they land in the plain fields of
     * this new instance.
     */
    protected GroupInfo(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$ID(in.readLong());
        this.realmSet$GroupName(in.readString());
        this.realmSet$OrderNumber(in.readInt());
        this.realmSet$IsDefault(in.readByte() != 0);
        this.realmSet$FriendCount(in.readInt());
        this.realmSet$FriendType(in.readString());
    }

    /**
     * Lets Android recreate GroupInfo objects and arrays from parcels.
     */
    public static final Parcelable.Creator<GroupInfo> CREATOR = new Parcelable.Creator<GroupInfo>() {
        @Override
        public GroupInfo createFromParcel(Parcel source) {
            return new GroupInfo(source);
        }

        @Override
        public GroupInfo[] newArray(int size) {
            return new GroupInfo[size];
        }
    };

    /**
     * Plain field accessors that back the getters and setters. A managed proxy overrides them so
     * that reads and writes reach the database.
     */
    @Override
    public int realmGet$FriendCount() {
        return FriendCount;
    }

    @Override
    public String realmGet$FriendType() {
        return FriendType;
    }

    @Override
    public String realmGet$GroupName() {
        return GroupName;
    }

    @Override
    public long realmGet$ID() {
        return ID;
    }

    @Override
    public boolean realmGet$IsDefault() {
        return IsDefault;
    }

    @Override
    public int realmGet$OrderNumber() {
        return OrderNumber;
    }

    @Override
    public void realmSet$FriendCount(int FriendCount) {
        this.FriendCount = FriendCount;
    }

    @Override
    public void realmSet$FriendType(String FriendType) {
        this.FriendType = FriendType;
    }

    @Override
    public void realmSet$GroupName(String GroupName) {
        this.GroupName = GroupName;
    }

    @Override
    public void realmSet$ID(long ID) {
        this.ID = ID;
    }

    @Override
    public void realmSet$IsDefault(boolean IsDefault) {
        this.IsDefault = IsDefault;
    }

    @Override
    public void realmSet$OrderNumber(int OrderNumber) {
        this.OrderNumber = OrderNumber;
    }
}
