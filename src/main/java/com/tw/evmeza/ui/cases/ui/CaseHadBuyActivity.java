/*
 * Builds a two-tab pager of what the user has paid for. The first page lists published cases
 * filtered to those with subscribed status; the second lists experts with subscribed status. The
 * fragment and title lists are passed together to the adapter, so their order must match, and the
 * tabs are tied to the pager.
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

import java.util.ArrayList;
import java.util.List;

/**
 * <p>已购</p>
 * Two pages: the cases bought and the experts subscribed to.
 */
public class CaseHadBuyActivity extends BaseActivity {

    @Override
    protected int initPageLayoutID() {
        // Shares the tabbed layout with the drafts screen; it must contain the pager and tabs ids
        // looked up below.
        return R.layout.activity_case_states;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName("已购");
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        CaseRequestParams params = new CaseRequestParams();
        // Only published (Reported) cases, narrowed to subscribed ones; collection is not
        // filtered.
        params.setState(CasesState.Reported.getType());
        params.setSubscribe(SubscribeType.Subscribed.getType());
        params.setCollection(SubscribeType.All.getType());
        params.setNullTooltip("暂无已购病例");

        // Index 0 is the cases page and index 1 the experts page, matching the titles "病例" and
        // "专家".
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CaseDemoFragment.newInstance(params));
        fragments.add(CaseMavinFragment.newInstance(SubscribeType.Subscribed, SubscribeType.All));
        List<String> titles = new ArrayList<>();
        titles.add("病例");
        titles.add("专家");

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        TabLayout tabs = (TabLayout) findViewById(R.id.tabs);
        pager.setAdapter(new AGFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // With two pages, a limit of 2 keeps both alive, so switching tabs does not rebuild them.
        pager.setOffscreenPageLimit(fragments.size());
        // The tabs follow the adapter's pages, so selecting a tab moves the pager and the other
        // way round.
        tabs.setupWithViewPager(pager);
    }
}
