/*
 * Configures the shared search screen to find either system users or friends, chosen by the
 * Key_Params bundle value that setBundle writes. The mode sets the hint text and is passed to
 * every server search. Results of the Key_Suffer and Key_Doctor types each get a view and a click
 * handler that opens the user through ViewController with the Search source type.
 */
package com.tw.evmeza.ui.index;

import android.os.Bundle;
import android.text.TextUtils;

import com.ag.common.helper.BundleHelper;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.suffer.SufferBlackInfoActivity;
import com.tw.evmeza.utils.helper.BlackFriendsHelper;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.adapter.SearchAdapterCommons;
import com.brabelor.library.adapter.SearchAdapterHolders;
import com.brabelor.library.model.enums.FriendSourceType;
import com.brabelor.library.model.enums.SearchType;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.ui.index.SearchActivity;

/**
 * @desction: 搜索用户
 * @desction: 1，查找系统用户
 * 2，查找好友
 */

public class SearchUserActivity extends SearchActivity {
    /**
     * Defaults to User; only an explicit Friend value in the intent switches it.
     */
    private SearchType mSearchType = SearchType.User;

    public static Bundle setBundle(SearchType searchType) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", searchType.getSearchValue());
        return bundle;
    }

    @Override
    public void initSearchView() {
        String type = BundleHelper.getBundleString(getIntent(), "Key_Params");
        // The comparison ignores case, and a missing or unknown value keeps the User mode.
        if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase(SearchType.Friend.getSearchValue())) {
            mSearchType = SearchType.Friend;
        }
        initSearchParams(getString(mSearchType == SearchType.User ? R.string.str_search_user_1 : R.string.str_search_user_2),
                R.mipmap.contacts_sp_null, "搜索不到相关好友");
    }

    @Override
    public void initSearchAdapter() {
        searchAdapter.setViewHolderAdapter(SearchAdapterHolders.SearchAdapterType.Key_Suffer,
                SearchAdapterCommons.getAdapterViewByUser(this, iAutoView, searchAdapter.colorId, searchAdapter.mKeyword),
                item -> {
                    // A Key_Suffer result whose user number is on the local block list opens
                    // SufferBlackInfoActivity instead, and the normal profile flow is skipped;
                    // Key_Doctor results have no such check.
                    FriendMember member = BlackFriendsHelper.getExsitInBlackList(SearchUserActivity.this, item.getUserNumber());
                    if (member != null) {
                        SufferBlackInfoActivity.showActivity(SearchUserActivity.this, member);
                        return;
                    }
                    ViewController.showMessageAvatarClick(SearchUserActivity.this, item.getIMAccess(), FriendSourceType.Search.getTypeValue(), null);
                });
        searchAdapter.setViewHolderAdapter(SearchAdapterHolders.SearchAdapterType.Key_Doctor,
                SearchAdapterCommons.getAdapterViewByUser(this, iAutoView, searchAdapter.colorId, searchAdapter.mKeyword),
                item -> ViewController.showMessageAvatarClick(SearchUserActivity.this, item.getIMAccess(), FriendSourceType.Search.getTypeValue(), null));
    }

    @Override
    public void getSearchServer(String keyword) {
        getSearchUser(keyword, mSearchType);
    }
}
