/*
 * Carries no data or behaviour, so an instance has meaning only through its type.
 */
package com.brabelor.library.model.luckdraw;

public class RefreshLuckDrawListEvent {
}
