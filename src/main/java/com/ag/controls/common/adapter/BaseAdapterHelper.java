/*
 * Holds one inflated row of a QuickAdapter and caches its child views by id. Setters return the
 * helper itself, so calls can be chained. The helper is stored as the root view's tag, which is
 * how get() finds it again when the list recycles the view. Each reuse only updates the position.
 */
package com.ag.controls.common.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ag.controls.customview.NetImageParam;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * View holder of one QuickAdapter row: caches the child views looked up by id and offers setters
 * for the usual row contents.
 */
public class BaseAdapterHelper {

    /**
     * Caches findViewById results per id, so a recycled row skips the tree search.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;
    /**
     * Not final, because a recycled helper is moved to the new row's position in get().
     */
    private int position;

    private BaseAdapterHelper(Context context, ViewGroup parent, int layoutId, int position) {
        this.position = position;
        // Passing parent supplies the layout params, and attachToRoot false leaves attaching to
        // the list.
        this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The root's tag must stay this helper. Replacing it makes get() inflate a new row every
        // time.
        convertView.setTag(this);
    }

    /**
     * Reuses the helper kept on convertView, or inflates a new row (handing it to autoView first).
     */
    static BaseAdapterHelper get(Context context, View convertView, ViewGroup parent, int layoutId, int position,
                                 QuickAdapter.IAutoView autoView) {
        // Reuse does not check layoutId: it assumes convertView came from the same layout, as with
        // QuickAdapter's single layout.
        if (convertView != null && convertView.getTag() instanceof BaseAdapterHelper) {
            BaseAdapterHelper existing = (BaseAdapterHelper) convertView.getTag();
            existing.position = position;
            return existing;
        }
        BaseAdapterHelper helper = new BaseAdapterHelper(context, parent, layoutId, position);
        if (autoView != null) {
            // Runs only for freshly inflated rows, before the caller fills them. Recycled rows
            // keep what it set.
            autoView.onAutoView(helper.convertView);
        }
        return helper;
    }

    /** Position of the row in the adapter. */
    public int getPosition() {
        return position;
    }

    /** The row's root view. */
    public View getView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public BaseAdapterHelper setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseAdapterHelper setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    /** true shows the view, false removes it from the layout (GONE). */
    public BaseAdapterHelper setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        // GONE also frees the view's space in the layout; INVISIBLE is not offered.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseAdapterHelper setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseAdapterHelper setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    /** Loads the image at imageUrl (http, file:// ...) into the ImageView through Universal-Image-Loader. */
    public BaseAdapterHelper setImageUrl(int viewId, String imageUrl) {
        ImageView view = getView(viewId);
        // RGB_565 uses 2 bytes per pixel instead of 4, and IN_SAMPLE_INT downsamples by whole
        // factors. Both lower memory use for list images, which are cached in memory and on disk.
        ImageLoader.getInstance().displayImage(imageUrl, view, new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build());
        return this;
    }

    /** Loads rootUrl + imgUrl with the param's loading and default (empty/failed) images. */
    public BaseAdapterHelper setImageUrl(int viewId, NetImageParam param) {
        ImageView view = getView(viewId);
        ImageLoader.getInstance().displayImage(param.getFullUrl(), view, param.getDisplayImageOptions());
        return this;
    }

    public BaseAdapterHelper setImageColorFilter(int viewId, int color) {
        ImageView view = getView(viewId);
        // setColorFilter(int) tints with SRC_ATOP mode.
        view.setColorFilter(color);
        return this;
    }

    public BaseAdapterHelper setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    public BaseAdapterHelper setBackgroundRes(int viewId, int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    public BaseAdapterHelper setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    public BaseAdapterHelper setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        View view = getView(viewId);
        view.setOnLongClickListener(listener);
        return this;
    }

    public BaseAdapterHelper setTag(int viewId, Object tag) {
        View view = getView(viewId);
        view.setTag(tag);
        return this;
    }

    public BaseAdapterHelper setTag(int viewId, int key, Object tag) {
        View view = getView(viewId);
        // The key must be an app resource id, or View.setTag throws IllegalArgumentException.
        view.setTag(key, tag);
        return this;
    }
}
