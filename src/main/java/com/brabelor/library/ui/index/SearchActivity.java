package com.brabelor.library.ui.index;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ag.common.other.KeyboardUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.adapter.SearchAdapter;
import com.brabelor.library.adapter.SearchAdapterHolders;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.SearchType;
import com.brabelor.library.model.im_friend.SearchUserList;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.NormalSearchView;
import com.brabelor.library.widgets.flowlayout.FlowLayout;
import com.brabelor.library.widgets.flowlayout.TagAdapter;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;

import java.util.Arrays;

/**
 * Common search page: a search bar, hot search tags until the first search, and the results in
 * sections (one per kind, see SearchAdapter), or the empty view. Subclasses set the texts
 * (initSearchView with initSearchParams), the sections (initSearchAdapter) and run the search
 * (getSearchServer); getSearchUser is the user/friend search they can use for it.
 */
public abstract class SearchActivity extends BaseActivity {

    protected SearchAdapter searchAdapter;
    protected NormalSearchView layout_search_view;
    protected NormalNullDataView layout_null_data_view;

    private RecyclerView layout_recycler_view;
    private View layout_hot_tags;
    private TagFlowLayout layout_tag_flow;

    /**
     * 设置搜索提示、空数据图片和空数据提示
     */
    public abstract void initSearchView();

    /**
     * 设置各类结果的列表
     */
    public abstract void initSearchAdapter();

    /**
     * 按关键字搜索
     */
    public abstract void getSearchServer(String keyword);

    @Override
    protected int initPageLayoutID() {
        return R.layout.lib_activity_search;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        layout_search_view = (NormalSearchView) findViewById(R.id.layout_search_view);
        layout_null_data_view = (NormalNullDataView) findViewById(R.id.layout_null_data_view);
        layout_recycler_view = (RecyclerView) findViewById(R.id.layout_recycler_view);
        layout_hot_tags = findViewById(R.id.layout_hot_tags);
        layout_tag_flow = (TagFlowLayout) findViewById(R.id.layout_tag_flow);

        searchAdapter = new SearchAdapter(this);
        layout_recycler_view.setLayoutManager(new LinearLayoutManager(this));
        layout_recycler_view.setAdapter(searchAdapter);

        initSearchView();
        initSearchAdapter();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        layout_search_view.setISearchListener(this::search);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        layout_null_data_view.hideNullDataView();
    }

    /**
     * Sets the search bar's hint and what the empty view shows when nothing is found.
     */
    protected void initSearchParams(String hint, int nullImgRes, String nullText) {
        layout_search_view.setSearchHintText(hint);
        layout_null_data_view.setNullViewData(nullText, nullImgRes);
    }

    /**
     * Shows the hot search words; tapping one searches it.
     */
    protected void initSearchTagView(String[] hotTags) {
        if (hotTags == null || hotTags.length == 0) {
            layout_hot_tags.setVisibility(View.GONE);
            return;
        }
        final LayoutInflater inflater = LayoutInflater.from(this);
        TagAdapter<String> tagAdapter = new TagAdapter<String>(Arrays.asList(hotTags)) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                TextView textView = (TextView) inflater.inflate(R.layout.item_flow_textview, parent, false);
                textView.setText(tag);
                return textView;
            }
        };
        layout_tag_flow.setAdapter(tagAdapter);
        layout_tag_flow.setOnTagClickListener((view, position, parent) -> {
            String tag = tagAdapter.getItem(position);
            layout_search_view.setSearchText(tag);
            search(tag);
            return true;
        });
        layout_hot_tags.setVisibility(View.VISIBLE);
    }

    /**
     * Starts a search: the hot tags hide and a fresh result adapter, whose sections highlight the
     * new keyword, replaces the old results before the subclass searches.
     */
    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        KeyboardUtils.hideKeyboard(this);
        layout_hot_tags.setVisibility(View.GONE);
        layout_null_data_view.hideNullDataView();
        searchAdapter = new SearchAdapter(this);
        searchAdapter.setKeyWord(keyword);
        initSearchAdapter();
        layout_recycler_view.setAdapter(searchAdapter);
        getSearchServer(keyword);
    }

    /**
     * Searches users (SearchType.User) or the user's friends (SearchType.Friend) by name or
     * number; patients go to the Key_Suffer section, doctors to Key_Doctor.
     */
    protected void getSearchUser(String keyword, SearchType type) {
        ServiceFactory.getInstance().getRxIMFriendHttp().searchFriends(keyword, type,
                new ProgressSubscriber<SearchUserList>(result -> {
                    boolean hasPatient = result != null && result.getPatient() != null && !result.getPatient().isEmpty();
                    boolean hasDoctor = result != null && result.getDoctor() != null && !result.getDoctor().isEmpty();
                    if (!hasPatient && !hasDoctor) {
                        layout_null_data_view.showNullDataView();
                        searchAdapter.notifyDataSetChanged();
                        return;
                    }
                    layout_null_data_view.hideNullDataView();
                    if (hasPatient) {
                        searchAdapter.addData(SearchAdapterHolders.SearchAdapterType.Key_Suffer, result.getPatient());
                    }
                    if (hasDoctor) {
                        searchAdapter.addData(SearchAdapterHolders.SearchAdapterType.Key_Doctor, result.getDoctor());
                    }
                    searchAdapter.notifyDataSetChanged();
                }, this));
    }
}
