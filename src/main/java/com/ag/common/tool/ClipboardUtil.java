/*
 * Copies text to the system clipboard as a plain-text primary clip labelled "text". It does
 * nothing when the clipboard service is unavailable.
 */
package com.ag.common.tool;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Clipboard.
 */
public class ClipboardUtil {

    public static void copyText(String text, Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
