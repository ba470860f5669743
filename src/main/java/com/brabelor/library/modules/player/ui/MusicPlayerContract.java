/*
 * Pairs the player screen's view and presenter interfaces. The presenter sends collect, like and
 * progress-save requests and reports the results back through the view's update methods. The view
 * also receives the playback service once the presenter has bound.
 */
package com.brabelor.library.modules.player.ui;

import android.support.annotation.Nullable;

import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.service.PlaybackService;

public interface MusicPlayerContract {
    interface View extends BaseView<Presenter> {

        /**
         * 处理错误信息
         */
        void handleError(Throwable e);

        void updatePlayToggle(boolean play);

        /**
         * 更新当前播放计时器
         */
        void updateTimer();

        /**
         * 更新音乐的信息
         */
        void onSongUpdated(@Nullable AudioPlayer audioPlayer);

        /**
         * MusicPlayerPresenter calls this with true after a like request succeeds and with false
         * after a cancel succeeds.
         */
        void updateLikeResult(boolean isLike);

        void updateCollectResult(boolean isCollect);

        /**
         * 更新navigation数据
         */
        void updateNavigationItemView(int position, int img, String tvContent, int tvColor);

        /**
         * 分享
         */
        void appShare();

        /**
         * 更改播放句柄
         */
        void onPlaybackServiceBound(PlaybackService service);

        /**
         * 清理播放句柄
         */
        void onPlaybackServiceUnbound();
    }

    /**
     * In MusicPlayerPresenter, subscribe() must run before updateAudioPlayerSecond, which does
     * nothing until a service has been obtained.
     */
    interface Presenter extends BasePresenter {

        /**
         * 收藏音频
         */
        void collectAudioPlayer(AudioPlayer audioPlayer);

        /**
         * 点赞音频
         */
        void likeAudioPlayer(AudioPlayer audioPlayer);

        /**
         * 保存当前音频播放进度
         */
        void updateAudioPlayerSecond();
    }
}
