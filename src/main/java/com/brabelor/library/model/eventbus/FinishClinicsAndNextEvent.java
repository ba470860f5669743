/*
 * Wraps a single long orderID set by the only constructor.
 */
package com.brabelor.library.model.eventbus;

public class FinishClinicsAndNextEvent {
    public FinishClinicsAndNextEvent(long orderID) {
        this.orderID = orderID;
    }

    public long orderID;
}
