/*
 * Order list item for a purchased service package: the buyer's avatar and name, price, package
 * type, display name, creation date, order state and user account number, plus a selection flag.
 * It extends CommonObject and parcels the inherited ID first, then its own fields. The isChecked
 * flag is not parceled, so an item rebuilt from a parcel always starts unchecked.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.CommonObject;

public class ChatPackageOrderRes extends CommonObject {
    /**
     * 用户头像
     */
    private String HeadPortrait;

    /**
     * 用户姓名
     */
    private String TrueName;

    /**
     * 价格
     */
    private double Price;

    /**
     * 购买的服务包类型
     */
    private String PackageType;

    /**
     * 单次服务包则展示购买项目，多次服务包则展示包名
     */
    private String Name;

    /**
     * 创建时间，购买时间
     */
    private String CreateDate;

    /**
     * WaitBuy = "WaitBuy",//购买生成订单
     * Buy = "Buy",//购买成功
     * Stop = "Stop",//关闭服务
     * Expire = "Expire",//到期
     */
    private String OrderState;

    /**
     * 用户账号，跳转点击用户查看详情需要
     */
    private long UserNumber;

    /**
     * 父界面全选取消全选判断标识
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getOrderState() {
        return OrderState;
    }

    public void setOrderState(String orderState) {
        OrderState = orderState;
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        HeadPortrait = headPortrait;
    }

    public String getTrueName() {
        return TrueName;
    }

    public void setTrueName(String trueName) {
        TrueName = trueName;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public String getPackageType() {
        return PackageType;
    }

    public void setPackageType(String packageType) {
        PackageType = packageType;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ID comes from CommonObject and is written as a long at the head of the parcel, so the
        // Parcel constructor must read it first.
        dest.writeLong(this.ID);
        dest.writeString(this.HeadPortrait);
        dest.writeString(this.TrueName);
        // Price is written as a double at full precision rather than as a formatted string.
        dest.writeDouble(this.Price);
        dest.writeString(this.PackageType);
        dest.writeString(this.Name);
        dest.writeString(this.CreateDate);
        // OrderState is kept as the raw string, for example Buy or Expire, with no conversion.
        dest.writeString(this.OrderState);
        dest.writeLong(this.UserNumber);
    }

    public ChatPackageOrderRes() {
    }

    protected ChatPackageOrderRes(Parcel in) {
        // Each field is read in the order writeToParcel wrote it, and isChecked is left at its
        // default of false.
        this.ID = in.readLong();
        this.HeadPortrait = in.readString();
        this.TrueName = in.readString();
        this.Price = in.readDouble();
        this.PackageType = in.readString();
        this.Name = in.readString();
        this.CreateDate = in.readString();
        this.OrderState = in.readString();
        this.UserNumber = in.readLong();
    }

    /**
     * Declared through Parcelable.Creator, the same type the other models reach through the
     * inherited name Creator; Android finds it by the name CREATOR when rebuilding items.
     */
    public static final Parcelable.Creator<ChatPackageOrderRes> CREATOR = new Parcelable.Creator<ChatPackageOrderRes>() {
        @Override
        public ChatPackageOrderRes createFromParcel(Parcel source) {
            return new ChatPackageOrderRes(source);
        }

        @Override
        public ChatPackageOrderRes[] newArray(int size) {
            return new ChatPackageOrderRes[size];
        }
    };
}
