/*
 * Builds the common parameter set sent with each request, either as a string map or as multipart
 * bodies, including an MD5 signature over those parameters. brand and version come from init(),
 * which should run before any request is built. The signing key is stored in shared preferences by
 * initKey() and read back for each signature. Both builders compute one timestamp and use it for
 * both the signature and the time field, so the two always match.
 */
package com.brabelor.library.rxjava;

import android.util.Log;

import com.ag.common.config.AGSharedPreferences;
import com.ag.common.date.DateUtil;
import com.ag.common.encode.MD5Util;
import com.ag.common.other.StringUtils;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DataHelper;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 网络请求的工具类
 */

public class HttpHelper {
    private static String mBrand = "";
    private static String mAppVersion = "";

    public static void init(String brand, String version) {
        mBrand = brand;
        mAppVersion = version;
    }

    public static void initKey(String key) {
        AGSharedPreferences.setSharePReferencesValue("http_key", key, BaseApplication.getInstance());
    }

    /**
     * Appends each field name followed by its value, in alphabetical name order, with the stored
     * key inserted as its own pair, then hashes the whole string. For example, brand B and data D
     * give a string that begins brandBdataDkey.
     */
    private static String getSignString(String time, String data, String token) {
        String key = AGSharedPreferences.getValueBySharePreference("http_key", BaseApplication.getInstance());

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("brand");
        stringBuffer.append(mBrand);
        stringBuffer.append("data");
        stringBuffer.append(data);
        stringBuffer.append("key");
        stringBuffer.append(key);
        stringBuffer.append("platform");
        stringBuffer.append("android");
        stringBuffer.append("time");
        stringBuffer.append(time);
        stringBuffer.append("token");
        stringBuffer.append(token);
        stringBuffer.append("version");
        stringBuffer.append(mAppVersion);

        String md5Sign = MD5Util.getMD5String(stringBuffer.toString());
        Log.d("", "md5Sign==" + md5Sign);
        return md5Sign;
    }

    public static Map<String, String> getMapString(String data) {
        return getMapString(data, StringUtils.SafeString(DataHelper.getInstance().getToken()));
    }

    /**
     * Every entry except username is also an input to the signature, so changing a sent field here
     * without the same change in getSignString makes the two disagree.
     */
    public static Map<String, String> getMapString(String data, String token) {
        Map<String, String> requestMap = new HashMap<>();
        String time = String.valueOf(DateUtil.getChinaTimeMillis());
        requestMap.put("brand", mBrand);
        requestMap.put("data", data);
        // The signature is sent under the username field.
        requestMap.put("username", getSignString(time, data, token));
        requestMap.put("platform", "android");
        requestMap.put("time", time);
        requestMap.put("token", token);
        requestMap.put("version", mAppVersion);
        return requestMap;
    }

    public static Map<String, RequestBody> getMapBody(String data) {
        String token = StringUtils.SafeString(DataHelper.getInstance().getToken());
        Map<String, RequestBody> body = new HashMap<>();
        String time = String.valueOf(DateUtil.getChinaTimeMillis());

        // Each field becomes a separate multipart part with the same names as in getMapString, so
        // both forms carry the same content.
        MediaType MEDIA_TYPE_PLAIN = MediaType.parse("multipart/form-data");
        body.put("brand", RequestBody.create(MEDIA_TYPE_PLAIN, mBrand));
        body.put("data", RequestBody.create(MEDIA_TYPE_PLAIN, data));
        body.put("username", RequestBody.create(MEDIA_TYPE_PLAIN, getSignString(time, data, token)));
        body.put("platform", RequestBody.create(MEDIA_TYPE_PLAIN, "android"));
        body.put("time", RequestBody.create(MEDIA_TYPE_PLAIN, time));
        body.put("token", RequestBody.create(MEDIA_TYPE_PLAIN, token));
        body.put("version", RequestBody.create(MEDIA_TYPE_PLAIN, mAppVersion));

        return body;
    }

    /**
     * URL编码（UTF-8），失败时返回原字符串
     */
    public static String UrlEncode(String source) {
        // Starts as the input so that an encoding failure returns it unchanged. A null source
        // makes URLEncoder throw; that exception is caught, and null is returned.
        String result = source;
        try {
            result = URLEncoder.encode(source, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
