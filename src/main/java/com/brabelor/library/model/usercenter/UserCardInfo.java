/*
 * Pairs two UserCardForCarder values, a sender and a carder, with an extension string, as a
 * Parcelable built on CommonObject. The parcel layout is the CommonObject part, then Sender,
 * Carder, ext and finally the inherited ID. The Parcel constructor reads them back in that order.
 */
package com.brabelor.library.model.usercenter;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.CommonObject;
import com.brabelor.library.model.im_friend.UserCardForCarder;

public class UserCardInfo extends CommonObject {


    /**
     * Sender and Carder share the UserCardForCarder type; in the parcel they are told apart only
     * by position.
     */
    private UserCardForCarder Sender;

    private UserCardForCarder Carder;

    private String ext;

    public UserCardForCarder getSender() {
        return Sender;
    }

    public void setSender(UserCardForCarder sender) {
        Sender = sender;
    }

    public UserCardForCarder getCarder() {
        return Carder;
    }

    public void setCarder(UserCardForCarder carder) {
        Carder = carder;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.Sender, flags);
        dest.writeParcelable(this.Carder, flags);
        dest.writeString(this.ext);
        // ID is written after ext, so the constructor must also read it last.
        dest.writeLong(this.ID);
    }

    public UserCardInfo() {
    }

    protected UserCardInfo(Parcel in) {
        super(in);
        // Either value may be null, because readParcelable returns null when null was written.
        this.Sender = in.readParcelable(UserCardForCarder.class.getClassLoader());
        this.Carder = in.readParcelable(UserCardForCarder.class.getClassLoader());
        this.ext = in.readString();
        this.ID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UserCardInfo> CREATOR = new Parcelable.Creator<UserCardInfo>() {
        @Override
        public UserCardInfo createFromParcel(Parcel source) {
            return new UserCardInfo(source);
        }

        @Override
        public UserCardInfo[] newArray(int size) {
            return new UserCardInfo[size];
        }
    };
}
