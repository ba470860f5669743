/*
 * Wraps one boolean, IsBlack, so it can be parcelled, sending it as a single byte through
 * writeToParcel and reading it back via CREATOR.
 */
package com.brabelor.library.model.im_friend;

import android.os.Parcel;
import android.os.Parcelable;

public class BlackInFriend implements Parcelable {

    private boolean IsBlack;

    public boolean isBlack() {
        return IsBlack;
    }

    public void setBlack(boolean black) {
        IsBlack = black;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as 1 or 0; the Parcel constructor turns any nonzero byte into true, so a byte of
        // 2 would also read as true.
        dest.writeByte(this.IsBlack ? (byte) 1 : (byte) 0);
    }

    public BlackInFriend() {
    }

    protected BlackInFriend(Parcel in) {
        this.IsBlack = in.readByte() != 0;
    }

    public static final Parcelable.Creator<BlackInFriend> CREATOR = new Parcelable.Creator<BlackInFriend>() {
        @Override
        public BlackInFriend createFromParcel(Parcel source) {
            return new BlackInFriend(source);
        }

        @Override
        public BlackInFriend[] newArray(int size) {
            return new BlackInFriend[size];
        }
    };
}
