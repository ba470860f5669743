/*
 * Wraps one long userNumber; the no-argument constructor is private, so callers must supply it.
 */
package com.brabelor.library.model.eventbus;

public class GetReservationEvent {

    private GetReservationEvent() {

    }

    public GetReservationEvent(long userNumber) {
        this.userNumber = userNumber;
    }

    public long userNumber;
}
