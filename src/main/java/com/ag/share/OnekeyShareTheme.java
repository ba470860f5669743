package com.ag.share;

/**
 * Look of the share panel.
 */
public enum OnekeyShareTheme {
    /**
     * The only theme, and ShareInfo's default.
     */
    CLASSIC
}
