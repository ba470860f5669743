/*
 * Base span for clickable text that draws in one fixed color with no underline or shadow.
 * Subclasses supply onClick(View), and that one method serves both ClickableSpan and
 * View.OnClickListener.
 */
package com.brabelor.library.ui.found.newshare.spannable;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.brabelor.library.R;

public abstract class SpannableClickable extends ClickableSpan implements View.OnClickListener {

    private int DEFAULT_COLOR_ID=R.color.color_8290AF;

    private int textColor;

    public SpannableClickable(int textColor) {
        this.textColor = textColor;
    }
    public SpannableClickable(Context mContext) {
        // Reads the default color through the application context, so the span keeps no reference
        // to the passed Context.
        textColor =mContext.getApplicationContext().getResources().getColor(DEFAULT_COLOR_ID);
    }
    /**
     * 重写父类方法,设置文字颜色
     **/
    @Override
    public void updateDrawState(TextPaint ds) {
        // super runs first because it sets the link color and underline, and the two lines after
        // it then replace those settings.
        super.updateDrawState(ds);
        ds.setColor(textColor);
        //消除文字下划线
        ds.setUnderlineText(false);
        ds.clearShadowLayer();

    }
}
