/*
 * Shows a location message's address and, on click, hands its coordinates to a map app through a
 * geo URI. Nothing happens when the body is not a location body or no app accepts the URI.
 */
package com.brabelor.library.modules.emchat.widget.chatrow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.brabelor.library.R;

import java.util.Locale;

/**
 * A location message: the address. Clicking shows the place in a map app, if there is one.
 */
public class EaseChatRowLocation extends EaseChatRow {
    private TextView locationView;

    public EaseChatRowLocation(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflateBubbleRow(R.layout.ease_row_content_location);
    }

    @Override
    protected void onFindViewById() {
        locationView = (TextView) findViewById(R.id.tv_location);
    }

    private EMLocationMessageBody body() {
        // Null for any other body kind; both callers check for it.
        return message.getBody() instanceof EMLocationMessageBody ? (EMLocationMessageBody) message.getBody() : null;
    }

    @Override
    protected void onSetUpView() {
        EMLocationMessageBody body = body();
        // Missing body or address shows an empty label.
        locationView.setText(body == null || body.getAddress() == null ? "" : body.getAddress());
    }

    @Override
    protected void onBubbleClick() {
        EMLocationMessageBody body = body();
        if (body == null) {
            return;
        }
        // Locale.US keeps a dot as decimal mark, since a comma would break the URI; %f gives six
        // decimals, so latitude 31.23 becomes 31.230000. Uri.encode escapes spaces and parentheses
        // in the address label.
        String geo = String.format(Locale.US, "geo:%f,%f?q=%f,%f(%s)", body.getLatitude(), body.getLongitude(),
                body.getLatitude(), body.getLongitude(), Uri.encode(body.getAddress() == null ? "" : body.getAddress()));
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geo));
        if (activity() == null) {
            // Starting an activity from a context that is not an activity needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Skips the launch when no app handles geo URIs, instead of letting startActivity throw.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
