package com.ag.common.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Circular reveal: a cover of the configured colour (or image) grows from the tapped view until it
 * fills the screen, then the callback runs (it usually starts the next screen). The cover is taken
 * away again once the next screen is up. Without circular reveal (before Android 5) the callback
 * runs at once.
 */
public class CircularAnim {

    /**
     * Durations are in milliseconds and are shared by every later reveal until init sets them
     * again.
     */
    private static long sPerfectMills = 618;
    private static long sFullActivityPerfectMills = 618;
    private static int sColorOrImageRes = android.R.color.white;

    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }

    /**
     * @param perfectMills             duration of view reveals
     * @param fullActivityPerfectMills duration of the full-screen reveal of fullActivity
     * @param colorOrImageRes          colour or drawable of the cover
     */
    public static void init(long perfectMills, long fullActivityPerfectMills, int colorOrImageRes) {
        // These are static, so a call changes the settings for every later reveal in the app.
        sPerfectMills = perfectMills;
        sFullActivityPerfectMills = fullActivityPerfectMills;
        sColorOrImageRes = colorOrImageRes;
    }

    public static FullActivityBuilder fullActivity(Activity activity, View triggerView) {
        return new FullActivityBuilder(activity, triggerView);
    }

    public static class FullActivityBuilder {

        private static final long COVER_REMOVE_DELAY = 1000;

        private final Activity mActivity;
        private final View mTriggerView;

        FullActivityBuilder(Activity activity, View triggerView) {
            mActivity = activity;
            mTriggerView = triggerView;
        }

        public void go(final OnAnimationEndListener listener) {
            ViewGroup decorView = (ViewGroup) mActivity.getWindow().getDecorView();
            // The reveal needs an attached trigger view to take its centre from, so otherwise the
            // callback runs at once with no cover.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || mTriggerView == null
                    || !mTriggerView.isAttachedToWindow() || !decorView.isAttachedToWindow()) {
                listener.onAnimationEnd();
                return;
            }

            int[] location = new int[2];
            mTriggerView.getLocationInWindow(location);
            // The cover fills the decor view, whose origin is the window's, so window coordinates
            // serve as the reveal centre.
            int centerX = location[0] + mTriggerView.getWidth() / 2;
            int centerY = location[1] + mTriggerView.getHeight() / 2;
            int width = decorView.getWidth();
            int height = decorView.getHeight();
            // Starting at half the trigger's shorter side makes the circle begin inside the tapped
            // view.
            float startRadius = Math.min(mTriggerView.getWidth(), mTriggerView.getHeight()) / 2f;
            // Distance to the farthest corner, so the circle covers the whole screen. E.g. centre
            // (100, 200) on 1080x1920 gives hypot(980, 1720) ≈ 1979.6.
            float endRadius = (float) Math.hypot(Math.max(centerX, width - centerX), Math.max(centerY, height - centerY));

            final ImageView cover = new ImageView(mActivity);
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cover.setImageResource(sColorOrImageRes);
            // The cover must be in the hierarchy before the reveal is created on it.
            decorView.addView(cover, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            Animator animator = ViewAnimationUtils.createCircularReveal(cover, centerX, centerY, startRadius, endRadius);
            animator.setDuration(sFullActivityPerfectMills);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onAnimationEnd();
                    // This runs after the callback so that the fade applies to the screen the
                    // callback has just started.
                    mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    // The cover stays one more second, so the old screen does not show through
                    // while the next one fades in.
                    decorView.postDelayed(() -> decorView.removeView(cover), COVER_REMOVE_DELAY);
                }
            });
            animator.start();
        }
    }
}
