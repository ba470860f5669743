/*
 * Shows the player screen for the play list held by the application and drives the bound playback
 * service from it. The static showActivity entry points start playback through the helper and
 * store its play list before opening the screen for a result. The screen then builds its
 * presenter, which supplies the service and its callbacks. Buttons, the seek bar, the bottom menu
 * and the timer dialog act on the service; service callbacks and EventBus events update the views.
 * A Handler polls playback progress once a second while audio plays, and each song change loads
 * that song's details from the network, falling back to the local Realm copy. Collect and like
 * results travel back to the caller in the result intent.
 */
package com.brabelor.library.modules.player.ui;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatSeekBar;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.date.DateUtil;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.ag.common.other.NetworkStateUtils;
import com.ag.common.other.StringUtils;
import com.ag.controls.navigationview.AGNavigationView;
import com.ag.controls.navigationview.NavigationInfo;
import com.ag.http.subscribers.ProgressSubscriber;
import com.liulishuo.filedownloader.FileDownloader;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.AudioDBHelper;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.database.model.AudioDownloadModel;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.ShareRequestParams;
import com.brabelor.library.model.eventbus.AudioDownloadEvent;
import com.brabelor.library.model.learning.CheckArticleUrl;
import com.brabelor.library.modules.player.PlayListDialog;
import com.brabelor.library.modules.player.event.AudioTimeEvent;
import com.brabelor.library.modules.player.event.PlayTimerEvent;
import com.brabelor.library.modules.player.event.PlayerBackEvent;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.model.AudioTimerType;
import com.brabelor.library.modules.player.model.PlayList;
import com.brabelor.library.modules.player.service.IPlayback;
import com.brabelor.library.modules.player.service.PlaybackService;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.found.BookWebViewActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.MusicPlayerHelper;
import com.brabelor.library.utils.helper.ShareHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.ListDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and also registers itself as the playback service's callback, so
 * song switches and play state changes arrive here.
 */
public class MusicPlayerActivity extends BaseActivity implements MusicPlayerContract.View ,IPlayback.OnPlayCallback{

    @BindView(R.id.layout_tv_start_time)
    TextView layoutTvStartTime;
    @BindView(R.id.seek_bar_progress)
    AppCompatSeekBar seekBarProgress;
    @BindView(R.id.layout_tv_end_time)
    TextView layoutTvEndTime;
    @BindView(R.id.layout_img_left_15_min)
    ImageView layoutImgLeft15Min;
    @BindView(R.id.layout_img_next_voice)
    ImageView layoutImgNextVoice;
    @BindView(R.id.layout_img_play)
    ImageView layoutImgPlay;
    @BindView(R.id.layout_img_pre_voice)
    ImageView layoutImgPreVoice;
    @BindView(R.id.layout_img_right_15_min)
    ImageView layoutImgRight15Min;
    @BindView(R.id.layout_tv_name)
    TextView layoutTvName;
    @BindView(R.id.layout_tv_author)
    TextView layoutTvAuthor;
    @BindView(R.id.layout_tv_content)
    TextView layoutTvContent;
    @BindView(R.id.layout_navigation_menu)
    AGNavigationView layoutNavigationMenu;

    /**
     * Delay in milliseconds between progress polls by mProgressCallback.
     */
    private static final long UPDATE_PROGRESS_INTERVAL = 1000;

    private MusicPlayerContract.Presenter mPresenter;
    private CheckArticleUrl mCheckArticleUrl;

    /**
     * Details of the song on screen. Only setAudioView sets it, so it stays null until the first
     * details load, and isNetworkGood blocks share, download, collect, like and book actions until
     * then.
     */
    protected AudioPlayer mCurrentAudioPlayer;

    /**
     * Set in onPlaybackServiceBound and cleared in onPlaybackServiceUnbound; the button actions
     * check it for null and return early.
     */
    private IPlayback mPlayer;
    /**
     * Built during field initialisation on the thread that creates the activity, so posted
     * runnables run on that thread's looper.
     */
    private Handler mHandler = new Handler();
    /**
     * Polls the service position, moves the seek bar and the elapsed time text, and reposts itself
     * while audio plays, forming a single repeating chain.
     */
    private Runnable mProgressCallback = new Runnable() {
        @Override
        public void run() {
            // The bound views are checked so that a poll arriving after the views are gone does
            // nothing.
            if (seekBarProgress == null){
                return;
            }
            int position = mPlayer.getProgress();
            int duration = getCurrentSongDuration();
            // Scales position to the bar's range: for position 30000, duration 120000 and max 100,
            // progress is 25. With a zero duration, a nonzero position gives an infinite float
            // whose int cast is Integer.MAX_VALUE, while a zero position gives NaN, which casts to
            // 0.
            int progress = (int)(seekBarProgress.getMax() * ((float)position / duration));
            updateProgressTextWithDuration(position);
            // The range check keeps out values such as the Integer.MAX_VALUE that a zero duration
            // produces, so the bar stays where it is.
            if (progress >= 0 && progress <= seekBarProgress.getMax()) {
                if (Build.VERSION.SDK_INT >= 24) {
                    seekBarProgress.setProgress(progress, true);
                } else {
                    seekBarProgress.setProgress(progress);
                }
                updatePlayToggle(mPlayer.isPlaying());
            }
            // Once playback stops the chain ends; onStart, onPlayStatusChanged, setAudioView and
            // the seek bar's touch release start it again.
            if (mPlayer.isPlaying()) {
                mHandler.postDelayed(this, UPDATE_PROGRESS_INTERVAL);
            }
        }
    };

    /**
     * 播放并打开播放器页面
     *
     * @param activity
     * @param musicPlayerHelper
     */
    public static void showActivity(Activity activity, MusicPlayerHelper musicPlayerHelper) {
        playMusicPre(activity,musicPlayerHelper);
    }

    /**
     * 播放并打开播放器页面
     *
     * @param fragment
     * @param musicPlayerHelper
     */
    public static void showActivity(Fragment fragment, MusicPlayerHelper musicPlayerHelper) {
        playMusicPre(fragment,musicPlayerHelper);
    }

    private static void playMusicPre(Object target, MusicPlayerHelper musicPlayerHelper){
        showMusicActivity(target,musicPlayerHelper);
    }

    /**
     * Playback starts and the play list is stored in the application before the screen opens,
     * because process reads that list and finishes the screen when it is null. A null helper opens
     * the screen with whatever list is already stored.
     */
    private static void showMusicActivity(Object target, MusicPlayerHelper musicPlayerHelper){
        if (musicPlayerHelper != null){
            musicPlayerHelper.play();
            BaseApplication.getInstance().setPlayList(musicPlayerHelper.getPlayList());
        }
        if (target instanceof Activity) {
            // Request code 1; onBackListener replies with result code 233 when collect or like
            // changed.
            AGActivity.showActivityForResult((Activity) target, MusicPlayerActivity.class,1);
        } else if (target instanceof Fragment) {
            AGActivity.showActivityForResult((Fragment) target, MusicPlayerActivity.class,1);
        }
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_voice_player;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initNavigationMenu();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // The first right icon shares the current audio and the second opens the play list dialog.
        mNormalTitleView.setRightImage(R.mipmap.navigationbar_study,v -> {
            appShare();
        });

        mNormalTitleView.setRightImage2(R.mipmap.thesis_icon_bottom_1);
        mNormalTitleView.setRightImageClick2(v -> {
            showPlayListDialog();
        });

        layoutImgLeft15Min.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onPlayBack15Action();
            }
        });
        layoutImgRight15Min.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onPlayGo15Action();
            }
        });
        layoutImgNextVoice.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onPlayNextAction();
            }
        });

        layoutImgPreVoice.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onPlayLastAction();
            }
        });

        layoutImgPlay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onPlayToggleAction();
            }
        });

        //可滑动文本
        layoutTvContent.setMovementMethod(new ScrollingMovementMethod());
        // The scrolling movement method lets long content scroll inside the text view, and a tap
        // opens the linked book page.
        layoutTvContent.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                openBookUrl();
            }
        });

        seekBarProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While the user drags, only the elapsed time text follows the thumb; the real
                // seek waits for the touch release.
                if (fromUser) {
                    updateProgressTextWithProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Polling stops during a drag so it does not move the thumb back under the user's
                // finger.
                mHandler.removeCallbacks(mProgressCallback);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                int max = seekBar.getMax();
                // The bar progress is turned into a position by getDuration before seeking.
                seekTo(getDuration(seekBar.getProgress()));
                // Dragging to the very end pauses the service when the current song is the last
                // one to play. Otherwise the poll chain restarts if playback continues, and
                // removing it first keeps a single chain.
                if (progress >= max && mPlayer.isLastPlayCurrent()) {
                    mPlayer.pause();
                } else if (mPlayer.isPlaying()) {
                    mHandler.removeCallbacks(mProgressCallback);
                    mHandler.post(mProgressCallback);
                }
            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        // The play list comes from the application; without it the screen shows an error toast and
        // closes before it registers with EventBus or builds a presenter.
        PlayList playList = BaseApplication.getInstance().getPlayList();
        if (playList == null){
            toast("打开播放器出错");
            finishActivity();
            return;
        }

        // The check keeps the activity from registering twice, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this))
        EventBus.getDefault().register(this);

        // Constructing and subscribing the presenter is what later reaches setPresenter and
        // onPlaybackServiceBound here; mPresenter is set nowhere else.
        new MusicPlayerPresenter(this, this,playList).subscribe();
    }

    private void initNavigationMenu() {
        List<NavigationInfo> navigationInfos = new ArrayList<>();
        navigationInfos.add(new NavigationInfo("下载", R.mipmap.thesis_icon_bottom_download, R.mipmap.thesis_icon_bottom_download));
        navigationInfos.add(new NavigationInfo("定时器", R.mipmap.thesis_icon_times, R.mipmap.thesis_icon_times));
        navigationInfos.add(new NavigationInfo("收藏", R.mipmap.thesis_icon_bottom_3, R.mipmap.thesis_icon_bottom_3));
        // The label "0" is the starting like count; setAudioView replaces it with the real count
        // at position 3.
        navigationInfos.add(new NavigationInfo("0", R.mipmap.thesis_icon_bottom_2, R.mipmap.thesis_icon_bottom_2));
        layoutNavigationMenu.initData(navigationInfos);
        layoutNavigationMenu.setReClickEvent(true);
        layoutNavigationMenu.setSelectedChangeItem(false);
        // Menu positions map to download, timer, collect and like, in the order the items were
        // added above.
        layoutNavigationMenu.setOnSelectedTabListener(position -> {
            switch (position) {
                case 0:
                    downloadCurrentAudio();
                    break;
                case 1:
                    showTimerDialog();
                    break;
                case 2:
                    // Collect and like need a connection and loaded details, so they pass through
                    // isNetworkGood first.
                    if (!isNetworkGood()) return;
                    mPresenter.collectAudioPlayer(mCurrentAudioPlayer);
                    break;
                case 3:
                    if (!isNetworkGood()) return;
                    mPresenter.likeAudioPlayer(mCurrentAudioPlayer);
                    break;
            }
        });
    }

    private void showTimerDialog() {
        List<String> list = new ArrayList<>();
        list.add("播放完当前音频");
        list.add("30分钟");
        list.add("60分钟");
        list.add("90分钟");
        list.add("关闭定时器");
        // Dialog index 0 stops after the current audio, index 4 closes the timer, and indexes 1 to
        // 3 start a timed stop.
        ListDialog timerDialog = new ListDialog(mContext, list, (index, item) -> {
            PlaybackService mPlaybackService = ((BaseApplication) getApplicationContext()).getPlaybackService();
            if (index == 0) {
                mPlaybackService.playThisTimer();
            } else if (index == 4) {
                mPlaybackService.closeTimer();
            } else {
                // 1800 per step times the index gives 1800, 3600 and 5400 for the three timed
                // entries.
                int minute = 60 * 30;
                mPlaybackService.startTimer(minute * index);
            }
            // The timer menu item is refreshed right away so it shows the new timer state.
            updateTimer();
        });
        timerDialog.setShowCancel(true);
        timerDialog.show();
    }

    private void showPlayListDialog() {
        mPresenter.updateAudioPlayerSecond();
        // The dialog lists the songs of the service's own play list, so a picked index refers to
        // that list.
        PlayListDialog dialog = new PlayListDialog(this, mPlayer.getPlayList().getSongs());
        dialog.setOnPlayListItemClick((dialog1, index) -> playIndexAction(index));
        dialog.show();
    }

    public void onPlayToggleAction() {
        if (mPlayer == null) {
            return;
        }
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
        } else {
            mPlayer.play();
        }
    }

    /**
     * 播放指定index
     *
     * @param index
     */
    public void playIndexAction(int index) {
        // Picking the song that is already current resumes it if paused instead of restarting it.
        if (mPlayer.getPlayList().getPlayingIndex() == index) {
            if (!mPlayer.isPlaying()) {
                mPlayer.play();
            }
            return;
        }
        // After switching, the title, secondary progress and details are refreshed directly
        // through onSongUpdated.
        mPlayer.play(mPlayer.getPlayList(), index);
        onSongUpdated(mPlayer.getPlayingSong());
    }

    public void onPlayLastAction() {
        if (mPlayer == null) {
            return;
        }
        mPlayer.playLast();
    }

    public void onPlayNextAction() {
        if (mPlayer == null) {
            return;
        }
        mPlayer.playNext();
    }

    /**
     * 回退15秒
     */
    public void onPlayBack15Action() {
        if (mPlayer == null) {
            return;
        }
        mPlayer.playBack(15);
    }

    /**
     * 快进15秒
     */
    public void onPlayGo15Action() {
        if (mPlayer == null) {
            return;
        }
        mPlayer.playGo(15);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Any old chain is removed before posting, so returning to the screen never runs two polls
        // at once.
        mHandler.removeCallbacks(mProgressCallback);
        mHandler.post(mProgressCallback);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Polling stops while the screen is hidden; the service keeps playing.
        mHandler.removeCallbacks(mProgressCallback);
    }

    @Override
    protected void onDestroy() {
        // Other subscribers learn the player screen is closing; the presenter records the played
        // time before it unsubscribes.
        EventBus.getDefault().post(new PlayerBackEvent());
        if (mPresenter != null) {
            mPresenter.updateAudioPlayerSecond();
            mPresenter.unSubscribe();
        }
        // Unregistration runs even on the early-exit path in process, where the screen never
        // registered.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void updateProgressTextWithProgress(int progress) {
        // Converts bar progress to a position, then shows it as elapsed time.
        int duration = getDuration(progress);
        if(layoutTvStartTime != null) {
            layoutTvStartTime.setText(DateUtil.formatDuration(duration));
        }
    }

    private void updateProgressTextWithDuration(int duration) {
        if(layoutTvStartTime != null) {
            layoutTvStartTime.setText(DateUtil.formatDuration(duration));
        }
    }

    private void seekTo(int position) {
        mPlayer.seekTo(position);
    }

    private int getDuration(int progress) {
        if (seekBarProgress == null)
            return 0;
        int duration = 0;
        // For a 200-second song the duration is 200000; progress 25 on a bar of max 100 gives 0.25
        // × 200000 = 50000.
        duration = (int)(getCurrentSongDuration() * ((float)progress / seekBarProgress.getMax()));
        return duration;
    }

    private int getCurrentSongDuration() {
        AudioPlayer song = mPlayer.getPlayingSong();
        // Audio time is scaled by 1000 to the same unit as the service progress; with no current
        // song the result is 0.
        return song != null ? song.getAudioTime() * 1000 : 0;
    }

    @Override
    public void onComplete(@Nullable AudioPlayer next) {
        // Completion and both switch callbacks all go through onSongUpdated, with the new song or
        // null.
        onSongUpdated(next);
    }

    @Override
    public void onSwitchLast(@Nullable AudioPlayer last) {
        onSongUpdated(last);
    }

    @Override
    public void onSwitchNext(@Nullable AudioPlayer next) {
        onSongUpdated(next);
    }

    @Override
    public void onPlayStatusChanged(boolean isPlaying) {
        updatePlayToggle(isPlaying);
        // Playing restarts the single poll chain; pausing stops it so the bar freezes at the
        // paused position.
        if (isPlaying) {
            mHandler.removeCallbacks(mProgressCallback);
            mHandler.post(mProgressCallback);
        } else {
            mHandler.removeCallbacks(mProgressCallback);
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        toast(throwable.getMessage());
    }

    @Override
    public void onPlaybackServiceBound(PlaybackService playbackService) {
        if (playbackService == null){
            return;
        }
        // The service becomes the player and gets this screen as its callback, and its cache
        // listener sets the bar's secondary progress.
        mPlayer = playbackService;
        mPlayer.registerCallback(this);
        mPlayer.setOnCacheListener(percent -> {
            if (seekBarProgress != null)
            seekBarProgress.setSecondaryProgress(percent * mPlayer.getProgress() / 100);
        });

        // The timer menu item is drawn once the service is known, since updateTimer returns early
        // while mPlayer is null.
        updateTimer();
    }

    @Override
    public void onPlaybackServiceUnbound() {
        if (mPlayer == null){
            return;
        }
        // The callback is unregistered before the reference is dropped, so the service no longer
        // calls into this screen.
        mPlayer.unregisterCallback(this);
        mPlayer = null;
    }

    @Override
    public void onSongUpdated(@Nullable AudioPlayer song) {
        if (mNormalTitleView != null) {
            // The index shown is one-based: playing index 0 of 5 songs shows 1/5.
            mNormalTitleView.setTitleName(String.format(Locale.CHINA, "正在播放%d/%d", (mPlayer.getPlayList().getPlayingIndex() + 1), mPlayer.getPlayList().getNumOfSongs()));
        }

        // A null song resets the screen: play icon, bar and elapsed time at zero, service sought
        // to 0 and polling stopped.
        if (song  == null){
            if(layoutImgPlay != null) {
                layoutImgPlay.setImageResource(R.mipmap.thesis_player_play);
            }
            if (seekBarProgress != null)
            seekBarProgress.setProgress(0);
            updateProgressTextWithProgress(0);
            seekTo(0);
            mHandler.removeCallbacks(mProgressCallback);
            return;
        }

        // A song with download status -3 gets a full secondary bar; otherwise the bar is set only
        // when the proxy reports its URL as cached.
        if (ViewAdapterHelper.getAudioDownloadStatus(song) == -3){
            if (seekBarProgress != null)
            seekBarProgress.setSecondaryProgress(100);
        }else {
            if (BaseApplication.getInstance().getProxy().isCached(song.getAudioUrl())){
                if (seekBarProgress != null)
                seekBarProgress.setSecondaryProgress(mPlayer.getProgress() * 100 / 100);
            }
        }

        // Details load asynchronously and reach the views through setAudioView.
        getAudioData(song.getID());
    }

    @Override
    public void updatePlayToggle(boolean isPlaying) {
        if(layoutImgPlay != null) {
            layoutImgPlay.setImageResource(isPlaying ? R.mipmap.thesis_player_pause : R.mipmap.thesis_player_play);
        }
    }

    @Override
    public void setPresenter(MusicPlayerContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void updateNavigationItemView(int position, int id, String name, int color) {
        if(layoutNavigationMenu != null) {
            layoutNavigationMenu.updateNavigationItemView(position, id, name, color);
        }
    }

    @Override
    public void updateTimer() {
        // A null menu or service means the screen is not ready, so nothing is drawn.
        if (layoutNavigationMenu == null || mPlayer == null)
            return;

        // The timer state is read from the application's playback service rather than from
        // mPlayer.
        PlaybackService playerService = ((BaseApplication) getApplicationContext()).getPlaybackService();
        AudioTimerType audioTimerType = playerService.getAudioTimerType();
        if (audioTimerType == AudioTimerType.Close) {
            layoutNavigationMenu.updateNavigationItemView(1, R.mipmap.thesis_icon_times, "定时器", getResources().getColor(R.color.color_font_dark_gray));
        } else if (audioTimerType == AudioTimerType.Timer) {
            // While a timed stop is running, the item shows the service's total seconds formatted
            // by AppHelper in red.
            layoutNavigationMenu.updateNavigationItemView(1, R.mipmap.thesis_icon_times_on, AppHelper.getSecondString(playerService.getTotalSecond()), getResources().getColor(R.color.color_red));
        } else if (audioTimerType == AudioTimerType.PlayThis) {
            layoutNavigationMenu.updateNavigationItemView(1, R.mipmap.thesis_icon_times_on, "播完这条", getResources().getColor(R.color.color_red));
        }
    }

    @Override
    public void appShare() {
        if (!isNetworkGood()) return;
        // Sharing sends the current audio's ID, which isNetworkGood has already made sure is
        // loaded.
        ShareHelper.getInstance().share(this, new ShareRequestParams(ShareRequestParams.ShareObjectType.Audio, mCurrentAudioPlayer.getID()));
    }

    @Override
    public void updateCollectResult(boolean isCollect) {
        // hasUpdate makes onBackListener return the result intent, and the intent carries the
        // latest collect value.
        hasUpdate = true;
        mResultIntent.putExtra("collect",isCollect);
    }

    @Override
    public void updateLikeResult(boolean isLike) {
        hasUpdate = true;
        mResultIntent.putExtra("like",isLike);
    }


    /**
     * 获取详情
     */
    private void getAudioData(long id){
        ServiceFactory.getInstance().getRxAudioHttp()
                .getAudioSingle(id, new ProgressSubscriber<>(res -> {
                    // A null network result falls back to the local Realm copy, as does a failed
                    // request.
                    setAudioView(res == null ? RealmHelper.getInstance().getAudioPlayer(id) : res);
                }, error -> {
                    setAudioView(RealmHelper.getInstance().getAudioPlayer(id));
                } , this));
    }

    private void setAudioView(AudioPlayer currentAudioPlayer){
        // A null result from both network and Realm leaves the screen as it is.
        if (currentAudioPlayer == null) return;

        mCurrentAudioPlayer = currentAudioPlayer;
        // The cached book URL belongs to the previous song, so clearing it makes openBookUrl check
        // the new song's link.
        mCheckArticleUrl = null;

        // The download menu item is refreshed for the new song before the other views.
        setAudioDownloadView();

        if (mCurrentAudioPlayer.getStatisticData() != null){
            if (mCurrentAudioPlayer.getStatisticData().getCounts() != null){
                // Counts and handles are read together here. Missing handles count as not liked.
                boolean like = mCurrentAudioPlayer.getStatisticData().getHandles() != null && mCurrentAudioPlayer.getStatisticData().getHandles().isLike();
                mResultIntent.putExtra("like",like);
                updateNavigationItemView(3, like ? R.mipmap.thesis_icon_bottom_2_on : R.mipmap.thesis_icon_bottom_2,
                        String.valueOf(mCurrentAudioPlayer.getStatisticData().getCounts().getLikeCount()),getResources().getColor(like ? R.color.color_red:R.color.color_font_dark_gray));
            }
            // The collect item needs only the handles; the like item above needs the counts as
            // well.
            if (mCurrentAudioPlayer.getStatisticData().getHandles() != null){
                boolean collection = mCurrentAudioPlayer.getStatisticData().getHandles().isCollection();
                mResultIntent.putExtra("collect",collection);
                updateNavigationItemView(2, collection ? R.mipmap.thesis_icon_bottom_3_on : R.mipmap.thesis_icon_bottom_3,
                        collection ? "已收藏":"收藏",getResources().getColor(collection ? R.color.color_red:R.color.color_font_dark_gray));
            }
        }

        if (layoutTvName != null) {
            layoutTvName.setText(mCurrentAudioPlayer.getTitle());
        }
        if (layoutTvAuthor != null) {
            // The author line joins the source name with the column names passed through
            // StringUtils with the "#" prefix, using getColumnNames when it is non-null and
            // getColumnArray otherwise.
            layoutTvAuthor.setText(String.format("%s %s", mCurrentAudioPlayer.getSourceName(), StringUtils.listAddPrefixToString((mCurrentAudioPlayer.getColumnNames() != null ? mCurrentAudioPlayer.getColumnNames() : mCurrentAudioPlayer.getColumnArray()), "#")));
        }

        if (layoutTvContent != null) {
            layoutTvContent.setText(mCurrentAudioPlayer.getContent());
        }
        if (layoutTvEndTime != null) {
            // The end time uses the same ×1000 scaling as getCurrentSongDuration.
            layoutTvEndTime.setText(DateUtil.formatDuration(mCurrentAudioPlayer.getAudioTime() * 1000));
        }
        // Polling restarts so the bar matches the new song right away.
        mHandler.removeCallbacks(mProgressCallback);
        mHandler.post(mProgressCallback);
        if (mPlayer.isPlaying()&& layoutImgPlay != null) {
            layoutImgPlay.setImageResource(R.mipmap.thesis_player_pause);
        }
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        if (hasUpdate){
            // Without an update the back action sets no result here.
            setResult(233,mResultIntent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioDownload(AudioDownloadEvent audioDownloadEvent) {
        // The download task's tag is cast to AudioPlayer, and only events for the song on screen
        // refresh the download item.
        AudioPlayer audioPlayer = (AudioPlayer)audioDownloadEvent.mBaseDownloadTask.getTag();
        if(mCurrentAudioPlayer != null && audioPlayer.getID() == mCurrentAudioPlayer.getID()){
            setAudioDownloadView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePlayTimer(PlayTimerEvent mPlayTimerEvent) {
        updateTimer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPlayerAudioTime(AudioTimeEvent audioTimeEvent) {
        if (layoutTvEndTime != null) {
            // The end time is refreshed from the event's audio time, scaled like the other
            // durations.
            layoutTvEndTime.setText(DateUtil.formatDuration(audioTimeEvent.mAudioTime * 1000));
        }
    }

    /**
     * Download status of the current song, cached by setAudioDownloadView and read by
     * downloadCurrentAudio.
     */
    private int mDownloadStatus = 0;
    public void downloadCurrentAudio() {
        if (!isNetworkGood()) return;
        // A download starts only from statuses 0, -2 and -1; the other statuses leave the tap with
        // no effect.
        if(mDownloadStatus == 0 || mDownloadStatus == -2 || mDownloadStatus == -1){
            BaseApplication.getInstance().startDownload(mCurrentAudioPlayer);
        }
    }

    private void setAudioDownloadView(){
        AudioDBHelper.AudioDBController audioDBController = new AudioDBHelper.AudioDBController();
        // The stored download record supplies the downloader ID used for the percentage.
        AudioDownloadModel mAudioDownloadModel = audioDBController.getAudioDownloadModelByAudioID(mCurrentAudioPlayer.getID());
        mDownloadStatus = ViewAdapterHelper.getAudioDownloadStatus(mCurrentAudioPlayer);
        int icon = R.mipmap.thesis_icon_bottom_download;
        String text = "下载";
        // Statuses -3 and 0 show fixed labels, statuses -2, -1 and 3 show a percentage, and
        // statuses 1, 2 and 6 show the pending label; any other value keeps the default download
        // label.
        switch (mDownloadStatus){
            case -3:
                icon = R.mipmap.thesis_list_downloaded;
                text = "已下载";
                break;
            case 0:
                icon = R.mipmap.thesis_icon_bottom_download;
                text = "下载";
                break;
            case -2:
            case -1:
            case 3:
                // 下载中、暂停或出错时显示下载百分比
                icon = (mDownloadStatus == 3 ? R.mipmap.thesis_icon_bottom_download :(mDownloadStatus == -1 ? R.mipmap.thesis_list_error:R.mipmap.thesis_list_pause));
                // Bytes so far divided by total, times 100 and truncated: 512 of 2048 gives 0.25 ×
                // 100 = 25, shown as "25%".
                text = (int)((float) FileDownloader.getImpl().getSoFar(mAudioDownloadModel.getDownloadid()) / FileDownloader.getImpl().getTotal(mAudioDownloadModel.getDownloadid()) * 100) + "%";
                break;
            case 1:
            case 2:
            case 6:
                icon = R.mipmap.thesis_icon_bottom_download;
                text = "待下载";
                break;
        }
        // Colour 0 is passed for the download item on every status.
        updateNavigationItemView(0,icon, text, 0);
    }

    public void openBookUrl() {
        if (!isNetworkGood()) return;
        // A URL checked earlier for this song is reused; setAudioView clears it when the song
        // changes.
        if (mCheckArticleUrl != null){
            BookWebViewActivity.showActivity(this, new BookWebViewActivity.BookWebViewReq(mCheckArticleUrl.getUrl(), mCheckArticleUrl.getCookie()));
        }else {
            ServiceFactory.getInstance().getRxFoundHttp()
                    .checkArticleUrl(mCurrentAudioPlayer.getBookUrl(), new ProgressSubscriber<>(mCheckArticleUrl -> {
                        if(mCheckArticleUrl == null) return;
                        this.mCheckArticleUrl = mCheckArticleUrl;
                        BookWebViewActivity.showActivity(this, new BookWebViewActivity.BookWebViewReq(this.mCheckArticleUrl.getUrl(), this.mCheckArticleUrl.getCookie()));
                    }, this));
        }
    }

    private boolean isNetworkGood() {
        // Missing details fail the same way as a missing connection, with the same connection
        // toast.
        if (mCurrentAudioPlayer == null || !NetworkStateUtils.isConnected(getApplicationContext())) {
            toast(getString(R.string.str_connection_bag));
            return false;
        }
        return true;
    }

}
