/*
 * Abstract activity that shows favorited articles as tabs, one page per column. It first requests
 * child columns for id 0 and always puts a "全部" column with id 0 at the front. It then builds one
 * ArticleFavoriteListFragment per column into a ViewPager linked to a TabLayout. Subclasses supply
 * showArticleDetail, which the fragments call on a row tap. A Collect_Change_Success result
 * reloads the visible page.
 */
package com.brabelor.library.ui.found.popular;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ag.controls.viewpager.AGFragmentPagerAdapter;
import com.ag.controls.viewpager.CustomViewPager;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.learning.ArticleFavoriteInfo;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.model.learning.ColumnSubscribeInfo;
import com.brabelor.library.ui.common.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * Description : 收藏夹
 */
public abstract class BaseFavoriteListActivity extends BaseActivity {
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_article_list;
    }

    @BindView(R.id.tabs)
    TabLayout tabs;

    @BindView(R.id.pager)
    CustomViewPager pager;

    @BindView(R.id.layout_tab_view)
    RelativeLayout layout_tab_view;

    /**
     * Null until the column request returns; clickRight checks it before using it.
     */
    private List<String> titleArray;

    /**
     * Assigned in setTabPager once columns arrive; onActivityResult reads pages from it.
     */
    private AGFragmentPagerAdapter mAdapter;

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_collect_box));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        getColumnData();
    }

    /**
     * Wraps the given ColumnSubscribeInfo as a parcelable under "Key_Object".
     */
    public static Bundle setBundle(ColumnSubscribeInfo subscribeType) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object",subscribeType);
        return bundle;
    }

    /**
     * 查看文章详细
     */
    public abstract void showArticleDetail(ArticleFavoriteInfo detail);


    @OnClick(R.id.layout_img_right)
    void clickRight() {
        // Advances one tab without wrapping past the last; titleArray is null until the column
        // request returns, so a tap before then does nothing.
        if (titleArray!=null && pager.getCurrentItem()<titleArray.size()-1) {
            pager.setCurrentItem(pager.getCurrentItem()+1, true);
        }
    }

    private void getColumnData(){
        // Requests the child columns for id 0, without the wrapper's progress-owner argument used
        // elsewhere in this package.
        ServiceFactory.getInstance().getRxFoundHttp().getChildColumn(0L, new ProgressSubscriber<>(list -> {
            List<ColumnChildInfo> columnList=new ArrayList<>();
            // The synthetic "全部" entry is added before the server list, so it is always tab 0;
            // with 3 columns returned, the pager holds 4 pages.
            ColumnChildInfo extraColumn=new ColumnChildInfo();
            extraColumn.setColumnID(0L);
            extraColumn.setColumnName("全部");
            columnList.add(extraColumn);
            // With a null or empty list, the tab strip is hidden and only the "全部" page is shown.
            if (list==null||list.size()==0){
                layout_tab_view.setVisibility(View.GONE);
            }else {
                columnList.addAll(list);
                layout_tab_view.setVisibility(View.VISIBLE);
            }
            setTabPager(columnList);
        }));
    }

    private void setTabPager(List<ColumnChildInfo> childColumn) {
        titleArray=new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (ColumnChildInfo columnInfo:childColumn){
            titleArray.add(columnInfo.getColumnName());
            // Each page gets its column's id; the "全部" page gets 0.
            fragments.add(ArticleFavoriteListFragment.getInstance(columnInfo.getColumnID()));
        }
        mAdapter = new AGFragmentPagerAdapter(getSupportFragmentManager(), fragments,titleArray);
        pager.setPagingEnabled(true);
        // Setting the limit to the page count keeps every page's fragment alive, so switching tabs
        // does not rebuild lists; with 4 pages the limit is 4.
        pager.setOffscreenPageLimit(fragments.size());
        pager.setAdapter(mAdapter);
        // Called after setAdapter, so the tabs take their titles from titleArray through the
        // adapter.
        tabs.setupWithViewPager(pager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the visible page reloads; the cast holds because setTabPager fills the adapter with
        // ArticleFavoriteListFragment pages only.
        if (resultCode== ParamConfig.Collect_Change_Success){
            ((ArticleFavoriteListFragment)mAdapter.getItem(pager.getCurrentItem())).refreshListView();
        }
    }
}
