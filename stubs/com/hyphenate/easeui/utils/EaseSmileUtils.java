// Stand-in for EaseUI's EaseSmileUtils (com.hyphenate.easeui.utils), the Hyphenate UI kit, which no
// registry serves: turns text with emoji into the Spannable shown in chats. The stand-in's emoji
// are Unicode emoji, which the text already draws, so the text is kept as it is.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

public class EaseSmileUtils {
    public static Spannable getSmiledText(Context context, CharSequence text) {
        // The text comes back without spans here, where EaseUI turns its emoji codes into image
        // spans.
        return new SpannableString(text == null ? "" : text);
    }
}
