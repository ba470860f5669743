/*
 * Holds an ordered list of AudioPlayer items with a current position and a play mode, and moves
 * that position for previous and next steps. prepare, hasLast and hasNext guard against an empty
 * list before last, next and getCurrentSong index into it. The play mode decides each step: LOOP,
 * LIST and SINGLE wrap around the ends, while SHUFFLE jumps to a random other index.
 * toContentValues packs the user id, index, id text and date under the column-name constants for a
 * table row, and the Parcelable part carries only the index, the mode and the cache flag.
 */
package com.brabelor.library.modules.player.model;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PlayList implements Parcelable {

    /**
     * These column keys are used by toContentValues, so changing one changes the key the value is
     * stored under.
     */
    final public static String USERID = "userid";
    final public static String PLAYINDEX = "playindex";
    final public static String AUDIOIDS = "audioids";
    final public static String CREATEDATE = "createdate";


    public final static String TABLE_NAME = "PlayList";

    /**
     * Marks that there is no current song. prepare turns it back to 0, and getCurrentSong returns
     * null for it.
     */
    public static final int NO_POSITION = -1;

    private long userid;

    private String audioids;//audio列表
    private String createdate;

    /**
     * Starts as an empty ArrayList, and getSongs swaps in a RealmList only if the field has become
     * null.
     */
    private List<AudioPlayer> songs = new ArrayList<>();
    private int playingIndex = 0;

    /**
     * Defaults to LIST, so automatic advancing stops at the last song unless the mode is changed.
     */
    private PlayMode playMode = PlayMode.LIST;

    /**
     * Only the four scalar fields go into the row, and the song objects and the play mode are not
     * included.
     */
    public ContentValues toContentValues() {
        ContentValues cv = new ContentValues();
        cv.put(USERID, userid);
        cv.put(PLAYINDEX, playingIndex);
        cv.put(AUDIOIDS, audioids);
        cv.put(CREATEDATE, createdate);
        return cv;
    }


    public PlayList() {

    }

    public int getNumOfSongs() {
        return (songs == null) ? 0 : songs.size();
    }

    @NonNull
    public List<AudioPlayer> getSongs() {
        if (songs == null)
            songs = new RealmList<>();
        return songs;
    }

    public void setSongs(@Nullable List<AudioPlayer> songs) {
        // A null argument is replaced by an empty RealmList, so the call only clears the current
        // songs. The elements are copied into the existing list rather than the list being kept,
        // so later changes to the caller's list are not seen.
        if (null == songs) {
            songs = new RealmList<>();
        }
        this.songs.clear();
        this.songs.addAll(songs);
    }


    public int getPlayingIndex() {
        return playingIndex;
    }

    public void setPlayingIndex(int playingIndex) {
        this.playingIndex = playingIndex;
    }

    public String getAudioids() {
        return audioids;
    }

    public void setAudioids(String audioids) {
        this.audioids = audioids;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public PlayMode getPlayMode() {
        return playMode;
    }

    public void setPlayMode(PlayMode playMode) {
        this.playMode = playMode;
    }

    /**
     * Returns false for an empty list. Otherwise it resets NO_POSITION to 0 so that getCurrentSong
     * has an index to use, and leaves any other index as it is.
     */
    public boolean prepare() {
        if (songs.isEmpty()) {
            return false;
        }

        if (playingIndex == NO_POSITION) {
            playingIndex = 0;
        }

        return true;
    }

    public AudioPlayer getCurrentSong() {
        // Returns null for NO_POSITION or for an index past the end, for example index 3 with
        // three songs. The size check also covers an empty list.
        if (playingIndex == NO_POSITION || playingIndex >= songs.size()) {
            return null;
        }
        if (songs.size() > 0)
            return songs.get(playingIndex);
        return null;
    }

    /**
     * True whenever the list has at least one song, because last wraps around instead of stopping
     * at the start.
     */
    public boolean hasLast() {
        return null != songs && !songs.isEmpty();
    }

    /**
     * Steps back one and returns the song there. The list must be non-empty, as hasLast checks, or
     * the get below fails.
     */
    public AudioPlayer last() {
        switch (playMode) {
            case LOOP:
            case LIST:
            case SINGLE:
                int index = playingIndex - 1;
                // Wraps from the first song to the last: at index 0 with five songs, the index
                // becomes -1 and is replaced by 4.
                playingIndex = index < 0 ? songs.size() - 1 : index;
                break;
            case SHUFFLE:
                playingIndex = randomPlayIndex();
                break;
        }
        return songs.get(playingIndex);
    }

    /**
     * isAuto marks an automatic advance. Only then, in LIST mode at the last song, is there no
     * next: index 4 of five songs gives false, while a manual step from there is still allowed and
     * wraps.
     */
    public boolean hasNext(boolean isAuto) {

        if (songs.isEmpty()) {
            return false;
        }
        if (isAuto && playMode == PlayMode.LIST && playingIndex + 1 >= songs.size())
            return false;
        else
            return true;
    }

    public AudioPlayer next() {
        switch (playMode) {
            case LOOP:
            case LIST:
            case SINGLE:
                int index = playingIndex + 1;
                // With five songs, index 4 moves to 5, which is out of range, so it wraps to 0.
                playingIndex = index >= songs.size() ? 0 : index;
                break;
            case SHUFFLE:
                playingIndex = randomPlayIndex();
                break;
        }

        return songs.get(playingIndex);
    }

    /**
     * Picks a uniform random index and draws again while it equals the current one, so with two or
     * more songs the result always differs from the current index, and with one song it returns 0.
     */
    private int randomPlayIndex() {
        int index = new Random().nextInt(songs.size());
        if (songs.size() > 1 && index == playingIndex) {
            return randomPlayIndex();
        }
        return index;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.playingIndex);
        // A null mode is written as -1 so that the reader can restore null instead of indexing the
        // enum.
        dest.writeInt(this.playMode == null ? -1 : this.playMode.ordinal());
        dest.writeByte(this.mCachePlayList ? (byte) 1 : (byte) 0);
    }

    //是否缓存播放列表
    public boolean mCachePlayList;

    /**
     * Rebuilds only the three parcelled fields. songs starts as the empty list from the field
     * initializer, and userid, audioids and createdate keep their defaults.
     */
    protected PlayList(Parcel in) {
        this.playingIndex = in.readInt();
        int tmpPlayMode = in.readInt();
        // The ordinal indexes PlayMode.values(), so reordering the enum's constants changes which
        // mode a stored ordinal maps to.
        this.playMode = tmpPlayMode == -1 ? null : PlayMode.values()[tmpPlayMode];
        this.mCachePlayList = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PlayList> CREATOR = new Parcelable.Creator<PlayList>() {
        @Override
        public PlayList createFromParcel(Parcel source) {
            return new PlayList(source);
        }

        @Override
        public PlayList[] newArray(int size) {
            return new PlayList[size];
        }
    };
}
