/*
 * Two charge modes, each carrying a fixed label string that getType returns.
 */
package com.brabelor.library.model.clinics_free;

public enum ChargeType {
    FreeLimit("限量免费"),
    Charge("收费");

    String type;

    ChargeType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
