/*
 * Holds three boolean flags named Text, Voice and Video and parcels them as three bytes.
 * writeToParcel and the protected Parcel constructor handle them in the order Text, Voice, Video,
 * and CREATOR rebuilds instances from that layout.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatPackageInfoForCanUseService implements Parcelable{
    /**
     * Text : true
     * Voice : true
     * Video : true
     */

    private boolean Text;
    private boolean Voice;
    private boolean Video;

    public boolean isText() {
        return Text;
    }

    /**
     * Each setter's parameter shares the field's name, so this. is needed to write the field
     * rather than the parameter.
     */
    public void setText(boolean Text) {
        this.Text = Text;
    }

    public boolean isVoice() {
        return Voice;
    }

    public void setVoice(boolean Voice) {
        this.Voice = Voice;
    }

    public boolean isVideo() {
        return Video;
    }

    public void setVideo(boolean Video) {
        this.Video = Video;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag becomes one byte, 1 or 0; the constructor turns any nonzero byte back into
        // true.
        dest.writeByte(this.Text ? (byte) 1 : (byte) 0);
        dest.writeByte(this.Voice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.Video ? (byte) 1 : (byte) 0);
    }

    /**
     * A new instance has all three flags false.
     */
    public ChatPackageInfoForCanUseService() {
    }

    protected ChatPackageInfoForCanUseService(Parcel in) {
        this.Text = in.readByte() != 0;
        this.Voice = in.readByte() != 0;
        this.Video = in.readByte() != 0;
    }

    public static final Creator<ChatPackageInfoForCanUseService> CREATOR = new Creator<ChatPackageInfoForCanUseService>() {
        @Override
        public ChatPackageInfoForCanUseService createFromParcel(Parcel source) {
            return new ChatPackageInfoForCanUseService(source);
        }

        @Override
        public ChatPackageInfoForCanUseService[] newArray(int size) {
            return new ChatPackageInfoForCanUseService[size];
        }
    };
}
