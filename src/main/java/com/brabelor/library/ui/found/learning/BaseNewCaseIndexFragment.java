/*
 * A base fragment for a home screen that stacks an advertisement carousel, a navigation menu, a
 * short audio list with a play button and a short case list inside one pull-to-refresh scroll
 * view. Loading is a chain. initViewFlowData fetches adverts, then initLearningData fetches
 * audios, then initCaseDemoData fetches cases and ends the refresh. Each step calls the next
 * whether it succeeded or failed. Subclasses supply the title, navigation items, icons and every
 * click action through the abstract methods. Playback state comes from EventBus events, the shared
 * MusicPlayerHelper and the application's PlaybackService, and drives the play button image, the
 * highlighted audio row and the title bar's player shortcut.
 */
package com.brabelor.library.ui.found.learning;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.dialog.CommonDialog;
import com.ag.common.dialog.DialogEntity;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.network.NetworkType;
import com.ag.common.screen.ScreenUtils;
import com.ag.common.ui.AGViewUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyListView;
import com.ag.controls.navigationview.AGNavigationView;
import com.ag.controls.navigationview.NavigationInfo;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.normalview.NormalTitleView;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshScrollView;
import com.ag.controls.viewflow.RectFlowIndicator;
import com.ag.controls.viewflow.ViewFlow;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.Advertisement;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.model.cases.CaseRequestParams;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.enums.AudioType;
import com.brabelor.library.model.enums.CasesState;
import com.brabelor.library.model.enums.LoadingState;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.model.eventbus.PlayServiceBoundEvent;
import com.brabelor.library.model.eventbus.PlayStatusChangeEvent;
import com.brabelor.library.modules.player.event.PlayProgressChangeEvent;
import com.brabelor.library.modules.player.event.PlayerBackEvent;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.model.PlayList;
import com.brabelor.library.modules.player.service.PlaybackService;
import com.brabelor.library.modules.player.ui.MusicPlayerActivity;
import com.brabelor.library.ui.common.BaseFragment;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.MusicPlayerHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * 新的案例首页基类
 *
 */

public abstract class BaseNewCaseIndexFragment extends BaseFragment {

    /**
     * Only these three views are bound through BaseNewCaseIndexFragment_ViewBinding, and unbinding
     * sets them back to null.
     */
    @BindView(R2.id.layout_title_view)
    NormalTitleView layoutTitleView;
    @BindView(R2.id.layout_scrollView)
    PullToRefreshScrollView mPullToRefreshScrollView;
    @BindView(R2.id.layout_index_setting)
    protected TextView layout_index_setting;

    /**
     * The refreshable inner ScrollView and the views below it are looked up in initPageView from
     * the inflated layout_case_index, so they are null until initPageView runs.
     */
    ScrollView layoutScrollView;

    ViewFlow layoutViewFlow;
    RelativeLayout layoutViewFlowRoot;
    RectFlowIndicator layoutFlowIndicator;
    AGNavigationView layoutNavigationMenu;
    protected NormalTextImageRightView layoutPopupLearning;
    MyListView layoutListViewLearning;
    ImageView layoutImgPlayer;
    NormalTextImageRightView layoutCaseDemo;
    MyListView layoutListViewCase;

    protected QuickAdapter<Advertisement> mViewFlowAdapter;
    protected QuickAdapter<AudioPlayer> mLearningAdapter;
    protected QuickAdapter<CaseInfo> mCaseAdapter;

    /**
     * Read from BaseApplication and possibly null, which is why the audio adapter and onResume
     * check it; onPlaybackServiceBound fetches it again.
     */
    protected PlaybackService mPlaybackService;
    /**
     * 音频播放相关
     */
    protected MusicPlayerHelper musicPlayerHelper;
    /**
     * The latest audio page, set to null when the response or its data is null; row clicks and the
     * play button pass it to setAudioPlayList.
     */
    protected List<AudioPlayer> mAudioPlayers;

    /**
     * Request codes checked in onActivityResult: a result of ParamConfig.Update_Success for either
     * one reloads only the case list.
     */
    protected final int mCaseDemoRequest = 22;
    protected final int mCaseDemoListRequest = 23;

    /**
     * Starts at FirstLoad and is overwritten by the last step of the load chain; reload acts only
     * when it is LoadFail.
     */
    protected LoadingState mLoadingState = LoadingState.FirstLoad;
    /**
     * Holds the tapped case row, set just before onCaseItemClick runs.
     */
    protected int mCaseItemPosition = 0;

    @Override
    protected int initPageLayoutId() {
        // Also called again whenever the fragment is unhidden.
        setStatusBar();
        return R.layout.fragment_new_case_index;
    }

    @Override
    protected void initPageView(View v) {
        super.initPageView(v);

        // Pull-up loads nothing more. The pull-up listener opens the full case list through
        // onCaseTitleClick, and this footer text appears during that pull.
        mPullToRefreshScrollView.setFooterText("继续拉动，查看全部病例", "继续拉动，查看全部病例");
        // BOTH enables pull-down, which reloads everything, and pull-up, which navigates away.
        mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        layoutScrollView = mPullToRefreshScrollView.getRefreshableView();

        // Inflated without a parent and added as the scroll view's one child, since a ScrollView
        // accepts only a single direct child.
        LinearLayout caseIndexLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.layout_case_index, null);
        layoutViewFlow = (ViewFlow) caseIndexLayout.findViewById(R.id.layout_view_flow);
        layoutFlowIndicator = (RectFlowIndicator) caseIndexLayout.findViewById(R.id.layout_flow_indicator);
        layoutViewFlowRoot = (RelativeLayout) caseIndexLayout.findViewById(R.id.layout_view_flow_root);
        layoutNavigationMenu = (AGNavigationView) caseIndexLayout.findViewById(R.id.layout_navigation_menu);
        layoutPopupLearning = (NormalTextImageRightView) caseIndexLayout.findViewById(R.id.layout_popup_learning);
        layoutListViewLearning = (MyListView) caseIndexLayout.findViewById(R.id.layout_listView_learning);
        layoutImgPlayer = (ImageView) caseIndexLayout.findViewById(R.id.layout_img_player);
        layoutCaseDemo = (NormalTextImageRightView) caseIndexLayout.findViewById(R.id.layout_case_demo);
        layoutListViewCase = (MyListView) caseIndexLayout.findViewById(R.id.layout_listView_case);

        layoutScrollView.addView(caseIndexLayout);

        layoutTitleView.setLeftImage(R.color.transparent);
        layoutTitleView.setTitleName(getTitleView());

        // The carousel is one third of the screen width tall, so a 1080 px wide screen gives a 360
        // px carousel.
        int viewFlowHeight = ScreenUtils.getScreenWidth(getContext().getApplicationContext()) / 3;
        layoutViewFlowRoot.getLayoutParams().height = viewFlowHeight;

        // Attached to the ViewFlow only when adverts arrive, so an empty response leaves the
        // carousel without an adapter and hidden.
        mViewFlowAdapter = new QuickAdapter<Advertisement>(getContext(), R.layout.item_viewflow_img) {
            @Override
            protected void convert(BaseAdapterHelper helper, Advertisement item) {
                helper.setImageUrl(R.id.item_img, item.getFaceImage());
            }
        };

        // Indicator rectangle sizes go through AutoUtils so they scale with screen width.
        layoutFlowIndicator.setRectParams(AutoUtils.getPercentWidthSize(18), AutoUtils.getPercentWidthSize(5), AutoUtils.getPercentWidthSize(10));
        layoutFlowIndicator.initColors(getResources().getColor(R.color.color_main_theme), getResources().getColor(R.color.color_white), 1, 1);
        layoutNavigationMenu.initData(getNavigationItem());
        layoutNavigationMenu.setReClickEvent(true);

        layoutNavigationMenu.setOnSelectedTabListener(selectedTabListener);

        // May still be null here if the service is not yet bound.
        mPlaybackService = ((BaseApplication) getActivity().getApplicationContext()).getPlaybackService();
        // Must run before initAudioPlayerButtons, because resetAudioPlayButtons uses
        // musicPlayerHelper.
        initMusicPlayHelper();

        mLearningAdapter = new QuickAdapter<AudioPlayer>(getContext(), R.layout.item_learning_play) {
            @Override
            protected void convert(BaseAdapterHelper helper, AudioPlayer item) {
                helper.setText(R.id.item_tv_title, item.getTitle());
                // The colour is reset on every bind because list rows are reused. Only the row
                // whose ID matches the playing song is then recoloured.
                helper.setTextColor(R.id.item_tv_title, getResources().getColor(R.color.color_font_dark_gray));

                boolean isPlayed = mPlaybackService != null && mPlaybackService.getPlayingSong() != null && mPlaybackService.getPlayingSong().getID() == item.getID();
                if (isPlayed) {
                    helper.setTextColor(R.id.item_tv_title, getResources().getColor(R.color.color_main_theme));
                }
            }
        };
        mLearningAdapter.setiAutoView(this.iAutoView);
        layoutListViewLearning.setAdapter(mLearningAdapter);

        mCaseAdapter = new QuickAdapter<CaseInfo>(getContext(), R.layout.item_case_demo) {
            @Override
            protected void convert(BaseAdapterHelper helper, CaseInfo item) {
                ViewAdapterHelper.setCaseDemoItemView(helper, item, true);
            }
        };
        mCaseAdapter.setiAutoView(this.iAutoView);
        layoutListViewCase.setAdapter(mCaseAdapter);

        initAudioPlayerButtons();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        mPullToRefreshScrollView.setOnRefreshListener(mScrollViewOnRefreshListener);
        layoutViewFlow.setOnItemClickListener((parent, view, position, id) -> onViewFlowItemClick(mViewFlowAdapter.getItem(position)));
        layoutPopupLearning.setOnClickListener(view -> onAudioTitleClick());
        // The whole current list is installed before the index is chosen, so the index refers to
        // this list when the player opens.
        layoutListViewLearning.setOnItemClickListener((parent, view, position, id) -> {
            setAudioPlayList(mAudioPlayers);
            musicPlayerHelper.setPlayIndex(position);
            MusicPlayerActivity.showActivity(this, musicPlayerHelper);
        });
        // NoDoubleClickListener ignores rapid repeat taps so play/pause is not toggled twice; the
        // current list is installed first so playback starts from it.
        layoutImgPlayer.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                setAudioPlayList(mAudioPlayers);
                musicPlayerHelper.playOrPause();
            }
        });
        layoutCaseDemo.setOnClickListener(view -> onCaseTitleClick());
        layoutListViewCase.setOnItemClickListener((parent, view, position, id) -> {
            mCaseItemPosition = position;
            onCaseItemClick(mCaseAdapter.getItem(position));
        });
        layout_index_setting.setTextColor(getIndexSettingTextColor());
        layout_index_setting.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showIndexSetting();
            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();

        // EventBus throws if the same subscriber registers twice, so the check protects against
        // process running again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // A switch to Wi-Fi retries the load, but reload acts only after a failed load.
        registerStateChangeObserver(mode -> {
            Log.i("", mode.toString());
            if (mode == NetworkType.NETWORK_WIFI) {
                reload();
            }
        });

        // Subclass hook, run before the first request.
        doBeforeLoadData();
        handToRefresh();
    }

    protected void handToRefresh() {
        // The bound view is null after unbind, so a late call does nothing. Otherwise the chain
        // starts 500 ms later on the view's message queue.
        if (mPullToRefreshScrollView != null) {
            mPullToRefreshScrollView.postDelayed(() -> initViewFlowData(), 500);
        }
    }

    protected void reload() {
        // Only a failed load that is not already refreshing is retried, so showing the fragment
        // again or joining Wi-Fi does not repeat a successful load.
        if (mLoadingState == LoadingState.LoadFail && !mPullToRefreshScrollView.isRefreshing()) {
            handToRefresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setStatusBar();
            reload();
        }
    }

    protected void initAudioPlayerButtons() {
        // With no saved play list the first right slot holds only search. Otherwise
        // resetAudioPlayButtons moves search to the second slot.
        if (RealmHelper.getInstance().getPlayList() == null) {//没有播放列表
            layoutTitleView.setRightImage(getNavigationSearchIcon());
            layoutTitleView.setRightImageClick(view -> onSearchClick());
        } else {
            resetAudioPlayButtons();
        }
    }

    protected void resetAudioPlayButtons() {//重置播放按钮
        layoutTitleView.setRightImage2(getNavigationSearchIcon());
        layoutTitleView.setRightImageClick2(view -> onSearchClick());

        // The first right slot becomes the player shortcut, and its image view is handed to the
        // helper for the playing animation.
        layoutTitleView.setRightImage(R.mipmap.thesis_more);
        layoutTitleView.setRightImageClick(view -> MusicPlayerActivity.showActivity(this, null));
        musicPlayerHelper.setAnimImageView(layoutTitleView.getRightImageView());
    }

    private void initMusicPlayHelper() {
        musicPlayerHelper = MusicPlayerHelper.getInstance();
    }

    protected void initViewFlowData() {
        // Step one of the chain. Success and failure both go on to initLearningData.
        ServiceFactory.getInstance().getRxCommonHttp()
                .getAdverts("学术分享首页顶部", new ProgressSubscriber<>(advertisements -> {
                    // Cleared first so a pull-down refresh replaces the adverts instead of
                    // appending to them.
                    mViewFlowAdapter.clear();
                    if (advertisements != null && advertisements.size() != 0) {
                        layoutViewFlowRoot.setVisibility(View.VISIBLE);
                        layoutViewFlow.setAdapter(mViewFlowAdapter);
                        mViewFlowAdapter.addAll(advertisements);
                        // Side buffer and indicator width both equal the advert count, so 4
                        // adverts give 4 indicator rectangles; slides advance every 5000 ms.
                        layoutViewFlow.setmSideBuffer(advertisements.size());
                        layoutFlowIndicator.setRectFlowWidth(advertisements.size());
                        layoutViewFlow.setFlowIndicator(layoutFlowIndicator);
                        layoutViewFlow.setTimeSpan(5000);
                        layoutViewFlow.setSelection(0);
                        layoutViewFlow.startAutoFlowTimer();
                    } else {
                        layoutViewFlowRoot.setVisibility(View.GONE);
                    }

                    initLearningData();
                }, (e) -> {
                    // The next steps still run; the final case step decides the stored state.
                    mLoadingState = LoadingState.LoadFail;
                    initLearningData();
                }, null));
    }

    protected void initLearningData() {
        DataPager dataPager = new DataPager(true, 1, 5, 0L);
        // Step two. Whatever the result, initCaseDemoData runs next.
        ServiceFactory.getInstance().getRxAudioHttp().getAudios(dataPager, "", false, "", AudioType.Normal, new ProgressSubscriber<>(audioPlayerCommonPager -> {
            mLearningAdapter.clear();
            // A null page or null data hides the title, list and play button. A non-null empty
            // list still shows the title and list with no rows.
            if (audioPlayerCommonPager == null || audioPlayerCommonPager.getData() == null) {
                layoutPopupLearning.setVisibility(View.GONE);
                layoutListViewLearning.setVisibility(View.GONE);
                layoutImgPlayer.setVisibility(View.GONE);
                mAudioPlayers = null;
            } else {
                layoutPopupLearning.setVisibility(View.VISIBLE);
                layoutListViewLearning.setVisibility(View.VISIBLE);
                mAudioPlayers = audioPlayerCommonPager.getData();
                mLearningAdapter.addAll(mAudioPlayers);
                layoutImgPlayer.setVisibility(View.VISIBLE);
            }

            initCaseDemoData();

        }, (e) -> {
            mLoadingState = LoadingState.LoadFail;
            initCaseDemoData();

        }, null));
    }

    protected void initCaseDemoData() {
        CaseRequestParams params = new CaseRequestParams();
        params.setPager(new DataPager(true, 1, 3, 0L));
        // Asks for cases in the Reported state, with the All type for both the subscribe and
        // collection filters.
        params.setState(CasesState.Reported.getType());
        params.setSubscribe(SubscribeType.All.getType());
        params.setCollection(SubscribeType.All.getType());
        ServiceFactory.getInstance().getRxCaseHttp().getCaseList(params,
                new ProgressSubscriber<>(caseInfoCommonPager -> {
                    mCaseAdapter.clear();

                    // Success here sets LoadSuccess even when an earlier step failed, so reload
                    // will not retry those earlier requests.
                    mLoadingState = LoadingState.LoadSuccess;

                    // Ends the pull-down spinner. The chain is complete at this point.
                    mPullToRefreshScrollView.onRefreshComplete();
                    if (caseInfoCommonPager == null || caseInfoCommonPager.getData() == null) {
                        layoutCaseDemo.setVisibility(View.GONE);
                        layoutListViewCase.setVisibility(View.GONE);
                    } else {
                        if (caseInfoCommonPager != null && caseInfoCommonPager.getData() != null) {
                            layoutCaseDemo.setVisibility(View.VISIBLE);
                            layoutListViewCase.setVisibility(View.VISIBLE);
                            mCaseAdapter.addAll(caseInfoCommonPager.getData());
                        }
                    }

                    // Called on both outcomes after the list content has changed.
                    AGViewUtil.disableAutoScrollToBottom(layoutScrollView);
                }, (e) -> {
                    mLoadingState = LoadingState.LoadFail;
                    if (mPullToRefreshScrollView != null) {
                        mPullToRefreshScrollView.onRefreshComplete();
                    }

                    AGViewUtil.disableAutoScrollToBottom(layoutScrollView);
                }, null));
    }

    /**
     * Wraps the given list in a new PlayList each time and gives it to the shared helper.
     */
    protected void setAudioPlayList(List<AudioPlayer> souList) {
        PlayList playList = new PlayList();
        playList.setSongs(souList);
        musicPlayerHelper.setPlayList(playList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-null adapter means initPageView has run, so layoutViewFlow exists. The carousel
        // timer runs only while the fragment is resumed.
        if (mViewFlowAdapter != null) {
            openAutoFlowTimer(true);
        }

        if (musicPlayerHelper != null) {
            musicPlayerHelper.startOrStopAnim();
        }

        // Brings the play button and row highlight in line with the service's current state.
        if (mPlaybackService != null)
            setMusicPlayerResult(mPlaybackService.isPlaying());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mViewFlowAdapter != null) {
            openAutoFlowTimer(false);
        }

        if (musicPlayerHelper != null) {
            musicPlayerHelper.stopAnim();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayStatusChange(PlayStatusChangeEvent playStatusChangeEvent) {
        resetAudioPlayButtons();

        setMusicPlayerResult(playStatusChangeEvent.isPlaying);
        mLearningAdapter.notifyDataSetChanged();
        musicPlayerHelper.startOrStopAnim();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePlayProgress(PlayProgressChangeEvent playProgressChangeEvent) {
        musicPlayerHelper.startOrStopAnim();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaySongEvent(PlayerBackEvent event) {//从服务返回播放状态
        // Reads the playing state from the service again instead of from the event.
        setMusicPlayerResult(mPlaybackService.isPlaying());
        mLearningAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaybackServiceBound(PlayServiceBoundEvent event) {
        // Once the service is bound it is fetched again, and the helper is told to pick it up as
        // well.
        mPlaybackService = ((BaseApplication) getActivity().getApplicationContext()).getPlaybackService();
        musicPlayerHelper.resetPlaybackService();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == mCaseDemoRequest && resultCode == ParamConfig.Update_Success) {
            initCaseDemoData();
        } else if (requestCode == mCaseDemoListRequest && resultCode == ParamConfig.Update_Success) {
            initCaseDemoData();
        }
    }

    public void openAutoFlowTimer(boolean isOpen) {
        if (isOpen) {
            layoutViewFlow.startAutoFlowTimer();
        } else {
            layoutViewFlow.stopAutoFlowTimer();
        }
    }

    public void setMusicPlayerResult(boolean isPlaying) {
        // Refreshes the rows so the highlight follows the playing song, then swaps the pause or
        // play icon.
        mLearningAdapter.notifyDataSetChanged();

        if (isPlaying) {
            layoutImgPlayer.setImageResource(R.mipmap.thesis_btn_pause);
        } else {
            layoutImgPlayer.setImageResource(R.mipmap.thesis_btn_play);
        }
    }

    /**
     * Default tab name used in the second option of showIndexSetting; subclasses may override it.
     */
    protected String getIndexTitle() {
        return "发现";
    }

    protected void showIndexSetting() {
        // The stored setting is matched against the option ids "1" and "2" to pre-check the
        // current choice.
        int indexSetting = DataHelper.getInstance().getIndexSetting();

        CommonDialog dialog = new CommonDialog(getContext(), R.style.DialogNormalStyle);
        List<DialogEntity> list = new ArrayList<>();
        list.add(new DialogEntity(String.valueOf(1), "将 \"消息\" 设为首页"));
        list.add(new DialogEntity(String.valueOf(2), "将 \"" + getIndexTitle() + "\" 设为首页"));

        dialog.addData(list);
        dialog.setCheckItem(String.valueOf(indexSetting));
        // The choice is saved at once. The toast tells the user it applies after restarting the
        // app.
        dialog.setDialogListener(entity -> {
            DataHelper.getInstance().setIndexSetting(entity.getId());

            toast("设置成功，重启App后生效");
        });

        dialog.show();
    }

    /**
     * index is a position in the list from getNavigationItem.
     */
    protected void setNavigationMenuRed(int index, boolean isNeedShow) {
        if (isNeedShow) {
            layoutNavigationMenu.showNavigationItemRedDot(index);
        } else {
            layoutNavigationMenu.clearNavigationItemRedDot(index);
        }
    }

    /**
     * Hooks each subclass supplies: the title text, navigation items, the search icon and the
     * actions for tabs, adverts, section titles, case rows and search.
     */
    public abstract String getTitleView();

    public abstract List<NavigationInfo> getNavigationItem();

    public abstract void onSelectedTab(int index);

    public abstract void onViewFlowItemClick(Advertisement advertisement);

    public abstract void onAudioTitleClick();

    public abstract void onCaseTitleClick();

    public abstract void onCaseItemClick(CaseInfo mCaseInfo);

    public abstract int getNavigationSearchIcon();

    public abstract void onSearchClick();

    /**
     * Optional hook with an empty default body, called in process before the first load.
     */
    public void doBeforeLoadData() {
    }

    /**
     * Colour used for the home-page setting text in initPageViewListener.
     */
    @ColorInt
    public abstract int getIndexSettingTextColor();

    PullToRefreshBase.OnRefreshListener2<ScrollView> mScrollViewOnRefreshListener = new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            //下拉刷新
            initViewFlowData();
        }

        // The spinner is stopped at once because nothing loads. The pull opens the full case list
        // instead.
        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            //上拉查看全部病例
            mPullToRefreshScrollView.onRefreshComplete();

            onCaseTitleClick();
        }

    };

    /**
     * Created with the fragment, so it already exists when initPageView installs it; it forwards
     * each tab selection to onSelectedTab.
     */
    AGNavigationView.OnSelectedTabListener selectedTabListener = index -> BaseNewCaseIndexFragment.this.onSelectedTab(index);
}
