/*
 * Keeps two red-dot flags in shared preferences as the strings "true" and "false". The system
 * message dot is off until it is set. The clinic time dot is on until hideClinicsTimeRed stores
 * "false".
 */
package com.brabelor.library.utils.helper;

import android.content.Context;
import android.text.TextUtils;

import com.ag.common.config.AGSharedPreferences;

/**
 * Description: 缓存辅助类
 */
public class CacheHelper {

    /**
     * Preference key for the system message dot. The clinic time key is written out as a literal
     * in the two methods below.
     */
    public static final String SystemMessageRed = "SystemMessageRed";

    public static void setSystemMessage(Context context, boolean show){
        // String.valueOf stores the flag as "true" or "false".
        AGSharedPreferences.setSharePReferencesValue(SystemMessageRed, String.valueOf(show), context);
    }

    public static boolean showSystemMessageRed(Context context){
        String value = AGSharedPreferences.getValueBySharePreference(SystemMessageRed, context);
        if(TextUtils.isEmpty(value)) return false;
        // The comparison ignores case, and any value other than "true" counts as false.
        return value.toLowerCase().equals("true");
    }


    /**
     * 是否显示时间类型医生头像小红点
     * @param context
     * @return
     */
    public static boolean showClinicsTimeRed(Context context){
        String value = AGSharedPreferences.getValueBySharePreference("ClinicsTimeRed", context);
        // A missing value counts as true, so the dot shows until it is hidden.
        if(TextUtils.isEmpty(value)) return true;
        return value.toLowerCase().equals("true");
    }

    /**
     * 时间类型医生头像小红点隐藏
     * @param context
     */
    public static void hideClinicsTimeRed(Context context){
        // Only hides the dot. No method here sets this flag back to true.
        AGSharedPreferences.setSharePReferencesValue("ClinicsTimeRed", "false", context);
    }


}
