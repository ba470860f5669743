/*
 * Holds a money type, a user number, a name, a rate and an amount, and flattens them into a
 * Parcel. ClinicsOrderInfo keeps a list of these and rebuilds them through CREATOR.
 */
package com.brabelor.library.rxjava.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ClinicsOrderMoney implements Parcelable {
    private String MoneyType;
    private long UserNumber;
    private String TrueName;
    private double Rate;
    private double DeserveMoney;

    public String getMoneyType() {
        return MoneyType;
    }

    public void setMoneyType(String MoneyType) {
        this.MoneyType = MoneyType;
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long UserNumber) {
        this.UserNumber = UserNumber;
    }

    public String getTrueName() {
        return TrueName;
    }

    public void setTrueName(String TrueName) {
        this.TrueName = TrueName;
    }

    public double getRate() {
        return Rate;
    }

    public void setRate(double Rate) {
        this.Rate = Rate;
    }

    public double getDeserveMoney() {
        return DeserveMoney;
    }

    public void setDeserveMoney(double DeserveMoney) {
        this.DeserveMoney = DeserveMoney;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.MoneyType);
        dest.writeLong(this.UserNumber);
        dest.writeString(this.TrueName);
        dest.writeDouble(this.Rate);
        dest.writeDouble(this.DeserveMoney);
    }

    public ClinicsOrderMoney() {
    }

    protected ClinicsOrderMoney(Parcel in) {
        // Rate and DeserveMoney come back exactly as written, because writeDouble stores the full
        // double without rounding.
        this.MoneyType = in.readString();
        this.UserNumber = in.readLong();
        this.TrueName = in.readString();
        this.Rate = in.readDouble();
        this.DeserveMoney = in.readDouble();
    }

    /**
     * ClinicsOrderInfo passes this to createTypedArrayList to rebuild its Money list one element
     * at a time.
     */
    public static final Creator<ClinicsOrderMoney> CREATOR = new Creator<ClinicsOrderMoney>() {
        @Override
        public ClinicsOrderMoney createFromParcel(Parcel source) {
            return new ClinicsOrderMoney(source);
        }

        @Override
        public ClinicsOrderMoney[] newArray(int size) {
            return new ClinicsOrderMoney[size];
        }
    };
}
