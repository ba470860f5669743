/*
 * Fills in this screen's navigation hooks. A chosen article opens ArticleDetailActivity by its ID,
 * a subscribed column opens PopularListActivity with that column, and search opens
 * SearchArticlesActivity.
 */
package com.tw.evmeza.ui.learning;

import com.tw.evmeza.R;
import com.brabelor.library.model.learning.ColumnSubscribeInfo;
import com.brabelor.library.model.learning.LearningPopularInfo;
import com.brabelor.library.ui.found.popular.BaseLearningPopularActivity;

/**
 * 学习天地
 */
public class LearningPopularActivity extends BaseLearningPopularActivity {

    @Override
    protected void showArticleDetail(LearningPopularInfo popularInfo) {
        launchActivity(ArticleDetailActivity.class,ArticleDetailActivity.setBundle(popularInfo.getID()));
    }

    @Override
    protected void showPopularList(ColumnSubscribeInfo subscribeInfo) {
        launchActivity(PopularListActivity.class,PopularListActivity.setBundle(subscribeInfo));
    }

    @Override
    protected void showSearchArticle() {
        launchActivity(SearchArticlesActivity.class);
    }

    /**
     * Both icon hooks return mipmap resource IDs from the navigation-bar image set.
     */
    @Override
    protected int getSubscribeIcon() {
        return R.mipmap.navigationbar_search;
    }

    @Override
    protected int getSearchIcon() {
        return R.mipmap.navigationbar_share;
    }

}
