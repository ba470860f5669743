/*
 * Bundles an expiry int, a free count, a free-type string and a list of Long user IDs, and copies
 * them through an Android Parcel. writeToParcel writes them as Expire, FreeNumber, FreeType,
 * UserList, and the Parcel constructor reads them back in that same order. CREATOR wraps that
 * constructor for Android's unparceling, so changing the order in only one of the two methods
 * breaks the other.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SetClinicsFreeListReq implements Parcelable {
    private int Expire;
    private int FreeNumber;
    private String FreeType;
    private List<Long> UserList;

    public int getExpire() {
        return Expire;
    }

    public void setExpire(int expire) {
        Expire = expire;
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

    public List<Long> getUserList() {
        return UserList;
    }

    public void setUserList(List<Long> userList) {
        UserList = userList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Expire);
        dest.writeInt(this.FreeNumber);
        dest.writeString(this.FreeType);
        dest.writeList(this.UserList);
    }

    public SetClinicsFreeListReq() {
    }

    /**
     * These reads must mirror writeToParcel: two ints, a string, then the list. Both leading
     * fields are plain ints, so swapping their reads would raise no error; an Expire of 30 with a
     * FreeNumber of 5 would simply come back reversed.
     */
    protected SetClinicsFreeListReq(Parcel in) {
        this.Expire = in.readInt();
        this.FreeNumber = in.readInt();
        this.FreeType = in.readString();
        // readList appends into an existing list, so UserList is created before the read and is
        // non-null after unparceling.
        this.UserList = new ArrayList<Long>();
        in.readList(this.UserList, Long.class.getClassLoader());
    }

    public static final Creator<SetClinicsFreeListReq> CREATOR = new Creator<SetClinicsFreeListReq>() {
        @Override
        public SetClinicsFreeListReq createFromParcel(Parcel source) {
            return new SetClinicsFreeListReq(source);
        }

        @Override
        public SetClinicsFreeListReq[] newArray(int size) {
            return new SetClinicsFreeListReq[size];
        }
    };
}
