/*
 * Response model telling the client whether a consultation can be sent for free, with the free
 * count, free type, an expiry kept as a string and an optional service package. Values are
 * parceled in the order CanSend, FreeNumber, FreeType, ExpireDate, CanUseService, and the Parcel
 * constructor reads them back in exactly that order.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.ChatPackageInfoForCanUseService;

public class CanSendClinicsFreeRes implements Parcelable {
    /**
     * 是否可以发送;true则跳过收费界面跳到免费
     */
    private boolean CanSend;

    /**
     * 免费咨询次数,
     */
    private int FreeNumber;

    /**
     * 免费类型
     */
    private String FreeType;

    /**
     * 免费到期时间
     */
    private String ExpireDate;
    /**
     * 存在则证明可以使用该服务包，不存在则不可以
     */
    private ChatPackageInfoForCanUseService CanUseService;

    public ChatPackageInfoForCanUseService getCanUseService() {
        return CanUseService;
    }

    public void setCanUseService(ChatPackageInfoForCanUseService canUseService) {
        CanUseService = canUseService;
    }


    public boolean isCanSend() {
        return CanSend;
    }

    public void setCanSend(boolean canSend) {
        CanSend = canSend;
    }

    public int getFreeNumber() {
        return FreeNumber;
    }

    public void setFreeNumber(int freeNumber) {
        FreeNumber = freeNumber;
    }

    public String getFreeType() {
        return FreeType;
    }

    public void setFreeType(String freeType) {
        FreeType = freeType;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public String getExpireDate() {
        return ExpireDate;
    }

    public void setExpireDate(String expireDate) {
        ExpireDate = expireDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // CanSend is stored as a single byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.CanSend ? (byte) 1 : (byte) 0);
        dest.writeInt(this.FreeNumber);
        dest.writeString(this.FreeType);
        dest.writeString(this.ExpireDate);
        // A null CanUseService is written as a null marker and read back as null, so the meaning
        // that no usable service package exists is kept.
        dest.writeParcelable(this.CanUseService, flags);
    }

    public CanSendClinicsFreeRes() {
    }

    protected CanSendClinicsFreeRes(Parcel in) {
        this.CanSend = in.readByte() != 0;
        this.FreeNumber = in.readInt();
        this.FreeType = in.readString();
        this.ExpireDate = in.readString();
        // The nested class's loader is needed so readParcelable can resolve
        // ChatPackageInfoForCanUseService.
        this.CanUseService = in.readParcelable(ChatPackageInfoForCanUseService.class.getClassLoader());
    }

    public static final Creator<CanSendClinicsFreeRes> CREATOR = new Creator<CanSendClinicsFreeRes>() {
        @Override
        public CanSendClinicsFreeRes createFromParcel(Parcel source) {
            return new CanSendClinicsFreeRes(source);
        }

        @Override
        public CanSendClinicsFreeRes[] newArray(int size) {
            return new CanSendClinicsFreeRes[size];
        }
    };
}
