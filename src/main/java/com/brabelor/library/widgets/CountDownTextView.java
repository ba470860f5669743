/*
 * Shows a ticking seconds countdown in a text view and calls a listener when it reaches zero.
 * setCountDown stores the duration, format and listener, then countDown restarts a fresh timer
 * from those stored values; cancelCountDown stops the running timer.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.util.AttributeSet;

import java.util.Locale;

public class CountDownTextView extends AppCompatTextView {

    private Context mContext;
    private int mSecond;
    private String mFormat;
    private CountDownTimer mCountDownTimer;

    private ICountDownFinishListener iCountDownFinishListener;

    public CountDownTextView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CountDownTextView(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
    }

    public void setCountDown(int second, String format, ICountDownFinishListener finishListener) {
        mSecond = second;
        mFormat = format;
        iCountDownFinishListener = finishListener;
        countDown();
    }

    public void countDown() {
        // Cancelling first keeps a second call from leaving two timers writing to the same text.
        cancelCountDown();
        // Seconds become milliseconds with a one-second tick; e.g. 60 gives 60000 ms.
        mCountDownTimer = new CountDownTimer(mSecond * 1000, 1000) {
            @Override
            public void onTick(long time) {
                // The format must accept one long argument, and its result is parsed as HTML, so
                // markup in the format is styled; remaining milliseconds are truncated to whole
                // seconds, e.g. 59400 shows 59.
                setText(Html.fromHtml(String.format(Locale.CHINA, mFormat, time / 1000)));
            }

            @Override
            public void onFinish() {
                if (iCountDownFinishListener != null) {
                    iCountDownFinishListener.onFinish();
                }
            }
        }.start();
    }

    public void cancelCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    //call back
    public interface ICountDownFinishListener {
        void onFinish();
    }
}
