/*
 * Shows a paged, pull-to-refresh list of audio items grouped by day, for either the normal or the
 * sleep audio type named in the launch bundle, with a category filter, an ascending/descending
 * toggle and a batch-download mode. Each day row builds its own inner adapter. Tapping an inner
 * item turns it into a flat index into the play list that requestListData hands to the shared
 * MusicPlayerHelper, then opens the player. The fields mMoreManage and mCheckedList drive both the
 * bottom download bar and the checkbox state each time rows are rebound. EventBus is registered in
 * process and unregistered in onDestroy, and its player and download events refresh the list;
 * subclasses supply the title through setTitleView.
 */
package com.brabelor.library.ui.found.cases.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.AudioForDate;
import com.brabelor.library.model.cases.CaseTagReq;
import com.brabelor.library.model.cases.CaseUseType;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.enums.AudioType;
import com.brabelor.library.model.eventbus.AudioDownloadEvent;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.modules.player.event.PlayProgressChangeEvent;
import com.brabelor.library.modules.player.event.PlayerBackEvent;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.ui.MusicPlayerActivity;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.MusicPlayerHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.popupwindow.ColumnListPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 免费课程基类
 */
public abstract class BaseFreeAcademicActivity extends BaseListRefreshActivity<AudioForDate, ListView> {

    @BindView(R.id.layout_listview)
    PullToRefreshListView layoutListview;

    @BindView(R.id.layout_null_data_view)
    NormalNullDataView layoutNullDataView;

    @BindView(R.id.layout_download)
    LinearLayout layout_download;

    @BindView(R.id.layout_type)
    LinearLayout layout_type;

    @BindView(R.id.layout_tv_type)
    TextView layout_tv_type;

    @BindView(R.id.layout_tv_download_tooltip)
    TextView layout_tv_download_tooltip;

    @BindView(R.id.layout_more_download)
    RelativeLayout layout_more_download;

    @BindView(R.id.layout_tv_choice_tooltip)
    TextView layout_tv_choice_tooltip;

    @BindView(R.id.layout_btn_download)
    Button layout_btn_download;

    @BindView(R.id.layout_tv_cancel_more_download)
    TextView layout_tv_cancel_more_download;

    @BindView(R.id.layout_img_order)
    ImageView mLayoutImgOrder;

    @BindView(R.id.layout_text_order)
    TextView mLayoutTextOrder;

    @BindView(R.id.layout_order)
    LinearLayout mLayoutOrder;



    /**
     * Audio items ticked in batch-download mode. Their count and summed sizes feed the tooltip and
     * the download button, and resetDownloadView empties the list.
     */
    protected List<AudioPlayer> mCheckedList = new ArrayList<>();
    protected MusicPlayerHelper musicPlayerHelper;

    protected ColumnChildInfo mCheckColumnInfo;//选择的栏目
    /**
     * Category choices for the filter popup, filled by initColumnList with a leading "全部分类" entry
     * whose ID 0 means no filter. The field stays null until a non-empty response arrives, and
     * until then the type button does nothing.
     */
    protected List<ColumnChildInfo> mColumnChildInfos;
    /**
     * Resolved from the "Key_Params" bundle string in initPageView; Sleep switches both the
     * category request and the empty-state title.
     */
    protected AudioType mAudioType;

    /**
     * True while batch-download mode is on. The inner adapter then shows checkboxes only on items
     * whose download status is 0 and disables every per-item download icon.
     */
    private boolean mMoreManage = false;

    /**
     * True requests descending order and is the starting state. The order button flips it and
     * reloads from the first page.
     */
    private boolean mOrderRevert = true;

    /**
     * Builds the bundle read back in initPageView; the type string is stored under "Key_Params",
     * so audioType must be non-null.
     */
    public static Bundle setBundle(AudioType audioType) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", audioType.getType());
        return bundle;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_free_academic;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Resolved before anything else because the empty-state title below and later requests
        // branch on it.
        mAudioType = AppHelper.getAudioType(BundleHelper.getBundleString(getIntent(), "Key_Params"));
        setTitleView();
        initMusicPlayHelper();
        initAudioPlayerButtons();
        // The download button starts disabled and gray until setCheckedItem finds at least one
        // ticked item.
        layout_btn_download.setEnabled(false);
        layout_btn_download.setBackgroundResource(R.drawable.corner_gray_layout);
        setPullRefreshView(layoutListview, layoutNullDataView);
        initListView(0, 20);
        layoutNullDataView.setNullDataImage(R.mipmap.null_data);
        layoutNullDataView.setNullDataTitle(String.format("暂无%s", mAudioType == AudioType.Normal ? "健康音频" : "助眠频道音频"));
        mAdapter = new QuickAdapter<AudioForDate>(this, R.layout.item_free_academic_parent) {
            @Override
            protected void convert(final BaseAdapterHelper baseAdapterHelper, final AudioForDate audioForDate) {
                // A date string of 10 characters or fewer, meaning a date with no time, gets "
                // 00:00:00" appended so the same-day check and the formatter receive a full
                // date-time. Longer strings pass unchanged, and rows for the current day read
                // "今天".
                String date = audioForDate.getDate().length() <= 10 ? audioForDate.getDate() + " 00:00:00" : audioForDate.getDate();
                baseAdapterHelper.setText(R.id.item_tv_date, DateUtil.isSameDay(date) ? "今天" :
                        DateUtil.formatDateString(date, "yyyy-MM-dd"));
                ListView listView = (ListView) baseAdapterHelper.getView(R.id.item_listView);
                // A fresh child adapter is built for the day's items on every bind. A parent
                // notifyDataSetChanged therefore redraws checkbox, download and playing state from
                // the current fields.
                QuickAdapter<AudioPlayer> childQuickAdapter = new QuickAdapter<AudioPlayer>(BaseFreeAcademicActivity.this, R.layout.item_free_academic) {
                    @Override
                    protected void convert(BaseAdapterHelper childBaseAdapterHelper, final AudioPlayer audioPlayer) {
                        CheckBox checkBox = (CheckBox) childBaseAdapterHelper.getView(R.id.item_checkbox);
                        boolean isShow = false;
                        if (mMoreManage) {
                            // The checkbox is visible only in batch mode and only for items with
                            // download status 0. Its checked state comes from membership in
                            // mCheckedList, so ticks survive rebinds.
                            isShow = ViewAdapterHelper.getAudioDownloadStatus(audioPlayer) == 0;
                            childBaseAdapterHelper.getView(R.id.layout_img_download).setEnabled(false);
                        } else {
                            childBaseAdapterHelper.getView(R.id.layout_img_download).setEnabled(true);
                        }
                        checkBox.setVisibility(isShow ? View.VISIBLE : View.GONE);
                        checkBox.setChecked(mCheckedList.contains(audioPlayer));
                        ViewAdapterHelper.setAudioItemView(childBaseAdapterHelper,
                                audioPlayer, musicPlayerHelper.getPlayingAudio(), true);
                        // isChecked is read after the click has toggled the box, so the value
                        // passed is the new state.
                        checkBox.setOnClickListener(v -> setCheckedItem(audioPlayer, checkBox.isChecked()));
                    }
                };
                childQuickAdapter.setiAutoView(iAutoView);
                listView.setAdapter(childQuickAdapter);
                childQuickAdapter.clear();
                childQuickAdapter.addAll(audioForDate.getDataList());
                listView.setOnItemClickListener((viewGroup, view, position, l) -> {
                    // Adds the item counts of all earlier day groups to the tapped row's position
                    // within this day, producing a flat index into the play list built by
                    // setCachePlayList.
                    musicPlayerHelper.setPlayIndex(getLastItemCount(baseAdapterHelper.getPosition()) + position);
                    MusicPlayerActivity.showActivity(BaseFreeAcademicActivity.this, musicPlayerHelper);
                });
            }
        };
        setLoadMore(true);
        setListViewAdapter(mAdapter);
    }

    public abstract void setTitleView();

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        layout_type.setOnClickListener(mDoubleClickListener);
        layout_download.setOnClickListener(mDoubleClickListener);
        layout_btn_download.setOnClickListener(mDoubleClickListener);
        layout_tv_cancel_more_download.setOnClickListener(mDoubleClickListener);
        mLayoutOrder.setOnClickListener(mDoubleClickListener);
    }

    /***
     * 重置下载状态
     */
    protected void resetDownloadView() {
        // Leaves batch mode: clears the selection and tooltip, restores the toolbar, and rebinds
        // rows so checkboxes hide and download icons are re-enabled.
        layout_tv_choice_tooltip.setText("未选择");
        mCheckedList.clear();
        hideDownloadView();
        mMoreManage = false;
        mAdapter.notifyDataSetChanged();
    }


    /***
     * 显示下载View
     */
    protected void showDownloadView() {
        // Swaps the filter, order and download toolbar for the batch-download bar;
        // hideDownloadView reverses exactly these visibility changes.
        layout_more_download.setVisibility(View.VISIBLE);
        layout_tv_cancel_more_download.setVisibility(View.VISIBLE);
        layout_tv_download_tooltip.setVisibility(View.VISIBLE);
        layout_download.setVisibility(View.GONE);
        layout_type.setVisibility(View.GONE);
        mLayoutOrder.setVisibility(View.GONE);
    }

    /***
     * 隐藏下载View
     */
    protected void hideDownloadView() {
        layout_tv_cancel_more_download.setVisibility(View.GONE);
        layout_more_download.setVisibility(View.GONE);
        layout_tv_download_tooltip.setVisibility(View.GONE);
        layout_download.setVisibility(View.VISIBLE);
        layout_type.setVisibility(View.VISIBLE);
        mLayoutOrder.setVisibility(View.VISIBLE);
    }

    /**
     * 条目选择事件
     *
     * @param audioPlayer 选择当前条目
     * @param isAddItem   是否选择
     */

    private void setCheckedItem(AudioPlayer audioPlayer, boolean isAddItem) {
        if (isAddItem) {
            mCheckedList.add(audioPlayer);
        } else {
            mCheckedList.remove(audioPlayer);
        }
        // With nothing ticked, the tooltip returns to "未选择" and the button is disabled and grayed
        // again.
        if (mCheckedList == null || mCheckedList.size() == 0) {
            layout_tv_choice_tooltip.setText("未选择");
            layout_btn_download.setEnabled(false);
            layout_btn_download.setBackgroundResource(R.drawable.corner_gray_layout);
            return;
        }
        //获取当前音乐所选音频总共大小
        double tv_audio_size = 0;
        for (AudioPlayer audio : mCheckedList) {
            // Sizes are strings with an MB suffix in either case; the suffix is stripped and
            // unparsable values count as 0. For example, "12.5MB" and "3mb" sum to 15.5, shown as
            // "已选择2条，共15.5M".
            tv_audio_size = tv_audio_size + StringUtils.SafeDouble(audio.getAudioSize().replace("MB", "").replace("mb", ""), 0.00);
        }
        layout_tv_choice_tooltip.setText(String.format(Locale.CHINA, "已选择%d条，共%.1f", mCheckedList.size(), tv_audio_size) + "M");
        layout_btn_download.setEnabled(true);
        layout_btn_download.setBackgroundResource(R.drawable.button_blue_corner_style);
    }

    private void initMusicPlayHelper() {
        musicPlayerHelper = MusicPlayerHelper.getInstance();
    }

    /***
     * 初始化音频播放按钮
     */
    protected void initAudioPlayerButtons() {
        // The title-bar player button is set up only when a stored play list exists.
        if (RealmHelper.getInstance().getPlayList() == null) return;
        resetAudioPlayButtons();
    }

    protected void resetAudioPlayButtons() {
        mNormalTitleView.setRightImage(R.mipmap.thesis_more);
        // The right title image opens the player without passing a helper. It is also registered
        // as the helper's animation view, so it animates with playback state.
        mNormalTitleView.setRightImageClick(view -> MusicPlayerActivity.showActivity(this, null));
        musicPlayerHelper.setAnimImageView(mNormalTitleView.getRightImageView());
        musicPlayerHelper.startOrStopAnim();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The registration check keeps a repeated process call from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initColumnList();
    }

    protected void initColumnList() {
        CaseUseType caseUseType = CaseUseType.AudioTag;
        // Sleep audio requests the sleep tag set and every other type the audio tag set; column ID
        // 0 is sent with the request.
        if (mAudioType == AudioType.Sleep) caseUseType = CaseUseType.SleepTag;
        CaseTagReq caseColumn = new CaseTagReq();
        caseColumn.setColumnID(0);
        caseColumn.setUseType(caseUseType.getType());
        ServiceFactory.getInstance().getRxCaseHttp().getCaseTag(caseColumn, new
                ProgressSubscriber<>(childInfos -> {
                    // An empty or null response leaves any earlier category list untouched.
                    if (childInfos == null || childInfos.size() == 0) {
                        return;
                    }
                    if (mColumnChildInfos == null) {
                        mColumnChildInfos = new ArrayList<>();
                    }
                    // The list is rebuilt from scratch so repeated responses do not duplicate
                    // entries, with the ID 0 "全部分类" entry placed first.
                    mColumnChildInfos.clear();
                    mColumnChildInfos.add(new ColumnChildInfo(0, "全部分类"));
                    mColumnChildInfos.addAll(childInfos);
                }));
    }


    /***
     * 课程分类
     */
    protected void showTypeDialog() {
        // Does nothing until categories have loaded.
        if (mColumnChildInfos == null || mColumnChildInfos.size() == 0) {
            return;
        }
        ColumnListPopup columnListPopup = new ColumnListPopup(BaseFreeAcademicActivity.this, mColumnChildInfos);
        // Marks the current choice in the popup, defaulting to ID 0 when nothing has been chosen
        // yet.
        columnListPopup.setColumnID(mCheckColumnInfo == null ? 0 : mCheckColumnInfo.getColumnID());
        columnListPopup.setColumnListListener(columnChildInfo -> {
            mCheckColumnInfo = columnChildInfo;
            layout_tv_type.setText(columnChildInfo.getColumnName());
            // requestListData reads mCheckColumnInfo, so picking a category and reloading from the
            // first page applies the filter.
            loadFirstData();
        });
        columnListPopup.setOnDismissListener(() -> {
            layout_tv_type.setTextColor(getResources().getColor(R.color.color_font_dark_gray));
        });
        columnListPopup.showAsDropDown(findViewById(R.id.layout_line));
        // The type label is tinted with the theme color while the popup is open and set back to
        // gray by the dismiss listener.
        layout_tv_type.setTextColor(getResources().getColor(R.color.color_main_theme));
    }


    @Override
    public void requestListData() {
        // Each request sends the current sort direction, page size 20 and the category ID as a
        // string. An empty string is sent when no category is chosen or the ID 0 entry is
        // selected.
        DataPager dataPage = getDataPager();
        dataPage.setDesc(mOrderRevert);
        ServiceFactory.getInstance().getRxAudioHttp().getAudioListByDay(dataPage, 20,
                mCheckColumnInfo == null || mCheckColumnInfo.getColumnID() == 0 ? "" : mCheckColumnInfo.getColumnID() + "", mAudioType,
                new ProgressSubscriber<CommonPager<AudioForDate>>(listCommonPager -> {
                    // A null pager passes null data to loadDataList; the play list is rebuilt only
                    // when data arrived.
                    loadDataList(listCommonPager == null ? null : listCommonPager.getData());
                    if (listCommonPager != null && listCommonPager.getData() != null) {
                        setCachePlayList();
                    }
                }, getErrorListener(), null));
    }

    @Override
    public long getLastItemID(AudioForDate audioForDate) {
        // Gives the base list class the last ID recorded on this day group.
        return audioForDate.getLastID();
    }

    /**
     * Sums the item counts of the day groups before the given position. For example, with groups
     * of 3, 5 and 2 items, a tap on the third item of the third group gives 3 + 5 + 2 = 10.
     * Summing stops at the first group whose list is null.
     */
    private int getLastItemCount(int position) {
        if (position == 0) return 0;
        int count = 0;
        for (int i = 0; i < mAdapter.getCount() && i < position; i++) {
            if (mAdapter.getItem(i).getDataList() == null) break;
            count = count + mAdapter.getItem(i).getDataList().size();
        }
        return count;
    }

    private void setCachePlayList() {
        // Flattens every loaded day group, in list order, into one play list for the shared
        // helper; groups with a null list are skipped.
        List<AudioForDate> data = mAdapter.getData();
        if (data == null || data.size() == 0) {
            return;
        }
        List<AudioPlayer> list = new ArrayList<>();
        for (AudioForDate item : data) {
            if (item.getDataList() != null) {
                list.addAll(item.getDataList());
            }
        }
        musicPlayerHelper.setPlayList(list);
    }

    /**
     * 是否开始动画
     **/
    @Override
    protected void onResume() {
        super.onResume();
        // The title animation follows playback only while the screen is visible; onPause stops it.
        if (musicPlayerHelper != null) {
            musicPlayerHelper.startOrStopAnim();
        }
    }

    /**
     * 停止动画
     **/
    @Override
    protected void onPause() {
        super.onPause();
        if (musicPlayerHelper != null) {
            musicPlayerHelper.stopAnim();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters to pair with the registration in process.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /***
     * 播放进度改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePlayProgress(PlayProgressChangeEvent event) {
        // Rebinding rows lets setAudioItemView mark the currently playing item, and the title
        // animation is brought back in step with playback.
        mAdapter.notifyDataSetChanged();
        musicPlayerHelper.startOrStopAnim();
    }


    /**
     * 音频下载事件回调
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioDownload(AudioDownloadEvent event) {
        // Rebinding rows refreshes each item's download status and checkbox eligibility.
        mAdapter.notifyDataSetChanged();
    }

    /***
     * 当前播放返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaySongEvent(PlayerBackEvent event) {
        // Rebinding rows updates the playing-item marker after returning from the player.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        // Handles clicks from the five controls wired to mDoubleClickListener in
        // initPageViewListener.
        int i = view.getId();
        if (i == R.id.layout_order) {
            // Flips the sort direction, updates its icon and label, and reloads from the first
            // page.
            mOrderRevert = !mOrderRevert;
            mLayoutImgOrder.setImageResource(mOrderRevert ? R.mipmap.thesis_order_reverse : R.mipmap.thesis_order_positive);
            mLayoutTextOrder.setText(mOrderRevert ? "倒序" : "正序");
            loadFirstData();
        } else if (i == R.id.layout_type) {
            showTypeDialog();
        } else if (i == R.id.layout_download) {
            // Batch mode is entered only when the list has at least one row.
            if (mAdapter == null || mAdapter.getCount() == 0) {
                return;
            }
            showDownloadView();
            mMoreManage = true;
            mAdapter.notifyDataSetChanged();
        } else if (i == R.id.layout_btn_download) {
            if (mCheckedList == null || mCheckedList.size() == 0) {
                return;
            }
            // Hands the selected items to the application's downloader, then leaves batch mode,
            // which clears the selection.
            BaseApplication.getInstance().startDownload(mCheckedList);
            resetDownloadView();
        } else if (i == R.id.layout_tv_cancel_more_download) {
            resetDownloadView();
        }
    }
}
