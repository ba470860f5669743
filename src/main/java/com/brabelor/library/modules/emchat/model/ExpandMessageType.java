/*
 * Names three extended-message kinds and maps each to its numeric code, 1 to 3.
 */
package com.brabelor.library.modules.emchat.model;

public enum  ExpandMessageType {

    Card(1),
    Consultation(2),
    PatientRecord(3);

    private int type;

    ExpandMessageType(int type) {
        this.type = type;
    }

    public int getTypeValue() {
        return this.type;
    }

}
