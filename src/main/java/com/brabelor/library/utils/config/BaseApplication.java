/*
 * Holds the application's shared services for its lifetime: a static self-reference, third-party
 * SDK setup, a bound playback service, audio downloads, a video cache proxy, a cached play list,
 * and feature flags. onCreate must run before getInstance is useful. bindPlayService must complete
 * before getPlaybackService returns non-null, and an EventBus event announces that moment.
 * Downloads pass from startDownload through the network and Wi-Fi checks into startDownload2. That
 * step records the download, registers the task in a map keyed by save path, and starts it. One
 * listener then posts an AudioDownloadEvent for each state change and removes the task from the
 * map when it completes. Subclasses must supply the main-activity Intent.
 */
package com.brabelor.library.utils.config;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;

import com.ag.common.file.AGFile;
import com.ag.common.helper.ActivityHelper;
import com.ag.common.network.NetStateChangeObserver;
import com.ag.common.network.NetStateChangeReceiver;
import com.ag.common.network.NetworkType;
import com.ag.common.other.NetworkStateUtils;
import com.danikula.videocache.HttpProxyCacheServer;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.liulishuo.filedownloader.exception.FileDownloadOutOfSpaceException;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.squareup.leakcanary.LeakCanary;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.AudioDBHelper;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.enums.AudioType;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.eventbus.AudioDownloadEvent;
import com.brabelor.library.model.eventbus.PlayServiceBoundEvent;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.model.PlayList;
import com.brabelor.library.modules.player.service.PlaybackService;
import com.brabelor.library.utils.helper.ConnectionHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.net.Proxy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseApplication extends MultiDexApplication {
    /**
     * Plain public field, also set through setWXAppId.
     */
    public String mWXAppId;
    public enum YSSPlatform{
        YSS,
        MXYY
    }
    /**
     * Assigned in onCreate, so getInstance returns null until the application has been created.
     */
    private static BaseApplication instance = null;

    public YSSPlatform mYSSPlatform = YSSPlatform.YSS;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ShareSDK.initSDK(this);
        // Configures FileDownloader once with 15-second connect and read timeouts and direct
        // connections, before any download can be created.
        FileDownloader.setupOnApplicationOnCreate(this)
                .connectionCreator(new FileDownloadUrlConnection
                        .Creator(new FileDownloadUrlConnection.Configuration()
                        .connectTimeout(15_000) // set connection timeout.
                        .readTimeout(15_000) // set read timeout.
                        .proxy(Proxy.NO_PROXY) // set proxy
                ))
                .commit();
        if (!LeakCanary.isInAnalyzerProcess(this)) {
            // Skip install in the process dedicated to LeakCanary for heap analysis.
            LeakCanary.install(this);
        }

    }

    /**
     * Not called from onCreate, so network-change handling starts only when some caller invokes
     * this. On each change it asks ConnectionHelper to check connectivity against the most recent
     * activity.
     */
    public void registerNetChange(){
        NetStateChangeReceiver.registerReceiver(BaseApplication.this);
        NetStateChangeReceiver.registerObserver(new NetStateChangeObserver() {
            @Override
            public void onConnectState(NetworkType networkType) {
                ConnectionHelper.getInstance().isConnectNetwork(ActivityHelper.getInstance().getLastActivity(), null);
            }
        });
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        NetStateChangeReceiver.unregisterReceiver(BaseApplication.this);
    }

    /**
     * Each concrete application decides which activity serves as the main entry.
     */
    public abstract Intent getIntentByMainActivity(Context context);

    /**
     * 音频播放控制
     */
    private PlaybackService mPlaybackService;
    /**
     * mPlaybackService is non-null only between connect and disconnect. The bound event lets
     * listeners fetch it as soon as it becomes available.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast assumes PlaybackService's binder is its LocalBinder, which holds when
            // binding in-process as bindPlayService does.
            PlaybackService.LocalBinder binder = (PlaybackService.LocalBinder) service;
            mPlaybackService = binder.getService();
            EventBus.getDefault().post(new PlayServiceBoundEvent());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mPlaybackService = null;
        }
    };

    public void bindPlayService(){
        Intent intent = new Intent(this,PlaybackService.class);
        // BIND_AUTO_CREATE creates the service if it is not running; the result arrives
        // asynchronously in mConnection.
        bindService(intent, mConnection, BIND_AUTO_CREATE);
    }

    public PlaybackService getPlaybackService() {
        return mPlaybackService;
    }

    /**
     * Pauses playback only when a service is bound; otherwise the call does nothing.
     */
    public void stopPlaybackService(){
        if(mPlaybackService != null){
            mPlaybackService.pause();
        }
    }

    /*音频下载*/
    Map<String, BaseDownloadTask> mDownloadTasks = new HashMap<>();
    /**
     * The pending, started, connected, progress, paused and completed callbacks each post one
     * AudioDownloadEvent carrying the task. retry, blockComplete and warn post nothing.
     */
    private FileDownloadSampleListener mFileDownloadSampleListener = new FileDownloadSampleListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.pending(task, soFarBytes, totalBytes);
            EventBus.getDefault().post(new AudioDownloadEvent(task));
        }

        @Override
        protected void started(BaseDownloadTask task) {
            super.started(task);
            EventBus.getDefault().post(new AudioDownloadEvent(task));
        }

        @Override
        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            super.connected(task, etag, isContinue, soFarBytes, totalBytes);
            EventBus.getDefault().post(new AudioDownloadEvent(task));
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.progress(task, soFarBytes, totalBytes);
            EventBus.getDefault().post(new AudioDownloadEvent(task));
        }

        @Override
        protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
            super.retry(task, ex, retryingTimes, soFarBytes);
        }

        @Override
        protected void blockComplete(BaseDownloadTask task) {
            super.blockComplete(task);
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            super.completed(task);
            // Completion is the only callback that removes the task from mDownloadTasks, using the
            // same path key that startDownload2 stored.
            mDownloadTasks.remove(task.getPath());
            EventBus.getDefault().post(new AudioDownloadEvent(task));
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.paused(task, soFarBytes, totalBytes);
            EventBus.getDefault().post(new AudioDownloadEvent(task));
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            super.error(task, e);
            // Out-of-space errors only show a message; any other error pauses the task and posts
            // an event so observers see the new state.
            if (e instanceof FileDownloadOutOfSpaceException) {
                toast("磁盘空间不足");
            }else {
                task.pause();
                EventBus.getDefault().post(new AudioDownloadEvent(task));
            }
        }

        @Override
        protected void warn(BaseDownloadTask task) {
            super.warn(task);
        }
    };

    /**
     * Does nothing for a null audio or an empty URL, and shows a message with no network. On a
     * non-Wi-Fi connection with the Wi-Fi-only setting on, the download starts only from the
     * dialog's onCancelClick; onOKClick does nothing.
     */
    public void startDownload(final AudioPlayer audio){
        if(audio == null || TextUtils.isEmpty(audio.getAudioUrl())){
            return;
        }
        if(!NetworkStateUtils.isConnected(this)){
            toast(getString(R.string.str_connection_bag));
            return;
        }
        if(!NetworkStateUtils.isWifiConnected(this) && DialogHelper.getInstance().isOnlyWifiPlay()){
            DialogHelper.getInstance().showNoWifiDialog(ActivityHelper.getInstance().getLastActivity(),
                    new ConfirmDialog.IConfirmDialog() {
                        @Override
                        public void onOKClick() {

                        }

                        @Override
                        public void onCancelClick() {
                            startDownload2(audio);
                        }
                    });
        }else {
            startDownload2(audio);
        }
    }

    /**
     * Precondition: audio.getSourceType() is non-null, since equals is called on it directly.
     * Unknown types fall back to Normal.
     */
    private void startDownload2(AudioPlayer audio){
        String path = FileDownloadUtils.getDefaultSaveFilePath(audio.getAudioUrl());
        AudioDBHelper.AudioSourceType type = AudioDBHelper.AudioSourceType.Normal;
        if(audio.getSourceType().equals(AudioType.Sleep.getType())){
            type = AudioDBHelper.AudioSourceType.Sleep;
        }else if(audio.getSourceType().equals(AudioType.Case.getType())){
            type = AudioDBHelper.AudioSourceType.Case;
        }
        new AudioDBHelper.AudioDBController().insertOrUpdateAndroidDownloadModel(type, audio.getID(),
                audio.getAudioUrl(), path);
        // The task is tagged with the audio so listeners can recover it. It is limited to Wi-Fi
        // when the Wi-Fi-only setting is on, and reports progress up to 100 times.
        BaseDownloadTask task = FileDownloader.getImpl().create(audio.getAudioUrl()).setPath(path).setCallbackProgressTimes(100)
                .setTag(audio).setWifiRequired(DialogHelper.getInstance().isOnlyWifiPlay()).
                        setListener(mFileDownloadSampleListener);
        RealmHelper.getInstance().updateAudioDownloadPlayer(audio);
        // The map entry is stored before start(), so the completed callback always finds the entry
        // to remove.
        mDownloadTasks.put(path, task);
        task.start();
    }

    /**
     * Applies the same checks as the single-item overload once for the whole list, then starts
     * each entry through startDownload2.
     */
    public void startDownload(final List<AudioPlayer> list){
        if(list == null || list.size() == 0){
            return;
        }
        if(!NetworkStateUtils.isConnected(this)){
            toast(getString(R.string.str_connection_bag));
            return;
        }
        if(!NetworkStateUtils.isWifiConnected(this) && DialogHelper.getInstance().isOnlyWifiPlay()){
            DialogHelper.getInstance().showNoWifiDialog(ActivityHelper.getInstance().getLastActivity(),
                    new ConfirmDialog.IConfirmDialog() {
                        @Override
                        public void onOKClick() {

                        }

                        @Override
                        public void onCancelClick() {
                            for (AudioPlayer audio:list){
                                startDownload2(audio);
                            }
                        }
                    });
        }else {
            for (AudioPlayer audio:list){
                startDownload2(audio);
            }
        }
    }

    public void pauseAllDownloading(){
        FileDownloader.getImpl().pauseAll();
    }

    /**
     * Rebuilds the task id from the URL and the default save path, the same pair startDownload2
     * uses, so it matches tasks started there.
     */
    public void pauseDownload(AudioPlayer audio){
        int taskId = FileDownloadUtils.generateId(audio.getAudioUrl(), FileDownloadUtils.getDefaultSaveFilePath(audio.getAudioUrl()));
        FileDownloader.getImpl().pause(taskId);
    }

    /**
     * Deletes only the file at the default save path; the database record, the task map and any
     * running task are left as they are.
     */
    public void deleteDownloadFile(AudioPlayer audio){
        String path = FileDownloadUtils.getDefaultSaveFilePath(audio.getAudioUrl());
        AGFile.deleteFile(path);
    }

    /**
     * Returns true as soon as any tracked task reports status 3, which the existing comment marks
     * as downloading. Paused or failed tasks stay in the map but do not count.
     */
    public boolean isDownloading(){
        if(mDownloadTasks == null || mDownloadTasks.size() == 0){
            return false;
        }
        Iterator<String> it = mDownloadTasks.keySet().iterator();
        while (it.hasNext()) {
            BaseDownloadTask task = mDownloadTasks.get(it.next());
            if(task.getStatus() == 3){//downloading
                return true;
            }
        }
        return false;
    }

    /****************缓存******************/
    /*视频缓存*/
    private HttpProxyCacheServer proxy;

    /**
     * Created on first use, then the same proxy instance is returned for the life of the
     * application.
     */
    public HttpProxyCacheServer getProxy() {
        return proxy == null ? (proxy = newProxy()) : proxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(this);
    }

    /*播放列表*/
    private PlayList mPlayList;

    /**
     * Loaded from Realm on first access and cached; setting null makes the next call reload it.
     */
    public PlayList getPlayList(){
        if(mPlayList == null){
            mPlayList = RealmHelper.getInstance().getPlayList();
        }
        return mPlayList;
    }

    public void setPlayList(PlayList playList) {
        mPlayList = playList;
    }

    //是否开启了抽奖
    public boolean isLuckdraw = true;

    public void setLuckdraw(boolean luckdraw) {
        isLuckdraw = luckdraw;
    }

    private boolean mMedicineView = false;

    public void setMedicineView(boolean medicineView) {
        mMedicineView = medicineView;
    }

    /**
     * 是否显示购药信息
     * @return
     */
    public boolean showMedicineView(){
        // Both conditions must hold: the flag set through setMedicineView, and a prescription-role
        // config value equal to a fixed literal.
        if(!mMedicineView){
            return false;
        }
        UserConfigInfo userConfigInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.Prescription, ModularKeyType.Prescription_Role);
        return userConfigInfo != null && !TextUtils.isEmpty(userConfigInfo.getValue()) && userConfigInfo.getValue().equals("店员");
    }

    /** 描述 ：吐司
     */
    public void toast(String msg){
        // Empty or null messages are ignored. Messages longer than 10 characters open a confirm
        // dialog on the last activity, so an 11-character text becomes a dialog, while shorter
        // ones become a short Toast.
        if(TextUtils.isEmpty(msg)){
            return;
        }
        if(msg.length() > 10){
            DialogHelper.getInstance().showConfirmDialog(ActivityHelper.getInstance().getLastActivity(), msg,
                    null, getString(R.string.str_i_know), null,
                    getResources().getColor(R.color.color_font_dark_gray), null);
        }else {
            Toast.makeText(BaseApplication.this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void setWXAppId(String wxAppId){
        mWXAppId = wxAppId;
    }
}
