/*
 * Stores the last playback second for each key in Realm, where the key is built from an audio id
 * and the chat client's current user.
 */
package com.brabelor.library.modules.player.model;

import com.hyphenate.chat.EMClient;

import io.realm.PlayPositionRealmRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Locale;

public class PlayPositionRealm extends RealmObject implements PlayPositionRealmRealmProxyInterface {

    /**
     * Primary key, so there is one row per distinct key string.
     */
    @PrimaryKey
    public String id_im;
    public int lastPlaySecond;

    /**
     * Joins the audio id and the current user with an underscore, so id 42 gives 42_ followed by
     * the user name. The fixed Locale keeps the digits ASCII whatever the device locale.
     */
    public String toIdString(long audioId) {
        return String.format(Locale.CANADA, "%d_%s", audioId, EMClient.getInstance().getCurrentUser());
    }

    /**
     * These accessors implement Realm's proxy interface by reading and writing the public fields
     * directly.
     */
    @Override
    public String realmGet$id_im() {
        return id_im;
    }

    @Override
    public void realmSet$id_im(String id_im) {
        this.id_im = id_im;
    }

    @Override
    public int realmGet$lastPlaySecond() {
        return lastPlaySecond;
    }

    @Override
    public void realmSet$lastPlaySecond(int lastPlaySecond) {
        this.lastPlaySecond = lastPlaySecond;
    }
}
