package com.brabelor.library.modules.player.model;

/**
 * How the player moves on when an audio ends: repeat one, loop the list, play the list through
 * once, or shuffle. The ordinal is what PlayList writes into its Parcel.
 */
public enum PlayMode {
    /**
     * Order matters: PlayList parcels the ordinal, so reordering changes parcelled modes.
     */
    SINGLE,
    LOOP,
    LIST,
    SHUFFLE
}
