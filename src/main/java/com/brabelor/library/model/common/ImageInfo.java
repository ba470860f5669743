package com.brabelor.library.model.common;

/**
 * Answer of the upload endpoints (image and audio): the address of the stored file.
 */
public class ImageInfo {

    /**
     * There is no setter, so Url only gets a value when the answer is read into this object.
     */
    private String Url;

    public String getUrl() {
        return Url;
    }

}
