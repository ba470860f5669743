// Stand-in for Realm's RealmLog (io.realm.log), part of the Realm stand-in in stubs/io/realm: the
// served Realm builds carry only Android native libraries and a newer internal API than the app's
// generated proxy, so no registry serves a usable Realm here.
package io.realm.log;

import android.util.Log;

/**
 * Realm's logger; writes to the Android log under the tag "REALM".
 */
public final class RealmLog {

    private static final String TAG = "REALM";

    private RealmLog() {
    }

    /**
     * message is a String.format pattern filled with args.
     */
    public static void debug(String message, Object... args) {
        Log.d(TAG, args.length == 0 ? message : String.format(message, args));
    }
}
