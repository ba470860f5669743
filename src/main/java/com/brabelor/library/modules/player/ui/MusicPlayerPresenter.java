/*
 * Drives the music player screen. It obtains the playback service from the application, shows the
 * current song, and sends collect and like requests whose results update both the audio model and
 * the view. subscribe() must run first, because it fills the service field that progress saving
 * checks. The context and view are shared with asynchronous request callbacks, so those callbacks
 * test both for null after unSubscribe() clears them. The playback position is saved to the local
 * database and then announced over EventBus.
 */
package com.brabelor.library.modules.player.ui;

import android.content.Context;

import com.ag.common.http.model.CommonJson;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.StatisticData;
import com.brabelor.library.modules.player.event.PlayProgressChangeEvent;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.model.PlayList;
import com.brabelor.library.modules.player.model.PlayPositionRealm;
import com.brabelor.library.modules.player.service.PlaybackService;
import com.brabelor.library.utils.config.BaseApplication;

import org.greenrobot.eventbus.EventBus;

public class MusicPlayerPresenter implements MusicPlayerContract.Presenter {
    private Context mContext;
    private MusicPlayerContract.View mView;
    /**
     * Null until subscribe() runs, and stays null if the application has no service.
     */
    private PlaybackService mPlaybackService;
    private PlayList mPlayList;

    public MusicPlayerPresenter(Context context, MusicPlayerContract.View view, PlayList playList) {
        this.mContext = context;
        this.mView = view;
        this.mPlayList = playList;

        // Registers itself during construction, so the view holds its presenter before subscribe()
        // is called.
        view.setPresenter(this);
    }

    @Override
    public void subscribe() {
        BaseApplication application = (BaseApplication) mContext.getApplicationContext();
        mPlaybackService = application.getPlaybackService();

        // The view is told about the service even when it is null, and before any song is shown.
        mView.onPlaybackServiceBound(mPlaybackService);
        if (mPlaybackService != null) {
            AudioPlayer audioPlayer = null;
            // A song already held by the service takes priority, and in that case the playlist
            // passed to the constructor is not handed to the service.
            if (mPlaybackService.getPlayingSong() != null) {
                audioPlayer = mPlaybackService.getPlayingSong();
            } else {
                audioPlayer = mPlayList.getCurrentSong();

                // Only when the service has no song is it given this playlist, with
                // setCanPlay(false) called before setPlayList.
                mPlaybackService.setCanPlay(false);
                mPlaybackService.setPlayList(mPlayList);
            }
            mView.onSongUpdated(audioPlayer);
        }
    }

    @Override
    public void unSubscribe() {
        // The service field is kept, so updateAudioPlayerSecond still works after this call.
        // Callbacks still in flight update the audio model but skip the view.
        mContext = null;
        mView = null;
    }

    @Override
    public void collectAudioPlayer(AudioPlayer audioPlayer) {
        // Audio without statistics has no collection flag to toggle, so no request is sent.
        if (audioPlayer.getStatisticData() == null) {
            return;
        }

        // The request is chosen from the current flag, which changes only in the success callback.
        // For example, an item that is already collected sends cancelAudioCollection and is marked
        // uncollected only when that call returns.
        boolean isCollect = audioPlayer.getStatisticData().getHandles().isCollection();
        if (isCollect) {
            ServiceFactory.getInstance().getRxAudioHttp()
                    .cancelAudioCollection(audioPlayer.getID(), new ProgressSubscriber<CommonJson>(
                                    json -> {
                                        audioPlayer.getStatisticData().getHandles().setCollection(false);
                                        if (mView == null || mContext == null) {
                                            return;
                                        }
                                        // Slot 2 of the navigation bar is the collect button; its
                                        // icon, label and color switch to the uncollected look.
                                        mView.updateNavigationItemView(2, R.mipmap.thesis_icon_bottom_3
                                                , "收藏", mContext.getResources().getColor(R.color.color_font_dark_gray));
                                        mView.updateCollectResult(false);
                                    },
                                    mContext
                            )
                    );
        } else {
            ServiceFactory.getInstance().getRxAudioHttp()
                    .addAudioCollection(audioPlayer.getID(), new ProgressSubscriber<CommonJson>(

                                    json -> {
                                        audioPlayer.getStatisticData().getHandles().setCollection(true);
                                        if (mView == null || mContext == null) {
                                            return;
                                        }
                                        mView.updateNavigationItemView(2, R.mipmap.thesis_icon_bottom_3_on
                                                , "已收藏", mContext.getResources().getColor(R.color.color_red));
                                        mView.updateCollectResult(true);
                                    },
                                    mContext
                            )
                    );
        }
    }

    @Override
    public void likeAudioPlayer(AudioPlayer audioPlayer) {
        if (audioPlayer.getStatisticData() == null) {
            return;
        }

        boolean isLike = audioPlayer.getStatisticData().getHandles().isLike();
        // The count is read before the request, so the callback writes a value relative to it.
        // With 10 likes, cancelling stores and shows 9, and liking stores and shows 11.
        int likeCount = audioPlayer.getStatisticData().getCounts().getLikeCount();
        if (isLike) {
            ServiceFactory.getInstance().getRxAudioHttp()
                    .cancelAudioLike(audioPlayer.getID(), new ProgressSubscriber<CommonJson>(

                                    json -> {
                                        audioPlayer.getStatisticData().getHandles().setLike(false);
                                        StatisticData.CountsBean counts = audioPlayer.getStatisticData().getCounts();
                                        counts.setLikeCount(likeCount - 1);
                                        // The model is updated before this check, so it stays in
                                        // step even if the screen has gone.
                                        if (mView == null || mContext == null) {
                                            return;
                                        }
                                        // Slot 3 is the like button, and its label shows the new
                                        // like count.
                                        mView.updateNavigationItemView(3, R.mipmap.thesis_icon_bottom_2
                                                , String.valueOf(likeCount - 1), mContext.getResources().getColor(R.color.color_font_dark_gray));
                                        mView.updateLikeResult(false);
                                    },
                                    mContext
                            )
                    );
        } else {
            ServiceFactory.getInstance().getRxAudioHttp()
                    .addAudioLike(audioPlayer.getID(), new ProgressSubscriber<CommonJson>(

                                    json -> {
                                        audioPlayer.getStatisticData().getHandles().setLike(true);
                                        StatisticData.CountsBean counts = audioPlayer.getStatisticData().getCounts();
                                        counts.setLikeCount(likeCount + 1);
                                        if (mView == null || mContext == null) {
                                            return;
                                        }
                                        mView.updateNavigationItemView(3, R.mipmap.thesis_icon_bottom_2_on
                                                , String.valueOf(likeCount + 1), mContext.getResources().getColor(R.color.color_red));
                                        mView.updateLikeResult(true);
                                    },
                                    mContext
                            )
                    );
        }
    }

    @Override
    public void updateAudioPlayerSecond() {
        // Saves only while audio is playing; a paused or absent service leaves the stored position
        // unchanged.
        if (mPlaybackService != null && mPlaybackService.isPlaying()) {
            AudioPlayer audioPlayer = mPlaybackService.getPlayingSong();

            PlayPositionRealm playPositionRealm = new PlayPositionRealm();
            playPositionRealm.realmSet$id_im(playPositionRealm.toIdString(audioPlayer.getID()));
            // The progress is divided by 1000 before being stored as lastPlaySecond, keyed by the
            // song's ID in string form.
            playPositionRealm.realmSet$lastPlaySecond(mPlaybackService.getProgress() / 1000);
            // Written before the PlayProgressChangeEvent below is posted, so any listener that
            // reads the stored position sees the new value.
            RealmHelper.getInstance().updateAudioPlayer(playPositionRealm);

            // 更新音频进度
            EventBus.getDefault().post(new PlayProgressChangeEvent());
        }
    }
}
