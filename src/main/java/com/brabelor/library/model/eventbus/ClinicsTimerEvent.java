/*
 * Wraps one TimerType; the private no-argument constructor makes outside callers pick Stop,
 * Continue or AutoOver.
 */
package com.brabelor.library.model.eventbus;

public class ClinicsTimerEvent {
    private ClinicsTimerEvent() {

    }

    public ClinicsTimerEvent(TimerType timerType) {
        this.timerType = timerType;
    }

    public enum TimerType {
        Stop,
        Continue,
        AutoOver
    }

    public TimerType timerType;
}
