/*
 * Carries one AudioPlayer item in a public field named song, which the constructor sets.
 */
package com.brabelor.library.modules.player.event;

import com.brabelor.library.modules.player.model.AudioPlayer;

public class PlaySongEvent {

    public AudioPlayer song;

    public PlaySongEvent(AudioPlayer audioPlayer) {
        song = audioPlayer;
    }

}
