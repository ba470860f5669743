/*
 * Groups three event classes, each wrapping one public value set by its constructor:
 * PrescriptionAnswerEvent carries an IM access string, while PrescriptionRejectVideoEvent and
 * PrescriptionDetailEvent each carry an order ID.
 */
package com.brabelor.library.model.prescription;

public class PrescriptionEvent {
    public static class PrescriptionAnswerEvent {
        public String mIMAccess;

        public PrescriptionAnswerEvent(String imAccess) {
            mIMAccess = imAccess;
        }
    }

    public static class PrescriptionRejectVideoEvent {
        public long mOrderID;

        public PrescriptionRejectVideoEvent(long orderID) {
            mOrderID = orderID;
        }
    }

    public static class PrescriptionDetailEvent {
        public long mOrderID;

        public PrescriptionDetailEvent(long orderID) {
            mOrderID = orderID;
        }
    }
}
