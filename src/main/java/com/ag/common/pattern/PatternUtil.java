/*
 * Names the carrier of an 11-digit mobile number by matching it against five prefix patterns in a
 * fixed order; the first match wins.
 */
package com.ag.common.pattern;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Mainland China mobile numbers.
 */
public class PatternUtil {

    /**
     * Each pattern is "1", two prefix digits, then exactly eight digits, so only 11-digit numbers
     * match; "13912345678" matches here through 3[4-9].
     */
    private static final Pattern CHINA_MOBILE = Pattern.compile(
            "^1(3[4-9]|47|48|5[0-27-9]|65|72|78|8[2-478]|95|97|98)\\d{8}$");
    private static final Pattern CHINA_UNICOM = Pattern.compile(
            "^1(3[0-2]|45|46|5[56]|6[67]|71|7[56]|8[56]|96)\\d{8}$");
    private static final Pattern CHINA_TELECOM = Pattern.compile(
            "^1(33|49|53|62|7[347]|8[019]|9[0139])\\d{8}$");
    /**
     * 192 is in none of the patterns above, so such numbers reach this check.
     */
    private static final Pattern CHINA_BROADNET = Pattern.compile("^192\\d{8}$");
    private static final Pattern VIRTUAL = Pattern.compile("^170\\d{8}$");

    /**
     * The carrier of a valid mobile number ("中国移动", "中国联通", "中国电信", "中国广电",
     * "虚拟运营商"), or "" when the number is not a valid mobile number.
     */
    public static String checkMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return "";
        }
        // Only the ends are trimmed: "+8613912345678" or a number with inner spaces matches
        // nothing and gives "".
        String number = mobile.trim();
        if (CHINA_MOBILE.matcher(number).matches()) {
            return "中国移动";
        }
        if (CHINA_UNICOM.matcher(number).matches()) {
            return "中国联通";
        }
        if (CHINA_TELECOM.matcher(number).matches()) {
            return "中国电信";
        }
        if (CHINA_BROADNET.matcher(number).matches()) {
            return "中国广电";
        }
        // 170 is in none of the earlier patterns, so those numbers land here.
        if (VIRTUAL.matcher(number).matches()) {
            return "虚拟运营商";
        }
        return "";
    }
}
