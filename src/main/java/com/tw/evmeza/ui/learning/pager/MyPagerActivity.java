/*
 * Shows the user's papers in three swipeable tabs, each a PagerListFragment built with a different
 * ExtendPopularType. The title bar opens the article editor and a dropdown that sets mSourceType,
 * a public filter string the fragments read from their host each time they request data. After a
 * filter pick or a successful result, the activity reloads tabs through refreshFragment, which
 * touches only fragments that are added and have finished their first-visible setup.
 */
package com.tw.evmeza.ui.learning.pager;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.ag.controls.popupview.ActionItem;
import com.ag.controls.popupview.TitlePopup;
import com.ag.controls.viewpager.AGFragmentPagerAdapter;
import com.ag.controls.viewpager.CustomViewPager;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.learning.ArticleEditActivity;
import com.brabelor.library.model.enums.ExtendPopularType;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.PopupHelper;

import java.util.ArrayList;
import java.util.List;
import com.brabelor.library.utils.config.ParamConfig;

public class MyPagerActivity extends BaseActivity{

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.pager)
    CustomViewPager pager;

    private AGFragmentPagerAdapter mAdapter;
    /**
     * Source-type filter shared with every tab. It starts empty, and the dropdown sets it to empty
     * or to one of two fixed strings.
     */
    public String mSourceType="";
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_my_pager;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_found_my_papers));
        // The right title text opens the article editor without a request code.
        mNormalTitleView.setRightText(getString(R.string.str_pager_edit), view -> launchActivity(ArticleEditActivity.class));

        //放置中间的下拉显示
        mNormalTitleView.showImageDot();
        // The dot image in the title bar opens the source-type dropdown.
        mNormalTitleView.setImageDotClick(view -> showPopup());
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Fragments and titles are parallel lists. Index 0, 1 and 2 of each must match, since the
        // adapter pairs them by position and refreshOtherFragment walks the same indices.
        List<Fragment> fragmentList=new ArrayList<>();
        fragmentList.add(PagerListFragment.getInstance(ExtendPopularType.All));
        fragmentList.add(PagerListFragment.getInstance(ExtendPopularType.HadExtend));
        fragmentList.add(PagerListFragment.getInstance(ExtendPopularType.NotExtend));

        List<String> titleList=new ArrayList<>();
        titleList.add(getString(R.string.str_all));
        titleList.add(getString(R.string.str_had_popular));
        titleList.add(getString(R.string.str_un_popular));

        mAdapter=new AGFragmentPagerAdapter(getSupportFragmentManager(),fragmentList,titleList);
        pager.setPagingEnabled(true);
        // With three pages the limit is 3, so every tab stays retained once created and keeps its
        // loaded list and first-load flag while the user swipes.
        pager.setOffscreenPageLimit(fragmentList.size());
        pager.setAdapter(mAdapter);
        // Tabs take their labels from the adapter's title list.
        tabs.setupWithViewPager(pager);

    }

    private void showPopup(){
        PopupHelper.getInstance().getPagerPopupView(this, mNormalTitleView.getImageDotView(), new TitlePopup.OnPopupItemListener() {
            @Override
            public void onItemClick(ActionItem item, int position) {
                // Positions beyond 2 leave the filter unchanged but still trigger the reloads
                // below.
                switch (position){
                    case 0:
                        mSourceType="";
                        break;
                    case 1:
                        mSourceType="个人";
                        break;
                    case 2:
                        mSourceType="秘书";
                        break;
                    default:
                        break;
                }
                // The visible tab reloads first, then the other loaded tabs reload under the
                // new filter.
                refreshFragment(pager.getCurrentItem());
                refreshOtherFragment();
            }
        });
    }


    /**
     * Reloads one tab. Tabs not yet shown are skipped; they read the current mSourceType when
     * their first request runs, so they already get the new filter.
     */
    private void refreshFragment(int position){
        ////控制数据刷新
        Fragment f = mAdapter.getItem(position);
        if(f.isAdded()&&f instanceof PagerListFragment){
            PagerListFragment fragment=(PagerListFragment)f;
            // mPagerFirstLoad is set in onPageFirstVisible, where the list and adapter are set up,
            // so a tab is reloaded only after that setup.
            if(fragment.mPagerFirstLoad)
                fragment.refreshView();
        }
    }

    //刷新剩余的两个Fragment
    public void refreshOtherFragment(){
        // Called after a filter change and from a fragment's own result handler. For example, with
        // current item 1, tabs 0 and 2 reload.
        for (int i=0;i<mAdapter.getCount();i++){
            if(i!=pager.getCurrentItem()){
                refreshFragment(i);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts, and only the visible tab reloads.
        if(resultCode==ParamConfig.Update_Success)
            refreshFragment(pager.getCurrentItem());
    }
}
