/*
 * Shows the audio items still waiting in the download queue as a swipeable pull-to-refresh list,
 * read from the local audio database. The user can play an item, delete one item, delete all
 * items, or toggle pausing of every download. Each load and each user delete rebuilds or clears
 * the shared MusicPlayerHelper play list from the adapter's items. That keeps play indices equal
 * to list positions, and the pause and delete-all buttons act on that same set. EventBus events
 * from the player and the downloader redraw rows or drop tasks. Registration happens in process
 * and is undone in onDestroy, and the adapter is built only on first visibility.
 */
package com.brabelor.library.ui.found.cases.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.AudioDBHelper;
import com.brabelor.library.dao.database.model.AudioDownloadModel;
import com.brabelor.library.model.eventbus.AudioDownloadEvent;
import com.brabelor.library.model.eventbus.PlayStatusChangeEvent;
import com.brabelor.library.modules.player.event.PlayerBackEvent;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.ui.MusicPlayerActivity;
import com.brabelor.library.ui.common.BaseListRefreshFragment;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.MusicPlayerHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class AudioDownloadingFragment extends BaseListRefreshFragment<AudioDownloadModel,SwipeMenuListView> {

    @BindView(R.id.layout_listview)
    PullToRefreshSwipeListView mLayoutListview;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView mLayoutNullDataView;
    @BindView(R.id.layout_pause)
    RelativeLayout mLayoutPause;
    @BindView(R.id.layout_delete)
    RelativeLayout mLayoutDelete;
    @BindView(R.id.layout_tv_pause)
    TextView mLayoutTvPause;
    @BindView(R.id.layout_img_pause)
    ImageView mLayoutImgPause;

    /**
     * Whether downloads are treated as running. It decides which icon and label the pause button
     * shows and which branch pauseAll takes; the initial true is replaced from the application in
     * process.
     */
    private boolean mDownloading = true;
    private MusicPlayerHelper musicPlayerHelper;
    private int mClickPosition = -1;
    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_audio_downloading;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        musicPlayerHelper = MusicPlayerHelper.getInstance();
        mLayoutNullDataView.setNullDataTitle("暂无下载任务");
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // process call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Reads the application-wide download state so the button matches downloads started or
        // paused elsewhere. It then shows the icon and text for the action the next tap will
        // perform: pause while downloading, download otherwise.
        mDownloading = BaseApplication.getInstance().isDownloading();
        if(mDownloading){
            mLayoutImgPause.setImageResource(R.mipmap.thesis_list_pause);
            mLayoutTvPause.setText("全部暂停");
        }else{
            mLayoutImgPause.setImageResource(R.mipmap.thesis_list_download);
            mLayoutTvPause.setText("全部下载");
        }
    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
        // The list, adapter and swipe menu are set up lazily on first visibility rather than in
        // initPageView.
        initAdapter();
    }

    private void initAdapter() {
        setPullRefreshView(mLayoutListview,mLayoutNullDataView);
        initListView(0,R.color.transparent,20, PullToRefreshBase.Mode.PULL_FROM_START);
        mAdapter = new QuickAdapter<AudioDownloadModel>(getActivity(),R.layout.item_free_academic) {
            @Override
            protected void convert(BaseAdapterHelper helper, AudioDownloadModel item) {
                // Passes the currently playing audio so each row can be drawn relative to it; the
                // player events below trigger a redraw when that changes.
                ViewAdapterHelper.setAudioItemView(helper,item.getAudioPlayer(),musicPlayerHelper.getPlayingAudio(),true);
            }
        };
        setListViewAdapter(mAdapter,(parent, view, position, id) -> {
            // The tapped position becomes the play index, which relies on the play list having
            // been built from the adapter in the same order.
            mClickPosition = position;
            musicPlayerHelper.setPlayIndex(position);
            musicPlayerHelper.setPlayAudioID(mAdapter.getItem(position).getAudioid());
            MusicPlayerActivity.showActivity(this,musicPlayerHelper);
        });
        initSwipMenu();
    }

    private void initSwipMenu() {
        ViewAdapterHelper.setSwipeListMenuCreator(mContext,getAbsListView());
        // Any swipe menu item deletes the row at that position, since the menu index is not
        // checked.
        getAbsListView().setOnMenuItemClickListener((position, menu, index) -> {
            deleteAudio(mAdapter.getItem(position));
            return false;
        });
    }

    private void deleteAudio(AudioDownloadModel audioDownloadModel) {
        // Nothing is removed unless the user confirms in the dialog.
        DialogHelper.getInstance().showBottomDialog(getContext(),"您确定要删除所选音频文件吗？","删除",i -> {
            mAdapter.remove(audioDownloadModel);
            // Rebuilds the play list from the remaining rows so indices still match positions. For
            // example, deleting row 1 of three leaves the old rows 0 and 2 as play indices 0 and
            // 1.
            List<AudioPlayer> list1 = new ArrayList<>();
            for(int j=0;j<mAdapter.getCount();j++){
                list1.add(mAdapter.getItem(j).getAudioPlayer());
            }
            musicPlayerHelper.setPlayList(list1);
            if( mAdapter.getCount()==0){
                loadDataList(null);
            }
            // The download is paused before its database record and its file are removed.
            BaseApplication.getInstance().pauseDownload(audioDownloadModel.getAudioPlayer());
            new AudioDBHelper.AudioDBController().deleteAudioDownloadModel(audioDownloadModel.getAudioid());
            BaseApplication.getInstance().deleteDownloadFile(audioDownloadModel.getAudioPlayer());
        });
    }

    @Override
    public void requestListData() {
        // The database read is wrapped in an Observable, but it is both subscribed and observed on
        // the main thread, so the query runs on the UI thread before the list reaches the
        // subscriber.
        Observable.create(new Observable.OnSubscribe<List<AudioDownloadModel>>() {
            @Override
            public void call(Subscriber<? super List<AudioDownloadModel>> subscriber) {
                List<AudioDownloadModel> list = new AudioDBHelper.AudioDBController().getAudioDownloadList(AudioDBHelper.AudioSourceType.None,false);
                subscriber.onNext(list);
                subscriber.onCompleted();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<List<AudioDownloadModel>>(list -> {
                    loadDataList(list);
                    List<AudioPlayer> list1 = new ArrayList<>();
                    for(AudioDownloadModel model:list){
                        list1.add(model.getAudioPlayer());
                    }
                    musicPlayerHelper.setPlayList(list1);
                    // The pause and delete buttons get their listeners only inside this callback,
                    // so taps before the first load finishes do nothing; each later load sets them
                    // again.
                    mLayoutPause.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            pauseAll();
                        }
                    });
                    mLayoutDelete.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            deleteAll();
                        }
                    });
                }));
    }

    private void pauseAll(){
        // Ignored while the list is refreshing or the play list is empty, because the play list is
        // what gets restarted.
        if(mLayoutListview.isRefreshing()){
            return;
        }
        if(musicPlayerHelper==null||musicPlayerHelper.getPlayList().getSongs()==null ||   musicPlayerHelper.getPlayList().getSongs().size()==0 ){
            return;
        }
        // Pausing needs no list, but resuming passes the play list songs to startDownload, so it
        // restarts the items last loaded into the play list.
        if(mDownloading){
            BaseApplication.getInstance().pauseAllDownloading();
            mDownloading = false;
            mLayoutImgPause.setImageResource(R.mipmap.thesis_list_download);
            mLayoutTvPause.setText("全部下载");
        }else{
            BaseApplication.getInstance().startDownload(musicPlayerHelper.getPlayList().getSongs());
            mLayoutImgPause.setImageResource(R.mipmap.thesis_list_pause);
            mLayoutTvPause.setText("全部暂停");
            mDownloading = true;
        }
    }

    private void deleteAll() {
        if(mLayoutListview.isRefreshing()) {
            return;
        }
        if(musicPlayerHelper==null|| musicPlayerHelper.getPlayList().getSongs()==null|| musicPlayerHelper.getPlayList().getSongs().size()==0){
            return;
        }
        // Order inside the confirm callback matters: the loop deletes each song's record and file
        // by walking the play list, and the list is emptied only afterwards. Clearing it first
        // would leave nothing to delete.
        DialogHelper.getInstance().showBottomDialog(getContext(),"您确定要清除下载队列吗？","全部清除",i -> {
            mAdapter.clear();
            loadDataList(null);
            BaseApplication.getInstance().pauseAllDownloading();
            for (AudioPlayer audioPlayer:musicPlayerHelper.getPlayList().getSongs()){
                new AudioDBHelper.AudioDBController().deleteAudioDownloadModel(audioPlayer.getID());
                BaseApplication.getInstance().deleteDownloadFile(audioPlayer);
            }
            musicPlayerHelper.setPlayList(new ArrayList<>());
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in process.
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayStatusChange(PlayStatusChangeEvent event) {
        // Player state changed, so rows are redrawn to reflect which item is playing.
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaySongEvent(PlayerBackEvent event) {
        // Same redraw as for status changes, triggered by the player's back event.
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioDownload(AudioDownloadEvent event) {
        // a task with status -3 leaves the downloading list
        if(event.mBaseDownloadTask!=null&& event.mBaseDownloadTask.getStatus()==-3){
            // The task's tag is cast to AudioPlayer and its ID is used to find the row.
            // loadDataList(null) follows when that removal empties the list, as in deleteAudio.
            removeAudioPlayer((AudioPlayer)event.mBaseDownloadTask.getTag());
            if(mAdapter.getCount()==0){
                loadDataList(null);
            }
        }else{
            // Any other download event only redraws the rows.
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes at most one row whose audio id equals the player's ID. Returning right after the
     * removal avoids walking indices that it has shifted.
     */
    private void removeAudioPlayer(AudioPlayer audioPlayer){
        if( mAdapter.getCount()==0){
            return;
        }
        for(int i=0;i<mAdapter.getCount();i++){
            AudioDownloadModel audioDownloadModel = mAdapter.getItem(i);
            if(audioDownloadModel.getAudioid()==audioPlayer.getID()){
                mAdapter.remove(audioDownloadModel);
                return;
            }
        }
    }
}
