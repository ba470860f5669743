package com.ag.common.encode;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * BASE64 of the UTF-8 bytes of a text, as the server expects passwords and payment fields (one
 * line, no wrapping).
 */
public class AGEncryptUtil {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public static String encryptBASE64(String text) {
        if (text == null) {
            return null;
        }
        // NO_WRAP keeps the output on one line, with no line breaks even for long text.
        return Base64.encodeToString(text.getBytes(UTF_8), Base64.NO_WRAP);
    }

    public static String decryptBASE64(String text) {
        if (text == null) {
            return null;
        }
        // DEFAULT also accepts wrapped input. Text that is not Base64 makes decode throw
        // IllegalArgumentException.
        return new String(Base64.decode(text, Base64.DEFAULT), UTF_8);
    }
}
