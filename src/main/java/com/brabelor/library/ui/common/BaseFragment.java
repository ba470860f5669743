/*
 * Abstract base for the app's fragments hosted in a BaseActivity: onCreate runs init, which takes
 * the host activity as mContext and creates the Handler and progress dialog. onCreateView inflates
 * initPageLayoutId, onViewCreated binds views with ButterKnife and calls initPageView then
 * initPageViewListener, and onActivityCreated calls process. The flags isActivityCreated and
 * isFirstVisible gate the visibility hooks, so onPageFirstVisible fires once and onPageStart and
 * onPageEnd follow setUserVisibleHint only after the activity is created. Clicks, Handler messages
 * and permission results go to overridable hooks, and onDestroyView unbinds views and drops the
 * network observer.
 */
package com.brabelor.library.ui.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.network.NetStateChangeObserver;
import com.ag.common.network.NetStateChangeReceiver;
import com.ag.common.other.AGActivity;
import com.ag.common.permission.EasyPermissions;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.common.dialog.AGProgressDialog;
import com.githang.statusbar.StatusBarCompat;
import com.brabelor.library.R;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.utils.helper.ConnectionHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 基础Fragment
 *
 */
public abstract class BaseFragment extends Fragment implements Handler.Callback,EasyPermissions.PermissionCallbacks {

    /**
     * Uses the runtime subclass name, so the page and permission logs show which fragment fired.
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * mContext是Fragment所属的Activity
     */
    protected BaseActivity mContext;

    /**
     * Created in init with this fragment as its Callback; messages are passed on only while an
     * activity is attached.
     */
    protected Handler mHandler;

    /**
     * mRootView是Fragement的布局
     */
    protected View mRootView;

    /**
     * Fragement的Activity是否执行了onCreate
     */
    private boolean isActivityCreated = false;

    /**
     * 标记是否是第一次可见
     */
    private boolean isFirstVisible = false;

    /**
     * 公用加载dialog
     */
    protected AGProgressDialog mDialog;

    /**
     * 界面填充控件管理类
     */
    protected Unbinder unbinder;

    protected UserBaseInfo mUserBaseInfo;

    /**
     * 列表项自动适配
     */
    protected QuickAdapter.IAutoView iAutoView = view -> AutoUtils.auto(view);

    /**
     * 防重复点击监听，点击后回调 setOnDoubleClickListener
     */
    protected NoDoubleClickListener mDoubleClickListener = new NoDoubleClickListener() {

        // Same flow as BaseActivity's listener; mContext handed to ConnectionHelper is the host
        // activity set in init.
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
     * Activity 创建后，根据可见状态回调 onPageFirstVisible / onPageStart / onPageEnd
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints before onActivityCreated are ignored here, and onActivityCreated checks
        // getUserVisibleHint itself. Example: the first page of a pager gets true before its
        // activity exists, so nothing fires here and onActivityCreated calls onPageFirstVisible;
        // swiping away then calls onPageEnd, and swiping back calls onPageStart only.
        if (isActivityCreated) {
            if (isVisibleToUser) {
                if (!isFirstVisible) {
                    isFirstVisible = true;
                    onPageFirstVisible();
                }
                onPageStart();
            } else {
                onPageEnd();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs before any view exists, so mContext, mHandler and mDialog are ready for the
        // view hooks; the cast throws ClassCastException if the host is not a BaseActivity.
        init();
    }

    /**
     * 设置通知栏颜色
     */
    protected void setStatusBar(){
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.color_status_bar));
    }

    /**
     * 设置通知栏颜色
     */
    protected void setStatusBarTranslucent(){
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.color_status_bar));
    }

    protected void init(){
        mContext = (BaseActivity)getActivity();
        mHandler = new Handler(this);
        mDialog = new AGProgressDialog(getContext(),null);
    }

    /*
     * 重写以下方法, 创建统一的视图, 不需要每个子类都单独创建根视图了
     *
     **/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(initPageLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the inflated view before initPageView and initPageViewListener so they can use
        // ButterKnife fields; onDestroyView releases each binding.
        unbinder = ButterKnife.bind(this, view);
        initPageView(view);
        initPageViewListener();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 当前可见且尚未触发过首次可见时，在此补充触发
        isActivityCreated = true;
        if (getUserVisibleHint() && !isFirstVisible) {
            isFirstVisible = true;
            onPageFirstVisible();
        }

        // process runs after the first-visible check, so on a page already visible
        // onPageFirstVisible comes before process.
        process(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 销毁视图时解绑控件并注销网络监测
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (mStateChangeObserver != null) NetStateChangeReceiver.unregisterObserver(mStateChangeObserver);
    }

    /**
     * 加载界面布局
     * @return 界面布局ID
     */
    protected abstract int initPageLayoutId();

    /**
     * bindViews
     */
    protected void initPageView(View view){mRootView = view;};


    /**
     * 初始化控件监听事件
     */
    protected void initPageViewListener(){};

    /**
     * 数据处理
     * @param savedInstanceState
     */
    protected void process(Bundle savedInstanceState) { }

    /**
     * 可见，并且是第一次可见
     */
    public void onPageFirstVisible() {
        Log.i(TAG, "onPageFirstVisible");
    }

    /**
     * 页面变为可见
     */
    public void onPageStart() {
        Log.i(TAG, "onPageStart");
    }

    /**
     * 页面变为不可见
     */
    public void onPageEnd() {
        Log.i(TAG, "onPageEnd");
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Messages are handled only while the fragment has an activity; true is returned either
        // way, so dropped messages never reach the Handler's own handleMessage.
        if (getActivity() != null) {
            performHandleMessage(msg);
        }
        return true;
    }

    protected void performHandleMessage(Message msg) {};

    protected void launchActivity(Class<? extends Activity> activity) {
        // Same default code 1 and Key_Bundle key as BaseActivity, but the fragment itself, not its
        // activity, is passed as the launcher.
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
     * 短时间提示信息
     * @param text 提示信息
     */
    protected void toast(String text){
        // Uses the host activity as context, unlike BaseActivity which uses the application
        // context, so mContext must already be set by init.
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 获取权限成功后需要执行的代码
     *
     * @param requestCode
     * @param perms
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Logs only; subclasses override it to act on the granted request code.
        Log.d(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    /**
     * 获取权限失败执行的代码
     *
     * @param requestCode
     * @param perms
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.d(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());
    }

    /**
     * 接收权限回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the raw result to EasyPermissions with this fragment as the PermissionCallbacks
        // that receives the outcome.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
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
        // Only one observer is kept: registering again overwrites the field, and onDestroyView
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
        mCheckConnectNetwork = checkConnectNetwork;
    }
}
