package com.brabelor.library.ui.found.newshare.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.text.style.ImageSpan;

/**
 * An icon in place of the characters it spans, centred on the text line and sized to the text.
 */
public class IconImageSpan extends ImageSpan {

    public IconImageSpan(Context context, @DrawableRes int resourceId) {
        super(context, resourceId);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // The icon is a square as tall as ascent to descent. ascent is negative, so ascent -30 and
        // descent 8 give 38px.
        int size = metrics.descent - metrics.ascent;
        Drawable drawable = getDrawable();
        drawable.setBounds(0, 0, size, size);
        // Reporting the paint's own metrics keeps the icon from changing the line height.
        if (fm != null) {
            fm.ascent = metrics.ascent;
            fm.descent = metrics.descent;
            fm.top = metrics.top;
            fm.bottom = metrics.bottom;
        }
        return size;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        int size = metrics.descent - metrics.ascent;
        // Bounds are set again because the paint here may differ from the one given to getSize.
        drawable.setBounds(0, 0, size, size);
        canvas.save();
        // The icon's box sits where the text's ascent..descent box sits on this line.
        canvas.translate(x, y + metrics.ascent);
        drawable.draw(canvas);
        canvas.restore();
    }
}
