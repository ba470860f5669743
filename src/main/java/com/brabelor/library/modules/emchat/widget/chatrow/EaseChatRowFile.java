/*
 * Shows a file message's name and size, and opens the server copy with whichever app handles it
 * when clicked. The body accessor and openUri are shared with the image, video and voice rows that
 * extend this class.
 */
package com.brabelor.library.modules.emchat.widget.chatrow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.brabelor.library.R;

/**
 * A file message: its name and size. Clicking opens a file that is on the server.
 */
public class EaseChatRowFile extends EaseChatRow {
    /**
     * Both views come from the layout inflated in onInflateView, so onFindViewById must run after
     * it.
     */
    private TextView fileNameView;
    private TextView fileSizeView;

    public EaseChatRowFile(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflateBubbleRow(R.layout.ease_row_content_file);
    }

    @Override
    protected void onFindViewById() {
        fileNameView = (TextView) findViewById(R.id.tv_file_name);
        fileSizeView = (TextView) findViewById(R.id.tv_file_size);
    }

    protected EMFileMessageBody getFileBody() {
        // Null when the body is not a file body, so callers never cast a body of another kind.
        return message.getBody() instanceof EMFileMessageBody ? (EMFileMessageBody) message.getBody() : null;
    }

    @Override
    protected void onSetUpView() {
        EMFileMessageBody body = getFileBody();
        // Missing body or name shows an empty label rather than passing null to setText.
        fileNameView.setText(body == null || body.getFileName() == null ? "" : body.getFileName());
        // Formatter turns the byte count into a short, readable size string using the context's
        // locale.
        fileSizeView.setText(body == null ? "" : Formatter.formatFileSize(context, body.getFileSize()));
    }

    @Override
    protected void onBubbleClick() {
        EMFileMessageBody body = getFileBody();
        // Only a server URL is opened; a file that exists only on this device does nothing on
        // click.
        if (body != null && !TextUtils.isEmpty(body.getRemoteUrl())) {
            openUri(Uri.parse(body.getRemoteUrl()));
        }
    }

    /**
     * Opens the uri with whatever app handles it, if any.
     */
    protected void openUri(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (activity() == null) {
            // Starting an activity from a context that is not an activity needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The resolve check skips the launch when no app handles the URI, instead of letting
        // startActivity throw.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
