/*
 * Shows the discovery tab: a title bar with its left image hidden, the login logo inside a polygon
 * image, and six tappable entries that each open a learning-related screen or start a scan. Setup
 * is split across the base fragment's hooks: initPageLayoutId picks the layout, initPageView
 * configures the title, and process sets the head image. The status bar style is applied when the
 * layout is chosen and again each time the fragment is shown after being hidden.
 */
package com.tw.evmeza.ui.index.found;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ag.controls.normalview.NormalTitleView;
import com.ag.controls.polygon_imageview.PolygonImageView;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.learning.FavoriteListActivity;
import com.tw.evmeza.ui.learning.LearningPopularActivity;
import com.tw.evmeza.ui.learning.pager.MyPagerActivity;
import com.tw.evmeza.ui.learning.secretary.LearningSecretaryActivity;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.ui.common.BaseFragment;
import com.brabelor.library.ui.found.newshare.NewLearningShareActivity;

public class FoundFragment extends BaseFragment {

    @BindView(R.id.layout_title_view)
    NormalTitleView layout_title_view;
    @BindView(R.id.layout_img_head_new)
    PolygonImageView layout_img_head_new;

    @Override
    protected int initPageLayoutId() {
        // Applied before the layout id is returned, so the style is in place for the first
        // display.
        setStatusBar();
        return R.layout.fragment_found;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        layout_title_view.hideLeftImage();
        layout_title_view.setTitleName(getString(R.string.str_found));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initFound();
    }

    private void initFound() {
        // The head image is always the fixed login logo; nothing is loaded from the user's data.
        layout_img_head_new.setImageResource(R.mipmap.login_logo);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only on becoming visible, since another tab (the mine tab sets a translucent bar) may
        // have changed the style while this one was hidden.
        if (!hidden)
            setStatusBar();
    }

    /**
     * The click methods below are wired by FoundFragment_ViewBinding through debouncing listeners,
     * so a quick double tap opens the screen once.
     */
    @OnClick(R.id.layout_learning_share)
    void learnShare() {
        launchActivity(NewLearningShareActivity.class);
    }

    @OnClick(R.id.layout_learn_normal)
    void learnNormal() {
        launchActivity(LearningPopularActivity.class);
    }

    @OnClick(R.id.layout_learn_self)
    void learnSelf() {
        launchActivity(LearningSecretaryActivity.class);
    }

    @OnClick(R.id.layout_learn_pager)
    void myPagers() {
        launchActivity(MyPagerActivity.class);
    }

    @OnClick(R.id.layout_found_collect)
    void collectBox() {
        launchActivity(FavoriteListActivity.class);
    }

    @OnClick(R.id.layout_found_scan)
    void foundScan() {
        ViewController.scan(this);
    }
}
