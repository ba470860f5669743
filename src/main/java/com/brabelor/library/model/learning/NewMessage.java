/*
 * Holds a head image string and an int message count, parceled as a string and then an int.
 */
package com.brabelor.library.model.learning;

import android.os.Parcel;
import android.os.Parcelable;

public class NewMessage implements Parcelable {

    private String headImage;

    /**
     * Stored and parceled as a plain int; nothing here checks for negative values.
     */
    private int newMsg;

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public int getNewMsg() {
        return newMsg;
    }

    public void setNewMsg(int newMsg) {
        this.newMsg = newMsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.headImage);
        dest.writeInt(this.newMsg);
    }

    public NewMessage() {
    }

    /**
     * Reads headImage before newMsg, matching writeToParcel; swapping the order on one side alone
     * would misread both fields.
     */
    protected NewMessage(Parcel in) {
        this.headImage = in.readString();
        this.newMsg = in.readInt();
    }

    public static final Creator<NewMessage> CREATOR = new Creator<NewMessage>() {
        @Override
        public NewMessage createFromParcel(Parcel source) {
            return new NewMessage(source);
        }

        @Override
        public NewMessage[] newArray(int size) {
            return new NewMessage[size];
        }
    };
}
