/*
 * Carries no data; receivers can tell it apart only by its type.
 */
package com.brabelor.library.model.eventbus;

/**
 * description：开始问诊
 */
public class StartClinicsEvent {

    public StartClinicsEvent() {

    }

}
