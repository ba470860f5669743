/*
 * Carries one PlayList, but its field is package-private, so only classes in this package can read
 * it.
 */
package com.brabelor.library.modules.player.event;

import com.brabelor.library.modules.player.model.PlayList;

public class PlayListUpdatedEvent {

    PlayList playList;
    public PlayListUpdatedEvent(PlayList playList) {
        this.playList = playList;
    }
}
