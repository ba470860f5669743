/*
 * Shows a whole-second countdown on a TextView and restores it when the count ends. startTimer
 * runs a task every 1000 ms on a one-thread scheduled executor. The task lowers delay_second and
 * posts a message to mHandler. mHandler belongs to the thread that created the helper, so that
 * thread needs a Looper. While the count is above zero the handler shows it with suffix. At zero
 * it stops the executor, shows loadText, re-enables validView, restores the start count and calls
 * ICountDownListener.
 */
package com.brabelor.library.utils.helper;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brabelor.library.R;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class CountdownHelper {
    /**
     * Live count, lowered on the executor thread and read on the handler thread.
     */
    private int  delay_second = 60;
    /**
     * Start value, copied back into delay_second at the end of each run so the helper can count
     * again from the same number.
     */
    private int tmp_second = 0;
    private TextView layout_tv_second;
    private String suffix = "秒";
    /**
     * Read when the helper is built, so InitHelper must already hold its Application by then.
     */
    private String loadText = InitHelper.getInstance().getApplication().getString(R.string.str_reg_getvalid);
    private boolean showLoadView = false;
    private View validView = null;
    private ICountDownListener iCountDownListener;
    /**定时任务*/
    private ScheduledExecutorService scheduExec = Executors.newScheduledThreadPool(1);

    private CountdownHelper(){}

    public CountdownHelper(int second,View validView, TextView tvSecond){
        this.tmp_second = second;
        this.delay_second = second;
        this.validView = validView;
        this.layout_tv_second = tvSecond;
    }

    public CountdownHelper(int second, TextView tvSecond){
        this(second,null,tvSecond);

    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setLoadText(String loadText) {
        this.loadText = loadText;
    }

    public void setShowLoadView(boolean showLoadView) {
        this.showLoadView = showLoadView;
    }

    public void setICountDownListener(ICountDownListener iCountDownListener) {
        this.iCountDownListener = iCountDownListener;
    }

    /**启动定时任务*/
    public  void startTimer(){

            // Without showLoadView the first text appears only at the first tick; with 60 seconds
            // it shows 60秒 at once, then 59秒 after one second.
            if(showLoadView)
                layout_tv_second.setText(String.format("%d%s", delay_second,suffix));
            // stopTimer nulls the executor after shutting it down, so a restart needs a new one.
            if(scheduExec == null)
                scheduExec = Executors.newScheduledThreadPool(1);

            // First tick after 1000 ms, then one every 1000 ms.
            scheduExec.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    delay_second--;
                    Message message = new Message();
                    message.what = 1;
                    mHandler.sendMessage(message);
                }
            }, 1000, 1000, TimeUnit.MILLISECONDS);
    }

    /**停止定时任务*/
    public  void stopTimer(){
        if(scheduExec != null){
            scheduExec.shutdown();
            scheduExec = null;
        }
    }

    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // With 3 seconds the ticks show 2秒 and 1秒, and the third tick reaches 0 and ends the
            // run.
            if(delay_second > 0){
                layout_tv_second.setText(String.format("%d%s", delay_second,suffix));
            }else {
                // Shutting the executor down stops further ticks; the count is restored below for
                // the next start.
                stopTimer();
                if(!TextUtils.isEmpty(loadText)){
                    layout_tv_second.setText(loadText);
                }
                // Only re-enabled here; disabling it when the count starts is left to the caller.
                if(validView != null)
                    validView.setEnabled(true);
                delay_second = tmp_second;

                if(iCountDownListener != null)
                    iCountDownListener.onStopNotify();
            }
        }
    };

    public interface ICountDownListener{
        void onStopNotify();
    }
}
