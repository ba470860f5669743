package com.ag.controls.customview;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * What to load into a network image: the address (rootUrl + imgUrl), the image shown while it
 * loads and the image shown when the address is empty or loading fails.
 */
public class NetImageParam {

    /** Image (resource id) for an empty address or a failed load; 0 for none. */
    private int defaultImg;
    /** Image (resource id) shown while loading; 0 for none. */
    private int defaultLoadBG;
    private String imgUrl;
    private String rootUrl;

    public int getDefaultImg() {
        return defaultImg;
    }

    public void setDefaultImg(int defaultImg) {
        this.defaultImg = defaultImg;
    }

    public int getDefaultLoadBG() {
        return defaultLoadBG;
    }

    public void setDefaultLoadBG(int defaultLoadBG) {
        this.defaultLoadBG = defaultLoadBG;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getRootUrl() {
        return rootUrl;
    }

    public void setRootUrl(String rootUrl) {
        this.rootUrl = rootUrl;
    }

    /** rootUrl followed by imgUrl; an empty image address stays empty (the default image shows). */
    public String getFullUrl() {
        // A null or empty image address yields "", never rootUrl alone, so the loader shows
        // defaultImg.
        if (imgUrl == null || imgUrl.length() == 0) {
            return "";
        }
        // A null rootUrl counts as empty. No separator is inserted: "img/" and "a.png" give
        // "img/a.png".
        return (rootUrl == null ? "" : rootUrl) + imgUrl;
    }

    /** Universal-Image-Loader options with this param's loading and default images. */
    public DisplayImageOptions getDisplayImageOptions() {
        // New options on every call. RGB_565 uses half the memory of ARGB_8888 and has no alpha.
        // IN_SAMPLE_INT downsamples by an integer factor. Results are cached in memory and on
        // disk.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultLoadBG)
                .showImageForEmptyUri(defaultImg)
                .showImageOnFail(defaultImg)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }
}
