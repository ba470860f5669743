/*
 * Holds no data, so only its type tells it apart from other objects.
 */
package com.brabelor.library.modules.player.event;

public class PlayProgressChangeEvent {
}
