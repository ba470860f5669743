/*
 * Opens ArticleDetailActivity for a chosen article, passing its ID through
 * ArticleDetailActivity.setBundle.
 */
package com.tw.evmeza.ui.learning;

import com.brabelor.library.model.learning.LearningPopularInfo;
import com.brabelor.library.ui.found.BaseSearchArticlesActivity;

/**
 * 搜索页
 */
public class SearchArticlesActivity extends BaseSearchArticlesActivity {

    @Override
    protected void showArticleDetail(LearningPopularInfo popularInfo) {
        launchActivity(ArticleDetailActivity.class,ArticleDetailActivity.setBundle(popularInfo.getID()));
    }
}
