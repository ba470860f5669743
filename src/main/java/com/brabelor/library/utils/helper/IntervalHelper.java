/*
 * Runs repeating background jobs on a singleton. The first is a heartbeat request that schedules
 * the next beat after each reply or error for as long as continueHeart stays true. The second is
 * an IM relogin every 120 seconds, and the third is a medicine timer that posts a
 * MedicineTimerEvent each second. startHeartBeatTask and stopHeartBeatTask control the first two
 * together, and each Subscription field is kept so that its job can be stopped and is not started
 * twice.
 */
package com.brabelor.library.utils.helper;

import android.util.Log;

import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.eventbus.MedicineTimerEvent;
import com.brabelor.library.modules.emchat.helper.EMChatUtil;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class IntervalHelper {

	private volatile static IntervalHelper instance;
	private Subscription subscription = null;
	/**
	 * Checked only when the next beat is scheduled, so after a stop an already pending timer still
	 * sends one last request.
	 */
	private boolean continueHeart = true;
	private Subscription mMedicineTimer = null;

	private IntervalHelper() {
	}

	public static IntervalHelper getInstance() {
		if (instance == null) {
			synchronized (IntervalHelper.class) {
				if (instance == null) {
					instance = new IntervalHelper();
				}
			}
		}
		return instance;
	}

	/**
	 * 开始心跳
	 */
	public void startHeartBeatTask() {
		continueHeart = true;
		startHeart();
		startIMAutoLogin();
	}

	private void startHeart() {
		// Both success and failure call continueHeart, so a failed beat does not end the loop.
		ServiceFactory.getInstance()
				.getRxCommonHttp()
				.heartBeat(new ProgressSubscriber<>(ret -> continueHeart(), (Action1<Throwable>) throwable -> continueHeart(), null));
	}

	/**
	 * 循环
	 */
	private void continueHeart() {
		if (continueHeart) {
			// The delay in seconds comes from DataHelper.getHeartBeatTime(120); this timer fires
			// once, and the next beat sets up the next timer.
			Observable.timer(DataHelper.getInstance().getHeartBeatTime(120), TimeUnit.SECONDS)
					.onBackpressureDrop().subscribeOn(Schedulers.io())
					.unsubscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Action1<Long>() {
						@Override
						public void call(Long ret) {
							startHeart();
						}
					});
		}
	}

	/**
	 * 停止心跳
	 */
	public void stopHeartBeatTask() {
		continueHeart = false;
		stopIMAutoLogin();

	}

	/**
	 * 延迟发送EventBus
	 */
	public void sleepEventBus() {
		try {
			// Blocks the calling thread for 1000 ms; an interrupt is printed and swallowed, so the
			// method just returns early.
			Thread.sleep(1000);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void sleepEventBus(long time) {
		try {
			Thread.sleep(time);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*************************** 环信自动登录 *********************************/

	/**
	 * 开始IM的自动登录  两分钟 一次
	 */
	public void startIMAutoLogin() {
		// A live subscription means relogin is already scheduled, so repeated calls never double
		// the ticks.
		if (subscription != null && !subscription.isUnsubscribed()) {

		} else {
			subscription = Observable.interval(120, TimeUnit.SECONDS, Schedulers.trampoline())
					.onBackpressureDrop()
					.subscribeOn(Schedulers.io())
					.unsubscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Action1<Long>() {
						@Override
						public void call(Long ret) {
							EMChatUtil.relogin();
						}
					});
		}
	}

	/**
	 * 停止IM的自动登录
	 */
	public void stopIMAutoLogin() {
		if (subscription != null && !subscription.isUnsubscribed()) {
			subscription.unsubscribe();
			subscription = null;
		}
	}

	/********************************* 用药计时器 用于用药计时通知*********************************/

	/**
	 * 医嘱 用药计时器，每秒发送一次计时事件
	 */
	public void medicineTimer() {
		Log.d("medicineTimer", "start timer==");
		// Cancels any earlier timer first so only one posts events.
		destroyMedicineTimer();
		mMedicineTimer = Observable.interval(1, TimeUnit.SECONDS)
				.onBackpressureBuffer(1000)
				.onBackpressureDrop()
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ProgressSubscriber<>(
						(Action1<Long>) aLong -> EventBus.getDefault().post(new MedicineTimerEvent()),
						(Action1<Throwable>) throwable -> {
							// On error the timer is torn down and rebuilt, restarting the
							// one-second ticks.
							destroyMedicineTimer();
							medicineTimer();
						}, null));
	}

	/**
	 * 回收用药计时器
	 */
	public void destroyMedicineTimer() {
		if (mMedicineTimer != null && !mMedicineTimer.isUnsubscribed()) {
			mMedicineTimer.unsubscribe();
			mMedicineTimer = null;
		}
		Log.d("medicineTimer", "destroy timer==");
	}

}
