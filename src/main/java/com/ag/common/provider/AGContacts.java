/*
 * Builds a map from normalized phone number to contact display name by querying every phone row of
 * the contacts provider. Rows whose number has no digits, or repeats a number already seen, are
 * skipped. A missing cursor or a SecurityException gives back whatever was collected so far.
 */
package com.ag.common.provider;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the phone's contacts (needs READ_CONTACTS).
 */
public class AGContacts {

    /**
     * Mobile number (digits only, without a +86 prefix) to contact name, one entry per number.
     * Empty when nothing can be read.
     */
    public static Map<String, String> getMobileMaps(Context context) {
        // Insertion order follows the cursor, so the first row for a number decides its name and
        // its place in the map.
        Map<String, String> mobiles = new LinkedHashMap<>();
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            // Null selection and sort order: every phone row, in the provider's default order.
            cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME},
                    null, null, null);
            if (cursor == null) {
                return mobiles;
            }
            int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            while (cursor.moveToNext()) {
                String number = normalize(cursor.getString(numberIndex));
                // Skipping numbers already present keeps the first name found for a number that
                // several contacts share.
                if (TextUtils.isEmpty(number) || mobiles.containsKey(number)) {
                    continue;
                }
                String name = nameIndex >= 0 ? cursor.getString(nameIndex) : null;
                // Stores "" for a missing name, so callers never get a null value.
                mobiles.put(number, name == null ? "" : name);
            }
        } catch (SecurityException e) {
            // no READ_CONTACTS permission: nothing can be read
        } finally {
            // Runs on every path, including the early return and the SecurityException, so the
            // cursor is always released.
            if (cursor != null) {
                cursor.close();
            }
        }
        return mobiles;
    }

    private static String normalize(String number) {
        if (number == null) {
            return null;
        }
        // Example: "+86 139-1234-5678" becomes "8613912345678" (13 digits), and the next step cuts
        // it to "13912345678".
        String digits = number.replaceAll("[^0-9]", "");
        // Requires exactly 13 digits, so a 12-digit "86..." string or a number that merely starts
        // with 86 is kept whole.
        if (digits.startsWith("86") && digits.length() == 13) {
            digits = digits.substring(2);
        }
        return digits;
    }
}
