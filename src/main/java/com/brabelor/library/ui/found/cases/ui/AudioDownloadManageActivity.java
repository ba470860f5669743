/*
 * Manages audio downloads through two toggle buttons that swap the content area between the
 * finished-downloads view and the in-progress view. Each button restyles both buttons before
 * showing its fragment. On start, a simulated click on the first button selects the finished view.
 * The title bar's right image opens the player when a stored play list exists, and it is animated
 * according to play state. Resume and pause start and stop that animation, and
 * PlayProgressChangeEvent updates re-check it.
 */
package com.brabelor.library.ui.found.cases.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.customview.NoShadowButton;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.modules.player.event.PlayProgressChangeEvent;
import com.brabelor.library.modules.player.ui.MusicPlayerActivity;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.found.cases.fragment.CaseAudioFragment;
import com.brabelor.library.utils.helper.MusicPlayerHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   : 音频下载管理
 */
public class AudioDownloadManageActivity extends BaseActivity {
    @BindView(R.id.layout_btn_has_download)
    NoShadowButton mLayoutBtnHasDownload;
    @BindView(R.id.layout_btn_downloading)
    NoShadowButton mLayoutBtnDownloading;
    @BindView(R.id.layout_top_buttons)
    LinearLayout layout_top_buttons;
    private MusicPlayerHelper musicPlayerHelper;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_audio_download_manage;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        musicPlayerHelper = MusicPlayerHelper.getInstance();
        // The title's right image view becomes the helper's animation target, so startOrStopAnim
        // and stopAnim act on it.
        musicPlayerHelper.setAnimImageView(mNormalTitleView.getRightImageView());
        if (RealmHelper.getInstance().getPlayList() != null) {
            // The player is opened with a null helper here, unlike the list fragment, which passes
            // its helper.
            mNormalTitleView.setRightImage(R.mipmap.thesis_more, view -> MusicPlayerActivity.showActivity(this, null));
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutBtnHasDownload.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Each button styles itself as checked and the other as unchecked, so exactly one
                // appears selected.
                mLayoutBtnHasDownload.setTextColor(getResources().getColor(R.color.color_download_font_checked));
                mLayoutBtnHasDownload.setBackgroundResource(R.drawable.button_download_corner_left_checked);
                mLayoutBtnDownloading.setTextColor(getResources().getColor(R.color.color_download_font_unchecked));
                mLayoutBtnDownloading.setBackgroundResource(R.drawable.button_download_corner_right_uncheck);
                // A new fragment instance is passed on every click.
                mFragmentHelper.showFragment(new AudioDownloadFragment());
            }
        });

        mLayoutBtnDownloading.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                mLayoutBtnHasDownload.setTextColor(getResources().getColor(R.color.color_download_font_unchecked));
                mLayoutBtnHasDownload.setBackgroundResource(R.drawable.button_download_corner_left_uncheck);
                mLayoutBtnDownloading.setTextColor(getResources().getColor(R.color.color_download_font_checked));
                mLayoutBtnDownloading.setBackgroundResource(R.drawable.button_download_corner_right_checked);
                mFragmentHelper.showFragment(new AudioDownloadingFragment());
            }
        });
    }

    @Override
    protected int getFragmentLayoutID() {
        // Fragments shown by mFragmentHelper are placed in this container.
        return R.id.layout_fragment_root;
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        List<String> list = new ArrayList<>();
        list.add(CaseAudioFragment.class.getSimpleName());
        list.add(AudioDownloadingFragment.class.getSimpleName());
        mFragmentHelper.setCacheFragments(list);
        // callOnClick runs the finished-downloads handler, which sets the initial button styles
        // and first fragment.
        mLayoutBtnHasDownload.callOnClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The isRegistered check is needed because onResume runs on every return to the screen,
        // and registering twice would throw. Unregistering happens only in onDestroy, so events
        // still arrive while paused.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (musicPlayerHelper != null) {
            // musicPlayerHelper is null only if initPageView has not run yet.
            musicPlayerHelper.startOrStopAnim();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (musicPlayerHelper != null) {
            // The title animation stops while the activity is not visible.
            musicPlayerHelper.stopAnim();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePlayProgress(PlayProgressChangeEvent event) {
        // Every progress event re-checks whether the title animation should run.
        musicPlayerHelper.startOrStopAnim();
    }
}
