/*
 * Abstract base for the app's screens: onCreate hides the action bar, inflates the subclass layout
 * and binds views with ButterKnife, then calls init, initPageView, initPageViewListener and
 * process in that fixed order, so subclasses override those hooks rather than onCreate. init
 * registers the activity with ActivityHelper and builds the FragmentHelper, Handler and progress
 * dialog, then sets the status bar colour and wires the title view's back image. Back presses from
 * the hardware key and from the title both go through backActivity, which hides the keyboard and
 * closes the page through ActivityHelper only while backFinish is true. Handler messages,
 * de-duplicated clicks and one network observer are routed to overridable hooks, and onDestroy
 * undoes the binding, the dialog and the observer.
 */
package com.brabelor.library.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.network.NetStateChangeObserver;
import com.ag.common.network.NetStateChangeReceiver;
import com.ag.common.other.AGActivity;
import com.ag.common.other.KeyboardUtils;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.common.dialog.AGProgressDialog;
import com.ag.controls.normalview.NormalTitleView;
import com.githang.statusbar.StatusBarCompat;
import com.hyphenate.easeui.controller.EaseUI;
import com.brabelor.library.R;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.eventbus.NewMessageFromNotificationEvent;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.utils.helper.ConnectionHelper;
import com.brabelor.library.utils.helper.FragmentHelper;
import com.zhy.autolayout.AutoLayoutActivity;
import com.zhy.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.EventBus;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * 基础Activity
 *
 */

public abstract class BaseActivity extends AutoLayoutActivity implements Handler.Callback {

    public static final String TAG = "BaseActivity";

    /**
     * Set to this in init, so it is null until onCreate reaches init; onBackListener and the click
     * listener's network check both pass it on.
     */
    protected FragmentActivity mContext;

    /**
     * Created in init with this activity as its Callback, so every message sent to it arrives in
     * handleMessage on the thread that ran onCreate.
     */
    protected Handler mHandler;

    /**
     * 界面填充控件管理类
     */
    protected Unbinder unbinder;

    /**
     * 公用加载dialog
     */
    protected AGProgressDialog mDialog;

    /**
     * 返回值，代表Activity与Activity间传递信息
     */
    protected Intent mResultIntent = new Intent();

    /**
     * 是否已经退出Activity了
     */
    protected boolean isDestroy;

    protected boolean isDoing;//是否正在做某件事

    protected boolean hasUpdate;

    /**
     * Title View
     */
    protected NormalTitleView mNormalTitleView;

    /**
     * 对象FragmentHelper管理Fragment加载
     */
    protected FragmentHelper mFragmentHelper;

    /**
     * 用户信息
     */
    protected UserBaseInfo mUserBaseInfo;

    /**
     * 医生信息
     */
    protected DoctorInfo mDoctorInfo;

    /**
     * 列表项自动适配
     */
    protected QuickAdapter.IAutoView iAutoView = view -> AutoUtils.auto(view);

    /**
     * 防重复点击监听，点击后回调 setOnDoubleClickListener
     */
    protected NoDoubleClickListener mDoubleClickListener = new NoDoubleClickListener() {

        // With checking off, the click goes straight to setOnDoubleClickListener; otherwise the
        // hook runs from inside the ConnectionHelper.isConnectNetwork callback, so it fires only
        // when that callback is invoked.
        @Override
        public void onNoDoubleClick(final View v) {
            if (!mCheckConnectNetwork) {//不需要检查网络
                setOnDoubleClickListener(v);
                return;
            }
            ConnectionHelper.getInstance().isConnectNetwork(mContext, new ConnectionHelper.CheckConnectCallBack() {
                @Override
                public void doNext(boolean isOk) {
                    setOnDoubleClickListener(v);
                }
            });
        }

    };

    /**
     * 是否需要检查网络
     */
    protected boolean mCheckConnectNetwork = true;


    /**
     * If the layout fails to inflate, the error message is shown as a toast and the rest of the
     * setup still runs against whatever content view exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        //加载布局
        try {
            setContentView(initPageLayoutID());
        } catch (Exception e) {
            e.printStackTrace();
            toast(e.getMessage());
        }

        // Binding happens after setContentView and before the hooks, so ButterKnife fields are
        // usable in initPageView, initPageViewListener and process; onDestroy releases it.
        unbinder = ButterKnife.bind(this);
        init();
        initPageView();
        initPageViewListener();
        process(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Whenever any screen resumes, a pending IM notification count produces one
     * NewMessageFromNotificationEvent on the default EventBus, and the notifier is then reset
     * unconditionally.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //im
        if (EaseUI.getInstance().getNotifier().hasNotificationNum()){//是否有IM新消息
            EventBus.getDefault().post(new NewMessageFromNotificationEvent());
        }
        EaseUI.getInstance().getNotifier().reset();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * isDestroy is set here so that handleMessage ignores messages delivered after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        isDestroy = true;
        dismissLoadingDialog();
        if (mStateChangeObserver != null) NetStateChangeReceiver.unregisterObserver(mStateChangeObserver);
    }

    /**
     * 设置通知栏颜色
     */
    protected void setStatusBar(){
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.color_status_bar));
    }

    /**
     * 设置透明状态栏
     */
    protected void setStatusBarTranslucent(){
        StatusBarCompat.setTranslucent(getWindow(), true);
    }

    /**
     * 回退当前页面
     */
    public void backActivity(){
        // onBackListener always runs first; the page closes only when backFinish is true, so after
        // setBackFinish(false) a back press just hides the keyboard plus whatever a subclass adds
        // to onBackListener.
        onBackListener();
        if(backFinish) finishActivity();
    }

    /**
     * The hardware back key is routed through backActivity instead of the framework default, so it
     * obeys backFinish and onBackListener exactly as the title's back image does; other keys go to
     * super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //手机回退键
        if(keyCode == KeyEvent.KEYCODE_BACK){
            backActivity();
            return false;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Runs after binding and before initPageView. The FragmentHelper uses getFragmentLayoutID,
     * which subclasses can override for another container; setStatusBar and initTitleView come
     * last.
     */
    protected void init() {
        mContext = this;
        ActivityHelper.getInstance().addActivity(this);
        mFragmentHelper = new FragmentHelper(getSupportFragmentManager(), getFragmentLayoutID());
        mHandler = new Handler(this);
        mDialog = new AGProgressDialog(this,null);
        setStatusBar();
        initTitleView();
    }

    protected void initTitleView(){
        // Only a view with id layout_title_view that is a NormalTitleView is used; when the layout
        // has none, mNormalTitleView stays null and subclasses must check it before use.
        View view = findViewById(R.id.layout_title_view);
        if (view != null && view instanceof NormalTitleView) {
            mNormalTitleView = (NormalTitleView)view;
            mNormalTitleView.setLeftImageClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    backActivity();
                }
            });
        }
    }

    /**
     * 获得使用FragmentHelper需要用到的id
     * @return  使用FragmentHelper需要用到的id
     */
    @IdRes
    protected int getFragmentLayoutID() {
        return R.id.layout_fragment_root;
    }

    /**
     * 加载界面布局
     * @return 界面布局ID
     */
    @LayoutRes
    protected abstract int initPageLayoutID();

    /**
     * 初始化控件
     */
    protected void initPageView(){}

    /**
     * 初始化控件监听事件
     */
    protected void initPageViewListener(){}

    /**
     * 数据处理
     * @param savedInstanceState
     */
    protected void process(Bundle savedInstanceState) { }

    /**
     * 退出该Activity
     */
    public void finishActivity() {
        // Closing goes through ActivityHelper, the same helper init registered this activity with,
        // rather than calling finish directly.
        ActivityHelper.getInstance().finishActivity(this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning true marks every message as handled, so the Handler never falls back to its
        // own handleMessage, even for messages dropped after onDestroy.
        if (!isDestroy) {
            performHandleMessage(msg);
        }
        return true;
    }

    protected void performHandleMessage(Message msg) {
    }

    public void dismissLoadingDialog() {
        // Does nothing when the dialog is absent or already hidden, which lets onDestroy call it
        // without checks.
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
    }

    /**
     * 显示进度滚动条
     */
    public void showDialog(AsyncTask asyncTask){
        // A dialog that is already showing is left as it is, and the new task is not attached to
        // it by setBackClick.
        if(mDialog != null && !mDialog.isShowing()){
            mDialog.setBackClick(asyncTask,true);
            mDialog.show();
        }

    }

    /**
     * 短时间提示信息
     * @param text 提示信息
     */
    protected void toast(String text){
        Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Without an explicit request code the target is started for result with code 1; the Bundle
     * overloads pass the bundle under the key Key_Bundle, which the target must read with that
     * same key.
     */
    protected void launchActivity(Class<? extends Activity> activity) {
        AGActivity.showActivityForResult(this, activity, 1);
    }

    protected void launchActivity(Class<? extends Activity> activity, int requestCode) {
        AGActivity.showActivityForResult(this, activity, requestCode);
    }

    protected void launchActivity(Class<? extends Activity> activity, int requestCode, Bundle bundle) {
        AGActivity.showActivityForResult(this, activity, requestCode, "Key_Bundle", bundle);
    }

    protected void launchActivity(Class<? extends Activity> activity, Bundle bundle) {
        AGActivity.showActivityForResult(this, activity, 1, "Key_Bundle", bundle);
    }

    /**
     * 默认回退键，点击后关闭键盘
     */
    public void onBackListener() {
        // Depends on mContext, so it must not run before init has set it.
        KeyboardUtils.hideKeyboard(mContext);
    }

    /**
     * 是否点击回退键，退出该界面
     */
    protected boolean backFinish = true;

    /**
     * 设置点击返回键，是否退出该页面
     * @param backFinish    是否点击回退键，退出该界面
     */
    public void setBackFinish(boolean backFinish) {
        this.backFinish = backFinish;
    }


    /**
     * 更新数据成功，重新加载数据
     */
    protected void updateSuccessAndFinish() {
        // The caller gets ParamConfig.Update_Success as the result code with no data Intent; the
        // delete variant below also returns the given Intent.
        setResult(ParamConfig.Update_Success);
        finishActivity();
    }

    /**
     * 删除数据成功，重新加载数据
     */
    protected void deleteSuccessAndFinish(Intent data){
        setResult(ParamConfig.Delete_Success,data);
        finishActivity();
    }

    //忽略恢复状态时抛出的异常
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        try {
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Exception e) {
        }
    }

    /**
     * 单一网络状态监测
     */
    private NetStateChangeObserver mStateChangeObserver;

    /**
     * 设置网络监测
     * @param observer 网络监测监听事件
     */
    protected void registerStateChangeObserver(NetStateChangeObserver observer){
        // Only one observer is kept: registering again overwrites the field, and onDestroy
        // unregisters only the latest one.
        mStateChangeObserver = observer;
        NetStateChangeReceiver.registerObserver(mStateChangeObserver);
    }

    /**
     * 覆盖点击事件
     *
     * @param v 当前View
     */
    public void setOnDoubleClickListener(View v) {
    }

    public void setCheckConnectNetwork(boolean checkConnectNetwork) {
        // With false, mDoubleClickListener calls setOnDoubleClickListener directly and skips the
        // ConnectionHelper check.
        mCheckConnectNetwork = checkConnectNetwork;
    }

}
