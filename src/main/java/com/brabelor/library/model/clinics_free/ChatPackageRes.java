/*
 * Holds one chat package offer as plain fields with getters and setters, and lets it cross Android
 * component or process boundaries as a Parcelable. writeToParcel writes the ten fields in a fixed
 * order, and the Parcel constructor reads them back in that same order. Any field that is added,
 * removed or reordered must change in both places together. The CREATOR is how Android rebuilds
 * instances, including inside ClinicsChatPackageRes.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatPackageRes implements Parcelable {
    private int Expire;
    private String Name;
    private String PackageType;
    private double Price;
    private boolean IsBuy;
    private boolean NeedEnd;
    private boolean CanBuy;
    private String ExpireType;
    private int TxtCount;
    private boolean State;

    public int getTxtCount() {
        return TxtCount;
    }

    public void setTxtCount(int txtCount) {
        TxtCount = txtCount;
    }

    public boolean isState() {
        return State;
    }

    public void setState(boolean state) {
        State = state;
    }

    public String getExpireType() {
        return ExpireType;
    }

    public void setExpireType(String expireType) {
        ExpireType = expireType;
    }

    public boolean isCanBuy() {
        return CanBuy;
    }

    public void setCanBuy(boolean canBuy) {
        CanBuy = canBuy;
    }

    public boolean isNeedEnd() {
        return NeedEnd;
    }

    public void setNeedEnd(boolean needEnd) {
        NeedEnd = needEnd;
    }

    public int getExpire() {
        return Expire;
    }

    public void setExpire(int expire) {
        Expire = expire;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPackageType() {
        return PackageType;
    }

    public void setPackageType(String packageType) {
        PackageType = packageType;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public boolean isBuy() {
        return IsBuy;
    }

    public void setBuy(boolean buy) {
        IsBuy = buy;
    }

    /**
     * Returns 0 because no field is a file descriptor, so no special contents flag applies.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean is written as one byte, 1 for true and 0 for false. Strings may be null,
     * because Parcel.writeString records that, so a null Name comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Expire);
        dest.writeString(this.Name);
        dest.writeString(this.PackageType);
        dest.writeDouble(this.Price);
        dest.writeByte(this.IsBuy ? (byte) 1 : (byte) 0);
        dest.writeByte(this.NeedEnd ? (byte) 1 : (byte) 0);
        dest.writeByte(this.CanBuy ? (byte) 1 : (byte) 0);
        dest.writeString(this.ExpireType);
        dest.writeInt(this.TxtCount);
        dest.writeByte(this.State ? (byte) 1 : (byte) 0);
    }

    /**
     * No-argument constructor; fields keep the Java defaults of 0, 0.0, false and null.
     */
    public ChatPackageRes() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, because a mismatch would
     * shift every later read onto the wrong bytes. Any nonzero byte counts as true.
     */
    protected ChatPackageRes(Parcel in) {
        this.Expire = in.readInt();
        this.Name = in.readString();
        this.PackageType = in.readString();
        this.Price = in.readDouble();
        this.IsBuy = in.readByte() != 0;
        this.NeedEnd = in.readByte() != 0;
        this.CanBuy = in.readByte() != 0;
        this.ExpireType = in.readString();
        this.TxtCount = in.readInt();
        this.State = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild single instances and arrays; ClinicsChatPackageRes passes it to
     * createTypedArrayList for its DayList.
     */
    public static final Creator<ChatPackageRes> CREATOR = new Creator<ChatPackageRes>() {
        @Override
        public ChatPackageRes createFromParcel(Parcel source) {
            return new ChatPackageRes(source);
        }

        @Override
        public ChatPackageRes[] newArray(int size) {
            return new ChatPackageRes[size];
        }
    };
}
