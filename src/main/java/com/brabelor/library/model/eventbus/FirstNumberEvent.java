/*
 * Carries no data; receivers can tell it apart only by its type.
 */
package com.brabelor.library.model.eventbus;

/**
 * description：第一次问诊预约
 */
public class FirstNumberEvent {
    public FirstNumberEvent() {

    }

}
