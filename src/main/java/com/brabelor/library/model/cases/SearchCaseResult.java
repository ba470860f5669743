/*
 * Groups three lists (MavinInfo, CaseInfo and AudioPlayer entries) into one Parcelable so they
 * travel together. writeToParcel writes them as typed lists in that order, and the Parcel
 * constructor rebuilds each list with its element's CREATOR, so a null list comes back null and an
 * empty list comes back empty.
 */
package com.brabelor.library.model.cases;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.modules.player.model.AudioPlayer;

import java.util.List;

public class SearchCaseResult implements Parcelable {


    public static final Creator<SearchCaseResult> CREATOR = new Creator<SearchCaseResult>() {
        @Override
        public SearchCaseResult createFromParcel(Parcel source) {
            return new SearchCaseResult(source);
        }

        @Override
        public SearchCaseResult[] newArray(int size) {
            return new SearchCaseResult[size];
        }
    };
    private List<MavinInfo> Mavin;
    private List<CaseInfo> Cases;
    private List<AudioPlayer> Audio;

    public List<AudioPlayer> getAudio() {
        return Audio;
    }

    public void setAudio(List<AudioPlayer> audio) {
        Audio = audio;
    }

    public List<CaseInfo> getCases() {
        return Cases;
    }

    public void setCases(List<CaseInfo> Cases) {
        this.Cases = Cases;
    }

    public List<MavinInfo> getMavin() {
        return Mavin;
    }

    public void setMavin(List<MavinInfo> mavin) {
        Mavin = mavin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Typed lists carry no class names, so each list must be rebuilt with the CREATOR of
        // exactly the element type written at the same position.
        dest.writeTypedList(this.Mavin);
        dest.writeTypedList(this.Cases);
        dest.writeTypedList(this.Audio);
    }

    public SearchCaseResult() {
    }

    protected SearchCaseResult(Parcel in) {
        this.Mavin = in.createTypedArrayList(MavinInfo.CREATOR);
        this.Cases = in.createTypedArrayList(CaseInfo.CREATOR);
        this.Audio = in.createTypedArrayList(AudioPlayer.CREATOR);
    }
}
