/*
 * Enumerates six constants, each holding a fixed label string that getType returns.
 */
package com.brabelor.library.model.clinics_free;

public enum ClinicsFreeType {
    Charge("收费"),
    TimeCharge("限时免费"),
    Free("免费"),
    Clinicsing("就诊中"),
    Day("包日"),
    Single("单次");

    String type;

    ClinicsFreeType(String s) {
        type = s;
    }

    public String getType() {
        return type;
    }
}
