/*
 * Tracks time spent on one order, split by time type, and reports it to the server. init records
 * the order, resets the type to ImageText, marks the upload start time and starts two RxJava
 * intervals. A one-second timer on the main thread passes tick counts to the listener, and an
 * upload interval on the io scheduler sends mDelaySecond seconds for the current type on each
 * tick. changeClinicsTimeType and finishTime first send the part-interval since the last upload,
 * measured from mLastDate by getSecond and limited to 1..mDelaySecond. Then they either restart
 * the interval under the new type or stop everything and reset. Both do nothing unless the upload
 * interval is running, so they need init first.
 */
package com.brabelor.library.utils.helper;

import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.ClinicsTimeType;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description: 时间类型助手
 */
public class ClinicsTimeHelper {

    /**
     * The single shared instance, so one order is timed at a time.
     */
    private static volatile ClinicsTimeHelper instance = null;
    /**
     * The type that uploads are currently charged to.
     */
    private ClinicsTimeType mTimeType = ClinicsTimeType.ImageText;
    /**
     * The order whose time is uploaded. It is set to 0 on reset.
     */
    private long mOrderID;
    private ITimerResultListener iTimerResultListener;
    private Subscription mUploadSubscription;
    private Subscription mTimerSubscription;
    /**
     * The index of the latest timer tick, which is 0 after a stop or reset.
     */
    private int mTotalSecond;
    /**
     * The upload interval in seconds, and also the upper limit for getSecond.
     */
    private int mDelaySecond = 30;
    /**
     * The time of the last upload or type change, used by getSecond.
     */
    private Date mLastDate;

    private ClinicsTimeHelper(){}

    public static ClinicsTimeHelper getInstance() {
        if (instance == null) {
            synchronized (ClinicsTimeHelper.class) {
                if (instance == null) {
                    instance = new ClinicsTimeHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 时间类型初始化：计时器，以及定时上传服务器
     * @param orderID
     */
    public void init(long orderID, ITimerResultListener timerResultListener){
        // mLastDate is set before the intervals start, so the first part-interval is measured from
        // init.
        mOrderID = orderID;
        iTimerResultListener = timerResultListener;
        mTimeType = ClinicsTimeType.ImageText;
        mLastDate = new Date();
        startTimerSubscription();
        startUploadSubscription();
    }

    /**
     * 重新上传自上次上传以来的时间
     */
    public void reUploadTime(){
        // Leaves mLastDate unchanged, so the next scheduled upload still sends the full
        // mDelaySecond.
        uploadTime(mTimeType, getSecond());
    }

    /********服务器时间传输逻辑*********/
    /**
     * 定时上传：每隔mDelaySecond秒上传一次当前时间类型的时间
     */
    private void startUploadSubscription(){
        // Stopping first ensures only one upload interval runs at a time.
        stopUploadSubscription();
        // The first tick comes mDelaySecond seconds after subscribing, then one follows every
        // mDelaySecond seconds. Ticks run on the io scheduler, not the main thread.
        mUploadSubscription = Observable.interval(mDelaySecond, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(aLong -> {
                    mLastDate = new Date();//记录本次上传时间
                    // Sends the fixed mDelaySecond rather than the time that actually passed.
                    uploadTime(mTimeType, mDelaySecond);
                });
    }

    private void stopUploadSubscription(){
        // Does nothing when there is no active subscription, so it can be called repeatedly.
        if(mUploadSubscription == null || mUploadSubscription.isUnsubscribed()) return;
        mUploadSubscription.unsubscribe();
        mUploadSubscription = null;
    }

    /****
     * 上传时间
     * @param clinicsTimeType 当前时间类型
     * @param secondTime 上传时间
     */
    private void uploadTime(ClinicsTimeType clinicsTimeType, int secondTime){
        // The success and error handlers are empty, so a failed upload is neither retried nor
        // reported.
        ServiceFactory.getInstance()
                .getRxCLinicsHttp()
                .addOrderTime(mOrderID, clinicsTimeType.getType(), secondTime, new ProgressSubscriber<>(json -> {
                }, s -> {
                }, null));

    }

    /**
     * 时间类型切换
     * @param clinicsTimeType
     */
    public void changeClinicsTimeType(ClinicsTimeType clinicsTimeType){
        // Ignored unless timing is running, the type is non-null and it differs from the current
        // type.
        if(mUploadSubscription == null || mUploadSubscription.isUnsubscribed()) return;
        if(clinicsTimeType == null) return;
        if(clinicsTimeType == mTimeType) return;
        // The interval is stopped before the partial upload, so a tick cannot send time under the
        // old type in between. For example, a switch 12 s after the last upload sends 12 for the
        // old type and then restarts a full 30 s interval for the new one.
        stopUploadSubscription();
        int secondTime = getSecond();
        uploadTime(mTimeType, secondTime);
        mLastDate = new Date();
        mTimeType = clinicsTimeType;
        startUploadSubscription();
    }

    /**
     * 结束计时
     */
    public void finishTime(){
        // Does nothing unless timing was started by init and is still running.
        if(mUploadSubscription == null || mUploadSubscription.isUnsubscribed()) return;
        stopTimerSubscription();
        stopUploadSubscription();
        // The last part-interval is sent before resetTimeParams clears mOrderID.
        uploadTime(mTimeType, getSecond());
        resetTimeParams();
    }

    /**
     * 重置时间类型所有参数
     */
    public void resetTimeParams(){
        // Clears the fields only. Any running interval keeps going.
        mOrderID = 0;
        mTimeType = ClinicsTimeType.ImageText;
        mLastDate = null;
        mTotalSecond = 0;
    }

    /**
     * 获取上次上传至当前的秒数，限制在1到mDelaySecond之间
     * @return
     */
    private int getSecond() {
        Date currentDate = new Date();
        int secondTime = 0;
        if (mLastDate != null){
            // With 45 s since the last upload this gives 45, which is then capped to 30; with no
            // recorded time the result is 1.
            secondTime = (int)((currentDate.getTime() - mLastDate.getTime()) / 1000);
        }
        // A gap of zero, a negative gap, or no recorded time gives 1, so each upload sends at
        // least one second.
        if (secondTime <= 0){
            secondTime = 1;
        }else if(secondTime > mDelaySecond){
            secondTime = mDelaySecond;
        }
        return secondTime;
    }


    /********计时器逻辑*********/
    /**
     * 开启时间类型计时器
     */
    private void startTimerSubscription(){
        // Without a listener no timer starts, though init still starts the upload interval.
        if(iTimerResultListener == null)return;
        stopTimerSubscription();
        // interval emits 0 after the first second, so the value passed on is one less than the
        // seconds elapsed. onBackpressureDrop discards ticks if the main thread falls behind.
        mTimerSubscription = Observable
                .interval(1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    mTotalSecond = aLong.intValue();
                    iTimerResultListener.onResult(mTotalSecond);
                });
    }

    /**
     * 停止时间类型计时器
     */
    private void stopTimerSubscription(){
        if(mTimerSubscription == null || mTimerSubscription.isUnsubscribed()) return;
        mTimerSubscription.unsubscribe();
        mTimerSubscription = null;
        // Stopping the timer also sets the reported tick count back to 0.
        mTotalSecond = 0;
    }

    //计时器回调，刷新计时器时间数值
    public interface ITimerResultListener{
        /**
         * Called on the main thread with the current tick index.
         */
        void onResult(int second);
    }

    /**
     * 获取计时器时间
     * @return
     */
    public int getTotalSecond(){
        // Reads the latest tick index, which the timer updates on the main thread.
        return mTotalSecond;
    }

    /**
     * Returns 0 after finishTime or resetTimeParams.
     */
    public long getOrderID(){
        return mOrderID;
    }

}
