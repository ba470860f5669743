/*
 * Adds single and batch deletion to a swipe-menu pull-to-refresh list of CommonObject rows. The
 * bottom bar swaps between a row-count view and a select-all plus delete pair: the control text
 * enters batch mode, cancel leaves it, and the select-all box checks or clears every row. Checked
 * rows are tracked both in mCheckedList and in each item's own flag via the subclass's
 * setItemChecked, and setDeleteView refreshes the tooltip and delete button after each change.
 * Deletion from the swipe menu or the button goes to the subclass through deleteServer. The list
 * is set up on first visibility, and the EventBus registration lasts from process to onDestroy.
 */
package com.brabelor.library.ui.common;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.brabelor.library.R;
import com.brabelor.library.model.common.CommonObject;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 带删除功能的列表Page控制页
 */
public abstract class BaseListRefreshManageFragment<T extends CommonObject> extends BaseListRefreshFragment<T, SwipeMenuListView> {

    @BindView(R.id.layout_control)
    protected LinearLayout mLayoutControl;
    @BindView(R.id.layout_more_manage)
    protected RelativeLayout layout_more_manage;
    @BindView(R.id.layout_tv_count)
    protected TextView mLayoutTvCount;
    @BindView(R.id.layout_tv_control)
    protected TextView mLayoutTvControl;
    @BindView(R.id.layout_check)
    protected RelativeLayout layout_check;
    @BindView(R.id.item_checkbox)
    protected CheckBox item_checkbox;
    @BindView(R.id.layout_tv_cancel)
    protected TextView layout_tv_cancel;
    @BindView(R.id.layout_delete)
    protected RelativeLayout layout_delete;
    @BindView(R.id.layout_tv_choice_tooltip)
    protected TextView layout_tv_choice_tooltip;
    @BindView(R.id.layout_btn_delete)
    protected Button layout_btn_delete;
    @BindView(R.id.layout_listview)
    protected PullToRefreshSwipeListView mLayoutListview;
    @BindView(R.id.layout_null_data_view)
    protected NormalNullDataView mLayoutNullDataView;

    protected int mClickPosition = -1;
    /**
     * True while the select-all and delete bars are shown.
     */
    protected boolean mMoreManage = false;
    /**
     * When false, cancelling and emptying the list no longer bring back the count view;
     * hideMoreManageView clears it.
     */
    protected boolean mShowMoreManageView = true;

    /**
     * Rows chosen for batch deletion, kept in step with each item's own checked flag.
     */
    protected List<T> mCheckedList = new ArrayList<>();

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_swipelist_manage;
    }

    @Override
    protected void initPageView(View rootView) {
        super.initPageView(rootView);

        // Starts with nothing selected, so the delete button begins disabled and grey, the same
        // state setDeleteView sets for an empty selection.
        layout_tv_choice_tooltip.setText("未选择");
        layout_btn_delete.setEnabled(false);
        layout_btn_delete.setBackgroundResource(R.drawable.corner_gray_layout);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        mLayoutTvControl.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Entering batch mode hides the count view, redraws every row and refreshes the
                // delete bar.
                mMoreManage = true;
                layout_more_manage.setVisibility(View.GONE);
                layout_check.setVisibility(View.VISIBLE);
                layout_delete.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
                setDeleteView();
            }
        });
        layout_tv_cancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mMoreManage = false;
                // With the count view suppressed, cancel only hides every bar and empties the
                // selection; it does not reset the items' flags or the count text.
                if (!mShowMoreManageView) {
                    layout_more_manage.setVisibility(View.GONE);
                    layout_check.setVisibility(View.GONE);
                    layout_delete.setVisibility(View.GONE);
                    mCheckedList.clear();
                    mAdapter.notifyDataSetChanged();
                    return;
                }

                layout_more_manage.setVisibility(View.VISIBLE);
                layout_check.setVisibility(View.GONE);
                layout_delete.setVisibility(View.GONE);
                mCheckedList.clear();
                // Every item's flag is cleared before the redraw, and the count view then shows
                // the full row count.
                for (int i = 0; i < mAdapter.getCount(); i++) {
                    T item = mAdapter.getItem(i);
                    setItemChecked(item, false);
                }
                mAdapter.notifyDataSetChanged();

                mLayoutTvCount.setText(String.format(Locale.CHINA, "共%d条", mAdapter.getCount()));
            }
        });
        item_checkbox.setOnCheckedChangeListener((compoundButton, checked) -> {
            // Ignored on an empty list. Otherwise each item takes the box's state, and the
            // selection becomes either every row in the adapter or none.
            if (mAdapter.getCount() == 0) return;

            for (int i = 0; i < mAdapter.getCount(); i++) {
                T item = mAdapter.getItem(i);
                setItemChecked(item, checked);
            }
            mCheckedList.clear();
            if (checked) {
                mCheckedList.addAll(mAdapter.getData());
            }
            mAdapter.notifyDataSetChanged();

            setDeleteView();
        });
        layout_btn_delete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // An empty list has nothing to delete, and an empty selection shows a prompt
                // instead. The selection list itself, not a copy, is passed to deleteServer.
                if (mAdapter.getCount() == 0) return;

                if (mCheckedList == null || mCheckedList.size() == 0) {
                    toast("请选择要删除的记录");
                    return;
                }
                deleteServer(mCheckedList);
            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        // The check keeps a repeated process call from registering the fragment twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();

        initAdapter();
    }

    private void initAdapter() {
        // The pull view and empty view are attached first, the list is then configured with page
        // size 20 and both pull directions, and the swipe menu and adapter are set up last.
        setPullRefreshView(mLayoutListview, mLayoutNullDataView);
        // 设置Listview
        initListView(getDivierHeight(), R.color.transparent, 20, PullToRefreshBase.Mode.BOTH);
        // 加载侧滑删除控件
        initSwipMenu();
        // 加载数据适配器
        initAdapterView();
    }

    @Override
    public void requestListData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void setCheckedItem(T item, boolean checked) {
        // Keeps the item's own flag and mCheckedList in step, then refreshes the delete bar.
        setItemChecked(item, checked);
        if (checked) {
            mCheckedList.add(item);
        } else {
            mCheckedList.remove(item);
        }
        setDeleteView();
    }

    protected boolean isChecked(T orderInfo) {
        // Matches rows by ID, not by instance. For example, a row with ID 7 counts as checked if
        // any selected entry has ID 7, even when it is a different object.
        if (mCheckedList == null || mCheckedList.size() == 0) {
            return false;
        }

        for (T checked : mCheckedList) {
            if (checked.getID() == orderInfo.getID()) {
                return true;
            }
        }

        return false;
    }

    public void hideMoreManageView() {
        // Hides the count view for good, then clicks the control text, which puts the list
        // straight into batch mode.
        mShowMoreManageView = false;
        layout_more_manage.setVisibility(View.GONE);

        mLayoutTvControl.callOnClick();
    }

    protected void setDeleteView() {
        // An emptied list clears the selection, passes null to loadDataList and folds both bars
        // away, showing the count view again only if that is allowed.
        if (mAdapter.getCount() == 0) {
            mCheckedList.clear();

            loadDataList(null);
            layout_delete.setVisibility(View.GONE);
            layout_check.setVisibility(View.GONE);
            if (mShowMoreManageView) {
                layout_more_manage.setVisibility(View.VISIBLE);
            }
            return;
        }

        if (mCheckedList == null || mCheckedList.size() == 0) {
            layout_tv_choice_tooltip.setText("未选择");
            layout_btn_delete.setEnabled(false);
            layout_btn_delete.setBackgroundResource(R.drawable.corner_gray_layout);
            return;
        }

        // For example, three selected rows put 3 into the tooltip; the subclass then updates its
        // own count display, and the button turns enabled and blue.
        layout_tv_choice_tooltip.setText(String.format(Locale.CHINA, "已选择%d条", mCheckedList.size()));

        setCheckCountView();

        layout_btn_delete.setEnabled(true);
        layout_btn_delete.setBackgroundResource(R.drawable.button_blue_corner_style);
    }

    /**
     * 加载侧滑删除项
     */
    protected void initSwipMenu() {
        // 侧滑删除控件
        ViewAdapterHelper.setSwipeListMenuCreator(mContext, getAbsListView());
        // A swipe-menu action deletes only the row at that position, wrapped in a one-item list so
        // deleteServer handles both single and batch deletion.
        getAbsListView().setOnMenuItemClickListener((position, menu, index) -> {
            List<T> deleteData = new ArrayList<>();
            deleteData.add(mAdapter.getItem(position));

            deleteServer(deleteData);
            return false;
        });
    }

    /**
     * 加载分页列表数据适配器
     */
    public abstract void initAdapterView();

    /**
     * 设置Item选中状态
     */
    public abstract void setItemChecked(T item, boolean checked);

    /**
     * 更新已选数量显示
     */
    public abstract void setCheckCountView();

    /**
     * 获取分割线高度
     */
    public abstract int getDivierHeight();

    /**
     * 删除服务器端的数据
     *
     * @param checkedList 要删除的数据集合
     */
    public abstract void deleteServer(List<T> checkedList);
}
