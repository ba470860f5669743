/*
 * Wraps one boolean isPlaying; the private no-argument constructor forces callers to pass it.
 */
package com.brabelor.library.model.eventbus;

public class PlayStatusChangeEvent {
    private PlayStatusChangeEvent() {

    }

    public PlayStatusChangeEvent(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    public boolean isPlaying;
}
