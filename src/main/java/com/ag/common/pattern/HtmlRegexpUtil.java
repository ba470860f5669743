package com.ag.common.pattern;

import android.text.TextUtils;

/**
 * HTML text helpers.
 */
public class HtmlRegexpUtil {

    /**
     * Turns HTML that arrived escaped (&lt;p&gt;...) back into markup; markup that is not escaped
     * passes through unchanged.
     */
    public static String geTrueHtml(String html) {
        if (TextUtils.isEmpty(html)) {
            return html;
        }
        // "&amp;" is replaced last so that "&amp;lt;" becomes the text "&lt;" and not "<". Only
        // these five entities are handled.
        return html.replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&#39;", "'")
                .replace("&amp;", "&");
    }
}
