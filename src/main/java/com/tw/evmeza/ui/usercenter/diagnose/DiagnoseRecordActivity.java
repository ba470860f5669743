/*
 * Supplies a diagnosis record screen with four order-list tabs, a search entry and a right title
 * icon, by filling in hooks of its base activity. The fragment list and the title list are
 * parallel. Index 0 pairs an empty filter with the localized "all" title, and indexes 1 to 3 use
 * the same status text (to be completed, completed, refunded) as both filter and title.
 */
package com.tw.evmeza.ui.usercenter.diagnose;

import android.support.v4.app.Fragment;

import com.tw.evmeza.R;
import com.brabelor.library.ui.usercenter.orders.BaseDiagnoseRecordActivity;

import java.util.ArrayList;
import java.util.List;

public class DiagnoseRecordActivity extends BaseDiagnoseRecordActivity {

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setRightImage(R.mipmap.navigationbar_more2);
    }

    @Override
    public void launchSearchDialogActivity() {
        launchActivity(SearchDiagnoseActivity.class);
    }

    /**
     * Reordering or adding a tab here needs the same change in getFragmentTitles, or labels stop
     * matching their lists.
     */
    @Override
    public List<Fragment> getFragmentList() {
        List<Fragment> views = new ArrayList<>();
        views.add(DiagnoseRecordFragment.newInstance(""));
        views.add(DiagnoseRecordFragment.newInstance("待完成"));
        views.add(DiagnoseRecordFragment.newInstance("已完成"));
        views.add(DiagnoseRecordFragment.newInstance("已退款"));
        return views;
    }

    @Override
    public List<String> getFragmentTitles() {
        List<String> fragmentTitles = new ArrayList<>();
        fragmentTitles.add(getString(R.string.str_all));
        fragmentTitles.add("待完成");
        fragmentTitles.add("已完成");
        fragmentTitles.add("已退款");
        return fragmentTitles;
    }
}
