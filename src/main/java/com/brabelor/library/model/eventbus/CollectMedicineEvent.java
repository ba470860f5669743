/*
 * Wraps a single boolean set once through the only constructor.
 */
package com.brabelor.library.model.eventbus;

public class CollectMedicineEvent {

  public CollectMedicineEvent(boolean isCollect) {
    this.isCollect = isCollect;
  }

  public boolean isCollect;
}
