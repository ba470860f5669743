/*
 * Groups three nested static classes: one without fields, one holding an order state String, and
 * one holding the caller's list of Long IDs by reference.
 */
package com.brabelor.library.model.eventbus;

import java.util.List;

public class DiagnoseRecordEvent {

  public static class DiagnoseRecordRefreshEvent {
  }

  public static class DiagnoseRecordDelAllEvent {

    public DiagnoseRecordDelAllEvent(String orderState) {
      mOrderState = orderState;
    }

    public String mOrderState;
  }

    public static class DiagnoseRecordDelMoreEvent {

        public DiagnoseRecordDelMoreEvent(List<Long> IDs) {
            this.IDs = IDs;
        }

        public List<Long> IDs;
    }
}
