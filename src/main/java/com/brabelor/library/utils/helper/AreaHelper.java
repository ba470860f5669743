/*
 * Loads the region list and shows it in a selection popup, through a single shared instance.
 * showAreaDialog stores the caller's context, anchor view, progress dialog, level and listener in
 * fields and then starts LoadAreaTask, which reads those fields. The task shows the progress
 * dialog, fetches regions from DataHelper off the main thread only when the cached list is empty,
 * then adds the result to the cache and opens the popup. The cached list lasts across calls until
 * clear() empties it, and after that the next call fetches the list again.
 */
package com.brabelor.library.utils.helper;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.ag.controls.common.dialog.AGProgressDialog;
import com.brabelor.library.R;
import com.brabelor.library.model.usercenter.AreaInfo;
import com.brabelor.library.widgets.popupwindow.AreaPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 地区联动助手类
 */
public class AreaHelper {

    /**
     * 实例化地区联动助手类
     */
    private static volatile AreaHelper instance = null;

    /**
     * The private constructor makes getInstance the only way to get the helper.
     */
    private AreaHelper(){}

    /**
     * Uses double-checked locking on the volatile field, so the lock is taken only while the
     * instance is still null.
     */
    public static AreaHelper getInstance() {
        if (instance == null) {
            synchronized (AreaHelper.class) {
                if (instance == null) {
                    instance = new AreaHelper();
                }
            }
        }
        return instance;
    }


    /**
     * Empties the cached regions so the next showAreaDialog fetches them again.
     */
    public void clear(){
        if (mAreaList != null && mAreaList.size() > 0){
            mAreaList.clear();
        }
    }

    /**
     * Created here and only ever cleared, never replaced, so it is never null.
     */
    private List<AreaInfo> mAreaList = new ArrayList<>();
    private AreaPopupWindow.IAreaListener iAreaListener;
    /**
     * Defaults to 2, the same level the short showAreaDialog overload passes.
     */
    private int mCheckLevel = 2;
    //弹出框的父窗体
    private View layout_popwindow;
    //当前activity的上下文
    private Context mContext;
    //等待对话框的实例化对象
    private AGProgressDialog mDialog;

    /**
     * Uses a selection level of 2.
     */
    public void showAreaDialog(Context context, View layout_popwindow, AGProgressDialog dialog, AreaPopupWindow.IAreaListener iAreaListenerData) {
        showAreaDialog(context, layout_popwindow, dialog, 2, iAreaListenerData);
    }

    /**
     * 弹出地区选择框
     * @param context 上下文
     * @param layout_popwindow 弹出框父窗体
     * @param dialog 获取地址时的进度对话框
     * @param checkLevel 选择层级
     * @param iAreaListenerData 弹出框回调对象
     */
    public void showAreaDialog(Context context, View layout_popwindow, AGProgressDialog dialog, int checkLevel, AreaPopupWindow.IAreaListener iAreaListenerData){
        // These fields are overwritten on every call, so a second call made before the first task
        // finishes changes the context and listener that the first task's popup will use.
        this.mDialog = dialog;
        this.mContext = context;
        this.iAreaListener = iAreaListenerData;
        this.layout_popwindow = layout_popwindow;
        this.mCheckLevel = checkLevel;
        // Each call starts a new task, and that task decides whether a fetch is needed.
        new LoadAreaTask().execute();
    }

    /**
     * Casts mContext to Activity, so the context given to showAreaDialog must be an Activity.
     */
    private void showPopWindow(){
        AreaPopupWindow popupWindow = new AreaPopupWindow(mContext, View.inflate(mContext, R.layout.dialog_area_list, null));
        popupWindow.addData(mAreaList);
        popupWindow.setCheckLevel(mCheckLevel);
        popupWindow.show(layout_popwindow, (Activity) mContext, iAreaListener);
    }

    private class LoadAreaTask extends AsyncTask<Void, Void, List<AreaInfo>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the progress dialog only if it is not already showing, so repeated calls do
            // not show it twice.
            if(mDialog != null && !mDialog.isShowing()){
                mDialog.setBackClick(this, true);
                mDialog.show();
            }
        }

        @Override
        protected List<AreaInfo> doInBackground(Void... params) {
            //已有缓存地址信息时不再获取
            if(mAreaList != null && mAreaList.size() > 0){
                // Returning null tells onPostExecute to reuse the cached list instead of adding to
                // it.
                return null;
            }
            //获取地址信息
            return DataHelper.getInstance().getAreaList();
        }

        @Override
        protected void onPostExecute(List<AreaInfo> areaInfos) {
            // The progress dialog is dismissed before the popup opens, whether or not anything
            // loaded.
            super.onPostExecute(areaInfos);
            if(mDialog != null){
                mDialog.dismiss();
            }
            // A fresh non-empty list is added to the cache and shown. A null result, meaning the
            // cache was used, shows the cache. An empty fetch with an empty cache shows nothing.
            if(areaInfos != null && areaInfos.size() != 0){
                mAreaList.addAll(areaInfos);
                showPopWindow();
            }else{
                if(mAreaList != null && mAreaList.size() > 0) {
                    showPopWindow();
                }
            }
        }

    }

}
