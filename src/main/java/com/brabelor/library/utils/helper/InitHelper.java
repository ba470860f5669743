/*
 * Holds process-wide setup for the library as a lazily created singleton. init stores the
 * Application and the base URL, then starts crash reporting, the HTTP helpers, the image loader
 * and the circular animation. Most other methods read that stored Application, so init must run
 * first. It also passes IM listeners to EMHelper and watches connectivity: a connection error from
 * ConnectionHelper goes to a Handler that shows at most one retry-or-exit dialog on the top
 * activity.
 */
package com.brabelor.library.utils.helper;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.ag.common.anim.CircularAnim;
import com.ag.common.config.AGSharedPreferences;
import com.ag.common.dialog.AGDialogUtil;
import com.ag.common.helper.ActivityHelper;
import com.ag.common.http.OkHttpUtils;
import com.ag.common.other.AGActivity;
import com.ag.common.other.Toast;
import com.ag.common.res.AGPackage;
import com.ag.common.update.IAlertDialogResult;
import com.ag.controls.common.dialog.AGProgressDialog;
import com.ag.http.RetrofixHelper;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.tencent.bugly.Bugly;
import com.brabelor.library.R;
import com.brabelor.library.modules.emchat.helper.EMHelper;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.ServiceConfig;
import com.brabelor.library.utils.config.BaseApplication;

import java.util.concurrent.TimeUnit;

public class InitHelper {

	private final String TAG = getClass().getSimpleName();

	/**
	 * volatile, so the double-checked creation in getInstance hands other threads a fully built
	 * instance.
	 */
	private volatile static InitHelper instance;
	private Application mApplication;
	private ConnectionHelper mConnectHelper;
	/**
	 * Starts empty, but clearData sets it to null, so readers must handle both.
	 */
	public String currentUserNick = "";

	/**
	 * True while the connection-error dialog is showing; stops repeated errors from stacking a
	 * second dialog.
	 */
	private boolean isShowDialog;

	private InitHelper() {
	}

	/**
	 * The outer check skips the lock once the instance exists, and the inner one stops two threads
	 * that both saw null from each creating one. mHandler is built here too, so the first caller's
	 * thread needs a Looper.
	 */
	public static InitHelper getInstance() {
		if (instance == null) {
			synchronized (InitHelper.class) {
				if (instance == null) {
					instance = new InitHelper();
				}
			}
		}
		return instance;
	}

	public void clearData(){
		this.currentUserNick = null;
	}

	/**
	 * 初始化
	 * @param url
	 * @param key
	 * @param bugKey
	 */
	public void init(Application application, String url, String key, String bugKey) {
		// Stored first because initCrash, the version lookup for HttpHelper.init and
		// initImageLoader all read it.
		mApplication = application;
		// Set before initHttpUtils, which passes ServiceConfig.Base_Url to RetrofixHelper.
		ServiceConfig.Base_Url = url;
		initCrash(bugKey);
		HttpHelper.init(key, AGPackage.getPackageVersion(mApplication.getApplicationContext()));
		ActivityHelper.getInstance().clearStack();
		initImageLoader();
		initHttpUtils();
		CircularAnim.init(700, 500, R.color.color_white);
	}

	/**
	 * 注册BaseUrl
	 * @param base_url
	 */
	public void initKey(String base_url) {
		HttpHelper.initKey(base_url);
	}

	/**
	 * 获取application
	 */
	public Application getApplication() {
		return mApplication;
	}

	/***
	 * 设置bugKey
	 *
	 * @param key
	 */
	private void initCrash(String key) {
		Bugly.init(mApplication.getApplicationContext(), key, true);
	}

	/**
	 * 初始化UA
	 *
	 * @param userAgent
	 */
	public void initUserAgent(String userAgent) {
		AGSharedPreferences.setSharePReferencesValue("userAgent", userAgent, mApplication);
	}

	/**
	 * 初始化环信SDK
	 *
	 * @param isSendReceiveNotify 消息提示 设置
	 */
	public void initEMChat(boolean isSendReceiveNotify, String appKey, String imUrl, String uploadImagUrl) {
		EMHelper.getInstance().init(mApplication.getApplicationContext(), isSendReceiveNotify, appKey, imUrl, uploadImagUrl);
	}

	/**
	 * 用户被踢
	 */
	public void initUserRemoveListener(EMHelper.OnUserRemoveListener listener) {
		EMHelper.getInstance().setOnUserRemoveListener(listener);
	}

	/**
	 * 接受环信消息
	 */
	public void initMessageControlListener(EMHelper.OnMessageControlListener listener) {
		EMHelper.getInstance().setOnMessageControlListener(listener);
	}

	/**
	 * http 初始化
	 */
	private void initHttpUtils() {
		// 30 * 1000 = 30,000 ms connect timeout for OkHttpUtils; RetrofixHelper gets its own value
		// of 30 below.
		OkHttpUtils.getInstance().setConnectTimeout(30 * 1000, TimeUnit.MILLISECONDS);
		RetrofixHelper.getInstance()
				.setTimeOut(30)
				.initBaseUrl(ServiceConfig.Base_Url)
				.initHttpLaunch(BaseApplication.getInstance(), message -> {
					Log.d("RetrofixHelper", "OkHttp: " + message);
				})
				.initProgressDialog(context -> new AGProgressDialog(context, null));
	}

	private void initImageLoader() {
		// Defaults for every display call: a colour placeholder while loading, null_pic for an
		// empty URI or a failure, RGB_565 decoding (2 bytes per pixel instead of 4 for ARGB_8888),
		// and caching in both memory and disk.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.color.bg_no_photo) // resource or drawable
				.showImageForEmptyUri(R.mipmap.null_pic) // resource or drawable
				.showImageOnFail(R.mipmap.null_pic) // resource or drawable
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.build();

		// Two loader threads at NORM_PRIORITY - 2 = 3 take tasks in FIFO order, disk files are
		// named by the MD5 of the URI, and memory keeps one size per URI.
		ImageLoaderConfiguration configuration =
				new ImageLoaderConfiguration.Builder(mApplication.getApplicationContext())
						.threadPriority(Thread.NORM_PRIORITY - 2)
						.threadPoolSize(2)
						.denyCacheImageMultipleSizesInMemory()
						.diskCacheFileNameGenerator(new Md5FileNameGenerator())
						.tasksProcessingOrder(QueueProcessingType.FIFO)
						.defaultDisplayImageOptions(options)
						.build();
		ImageLoader.getInstance().init(configuration);
	}

	/***
	 * 显示toast
	 */
	public void toast(String message) {
		Toast.ToastMessage(mApplication.getApplicationContext(), message);
	}

	/**
	 * 网络变化控制
	 */
	public void connectionChange() {
		// Created once and reused, but each call registers a new listener with it.
		if (mConnectHelper == null) {
			mConnectHelper = new ConnectionHelper(mApplication.getApplicationContext());
		}
		mConnectHelper.registerNetworkReceiver(new ConnectionHelper.IConnectionChangeListener() {
			@Override
			public void onConnectError() {
				mHandler.sendEmptyMessage(1);
			}
		});
	}

	/**
	 * Built with the no-argument constructor, so messages run on the Looper of the thread that
	 * created the instance; only what = 1 is handled.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {

				Activity activity = ActivityHelper.getInstance().getLastActivity();
				// With no activity, or with a dialog already up, the error is dropped, not queued.
				if (isShowDialog || activity == null) return;

				isShowDialog = true;

				AGDialogUtil.showDialog(activity, false, mApplication.getString(R.string.str_connection_error),
						mApplication.getString(R.string.str_setting), mApplication.getString(R.string.str_exit), new IAlertDialogResult() {
							@Override
							public void resultOK() {
								// Both buttons reset the flag so a later error can show the dialog
								// again.
								isShowDialog = false;
								AGActivity.showSystemWifiSetting(mApplication.getApplicationContext());
							}

							@Override
							public void resultCancel() {
								isShowDialog = false;
								ActivityHelper.getInstance().finishAllActivity();
							}
						});
			}
		}
	};

}
