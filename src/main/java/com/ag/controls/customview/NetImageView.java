package com.ag.controls.customview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * ImageView that shows a network (or local file://) image described by a NetImageParam, loaded
 * through Universal-Image-Loader.
 */
public class NetImageView extends AppCompatImageView {

    public NetImageView(Context context) {
        super(context);
    }

    public NetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NetImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageUrl(NetImageParam param) {
        // param must not be null. Universal-Image-Loader throws unless ImageLoader was initialised
        // with a configuration before this call.
        ImageLoader.getInstance().displayImage(param.getFullUrl(), this, param.getDisplayImageOptions());
    }
}
