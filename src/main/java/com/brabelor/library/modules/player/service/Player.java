/*
 * Keeps one process-wide MediaPlayer and plays the tracks of a PlayList, choosing for each track
 * between a downloaded local file, an already cached proxy URL, or streaming after a no-Wi-Fi
 * confirmation. The public play variants set up the list or index and then go through play(),
 * which picks the source and hands it to the private play(url, item). That method prepares
 * asynchronously, resumes from a position read through RealmHelper and notifies the registered
 * callbacks. onCompletion either advances the list or, under the PlayThis timer, stops, saving the
 * track and posting EventBus events. releasePlayer must come last, since it nulls the player, the
 * list and the singleton.
 */
package com.brabelor.library.modules.player.service;

import android.media.MediaPlayer;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.ag.common.other.NetworkStateUtils;
import com.ag.common.other.Toast;
import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.model.eventbus.PlayStatusChangeEvent;
import com.brabelor.library.modules.player.event.AudioTimeEvent;
import com.brabelor.library.modules.player.event.PlayProgressChangeEvent;
import com.brabelor.library.modules.player.event.PlayTimerEvent;
import com.brabelor.library.modules.player.event.PlayerBackEvent;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.model.AudioTimerType;
import com.brabelor.library.modules.player.model.PlayList;
import com.brabelor.library.modules.player.model.PlayMode;
import com.brabelor.library.modules.player.model.PlayPositionRealm;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Action1;

/**
 * Implements the playback interface and also listens for MediaPlayer completion and for cache
 * progress from the video cache proxy.
 */
public class Player implements IPlayback, MediaPlayer.OnCompletionListener, CacheListener {
    private static final String TAG = "Player";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile Player sInstance;
    /**
     * True only after pause() stopped a playing track; play() then resumes with start() instead of
     * reloading the current song.
     */
    private boolean isPaused;

    // 记录所有客户端
    private List<IPlayback.OnPlayCallback> mCallbacks = new ArrayList<>(2);
    /**
     * Receives cache percentages, from checkCachedState and from proxy callbacks.
     */
    private OnCacheListener onCacheListener;
    // 播放专辑
    private PlayList mPlayList;
    // 音频解码引擎
    private MediaPlayer mPlayer;

    /**
     * When false, the next onCompletion skips the automatic advance; onCompletion sets it back to
     * true, so setCanPlay(false) affects one completion only.
     */
    private boolean mCanPlay = true;

    /**
     * Read by onCompletion; PlayThis means stop after the current track.
     */
    private AudioTimerType mAudioTimerType = AudioTimerType.Close;
    private boolean mAudioTimerComplete = false;


    public static Player getInstance() {
        if (sInstance == null) {
            synchronized (Player.class) {
                if (sInstance == null) {
                    sInstance = new Player();
                }
            }
        }
        return sInstance;
    }

    private Player() {
        mPlayer = new MediaPlayer();
        mPlayList = new PlayList();
        mPlayer.setOnCompletionListener(this);
    }

    @Override
    public void setPlayList(PlayList list) {
        // A null list becomes an empty one, so later calls on mPlayList need no null checks until
        // releasePlayer.
        mPlayList = list == null ? new PlayList() : list;
    }

    @Override
    public PlayList getPlayList() {
        return mPlayList;
    }

    @Override
    public boolean play() {
        if (isPaused) {
            isPaused = false;
            mPlayer.start();
            notifyPlayStatusChanged(true);
            return true;
        } else if (mPlayList.prepare()) {
            AudioPlayer item = mPlayList.getCurrentSong();
            String url = item.getAudioUrl();
            //如果存在本地播放
            if (ViewAdapterHelper.getAudioDownloadStatus(item) == -3) {
                // For a downloaded track, the file is read from FileDownloader's default save path
                // derived from the audio URL.
                return play(FileDownloadUtils.getDefaultSaveFilePath(url), item);
            } else if (!NetworkStateUtils.isConnected(BaseApplication.getInstance())) {
                pause();
                mPlayer.reset();
                // Cleared after reset so the next play() loads the song again instead of calling
                // start() on a reset player.
                isPaused = false;
                Toast.ToastMessage(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.str_connection_bag));
                return false;
            } else {
                //获取缓存代理监听事件
                checkCachedState(url);
                HttpProxyCacheServer proxy = BaseApplication.getInstance().getProxy();
                proxy.registerCacheListener(this, url);
                String proxyUrl = proxy.getProxyUrl(url);
                if (proxy.isCached(url)) {//已经缓存
                    return play(proxyUrl, item);
                } else {//没缓存
                    // Returns false at once; if the user confirms, playback starts later from the
                    // click handler, so false here does not always mean a failure.
                    DialogHelper.getInstance().checkNoWifiDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {//在线播放
                            play(proxyUrl, item);
                        }
                    });
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Reset first because MediaPlayer only accepts a new data source in its idle state. Addresses
     * starting with http, including proxy URLs, are streamed; anything else is tried as a file
     * path, falling back to a parsed Uri if the file can't be opened.
     */
    private boolean play(String url, final AudioPlayer player) {
        try {
            mPlayer.reset();
            if (url.startsWith("http")) {
                mPlayer.setDataSource(url);
            } else {
                FileDescriptor fileDescriptor = getFileDescriptor(url);
                if (fileDescriptor != null) {
                    mPlayer.setDataSource(fileDescriptor);
                } else {
                    Uri uri = Uri.parse(url);
                    mPlayer.setDataSource(BaseApplication.getInstance(), uri);
                }
            }
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(mediaPlayer -> {
                mPlayer.start();
                // Stored resume second, e.g. 30 with an audio time of 300 seeks to 30000 ms; a
                // stored 300, as saveCurrentPlay writes on completion, is reset to 0 so the track
                // restarts.
                int cacheSecond = RealmHelper.getInstance().getAudioPlaySecond(player.getID());
                if (cacheSecond >= player.getAudioTime()) {
                    cacheSecond = 0;
                }
                mPlayer.seekTo(cacheSecond * 1000);
                RealmHelper.getInstance().updatePlayList(mPlayList);
                notifyPlayStatusChanged(true);
                // Duration in ms rounded to whole seconds, e.g. 125600 ms gives 126, posted one
                // second later through an Rx timer.
                int audioTime = Math.round(mPlayer.getDuration() / 1000f);
                //一秒钟后，调用audioTime 事件
                Observable.timer(1000L, TimeUnit.MILLISECONDS)
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                EventBus.getDefault().post(new AudioTimeEvent(audioTime));
                            }
                        });
            });
        } catch (IOException e) {
            // A data source that fails to load leaves the player stopped, and play() reports
            // false.
            Log.e(TAG, "play: ", e);
            pause();
            notifyPlayStatusChanged(false);
            return false;
        }
        return true;
    }

    /**
     * Returns null when the file can't be opened, which makes the caller fall back to a Uri.
     */
    private FileDescriptor getFileDescriptor(String url) {
        try {
            File file = new File(url);
            FileInputStream fis = new FileInputStream(file);
            return fis.getFD();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;

    }

    @Override
    public boolean play(PlayList list) {
        if (list == null) {
            return false;
        }
        // Cleared so play() loads the new list's current song rather than resuming the old one.
        isPaused = false;
        setPlayList(list);
        return play();

    }

    @Override
    public boolean play(PlayList list, int index) {
        // The index must be within the list, e.g. with 3 songs only 0 to 2 are accepted.
        if (list != null && index >= 0 && index < list.getNumOfSongs()) {
            isPaused = false;
            list.setPlayingIndex(index);
            setPlayList(list);
            return play();
        }
        return false;
    }

    @Override
    public boolean play(AudioPlayer player) {
        if (player == null) {
            return false;
        }
        isPaused = false;
        // Replaces the contents of the current list in place with the single item; the playing
        // index is not changed here.
        mPlayList.getSongs().clear();
        mPlayList.getSongs().add(player);
        return play();
    }

    @Override
    public boolean playLast() {
        isPaused = false;
        // The list index moves first, and play() then loads the new current song because isPaused
        // was cleared.
        if (mPlayList.hasLast()) {
            AudioPlayer playing = mPlayList.last();
            play();
            notifyPlayLast(playing);
            return true;
        }
        return false;
    }

    @Override
    public boolean playNext() {
        isPaused = false;
        if (mPlayList.hasNext(false)) {
            AudioPlayer playing = mPlayList.next();
            play();
            notifyPlayNext(playing);
            return true;
        }
        return false;
    }

    @Override
    public boolean isLastPlayCurrent() {
        // True when the playing index is the last one or beyond, e.g. index 4 of 5 songs gives 5
        // >= 5.
        return (mPlayList.getPlayingIndex() + 1) >= mPlayList.getNumOfSongs();
    }

    @Override
    public boolean pause() {
        // Only a playing track is paused; isPaused then makes the next play() resume it.
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            isPaused = true;
            notifyPlayStatusChanged(false);
            return true;
        }
        return false;
    }

    @Override
    public void playBack(int time) {
        // A duration of zero or less means nothing usable is loaded.
        if (getDuration() <= 0) {
            return;
        }
        // Seconds are converted to ms and clamped at 0, e.g. at 5000 ms going back 10 seconds
        // seeks to 0.
        int destPos = getProgress() - time * 1000;
        if (destPos < 0) {
            destPos = 0;
        }
        mPlayer.seekTo(destPos);
    }

    @Override
    public void playGo(int time) {
        int duration = getDuration();
        if (duration <= 0) {
            return;
        }
        // Clamped at the duration, e.g. at 55000 ms of 60000 going forward 10 seconds seeks to
        // 60000.
        int destPos = getProgress() + time * 1000;
        if (destPos > duration) {
            destPos = duration;
        }
        mPlayer.seekTo(destPos);
    }

    @Override
    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    @Override
    public int getProgress() {
        return mPlayer.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return mPlayer.getDuration();
    }

    @Nullable
    @Override
    public AudioPlayer getPlayingSong() {
        return mPlayList.getCurrentSong();
    }

    @Override
    public boolean seekTo(int msec) {
        if (mPlayList.getSongs().isEmpty()) {
            return false;
        }
        AudioPlayer item = mPlayList.getCurrentSong();
        if (item != null) {
            // The audio time is in seconds, so with 180 a request of 180000 ms or more is handled
            // as a finished track instead of a seek.
            if (item.getAudioTime() * 1000 <= msec) {
                onCompletion(mPlayer);
            } else {
                mPlayer.seekTo(msec);
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPlayMode(PlayMode mode) {
        mPlayList.setPlayMode(mode);
    }

    /**
     * Records the track's full length as its last played second, which play(url, item) later
     * treats as finished and restarts from 0, then posts PlayerBackEvent.
     */
    private void saveCurrentPlay() {
        if (mPlayList.getCurrentSong() == null) {
            return;
        }
        PlayPositionRealm positionRealm = new PlayPositionRealm();
        positionRealm.realmSet$id_im(positionRealm.toIdString(mPlayList.getCurrentSong().getID()));
        positionRealm.realmSet$lastPlaySecond(mPlayList.getCurrentSong().getAudioTime());
        RealmHelper.getInstance().updateAudioPlayer(positionRealm);
        EventBus.getDefault().post(new PlayerBackEvent());
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // With the PlayThis timer, playback stops after this track, the timer returns to Close,
        // and callbacks get a null next track.
        if (mAudioTimerType == AudioTimerType.PlayThis) {
            saveCurrentPlay();
            mAudioTimerComplete = false;
            mAudioTimerType = AudioTimerType.Close;
            pause();
            EventBus.getDefault().post(new PlayTimerEvent());
            EventBus.getDefault().post(new PlayProgressChangeEvent());
            notifyComplete(null);
            return;
        }
        // 播放完成，默认是播放下一首
        AudioPlayer next = null;
        // The automatic advance happens only in LIST mode and while mCanPlay is set; in other
        // modes callbacks are told of completion with a null next track.
        if (mCanPlay && mPlayList.getPlayMode() == PlayMode.LIST) {
            saveCurrentPlay();
            if (mPlayList.hasNext(true)) {
                next = mPlayList.next();
                play();
            } else {
                // At the end of the list, playback stops and listeners and the user are told it
                // was the last track.
                pause();
                EventBus.getDefault().post(new PlayProgressChangeEvent());
                EventBus.getDefault().post(new PlayStatusChangeEvent(false));
                Toast.ToastMessage(BaseApplication.getInstance(), "已经是最后一首");
            }
        }
        notifyComplete(next);
        mCanPlay = true;
    }

    public void setCanPlay(boolean canPlay) {
        this.mCanPlay = canPlay;
    }

    @Override
    public void releasePlayer() {
        mPlayList = null;
        mPlayer.reset();
        mPlayer.release();
        mPlayer = null;
        sInstance = null;
    }

    @Override
    public void registerCallback(IPlayback.OnPlayCallback callback) {
        // Duplicates are not checked, so a callback registered twice gets every notification
        // twice.
        mCallbacks.add(callback);
    }

    @Override
    public void unregisterCallback(IPlayback.OnPlayCallback callback) {
        mCallbacks.remove(callback);
    }

    @Override
    public void removeCallbacks() {
        mCallbacks.clear();
    }

    /**
     * Each notify method calls all registered callbacks in the order they were added.
     */
    private void notifyPlayStatusChanged(boolean isPlaying) {
        for (IPlayback.OnPlayCallback callback : mCallbacks) {
            callback.onPlayStatusChanged(isPlaying);
        }
    }

    private void notifyPlayLast(AudioPlayer player) {
        for (IPlayback.OnPlayCallback callback : mCallbacks) {
            callback.onSwitchLast(player);
        }
    }

    private void notifyPlayNext(AudioPlayer player) {
        for (IPlayback.OnPlayCallback callback : mCallbacks) {
            callback.onSwitchNext(player);
        }
    }

    private void notifyComplete(AudioPlayer player) {
        for (IPlayback.OnPlayCallback callback : mCallbacks) {
            callback.onComplete(player);
        }
    }

    @Override
    public void setOnCacheListener(OnCacheListener onCacheListener) {
        this.onCacheListener = onCacheListener;
    }

    /**
     * Reports full progress when the proxy already holds the whole file for this URL.
     */
    private void checkCachedState(String url) {
        HttpProxyCacheServer proxy = BaseApplication.getInstance().getProxy();
        if (proxy.isCached(url) && onCacheListener != null) {
            onCacheListener.getCacheProgress(100);
        }
    }

    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
        if (onCacheListener != null) {
            onCacheListener.getCacheProgress(percentsAvailable);
        }
    }

    public interface OnCacheListener {
        void getCacheProgress(int i);
    }

    public AudioTimerType getAudioTimerType() {
        return mAudioTimerType;
    }

    /**
     * Setting PlayThis makes the next completion stop playback instead of moving on.
     */
    public void setAudioTimerType(AudioTimerType mAudioTimerType) {
        this.mAudioTimerType = mAudioTimerType;
    }
}
