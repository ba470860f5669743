/*
 * Builds QuickAdapter instances for two kinds of search results, users and articles, and binds
 * each to its own row layout. Each factory returns an anonymous adapter whose convert fills one
 * row from one item. The row's text goes through KeywordUtil.matcherSearchTitle together with
 * colorId and keyword, and the optional auto-view callback is attached before the adapter is
 * returned.
 */
package com.brabelor.library.adapter;

import android.content.Context;

import com.ag.common.pattern.KeywordUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.polygon_imageview.PolygonImageView;
import com.brabelor.library.R;
import com.brabelor.library.model.im_friend.UserMember;
import com.brabelor.library.model.learning.LearningPopularInfo;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;

/**
 * 描    述：搜索适配器
 */


public class SearchAdapterCommons {
    /**
     * colorId and keyword are captured by the anonymous adapter, so every row it binds later uses
     * the values given at this call; autoView may be null.
     */
    public static QuickAdapter<UserMember> getAdapterViewByUser(Context context, final QuickAdapter.IAutoView autoView, final int colorId, final String keyword) {
        QuickAdapter<UserMember> mAdapter = new QuickAdapter<UserMember>(context, R.layout.item_search_user) {
            @Override
            protected void convert(BaseAdapterHelper helper, UserMember item) {
                PolygonImageView item_img = helper.getView(R.id.item_img);
                ImageHelper.setHeadImage(item.getHeadPortrait(), item_img);
                helper.setText(R.id.item_tv_nickname, KeywordUtil.matcherSearchTitle(colorId, AppHelper.getShowName(item), keyword));
                // The numeric user number is converted to text so it can go through the same
                // keyword matching as the display name.
                helper.setText(R.id.item_tv_msg, KeywordUtil.matcherSearchTitle(colorId, item.getUserNumber() + "", keyword));
            }
        };
        // A null autoView skips setiAutoView altogether, so the adapter is returned without one
        // being set.
        if (autoView != null) {
            mAdapter.setiAutoView(autoView);
        }
        return mAdapter;
    }

    public static QuickAdapter<LearningPopularInfo> getAdapterViewByArticle(Context context, final QuickAdapter.IAutoView autoView, final int colorId, final String keyword) {
        QuickAdapter<LearningPopularInfo> mAdapter = new QuickAdapter<LearningPopularInfo>(context, R.layout.item_search_article) {
            @Override
            protected void convert(BaseAdapterHelper helper, LearningPopularInfo item) {
                helper.setImageUrl(R.id.item_img, item.getFaceImage());
                helper.setText(R.id.item_tv_title, KeywordUtil.matcherSearchTitle(colorId, item.getTitle(), keyword));
                helper.setText(R.id.item_tv_content, KeywordUtil.matcherSearchTitle(colorId, item.getIntroduction(), keyword));
                helper.setText(R.id.item_tv_author, KeywordUtil.matcherSearchTitle(colorId, item.getSourceName(), keyword));
                // The read count is shown as plain text and is not passed through keyword
                // matching, unlike the other three text fields.
                helper.setText(R.id.item_tv_read_count, String.valueOf(item.getReadCount()));
            }
        };
        if (autoView != null) {
            mAdapter.setiAutoView(autoView);
        }
        return mAdapter;
    }
}
