/*
 * Shows a section with a header, a list of audio titles and a play/pause button, and highlights
 * whichever item the shared playback service reports as playing. The constructor binds the views
 * and builds the list adapter. The owner then attaches click callbacks, fills the list with
 * setAudioPlayerData, and calls setMusicPlayerResult or notifyDataChange to redraw the highlight
 * and the button after playback changes. The highlight is read from the service on every redraw,
 * so the holder keeps no playing state of its own.
 */
package com.brabelor.library.ui.found.learning.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyListView;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.brabelor.library.R;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.service.PlaybackService;
import com.brabelor.library.utils.config.BaseApplication;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 案例音频列表
 *
 */
public class AudiosHolder extends RecyclerView.ViewHolder {

    private NormalTextImageRightView layoutPopupLearning;
    private MyListView layoutListViewLearning;
    private ImageView layoutImgPlayer;

    protected QuickAdapter<AudioPlayer> mLearningAdapter;
    /**
     * Taken once from the application singleton in the constructor; every row redraw asks it for
     * the song currently playing.
     */
    private PlaybackService mPlaybackService;

    public AudiosHolder(View itemView) {
        super(itemView);
        AutoUtils.auto(itemView);

        layoutPopupLearning = (NormalTextImageRightView) itemView.findViewById(R.id.layout_popup_learning);
        layoutListViewLearning = (MyListView) itemView.findViewById(R.id.layout_listView_learning);
        layoutImgPlayer = (ImageView) itemView.findViewById(R.id.layout_img_player);

        mPlaybackService = BaseApplication.getInstance().getPlaybackService();
        mLearningAdapter = new QuickAdapter<AudioPlayer>(itemView.getContext(), R.layout.item_learning_play) {
            @Override
            protected void convert(BaseAdapterHelper helper, AudioPlayer item) {
                helper.setText(R.id.item_tv_title, item.getTitle());
                // Every row is first set to gray because list rows are reused; without this reset
                // a recycled row could keep the theme color from an earlier item.
                helper.setTextColor(R.id.item_tv_title, itemView.getContext().getResources().getColor(R.color.color_font_dark_gray));

                boolean isSame = false;
                // When nothing is playing, no row is highlighted; otherwise the row whose ID
                // equals the playing song's ID gets the theme color.
                if (mPlaybackService.getPlayingSong() != null) {
                    isSame = mPlaybackService.getPlayingSong().getID() == item.getID();
                }
                if (isSame) {
                    helper.setTextColor(R.id.item_tv_title, itemView.getContext().getResources().getColor(R.color.color_main_theme));
                }
            }
        };
        // Hands the adapter a callback that runs AutoUtils.auto on a view, the same scaling
        // applied to itemView above.
        mLearningAdapter.setiAutoView((View view) -> AutoUtils.auto(view));

        layoutListViewLearning.setAdapter(mLearningAdapter);
    }

    public void setTitleClickListener(final View.OnClickListener view) {
        // The given listener is invoked through NoDoubleClickListener's onNoDoubleClick, not on
        // raw clicks; the image button below is wrapped the same way.
        layoutPopupLearning.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                view.onClick(v);
            }
        });
    }

    public void setAudioPlayerItemClick(AdapterView.OnItemClickListener listener) {
        layoutListViewLearning.setOnItemClickListener(listener);
    }

    public void setImagePlayerClick(final View.OnClickListener view) {
        layoutImgPlayer.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                view.onClick(v);
            }
        });
    }

    public void setMusicPlayerResult(boolean isPlaying) {
        // Redrawing the rows re-reads the playing song, so the highlight follows the new track;
        // the icon then shows pause while playing and play otherwise.
        mLearningAdapter.notifyDataSetChanged();
        if (isPlaying) {
            layoutImgPlayer.setImageResource(R.mipmap.thesis_btn_pause);
        } else {
            layoutImgPlayer.setImageResource(R.mipmap.thesis_btn_play);
        }
    }

    public void setAudioPlayerData(List<AudioPlayer> data) {
        // The list is emptied first, so each call replaces the rows rather than appending; null or
        // an empty list leaves no rows and hides the play button.
        mLearningAdapter.clear();
        if (data == null || data.size() == 0) {
            layoutImgPlayer.setVisibility(View.GONE);
        } else {
            mLearningAdapter.addAll(data);
            layoutImgPlayer.setVisibility(View.VISIBLE);
        }
    }

    public void notifyDataChange() {
        mLearningAdapter.notifyDataSetChanged();
    }
}
