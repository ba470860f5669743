/*
 * Shows the collections screen: a titled page whose ViewPager holds three list fragments, for
 * cases, experts and audio, linked to a TabLayout that takes its labels from the pager adapter.
 */
package com.tw.evmeza.ui.cases.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.ag.controls.viewpager.AGFragmentPagerAdapter;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.cases.fragment.CaseDemoFragment;
import com.tw.evmeza.ui.cases.fragment.CaseMavinFragment;
import com.brabelor.library.model.cases.CaseRequestParams;
import com.brabelor.library.model.enums.CasesState;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.found.cases.fragment.CaseAudioFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>收藏夹</p>
 * Three pages: the collected cases, experts and audio. An item no longer collected after its
 * detail screen (or the player) is dropped from the page by the list itself.
 */
public class CaseCollectionsActivity extends BaseActivity {

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_case_states;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName("收藏夹");
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Filter for the case list: reported cases in any subscription state, only those in the
        // collection, with their own empty-list message.
        CaseRequestParams params = new CaseRequestParams();
        params.setState(CasesState.Reported.getType());
        params.setSubscribe(SubscribeType.All.getType());
        params.setCollection(SubscribeType.Subscribed.getType());
        params.setNullTooltip("暂无收藏病例");

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CaseDemoFragment.newInstance(params));
        // The expert page gets the same pair of filters: all subscription states, collected items
        // only.
        fragments.add(CaseMavinFragment.newInstance(SubscribeType.All, SubscribeType.Subscribed));
        fragments.add(CaseAudioFragment.newInstance(true, ""));
        // One title per page, in the same order as the fragments.
        List<String> titles = new ArrayList<>();
        titles.add("病例");
        titles.add("专家");
        titles.add("音频");

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        TabLayout tabs = (TabLayout) findViewById(R.id.tabs);
        pager.setAdapter(new AGFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // A limit equal to the page count keeps every page alive while switching tabs, so no page
        // is rebuilt.
        pager.setOffscreenPageLimit(fragments.size());
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps the selected
        // tab and page in step.
        tabs.setupWithViewPager(pager);
    }
}
