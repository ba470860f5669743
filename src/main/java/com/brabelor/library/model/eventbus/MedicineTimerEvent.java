/*
 * Carries no data; receivers can tell it apart only by its type.
 */
package com.brabelor.library.model.eventbus;

/**
 * description：处方定时器
 */
public class MedicineTimerEvent {
  public MedicineTimerEvent() {

  }

}
