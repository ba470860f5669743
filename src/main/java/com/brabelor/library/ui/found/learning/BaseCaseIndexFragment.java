/*
 * Builds a scrolling home screen of adverts, audio items and case entries, and leaves the title,
 * navigation tabs, search and item actions to subclasses through abstract hooks. After the views
 * are set up, process registers for EventBus and starts a refresh that fetches the three sections
 * one request after another, and each callback feeds CaseIndexAdapter. Audio taps replace the
 * shared MusicPlayerHelper play list with the loaded audio list before playing. Playback events
 * redraw the title-bar player button and the adapter's playing state. Lifecycle callbacks start or
 * stop the advert flow and the title-bar animation.
 */
package com.brabelor.library.ui.found.learning;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.ag.controls.navigationview.AGNavigationView;
import com.ag.controls.navigationview.NavigationInfo;
import com.ag.controls.normalview.NormalTitleView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.adapter.SearchAdapterHolders;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.Advertisement;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.model.cases.CaseRequestParams;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.enums.AudioType;
import com.brabelor.library.model.enums.CasesState;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.model.eventbus.PlayStatusChangeEvent;
import com.brabelor.library.modules.player.event.PlayerBackEvent;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.model.PlayList;
import com.brabelor.library.modules.player.service.PlaybackService;
import com.brabelor.library.modules.player.ui.MusicPlayerActivity;
import com.brabelor.library.ui.common.BaseFragment;
import com.brabelor.library.ui.found.learning.adapter.CaseIndexAdapter;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.MusicPlayerHelper;
import com.brabelor.library.utils.helper.ShareHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * Comment：
 * 案例首页
 */

public abstract class BaseCaseIndexFragment extends BaseFragment {

    /**
     * Injected by ButterKnife from the R2 id; it must already be bound when initPageView runs,
     * because that method uses it at once.
     */
    @BindView(R2.id.layoutTitleView)
    NormalTitleView layoutTitleView;

    @BindView(R2.id.recyclerView)
    SuperRecyclerView recyclerView;

    /**
     * Created in initPageView; the null checks in onResume and onPause cover calls that come
     * before that.
     */
    protected CaseIndexAdapter mAdapter;
    /**
     * Holds the last loaded audio list. It stays null until the audio request returns data, and
     * both audio click handlers hand it to the player as the new play list.
     */
    protected List<AudioPlayer> mAudioPlayers;
    protected MusicPlayerHelper musicPlayerHelper;
    /**
     * Read in onPlaySongEvent, so the event handler reflects the service's own playing state.
     */
    protected PlaybackService mPlaybackService;
    /**
     * Request code matched in onActivityResult; a case is added only when this code arrives with
     * ParamConfig.Update_Success.
     */
    protected final int mCaseDemoRequest = 22;

    @Override
    protected int initPageLayoutId() {
        // Applies the status bar style as a side effect before the layout id is returned;
        // onHiddenChanged repeats it when the fragment is shown again.
        setStatusBar();
        return R.layout.activity_case_index;
    }

    @Override
    protected void initPageView(View layout) {
        super.initPageView(layout);
        layoutTitleView.setLeftImage(R.color.transparent);
        layoutTitleView.setTitleName(getTitleView());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.getSwipeToRefresh().setColorSchemeResources(R.color.color_main_theme);
        mAdapter = new CaseIndexAdapter(getContext());
        recyclerView.setAdapter(mAdapter);
        // The cast requires the application context to be a BaseApplication.
        mPlaybackService = ((BaseApplication)getActivity().getApplicationContext()).getPlaybackService();
        // The helper must exist before initAudioPlayerButtons, because resetAudioPlayButtons hands
        // it the title view's image.
        initMusicPlayHelper();
        initAudioPlayerButtons();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        recyclerView.setRefreshListener(onRefreshListener);
        // Tabs come from the subclass's getNavigationItem, and taps reach its onSelectedTab
        // through selectedTabListener.
        mAdapter.setOnSelectedTabListener(getNavigationItem(), selectedTabListener);
        mAdapter.setOnImagePlayerClick(v -> {
            // Both audio handlers first swap in the loaded audios, so the tapped position indexes
            // into mAudioPlayers.
            setAudioPlayList(mAudioPlayers);
            musicPlayerHelper.playOrPause();
        });
        mAdapter.setOnViewFlowItemClick(this::onViewFlowItemClick);
        mAdapter.setOnAudioItemClick((parent, view, position, id) -> {
            setAudioPlayList(mAudioPlayers);
            musicPlayerHelper.playIndexFragment(position);
        });
        mAdapter.setOnCaseItemClick(this::onCaseItemClick);
        mAdapter.setOnAudioTitleClick(v->{
            onAudioTitleClick();
        });
        mAdapter.setOnCaseTitleClick(v->{
            onCaseTitleClick();
        });
    }

    /**
     * Wraps the songs in a new PlayList and installs it on the shared helper, replacing whatever
     * list it held.
     */
    protected void setAudioPlayList(List<AudioPlayer> songs) {
        PlayList playList = new PlayList();
        playList.setSongs(songs);
        musicPlayerHelper.setPlayList(playList);
    }

    /**
     * With no play list stored in Realm, the first right slot shows only search; with one, the
     * list is published to the application and the buttons are laid out by resetAudioPlayButtons.
     */
    protected void initAudioPlayerButtons() {
        PlayList playList = RealmHelper.getInstance().getPlayList();
        if (playList == null) {
            layoutTitleView.setRightImage(getNavigationSearchIcon());
            layoutTitleView.setRightImageClick(v -> onSearchClick());
            return;
        }

        BaseApplication.getInstance().setPlayList(playList);
        resetAudioPlayButtons();
    }

    /**
     * Moves search to the second right slot and turns the first into a button that opens
     * MusicPlayerActivity, which the helper then animates. onPlayStatusChange calls this on every
     * status event, so the player button appears after the first play even when no list was
     * stored.
     */
    protected void resetAudioPlayButtons(){
        layoutTitleView.setRightImage2(getNavigationSearchIcon());
        layoutTitleView.setRightImageClick2(v -> onSearchClick());
        layoutTitleView.setRightImage(R.mipmap.thesis_more);
        layoutTitleView.setRightImageClick(v -> MusicPlayerActivity.showActivity(this, null));
        musicPlayerHelper.setAnimImageView(layoutTitleView.getRightImageView());
    }

    /**
     * Pull-to-refresh reruns the whole advert, audio and case chain.
     */
    SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> initViewFlowData();

    AGNavigationView.OnSelectedTabListener selectedTabListener = this::onSelectedTab;

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // getStudyRecord later reads the user number from this value, so it must be set here
        // first.
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        // The check avoids EventBus's error on registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Posting to the swipe view runs this after the view is attached. Showing the spinner does
        // not fire the listener, so the load is started by calling it directly.
        recyclerView.getSwipeToRefresh().post(() -> {
            recyclerView.setRefreshing(true);
            onRefreshListener.onRefresh();
        });
    }

    private void initMusicPlayHelper() {
        musicPlayerHelper = MusicPlayerHelper.getInstance();
    }

    // Loads adverts, then audios, then case demos, one after another
    private void initViewFlowData() {
        // Adverts are picked by the fixed string key. A non-empty list is added, and both success
        // and error go on to initLearningData.
        ServiceFactory.getInstance().getRxCommonHttp().getAdverts("学术分享首页顶部",
                new ProgressSubscriber<>(list -> {
                    if (list != null && list.size() != 0) {
                        mAdapter.addData(SearchAdapterHolders.SearchAdapterType.Advert, list);
                    }
                    initLearningData();
                }, e -> initLearningData(), null));
    }

    /**
     * When the pager has data, the audios are stored and added, and then cases load. A null pager
     * or null data ends the chain here, and an error skips straight to cases.
     */
    private void initLearningData() {
        ServiceFactory.getInstance().getRxAudioHttp().getAudios(new DataPager(true, 1, 5, 0l),
                "", false, "", AudioType.Normal, new ProgressSubscriber<>(dataPager -> {
                    if (dataPager == null || dataPager.getData() == null) {
                        return;
                    }
                    mAudioPlayers = dataPager.getData();
                    mAdapter.addData(SearchAdapterHolders.SearchAdapterType.Audio, mAudioPlayers);
                    initCaseDemoData();
                }, e -> initCaseDemoData(), null));
    }

    /**
     * Requests reported cases, with the subscribe and collection filters both set to All.
     */
    protected void initCaseDemoData() {
        CaseRequestParams params = new CaseRequestParams();
        params.setPager(new DataPager(true, 1, 1, 0l));
        params.setState(CasesState.Reported.getType());
        params.setSubscribe(SubscribeType.All.getType());
        params.setCollection(SubscribeType.All.getType());
        ServiceFactory.getInstance().getRxCaseHttp().getCaseList(params, new ProgressSubscriber<>
                (dataPager -> {
                    if (dataPager == null || dataPager.getData() == null) {
                        return;
                    }
                    // As the last step of the chain, this clears the spinner when cases return
                    // data or the request fails.
                    recyclerView.setRefreshing(false);
                    mAdapter.addData(SearchAdapterHolders.SearchAdapterType.Case,
                            dataPager.getData());
                }, e -> recyclerView.setRefreshing(false), null));
    }

    protected void getStudyRecord() {
        ShareHelper.getInstance().getStudyRecord(getActivity(), mUserBaseInfo.getUserNumber());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the advert flow whenever the fragment comes back to the front; onPause stops it
        // again.
        if (mAdapter != null) {
            mAdapter.setViewFlowStart(true);
        }

        if(musicPlayerHelper != null) {
            musicPlayerHelper.startOrStopAnim();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAdapter != null) {
            mAdapter.setViewFlowStart(false);
        }

        if(musicPlayerHelper != null) {
            musicPlayerHelper.stopAnim();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in process.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it changes views and adapter state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayStatusChange(PlayStatusChangeEvent event) {
        resetAudioPlayButtons();
        mAdapter.setPlaying(event.isPlaying);
        mAdapter.audioDataChange();
        musicPlayerHelper.startOrStopAnim();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaySongEvent(PlayerBackEvent event) {
        mAdapter.setPlaying(mPlaybackService.isPlaying());
        mAdapter.audioDataChange();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the matching code and result, the returned case is wrapped in a one-item list so it
        // goes through the same addData path as fetched cases.
        if (requestCode == mCaseDemoRequest && resultCode == ParamConfig.Update_Success) {
            CaseInfo caseInfo = data.getParcelableExtra("Key_Object");
            if (caseInfo != null) {
                List<CaseInfo> caseInfos = new ArrayList<>();
                caseInfos.add(caseInfo);
                mAdapter.addData(SearchAdapterHolders.SearchAdapterType.Case, caseInfos);
                mAdapter.caseDemoDataChange();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden) {
            setStatusBar();
        }
    }

    /**
     * Subclasses supply the tab items given to the adapter; onSelectedTab receives the chosen
     * index.
     */
    public abstract List<NavigationInfo> getNavigationItem();

    public abstract void onSelectedTab(int position);

    /**
     * Icon resource for whichever right slot currently holds search.
     */
    public abstract int getNavigationSearchIcon();

    public abstract void onSearchClick();

    public abstract String getTitleView();

    /**
     * Receives the advert tapped in the adapter's view flow.
     */
    public abstract void onViewFlowItemClick(Advertisement advertisement);

    public abstract void onCaseItemClick(CaseInfo info);

    public abstract void onAudioTitleClick();

    public abstract void onCaseTitleClick();
}
