package com.ag.controls.photoview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Circular reveal from a view before opening another screen: a cover grows from the view's
 * centre over the whole activity, then the end action runs (typically starting the next
 * activity) and the cover is removed.
 */
public class CircularAnim {

    private static final long DURATION = 500;

    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }

    public static FullActivityBuilder fullActivity(Activity activity, View triggerView) {
        return new FullActivityBuilder(activity, triggerView);
    }

    public static class FullActivityBuilder {
        private final Activity mActivity;
        private final View mTriggerView;

        FullActivityBuilder(Activity activity, View triggerView) {
            mActivity = activity;
            mTriggerView = triggerView;
        }

        public void go(final OnAnimationEndListener listener) {
            // Without the reveal API (before 5.0) or a laid-out view, the action runs at once.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || mTriggerView == null
                    || !mTriggerView.isAttachedToWindow()) {
                listener.onAnimationEnd();
                return;
            }
            final ViewGroup decorView = (ViewGroup) mActivity.getWindow().getDecorView();
            int[] location = new int[2];
            mTriggerView.getLocationInWindow(location);
            int cx = location[0] + mTriggerView.getWidth() / 2;
            int cy = location[1] + mTriggerView.getHeight() / 2;
            int w = decorView.getWidth();
            int h = decorView.getHeight();
            float radius = (float) Math.hypot(Math.max(cx, w - cx), Math.max(cy, h - cy));

            final View cover = new View(mActivity);
            cover.setBackgroundColor(Color.WHITE);
            decorView.addView(cover, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            Animator animator = ViewAnimationUtils.createCircularReveal(cover, cx, cy, 0, radius);
            animator.setDuration(DURATION);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onAnimationEnd();
                    // The cover stays until the next screen has had time to appear over it.
                    decorView.postDelayed(() -> decorView.removeView(cover), DURATION);
                }
            });
            animator.start();
        }
    }
}
