/*
 * States of a clinic: in session, temporarily away or closed, with Chinese labels from getType.
 */
package com.brabelor.library.model.enums;

public enum ClinicsState {
    Clinicsing("诊室中"),
    LeaveClinics("暂时离开"),
    CloseClinics("关闭");

    String type;

    ClinicsState(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
