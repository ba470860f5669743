/*
 * Carries no data; receivers can tell it apart only by its type.
 */
package com.brabelor.library.model.eventbus;

/**
 * description：重置计时器
 */
public class ResetClinicsEvent {

    public ResetClinicsEvent() {

    }

}
