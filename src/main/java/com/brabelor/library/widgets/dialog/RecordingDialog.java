/*
 * A voice recording dialog. AudioHelper handles the record button, and its callbacks drive a
 * progress ring, a tooltip and a remark panel that later plays the clip back. A recording stops by
 * itself when the elapsed seconds reach mMaxSecond. The confirm button dismisses and reports the
 * file path and length through IRecordingResultListener. Close discards the recording, delete
 * removes the file and resets the view, and both delete and playback are ignored while recording.
 * Back presses and outside touches cannot cancel the dialog, so it closes only through these
 * buttons.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.date.DateUtil;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.customview.RoundProgressBar;
import com.brabelor.library.R;
import com.brabelor.library.utils.helper.AudioHelper;

import java.util.Locale;

/**
 * 语音录制弹层
 */
public class RecordingDialog extends Dialog {

    private ImageView dialog_img_voice_count;
    private RoundProgressBar dialog_round_progressbar;
    private RelativeLayout dialog_remark_left;
    private ImageView dialog_img_del;
    private TextView layout_tv_tooltip;
    private TextView dialog_tv_remark;
    private ImageView layout_img_ok;
    private Context mContext;
    /**
     * Recording cap in seconds. It also sets the progress ring's maximum, which is applied only in
     * initRecordView, so setMaxSecond belongs before the dialog is first shown.
     */
    private int mMaxSecond = 30;
    private AudioHelper.IVoiceRecorderCallback iVoiceRecorderCallback;
    /**
     * Text form of the cap shown in the tooltip. It is set apart from mMaxSecond, so callers pass
     * both to describe the same limit.
     */
    private String mPreString = "30秒";
    private IRecordingResultListener iRecordingResultListener;
    private AudioHelper mAudioHelper;
    /**
     * Length set by a finished, capped or supplied recording, or by confirm. It is reset to 0 when
     * a recording starts or is deleted, and it is the value onResult reports.
     */
    private int mVoiceTimeLength;
    /**
     * Held by setVoiceParams when it is called before onCreate; a null path means nothing is
     * pending.
     */
    private String mPendingFilePath;
    private int mPendingSecond;

    public RecordingDialog(Context context, IRecordingResultListener listener) {
        super(context, R.style.DialogNormalStyle);
        mContext = context;
        iRecordingResultListener = listener;
    }

    /**
     * param maxCount    : 最大可录制时间，单位为秒
     * param maxCountStr : 最大可录制时间文字表述，显示在提示处
     */
    public void setMaxSecond(int maxCount, String maxCountStr) {
        mMaxSecond = maxCount;
        mPreString = maxCountStr;
    }

    /**
     * 设置语音相关参数
     *
     * @param filePath      本地文件路径
     * @param recoderSecond 语音总时长，单位：秒
     */
    public void setVoiceParams(String filePath, int recoderSecond) {
        // With an empty path nothing changes; when mAudioHelper is still null (before onCreate)
        // the path and length are kept and applied in onCreate, once the views exist.
        if (TextUtils.isEmpty(filePath)) return;
        if (mAudioHelper == null) {
            mPendingFilePath = filePath;
            mPendingSecond = recoderSecond;
            return;
        }
        mAudioHelper.setRecordFilePath(filePath);
        setVoiceRecordView(recoderSecond);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recording);
        initRecordView();
        // Runs after initRecordView because setVoiceParams needs mAudioHelper and the views it
        // updates.
        if (mPendingFilePath != null) {
            setVoiceParams(mPendingFilePath, mPendingSecond);
        }
    }

    /**
     * 初始化录制控件
     */
    private void initRecordView() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        iVoiceRecorderCallback = new AudioHelper.IVoiceRecorderCallback() {

            @Override
            public void onVoiceRecordStart() {
                // A new recording clears the previous length, progress and file path.
                resetVoiceRecordView();
            }

            @Override
            public void onVoiceRecordError(String msg) {
                dialog_tv_remark.setText(msg);
            }

            @Override
            public void onVoiceRecordTimeProcess(int second) {
                layout_tv_tooltip.setText(String.format("已录制%s，点击按钮结束录音", DateUtil.getTimeStringNoZero(second)));
                // Progress counts in seconds against the maximum set in initRecordView, for
                // example 12 of 30.
                dialog_round_progressbar.setProgress(second);
                // At the cap, for example second 30 with mMaxSecond 30, the recording is stopped
                // here and the panel shows the full 30 seconds, so the user need not stop it.
                if (second >= mMaxSecond) {
                    if (mAudioHelper != null) {
                        mAudioHelper.stopRecoding();
                    }
                    setVoiceRecordView(mMaxSecond);
                }
            }

            @Override
            public void onVoiceRecordComplete(String filePath, int timeLength) {
                setVoiceRecordView(timeLength);
            }
        };
        mAudioHelper = new AudioHelper(mContext, iVoiceRecorderCallback);
        mAudioHelper.setIVoicePlayCallBack(new AudioHelper.IVoicePlayCallBack() {
            @Override
            public void onStartPlay() {
                showAnimation();
            }

            @Override
            public void onStopPlay() {
                // voiceAnimation stays null until playback has started once.
                if (voiceAnimation != null)
                    voiceAnimation.stop();
                dialog_img_voice_count.setImageResource(R.mipmap.clinic_wav_btn_l);
            }
        });
        dialog_img_voice_count = (ImageView) findViewById(R.id.dialog_img_voice_count);
        dialog_round_progressbar = (RoundProgressBar) findViewById(R.id.dialog_round_progressbar);
        dialog_remark_left = (RelativeLayout) findViewById(R.id.dialog_remark_left);
        dialog_img_del = (ImageView) findViewById(R.id.dialog_img_del);
        layout_img_ok = (ImageView) findViewById(R.id.layout_img_ok);
        layout_tv_tooltip = findViewById(R.id.layout_tv_tooltip);
        dialog_tv_remark = (TextView) findViewById(R.id.dialog_tv_remark);

        findViewById(R.id.layout_delete).setOnClickListener(clickListener);
        layout_img_ok.setOnClickListener(clickListener);
        findViewById(R.id.layout_img_close).setOnClickListener(clickListener);

        // Set once here; a later setMaxSecond changes the stop threshold but not this maximum.
        dialog_round_progressbar.setMax(mMaxSecond);
        dialog_remark_left.setOnClickListener(clickListener);
        layout_tv_tooltip.setText(String.format("点击按钮开始录音，不超过%s", mPreString));
        //录音按钮点击监听
        findViewById(R.id.layout_recording).setOnClickListener(mAudioHelper);
    }

    /**
     * 重置语音录制控件
     */
    private void resetVoiceRecordView() {
        mVoiceTimeLength = 0;
        dialog_round_progressbar.setProgress(0);
        layout_tv_tooltip.setText(String.format("点击按钮开始录音，不超过%s", mPreString));
        // A gray panel and plain delete icon mark the empty state; clearing the path drops the
        // previous clip from the helper.
        dialog_remark_left.setBackgroundResource(R.drawable.corner_layout_left_gray);
        dialog_img_del.setImageResource(R.mipmap.clinic_del);
        dialog_tv_remark.setText(mContext.getString(R.string.str_recording_remark_no));
        mAudioHelper.setRecordFilePath(null);
    }

    /**
     * 设置录制过的信息
     *
     * @param second
     */
    private void setVoiceRecordView(int second) {
        // A blue panel and active delete icon mark that a clip exists. Progress goes back to 0
        // because the ring only tracks a recording in progress.
        mVoiceTimeLength = second;
        layout_tv_tooltip.setText(String.format("点击按钮开始录音，不超过%s", mPreString));
        dialog_tv_remark.setText(String.format(Locale.CHINA, "已录制%s语音", DateUtil.getTimeStringNoZero(second)));
        dialog_remark_left.setBackgroundResource(R.drawable.corner_layout_left_blue);
        dialog_img_del.setImageResource(R.mipmap.clinic_wav_del_a);
        dialog_round_progressbar.setProgress(0);
    }

    private NoDoubleClickListener clickListener = new NoDoubleClickListener() {

        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.layout_img_close) {
                // Stops playback and discards the recording before closing, without calling the
                // result listener.
                if (mAudioHelper != null) {
                    mAudioHelper.stopPlayVoice();
                    mAudioHelper.discardRecording();
                }
                dismiss();
            } else if (id == R.id.layout_delete) {
                if (mAudioHelper == null) return;
                // Delete is ignored while a recording is running; the playback toggle below
                // follows the same rule.
                if (mAudioHelper.isRecording())
                    return;
                if (mAudioHelper != null) {
                    mAudioHelper.stopPlayVoice();
                    mAudioHelper.deleteVoiceFile();
                    resetVoiceRecordView();
                }
            } else if (id == R.id.dialog_remark_left) {
                if (mAudioHelper == null) return;
                if (mAudioHelper.isRecording()) {
                    return;
                }
                if (mAudioHelper != null) {
                    mAudioHelper.playOrStop();
                }
            } else if (id == R.id.layout_img_ok) {
                // Confirming during a recording stops it and uses its length; a result of 0 or
                // less keeps the earlier length and only stops playback. 401 means there is no
                // recording permission: the error is shown and the dialog stays open.
                int second = mAudioHelper.stopRecoding();
                if (second == 401) {
                    iVoiceRecorderCallback.onVoiceRecordError(mContext.getString(R.string.Recording_without_permission));
                    return;
                }
                if (second > 0) {
                    mVoiceTimeLength = second;
                } else {
                    mAudioHelper.stopPlayVoice();
                }
                String mVoicePath = mAudioHelper.getRecordFilePath();
                // Dismissed before the listener runs. mVoiceTimeLength stays 0 if nothing was
                // recorded.
                dismiss();
                if (iRecordingResultListener != null) {
                    iRecordingResultListener.onResult(mVoicePath, mVoiceTimeLength);
                }
            }
        }
    };

    private AnimationDrawable voiceAnimation = null;

    /**
     * 播放时候的声音播放动画效果
     */
    private void showAnimation() {
        dialog_img_voice_count.setImageResource(R.drawable.voice_play_white);
        // The cast requires voice_play_white to be an animation-list drawable; the reference is
        // kept so onStopPlay can stop it.
        voiceAnimation = (AnimationDrawable) dialog_img_voice_count.getDrawable();
        voiceAnimation.start();
    }

    public interface IRecordingResultListener {
        /**
         * 录音结果
         *
         * @param voicePath:录音文件地址
         * @param timeLength：录音总时长,单位：秒
         */
        void onResult(String voicePath, int timeLength);
    }

}
