/*
 * Shows a video message's local thumbnail, length and size, and plays the server copy on click
 * through openUri from the file row. It reads its own video body and ignores the file row's views.
 */
package com.brabelor.library.modules.emchat.widget.chatrow;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVideoMessageBody;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabelor.library.R;

import java.io.File;
import java.util.Locale;

/**
 * A video message: its thumbnail, length (m:ss) and size. Clicking plays a video that is on the
 * server.
 */
public class EaseChatRowVideo extends EaseChatRowFile {
    private ImageView thumbnailView;
    private TextView lengthView;
    private TextView sizeView;

    public EaseChatRowVideo(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflateBubbleRow(R.layout.ease_row_content_video);
    }

    @Override
    protected void onFindViewById() {
        // super is not called, so the file row's name and size views stay unset; onSetUpView here
        // does not use them.
        thumbnailView = (ImageView) findViewById(R.id.chatting_content_iv);
        lengthView = (TextView) findViewById(R.id.chatting_length_iv);
        sizeView = (TextView) findViewById(R.id.chatting_size_iv);
    }

    @Override
    protected void onSetUpView() {
        EMVideoMessageBody body = message.getBody() instanceof EMVideoMessageBody ? (EMVideoMessageBody) message.getBody() : null;
        if (body == null) {
            // A body of another kind leaves all three views as they are.
            return;
        }
        // Clamps a negative duration to 0, so the label never shows a minus sign.
        int seconds = Math.max(0, body.getDuration());
        // Minutes and zero-padded seconds: 75 seconds gives 75 / 60 = 1 and 75 % 60 = 15, shown as
        // "1:15".
        lengthView.setText(String.format(Locale.CHINA, "%d:%02d", seconds / 60, seconds % 60));
        sizeView.setText(Formatter.formatFileSize(context, body.getVideoFileLength()));
        // Only a thumbnail file still on this device is shown; otherwise the placeholder, and no
        // remote thumbnail is fetched.
        if (!TextUtils.isEmpty(body.getLocalThumb()) && new File(body.getLocalThumb()).exists()) {
            ImageLoader.getInstance().displayImage("file://" + body.getLocalThumb(), thumbnailView);
        } else {
            thumbnailView.setImageResource(R.mipmap.null_pic);
        }
    }

    @Override
    protected void onBubbleClick() {
        EMVideoMessageBody body = message.getBody() instanceof EMVideoMessageBody ? (EMVideoMessageBody) message.getBody() : null;
        // Playback needs a server URL; a video that is only local does nothing on click.
        if (body != null && !TextUtils.isEmpty(body.getRemoteUrl())) {
            openUri(Uri.parse(body.getRemoteUrl()));
        }
    }
}
