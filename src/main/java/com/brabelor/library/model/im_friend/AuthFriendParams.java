/*
 * Carries the inputs for an authentication decision on a user: the user number, the group and
 * remark to apply, plus the state and comment given. It is a five-String bean that parcels its
 * fields in declaration order and rebuilds them in that order through CREATOR.
 */
package com.brabelor.library.model.im_friend;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthFriendParams implements Parcelable {

    private String FriendUserNumber; //String	要认证的用户编号

    private String GroupID;         //String	好友分组ID

    private String Remarks;         //String	好友备注

    /**
     * Kept as a free String; no accepted values are checked here.
     */
    private String AuthState;       //String	认证状态

    private String AuthIdeas;        //String	认证意见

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

    public String getAuthState() {
        return AuthState;
    }

    public void setAuthState(String authState) {
        AuthState = authState;
    }

    public String getAuthIdeas() {
        return AuthIdeas;
    }

    public void setAuthIdeas(String authIdeas) {
        AuthIdeas = authIdeas;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All five fields are Strings, so writeString is used throughout and null values come back
        // as null.
        dest.writeString(this.FriendUserNumber);
        dest.writeString(this.GroupID);
        dest.writeString(this.Remarks);
        dest.writeString(this.AuthState);
        dest.writeString(this.AuthIdeas);
    }

    public AuthFriendParams() {
    }

    /**
     * Reads the five Strings back in the order they were written; swapping two lines would
     * silently swap their values.
     */
    protected AuthFriendParams(Parcel in) {
        this.FriendUserNumber = in.readString();
        this.GroupID = in.readString();
        this.Remarks = in.readString();
        this.AuthState = in.readString();
        this.AuthIdeas = in.readString();
    }

    /**
     * Parcelable lookup field; keep its name and its public static final modifiers.
     */
    public static final Parcelable.Creator<AuthFriendParams> CREATOR = new Parcelable.Creator<AuthFriendParams>() {
        @Override
        public AuthFriendParams createFromParcel(Parcel source) {
            return new AuthFriendParams(source);
        }

        @Override
        public AuthFriendParams[] newArray(int size) {
            return new AuthFriendParams[size];
        }
    };
}
