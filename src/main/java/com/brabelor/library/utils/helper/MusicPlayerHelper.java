/*
 * Drives the shared PlaybackService for a list of audios. Callers set a list, a start index or an
 * audio id, then play picks a track and either toggles it if it is already the service's song or
 * hands the list to the service. The first time a list is played this way, it is stored in
 * BaseApplication and Realm. It also switches an ImageView between a frame animation and a still
 * image to match the service state. getInstance builds a new helper on each call, so list, index
 * and image are per helper.
 */
package com.brabelor.library.utils.helper;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.brabelor.library.R;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.model.PlayList;
import com.brabelor.library.modules.player.service.PlaybackService;
import com.brabelor.library.utils.config.BaseApplication;

import java.util.List;

public class MusicPlayerHelper {

	private PlayList mPlayList;//播放列表
	private int mPlayIndex;//播放列表索引
	private PlaybackService mPlaybackService;//播放服务
	/**
	 * One-shot: when above 0, the next play with an index of 0 or more looks up this id in the
	 * list and then resets it to 0.
	 */
	private long mAudioID;//音频id

	private AnimationDrawable voiceAnimation = null;
	private ImageView mImageView;

	private MusicPlayerHelper() {
		resetPlaybackService();
	}

	/**
	 * 必须先 初始化
	 */
	public void resetPlaybackService() {
		// May be null if the application has no service yet; most methods then return without
		// effect.
		mPlaybackService = BaseApplication.getInstance().getPlaybackService();
	}

	public static MusicPlayerHelper getInstance() {
		return new MusicPlayerHelper();
	}

	/**
	 * 设置开始播放列表索引
	 *
	 * @param mPlayIndex
	 */
	public void setPlayIndex(int mPlayIndex) {
		this.mPlayIndex = mPlayIndex;
	}

	/**
	 * 设置当前播放音频Id
	 *
	 * @param audioID
	 */
	public void setPlayAudioID(long audioID) {
		mAudioID = audioID;
	}

	/**
	 * 返回当前播放列表
	 *
	 * @return
	 */
	public PlayList getPlayList() {
		return mPlayList;
	}

	/**
	 * 设置播放列表
	 */
	public void setPlayList(PlayList playList) {
		if (mPlaybackService == null) return;
		mPlayList = playList;
	}

	public void setPlayList(List<AudioPlayer> list) {
		if (mPlaybackService == null) return;

		// Reuses the existing PlayList and clears mCachePlayList, so the new songs are cached on
		// the next play that starts a different song.
		if (mPlayList == null) mPlayList = new PlayList();
		mPlayList.setSongs(list);
		mPlayList.mCachePlayList = false;
	}

	/**
	 * 获取正在播放的音频
	 *
	 * @return
	 */
	public AudioPlayer getPlayingAudio() {
		if (mPlaybackService == null) return null;
		return mPlaybackService.getPlayingSong();
	}

	/**
	 * 播放或暂停
	 */
	public synchronized void playOrPause() {
		if (mPlaybackService == null) return;
		mPlaybackService.setPlayCaseIndexList(true);
		if (mPlaybackService.isPlaying()) {
			mPlaybackService.pause();
		} else if (mPlaybackService.getPlayingSong() != null) {
			mPlaybackService.play();
		} else {
			// Nothing is loaded in the service, so the song at the stored mPlayIndex starts, since
			// -1 leaves the index unchanged.
			play(-1, true);
		}
	}

	/**
	 * 播放
	 */
	public synchronized void play() {
		play(mPlayIndex, false);
	}

	/**
	 * 音频fragment 单独设置
	 *
	 * @param position
	 */
	public synchronized void playIndexFragment(int position) {
		if (mPlaybackService != null) {
			mPlaybackService.setPlayCaseIndexList(true);
		}
		play(position, true);
	}

	/**
	 * 播放
	 *
	 * @param index
	 * @param isPlaying true 时若为同一首则切换播放/暂停，false 时重新播放
	 */
	public synchronized void play(int index, boolean isPlaying) {
		if (mPlaybackService == null) return;
		if (index >= 0) {//切换播放
			// Example: songs with ids 5, 9, 12 and mAudioID 9 give mPlayIndex 1 whatever index was
			// passed; an id not in the list keeps the old index.
			if (mAudioID > 0) {//服务播放
				for (int sy = 0; sy < mPlayList.getSongs().size(); sy++) {
					if (mPlayList.getSongs().get(sy).getID() == mAudioID) {
						mPlayIndex = sy;
						break;
					}
				}
				mAudioID = 0;
			} else {//没有服务
				mPlayIndex = index;
			}
		}
		// Needs a play list already set and mPlayIndex inside it.
		AudioPlayer audio = mPlayList.getSongs().get(mPlayIndex);
		if (isPlaying && mPlaybackService.getPlayingSong() != null && mPlaybackService.getPlayingSong().getID() == audio.getID()) {//播放同一首歌曲
			if (mPlaybackService.isPlaying()) {
				mPlaybackService.pause();
			} else {
				mPlaybackService.play();
			}
		} else {//播放不同歌曲
			mPlaybackService.play(mPlayList, mPlayIndex);
			// Saved after the service starts the list; cachePlayList skips a list already marked
			// as cached.
			cachePlayList();
		}
	}

	/**
	 * 缓存 并且更新最新播放列表 保证 列表的唯一性
	 */
	public synchronized void cachePlayList() {
		if (mPlayList.mCachePlayList)
			return;

		mPlayList.mCachePlayList = true;
		BaseApplication.getInstance().setPlayList(mPlayList);
		RealmHelper.getInstance().updatePlayList(mPlayList);
		RealmHelper.getInstance().updateAudioDownloadPlayer(mPlayList.getSongs());

	}

	/********************
	 * 播放 停止 动画
	 ******************************/

	public void startAnim() {
		if (mImageView == null)
			return;
		mImageView.setImageResource(R.drawable.music_play_anim);
		// The cast holds only while music_play_anim is a frame-animation drawable.
		voiceAnimation = (AnimationDrawable) mImageView.getDrawable();
		voiceAnimation.start();
	}

	public void stopAnim() {
		if (mImageView == null)
			return;
		if (voiceAnimation != null && voiceAnimation.isRunning())
			voiceAnimation.stop();
		mImageView.setImageResource(R.mipmap.thesis_more);
	}

	public void setAnimImageView(ImageView imageView) {
		mImageView = imageView;
	}

	public void startOrStopAnim() {
		mHandler.sendEmptyMessage(0);
	}

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// A missing service is fetched again, but this message changes no image; the next
			// startOrStopAnim call does.
			if (mPlaybackService == null) {
				mPlaybackService = BaseApplication.getInstance().getPlaybackService();
				return;
			}
			if (mPlaybackService != null && mPlaybackService.isPlaying()) {
				startAnim();
			} else {
				stopAnim();
			}
		}
	};
}
