/*
 * Shows a pull-to-refresh list of popular columns, where each row presents three articles of a
 * column and a link to the whole column. Subclasses supply the title icons and decide how search,
 * article detail and a column's list are opened. requestListData fetches the popular index and
 * either feeds its list to the base list machinery or shows the empty view. The subscription
 * screen is launched with request code 2, and onActivityResult reloads from the first page when
 * that screen reports Update_Success.
 */
package com.brabelor.library.ui.found.popular;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.ColumnSubscribeType;
import com.brabelor.library.model.learning.ColumnSubscribeInfo;
import com.brabelor.library.model.learning.LearningPopularInfo;
import com.brabelor.library.model.learning.PopularColumn;
import com.brabelor.library.model.learning.PopularIndexResult;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * Abstract base: the list logic lives here, while navigation and icon choices are left to the five
 * abstract methods.
 */
public abstract class BaseLearningPopularActivity extends BaseListRefreshActivity<PopularColumn, ListView> {

    @BindView(R.id.layout_listview)
    PullToRefreshListView layoutListview;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView layout_null_data_view;
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pull_listview;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_found_learning_normal));
        mNormalTitleView.setRightImage(getSubscribeIcon());
        // Only the first title image opens search; the subscription screen is reached through the
        // second image or the empty-view button.
        mNormalTitleView.setRightImageClick(v -> showSearchArticle());
        mNormalTitleView.setRightImage2(getSearchIcon());
        // Request code 2 is the value onActivityResult checks before reloading.
        mNormalTitleView.setRightImageClick2(v ->launchActivity(ArticleSubscribeActivity.class,
                2, ArticleSubscribeActivity.setBundle(ColumnSubscribeType.Popular)));
        // The empty view's button opens the same subscription screen with the same request code,
        // so returning from either path triggers the same reload.
        layout_null_data_view.setNullDataButton(getString(R.string.str_add_subscribe), v -> launchActivity(ArticleSubscribeActivity.class,
                2, ArticleSubscribeActivity.setBundle(ColumnSubscribeType.Popular)));
        // Stays hidden until a response arrives without a popular list.
        layout_null_data_view.hideNullDataView();
    }

    protected abstract int getSubscribeIcon();

    protected abstract int getSearchIcon();

    protected abstract void showSearchArticle();

    protected abstract void showArticleDetail(LearningPopularInfo info);

    protected abstract void showPopularList(ColumnSubscribeInfo info);

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        setPullRefreshView(layoutListview, layout_null_data_view);
        // PULL_FROM_START allows refresh only by pulling down from the top.
        initListView(20, R.color.transparent, 20, PullToRefreshBase.Mode.PULL_FROM_START);
        // 20dp is converted to pixels and used for both side paddings of the list.
        int margin = ScreenUtils.dip2px(this, 20);
        setListViewPadding(margin, margin);
        mAdapter = new QuickAdapter<PopularColumn>(this, R.layout.item_learning_popular) {
            @Override
            protected void convert(BaseAdapterHelper helper, PopularColumn item) {
                // Each column must carry at least three articles, because get(0), get(1) and
                // get(2) are read unconditionally.
                LearningPopularInfo articleInfo1 = item.getArticleList().get(0);
                helper.setImageUrl(R.id.item_img_1, articleInfo1.getFaceImage());
                helper.setText(R.id.item_tv_title_1, articleInfo1.getTitle());
                // For the first article only the image is clickable, while the second and third
                // use their whole item views.
                helper.setOnClickListener(R.id.item_img_1, v -> showArticleDetail(articleInfo1));
                LearningPopularInfo articleInfo2 = item.getArticleList().get(1);
                helper.setText(R.id.item_tv_title_2, articleInfo2.getTitle());
                helper.setImageUrl(R.id.item_img_2, articleInfo2.getFaceImage());
                helper.setOnClickListener(R.id.item_article_2, v -> showArticleDetail(articleInfo2));
                LearningPopularInfo articleInfo3 = item.getArticleList().get(2);
                helper.setText(R.id.item_tv_title_3, articleInfo3.getTitle());
                helper.setImageUrl(R.id.item_img_3, articleInfo3.getFaceImage());
                helper.setOnClickListener(R.id.item_article_3, v -> showArticleDetail(articleInfo3));
                helper.setText(R.id.item_tv_more_title, item.getColumnName());
                helper.setOnClickListener(R.id.item_more, v -> {
                    // Packs the column id and name so a subclass can open the full column list.
                    ColumnSubscribeInfo info = new ColumnSubscribeInfo(item.getColumnID(),item.getColumnName());
                    showPopularList(info);
                });
            }
        };
        setListViewAdapter(mAdapter);
    }

    @Override
    public void requestListData() {
        ProgressSubscriber<PopularIndexResult> subscriber = new ProgressSubscriber<>(result -> {

            // A null list means nothing to show; hasSubscribe picks the message, with the
            // add-subscription button shown only when nothing is subscribed.
            if (result.getPopularList() == null) {
                if (result.isHasSubscribe()) {
                    layout_null_data_view.setNullDataTitle(getString(R.string.str_subscribe_no_articles_popular));
                    layout_null_data_view.hideNullDataButton();
                } else {
                    layout_null_data_view.setNullDataTitle(getString(R.string.str_subscribe_no_articles));
                    layout_null_data_view.showNullDataButton();
                }
                layout_null_data_view.showNullDataView();
                return;
            }
            // Hides any empty view left over from an earlier response before rows are loaded.
            layout_null_data_view.hideNullDataView();
            loadDataList(result.getPopularList());
        }, getErrorListener(), null);
        // Errors go to the base class error listener passed to the subscriber.
        ServiceFactory.getInstance().getRxFoundHttp().getIndexPopular(subscriber);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request code 2 with Update_Success; any other result leaves the list
        // unchanged.
        if (requestCode == 2 && resultCode == ParamConfig.Update_Success) {
            loadFirstData();
        }
    }
}
