/*
 * Supplies the pieces of a grouped search result row for a RecyclerView: a model that bundles a
 * list adapter with click callbacks, a ViewHolder that shows a titled header above a nested
 * ListView, and an enum of section keys. The holder needs a model through setSearchAdapterModel so
 * its adapter is installed before addHoldData is called with a section's results. addHoldData uses
 * the list size and the model's header listener to decide whether the header offers a view-more
 * link. mShowMoreData decides whether the nested list shows every item or only the first.
 */
package com.brabelor.library.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.brabelor.library.R;

import java.util.List;

/**
 * 描    述：搜索ViewHolder
 */


public class SearchAdapterHolders {
    /**
     * Ties a section's adapter to its item callback and an optional header click listener; leaving
     * mOnClickListener null suppresses the view-more header in addHoldData whenever a model is
     * set.
     */
    public static class SearchAdapterModel<T> {
        public QuickAdapter<T> mAdapter;
        public SearchAdapterHolder.OnSearchItemClick<T> mOnItemClickListener;
        public View.OnClickListener mOnClickListener;

        /**
         * Private, so a model can only be built through the constructors that take an adapter and
         * an item callback.
         */
        private SearchAdapterModel() {
        }

        public SearchAdapterModel(QuickAdapter<T> adapter,
                                  SearchAdapterHolder.OnSearchItemClick<T> onItemClickListener) {
            // Delegates with a null header listener, so sections built this way never show the
            // view-more link.
            this(adapter, onItemClickListener, null);
        }

        public SearchAdapterModel(QuickAdapter<T> adapter,
                                  SearchAdapterHolder.OnSearchItemClick<T> onItemClickListener,
                                  View.OnClickListener onClickListener) {
            mAdapter = adapter;
            mOnItemClickListener = onItemClickListener;
            mOnClickListener = onClickListener;
        }
    }

    public static class SearchAdapterHolder<T> extends RecyclerView.ViewHolder {
        public interface OnSearchItemClick<T> {
            void onItemClick(T item);
        }

        NormalTextImageRightView item_tv_title;//抬头
        ListView item_listView;//列表
        QuickAdapter<T> mAdapter;
        SearchAdapterModel<T> mAdapterModel;
        /**
         * Defaults to true, so every result is listed until setShowMoreData(false) limits the list
         * to one row.
         */
        boolean mShowMoreData = true;

        /**
         * Looks up the header and list views once; the 12 dp divider is converted to pixels for
         * the current screen density.
         */
        SearchAdapterHolder(View itemView) {
            super(itemView);
            item_tv_title = (NormalTextImageRightView) itemView.findViewById(R.id.item_tv_title);
            item_listView = (ListView) itemView.findViewById(R.id.item_listView);
            item_listView.setDividerHeight(ScreenUtils.dip2px(itemView.getContext(), 12));
            item_tv_title.setRightBackground(R.color.white);
        }

        public SearchAdapterHolder(ViewGroup itemView) {
            // Inflates with attachToRoot false because RecyclerView attaches the returned view
            // itself.
            this(LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_search_title_list, itemView, false));
        }

        public void setTitle(String title) {
            item_tv_title.setLeftTitle(title);
            item_tv_title.setVisibility(View.VISIBLE);
        }

        public void setRightValue(String value) {
            item_tv_title.setRightValue(value);
            // Pairs the right-hand text with the arrow icon; a later addHoldData call overwrites
            // both.
            item_tv_title.setRightImageIcon(R.mipmap.list_more_right);
        }

        public void setShowMoreData(boolean showMoreData) {
            mShowMoreData = showMoreData;
        }

        public void setSearchAdapterModel(SearchAdapterModel<T> searchAdapterModel) {
            if (searchAdapterModel == null) {
                return;
            }
            mAdapterModel = searchAdapterModel;
            if (mAdapterModel.mOnItemClickListener != null) {
                // The lambda reads mAdapter when a click happens, not now, so the position
                // resolves against whichever adapter is installed at that moment, including the
                // one assigned just below.
                item_listView.setOnItemClickListener((parent, view, position, id) -> mAdapterModel.mOnItemClickListener.onItemClick(mAdapter.getItem(position)));
            } else {
                // Clearing the listener stops a recycled holder from firing the callback of a
                // previous model.
                item_listView.setOnItemClickListener(null);
            }
            // If the model carries no adapter, the holder keeps its previously installed adapter,
            // which may still be null.
            if (mAdapterModel.mAdapter != null) {
                mAdapter = mAdapterModel.mAdapter;
                item_listView.setAdapter(mAdapter);
            }
        }

        public void addHoldData(List<T> data) {
            // Requires mAdapter to be installed by setSearchAdapterModel first and data to be
            // non-null; clearing first makes each call replace the section's rows, not append to
            // them.
            mAdapter.clear();
            // The header offers view more only for two or more results, and then only when no
            // model is set or the model supplies a header listener; for example, three results
            // with a two-argument model fall into the else branch and show a blank header.
            if (data.size() > 1 && (mAdapterModel == null || mAdapterModel.mOnClickListener != null)) {
                item_tv_title.setRightValue("查看更多");
                item_tv_title.setRightImageIcon(R.mipmap.list_more_right);
                if (mAdapterModel != null && mAdapterModel.mOnClickListener != null) {
                    item_tv_title.setOnClickListener(mAdapterModel.mOnClickListener);
                }
            } else {
                item_tv_title.setRightValue("");
                item_tv_title.setRightImageIcon(R.color.transparent);
                item_tv_title.setOnClickListener(null);
            }
            if (mShowMoreData) {
                mAdapter.addAll(data);
            } else {
                // subList keeps at most the first element: five results give one row, and an empty
                // list gives none because Math.min bounds the end index.
                mAdapter.addAll(data.subList(0, Math.min(1, data.size())));
            }
        }
    }

    /**
     * Each constant's type string equals its own name, so getType returns values such as
     * Key_Doctor or Audio.
     */
    public enum SearchAdapterType {
        Key_Suffer("Key_Suffer"),//患者
        Key_Doctor("Key_Doctor"),//医生
        Key_Diagnose("Key_Diagnose"),//诊断
        Key_Article("Key_Article"),//文章
        Mavin("Mavin"),
        Case("Case"),
        Audio("Audio"),
        Advert("Advert");//广告

        String type;

        SearchAdapterType(String t) {
            type = t;
        }

        public String getType() {
            return type;
        }
    }
}
