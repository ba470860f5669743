/*
 * Carries no data; receivers can tell it apart only by its type.
 */
package com.brabelor.library.model.eventbus;

/**
 * description：个人认证、认证
 */
public class CaseAuthEvent {

  public CaseAuthEvent() {
  }
}
