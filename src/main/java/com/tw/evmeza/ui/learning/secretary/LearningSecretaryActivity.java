/*
 * Lists secretary articles (LearningSecretaryInfo) with pull-to-refresh and paging from the base
 * list activity. Two buttons, one in the title bar and one in the empty view, open
 * ArticleSubscribeActivity with request code 2. A successful result for that code reloads from the
 * first page. Each response also decides whether the empty view prompts the user to subscribe,
 * based on whether a subscription exists.
 */
package com.tw.evmeza.ui.learning.secretary;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.ColumnSubscribeType;
import com.brabelor.library.model.learning.LearningSecretaryInfo;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.ui.found.popular.ArticleSubscribeActivity;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * Desc:学习---秘书
 */
public class LearningSecretaryActivity extends BaseListRefreshActivity<LearningSecretaryInfo,ListView>{

    @BindView(R.id.layout_empty_tooltip)
    RelativeLayout layout_empty_tooltip;
    @BindView(R.id.layout_no_data)
    NormalNullDataView layout_no_data;
    @BindView(R.id.layout_listview)
    PullToRefreshListView layout_listview;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_learning_secretary;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        //右边加按钮
        mNormalTitleView.setRightImageClick(view -> {
            // Request code 2 ties this launch to the check in onActivityResult.
            launchActivity(ArticleSubscribeActivity.class,2,ArticleSubscribeActivity.setBundle(ColumnSubscribeType.Secret));
        });
        //null-data 加按钮
        layout_no_data.setNullDataButton(getString(R.string.str_add_subscribe), view -> launchActivity(ArticleSubscribeActivity.class,2,ArticleSubscribeActivity.setBundle(ColumnSubscribeType.Secret)));
    }



    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The list and empty view are registered before initListView and before any load.
        setPullRefreshView(layout_listview,layout_no_data);
        initListView(20,20);
        //设置padding
        int paddingSpace=ScreenUtils.dip2px(this,20);
        setListViewPadding(paddingSpace,paddingSpace);

        // Each row shows the title, validity date, cover, introduction and column name.
        mAdapter=new QuickAdapter<LearningSecretaryInfo>(this,R.layout.item_learning_secretary) {
            @Override
            protected void convert(BaseAdapterHelper helper, LearningSecretaryInfo item) {
                helper.setText(R.id.item_tv_title,item.getTitle());
                // The date is inserted after a fixed label prefix.
                helper.setText(R.id.item_tv_over_time,String.format("有效时间：%s",item.getSecretaryAvailableDate()));
                helper.setImageUrl(R.id.item_img,item.getFaceImage());
                helper.setText(R.id.item_tv_content,item.getIntroduction());
                helper.setText(R.id.item_tv_type,item.getColumnName());
            }
        };
        setListViewAdapter(mAdapter,(parent, view, position, id) -> launchActivity(SecretaryArticleDetailActivity.class,SecretaryArticleDetailActivity.setBundle(mAdapter.getItem(position).getID())));

    }

    @Override
    public void requestListData() {
        ServiceFactory.getInstance().getRxFoundHttp().secretaryPager(getDataPager(), new ProgressSubscriber<>(secretaryPagerPager -> {
            // A null response counts as no subscription, so the empty view gets the subscribe
            // prompt and its button.
            if(secretaryPagerPager==null||!secretaryPagerPager.isHasSubscribe()){
                layout_no_data.setNullDataTitle(getString(R.string.str_subscribe_no_articles));
                layout_no_data.showNullDataButton();
            }else{
                // With a subscription, the empty view only states there are no articles and hides
                // its button, leaving the title-bar button as the way to subscriptions.
                layout_no_data.setNullDataTitle(getString(R.string.str_subscribe_no_articles_secretary));
                layout_no_data.hideNullDataButton();
            }
            // The empty-view text is set before loading. If the list comes back empty, the message
            // shown already matches the subscription state.
            loadDataList(secretaryPagerPager==null?null:secretaryPagerPager.getData());
        },this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold; any other result is ignored.
        if(requestCode==2&&resultCode==ParamConfig.Update_Success){
            loadFirstData();
        }
    }
}
