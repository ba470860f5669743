package com.brabelor.library.modules.player.service;

import android.support.annotation.Nullable;

import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.model.PlayList;
import com.brabelor.library.modules.player.model.PlayMode;

/**
 * Audio playback as the screens use it: a play list with a current audio, play/pause, moving
 * between audios, seeking, and callbacks when the playing audio or the play state changes.
 * Progress, duration and seek positions are in milliseconds; playBack/playGo take seconds.
 */
public interface IPlayback {

    void setPlayList(PlayList list);

    PlayList getPlayList();

    boolean play();

    boolean play(PlayList list);

    boolean play(PlayList list, int startIndex);

    boolean play(AudioPlayer player);

    boolean playLast();

    boolean playNext();

    boolean isLastPlayCurrent();

    boolean pause();

    /**
     * Takes seconds, unlike seekTo, which takes milliseconds.
     */
    void playBack(int sec);

    void playGo(int sec);

    boolean isPlaying();

    /**
     * Milliseconds, as is getDuration.
     */
    int getProgress();

    int getDuration();

    @Nullable
    AudioPlayer getPlayingSong();

    /**
     * Milliseconds from the start of the audio.
     */
    boolean seekTo(int msec);

    void setPlayMode(PlayMode playMode);

    void releasePlayer();

    void registerCallback(OnPlayCallback callback);

    void unregisterCallback(OnPlayCallback callback);

    /**
     * Also drops callbacks other than the caller's; PlaybackService registers itself again
     * afterwards.
     */
    void removeCallbacks();

    void setOnCacheListener(Player.OnCacheListener onCacheListener);

    interface OnPlayCallback {

        /**
         * The audio argument of each callback may be null; implementations check it.
         */
        void onSwitchLast(@Nullable AudioPlayer last);

        void onSwitchNext(@Nullable AudioPlayer next);

        void onComplete(@Nullable AudioPlayer next);

        void onPlayStatusChanged(boolean isPlaying);
    }
}
