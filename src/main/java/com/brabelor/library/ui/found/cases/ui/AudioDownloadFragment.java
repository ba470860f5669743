/*
 * Shows the finished audio downloads as three tabs, one per source type (Normal, Sleep and Case),
 * each backed by its own AudioDownloadListFragment. The list fragments and their titles are built
 * in process and handed to a pager adapter. The tab strip is then linked to the pager, so tabs are
 * the only way to switch pages.
 */
package com.brabelor.library.ui.found.cases.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.ag.controls.viewpager.AGFragmentPagerAdapter;
import com.ag.controls.viewpager.CustomViewPager;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.AudioDBHelper;
import com.brabelor.library.ui.common.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 音频下载完成列表
 */
public class AudioDownloadFragment extends BaseFragment {
    @BindView(R.id.tabs)
    TabLayout mTabs;
    @BindView(R.id.pager)
    CustomViewPager mPager;
    private AGFragmentPagerAdapter mAdapter;

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_audio_download;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Fragment order must match the title order below, since the adapter pairs a fragment with
        // a title by index.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(AudioDownloadListFragment.newInstance(AudioDBHelper.AudioSourceType.Normal));
        fragmentList.add(AudioDownloadListFragment.newInstance(AudioDBHelper.AudioSourceType.Sleep));
        fragmentList.add(AudioDownloadListFragment.newInstance(AudioDBHelper.AudioSourceType.Case));
        List<String> pageTitleList = new ArrayList<>();
        pageTitleList.add(getString(R.string.str_popuplar_learning_title));
        pageTitleList.add("助眠");
        pageTitleList.add("病例");
        // The child fragment manager is used because these pages are nested inside this fragment.
        mAdapter = new AGFragmentPagerAdapter(getChildFragmentManager(), fragmentList, pageTitleList);
        mPager.setPagingEnabled(false);
        // With a limit equal to the page count (3), every tab stays alive instead of being rebuilt
        // when the user switches tabs.
        mPager.setOffscreenPageLimit(fragmentList.size());
        mPager.setAdapter(mAdapter);
        // The tab labels come from the adapter's page titles.
        mTabs.setupWithViewPager(mPager);
    }
}
