/*
 * Carries one PlayList reference in a public field that the constructor sets and any class can
 * read.
 */
package com.brabelor.library.modules.player.event;

import com.brabelor.library.modules.player.model.PlayList;

public class PlayListCreatedEvent {

    public PlayList playList;

    public PlayListCreatedEvent(PlayList audioPlayer) {
        playList = audioPlayer;
    }

}
