/*
 * Two constructors fill disjoint fields: the String one leaves both numbers at 0, and the numeric
 * one leaves fromIMAccess null.
 */
package com.brabelor.library.model.eventbus;

public class ClinicsPackageChatEvent {
    public String fromIMAccess;
    public long doctorNumber;
    public long patientNumber;

    public ClinicsPackageChatEvent(String fromIMAccess) {
        this.fromIMAccess = fromIMAccess;
    }

    public ClinicsPackageChatEvent(long doctorNumber, long patientNumber) {
        this.doctorNumber = doctorNumber;
        this.patientNumber = patientNumber;
    }
}
