/*
 * Describes one bank card, with holder name, account, card and account types, bank name and the
 * LogUrl string, on top of the ID inherited from CommonObject. It overrides the Parcelable methods
 * so that the inherited ID is written first as a long, followed by the six string fields; the
 * protected Parcel constructor reads them back in the same order.
 */
package com.brabelor.library.model.usercenter.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.CommonObject;

/**
 * 银行卡信息
 */

public class BankCardInfo extends CommonObject {
    private String TrueName;
    private String AccountType; //银行卡类别
    private String Account;
    private String BankCardType;
    private String BankName;
    private String LogUrl;


    public String getTrueName() {
        return TrueName;
    }

    public void setTrueName(String trueName) {
        TrueName = trueName;
    }

    public String getAccountType() {
        return AccountType;
    }

    public void setAccountType(String accountType) {
        AccountType = accountType;
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public String getBankCardType() {
        return BankCardType;
    }

    public void setBankCardType(String bankCardType) {
        BankCardType = bankCardType;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getLogUrl() {
        return LogUrl;
    }

    public void setLogUrl(String logUrl) {
        LogUrl = logUrl;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the inherited ID before this class's own fields, one long and then six strings; the
     * constructor relies on this exact layout.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeString(this.TrueName);
        dest.writeString(this.AccountType);
        dest.writeString(this.Account);
        dest.writeString(this.BankCardType);
        dest.writeString(this.BankName);
        dest.writeString(this.LogUrl);
    }

    public BankCardInfo() {
    }

    /**
     * Restores the inherited ID and then the strings in write order; no superclass Parcel
     * constructor is invoked, so ID is assigned directly here.
     */
    protected BankCardInfo(Parcel in) {
        this.ID = in.readLong();
        this.TrueName = in.readString();
        this.AccountType = in.readString();
        this.Account = in.readString();
        this.BankCardType = in.readString();
        this.BankName = in.readString();
        this.LogUrl = in.readString();
    }

    public static final Parcelable.Creator<BankCardInfo> CREATOR = new Parcelable.Creator<BankCardInfo>() {
        @Override
        public BankCardInfo createFromParcel(Parcel source) {
            return new BankCardInfo(source);
        }

        @Override
        public BankCardInfo[] newArray(int size) {
            return new BankCardInfo[size];
        }
    };
}
