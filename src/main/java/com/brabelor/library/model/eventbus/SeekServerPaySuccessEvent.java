/*
 * Carries no data; receivers can tell it apart only by its type.
 */
package com.brabelor.library.model.eventbus;

/**
 * description：图文消息付费
 */
public class SeekServerPaySuccessEvent {
    public SeekServerPaySuccessEvent() {

    }
}
