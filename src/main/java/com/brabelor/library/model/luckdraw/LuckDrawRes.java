/*
 * Holds one result record built on CommonObject: dates, a name, prompt text and image, a money
 * amount, exchange state and type, plus a local isChecked flag. writeToParcel first lets
 * CommonObject write its part, then writes ID and the eight fields declared here. The Parcel
 * constructor calls super(in) and reads them back in exactly that order. isChecked has a getter
 * and setter but is not parceled.
 */
package com.brabelor.library.model.luckdraw;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.CommonObject;

public class LuckDrawRes extends CommonObject {

    private String CreateDate;
    private String Name;
    private String ExchangeDate;
    private String PromptContent;
    private String PromptImage;
    private double Money;
    private String ExchangeState;
    private String ExchangeType;
    /**
     * Not written to or read from the parcel, so a copy rebuilt from a Parcel always starts with
     * false.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getExchangeDate() {
        return ExchangeDate;
    }

    public void setExchangeDate(String exchangeDate) {
        ExchangeDate = exchangeDate;
    }

    public String getPromptImage() {
        return PromptImage;
    }

    public void setPromptImage(String promptImage) {
        PromptImage = promptImage;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getPromptContent() {
        return PromptContent;
    }

    public void setPromptContent(String PromptContent) {
        this.PromptContent = PromptContent;
    }

    public double getMoney() {
        return Money;
    }

    public void setMoney(double Money) {
        this.Money = Money;
    }

    public String getExchangeState() {
        return ExchangeState;
    }

    public void setExchangeState(String ExchangeState) {
        this.ExchangeState = ExchangeState;
    }

    public String getExchangeType() {
        return ExchangeType;
    }

    public void setExchangeType(String ExchangeType) {
        this.ExchangeType = ExchangeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its fields first, and the constructor's super(in) reads them
        // first, so these two calls must keep their positions.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.ID);
        dest.writeString(this.CreateDate);
        dest.writeString(this.Name);
        dest.writeString(this.PromptContent);
        // Money is the only double here and must be read with readDouble at the matching position.
        dest.writeDouble(this.Money);
        dest.writeString(this.ExchangeState);
        dest.writeString(this.ExchangeType);
        // ExchangeDate and PromptImage are written last, after ExchangeType, which is not their
        // declaration order; the reader follows this written order.
        dest.writeString(this.ExchangeDate);
        dest.writeString(this.PromptImage);
    }

    public LuckDrawRes() {
    }

    protected LuckDrawRes(Parcel in) {
        super(in);
        // Reads the ID that writeToParcel wrote right after the superclass data.
        this.ID = in.readLong();
        this.CreateDate = in.readString();
        this.Name = in.readString();
        this.PromptContent = in.readString();
        this.Money = in.readDouble();
        this.ExchangeState = in.readString();
        this.ExchangeType = in.readString();
        this.ExchangeDate = in.readString();
        this.PromptImage = in.readString();
    }

    public static final Parcelable.Creator<LuckDrawRes> CREATOR = new Parcelable.Creator<LuckDrawRes>() {
        @Override
        public LuckDrawRes createFromParcel(Parcel source) {
            return new LuckDrawRes(source);
        }

        @Override
        public LuckDrawRes[] newArray(int size) {
            return new LuckDrawRes[size];
        }
    };
}
