package com.ag.controls.customview;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * TextView counting down whole seconds; each tick shows the remaining seconds through an HTML
 * format string holding one "%d".
 */
public class CountDownTextView extends AppCompatTextView {

    private int mSecond;
    private String mFormat;
    private CountDownTimer mCountDownTimer;
    private ICountDownFinishListener iCountDownFinishListener;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the count and starts it at once. */
    public void setCountDown(int second, String format, ICountDownFinishListener finishListener) {
        mSecond = second;
        mFormat = format;
        iCountDownFinishListener = finishListener;
        countDown();
    }

    /** (Re)starts the count from the seconds given to setCountDown. */
    public void countDown() {
        cancelCountDown();
        mCountDownTimer = new CountDownTimer(mSecond * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(Html.fromHtml(String.format(Locale.CHINA, mFormat, millisUntilFinished / 1000)));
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

    public interface ICountDownFinishListener {
        void onFinish();
    }
}
