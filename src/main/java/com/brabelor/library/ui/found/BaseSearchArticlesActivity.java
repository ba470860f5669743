/*
 * Configures the shared search screen for articles. It sets the hint text, the empty-result image
 * and the empty-result message. It registers an article row view whose click is forwarded to the
 * subclass's showArticleDetail. A keyword search goes through getPopularList, and its results are
 * added to the adapter under the Key_Article type. The empty-data view is shown instead when the
 * response is null, its data list is null, or that list has no items.
 */
package com.brabelor.library.ui.found;

import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.adapter.SearchAdapterCommons;
import com.brabelor.library.adapter.SearchAdapterHolders;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.learning.LearningPopularInfo;
import com.brabelor.library.ui.index.SearchActivity;

/**
 * ================================================
 * 描    述：搜索文章
 *
 */
public abstract class BaseSearchArticlesActivity extends SearchActivity {
    @Override
    public void initSearchView()
    {
        initSearchParams("文章标题/内容/作者",R.mipmap.null_data,"搜索不到相关文章");
    }

    @Override
    public void initSearchAdapter()
    {
        // The row view gets the adapter's highlight colour and current keyword, and each tapped
        // LearningPopularInfo goes straight to showArticleDetail.
        searchAdapter.setViewHolderAdapter(SearchAdapterHolders.SearchAdapterType.Key_Article,
                SearchAdapterCommons.getAdapterViewByArticle(this,iAutoView,searchAdapter.colorId,searchAdapter.mKeyword),
                learningPopularInfo -> {
            showArticleDetail(learningPopularInfo);
        });
    }

    protected abstract void showArticleDetail(LearningPopularInfo learningPopularInfo);

    @Override
    public void getSearchServer(String keyword)
    {
        // A new DataPager is built on every call, so each search request starts from that pager's
        // default state.
        ServiceFactory.getInstance().getRxFoundHttp().getPopularList(new DataPager(), 0L, keyword,
                new ProgressSubscriber<CommonPager<LearningPopularInfo>>(learningPopularInfoCommonPager -> {
                    if(learningPopularInfoCommonPager != null && learningPopularInfoCommonPager.getData() != null && learningPopularInfoCommonPager.getData().size() != 0){
                        // The empty view is hidden only when at least one article came back;
                        // otherwise no rows are added.
                        layout_null_data_view.hideNullDataView();
                        searchAdapter.addData(SearchAdapterHolders.SearchAdapterType.Key_Article,learningPopularInfoCommonPager.getData());
                        // notifyDataSetChanged runs after addData so that the list redraws with
                        // the newly added rows.
                        searchAdapter.notifyDataSetChanged();
                    } else {
                        layout_null_data_view.showNullDataView();
                    }
                },this)
        );
    }
}
