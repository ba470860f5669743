/*
 * Holds a URL, remark text, a title and an audio time on top of the ID inherited from
 * CommonObject, and flattens them into a Parcel. writeToParcel writes the inherited ID itself
 * instead of calling the superclass, so the Parcel constructor reads it back first, in the same
 * slot.
 */
package com.brabelor.library.rxjava.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.CommonObject;

public class ClinicsOrderChatRemark extends CommonObject{
    private String Url;
    private String Remarks;
    private String Title;
    private int AudioTime;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public int getAudioTime() {
        return AudioTime;
    }

    public void setAudioTime(int AudioTime) {
        this.AudioTime = AudioTime;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeString(this.Url);
        dest.writeString(this.Remarks);
        dest.writeString(this.Title);
        dest.writeInt(this.AudioTime);
    }

    public ClinicsOrderChatRemark() {
    }

    /**
     * A changed read order would not fail with an error; each later read would take bytes that
     * belong to another field.
     */
    protected ClinicsOrderChatRemark(Parcel in) {
        this.ID = in.readLong();
        this.Url = in.readString();
        this.Remarks = in.readString();
        this.Title = in.readString();
        this.AudioTime = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform looks this up by name when it turns a Parcel back into this type.
     */
    public static final Parcelable.Creator<ClinicsOrderChatRemark> CREATOR = new Parcelable.Creator<ClinicsOrderChatRemark>() {
        @Override
        public ClinicsOrderChatRemark createFromParcel(Parcel source) {
            return new ClinicsOrderChatRemark(source);
        }

        @Override
        public ClinicsOrderChatRemark[] newArray(int size) {
            return new ClinicsOrderChatRemark[size];
        }
    };
}
