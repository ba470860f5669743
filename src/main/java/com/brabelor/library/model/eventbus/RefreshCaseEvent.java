/*
 * Carries no data; receivers can tell it apart only by its type.
 */
package com.brabelor.library.model.eventbus;

public class RefreshCaseEvent {
  public RefreshCaseEvent() {

  }
}
