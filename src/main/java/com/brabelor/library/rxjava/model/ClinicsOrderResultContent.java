/*
 * Holds a word string, an audio string, a list of image strings and an audio time, and flattens
 * them into a Parcel in that order. ClinicsOrderResult nests one of these inside itself.
 */
package com.brabelor.library.rxjava.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClinicsOrderResultContent implements Parcelable {
    private String Word;
    private String Audio;
    private List<String> Images;
    private int AudioTime;

    public int getAudioTime() {
        return AudioTime;
    }

    public void setAudioTime(int AudioTime) {
        this.AudioTime = AudioTime;
    }

    public String getWord() {
        return Word;
    }

    public void setWord(String Word) {
        this.Word = Word;
    }

    public String getAudio() {
        return Audio;
    }

    public void setAudio(String Audio) {
        this.Audio = Audio;
    }

    public List<String> getImages() {
        return Images;
    }

    public void setImages(List<String> Images) {
        this.Images = Images;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Word);
        dest.writeString(this.Audio);
        // writeStringList writes the list size and then each string, or -1 for a null list.
        dest.writeStringList(this.Images);
        dest.writeInt(this.AudioTime);
    }

    public ClinicsOrderResultContent() {
    }

    protected ClinicsOrderResultContent(Parcel in) {
        this.Word = in.readString();
        this.Audio = in.readString();
        // createStringArrayList returns a fresh ArrayList, or null when the list was written as
        // null, so getImages can return null after unparcelling.
        this.Images = in.createStringArrayList();
        // AudioTime comes last on both sides. Reading it before the list would take the list's
        // stored size as the time.
        this.AudioTime = in.readInt();
    }

    public static final Creator<ClinicsOrderResultContent> CREATOR = new Creator<ClinicsOrderResultContent>() {
        @Override
        public ClinicsOrderResultContent createFromParcel(Parcel source) {
            return new ClinicsOrderResultContent(source);
        }

        @Override
        public ClinicsOrderResultContent[] newArray(int size) {
            return new ClinicsOrderResultContent[size];
        }
    };
}
