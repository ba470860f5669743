/*
 * Groups three single ChatPackageRes entries (Text, Voice, Video) and a list of them in DayList,
 * and parcels the whole tree. Each single entry is written with writeParcelable, which stores the
 * class name and allows null. The list is written with writeTypedList, which stores only the count
 * and each element's own fields. The Parcel constructor mirrors that order, using ChatPackageRes's
 * class loader for the single entries and its CREATOR for the list.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClinicsChatPackageRes implements Parcelable {
    private ChatPackageRes Text;
    private ChatPackageRes Voice;
    private ChatPackageRes Video;
    private List<ChatPackageRes> DayList;

    public ChatPackageRes getText() {
        return Text;
    }

    public void setText(ChatPackageRes text) {
        Text = text;
    }

    public ChatPackageRes getVoice() {
        return Voice;
    }

    public void setVoice(ChatPackageRes voice) {
        Voice = voice;
    }

    public ChatPackageRes getVideo() {
        return Video;
    }

    public void setVideo(ChatPackageRes video) {
        Video = video;
    }

    public List<ChatPackageRes> getDayList() {
        return DayList;
    }

    public void setDayList(List<ChatPackageRes> dayList) {
        DayList = dayList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.Text, flags);
        dest.writeParcelable(this.Voice, flags);
        dest.writeParcelable(this.Video, flags);
        dest.writeTypedList(this.DayList);
    }

    public ClinicsChatPackageRes() {
    }

    /**
     * A null DayList was written as a count of -1, so createTypedArrayList returns null here
     * rather than an empty list; null single entries likewise come back as null.
     */
    protected ClinicsChatPackageRes(Parcel in) {
        this.Text = in.readParcelable(ChatPackageRes.class.getClassLoader());
        this.Voice = in.readParcelable(ChatPackageRes.class.getClassLoader());
        this.Video = in.readParcelable(ChatPackageRes.class.getClassLoader());
        this.DayList = in.createTypedArrayList(ChatPackageRes.CREATOR);
    }

    public static final Creator<ClinicsChatPackageRes> CREATOR = new Creator<ClinicsChatPackageRes>() {
        @Override
        public ClinicsChatPackageRes createFromParcel(Parcel source) {
            return new ClinicsChatPackageRes(source);
        }

        @Override
        public ClinicsChatPackageRes[] newArray(int size) {
            return new ClinicsChatPackageRes[size];
        }
    };
}
