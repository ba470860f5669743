package com.ag.controls.customview;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable span that hands its data to a listener when tapped (the TextView needs
 * LinkMovementMethod). The span leaves the text colour to other spans and draws no underline.
 */
public class TextViewHyperLink<T> extends ClickableSpan {

    private final T mData;
    private final OnClick<T> mListener;

    public interface OnClick<T> {
        void onClick(T data);
    }

    public TextViewHyperLink(T data, OnClick<T> listener) {
        mData = data;
        mListener = listener;
    }

    @Override
    public void onClick(View widget) {
        // With no listener the tap does nothing.
        if (mListener != null) {
            mListener.onClick(mData);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so the link colour and underline are not applied and the text keeps
        // its own colour.
        ds.setUnderlineText(false);
    }
}
