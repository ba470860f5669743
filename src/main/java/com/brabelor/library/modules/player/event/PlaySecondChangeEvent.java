/*
 * Wraps one integer second count in a public field that its constructor sets.
 */
package com.brabelor.library.modules.player.event;

public class PlaySecondChangeEvent {

    public int mSecond;

    public PlaySecondChangeEvent(int second) {
        mSecond = second;
    }
}
