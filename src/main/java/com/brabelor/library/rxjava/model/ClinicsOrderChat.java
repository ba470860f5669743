/*
 * Holds a chat's long ID and its URL string and moves them through an Android Parcel. The Parcel
 * stores no field names, so writeToParcel and the Parcel constructor must handle the values in the
 * same order: the long first, then the string.
 */
package com.brabelor.library.rxjava.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ClinicsOrderChat implements Parcelable {
    private long ChatID;
    private String Url;

    public long getChatID() {
        return ChatID;
    }

    public void setChatID(long ChatID) {
        this.ChatID = ChatID;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ChatID);
        dest.writeString(this.Url);
    }

    public ClinicsOrderChat() {
    }

    protected ClinicsOrderChat(Parcel in) {
        this.ChatID = in.readLong();
        // A null Url comes back as null, since readString returns null for a string that was
        // written as null.
        this.Url = in.readString();
    }

    public static final Creator<ClinicsOrderChat> CREATOR = new Creator<ClinicsOrderChat>() {
        @Override
        public ClinicsOrderChat createFromParcel(Parcel source) {
            return new ClinicsOrderChat(source);
        }

        @Override
        public ClinicsOrderChat[] newArray(int size) {
            return new ClinicsOrderChat[size];
        }
    };
}
