package com.brabelor.library.ui.found.newshare.bean;

import java.io.Serializable;

/**
 * The user behind a like (FavortItem).
 */
public class ShareUser implements Serializable {

    /**
     * Keep this unchanged so stored serialized instances can still be read.
     */
    private static final long serialVersionUID = 1L;
}
