/*
 * Shows one subscribed column as tabbed pages of articles. process reads a ColumnSubscribeInfo
 * from the intent and closes the screen if it is absent. Otherwise it sets the title and requests
 * the column's child columns. The response builds a pager whose first page is an all-articles
 * entry with id 0, followed by one ArticlePopularListFragment per child column. Callers build the
 * intent extras with setBundle, and subclasses decide how an article's detail is shown.
 */
package com.brabelor.library.ui.found.popular;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ag.common.helper.BundleHelper;
import com.ag.controls.viewpager.AGFragmentPagerAdapter;
import com.ag.controls.viewpager.CustomViewPager;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.model.learning.ColumnSubscribeInfo;
import com.brabelor.library.model.learning.LearningPopularInfo;
import com.brabelor.library.ui.common.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePopularListActivity extends BaseActivity {
    @BindView(R.id.layout_tab_view)
    RelativeLayout layout_tab_view;

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.pager)
    CustomViewPager pager;
    /**
     * Set in process; the column id used by getColumnData comes from here.
     */
    private ColumnSubscribeInfo mSubscribeInfo;
    private List<String> titleArray;
    private AGFragmentPagerAdapter mAdapter;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_article_list;
    }

    @Override
    protected void initPageView() {

        super.initPageView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The key must match the one written by setBundle.
        mSubscribeInfo = (ColumnSubscribeInfo) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mSubscribeInfo == null) {
            // Without the column info there is no id to request, so the screen closes.
            finishActivity();
            return;
        }
        mNormalTitleView.setTitleName(mSubscribeInfo.getColumnName());
        getColumnData();
    }

    /**
     * Stores the column under the key process reads back.
     */
    public static Bundle setBundle(ColumnSubscribeInfo object) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", object);
        return bundle;
    }

    @OnClick(R.id.layout_img_right)
    void clickRight() {
        // Moves one tab forward and stops at the last tab. titleArray is only set once the child
        // column response arrives, so a tap before then does nothing.
        if (titleArray != null && pager.getCurrentItem() < titleArray.size() - 1) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        }
    }

    /**
     * 获取栏目数据
     */
    private void getColumnData() {
        ProgressSubscriber<List<ColumnChildInfo>> subscriber = new ProgressSubscriber<>(result -> {
            List<ColumnChildInfo> newList = new ArrayList<>();
            // The leading entry with id 0 is always added, so the pager has at least one page even
            // for an empty response.
            newList.add(new ColumnChildInfo(0L, "全部"));
            // A null or empty response hides the tab strip, leaving only the single leading page.
            if (result == null || result.size() == 0) {
                layout_tab_view.setVisibility(View.GONE);
            } else {
                newList.addAll(result);
                layout_tab_view.setVisibility(View.VISIBLE);
            }
            setTabPager(newList);
        });
        ServiceFactory.getInstance().getRxFoundHttp().getChildColumn(mSubscribeInfo.getColumnID(), subscriber);
    }

    /**
     * 设置tab
     */
    private void setTabPager(List<ColumnChildInfo> newList) {
        // Assigning titleArray here is also what makes clickRight start working.
        titleArray = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (ColumnChildInfo item : newList) {
            titleArray.add(item.getColumnName());
            fragments.add(ArticlePopularListFragment.getInstance(item.getColumnID()));
        }
        mAdapter = new AGFragmentPagerAdapter(getSupportFragmentManager(), fragments, titleArray);
        pager.setPagingEnabled(true);
        // The offscreen limit equals the page count, so every fragment stays alive instead of
        // being recreated while swiping.
        pager.setOffscreenPageLimit(fragments.size());
        pager.setAdapter(mAdapter);
        // Tab labels come from titleArray through the adapter.
        tabs.setupWithViewPager(pager);
    }

    public abstract void showArticleDetail(LearningPopularInfo info);
}
