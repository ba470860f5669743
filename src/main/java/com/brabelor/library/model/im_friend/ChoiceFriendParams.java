/*
 * Bundles the settings for choosing friends into a Parcelable: a friend type, a group to disable,
 * the checkedNoCancel and defaultCheckedList user-number lists, a maximum count, a title and a
 * button name. The constructors fill only the type, group and checkedNoCancel; the other public
 * fields are assigned directly. writeToParcel and the Parcel constructor must keep the same
 * seven-field order.
 */
package com.brabelor.library.model.im_friend;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.enums.FriendType;

import java.util.ArrayList;
import java.util.List;

public class ChoiceFriendParams implements Parcelable {

    public FriendType friendType;
    public List<Long> defaultCheckedList;
    public GroupInfo disableGroup;
    public List<Long> checkedNoCancel;
    /**
     * Defaults to 0 and changes only through setMaxCheckedCount or direct assignment; no
     * constructor sets it.
     */
    public int maxCheckedCount = 0;
    public String title;
    public String buttonName;

    protected ChoiceFriendParams(Parcel in) {
        int tmpFriendType = in.readInt();
        // The enum travels as its ordinal with -1 meaning null; ordinal 2, for example, maps back
        // to FriendType.values()[2], so both sides need the same constant order.
        this.friendType = tmpFriendType == -1 ? null : FriendType.values()[tmpFriendType];
        this.disableGroup = in.readParcelable(GroupInfo.class.getClassLoader());
        // Fresh lists are created before readList fills them, so after unparcelling both
        // references point to ArrayList instances rather than null.
        this.checkedNoCancel = new ArrayList<Long>();
        in.readList(this.checkedNoCancel, Long.class.getClassLoader());
        this.defaultCheckedList = new ArrayList<Long>();
        in.readList(this.defaultCheckedList, Long.class.getClassLoader());
        this.maxCheckedCount = in.readInt();
        this.title = in.readString();
        this.buttonName = in.readString();
    }


    public ChoiceFriendParams(FriendType friendType, GroupInfo disableGroup, List<Long> checkedNoCancel) {
        this.friendType = friendType;
        this.disableGroup = disableGroup;
        this.checkedNoCancel = checkedNoCancel;
    }

    /**
     * Resolves to the List overload because null cannot be a long, leaving checkedNoCancel null.
     */
    public ChoiceFriendParams(FriendType friendType) {
        this(friendType, null, null);
    }

    public ChoiceFriendParams(FriendType friendType, long disableUserNumber) {
        this(friendType, null, disableUserNumber);
    }

    public ChoiceFriendParams(FriendType friendType, GroupInfo disableGroup) {
        this(friendType, disableGroup, null);
    }

    /**
     * Wraps the single user number in a new one-element list; for example 1001 gives
     * checkedNoCancel = [1001].
     */
    public ChoiceFriendParams(FriendType friendType, GroupInfo disableGroup, long disableUserNumber) {
        List<Long> disables = new ArrayList<>();
        disables.add(disableUserNumber);
        this.friendType = friendType;
        this.disableGroup = disableGroup;
        this.checkedNoCancel = disables;
    }

    public void setMaxCheckedCount(int maxCheckedCount) {
        this.maxCheckedCount = maxCheckedCount;
    }

    /**
     * Replaces any existing list rather than appending, so only the given number remains.
     */
    public void setCheckedNoCancel(long userNumber) {
        List<Long> disables = new ArrayList<>();
        disables.add(userNumber);
        this.checkedNoCancel = disables;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.friendType == null ? -1 : this.friendType.ordinal());
        dest.writeParcelable(this.disableGroup, flags);
        dest.writeList(this.checkedNoCancel);
        dest.writeList(this.defaultCheckedList);
        dest.writeInt(this.maxCheckedCount);
        dest.writeString(this.title);
        dest.writeString(this.buttonName);

    }

    public static final Parcelable.Creator<ChoiceFriendParams> CREATOR = new Parcelable.Creator<ChoiceFriendParams>() {
        @Override
        public ChoiceFriendParams createFromParcel(Parcel source) {
            return new ChoiceFriendParams(source);
        }

        @Override
        public ChoiceFriendParams[] newArray(int size) {
            return new ChoiceFriendParams[size];
        }
    };
}
