/*
 * Holds one friend authentication record: the friend's number, type and profile fields together
 * with the authentication content, source title and state, all as mutable bean properties.
 * Instances cross Android Parcels; writeToParcel emits the nine fields as one long followed by
 * eight Strings, and the Parcel constructor called from CREATOR reads them back in the same
 * sequence.
 */
package com.brabelor.library.model.im_friend;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthFriend implements Parcelable {

    /**
     * A long here, unlike the String number in AddFriendParams and AuthFriendParams, so it is
     * written with writeLong and read with readLong.
     */
    private long FriendUserNumber; //long	好友用户编号

    private String FriendType;     //string	好友类型

    private String AuthContent;     //string	认证内容

    private String SourceTitle;     //string	来源标题

    private String MemberShip;      //string	会员身份

    private String NickName;        //string	用户昵称

    private String TrueName;        //string	真实姓名

    private String HeadPortrait;    //string	头像

    /**
     * Declared last and parcelled last, after HeadPortrait; its accessors sit first among the
     * methods, but only the parcel order matters for round trips.
     */
    private String AuthState;      // string	认证状态

    public String getAuthState() {
        return AuthState;
    }

    public void setAuthState(String authState) {
        AuthState = authState;
    }

    public String getTrueName() {
        return TrueName;
    }

    public void setTrueName(String trueName) {
        TrueName = trueName;
    }

    public long getFriendUserNumber() {
        return FriendUserNumber;
    }

    public void setFriendUserNumber(long friendUserNumber) {
        FriendUserNumber = friendUserNumber;
    }

    public String getFriendType() {
        return FriendType;
    }

    public void setFriendType(String friendType) {
        FriendType = friendType;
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

    public String getMemberShip() {
        return MemberShip;
    }

    public void setMemberShip(String memberShip) {
        MemberShip = memberShip;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        HeadPortrait = headPortrait;
    }


    /**
     * Returns 0 because no file descriptors or other special objects are flattened.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: the long first, then the Strings from FriendType through
        // AuthState.
        dest.writeLong(this.FriendUserNumber);
        dest.writeString(this.FriendType);
        dest.writeString(this.AuthContent);
        dest.writeString(this.SourceTitle);
        dest.writeString(this.MemberShip);
        dest.writeString(this.NickName);
        dest.writeString(this.TrueName);
        dest.writeString(this.HeadPortrait);
        dest.writeString(this.AuthState);
    }

    public AuthFriend() {
    }

    /**
     * Mirror of writeToParcel; any field added to one must be added at the same position in the
     * other.
     */
    protected AuthFriend(Parcel in) {
        this.FriendUserNumber = in.readLong();
        this.FriendType = in.readString();
        this.AuthContent = in.readString();
        this.SourceTitle = in.readString();
        this.MemberShip = in.readString();
        this.NickName = in.readString();
        this.TrueName = in.readString();
        this.HeadPortrait = in.readString();
        this.AuthState = in.readString();
    }

    /**
     * Required by Parcelable under exactly this name; newArray only allocates a typed array of
     * nulls.
     */
    public static final Parcelable.Creator<AuthFriend> CREATOR = new Parcelable.Creator<AuthFriend>() {
        @Override
        public AuthFriend createFromParcel(Parcel source) {
            return new AuthFriend(source);
        }

        @Override
        public AuthFriend[] newArray(int size) {
            return new AuthFriend[size];
        }
    };
}
