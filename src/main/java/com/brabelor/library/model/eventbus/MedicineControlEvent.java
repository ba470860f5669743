/*
 * Carries no data; receivers can tell it apart only by its type.
 */
package com.brabelor.library.model.eventbus;

/**
 * description：处方系统管理
 */
public class MedicineControlEvent {
  public MedicineControlEvent() {

  }
}
