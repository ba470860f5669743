package com.brabelor.library.widgets.popupwindow;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import java.util.List;

/**
 * Base of the list popups: keeps the data and the content view, lets a touch outside close the
 * popup, and builds itself in a fixed order from the constructor: beforeInitWeNeedSomeParams
 * (with the extra params, e.g. the context), initViews, initEvents, init.
 */
public abstract class BasePopupWindowForListView<T> extends PopupWindow {

    /**
     * 布局文件的最外层View
     */
    protected View mContentView;

    /**
     * ListView的数据集
     */
    protected List<T> mDatas;

    public BasePopupWindowForListView(View contentView, int width, int height, boolean focusable,
                                      List<T> datas, Object... params) {
        super(contentView, width, height, focusable);
        mContentView = contentView;
        mDatas = datas;
        // The params arrive before initViews, so subclasses can keep, for example, the context to
        // build their views.
        if (params != null && params.length > 0) {
            beforeInitWeNeedSomeParams(params);
        }

        // A background is needed for outside touches to reach the popup and dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setTouchable(true);
        setOutsideTouchable(true);
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch outside closes the popup and is consumed.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        // These run inside the superclass constructor. Subclass field initializers and constructor
        // code have not run yet, so the overrides must not rely on them.
        initViews();
        initEvents();
        init();
    }

    protected abstract void beforeInitWeNeedSomeParams(Object... params);

    public abstract void initViews();

    public abstract void initEvents();

    public abstract void init();

    /**
     * The lookup covers the content view only, not the popup window.
     */
    public View findViewById(int id) {
        return mContentView.findViewById(id);
    }
}
