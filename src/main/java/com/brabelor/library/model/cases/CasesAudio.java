/*
 * Describes one audio entry of a case (order number, title, URL, size string and duration) and
 * makes it Parcelable so CaseInfo can carry a list of them. Instances come from three places: the
 * five-argument constructor, the empty constructor plus setters, or CREATOR reading a Parcel.
 */
package com.brabelor.library.model.cases;

import android.os.Parcel;
import android.os.Parcelable;

public class CasesAudio implements Parcelable {

    /**
     * Sets every field at once. The fields are declared below it, which Java allows because member
     * declaration order does not affect assignment in a constructor.
     */
    public CasesAudio(int orderNumber, String title, String audioUrl, String audioSize, int audioTime) {
        OrderNumber = orderNumber;
        Title = title;
        AudioUrl = audioUrl;
        AudioSize = audioSize;
        AudioTime = audioTime;
    }

    private int OrderNumber;
    private String Title;
    private String AudioUrl;
    private String AudioSize;
    private int AudioTime;

    public int getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        OrderNumber = orderNumber;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getAudioUrl() {
        return AudioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        AudioUrl = audioUrl;
    }

    public String getAudioSize() {
        return AudioSize;
    }

    public void setAudioSize(String audioSize) {
        AudioSize = audioSize;
    }

    public int getAudioTime() {
        return AudioTime;
    }

    public void setAudioTime(int audioTime) {
        AudioTime = audioTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes order number, title, URL, size and duration in that order. CaseInfo stores these
     * entries with writeTypedList, so no class name precedes them, and the reader must match this
     * layout exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.OrderNumber);
        dest.writeString(this.Title);
        dest.writeString(this.AudioUrl);
        dest.writeString(this.AudioSize);
        dest.writeInt(this.AudioTime);
    }

    public CasesAudio() {
    }

    protected CasesAudio(Parcel in) {
        this.OrderNumber = in.readInt();
        this.Title = in.readString();
        this.AudioUrl = in.readString();
        this.AudioSize = in.readString();
        this.AudioTime = in.readInt();
    }

    public static final Creator<CasesAudio> CREATOR = new Creator<CasesAudio>() {
        @Override
        public CasesAudio createFromParcel(Parcel source) {
            return new CasesAudio(source);
        }

        @Override
        public CasesAudio[] newArray(int size) {
            return new CasesAudio[size];
        }
    };
}
