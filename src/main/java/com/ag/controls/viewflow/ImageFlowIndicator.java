/*
 * Shows a horizontal row of images, one per view of the attached ViewFlow, and marks the selected
 * position with the check image at a wider width. ViewFlow reports each switch through onSwitched:
 * the first call builds the row from the flow's view count, and later calls restyle only the old
 * and new items. setViewFlow must come before the first switch, because building the row reads the
 * flow's count. When fadeOutTime is positive, attaching starts a background FadeTimer that plays a
 * fade-out animation when it finishes, and the animation's end hides the indicator.
 */
package com.ag.controls.viewflow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ag.controls.R;

import java.util.ArrayList;
import java.util.List;

/**
 * FlowIndicator which shows one image per view of the flow, drawing the current view with the check drawable and
 * the others with the default drawable.
 */
public class ImageFlowIndicator extends LinearLayout implements FlowIndicator, Animation.AnimationListener {
    /**
     * Defaults to this object, so the fade animation ends in onAnimationEnd, which hides the view.
     */
    public Animation.AnimationListener animationListener = this;
    protected Animation animation;
    protected FadeTimer timer;
    protected ViewFlow viewFlow;
    /**
     * Counts FadeTimer ticks of roughly one millisecond each; zero or less means no timer is ever
     * started.
     */
    protected int fadeOutTime = 0;
    protected int currentScroll = 0;
    protected int flowWidth = 0;
    private Context mContext;
    /**
     * These pixel defaults stay when the attributes are absent. With them, the selected item is
     * 10x5 and the others are 5x5, with 5 px gaps.
     */
    private int mItemMargin = 5;
    private int mItemWidth = 10;
    private int mItemHeight = 5;
    private Drawable mDefaultDrawable;
    private Drawable mCheckDrawable;
    private List<ImageView> mListImageView = null;
    /**
     * -1 means the row is not built yet, so the first switch always gets past the early return.
     */
    private int mCurrentPosition = -1;
    
    public ImageFlowIndicator(Context context) {
        super(context);
        init(context, null, 0);
    }
    
    public ImageFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }
    
    public ImageFlowIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }
    
    private void init(Context context, AttributeSet attrs, int defStyle) {
        mContext = context;
        // Drawables are null when their attributes are missing; the array must be recycled once
        // read.
        final TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.ImageFlowIndicator, defStyle, 0);
        mDefaultDrawable = a.getDrawable(R.styleable.ImageFlowIndicator_ifi_default_image);
        mCheckDrawable = a.getDrawable(R.styleable.ImageFlowIndicator_ifi_check_image);
        
        mItemMargin = a.getDimensionPixelSize(R.styleable.ImageFlowIndicator_ifi_item_margin, mItemMargin);
        mItemWidth = a.getDimensionPixelSize(R.styleable.ImageFlowIndicator_ifi_item_width, mItemWidth);
        mItemHeight = a.getDimensionPixelSize(R.styleable.ImageFlowIndicator_ifi_item_height, mItemHeight);
        
        a.recycle();
        setOrientation(LinearLayout.HORIZONTAL);
    }
    
    /**
     * Attaches the view flow and restarts the fade out timer.
     */
    @SuppressWarnings("deprecation") @Override public void setViewFlow(ViewFlow view) {
        resetTimer();
        viewFlow = view;
        invalidate();
    }
    
    private void setViewData(int position) {
        if (mCurrentPosition == position) {
            return;
        }
        // The row is built only once; later calls never add or remove items, even if the flow's
        // count changes.
        if (mListImageView == null) {
            mCurrentPosition = position;
            mListImageView = new ArrayList<>();
            for (int i = 0; i < viewFlow.getViewsCount(); i++) {
                LayoutParams item;
                ImageView iv = new ImageView(mContext);
                if (i == mCurrentPosition) {
                    item = new LayoutParams(mItemWidth, mItemHeight);
                    iv.setImageDrawable(mCheckDrawable);
                } else {
                    // Unselected items use the height for both sides, so they are square.
                    item = new LayoutParams(mItemHeight, mItemHeight);
                    iv.setImageDrawable(mDefaultDrawable);
                }
                // Only items after the first get a left margin, so the row has no leading gap. For
                // three items with default sizes, the width is 10+5+5 plus two 5 px gaps, or 30
                // px.
                if (i != 0) {
                    item.leftMargin = mItemMargin;
                }
                iv.setLayoutParams(item);
                addView(iv);
                mListImageView.add(iv);
            }
        } else {
            // The position must lie within the built list, or get throws
            // IndexOutOfBoundsException.
            ImageView currentView = mListImageView.get(mCurrentPosition);
            currentView.setImageDrawable(mDefaultDrawable);
            currentView.getLayoutParams().width = mItemHeight;
            
            ImageView nextView = mListImageView.get(position);
            nextView.setImageDrawable(mCheckDrawable);
            nextView.getLayoutParams().width = mItemWidth;
            mCurrentPosition = position;
            // The widths were changed in place, so the row is laid out again to show them.
            requestLayout();
        }
    }
    
    @Override public void onSwitched(View view, int position) {
        Log.i("", "" + position);
        setViewData(position);
    }
    
    private void resetTimer() {
        if (fadeOutTime > 0) {
            // An AsyncTask runs only once, so a finished timer is replaced by a new one; a running
            // timer just restarts its count.
            if (timer == null || !timer._run) {
                timer = new FadeTimer();
                timer.execute();
            } else {
                timer.resetTimer();
            }
        }
    }
    
    @Override public void onAnimationStart(Animation animation) {
    }
    
    @Override public void onAnimationEnd(Animation animation) {
        // GONE also frees the indicator's space in the layout.
        setVisibility(View.GONE);
    }
    
    @Override public void onAnimationRepeat(Animation animation) {
    }
    
    @Override public void onScrolled(int h, int v, int oldh, int oldv) {
    }
    
    /**
     * Asynchronous timer that fades out the indicator once it expires.
     */
    private class FadeTimer extends AsyncTask<Void, Void, Void> {
        private int timer = 0;
        private boolean _run = true;
        
        public void resetTimer() {
            timer = 0;
        }
        
        /** Keeps increasing an internal counter and finishes when the counter reaches the maximum. */
        @Override protected Void doInBackground(Void... params) {
            // The loop stops only when the counter equals fadeOutTime exactly; with 1000, it runs
            // for at least a second. An interrupt skips that tick's increment.
            while (_run) {
                try {
                    Thread.sleep(1);
                    timer++;
                    if (timer == fadeOutTime) {
                        _run = false;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
        
        /** Starts the "fade out" animation */
        @SuppressWarnings("deprecation") @Override protected void onPostExecute(Void result) {
            // onPostExecute runs on the UI thread, so starting the animation here is allowed.
            animation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out);
            animation.setAnimationListener(animationListener);
            startAnimation(animation);
        }
    }
}
