/*
 * Wraps a single long userNumber set by the only constructor.
 */
package com.brabelor.library.model.eventbus;

public class NoReceiveMessageEvent {
    public NoReceiveMessageEvent(long userNumber) {
        this.userNumber = userNumber;
    }

    public long userNumber;
}
