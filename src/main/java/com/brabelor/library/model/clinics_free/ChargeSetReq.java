/*
 * Request model for a charge setting: the charge type, a list of time range strings, target user
 * account numbers, an optional service package setup, an optional limited-free setup and a flag
 * that makes the setting the default. The Parcel constructor must consume values in the same order
 * writeToParcel produces them, from ChargeType through SetDefault.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ChargeSetReq implements Parcelable {
    /**
     * 收费类型
     */
    private String ChargeType;

    /**
     * 时间范围，包括开始和结束
     */
    private List<String> Ranges;

    /**
     * 用户账号列表
     */
    private List<Long> UserNumbers;

    /**
     * 服务包设置
     */
    private ChatPackageReq ChatPackage;

    /**
     * 限量免费
     */
    private ChatFree ChatFree;
    /**
     * 是否设置为默认值
     */
    private boolean SetDefault;

    public boolean isSetDefault() {
        return SetDefault;
    }

    public void setSetDefault(boolean setDefault) {
        SetDefault = setDefault;
    }

    public String getChargeType() {
        return ChargeType;
    }

    public void setChargeType(String chargeType) {
        ChargeType = chargeType;
    }

    public List<String> getRanges() {
        return Ranges;
    }

    public void setRanges(List<String> ranges) {
        Ranges = ranges;
    }

    public List<Long> getUserNumbers() {
        return UserNumbers;
    }

    public void setUserNumbers(List<Long> userNumbers) {
        UserNumbers = userNumbers;
    }

    public ChatPackageReq getChatPackage() {
        return ChatPackage;
    }

    public void setChatPackage(ChatPackageReq chatPackage) {
        ChatPackage = chatPackage;
    }

    public ChatFree getChatFree() {
        return ChatFree;
    }

    public void setChatFree(ChatFree chatFree) {
        ChatFree = chatFree;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ChargeType);
        // writeStringList handles the string list directly, and createStringArrayList on the read
        // side builds a new ArrayList from it.
        dest.writeStringList(this.Ranges);
        // UserNumbers goes through the generic writeList, which tags each boxed Long with its type
        // so readList can restore it.
        dest.writeList(this.UserNumbers);
        dest.writeParcelable(this.ChatPackage, flags);
        dest.writeParcelable(this.ChatFree, flags);
        // SetDefault is written last as a byte, 1 for true and 0 for false.
        dest.writeByte(this.SetDefault ? (byte) 1 : (byte) 0);
    }

    public ChargeSetReq() {
    }

    protected ChargeSetReq(Parcel in) {
        this.ChargeType = in.readString();
        this.Ranges = in.createStringArrayList();
        // readList appends into an existing list, so a new ArrayList is assigned first.
        this.UserNumbers = new ArrayList<Long>();
        in.readList(this.UserNumbers, Long.class.getClassLoader());
        this.ChatPackage = in.readParcelable(ChatPackageReq.class.getClassLoader());
        // Both nested setups may be null, and readParcelable returns null where writeParcelable
        // wrote a null.
        this.ChatFree = in.readParcelable(ChatFree.class.getClassLoader());
        this.SetDefault = in.readByte() != 0;
    }

    public static final Creator<ChargeSetReq> CREATOR = new Creator<ChargeSetReq>() {
        @Override
        public ChargeSetReq createFromParcel(Parcel source) {
            return new ChargeSetReq(source);
        }

        @Override
        public ChargeSetReq[] newArray(int size) {
            return new ChargeSetReq[size];
        }
    };
}
