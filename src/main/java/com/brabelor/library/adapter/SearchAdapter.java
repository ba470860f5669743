/*
 * Shows search results as a RecyclerView with one section per result type string, each drawn by a
 * SearchAdapterHolder that carries its own QuickAdapter and click listeners. Callers register a
 * sub-adapter per type with setViewHolderAdapter, fill results with addData (replace) or
 * appendData (extend), and then notify. Positions resolve to type strings through keyList, and
 * those strings resolve to view types through their index in viewTypeKeys. Title, right text, the
 * show-more flag and the adapter model are fixed when onCreateViewHolder builds a holder, from the
 * state at that moment. clear empties the data and every registered sub-adapter, while clearData
 * drops data and registrations without notifying.
 */
package com.brabelor.library.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Result lists by type string. Lists are stored by reference, and appendData grows the stored
     * list in place.
     */
    private Map<String, List<?>> dataMap;
    private List<String> keyList;
    private Context mContext;
    /**
     * Resolved once at construction from the theme color resource.
     */
    public int colorId;

    public String mKeyword;
    /**
     * Per type string, the sub-adapter and listeners given to a holder when it is created.
     */
    private Map<String, SearchAdapterHolders.SearchAdapterModel<?>> adapterModelMap;

    /**
     * Same lazy key-to-index scheme as in getItemViewType. It is never cleared, so a type keeps
     * its view type index.
     */
    private final List<String> viewTypeKeys = new ArrayList<>();

    /**
     * Read only in onCreateViewHolder, so a change reaches only holders created afterwards.
     */
    private boolean mShowMoreData = true;

    @SuppressWarnings("unused")
    private SearchAdapter() {
    }

    @SuppressWarnings("unchecked")
    public SearchAdapter(Context context) {
        this.mContext = context;
        dataMap = new HashMap<>();
        keyList = new ArrayList<>();
        adapterModelMap = new HashMap<>();
        colorId = context.getResources().getColor(R.color.color_main_theme);
    }

    /**
     * Unlike clear, this also removes registrations, leaves the sub-adapters' items alone and does
     * not notify. Holders created afterwards get a null model until setViewHolderAdapter is called
     * again.
     */
    public void clearData() {
        if (dataMap != null) {
            dataMap.clear();
        }
        if (adapterModelMap != null) {
            adapterModelMap.clear();
        }
        if (keyList != null) {
            keyList.clear();
        }
    }

    public void setKeyWord(String keyWord) {
        mKeyword = keyWord;
    }

    /**
     * 添加数据，将清空以前的数据
     *
     * @param searchType 数据类别
     * @param data       数据
     */
    public void addData(SearchAdapterHolders.SearchAdapterType searchType, List<?> data) {
        // Replacing a type moves it to the end of keyList, and with it the section's position.
        if (dataMap.containsKey(searchType.getType())) {
            dataMap.remove(searchType.getType());
        }
        if (keyList.contains(searchType.getType())) {
            keyList.remove(searchType.getType());
        }
        keyList.add(searchType.getType());
        dataMap.put(searchType.getType(), data);
    }

    /**
     * 添加数据，不会清空以前的数据
     *
     * @param searchType 数据类别
     * @param data       数据
     */
    @SuppressWarnings("unchecked")
    public <T> void appendData(SearchAdapterHolders.SearchAdapterType searchType, List<T> data) {
        // An existing type keeps its position, and a new type goes to the end.
        if (!keyList.contains(searchType.getType())) {
            keyList.add(searchType.getType());
        }
        if (dataMap.containsKey(searchType.getType())) {
            // The list stored first is extended in place, so it must be modifiable, and a caller
            // holding it sees the appended items.
            List<T> oldData = (List<T>) dataMap.get(searchType.getType());
            oldData.addAll(data);
            dataMap.put(searchType.getType(), oldData);
        } else {
            dataMap.put(searchType.getType(), data);
        }
    }

    /**
     * 获取某种类型的数据的数量
     */
    public int getDataCount(SearchAdapterHolders.SearchAdapterType searchType) {
        // Returns 0 both for a type never added and for one stored with a null list.
        return dataMap.get(searchType.getType()) == null ? 0 : dataMap.get(searchType.getType()).size();
    }

    @SuppressWarnings("unchecked")
    private <T> SearchAdapterHolders.SearchAdapterModel<T> getAdapterModel(String key) {
        return (SearchAdapterHolders.SearchAdapterModel<T>) adapterModelMap.get(key);
    }

    /**
     * 设置ViewHolder里的Adapter
     *
     * @param searchType        对应类型
     * @param adapter           对应Adapter
     * @param itemClickListener 点击事件
     */
    public <T> void setViewHolderAdapter(SearchAdapterHolders.SearchAdapterType searchType,
                                         QuickAdapter<T> adapter,
                                         SearchAdapterHolders.SearchAdapterHolder.OnSearchItemClick<T> itemClickListener) {
        // Registering a type again replaces its model, but holders already created keep the one
        // they were given.
        adapterModelMap.put(searchType.getType(),
                new SearchAdapterHolders.SearchAdapterModel<>(adapter, itemClickListener));
    }

    /**
     * 设置ViewHolder里的Adapter
     *
     * @param searchType        对应类型
     * @param adapter           对应Adapter
     * @param itemClickListener 点击事件
     * @param rightViewListener 右边事件
     */
    public <T> void setViewHolderAdapter(SearchAdapterHolders.SearchAdapterType searchType,
                                         QuickAdapter<T> adapter,
                                         SearchAdapterHolders.SearchAdapterHolder.OnSearchItemClick<T> itemClickListener,
                                         View.OnClickListener rightViewListener) {
        adapterModelMap.put(searchType.getType(),
                new SearchAdapterHolders.SearchAdapterModel<>(adapter, itemClickListener, rightViewListener));
    }


    /**
     * Keeps the registrations and empties each registered sub-adapter before the notify, so
     * holders reused later start empty.
     */
    @SuppressWarnings("unchecked")
    public void clear() {
        if (dataMap != null) {
            dataMap.clear();
        }
        if (keyList != null) {
            keyList.clear();
        }
        // 清除所有子Adapter的数据
        if (adapterModelMap != null) {
            for (String key : adapterModelMap.keySet()) {
                SearchAdapterHolders.SearchAdapterModel adapterModel = adapterModelMap.get(key);
                if (adapterModel != null && adapterModel.mAdapter != null) {
                    adapterModel.mAdapter.clear();
                }
            }
        }

        this.notifyDataSetChanged();
    }

    /**
     * 设置是否展示"查看更多"
     *
     * @param mShowMoreData 默认设置为true
     */
    public void setShowMoreData(boolean mShowMoreData) {
        this.mShowMoreData = mShowMoreData;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The position selects the type string, and the holder for that type receives its whole
        // result list.
        String key = keyList.get(position);
        List<?> data = dataMap.get(key);
        setHolderData((SearchAdapterHolders.SearchAdapterHolder) holder, data);
    }

    @SuppressWarnings("unchecked")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType identifies the key, so each section gets a distinct type and the holder is
        // built for that key.
        String key = viewTypeKeys.get(viewType);
        // 医生
        if (key.equals(SearchAdapterHolders.SearchAdapterType.Key_Doctor.getType())) {
            SearchAdapterHolders.SearchAdapterHolder holder = new SearchAdapterHolders.SearchAdapterHolder<>(parent);
            holder.setTitle("医生");
            holder.setShowMoreData(mShowMoreData);
            holder.setSearchAdapterModel(getAdapterModel(key));
            return holder;
        } else if (key.equals(SearchAdapterHolders.SearchAdapterType.Key_Suffer.getType())) {// 患者
            SearchAdapterHolders.SearchAdapterHolder holder = new SearchAdapterHolders.SearchAdapterHolder<>(parent);
            holder.setTitle(mContext.getString(R.string.str_search_patient_title));
            holder.setShowMoreData(mShowMoreData);
            holder.setSearchAdapterModel(getAdapterModel(key));
            return holder;
        } else if (key.equals(SearchAdapterHolders.SearchAdapterType.Key_Diagnose.getType())) {// 诊断
            SearchAdapterHolders.SearchAdapterHolder holder = new SearchAdapterHolders.SearchAdapterHolder<>(parent);
            holder.setShowMoreData(mShowMoreData);
            holder.setSearchAdapterModel(getAdapterModel(key));
            return holder;
        } else if (key.equals(SearchAdapterHolders.SearchAdapterType.Key_Article.getType())) {// 文章
            SearchAdapterHolders.SearchAdapterHolder holder = new SearchAdapterHolders.SearchAdapterHolder<>(parent);
            holder.setShowMoreData(mShowMoreData);
            holder.setSearchAdapterModel(getAdapterModel(key));
            return holder;
        } else if (key.equals(SearchAdapterHolders.SearchAdapterType.Mavin.getType())) {// 专家
            SearchAdapterHolders.SearchAdapterHolder holder = new SearchAdapterHolders.SearchAdapterHolder<>(parent);
            holder.setTitle("专家");
            holder.setShowMoreData(mShowMoreData);
            holder.setRightValue("查看更多");
            holder.setSearchAdapterModel(getAdapterModel(key));
            return holder;
        } else if (key.equals(SearchAdapterHolders.SearchAdapterType.Case.getType())) {// 病例
            SearchAdapterHolders.SearchAdapterHolder holder = new SearchAdapterHolders.SearchAdapterHolder<>(parent);
            holder.setTitle("病例");
            holder.setShowMoreData(mShowMoreData);
            holder.setRightValue("查看更多");
            holder.setSearchAdapterModel(getAdapterModel(key));
            return holder;
        } else if (key.equals(SearchAdapterHolders.SearchAdapterType.Audio.getType())) {// 学习
            SearchAdapterHolders.SearchAdapterHolder holder = new SearchAdapterHolders.SearchAdapterHolder<>(parent);
            holder.setTitle(mContext.getString(R.string.str_popuplar_learning));
            holder.setShowMoreData(mShowMoreData);
            holder.setRightValue("查看更多");
            holder.setSearchAdapterModel(getAdapterModel(key));
            return holder;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Counts one item per section, which equals keyList's size because addData, appendData and
        // both clear methods keep the two in step.
        return dataMap == null ? 0 : dataMap.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The first type seen takes the next index, and later calls return that same index for it.
        String key = keyList.get(position);
        int type = viewTypeKeys.indexOf(key);
        if (type < 0) {
            viewTypeKeys.add(key);
            type = viewTypeKeys.size() - 1;
        }
        return type;
    }

    /**
     * A null or empty list leaves the holder as it was, so a reused holder keeps the items it
     * already showed.
     */
    private void setHolderData(SearchAdapterHolders.SearchAdapterHolder holder, List<?> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        holder.addHoldData(data);
    }

}
