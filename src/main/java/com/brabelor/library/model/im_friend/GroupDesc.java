/*
 * Wraps a single group type string so it can be passed between Android components as a Parcelable.
 * The parcel holds only that one string, written and read in the same slot.
 */
package com.brabelor.library.model.im_friend;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupDesc implements Parcelable {
    private String GroupType;

    public String getGroupType() {
        return GroupType;
    }

    public void setGroupType(String GroupType) {
        this.GroupType = GroupType;
    }

    public GroupDesc(String GroupType) {
        this.GroupType = GroupType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.GroupType);
    }

    /**
     * Leaves GroupType null. writeToParcel then writes a null string, which the Parcel constructor
     * reads back as null.
     */
    public GroupDesc() {
    }

    protected GroupDesc(Parcel in) {
        this.GroupType = in.readString();
    }

    public static final Creator<GroupDesc> CREATOR = new Creator<GroupDesc>() {
        @Override
        public GroupDesc createFromParcel(Parcel source) {
            return new GroupDesc(source);
        }

        @Override
        public GroupDesc[] newArray(int size) {
            return new GroupDesc[size];
        }
    };
}
