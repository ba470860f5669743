/*
 * Plain holder for a photo's url and its width and height.
 */
package com.brabelor.library.ui.found.newshare.bean;

public class PhotoInfo {

    public String url;
    public int w;
    public int h;

}
