/*
 * Carries no data; receivers can tell it apart only by its type.
 */
package com.brabelor.library.model.eventbus;

/**
 * description：取消问诊
 */
public class CancelNumberEvent {

    public CancelNumberEvent() {

    }

}
