/*
 * Carries the options an app launch is given (a chat type and target user name, an IMPushInfo
 * payload, a music-player flag and an action type/value pair) and moves them across Android
 * components as a Parcelable. writeToParcel and the Parcel constructor form one layout: fields are
 * written and read in the same fixed order, so adding or reordering a field means changing both
 * together. The platform uses CREATOR to rebuild instances from a Parcel.
 */
package com.brabelor.library.model.usercenter;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.modules.emchat.model.IMPushInfo;

public class AppLaunchParams implements Parcelable {
    private int chatType;
    private String toChatUsername;
    private IMPushInfo imPushInfo;
    private boolean openMusicPlayer;
    private String actionType;
    private String actionValue;



    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getActionValue() {
        return actionValue;
    }

    public void setActionValue(String actionValue) {
        this.actionValue = actionValue;
    }

    public boolean isOpenMusicPlayer() {
        return openMusicPlayer;
    }

    public void setOpenMusicPlayer(boolean openMusicPlayer) {
        this.openMusicPlayer = openMusicPlayer;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public String getToChatUsername() {
        return toChatUsername;
    }

    public void setToChatUsername(String toChatUsername) {
        this.toChatUsername = toChatUsername;
    }

    public IMPushInfo getImPushInfo() {
        return imPushInfo;
    }

    public void setImPushInfo(IMPushInfo imPushInfo) {
        this.imPushInfo = imPushInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.chatType);
        dest.writeString(this.toChatUsername);
        // The nested push info is written together with its class name so that readParcelable can
        // rebuild it; a null value is allowed and reads back as null.
        dest.writeParcelable(this.imPushInfo, flags);
        // The flag is stored as one byte, 1 for true and 0 for false; the reading constructor
        // treats any non-zero byte as true.
        dest.writeByte(this.openMusicPlayer ? (byte) 1 : (byte) 0);
        dest.writeString(this.actionType);
        dest.writeString(this.actionValue);
    }

    public AppLaunchParams() {
    }

    protected AppLaunchParams(Parcel in) {
        this.chatType = in.readInt();
        this.toChatUsername = in.readString();
        // The IMPushInfo class loader is passed so that the nested Parcelable's class can be
        // resolved while unmarshalling.
        this.imPushInfo = in.readParcelable(IMPushInfo.class.getClassLoader());
        this.openMusicPlayer = in.readByte() != 0;
        this.actionType = in.readString();
        this.actionValue = in.readString();
    }

    public static final Parcelable.Creator<AppLaunchParams> CREATOR = new Parcelable.Creator<AppLaunchParams>() {
        @Override
        public AppLaunchParams createFromParcel(Parcel source) {
            return new AppLaunchParams(source);
        }

        @Override
        public AppLaunchParams[] newArray(int size) {
            return new AppLaunchParams[size];
        }
    };
}
