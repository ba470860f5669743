/*
 * Shows a pull-to-refresh, paged list of audio items fetched for a keyword, a collection flag and
 * an audio type, and hands playback to the shared MusicPlayerHelper. newInstance writes the
 * arguments and initPageView reads them back. The list and adapter are built on first visibility,
 * and requestListData fills the adapter and then resets the helper's playlist to the adapter's
 * data. Tapping a row records its position, points the helper at that index and audio ID, and
 * opens the player screen, whose result can remove the row again. Play events from EventBus redraw
 * the rows so the playing item is marked.
 */
package com.brabelor.library.ui.found.cases.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.AudioType;
import com.brabelor.library.model.eventbus.PlayStatusChangeEvent;
import com.brabelor.library.modules.player.event.PlayerBackEvent;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.ui.MusicPlayerActivity;
import com.brabelor.library.ui.common.BaseListRefreshFragment;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.MusicPlayerHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ================================================
 * 收藏-音频列表
 * ================================================
 */
public class CaseAudioFragment extends BaseListRefreshFragment<AudioPlayer, ListView> {
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView layout_null_data_view;
    @BindView(R.id.layout_listview)
    PullToRefreshListView layout_listview;

    /**
     * Search keyword sent with every page request, read from argument Key_1.
     */
    private String mKeyWord;
    /**
     * Read from argument Key_2 with a default of true when it is missing, and passed as the
     * collection flag of every request.
     */
    private boolean isCollection;

    /**
     * Shared helper from MusicPlayerHelper.getInstance(). Rows read its playing audio, and a tap
     * sets its index and audio ID.
     */
    private MusicPlayerHelper musicPlayerHelper;
    /**
     * Adapter position of the last tapped row, or -1 before any tap. onActivityResult uses it to
     * know which row to drop.
     */
    private int mClickPosition = -1;

    /**
     * Selects both the request's audio type and the empty-list message. initPageView overwrites it
     * from argument Key_3.
     */
    protected AudioType mAudioType = AudioType.Normal;

    /**
     * Packs the three values under Key_1, Key_2 and Key_3. The audio type is stored as its string
     * form, and AppHelper.getAudioType turns it back into an AudioType.
     */
    public static CaseAudioFragment newInstance(boolean isCollection, String keyWord,
                                                AudioType mAudioType) {
        CaseAudioFragment fragment = new CaseAudioFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Key_1", keyWord);
        bundle.putBoolean("Key_2", isCollection);
        bundle.putString("Key_3", mAudioType.getType());
        fragment.setArguments(bundle);
        return fragment;
    }

    public static CaseAudioFragment newInstance(boolean isCollection, String keyWord) {
        return newInstance(isCollection, keyWord, AudioType.Normal);
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_pullrefresh_listview;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        mAudioType = AppHelper.getAudioType(BundleHelper.getBundleString(getArguments(), "Key_3"));
        mKeyWord = BundleHelper.getBundleString(getArguments(), "Key_1");
        isCollection = BundleHelper.getBundleBoolean(getArguments(), "Key_2", true);

        // Only Normal and Sleep get an empty-list message here, and any other type sets none. The
        // Normal message puts the str_popuplar_learning_title string in place of %s.
        if (mAudioType == AudioType.Normal) {
            layout_null_data_view.setNullViewData(String.format("暂无收藏%s音频", getString(R.string.str_popuplar_learning_title)),
                    R.mipmap.null_data);
        } else if (mAudioType == AudioType.Sleep) {
            layout_null_data_view.setNullViewData("暂无收藏助眠音频", R.mipmap.null_data);

        }

        initMusicPlayHelper();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        // The guard keeps a repeated process call from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initMusicPlayHelper() {
        musicPlayerHelper = MusicPlayerHelper.getInstance();
    }

    /**
     * List setup waits for the first visible moment, so mAdapter stays null until then. The event
     * handlers below skip the redraw while it is still null.
     */
    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
        setPullRefreshView(layout_listview, layout_null_data_view);
        initListView(12, 20);
        // Each row is drawn from its item and the helper's current playing audio, so a plain
        // redraw is enough to move the playing marker.
        mAdapter = new QuickAdapter<AudioPlayer>(getContext(), R.layout.item_free_academic) {
            @Override
            protected void convert(BaseAdapterHelper helper, AudioPlayer item) {
                ViewAdapterHelper.setAudioItemView(helper, item, musicPlayerHelper.getPlayingAudio());
            }
        };
        // The row position is used both as the helper's play index and to look up the audio ID, so
        // it has to match the playlist set in requestListData. The player screen is opened with
        // this fragment as the caller, and onActivityResult below handles what it returns.
        setListViewAdapter(mAdapter, (parent, view, position, id) -> {
            mClickPosition = position;
            musicPlayerHelper.setPlayIndex(position);
            musicPlayerHelper.setPlayAudioID(mAdapter.getItem(position).getID());
            MusicPlayerActivity.showActivity(CaseAudioFragment.this, musicPlayerHelper);
        });

    }

    @Override
    public void requestListData() {
        // Requests the current page with the keyword, collection flag and audio type. A null
        // response is passed on as a null list. After loading, the helper's playlist is replaced
        // by the adapter's whole data, so click positions and play indexes point at the same list.
        ServiceFactory.getInstance().getRxAudioHttp().getAudios(getDataPager(), mKeyWord,
                isCollection, "", mAudioType,
                new ProgressSubscriber<>(pagerBaseListModule -> {
                    loadDataList(pagerBaseListModule == null ? null : pagerBaseListModule.getData());
                    musicPlayerHelper.setPlayList(mAdapter.getData());
                }, getErrorListener(), null));
    }

    @Override
    public long getLastItemID(AudioPlayer audioPlayer) {
        // Gives the base list class each item's ID as its last-item ID.
        return audioPlayer.getID();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in process so that a destroyed fragment stops receiving play
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 从播放页返回时，若已取消收藏则移除该项
        if (resultCode == 233) {
            if (data != null) {
                boolean collection = data.getBooleanExtra("collect", false);
                boolean likes = data.getBooleanExtra("like", false);

                if (!collection) {
                    // Guards the -1 start value, so a result that arrives before any tap removes
                    // nothing.
                    if (mClickPosition < 0) {
                        return;
                    }
                    mAdapter.remove(mClickPosition);
                    if (mAdapter.getCount() == 0) {
                        layout_null_data_view.showNullDataView();
                    }
                }

            }
        }
    }

    /**
     * Both play-state and player-back events only redraw the list on the main thread, so the
     * highlighted row follows the helper's current playing audio.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayStatusChange(PlayStatusChangeEvent event) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaySongEvent(PlayerBackEvent event) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.notifyDataSetChanged();
    }
}
