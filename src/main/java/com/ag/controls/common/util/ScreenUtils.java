package com.ag.controls.common.util;

/**
 * The screen measures (dp to pixels, screen size, grid cell height) of com.ag.common.screen, under
 * the name the controls use.
 */
public class ScreenUtils extends com.ag.common.screen.ScreenUtils {
}
