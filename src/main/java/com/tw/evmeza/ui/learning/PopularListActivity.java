/*
 * Opens ArticleDetailActivity for the article chosen in this list, passing its ID through
 * ArticleDetailActivity.setBundle.
 */
package com.tw.evmeza.ui.learning;

import com.brabelor.library.model.learning.LearningPopularInfo;
import com.brabelor.library.ui.found.popular.BasePopularListActivity;

/**
 * 科普列表
 */
public class PopularListActivity extends BasePopularListActivity {

    @Override
    public void showArticleDetail(LearningPopularInfo popularInfo) {
        launchActivity(ArticleDetailActivity.class, ArticleDetailActivity.setBundle(popularInfo.getID()));
    }
}
