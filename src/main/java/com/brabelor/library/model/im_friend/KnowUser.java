/*
 * Holds a user's type, number, nickname, avatar, IM account, ship string, nested ShipInfo, true
 * name and friend state. It carries these between Android components as a Parcelable. There is no
 * logic beyond accessors and parceling, and the nested ShipInfo travels inside the same parcel.
 */
package com.brabelor.library.model.im_friend;

import android.os.Parcel;
import android.os.Parcelable;

public class KnowUser implements Parcelable {
    private String UserType;
    private long UserNumber;
    private String NickName;
    private String HeadPortrait;
    private String IMAccess;
    private String UserShip;
    // 身份信息
    private ShipInfo Ship;
    private String TrueName;
    private int FriendState;
    public int getFriendState() {
        return FriendState;
    }

    public void setFriendState(int friendState) {
        FriendState = friendState;
    }
    public String getTrueName() {
        return TrueName;
    }

    public void setTrueName(String trueName) {
        TrueName = trueName;
    }
    public ShipInfo getShip() {
        return Ship;
    }

    public void setShip(ShipInfo ship) {
        Ship = ship;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String UserType) {
        this.UserType = UserType;
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long UserNumber) {
        this.UserNumber = UserNumber;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public void setHeadPortrait(String HeadPortrait) {
        this.HeadPortrait = HeadPortrait;
    }

    public String getIMAccess() {
        return IMAccess;
    }

    public void setIMAccess(String IMAccess) {
        this.IMAccess = IMAccess;
    }

    public String getUserShip() {
        return UserShip;
    }

    public void setUserShip(String UserShip) {
        this.UserShip = UserShip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UserType);
        dest.writeLong(this.UserNumber);
        dest.writeString(this.NickName);
        dest.writeString(this.HeadPortrait);
        dest.writeString(this.IMAccess);
        dest.writeString(this.UserShip);
        dest.writeParcelable(this.Ship, flags);
        dest.writeString(this.TrueName);
        dest.writeInt(this.FriendState);
    }

    public KnowUser() {
    }

    /**
     * Reads in write order. Ship needs ShipInfo's class loader so that Android can find its
     * CREATOR when rebuilding the nested object.
     */
    protected KnowUser(Parcel in) {
        this.UserType = in.readString();
        this.UserNumber = in.readLong();
        this.NickName = in.readString();
        this.HeadPortrait = in.readString();
        this.IMAccess = in.readString();
        this.UserShip = in.readString();
        this.Ship = in.readParcelable(ShipInfo.class.getClassLoader());
        this.TrueName = in.readString();
        this.FriendState = in.readInt();
    }

    /**
     * Lets Android recreate KnowUser objects and arrays from parcels.
     */
    public static final Parcelable.Creator<KnowUser> CREATOR = new Parcelable.Creator<KnowUser>() {
        @Override
        public KnowUser createFromParcel(Parcel source) {
            return new KnowUser(source);
        }

        @Override
        public KnowUser[] newArray(int size) {
            return new KnowUser[size];
        }
    };
}
