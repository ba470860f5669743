/*
 * Lists the downloaded audio of one source type, which is passed in as an int argument and read
 * back when the view is set up. The list is loaded from the local audio database. Rows show a
 * checkbox in manage mode, and a confirmed delete removes both the database record and the file.
 * Tapping a row rebuilds the player's play list from the rows and opens the player at the tapped
 * position. EventBus play events redraw the rows so the playing marker stays current.
 */
package com.brabelor.library.ui.found.cases.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.AudioDBHelper;
import com.brabelor.library.dao.database.model.AudioDownloadModel;
import com.brabelor.library.model.eventbus.PlayStatusChangeEvent;
import com.brabelor.library.modules.player.event.PlayerBackEvent;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.ui.MusicPlayerActivity;
import com.brabelor.library.ui.common.BaseListRefreshManageFragment;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.MusicPlayerHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * desc   : 音频下载完成列表
 */
@SuppressWarnings("unchecked")
public class AudioDownloadListFragment extends BaseListRefreshManageFragment<AudioDownloadModel> {

    /**
     * Holds the default until initPageView reads the fragment arguments.
     */
    private AudioDBHelper.AudioSourceType mAudioSourceType = AudioDBHelper.AudioSourceType.Normal;

    private MusicPlayerHelper musicPlayerHelper;

    public static AudioDownloadListFragment newInstance(AudioDBHelper.AudioSourceType audioSourceType) {
        AudioDownloadListFragment fragment = new AudioDownloadListFragment();
        Bundle bundle = new Bundle();
        // The enum is stored as its int code under "Key_Params" and mapped back in initPageView.
        bundle.putInt("Key_Params", audioSourceType.getType());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        // If the arguments lack the key, the Normal type code is used.
        mAudioSourceType = AppHelper.getAudioSourceType(BundleHelper.getBundleInt(getArguments(), "Key_Params", AudioDBHelper.AudioSourceType.Normal.getType()));
        musicPlayerHelper = MusicPlayerHelper.getInstance();
        if (mAudioSourceType == AudioDBHelper.AudioSourceType.Case) {
            mLayoutNullDataView.setNullDataTitle("您没有下载过病例音频");
        } else if (mAudioSourceType == AudioDBHelper.AudioSourceType.Normal) {
            mLayoutNullDataView.setNullDataTitle(String.format("您没有下载过%s音频", getString(R.string.str_popuplar_learning_title)));
        } else if (mAudioSourceType == AudioDBHelper.AudioSourceType.Sleep) {
            mLayoutNullDataView.setNullDataTitle("您没有下载过助眠音频");
        }
    }

    @Override
    public void initAdapterView() {
        mAdapter = new QuickAdapter<AudioDownloadModel>(getActivity(), R.layout.item_free_academic) {
            @Override
            protected void convert(BaseAdapterHelper helper, AudioDownloadModel item) {
                CheckBox view = (CheckBox) helper.getView(R.id.item_checkbox);
                // The checkbox is shown only while manage mode (mMoreManage) is on. Its state and
                // listener are set again on every bind because the adapter reuses row views.
                view.setVisibility(mMoreManage ? View.VISIBLE : View.GONE);
                view.setChecked(item.isChecked());
                // isChecked is read inside the click, so it already holds the new state after the
                // toggle.
                view.setOnClickListener(v -> setCheckedItem(item, view.isChecked()));
                // The currently playing audio is passed in so the row can mark itself if it is
                // that audio.
                ViewAdapterHelper.setAudioItemView(helper, item.getAudioPlayer(), musicPlayerHelper.getPlayingAudio());
            }
        };
        setPullListViewMode(PullToRefreshBase.Mode.PULL_FROM_START);
        setListViewAdapter(mAdapter, (parent, convertView, position, id) -> {
            mClickPosition = position;
            // The click position doubles as the play index, so the play list is rebuilt here from
            // this tab's items in adapter order.
            List<AudioPlayer> playList = new ArrayList<>();
            for (int i = 0; i < mAdapter.getCount(); i++) {
                playList.add(mAdapter.getItem(i).getAudioPlayer());
            }
            musicPlayerHelper.setPlayList(playList);
            musicPlayerHelper.setPlayIndex(position);
            // Besides the index, the clicked item's audio id is handed to the player helper.
            musicPlayerHelper.setPlayAudioID(mAdapter.getItem(position).getAudioid());
            MusicPlayerActivity.showActivity(this, musicPlayerHelper);
        });
    }

    @Override
    public void setItemChecked(AudioDownloadModel item, boolean isChecked) {
        item.setChecked(isChecked);
    }

    @Override
    public void deleteServer(List<AudioDownloadModel> checkList) {
        // Nothing is deleted unless the user confirms in the bottom dialog.
        DialogHelper.getInstance().showBottomDialog(getContext(), "您确定要删除所选音频文件吗？", "删除", which -> {
            for (AudioDownloadModel item : checkList) {
                // Each item loses both its database record and its downloaded file.
                new AudioDBHelper.AudioDBController().deleteAudioDownloadModel(item.getAudioid());
                BaseApplication.getInstance().deleteDownloadFile(item.getAudioPlayer());
            }
            mAdapter.remove(checkList);
            // When the last row is gone, the count reads "共0条" and null is handed to loadDataList.
            if (mAdapter.getCount() == 0) {
                mLayoutTvCount.setText("共0条");
                loadDataList(null);
            }
            // The deleted items leave the checked list before setDeleteView redraws the delete
            // controls.
            mCheckedList.removeAll(checkList);
            setDeleteView();
        });
    }

    @Override
    public void setCheckCountView() {
        double totalSize = 0;
        for (AudioDownloadModel item : mCheckedList) {
            // Size strings have "MB" or "mb" stripped and are parsed, with 0 passed as the
            // fallback. For example, "12.5MB" and "3mb" give 15.5 and the text "已选择2条，共15.5M".
            totalSize = totalSize + StringUtils.SafeDouble(item.getAudioPlayer().getAudioSize()
                    .replace("MB", "")
                    .replace("mb", ""), 0);
        }
        layout_tv_choice_tooltip.setText(String.format(Locale.CHINA, "已选择%d条，共%.1f", mCheckedList.size(), totalSize) + "M");
    }

    @Override
    public void requestListData() {
        Observable.create(new Observable.OnSubscribe<List<AudioDownloadModel>>() {
            @Override
            public void call(Subscriber<? super List<AudioDownloadModel>> subscriber) {
                // The query for this tab's source type runs on subscribe, emits one list, and then
                // completes. Both subscription and delivery use the main thread.
                subscriber.onNext(new AudioDBHelper.AudioDBController().getAudioDownloadList(mAudioSourceType, true));
                subscriber.onCompleted();
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(resultModel -> {
                    loadDataList(resultModel);
                    mLayoutTvCount.setText(String.format(Locale.CHINA, "共%d条", resultModel != null ? resultModel.size() : 0));
                    List<AudioPlayer> playList = new ArrayList<>();
                    for (AudioDownloadModel item : resultModel) {
                        playList.add(item.getAudioPlayer());
                    }
                    // The play list is kept in the same order as the loaded rows, as the click
                    // handler does.
                    musicPlayerHelper.setPlayList(playList);
                    // The control bar is hidden when the list is empty.
                    mLayoutControl.setVisibility(mAdapter.getCount() > 0 ? View.VISIBLE : View.GONE);
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayStatusChange(PlayStatusChangeEvent event) {
        // Redraws rows so the playing-item marker follows the player; a tab not yet shown has no
        // adapter to redraw.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaySongEvent(PlayerBackEvent PlayerBackEvent) {
        // A player-back event redraws rows too, for the same marker reason as above.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    @Override
    public int getDivierHeight() {
        return 0;
    }
}
