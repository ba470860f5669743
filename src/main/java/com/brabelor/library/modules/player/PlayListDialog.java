/*
 * Shows a bottom-anchored, full-width dialog that lists the given audio items and marks them
 * against the track the application's PlaybackService reports as playing. Tapping a row closes the
 * dialog and passes the item and its position to the registered listener, if there is one. While
 * the dialog is started, it is registered on the default EventBus, and playback-progress, download
 * and player-back events each redraw the list on the main thread. The registration is removed in
 * onStop.
 */
package com.brabelor.library.modules.player;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ListView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.model.eventbus.AudioDownloadEvent;
import com.brabelor.library.modules.player.event.PlayProgressChangeEvent;
import com.brabelor.library.modules.player.event.PlayerBackEvent;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.service.PlaybackService;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayListDialog extends Dialog{

    private Context mContext;
    private PlaybackService mPlaybackService;
    private List<AudioPlayer> mData;
    private OnPlayListItemClick onPlayListItemClick;
    private QuickAdapter<AudioPlayer> mAdapter;
    private ListView layout_listView;
    private AudioPlayer playingAudio;

    public PlayListDialog(Context context, List<AudioPlayer> mData) {
        super(context, R.style.DialogBottomStyle);
        this.mContext = context;
        this.mData = mData;
    }

    public void setOnPlayListItemClick(OnPlayListItemClick onPlayListItemClick) {
        this.onPlayListItemClick = onPlayListItemClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_play_list);
        // A transparent background, bottom gravity, zero decor padding and MATCH_PARENT width
        // together let the content span the screen edge to edge at the bottom.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        // Both the back key and a touch outside the dialog dismiss it.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        initDialog();
    }

    private void initDialog() {
        // Requires the application object to be a BaseApplication; any other Application class
        // fails this cast.
        mPlaybackService = ((BaseApplication)getContext().getApplicationContext()).getPlaybackService();
        // The playing track is read once, here; the event handlers below redraw the rows but do
        // not read it again.
        playingAudio = mPlaybackService.getPlayingSong();
        layout_listView = findViewById(R.id.layout_listView);

        mAdapter = new QuickAdapter<AudioPlayer>(mContext, R.layout.item_free_academic) {
            @Override
            protected void convert(BaseAdapterHelper helper, AudioPlayer item) {
                // The trailing true is passed through unchanged to
                // ViewAdapterHelper.setAudioItemView.
                ViewAdapterHelper.setAudioItemView(helper, item, playingAudio,true);
            }
        };
        mAdapter.setiAutoView(autoView -> AutoUtils.auto(autoView));
        layout_listView.setAdapter(mAdapter);
        layout_listView.setOnItemClickListener((adapterView, view, i, l) -> {
            // The dialog is dismissed before the listener runs. With no listener set, a tap only
            // closes the dialog.
            dismiss();
            if (onPlayListItemClick != null) {
                onPlayListItemClick.onItemClick(mAdapter.getItem(i), i);
            }
        });
        mAdapter.addAll(mData);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The isRegistered check prevents a second registration, which EventBus rejects with an
        // exception, when onStart runs more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The dialog unregisters on stop, so events posted while it is stopped or dismissed do not
        // reach its adapter.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * None of the three handlers reads its event; each one only asks the adapter to rebind the
     * visible rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePlayProgress(PlayProgressChangeEvent event) {
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioDownload(AudioDownloadEvent event) {
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaySongEvent(PlayerBackEvent event) {
        mAdapter.notifyDataSetChanged();
    }

    public interface OnPlayListItemClick{
        /**
         * 点击某项某个
         *
         * @param item     当前试听类
         * @param position 位置
         */
        void onItemClick(AudioPlayer item, int position);
    }
}
