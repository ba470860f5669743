/*
 * Wraps a single audio time value in a public field that its constructor sets once.
 */
package com.brabelor.library.modules.player.event;

public class AudioTimeEvent {

    public int mAudioTime;

    public AudioTimeEvent(int audioTime) {
        mAudioTime = audioTime;
    }

}
