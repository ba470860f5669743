/*
 * A tappable voice-message bubble that shows the clip length and hands play or stop requests to
 * AudioHelper. The helper's start and stop callbacks switch the icon between an animation and a
 * static image. initVoiceView must supply a URL first, or taps do nothing. Playback is stopped
 * when the view leaves its window.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.common.listener.NoDoubleClickListener;
import com.brabelor.library.R;
import com.brabelor.library.utils.helper.AudioHelper;

import java.util.Locale;

public class VoiceView extends LinearLayout {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private LinearLayout item_layout;
    private ImageView item_img_voice;
    private TextView item_tv_voice_minute;

    private String mVoiceUrl;
    private int mVoiceSecond;
    private AudioHelper mAudioHelper;
    /**
     * Null until playback first starts; onStopPlay checks for null because a stop can arrive
     * before any start.
     */
    private AnimationDrawable voiceAnimation = null;

    public VoiceView(Context context) {
        super(context);
        init(context, null);
    }

    public VoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * defStyleRes is ignored and the two-argument path is used.
     */
    public VoiceView(Context context, AttributeSet attrs, int defStyleRes) {
        this(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mLayoutInflater.inflate(R.layout.view_voice, this);
        item_layout = (LinearLayout) findViewById(R.id.item_layout);
        item_img_voice = (ImageView) findViewById(R.id.item_img_voice);
        item_tv_voice_minute = (TextView) findViewById(R.id.item_tv_voice_minute);
        item_layout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                playVoice();
            }
        });
        mAudioHelper = new AudioHelper(mContext, new AudioHelper.IVoicePlayCallBack() {
            @Override
            public void onStartPlay() {
                showAnimation();
            }

            @Override
            public void onStopPlay() {
                if (voiceAnimation != null) {
                    voiceAnimation.stop();
                }
                // Replaces the animated drawable with the static icon, so the next start must
                // fetch a fresh AnimationDrawable.
                item_img_voice.setImageResource(R.mipmap.clinic_has_wav);
            }
        });
    }

    public void initVoiceView(String voiceUrl, int voiceSecond) {
        mVoiceUrl = voiceUrl;
        mVoiceSecond = voiceSecond;
        // An empty URL or a non-positive length clears the label; otherwise 5 seconds shows as
        // "5''". The URL is stored either way.
        if (TextUtils.isEmpty(mVoiceUrl) || mVoiceSecond <= 0) {
            item_tv_voice_minute.setText("");
        }else {
            item_tv_voice_minute.setText(String.format(Locale.CHINA, "%d''", mVoiceSecond));
        }
    }


    private void playVoice() {
        if (TextUtils.isEmpty(mVoiceUrl)) {
            return;
        }
        // The icon is not changed here; the helper's callbacks update it when playback actually
        // starts or stops.
        mAudioHelper.playOrStop(mVoiceUrl);
    }

    private void showAnimation() {
        item_img_voice.setImageResource(R.drawable.voice_from_icon);
        // The cast requires voice_from_icon to be an animation-list drawable.
        voiceAnimation = (AnimationDrawable) item_img_voice.getDrawable();
        voiceAnimation.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any audio still playing when the bubble is removed or scrolled out of a list.
        mAudioHelper.stopPlayVoice();
    }
}
