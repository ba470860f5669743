/*
 * Forwards every IPlayback call to mPlayer, so the service holds no play list or position of its
 * own. Its additions depend on being one of that player's callbacks, from onCreate until
 * onDestroy, with a re-registration after releasePlayer or removeCallbacks. Switch, completion and
 * status callbacks rebuild the foreground notification, and status changes also start or stop the
 * once-a-second progress ticker. The sleep timer keeps its countdown here in mTotalSecond, while
 * the timer type lives in Player, so playThisTimer, closeTimer and startTimer always set both
 * together. Both Rx intervals are observed on the Android main thread, where their tick handlers
 * run.
 */
package com.brabelor.library.modules.player.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.brabelor.library.model.eventbus.PlayStatusChangeEvent;
import com.brabelor.library.model.usercenter.AppLaunchParams;
import com.brabelor.library.modules.player.event.PlayListCreatedEvent;
import com.brabelor.library.modules.player.event.PlayListUpdatedEvent;
import com.brabelor.library.modules.player.event.PlayProgressChangeEvent;
import com.brabelor.library.modules.player.event.PlaySecondChangeEvent;
import com.brabelor.library.modules.player.event.PlayTimerEvent;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.model.AudioTimerType;
import com.brabelor.library.modules.player.model.PlayList;
import com.brabelor.library.modules.player.model.PlayMode;
import com.brabelor.library.ui.index.BaseMainActivity;
import com.brabelor.library.utils.config.BaseApplication;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Background audio playback, bound by BaseApplication.bindPlayService(). Playback itself is done
 * by the process-wide Player; this service adds the foreground notification of the playing audio,
 * the sleep timer (stop after this audio, or after a number of seconds) and the player events:
 * PlayStatusChangeEvent on play/pause, PlaySecondChangeEvent every second while playing,
 * PlayListCreatedEvent / PlayListUpdatedEvent when a list is started or set, PlayTimerEvent when
 * the timer changes.
 */
public class PlaybackService extends Service implements IPlayback, IPlayback.OnPlayCallback {

    /**
     * Used both as the foreground notification id and as the PendingIntent request code.
     */
    private static final int NOTIFICATION_ID = 0x2001;
    /**
     * Channel created on demand in updateNotification on Android O and later.
     */
    private static final String CHANNEL_ID = "playback";

    /**
     * Returned from onBind; clients in the same process call getService on it to reach this
     * instance directly.
     */
    private final IBinder mBinder = new LocalBinder();

    private Player mPlayer;

    /**
     * Set by MusicPlayerHelper when the list being played is the one of the case index page.
     */
    private boolean mPlayCaseIndexList;

    /**
     * Seconds left on the sleep timer; only meaningful while the timer type is Timer.
     */
    private int mTotalSecond;
    private Subscription mTimerSubscription;
    private Subscription mSecondSubscription;

    public class LocalBinder extends Binder {
        public PlaybackService getService() {
            return PlaybackService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Every call below goes through mPlayer, so onCreate must run before any of them.
        mPlayer = Player.getInstance();
        // Without this the notification, ticker and PlayStatusChangeEvent would not follow the
        // player.
        mPlayer.registerCallback(this);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        // Both Rx subscriptions are ended so no tick fires into a destroyed service.
        stopSecondTicker();
        if (mTimerSubscription != null && !mTimerSubscription.isUnsubscribed()) {
            mTimerSubscription.unsubscribe();
        }
        mPlayer.unregisterCallback(this);
        stopForeground(true);
        super.onDestroy();
    }

    // ----------------------------------------------------------------- IPlayback, through Player

    @Override
    public void setPlayList(PlayList list) {
        mPlayer.setPlayList(list);
        // Posts the player's list after the set, not the argument itself.
        EventBus.getDefault().post(new PlayListUpdatedEvent(mPlayer.getPlayList()));
    }

    @Override
    public PlayList getPlayList() {
        return mPlayer.getPlayList();
    }

    @Override
    public boolean play() {
        return mPlayer.play();
    }

    @Override
    public boolean play(PlayList list) {
        boolean result = mPlayer.play(list);
        // The event depends only on a non-null list, not on whether play succeeded.
        if (list != null) {
            EventBus.getDefault().post(new PlayListCreatedEvent(list));
        }
        return result;
    }

    @Override
    public boolean play(PlayList list, int startIndex) {
        boolean result = mPlayer.play(list, startIndex);
        // As in play(list): posted for any non-null list, whatever the result.
        if (list != null) {
            EventBus.getDefault().post(new PlayListCreatedEvent(list));
        }
        return result;
    }

    @Override
    public boolean play(AudioPlayer player) {
        return mPlayer.play(player);
    }

    @Override
    public boolean playLast() {
        return mPlayer.playLast();
    }

    @Override
    public boolean playNext() {
        return mPlayer.playNext();
    }

    @Override
    public boolean isLastPlayCurrent() {
        return mPlayer.isLastPlayCurrent();
    }

    @Override
    public boolean pause() {
        return mPlayer.pause();
    }

    @Override
    public void playBack(int sec) {
        mPlayer.playBack(sec);
    }

    @Override
    public void playGo(int sec) {
        mPlayer.playGo(sec);
    }

    @Override
    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    @Override
    public int getProgress() {
        return mPlayer.getProgress();
    }

    @Override
    public int getDuration() {
        return mPlayer.getDuration();
    }

    @Nullable
    @Override
    public AudioPlayer getPlayingSong() {
        return mPlayer.getPlayingSong();
    }

    @Override
    public boolean seekTo(int msec) {
        return mPlayer.seekTo(msec);
    }

    @Override
    public void setPlayMode(PlayMode playMode) {
        mPlayer.setPlayMode(playMode);
    }

    /**
     * Releases the shared player and takes a fresh one, so the service can still play afterwards.
     */
    @Override
    public void releasePlayer() {
        // Timer and ticker are stopped before the swap, so neither ticks across it.
        closeTimer();
        stopSecondTicker();
        // Unregistered from the old instance before release and registered on the new one below,
        // so the service follows only one player.
        mPlayer.unregisterCallback(this);
        mPlayer.releasePlayer();
        stopForeground(true);
        // The field is reassigned because every later call and the tick handlers go through
        // mPlayer.
        mPlayer = Player.getInstance();
        mPlayer.registerCallback(this);
    }

    @Override
    public void registerCallback(OnPlayCallback callback) {
        mPlayer.registerCallback(callback);
    }

    @Override
    public void unregisterCallback(OnPlayCallback callback) {
        mPlayer.unregisterCallback(callback);
    }

    /**
     * Removes the screens' callbacks; the service keeps its own.
     */
    @Override
    public void removeCallbacks() {
        mPlayer.removeCallbacks();
        // Player.removeCallbacks clears every callback, the service's included, so it is added
        // back at once.
        mPlayer.registerCallback(this);
    }

    @Override
    public void setOnCacheListener(Player.OnCacheListener onCacheListener) {
        mPlayer.setOnCacheListener(onCacheListener);
    }

    /**
     * false lets the next completion pass without moving on to the next audio.
     */
    public void setCanPlay(boolean canPlay) {
        mPlayer.setCanPlay(canPlay);
    }

    public void setPlayCaseIndexList(boolean playCaseIndexList) {
        mPlayCaseIndexList = playCaseIndexList;
    }

    // ----------------------------------------------------------------------------- sleep timer

    /**
     * Stops after the audio now playing (Player handles the end of the audio).
     */
    public void playThisTimer() {
        // A running seconds countdown is cancelled so it cannot pause later under the new mode.
        cancelCountdown();
        // Resets the countdown so getTotalSecond reads 0 outside Timer mode.
        mTotalSecond = 0;
        mPlayer.setAudioTimerType(AudioTimerType.PlayThis);
        EventBus.getDefault().post(new PlayTimerEvent());
    }

    public void closeTimer() {
        cancelCountdown();
        mTotalSecond = 0;
        mPlayer.setAudioTimerType(AudioTimerType.Close);
        EventBus.getDefault().post(new PlayTimerEvent());
    }

    /**
     * Pauses playback once the given number of seconds has passed; every second the timer views
     * are told through PlayTimerEvent so they can show the time left.
     */
    public void startTimer(int seconds) {
        cancelCountdown();
        // Counted down once per tick below; e.g. 3 gives two PlayTimerEvents (2 and 1 left), then
        // a pause at the third second.
        mTotalSecond = seconds;
        mPlayer.setAudioTimerType(AudioTimerType.Timer);
        EventBus.getDefault().post(new PlayTimerEvent());
        // The earlier countdown was cancelled above, so only one interval runs at a time.
        mTimerSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    mTotalSecond--;
                    // The pause comes first, then closeTimer resets the type and cancels this
                    // subscription from inside its own tick.
                    if (mTotalSecond <= 0) {
                        pause();
                        closeTimer();
                        // Tells progress views to refresh after the timer's pause.
                        EventBus.getDefault().post(new PlayProgressChangeEvent());
                    } else {
                        EventBus.getDefault().post(new PlayTimerEvent());
                    }
                }, Throwable::printStackTrace);
    }

    public AudioTimerType getAudioTimerType() {
        return mPlayer.getAudioTimerType();
    }

    /**
     * Seconds left on the sleep timer.
     */
    public int getTotalSecond() {
        return mTotalSecond;
    }

    private void cancelCountdown() {
        if (mTimerSubscription != null && !mTimerSubscription.isUnsubscribed()) {
            mTimerSubscription.unsubscribe();
        }
        // Nulled so the null check can tell "no countdown" apart from an ended one.
        mTimerSubscription = null;
    }

    // --------------------------------------------------------------- Player callbacks (service)

    @Override
    public void onSwitchLast(@Nullable AudioPlayer last) {
        // The notification title follows the new audio.
        updateNotification();
    }

    @Override
    public void onSwitchNext(@Nullable AudioPlayer next) {
        updateNotification();
    }

    @Override
    public void onComplete(@Nullable AudioPlayer next) {
        updateNotification();
    }

    @Override
    public void onPlayStatusChanged(boolean isPlaying) {
        // The ticker runs only while playing, which keeps PlaySecondChangeEvent silent while
        // paused.
        if (isPlaying) {
            startSecondTicker();
        } else {
            stopSecondTicker();
        }
        updateNotification();
        EventBus.getDefault().post(new PlayStatusChangeEvent(isPlaying));
    }

    private void startSecondTicker() {
        // Returns early so repeated play callbacks do not stack a second interval.
        if (mSecondSubscription != null && !mSecondSubscription.isUnsubscribed()) {
            return;
        }
        mSecondSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    if (mPlayer.isPlaying()) {
                        // Progress is in milliseconds; the event carries whole seconds, e.g. 65432
                        // ms becomes 65.
                        EventBus.getDefault().post(new PlaySecondChangeEvent(mPlayer.getProgress() / 1000));
                    }
                }, Throwable::printStackTrace);
    }

    private void stopSecondTicker() {
        if (mSecondSubscription != null && !mSecondSubscription.isUnsubscribed()) {
            mSecondSubscription.unsubscribe();
        }
        mSecondSubscription = null;
    }

    // ---------------------------------------------------------------------------- notification

    /**
     * Keeps the service in the foreground with the playing audio's title; a tap opens the app with
     * the music player. Without an audio there is nothing to show.
     */
    private void updateNotification() {
        AudioPlayer song = mPlayer.getPlayingSong();
        // Without a playing audio the notification stays as it was.
        if (song == null) {
            return;
        }
        boolean playing = mPlayer.isPlaying();
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; the channel is created once and reused afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null
                && manager.getNotificationChannel(CHANNEL_ID) == null) {
            // Low importance means the notification makes no sound.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getApplicationInfo().loadLabel(getPackageManager()), NotificationManager.IMPORTANCE_LOW));
        }
        // setOnlyAlertOnce keeps the frequent rebuilds on switch and status change from alerting
        // again.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(playing ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause)
                .setContentTitle(song.getTitle())
                .setContentText(song.getSourceName())
                .setOngoing(playing)
                .setOnlyAlertOnce(true);
        // With no launch intent the notification still shows, but a tap does nothing.
        PendingIntent contentIntent = getPlayerIntent();
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }
        Notification notification = builder.build();
        // Called on every rebuild; the same id replaces the notification already shown.
        startForeground(NOTIFICATION_ID, notification);
    }

    private PendingIntent getPlayerIntent() {
        BaseApplication application = BaseApplication.getInstance();
        // Null when there is no application instance or it gives no main activity intent.
        Intent intent = application == null ? null : application.getIntentByMainActivity(this);
        if (intent == null) {
            return null;
        }
        AppLaunchParams params = new AppLaunchParams();
        params.setOpenMusicPlayer(true);
        // The bundle asks the main activity to open the music player.
        intent.putExtra("Key_Bundle", BaseMainActivity.setBundle(params));
        // Needed because the activity is started from outside an activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_UPDATE_CURRENT replaces the extras of a pending intent already made with this
        // request code.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE exists from Android M, so it is added only there.
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(this, NOTIFICATION_ID, intent, flags);
    }
}
