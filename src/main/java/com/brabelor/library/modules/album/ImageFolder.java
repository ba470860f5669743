package com.brabelor.library.modules.album;

import java.io.Serializable;

/**
 * One image folder of the album: its directory, first image and image count. The "all images"
 * entry keeps a label in dir instead of a path and is flagged with allImages. The name shown is
 * the last segment of dir.
 */
public class ImageFolder implements Serializable {

    private String dir;
    private String firstImagePath;
    private String name;
    private int count;
    private boolean allImages;

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
        // A null dir gives a null name, and a dir without "/" becomes the name as it is.
        int lastIndexOf = dir == null ? -1 : dir.lastIndexOf("/");
        // "/sdcard/DCIM/Camera" gives "Camera". A trailing slash gives an empty name. The name can
        // only be set here.
        this.name = lastIndexOf < 0 ? dir : dir.substring(lastIndexOf + 1);
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isAllImages() {
        return allImages;
    }

    public void setAllImages(boolean allImages) {
        this.allImages = allImages;
    }
}
