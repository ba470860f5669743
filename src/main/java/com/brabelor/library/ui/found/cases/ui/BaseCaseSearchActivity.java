/*
 * Abstract search screen that queries three result types at once and shows them as sections in one
 * list. initSearchView sets up the header buttons, the type list, hot-search tags and the shared
 * player helper. initSearchAdapter registers one item adapter per section, and getSearchServer
 * sends the keyword. A non-empty reply is kept in mSearchCaseResult and fed to the adapter by
 * loadData, and tapping an audio row hands that stored audio list to the player. Subclasses supply
 * every navigation step through the abstract click hooks, and EventBus play-status events redraw
 * the list while the activity is registered.
 */
package com.brabelor.library.ui.found.cases.ui;

import android.view.View;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.KeyboardUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.adapter.SearchAdapterHolders;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.model.cases.MavinInfo;
import com.brabelor.library.model.cases.SearchCaseResult;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.model.eventbus.PlayStatusChangeEvent;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.ui.MusicPlayerActivity;
import com.brabelor.library.ui.index.SearchActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.MusicPlayerHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseCaseSearchActivity extends SearchActivity{
    /**
     * Title hooks receive the keyword held by the search adapter when the section header is
     * tapped. Item hooks receive the row's bound object.
     */
    public abstract void onAudioTitleClick(String searchWord);

    public abstract void onImageBackClick();

    public abstract void onMavinItemClick(MavinInfo mavinInfo);

    public abstract void onMavinTitleClick(String searchWord);

    public abstract void onCaseItemClick(CaseInfo caseInfo);

    public abstract void onCaseTitleClick(String searchWord);

    /**
     * Filled in initSearchView with three type names and sent unchanged with every search request.
     */
    List<String> searchTypes=new ArrayList<>();

    /**
     * Latest reply that had at least one non-null list. An all-null reply leaves the previous
     * value in place.
     */
    private SearchCaseResult mSearchCaseResult;

    protected MusicPlayerHelper musicPlayerHelper;

    @Override
    public void initSearchView() {
        // The back slot shows a scan icon, and its click is handed entirely to the subclass.
        layout_search_view.setImageBack(R.mipmap.search_scan, new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onImageBackClick();
            }
        });

        // The keyboard is hidden before the activity finishes so it does not stay on screen over
        // the previous page.
        layout_search_view.setSearchClick("取消", new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                KeyboardUtils.hideKeyboard(mContext);
                ActivityHelper.getInstance().finishActivity();
            }
        });

        initSearchParams("搜索",R.mipmap.null_data,"搜索不到相关内容");

        searchTypes.add("Mavin");
        searchTypes.add("Cases");
        searchTypes.add("Audio");

        // The hot-search config value is a comma list, so "a,b,c" gives three tags. With no config
        // entry, no tags are built.
        UserConfigInfo userConfigInfo= DataHelper.getInstance().getUserConfigInfo(ModularType.CaseDemo, ModularKeyType.HotSearch);
        if(userConfigInfo!=null){
            initSearchTagView(userConfigInfo.getValue().split(","));
        }

        initMusicPlayHelper();
    }

    private void initMusicPlayHelper(){
        musicPlayerHelper=MusicPlayerHelper.getInstance();
    }

    @Override
    public void initSearchAdapter() {
        // Each section header gets a click listener that reads mKeyword at click time, so it
        // reports the last searched keyword, not the one present at setup.
        searchAdapter.setShowMoreData(false);
        searchAdapter.setViewHolderAdapter(SearchAdapterHolders.SearchAdapterType.Mavin,getAdapterViewByMavin(),null,new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onMavinTitleClick(searchAdapter.mKeyword);
            }
        });
        searchAdapter.setViewHolderAdapter(SearchAdapterHolders.SearchAdapterType.Case,getAdapterViewByCase(),null,new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onCaseTitleClick(searchAdapter.mKeyword);
            }
        });
        searchAdapter.setViewHolderAdapter(SearchAdapterHolders.SearchAdapterType.Audio,getAdapterViewByAudio(),null,new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onAudioTitleClick(searchAdapter.mKeyword);
            }
        });
    }

    @Override
    public void getSearchServer(String searchKey) {
        KeyboardUtils.hideKeyboard(this);
        // The success callback clears isDoing before anything else. A null reply, or one whose
        // three lists are all null, shows the empty view. A reply with empty but non-null lists
        // takes the else branch, and loadData then adds no section.
        ServiceFactory.getInstance().getRxCaseHttp().searchCase(searchKey, searchTypes, new ProgressSubscriber<SearchCaseResult>(searchResult -> {
                isDoing=false;
                if(searchResult==null||(searchResult.getAudio()==null&&searchResult.getMavin()==null&&searchResult.getCases()==null)){
                    layout_null_data_view.showNullDataView();
                }else {
                    layout_null_data_view.hideNullDataView();
                    mSearchCaseResult=searchResult;
                    loadData();
                }
        },this));
    }

    private void showAudioPlayerActivity() {
        // The player takes this search's audio list, not the one an earlier search here gave it.
        musicPlayerHelper.setPlayList(mSearchCaseResult.getAudio());
        //默认开始播放只能第一个音频，所以列表下标给0，若果需要通过判断点击的是那个条目进行播放，下标需填写传进来的下标
        musicPlayerHelper.setPlayIndex(0);
        // The player screen receives the shared helper instance that now holds this search's audio
        // list.
        MusicPlayerActivity.showActivity(this,musicPlayerHelper);
    }

    /**
     * Sections are added in the order Mavin, Case, Audio, each only when its list is non-null and
     * has at least one item. The list is redrawn once after all additions.
     */
    private void loadData(){
        if(mSearchCaseResult.getMavin()!=null&&mSearchCaseResult.getMavin().size()>0){
            searchAdapter.addData(SearchAdapterHolders.SearchAdapterType.Mavin,mSearchCaseResult.getMavin());
        }
        if(mSearchCaseResult.getCases()!=null&&mSearchCaseResult.getCases().size()>0){
            searchAdapter.addData(SearchAdapterHolders.SearchAdapterType.Case,mSearchCaseResult.getCases());
        }
        if(mSearchCaseResult.getAudio()!=null&&mSearchCaseResult.getAudio().size()>0){
            searchAdapter.addData(SearchAdapterHolders.SearchAdapterType.Audio,mSearchCaseResult.getAudio());
        }
        searchAdapter.notifyDataSetChanged();
    }

    /**
     * Delivered on the main thread, and redraws every row whenever playback status changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayStatusChange(PlayStatusChangeEvent messageEvent) {
        searchAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with registration in onResume. Events are still received while
        // the activity is paused.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground, and EventBus throws if the same
        // subscriber registers twice, hence the isRegistered check.
        if (!EventBus.getDefault().isRegistered(this))
        EventBus.getDefault().register(this);
    }

    protected QuickAdapter<MavinInfo> getAdapterViewByMavin() {
        // Each row's root forwards its own MavinInfo to onMavinItemClick. Navigation is left to
        // the subclass.
        QuickAdapter<MavinInfo> caseExpertAdapter = new QuickAdapter<MavinInfo>(mContext, R.layout.item_case_expert) {
            @Override
            protected void convert(BaseAdapterHelper helper, final MavinInfo item) {
                ViewAdapterHelper.setMavinItemView(helper, item, SubscribeType.All);
                helper.setOnClickListener(R.id.item_layout_root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onMavinItemClick(item);
                    }
                });
            }
        };
        caseExpertAdapter.setiAutoView(iAutoView);
        return caseExpertAdapter;
    }

    protected QuickAdapter<CaseInfo> getAdapterViewByCase() {
        // Rows are drawn by the shared case-demo item helper with true as its flag, and tapping a
        // row passes its CaseInfo to onCaseItemClick.
        QuickAdapter<CaseInfo> caseDemoAdapter = new QuickAdapter<CaseInfo>(mContext, R.layout.item_case_demo) {
            @Override
            protected void convert(BaseAdapterHelper helper, final CaseInfo item) {
                ViewAdapterHelper.setCaseDemoItemView(helper, item, true);
                helper.setOnClickListener(R.id.item_layout_root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCaseItemClick(item);
                    }
                });
            }
        };

        caseDemoAdapter.setiAutoView(iAutoView);
        return caseDemoAdapter;
    }

    protected QuickAdapter<AudioPlayer> getAdapterViewByAudio(){
        QuickAdapter<AudioPlayer> adapter = new QuickAdapter<AudioPlayer>(mContext, R.layout.item_free_academic) {
            @Override
            protected void convert(BaseAdapterHelper helper, final AudioPlayer item) {
                ViewAdapterHelper.setAudioItemView(helper, item, null);

                // The click ignores which audio row was tapped and always opens the player with
                // the whole stored audio list.
                helper.setOnClickListener(R.id.item_layout_root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAudioPlayerActivity();
                    }
                });
            }
        };

        adapter.setiAutoView(iAutoView);
        return adapter;
    }
}
