/*
 * Carries no data; receivers can tell it apart only by its type.
 */
package com.brabelor.library.model.eventbus;

/**
 * description：保存电价的event
 */
public class SaveChargeSettingEvent {

  public SaveChargeSettingEvent() {
  }
}
