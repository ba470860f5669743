/*
 * Empty Serializable base class with a fixed serialVersionUID for beans that extend it.
 */
package com.brabelor.library.ui.found.newshare.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {

    private static final long serialVersionUID = 1L;

}
