/*
 * Builds, in code, a horizontal row made of a 64dp avatar, a strip of DOT_COUNT round dots and a
 * second 64dp avatar, and animates the dots by brightness. startAnim posts mStepRunnable every
 * STEP_MILLIS. Each run advances mStep, and showStep repaints the dot alphas from it. This goes on
 * until stopAnim or detachment clears mRunning, drops the pending post and returns the dots to
 * step 0.
 */
package com.brabelor.library.widgets.callinganim;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ag.controls.common.util.ScreenUtils;
import com.brabelor.library.R;
import com.brabelor.library.utils.helper.ImageHelper;

/**
 * "Calling…" view of the callback phone call: the doctor's avatar on the left, the patient's on the
 * right, and a row of dots between them that light up one after the other, from left to right,
 * while the call is being set up.
 */
public class CallingAnimLayout extends LinearLayout {

    private static final int DOT_COUNT = 5;
    private static final long STEP_MILLIS = 300L;

    private ImageView mLeftHead;
    private ImageView mRightHead;
    private final View[] mDots = new View[DOT_COUNT];

    private int mStep;
    private boolean mRunning;

    private final Runnable mStepRunnable = new Runnable() {
        @Override
        public void run() {
            // Returning without reposting ends the self-scheduling chain once the animation has
            // been stopped.
            if (!mRunning) {
                return;
            }
            // Counting modulo DOT_COUNT + 1 gives one more step than there are dots: 0 (all faint)
            // up to 5 (all bright), then back to 0, so at 300 ms a step one sweep lasts 1.8 s.
            mStep = (mStep + 1) % (DOT_COUNT + 1);
            showStep();
            // Each run schedules the next one, so only one post is pending at a time.
            postDelayed(this, STEP_MILLIS);
        }
    };

    public CallingAnimLayout(Context context) {
        this(context, null);
    }

    public CallingAnimLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CallingAnimLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        initViews(context);
    }

    private int dp(float value) {
        return ScreenUtils.dip2px(getContext(), value);
    }

    private void initViews(Context context) {
        int headSize = dp(64);
        mLeftHead = new ImageView(context);
        mLeftHead.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mLeftHead, new LayoutParams(headSize, headSize));

        LinearLayout dots = new LinearLayout(context);
        dots.setOrientation(HORIZONTAL);
        dots.setGravity(Gravity.CENTER);
        int dotSize = dp(8);
        // Each dot is an 8dp oval in the theme colour, with 5dp on either side.
        for (int i = 0; i < DOT_COUNT; i++) {
            View dot = new View(context);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(getResources().getColor(R.color.color_main_theme));
            dot.setBackgroundDrawable(shape);
            LayoutParams lp = new LayoutParams(dotSize, dotSize);
            lp.leftMargin = dp(5);
            lp.rightMargin = dp(5);
            dots.addView(dot, lp);
            mDots[i] = dot;
        }
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        dotsParams.leftMargin = dp(16);
        dotsParams.rightMargin = dp(16);
        addView(dots, dotsParams);

        mRightHead = new ImageView(context);
        mRightHead.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mRightHead, new LayoutParams(headSize, headSize));

        // Paints step 0 at once, so the dots start faint before any animation runs.
        showStep();
    }

    /**
     * Dots up to the current step are bright, the others faint.
     */
    private void showStep() {
        for (int i = 0; i < DOT_COUNT; i++) {
            // Dots with an index below mStep are lit: at step 2, dots 0 and 1 are opaque and dots
            // 2 to 4 sit at 0.25 alpha.
            mDots[i].setAlpha(i < mStep ? 1f : 0.25f);
        }
    }

    /**
     * 医生头像
     */
    public void setLeftHeadImage(String url) {
        ImageHelper.setHeadImage(url, mLeftHead);
    }

    /**
     * 患者头像
     */
    public void setRightHeadImage(String url) {
        ImageHelper.setHeadImage(url, mRightHead);
    }

    public void startAnim() {
        // A second start would post a second chain and make the dots advance twice as fast.
        if (mRunning) {
            return;
        }
        mRunning = true;
        mStep = 0;
        showStep();
        postDelayed(mStepRunnable, STEP_MILLIS);
    }

    public void stopAnim() {
        mRunning = false;
        // Dropping the pending post, and not just the flag, stops the stepping at once, and the
        // reset to 0 leaves every dot faint.
        removeCallbacks(mStepRunnable);
        mStep = 0;
        showStep();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here leaves no step post waiting on a view that has left its window.
        stopAnim();
        super.onDetachedFromWindow();
    }
}
