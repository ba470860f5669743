/*
 * Models a node in a tree: each LicensedScopeRes has an ID, a name, an online count and a list of
 * child nodes of the same type. Parceling recurses through the tree, since each child is itself
 * written and read as a LicensedScopeRes.
 */
package com.brabelor.library.model.prescription;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LicensedScopeRes implements Parcelable {

    private long ID;
    private String Name;
    private List<LicensedScopeRes> Children;

    private int OnlineCount;

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public List<LicensedScopeRes> getChildren() {
        return Children;
    }

    public void setChildren(List<LicensedScopeRes> Children) {
        this.Children = Children;
    }

    public int getOnlineCount() {
        return OnlineCount;
    }

    public void setOnlineCount(int OnlineCount) {
        this.OnlineCount = OnlineCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeString(this.Name);
        // writeList writes each child through writeValue, which calls that child's writeToParcel,
        // so the whole subtree is written depth first.
        dest.writeList(this.Children);
        dest.writeInt(this.OnlineCount);
    }

    public LicensedScopeRes() {
    }

    protected LicensedScopeRes(Parcel in) {
        this.ID = in.readLong();
        this.Name = in.readString();
        // The list is created before reading, so a null Children written above comes back as an
        // empty list, and a leaf's empty list stays empty.
        this.Children = new ArrayList<LicensedScopeRes>();
        in.readList(this.Children, LicensedScopeRes.class.getClassLoader());
        this.OnlineCount = in.readInt();
    }

    public static final Creator<LicensedScopeRes> CREATOR = new Creator<LicensedScopeRes>() {
        @Override
        public LicensedScopeRes createFromParcel(Parcel source) {
            return new LicensedScopeRes(source);
        }

        @Override
        public LicensedScopeRes[] newArray(int size) {
            return new LicensedScopeRes[size];
        }
    };
}
