/*
 * Records voice clips and plays audio files for the chat screens, using two modes chosen by the
 * constructor. The recorder constructor creates an EaseVoiceRecorder whose handler forwards
 * progress to IVoiceRecorderCallback, and it also creates a screen-dim wake lock that is held
 * while recording. The player constructor sets only the context and IVoicePlayCallBack, so the
 * recording methods need an instance made by the recorder constructor. The static isPlaying and
 * currentPlayListener are shared by every instance: playVoice sets them and stopPlayVoice clears
 * the flag. This lets onClick stop whichever instance is playing before it starts a new recording.
 */
package com.brabelor.library.utils.helper;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;

import com.hyphenate.easeui.model.EaseVoiceRecorder;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.brabelor.library.R;

import java.io.IOException;

/**
 * As a click listener, each tap toggles between starting and stopping a recording.
 */
public class AudioHelper implements View.OnClickListener {
	/**
	 * The last instance that began playback, so other instances can stop it.
	 */
	public static volatile AudioHelper currentPlayListener = null;
	/**
	 * Static, so it shows whether any instance is playing, not only this one.
	 */
	public static boolean isPlaying = false;
	/**
	 * A new player is created on each playVoice call and set to null when playback stops.
	 */
	private MediaPlayer mediaPlayer;
	private EaseVoiceRecorder voiceRecorder;
	/**
	 * Set only by the recorder constructor; it keeps the screen dimmed but on while recording.
	 */
	private PowerManager.WakeLock wakeLock;

	private Context mContext;
	private IVoiceRecorderCallback recorderCallback;
	private IVoicePlayCallBack iVoicePlayCallBack;

	/**
	 * Blocks creating the helper without a context.
	 */
	private AudioHelper(){}

	/**
	 * 录音工具类
	 * @param callback 录音回调
	 */
	public AudioHelper(Context context , IVoiceRecorderCallback callback){
		// Keeps only the application context, so the helper does not hold on to the context that
		// was passed in.
		mContext = context.getApplicationContext();
		recorderCallback = callback;
		// new Handler() binds to the looper of the calling thread, so this constructor must run on
		// a thread that has a looper. Each message's what value is passed on as the elapsed
		// recording time.
		voiceRecorder = new EaseVoiceRecorder(new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				recorderCallback.onVoiceRecordTimeProcess(msg.what);
			}
		}, true);
		// Needs the passed context for the system service, before it is dropped in favour of the
		// application context.
		wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK,"demo");
	}

	/**
	 * 播放语音工具类
	 * @param callBack 播放回调
	 */
	public AudioHelper(Context context, IVoicePlayCallBack callBack){
		// voiceRecorder and wakeLock stay null here, so only the playback methods are usable.
		mContext = context.getApplicationContext();
		iVoicePlayCallBack = callBack;
	}

	public void setIVoicePlayCallBack(IVoicePlayCallBack callBack){
		iVoicePlayCallBack = callBack;
	}

	/**
	 * 播放或停止当前录音文件
	 */
	public void playOrStop(){
		// Plays this instance's recorded file. If any instance is flagged as playing, the call
		// stops this instance's player and clears the shared flag instead.
		if(voiceRecorder == null){
			return;
		}
		String path = voiceRecorder.getVoiceFilePath();
		if(TextUtils.isEmpty(path)){
			return;
		}
		if(currentPlayListener != null && isPlaying){
			stopPlayVoice();
		}else{
			playVoice(path);
		}
	}

	/**
	 * 语音播放：直接播放语音
	 * @param filePath 文件路径
	 */
	public void playVoice(String filePath) {
		// Routes playback to the speaker on the ring stream, and creates a fresh MediaPlayer for
		// each call.
		AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
		mediaPlayer = new MediaPlayer();
		audioManager.setMode(AudioManager.MODE_NORMAL);
		audioManager.setSpeakerphoneOn(true);
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
		try {
			mediaPlayer.setDataSource(filePath);
			mediaPlayer.prepare();
			// When the clip ends, stopPlayVoice runs, which releases the player and fires
			// onStopPlay.
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					stopPlayVoice();
				}
			});
			// The shared flags are set before start(), so a failure in start() leaves them set
			// until the catch block clears isPlaying.
			isPlaying = true;
			currentPlayListener = this;
			mediaPlayer.start();
			if (iVoicePlayCallBack != null){
				iVoicePlayCallBack.onStartPlay();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// onStartPlay is not fired on failure, so callers see no start and no stop.
			isPlaying = false;
		}
	}

	/**
	 * 语音播放： 正在播放则停止，否则播放
	 * @param filePath
	 */
	public void playOrStop(String filePath){
		// Unlike the no-argument overload, this checks only this instance's own player.
		if(mediaPlayer != null && mediaPlayer.isPlaying()){
			stopPlayVoice();
		}else{
			playVoice(filePath);
		}
	}

	/**
	 * 语音播放：停止语音播放
	 */
	public void stopPlayVoice() {
		// onStopPlay fires only when a player exists, before it is stopped. isPlaying is cleared
		// in every case.
		if(mediaPlayer != null){
			if(iVoicePlayCallBack != null){
				iVoicePlayCallBack.onStopPlay();
			}
			try{
				mediaPlayer.stop();
				mediaPlayer.release();
				// Setting the field to null makes a second stop a no-op apart from clearing the
				// flag.
				mediaPlayer = null;
			}catch (Exception e){
				e.printStackTrace();
			}
		}
		isPlaying = false;
	}

	/**
	 * 语音播放：获取文件以秒为单位的长度
	 * @param filePath
	 * @return
	 */
	public static int getVoiceTimeLength(String filePath){
		// Opens the file in a temporary player only to read its duration. It returns 0 if the file
		// cannot be opened.
		MediaPlayer player = new MediaPlayer();
		try {
			player.setDataSource(filePath);
			player.prepare();
		} catch (IOException e) {
			e.printStackTrace();
			return 0;
		}
		int leng = player.getDuration();
		player.release();
		// leng / 1000 is integer division, done before Math.ceil, so 2500 ms gives 2, not 3.
		return  (int)(Math.ceil(leng / 1000));
	}

	/**
	 * 录音：获取录音文件路径
	 * @return
	 */
	public String getRecordFilePath(){
		// Returns an empty string in playback mode, where no recorder exists.
		if(voiceRecorder == null) return "";
		return voiceRecorder.getVoiceFilePath();
	}

	/**
	 * 录音：设置录音文件路径
	 * @param filePath
	 */
	public void setRecordFilePath(String filePath){
		voiceRecorder.setVoiceFilePath(filePath);
	}

	/**
	 * 录音：开始录音
	 */
	public void startRecording(){
		// Without external storage the error callback fires and onVoiceRecordStart is never
		// called.
		if (!EaseCommonUtils.isExitsSdcard()) {
			recorderCallback.onVoiceRecordError(mContext.getString(R.string.Send_voice_need_sdcard_support));
			return;
		}
		// onVoiceRecordStart fires before recording begins, so an onVoiceRecordError may follow
		// it.
		recorderCallback.onVoiceRecordStart();
		try {
			// The wake lock is taken first and released in the catch block, so a failed start does
			// not leave it held.
			wakeLock.acquire();
			voiceRecorder.startRecording(mContext);
		} catch (Exception e) {
			e.printStackTrace();
			if (wakeLock.isHeld()) wakeLock.release();
			if (voiceRecorder != null) voiceRecorder.discardRecording();
			recorderCallback.onVoiceRecordError(mContext.getString(R.string.recoding_fail));
		}
	}

	/**
	 * 录音：放弃录音
	 */
	public void discardRecording(){
		// Releases the wake lock even when nothing is recording. Errors from discarding are
		// ignored.
		if(wakeLock.isHeld()) wakeLock.release();
		try{
			if(isRecording()){
				voiceRecorder.discardRecording();
			}
		}catch (Exception e){
		}
	}

	/**
	 * 录音：判断是否正在录音
	 * @return
	 */
	public boolean isRecording(){
		return voiceRecorder != null && voiceRecorder.isRecording();
	}

	/**
	 * 录音：停止录音
	 */
	public int stopRecoding(){
		// Returns 0 when not recording, which onClick reports as too short.
		if(!isRecording()) return 0;
		//停止录音
		if(wakeLock.isHeld()) wakeLock.release();
		// The wake lock is released before stopping, so it is dropped even if stopRecoding throws.
		return voiceRecorder.stopRecoding();
	}

	/**
	 * 录音：删除录音文件
	 */
	public boolean deleteVoiceFile(){
		// Releases the wake lock, then deletes the file through the recorder, which must exist.
		if(wakeLock.isHeld()) wakeLock.release();
		return voiceRecorder.deleteVoiceFile();
	}

	@Override
	public void onClick(View v) {
		// A tap while idle starts recording, and a tap while recording stops it and reports the
		// result.
		if(!isRecording()){
			//录音
			try{
				// Uses the shared flag, so playback from any instance is stopped before recording
				// starts.
				if(isPlaying){
					//停止播放语音
					currentPlayListener.stopPlayVoice();
				}
				//开始语音录制
				startRecording();
			}catch (Exception e){
				e.printStackTrace();
			}
		}else {
			//停止录音
			int length = stopRecoding();
			// Any positive length other than 401 is taken as success; 401 means there is no recording
			// permission, and zero or negative means the recording was too short.
			if (length > 0 && length != 401) {
				// Passes the recorder's file path with the length that stopRecoding returned.
				recorderCallback.onVoiceRecordComplete(voiceRecorder.getVoiceFilePath(), length);
			} else if (length == 401){
				//录音文件无效：无录音权限
				recorderCallback.onVoiceRecordError(mContext.getString(R.string.Recording_without_permission));
			}else {
				recorderCallback.onVoiceRecordError(mContext.getString(R.string.The_recording_time_is_too_short));
			}
		}
	}

	/***********audioHelper外部Callback集合*************/

	/**
	 * 录音接口回调：包含：开始录音，录音进度，录音成功，录音错误
	 */
	public interface IVoiceRecorderCallback{
		/**
		 * Called after the storage check passes, just before recording starts.
		 */
		void onVoiceRecordStart();
		/**
		 * Receives the what value of each recorder handler message.
		 */
		void onVoiceRecordTimeProcess(int time);
		/**
		 * Receives the file path and a positive length other than 401.
		 */
		void onVoiceRecordComplete(String path, int lenth);
		/**
		 * Receives a text message already loaded from resources.
		 */
		void onVoiceRecordError(String msg);
	}

	/**
	 * 播放语音接口回调：开始播放，结束播放
	 */
	public interface IVoicePlayCallBack{
		/**
		 * Fired after the player has started.
		 */
		void onStartPlay();
		/**
		 * Fired before the player is stopped and released.
		 */
		void onStopPlay();
	}



}
