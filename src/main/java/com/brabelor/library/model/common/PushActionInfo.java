/*
 * Pairs a push action type with a push message type and moves both through a Parcel by enum
 * ordinal, action first and message second, an order the Parcel constructor must keep.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.enums.PushActionType;

public class PushActionInfo implements Parcelable {
    private PushActionType actionType;
    private PushMessageType messageType;

    public PushActionType getActionType() {
        return actionType;
    }

    public void setActionType(PushActionType actionType) {
        this.actionType = actionType;
    }

    public PushMessageType getMessageType() {
        return messageType;
    }

    public void setMessageType(PushMessageType messageType) {
        this.messageType = messageType;
    }

    public PushActionInfo(PushActionType actionType, PushMessageType messageType) {
        this.actionType = actionType;
        this.messageType = messageType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each enum is stored as its ordinal, with -1 standing for null; for example Card is
        // written as 1 and a missing message type as -1.
        dest.writeInt(this.actionType == null ? -1 : this.actionType.ordinal());
        dest.writeInt(this.messageType != null ? this.messageType.ordinal() : -1);
    }

    public PushActionInfo() {
    }

    protected PushActionInfo(Parcel in) {
        int tmpActionType = in.readInt();
        // Ordinals index straight into values(), so constants must keep their declared order
        // between writing and reading, or a stored number maps to a different constant or falls
        // outside the array.
        this.actionType = tmpActionType == -1 ? null : PushActionType.values()[tmpActionType];
        int tmpMessageType = in.readInt();
        this.messageType = tmpMessageType == -1 ? null : PushMessageType.values()[tmpMessageType];
    }

    public static final Creator<PushActionInfo> CREATOR = new Creator<PushActionInfo>() {
        @Override
        public PushActionInfo createFromParcel(Parcel source) {
            return new PushActionInfo(source);
        }

        @Override
        public PushActionInfo[] newArray(int size) {
            return new PushActionInfo[size];
        }
    };
    /**
     * The ordinal position of each constant is what goes into the Parcel, so reordering or
     * inserting constants changes how stored values read back.
     */
    public enum PushMessageType {
        Notice,//通告
        Card,//名片
        Article,//文章
        LocalHint,//本地提示窗
        Cmd,//命令
        System,//系统消息
        Dialog,//弹窗升级
        Tooltip,//碎片提示
        Other//其它消息
    }

}
