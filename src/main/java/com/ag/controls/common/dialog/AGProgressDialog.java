/*
 * Loading dialog whose layout is built in code rather than inflated. All sizes are given in dp and
 * converted with the screen density. setBackClick chooses whether the back key cancels a running
 * AsyncTask, closes the dialog, or does both.
 */
package com.ag.controls.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading dialog: a spinner on a dark rounded panel, with the message under it when one is
 * given. A touch outside does not close it; the back key cancels it (or, after setBackClick,
 * cancels the given task).
 */
public class AGProgressDialog extends Dialog {

    private AsyncTask mTask;
    /**
     * Defaults to true, so without setBackClick the back key simply cancels the dialog.
     */
    private boolean mCancelOnBack = true;

    public AGProgressDialog(Context context, String message) {
        super(context);
        // Must come before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        // 16 dp at density 2.0 is 32 px. Math.round keeps fractional densities to the nearest
        // pixel.
        int padding = Math.round(16 * density);
        panel.setPadding(padding, padding, padding, padding);
        panel.setMinimumWidth(Math.round(100 * density));
        GradientDrawable background = new GradientDrawable();
        // A CC alpha makes the black panel about 80% opaque.
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        panel.setBackground(background);

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        panel.addView(progressBar);

        if (!TextUtils.isEmpty(message)) {
            TextView messageView = new TextView(context);
            messageView.setText(message);
            messageView.setTextColor(Color.WHITE);
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            messageView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = Math.round(10 * density);
            panel.addView(messageView, params);
        }

        setContentView(panel);
        if (getWindow() != null) {
            // A transparent window background leaves only the rounded panel visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
    }

    /**
     * The back key cancels task (when not null) and, with cancelOnBack, closes the dialog.
     */
    public void setBackClick(AsyncTask task, boolean cancelOnBack) {
        mTask = task;
        mCancelOnBack = cancelOnBack;
    }

    @Override
    public void onBackPressed() {
        // Cancels the task with interruption and drops it, so a second back press does not cancel
        // it again.
        if (mTask != null) {
            mTask.cancel(true);
            mTask = null;
        }
        // Unlike Dialog's own handling, setCancelable is not consulted here; only mCancelOnBack
        // decides. With false, back stops the task but the dialog stays open.
        if (mCancelOnBack) {
            cancel();
        }
    }
}
