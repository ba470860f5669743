/*
 * Declares three constants, Close, PlayThis and Timer, with no fields or methods.
 */
package com.brabelor.library.modules.player.model;

public enum AudioTimerType {

    Close,

    PlayThis,

    Timer,

}
