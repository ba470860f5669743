/*
 * Holds a list of user numbers, IsFriendUserNumbers, and passes it through Android Parcels as a
 * generic list of Long values.
 */
package com.brabelor.library.model.im_friend;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FriendCardList implements Parcelable {

    private List<Long> IsFriendUserNumbers;

    public List<Long> getIsFriendUserNumbers() {
        return IsFriendUserNumbers;
    }

    public void setIsFriendUserNumbers(List<Long> isFriendUserNumbers) {
        IsFriendUserNumbers = isFriendUserNumbers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList tags each element with its type, which lets readList rebuild the Long values.
        dest.writeList(this.IsFriendUserNumbers);
    }

    public FriendCardList() {
    }

    /**
     * readList fills a new ArrayList using the Long class loader, so after unparcelling the field
     * is an ArrayList even if another List type was set before.
     */
    protected FriendCardList(Parcel in) {
        this.IsFriendUserNumbers = new ArrayList<Long>();
        in.readList(this.IsFriendUserNumbers, Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<FriendCardList> CREATOR = new Parcelable.Creator<FriendCardList>() {
        @Override
        public FriendCardList createFromParcel(Parcel source) {
            return new FriendCardList(source);
        }

        @Override
        public FriendCardList[] newArray(int size) {
            return new FriendCardList[size];
        }
    };
}
