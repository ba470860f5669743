/*
 * Carries no data; receivers can tell it apart only by its type.
 */
package com.brabelor.library.model.eventbus;

/**
 *description：免费时间到
 */
public class FreeCallEvent {
  public FreeCallEvent(){

  }
}
