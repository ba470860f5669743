package com.ag.common.pattern;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text for search results and money amounts.
 */
public class KeywordUtil {

    /**
     * text with every occurrence of keyword (ignoring case) drawn in color.
     */
    public static CharSequence matcherSearchTitle(int color, String text, String keyword) {
        String value = text == null ? "" : text;
        SpannableString spannable = new SpannableString(value);
        if (TextUtils.isEmpty(keyword) || value.isEmpty()) {
            return spannable;
        }
        // The keyword is quoted so that characters like "." or "+" match literally. Matches do not
        // overlap: "aa" in "aaa" marks only the first two.
        Matcher matcher = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE).matcher(value);
        while (matcher.find()) {
            spannable.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * The amount with two decimals, e.g. "12.50".
     */
    public static String getMoneyString(double money) {
        // Locale.CHINA fixes "." as the decimal separator: 12.5 gives "12.50".
        return String.format(Locale.CHINA, "%.2f", money);
    }

    /**
     * prefixHtml (HTML, e.g. "总收入 &lt;small&gt;￥&lt;/small&gt;") followed by the amount with two
     * decimals, as styled text.
     */
    public static CharSequence getMoneyString(double money, String prefixHtml) {
        // Only the prefix is read as HTML. A null prefix gives the plain amount.
        return Html.fromHtml((prefixHtml == null ? "" : prefixHtml) + getMoneyString(money));
    }
}
