/*
 * When a favourite is chosen, opens ArticleDetailActivity with the article ID that the favourite
 * record carries.
 */
package com.tw.evmeza.ui.learning;

import com.brabelor.library.model.learning.ArticleFavoriteInfo;
import com.brabelor.library.ui.found.popular.BaseFavoriteListActivity;

/**
 * 收藏列表
 */
public class FavoriteListActivity extends BaseFavoriteListActivity {

    @Override
    public void showArticleDetail(ArticleFavoriteInfo favoriteInfo) {
        launchActivity(ArticleDetailActivity.class, ArticleDetailActivity.setBundle(favoriteInfo.getArticleID()));
    }
}
