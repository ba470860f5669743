package com.brabelor.library.ui.found.newshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.ui.found.newshare.spannable.SpannableClickable;

import java.util.regex.Matcher;

/**
 * Turns the web addresses in a share's text into links that open in the app's web page screen.
 */
public class UrlUtils {

    public static CharSequence formatUrlString(Context context, String content) {
        // Null content becomes an empty builder, so callers always get a non-null CharSequence.
        SpannableStringBuilder builder = new SpannableStringBuilder(content == null ? "" : content);
        if (TextUtils.isEmpty(content)) {
            return builder;
        }
        Matcher matcher = Patterns.WEB_URL.matcher(content);
        while (matcher.find()) {
            // Each span keeps its own matched text, so every link opens its own address.
            final String url = matcher.group();
            builder.setSpan(new SpannableClickable(context) {
                @Override
                public void onClick(View widget) {
                    openUrl(widget.getContext(), url);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    private static void openUrl(Context context, String url) {
        String fullUrl = url.matches("(?i)^[a-z][a-z0-9+.-]*://.*") ? url : "http://" + url;
        if (context instanceof Activity) {
            WebViewActivity.showActivity((Activity) context, new WebViewParams(fullUrl, ""));
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fullUrl));
            // Starting an activity from a context that is not an Activity needs this flag, or
            // Android throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
