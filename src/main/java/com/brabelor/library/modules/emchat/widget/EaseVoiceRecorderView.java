/*
 * Shows a recording panel while the talk button is held and drives an EaseVoiceRecorder through
 * starting, stopping or discarding a recording. The recorder reports microphone levels as messages
 * to a main-thread handler, which maps each level to one of the images given to
 * setImageResourceArray. onPressToSpeakBtnTouch changes the hint as the finger is dragged, then on
 * release either hands the clip to the EaseVoiceRecorderCallback or drops it. Failures and short
 * clips end in a toast, and the panel is hidden at the end of each gesture.
 */
package com.brabelor.library.modules.emchat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.EMError;
import com.hyphenate.easeui.model.EaseVoiceRecorder;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.brabelor.library.R;

/**
 * The "hold to talk" indicator over the chat. The talk button hands its touches to
 * onPressToSpeakBtnTouch: pressing starts recording (the microphone image follows the level),
 * sliding up arms cancelling, and releasing sends the clip to the callback, or discards it.
 */
public class EaseVoiceRecorderView extends RelativeLayout {
    private ImageView micImage;
    private TextView recordingHint;
    private View panel;
    private Drawable[] micImages;
    private EaseVoiceRecorder voiceRecorder;

    /**
     * Built on the main looper, so the image updates from the recorder's level messages run on the
     * UI thread.
     */
    private final Handler micImageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (micImages == null || micImages.length == 0) {
                return;
            }
            // msg.what is the microphone level 0..13.
            int index = Math.max(0, Math.min(micImages.length - 1, msg.what * micImages.length / 14));
            micImage.setImageDrawable(micImages[index]);
        }
    };

    public EaseVoiceRecorderView(Context context) {
        super(context);
        init(context);
    }

    public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EaseVoiceRecorderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.em_voice_recorder, this);
        panel = findViewById(R.id.em_recorder_panel);
        micImage = (ImageView) findViewById(R.id.mic_image);
        recordingHint = (TextView) findViewById(R.id.recording_hint);
        // The recorder gets this view's handler so it can post level messages to it.
        voiceRecorder = new EaseVoiceRecorder(micImageHandler, false);
    }

    /**
     * Changes only the size of the microphone image; its layout params must already exist, which
     * inflation provides.
     */
    public void setMicImageLayoutParam(int width, int height) {
        ViewGroup.LayoutParams params = micImage.getLayoutParams();
        params.width = width;
        params.height = height;
        micImage.setLayoutParams(params);
    }

    /**
     * The images for the microphone levels, quietest first.
     */
    public void setImageResourceArray(Drawable[] images) {
        // A null or empty array is stored, but the handler then skips every update, so the current
        // image stays.
        micImages = images;
        if (images != null && images.length > 0) {
            micImage.setImageDrawable(images[0]);
        }
    }

    /**
     * Handles the talk button's touches; a touch released above the button (y &lt; 0) cancels.
     */
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, EaseVoiceRecorderCallback recorderCallback) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Pressed state is set by hand because this handler consumes the touches itself.
                v.setPressed(true);
                startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Coordinates are relative to the button, so a negative y means the finger is
                // above its top edge.
                if (event.getY() < 0) {
                    showReleaseToCancelHint();
                } else {
                    showMoveUpToCancelHint();
                }
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                if (event.getY() < 0) {
                    discardRecording();
                } else {
                    stopAndSend(recorderCallback);
                }
                return true;
            // Any other action, such as a cancel, drops the clip and reports the event as
            // unconsumed.
            default:
                v.setPressed(false);
                discardRecording();
                return false;
        }
    }

    private void startRecording() {
        // Without external storage nothing starts; the release that follows finds the recorder
        // idle and just hides the panel.
        if (!EaseCommonUtils.isExitsSdcard()) {
            toast(R.string.Send_voice_need_sdcard_support);
            return;
        }
        showMoveUpToCancelHint();
        setVisibility(VISIBLE);
        try {
            voiceRecorder.startRecording(getContext().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            voiceRecorder.discardRecording();
            setVisibility(INVISIBLE);
            toast(R.string.recoding_fail);
        }
    }

    private void stopAndSend(EaseVoiceRecorderCallback recorderCallback) {
        // The panel is hidden before the idle check so it never stays on screen.
        setVisibility(INVISIBLE);
        if (!voiceRecorder.isRecording()) {
            return;
        }
        // The result is one of three cases: the FILE_INVALID error code, reported as missing
        // permission; a positive length, passed on with the file path; or zero or less, reported
        // as too short.
        int length = voiceRecorder.stopRecoding();
        if (length == EMError.FILE_INVALID) {
            toast(R.string.Recording_without_permission);
        } else if (length > 0) {
            if (recorderCallback != null) {
                recorderCallback.onVoiceRecordComplete(voiceRecorder.getVoiceFilePath(), length);
            }
        } else {
            toast(R.string.The_recording_time_is_too_short);
        }
    }

    private void discardRecording() {
        if (voiceRecorder.isRecording()) {
            voiceRecorder.discardRecording();
        }
        setVisibility(INVISIBLE);
    }

    /**
     * The hint and panel colour change together: the normal colour while the finger is on the
     * button, the cancel colour once it moves above.
     */
    private void showMoveUpToCancelHint() {
        recordingHint.setText(R.string.em_move_up_to_cancel);
        panel.setBackgroundResource(R.color.em_recorder_bg);
    }

    private void showReleaseToCancelHint() {
        recordingHint.setText(R.string.em_release_to_cancel);
        panel.setBackgroundResource(R.color.em_recorder_cancel_bg);
    }

    private void toast(int textRes) {
        Toast.makeText(getContext().getApplicationContext(), textRes, Toast.LENGTH_SHORT).show();
    }

    public interface EaseVoiceRecorderCallback {
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }
}
