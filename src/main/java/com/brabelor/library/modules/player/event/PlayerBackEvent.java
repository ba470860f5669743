/*
 * Has no state, so an instance conveys nothing beyond its own type.
 */
package com.brabelor.library.modules.player.event;

public class PlayerBackEvent {
}
