/*
 * Loads avatars and other pictures through Universal Image Loader with shared display options.
 * Avatar URLs are rewritten to the 100_100 size by replacing default. They are shown with the
 * me_defult placeholder while loading, for an empty URI and on failure, and local paths get a file
 * URI prefix. The options builders set RGB_565 decoding, integer subsampling and caching in memory
 * and on disk. getBigImageOptions uses a white loading colour and null_pic fallbacks and leaves
 * caching at the builder's defaults.
 */
package com.brabelor.library.utils.helper;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ag.controls.polygon_imageview.PolygonImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.brabelor.library.R;

/**
 * @Desc: 图片帮助类
 */
public class ImageHelper {
    /**
     * 设置头像图片
     * @param url
     * @param imageview
     */
    public static void setHeadImage(String url, ImageView imageview) {
        setHeadImage(url, R.mipmap.me_defult,R.mipmap.me_defult,imageview);
    }
    public static void setHeadImage(String url,int defaultok,int defaultok_fail, ImageView imageview) {
        // A null URL becomes an empty string, which the loader shows with the empty-URI image.
        url = getImage100(url);
        ImageLoader.getInstance().displayImage(url, imageview, getDisplayImageOptions());
    }

    /**
     * 设置本地头像
     * @param path
     * @param imageview
     */
    public static void setHeadImageLocal(String path, PolygonImageView imageview){
        if(!path.startsWith("file:"))
            path = "file:///" + path;
        ImageLoader.getInstance().displayImage(path, imageview, getDisplayImageOptions());
    }


    /**
     * 获取100_100尺寸的图片地址
     * @param urlPath
     * @return
     */
    public static String getImage100(String urlPath){
        if(urlPath == null){
            return "";
        }

        // Every occurrence of default is replaced, wherever it is in the string; for example
        // img/default/a.jpg becomes img/100_100/a.jpg, and a URL without default comes back
        // unchanged.
        return urlPath.replace("default","100_100");
    }

    /**
     * 获取200_200尺寸的图片地址
     * @param urlPath
     * @return
     */
    public static String getImage200(String urlPath){
        if(urlPath == null){
            return "";
        }

        // Same rule as getImage100 with 200_200; img/default/a.jpg becomes img/200_200/a.jpg.
        return urlPath.replace("default","200_200");
    }


    public static DisplayImageOptions getDisplayImageOptions(){
        return getDisplayImageOptions(R.mipmap.me_defult, R.mipmap.me_defult);
    }

    public static DisplayImageOptions getDisplayImageOptions(int onloadId, int failId){
        // RGB_565 stores 2 bytes per pixel with no alpha, and IN_SAMPLE_INT decodes at a reduced
        // integer sample size to save memory.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(onloadId)
                .showImageForEmptyUri(failId)
                .showImageOnFail(failId)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        return options;
    }

    public static DisplayImageOptions getDisplayImageOptions(Drawable onloadDraw, Drawable failDraw){
        // Same settings as the resource-id version, taking drawables for the placeholders instead.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(onloadDraw)
                .showImageForEmptyUri(failDraw)
                .showImageOnFail(failDraw)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        return options;
    }

    public static DisplayImageOptions getBigImageOptions(){
        // A colour resource serves as the loading image, so large pictures sit on white while they
        // load.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.color.color_white)
                .showImageForEmptyUri(R.mipmap.null_pic)
                .showImageOnFail(R.mipmap.null_pic)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        return options;
    }


}
