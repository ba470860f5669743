/*
 * Shows a voice message and plays or stops it on click, with one clip playing at a time across
 * every voice row. Two static fields tie the rows together: the shared player and the id of the
 * clip it plays. A click starts a new player, whose callbacks set or clear that id and refresh the
 * list. Each bind then starts the animation only on the row whose id matches, and stops it on all
 * others.
 */
package com.brabelor.library.modules.emchat.widget.chatrow;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.brabelor.library.R;
import com.brabelor.library.utils.helper.AudioHelper;

import java.io.File;

/**
 * A voice message: the speaker icon, its length and, for a received clip not yet heard, a dot.
 * Clicking plays it (stopping any other clip) or stops it; the icon animates while it plays.
 */
public class EaseChatRowVoice extends EaseChatRowFile {
    /** The one clip playing in the chat lists, by message id. */
    private static String playingMsgId;
    /**
     * Static so any row's click can stop the clip another row started.
     */
    private static AudioHelper player;

    private ImageView voiceImageView;
    private TextView voiceLengthView;
    private View unreadView;

    public EaseChatRowVoice(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflateBubbleRow(R.layout.ease_row_content_voice);
    }

    @Override
    protected void onFindViewById() {
        voiceImageView = (ImageView) findViewById(R.id.iv_voice);
        voiceLengthView = (TextView) findViewById(R.id.tv_length);
        unreadView = findViewById(R.id.iv_unread_voice);
    }

    @Override
    protected void onSetUpView() {
        EMVoiceMessageBody body = message.getBody() instanceof EMVoiceMessageBody ? (EMVoiceMessageBody) message.getBody() : null;
        // Length is whole seconds with a trailing quote, e.g. 12 becomes 12"; zero, negative or a
        // missing body shows nothing.
        voiceLengthView.setText(body == null || body.getLength() <= 0 ? "" : body.getLength() + "\"");
        // The dot appears only for received clips not yet marked listened.
        unreadView.setVisibility(message.direct() == EMMessage.Direct.RECEIVE && !message.isListened() ? VISIBLE : GONE);
        // Reset on every bind so the row starts from the icon's own drawable before choosing
        // animated or idle.
        voiceImageView.setImageResource(R.drawable.voice_from_icon);
        Drawable icon = voiceImageView.getDrawable();
        if (icon instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) icon;
            if (message.getMsgId() != null && message.getMsgId().equals(playingMsgId)) {
                animation.start();
            } else {
                // Stopping and selecting frame 0 returns a row that was animating to the idle
                // icon.
                animation.stop();
                animation.selectDrawable(0);
            }
        }
    }

    /**
     * The local file when this device has it, else the server URL.
     */
    private String voicePath() {
        if (!(message.getBody() instanceof EMVoiceMessageBody)) {
            return null;
        }
        EMVoiceMessageBody body = (EMVoiceMessageBody) message.getBody();
        if (!TextUtils.isEmpty(body.getLocalUrl()) && new File(body.getLocalUrl()).exists()) {
            return body.getLocalUrl();
        }
        return body.getRemoteUrl();
    }

    @Override
    protected void onBubbleClick() {
        String clickedId = message.getMsgId();
        // Captured before the stop, so anything the stop does to playingMsgId cannot change
        // whether this click is a toggle-off.
        boolean wasPlaying = clickedId != null && clickedId.equals(playingMsgId);
        if (player != null) {
            player.stopPlayVoice();
        }
        // A click on the clip now playing only stops it.
        if (wasPlaying) {
            return;
        }
        String path = voicePath();
        // Neither a local file nor a server URL: nothing to play.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            // Marked before playing so the refresh below hides the unread dot straight away.
            message.setListened(true);
        }
        final BaseAdapter listAdapter = adapter;
        player = new AudioHelper(context, new AudioHelper.IVoicePlayCallBack() {
            @Override
            public void onStartPlay() {
                // The refresh redraws every row, so the new row starts animating and any previous
                // one stops.
                playingMsgId = clickedId;
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onStopPlay() {
                // Clears the id only if it still names this clip, so a late stop from an older
                // clip cannot wipe the id of a newer one.
                if (clickedId.equals(playingMsgId)) {
                    playingMsgId = null;
                }
                listAdapter.notifyDataSetChanged();
            }
        });
        player.playVoice(path);
        // Refreshes right away for the listened state, before the start callback arrives.
        listAdapter.notifyDataSetChanged();
    }
}
