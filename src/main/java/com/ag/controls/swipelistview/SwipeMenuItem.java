package com.ag.controls.swipelistview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

/**
 * One button of a row's swipe menu: its width (pixels), background and title.
 */
public class SwipeMenuItem {

    private String mTitle;
    /**
     * Defaults are a 16 sp white title, no background, and a width of 0 until setWidth is called.
     */
    private int mTitleSize = 16;
    private int mTitleColor = Color.WHITE;
    private Drawable mBackground;
    private int mWidth;

    /** The context is that of the list; sizes are given in pixels and sp by the setters. */
    public SwipeMenuItem(Context context) {
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    /** Title size in sp. */
    public int getTitleSize() {
        return mTitleSize;
    }

    public void setTitleSize(int titleSize) {
        mTitleSize = titleSize;
    }

    public int getTitleColor() {
        return mTitleColor;
    }

    public void setTitleColor(int titleColor) {
        mTitleColor = titleColor;
    }

    public Drawable getBackground() {
        return mBackground;
    }

    public void setBackground(Drawable background) {
        mBackground = background;
    }

    /** Width in pixels. */
    public int getWidth() {
        return mWidth;
    }

    public void setWidth(int width) {
        mWidth = width;
    }
}
