/*
 * Renders a learning-share screen as a RecyclerView of sections keyed by string: Key_Title binds a
 * header with a user's head image and display name, and Key_List binds a list of days. Each day
 * row holds its own ListView of entries, and each entry shows either an asymmetric image grid with
 * its title or text and reprinted-item views. Callers put section data with addData in display
 * order and then notify. Positions resolve to keys through keyList, and keys resolve to view types
 * through their index in viewTypeKeys. Every list holder shares one day adapter, so binding a list
 * section replaces that adapter's days, and clear empties the keys, the data and that shared
 * adapter.
 */
package com.brabelor.library.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.polygon_imageview.PolygonImageView;
import com.felipecsl.asymmetricgridview.library.Utils;
import com.felipecsl.asymmetricgridview.library.widget.AsymmetricGridView;
import com.felipecsl.asymmetricgridview.library.widget.AsymmetricGridViewAdapter;
import com.brabelor.library.R;
import com.brabelor.library.model.learning.AutoGridViewItem;
import com.brabelor.library.model.learning.LearningShareDay;
import com.brabelor.library.model.learning.LearningShareInfo;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LearningShareMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Section data by key. Key_Title must hold a UserBaseInfo and Key_List a
     * List<LearningShareDay>, because onBindViewHolder casts them unchecked and a wrong type fails
     * with ClassCastException at bind time.
     */
    private Map<String, Object> dataMap;
    /**
     * Display order: position i shows keyList.get(i). addData removes a key before re-adding it,
     * so each key appears at most once and the size stays equal to dataMap's.
     */
    private List<String> keyList;
    /**
     * Filled lazily by getItemViewType, and a key's view type is its index here. clear does not
     * empty it, so a key keeps the same type for the adapter's lifetime.
     */
    private final List<String> viewTypeKeys = new ArrayList<>();
    public static final String Key_Title = "Key_Title";
    public static final String Key_List = "Key_List";
    private Context mContext;

    /**
     * Shared by every LearningShareViewHolder and refilled by setLearningShareView on each bind.
     */
    private QuickAdapter<LearningShareDay> mLearningShareAdapter;
    //Item点击事件
    private AdapterView.OnItemClickListener itemClickListener;

    /**
     * The listener is read each time a day row is converted, so one set later reaches only rows
     * bound after the call.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private LearningShareMessageAdapter() {
    }

    /**
     * Builds the shared day adapter, whose convert creates a fresh entry adapter for each day row.
     * The day adapter receives iAutoView only when it is non-null, while each entry adapter
     * receives it as given.
     */
    public LearningShareMessageAdapter(Context mContext, QuickAdapter.IAutoView iAutoView) {
        this.mContext = mContext;
        dataMap = new HashMap<>();
        keyList = new ArrayList<>();
        mLearningShareAdapter =
                new QuickAdapter<LearningShareDay>(mContext, R.layout.item_learning_share_day) {
                    @Override
                    protected void convert(BaseAdapterHelper helper, LearningShareDay item) {
                        helper.setText(R.id.item_tv_day, item.getDate());
                        ListView listview = helper.getView(R.id.item_listview);
                        listview.setOnItemClickListener(itemClickListener);
                        // A day with no entries drops its ListView's adapter and returns here, so
                        // a recycled row does not keep the previous day's entries.
                        if (item.getData() == null || item.getData().size() == 0) {
                            listview.setAdapter(null);
                            return;
                        }
                        // 创建一个数据适配器
                        QuickAdapter<LearningShareInfo> mAdapter = new QuickAdapter<LearningShareInfo>(mContext,
                                R.layout.item_learning_share_style) {
                            @Override
                            protected void convert(BaseAdapterHelper helper, final LearningShareInfo item) {
                                // All four optional views are hidden first, so a recycled row
                                // shows only what this entry turns back on.
                                helper.setVisible(R.id.item_gridview, false);
                                helper.setVisible(R.id.item_tv_words, false);
                                helper.setVisible(R.id.item_tv_only_words, false);
                                helper.setVisible(R.id.item_reprinted, false);
                                // An entry with images shows only the grid and the title view; its
                                // reprinted fields are ignored even when set.
                                if (item.getImageArray() != null && item.getImageArray().size() > 0) {
                                    helper.setVisible(R.id.item_gridview, true);
                                    helper.setVisible(R.id.item_tv_words, true);
                                    AsymmetricGridView mGridView = helper.getView(R.id.item_gridview);
                                    mGridView.setRequestedColumnCount(2);
                                    mGridView.setRequestedHorizontalSpacing(Utils.dpToPx(mContext, 1));
                                    QuickAdapter<AutoGridViewItem> gridViewAdapter = new QuickAdapter<AutoGridViewItem>(mContext,
                                            R.layout.item_netimageview) {
                                        @Override
                                        protected void convert(BaseAdapterHelper helper, AutoGridViewItem item) {
                                            helper.setImageUrl(R.id.item_img, item.getImageUrl());
                                        }
                                    };
                                    List<String> imgs = item.getImageArray();
                                    int imgCount = imgs.size();
                                    List<AutoGridViewItem> mImageViewItemList = new ArrayList<>();
                                    // The image count picks the layout: 1 image gives one item (2,
                                    // 2), 2 give two items (1, 2), 3 give one (1, 2) and two (1,
                                    // 1), and 4 or more give four (1, 1). The last argument
                                    // matches the image's position in imgs. Only indexes 0–3 are
                                    // read, so with 6 images the fifth and sixth are not shown.
                                    if (imgCount == 1) {
                                        AutoGridViewItem mItem = new AutoGridViewItem(2, 2, imgs.get(0), 0);
                                        mImageViewItemList.add(mItem);
                                    } else if (imgCount == 2) {
                                        AutoGridViewItem mItem = new AutoGridViewItem(1, 2, imgs.get(0), 0);
                                        AutoGridViewItem mItem1 = new AutoGridViewItem(1, 2, imgs.get(1), 1);
                                        mImageViewItemList.add(mItem);
                                        mImageViewItemList.add(mItem1);
                                    } else if (imgCount == 3) {
                                        AutoGridViewItem mItem = new AutoGridViewItem(1, 2, imgs.get(0), 0);
                                        AutoGridViewItem mItem1 = new AutoGridViewItem(1, 1, imgs.get(1), 1);
                                        AutoGridViewItem mItem2 = new AutoGridViewItem(1, 1, imgs.get(2), 2);
                                        mImageViewItemList.add(mItem);
                                        mImageViewItemList.add(mItem1);
                                        mImageViewItemList.add(mItem2);
                                    } else {
                                        AutoGridViewItem mItem = new AutoGridViewItem(1, 1, imgs.get(0), 0);
                                        AutoGridViewItem mItem1 = new AutoGridViewItem(1, 1, imgs.get(1), 1);
                                        AutoGridViewItem mItem2 = new AutoGridViewItem(1, 1, imgs.get(2), 2);
                                        AutoGridViewItem mItem3 = new AutoGridViewItem(1, 1, imgs.get(3), 3);
                                        mImageViewItemList.add(mItem);
                                        mImageViewItemList.add(mItem1);
                                        mImageViewItemList.add(mItem2);
                                        mImageViewItemList.add(mItem3);
                                    }
                                    // The items are loaded into gridViewAdapter before the
                                    // AsymmetricGridViewAdapter wraps it and is set on the grid.
                                    gridViewAdapter.addAll(mImageViewItemList);
                                    AsymmetricGridViewAdapter asymmetricAdapter =
                                            new AsymmetricGridViewAdapter(mContext, mGridView, gridViewAdapter);
                                    mGridView.setAdapter(asymmetricAdapter);
                                    mGridView.setDebugging(true);
                                    helper.setText(R.id.item_tv_words, item.getTitle());
                                } else {
                                    // 仅仅文字信息
                                    if (!TextUtils.isEmpty(item.getTitle())) {
                                        helper.setVisible(R.id.item_tv_only_words, true);
                                        helper.setText(R.id.item_tv_only_words, item.getTitle());
                                    }
                                    // 文字+转载信息
                                    if (!TextUtils.isEmpty(item.getReprintedTitle())) {
                                        helper.setVisible(R.id.item_reprinted, true);
                                        helper.setImageUrl(R.id.item_img_reprinted, item.getReprintedImage());
                                        helper.setText(R.id.item_tv_reprinted, item.getReprintedTitle());
                                    }
                                }

                            }
                        };
                        mAdapter.setiAutoView(iAutoView);
                        // The ListView receives the new entry adapter before the day's entries are
                        // added to it.
                        listview.setAdapter(mAdapter);
                        mAdapter.addAll(item.getData());
                    }
                };
        if (iAutoView != null) {
            mLearningShareAdapter.setiAutoView(iAutoView);
        }
    }

    /**
     * Replacing a key moves it to the end: with keys [Key_Title, Key_List], addData(Key_Title, x)
     * gives [Key_List, Key_Title]. No notify happens here, so the caller must trigger a refresh.
     */
    public void addData(String key, Object data) {
        if (dataMap.containsKey(key)) {
            dataMap.remove(key);
        }
        if (keyList.contains(key)) {
            keyList.remove(key);
        }
        keyList.add(key);
        dataMap.put(key, data);
    }

    /**
     * Also empties the shared day adapter, so any list holder still attached shows no days.
     * viewTypeKeys is kept, so type indexes stay stable after the notify.
     */
    public void clear() {
        if (dataMap != null) {
            dataMap.clear();
        }
        if (keyList != null) {
            keyList.clear();
        }
        if (mLearningShareAdapter != null && mLearningShareAdapter.getCount() > 0) {
            mLearningShareAdapter.clear();
        }
        this.notifyDataSetChanged();
    }


    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // A key other than Key_Title or Key_List is left unbound.
        String key = keyList.get(position);
        if (key.equals(Key_Title)) {
            UserBaseInfo data = (UserBaseInfo) dataMap.get(Key_Title);
            setLearningTopView((LearningTopViewHolder) holder, data);
        } else if (key.equals(Key_List)) {
            List<LearningShareDay> data = (List<LearningShareDay>) dataMap.get(Key_List);
            setLearningShareView((LearningShareViewHolder) holder, data);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType identifies the key, so the holder is built for that key.
        String key = viewTypeKeys.get(viewType);
        // A key other than the two known ones returns null here.
        if (key.equals(Key_Title)) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_learning_share_top, parent, false);
            return new LearningTopViewHolder(view);
        } else if (key.equals(Key_List)) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_listview, parent, false);
            return new LearningShareViewHolder(view);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Counts dataMap entries, which equals keyList's size because addData and clear always
        // change both together.
        return dataMap == null ? 0 : dataMap.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The first key seen gets the next free index. If Key_List is asked for first it gets 0
        // and Key_Title then gets 1, and later calls return those same values.
        String key = keyList.get(position);
        int type = viewTypeKeys.indexOf(key);
        if (type < 0) {
            viewTypeKeys.add(key);
            type = viewTypeKeys.size() - 1;
        }
        return type;
    }

    private void setLearningTopView(LearningTopViewHolder holder, UserBaseInfo data) {
        // data is dereferenced directly, so the Key_Title value must be non-null.
        ImageHelper.setHeadImage(data.getHeadPortrait(), holder.layout_img_head);
        holder.layout_tv_nickname.setText(AppHelper.getShowName(data));
    }

    /**
     * Every list holder's ListView shares mLearningShareAdapter, so this sets the days for all of
     * them. With null or empty data the list is hidden and the shared adapter keeps the days it
     * already held.
     */
    private void setLearningShareView(LearningShareViewHolder holder, List<LearningShareDay> data) {
        if (data == null || data.size() == 0) {
            holder.layout_listview.setVisibility(View.GONE);
            return;
        }
        holder.layout_listview.setVisibility(View.VISIBLE);
        mLearningShareAdapter.clear();
        mLearningShareAdapter.addAll(data);

    }

    private class LearningTopViewHolder extends RecyclerView.ViewHolder {
        TextView layout_tv_nickname;
        PolygonImageView layout_img_head;

        public LearningTopViewHolder(View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);
            layout_tv_nickname = (TextView) itemView.findViewById(R.id.layout_tv_nickname);
            layout_img_head = (PolygonImageView) itemView.findViewById(R.id.layout_img_head);
        }
    }

    private class LearningShareViewHolder extends RecyclerView.ViewHolder {
        ListView layout_listview;

        LearningShareViewHolder(View itemView) {
            super(itemView);
            layout_listview = (ListView) itemView.findViewById(R.id.layout_listview);
            // A transparent divider 30dp high serves as spacing between days, with 40dp of top
            // padding above the first.
            layout_listview.setDivider(mContext.getResources().getDrawable(R.color.transparent));
            layout_listview.setPadding(0, ScreenUtils.dip2px(mContext, 40), 0, 0);
            layout_listview.setDividerHeight(ScreenUtils.dip2px(mContext, 30));
            // The shared adapter is attached once, when the holder is created. Later binds change
            // only its data.
            layout_listview.setAdapter(mLearningShareAdapter);
        }
    }

}
