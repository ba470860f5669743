/*
 * Shows a paged, pull-to-refresh list of transaction records from the server, filtered by revenue
 * types and a date range, with deletion of one row by swipe menu or of many rows in a manage mode.
 * process() sets the default type filter and builds the row adapter; requestListData() sends the
 * pager and filters and passes the results to loadDataList. The title's filter icon opens
 * RevenueFilterActivity, and onActivityResult stores the returned filters and reloads from the
 * first page. mMoreManage controls whether rows show checkboxes. mCheckedList holds the selected
 * records and is kept in step with each record's checked flag by setCheckedItem, the select-all
 * box, cancel and deleteServer, while setDeleteView redraws the delete bar from it.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.date.DateUtil;
import com.ag.common.http.model.CommonJson;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.pattern.KeywordUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.IDsReq;
import com.brabelor.library.model.eventbus.DelTransationEvent;
import com.brabelor.library.model.usercenter.account.TransactionDetailInfo;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.TestData;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * description：收益记录界面
 */

public class RevenueRecordActivity extends BaseListRefreshActivity<TransactionDetailInfo, SwipeMenuListView> {

    /**
     * Read by convert() to show or hide row checkboxes, so every change to it is followed by
     * notifyDataSetChanged.
     */
    protected boolean mMoreManage = false;
    /**
     * Records picked in manage mode; the delete button sends exactly this list to deleteServer,
     * and isChecked matches against it by ID.
     */
    protected List<TransactionDetailInfo> mCheckedList = new ArrayList<TransactionDetailInfo>();

    @BindView(R.id.layout_tv_count)
    TextView mLayoutTvCount;
    @BindView(R.id.layout_tv_control)
    TextView mLayoutTvControl;
    @BindView(R.id.layout_more_manage)
    RelativeLayout mLayoutMoreManage;
    /**
     * The page-level select-all box; the checkbox inside each row shares this id but is found
     * through the row helper in convert().
     */
    @BindView(R.id.item_checkbox)
    CheckBox mItemCheckbox;
    @BindView(R.id.layout_tv_cancel)
    TextView mLayoutTvCancel;
    @BindView(R.id.layout_check)
    RelativeLayout mLayoutCheck;
    @BindView(R.id.layout_control)
    LinearLayout mLayoutControl;
    @BindView(R.id.layout_tv_choice_tooltip)
    TextView mLayoutTvChoiceTooltip;
    @BindView(R.id.layout_btn_delete)
    NoShadowButton mLayoutBtnDelete;
    @BindView(R.id.layout_delete)
    RelativeLayout mLayoutDelete;

    @BindView(R.id.layout_listview)
    PullToRefreshSwipeListView layoutListview;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView layoutNullDataView;

    /**
     * Filter arguments for requestListData; the dates stay null until a filter result arrives, and
     * types starts as the full list of revenue types.
     */
    private List<String> types;
    private String beginDate;
    private String endDate;


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_revenue_record;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_revenue_record));
        mNormalTitleView.setRightImage(R.mipmap.record_screen);
        // The filter page returns its choices through setResult, which onActivityResult below
        // handles.
        mNormalTitleView.setRightImageClick(view -> launchActivity(RevenueFilterActivity.class));

        layoutNullDataView.setNullDataImage(R.mipmap.null_data);
        layoutNullDataView.setNullDataTitle(getString(R.string.str_null_data));

    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Entering manage mode swaps the control bar for the select-all and delete bars, redraws
        // rows so checkboxes appear, then sets the delete button state.
        mLayoutTvControl.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mMoreManage = true;
                mLayoutMoreManage.setVisibility(View.GONE);
                mLayoutCheck.setVisibility(View.VISIBLE);
                mLayoutDelete.setVisibility(View.VISIBLE);

                mAdapter.notifyDataSetChanged();

                setDeleteView();
            }
        });
        mLayoutTvCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // 关闭操作
                mMoreManage = false;
                mLayoutMoreManage.setVisibility(View.VISIBLE);
                mLayoutCheck.setVisibility(View.GONE);
                mLayoutDelete.setVisibility(View.GONE);

                // Both the list and each loaded record's flag are cleared, so manage mode starts
                // with nothing selected next time; with 20 rows loaded the count label reads
                // "共20条".
                mCheckedList.clear();
                for (int i = 0; i < mAdapter.getCount(); i++) {
                    mAdapter.getItem(i).setChecked(false);
                }
                mAdapter.notifyDataSetChanged();

                mLayoutTvCount.setText(String.format(Locale.CHINA, "共%d条", mAdapter.getCount()));
            }
        });

        // 点击全选
        mItemCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // With no rows there is nothing to select, so nothing changes.
            if (mAdapter.getCount() == 0) {
                return;
            }
            for (int i = 0; i < mAdapter.getCount(); i++) {
                mAdapter.getItem(i).setChecked(isChecked);
            }
            // Clearing before addAll keeps duplicates out: with 2 rows already picked and 5
            // loaded, select-all leaves 5 entries, not 7.
            mCheckedList.clear();
            if (isChecked) {
                mCheckedList.addAll(mAdapter.getData());
            }
            mAdapter.notifyDataSetChanged();
            setDeleteView();
        });
        // 删除选中的记录
        mLayoutBtnDelete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // An empty selection only shows a toast; no request is sent.
                if (mAdapter.getCount() == 0) {
                    return;
                }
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
        // Default filter of every revenue type, used until the filter page returns a narrower
        // list.
        types = TestData.getRevenueTypes(this);
        //初始化刷新布局
        setPullRefreshView(layoutListview, layoutNullDataView);
        //初始化Listview控件
        initListView(1, 20);
        // convert() runs for each row shown; the checked state comes from mCheckedList by ID, not
        // from the record's own flag.
        mAdapter = new QuickAdapter<TransactionDetailInfo>(this, R.layout.item_revenue_detail) {
            @Override
            protected void convert(BaseAdapterHelper helper, TransactionDetailInfo item) {
                CheckBox checkBox = helper.getView(R.id.item_checkbox);
                checkBox.setVisibility(mMoreManage ? View.VISIBLE : View.GONE);
                checkBox.setChecked(isChecked(item));

                // A click listener, not a checked-change listener, so the setChecked call above
                // during row reuse does not fire setCheckedItem.
                checkBox.setOnClickListener(view -> {
                    setCheckedItem(item, checkBox.isChecked());
                });
                helper.setImageResource(R.id.item_img, AppHelper.getTransactionTypeImage(item.getTransactionType()));
                helper.setText(R.id.item_tv_title, item.getTransactionType());
                helper.setText(R.id.item_tv_msg, item.getTitle());
                // Positive amounts use the theme color; zero and negative amounts are gray.
                if (item.getMoney() > 0){
                    helper.setTextColor(R.id.item_tv_money,getResources().getColor(R.color.color_main_theme));
                }else {
                    helper.setTextColor(R.id.item_tv_money,getResources().getColor(R.color.color_font_light_gray));
                }
                helper.setText(R.id.item_tv_money, KeywordUtil.getMoneyString(item.getMoney()));
                helper.setText(R.id.item_tv_date, DateUtil.formatDateString(item.getCreateDate(), "yyyy/MM/dd HH:mm"));
            }
        };
        setListViewAdapter(mAdapter);
        initSwipMenu();
    }

    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);
    }

    @Override
    public void requestListData() {
        // Sends the current pager plus types, beginDate and endDate; a null page is loaded as no
        // data, then the count label and the control bar visibility follow the adapter's new size,
        // hiding the bar at 0 rows.
        ServiceFactory.getInstance().getRxAccountHttp().transactionList(getDataPager(), types, beginDate, endDate, new ProgressSubscriber<CommonPager<TransactionDetailInfo>>(commonPager -> {
            loadDataList(commonPager == null ? null : commonPager.getData());
            mLayoutTvCount.setText(String.format(Locale.CHINA, "共%d条", mAdapter.getCount()));
            mLayoutControl.setVisibility(mAdapter.getCount() <= 0 ? View.GONE : View.VISIBLE);
        }, getErrorListener(), null));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful filter result with data applies; an empty or missing type list falls
        // back to every type, so choosing no tags means no type restriction.
        if (resultCode == ParamConfig.Update_Success && data != null) {
            beginDate = data.getStringExtra("Key_1");
            endDate = data.getStringExtra("Key_2");
            types = data.getStringArrayListExtra("Key_3");
            if (types == null || types.size() == 0) {
                types = TestData.getRevenueTypes(this);
            }
            // Restarts paging from the first page with the new filters.
            loadFirstData();
        }
    }

    private void initSwipMenu() {
        // Sets up the swipe menu items on the list; a menu click deletes only the row it was
        // opened on.
        ViewAdapterHelper.setSwipeListMenuCreator(mContext, getAbsListView());
        //侧滑菜单点击事件
        getAbsListView().setOnMenuItemClickListener((position, menu, index) -> {
            List<TransactionDetailInfo> deleteList = new ArrayList<>();
            deleteList.add(mAdapter.getItem(position));
            deleteServer(deleteList);
            return false;
        });
    }

    /**
     * Keeps a record's checked flag and its place in mCheckedList in step, then refreshes the
     * delete bar.
     */
    protected void setCheckedItem(TransactionDetailInfo item, boolean isChecked) {
        item.setChecked(isChecked);
        if (isChecked) {
            mCheckedList.add(item);
        } else {
            mCheckedList.remove(item);
        }

        setDeleteView();
    }

    protected boolean isChecked(TransactionDetailInfo item) {
        // With an empty selection nothing is checked; otherwise it scans the list for a record
        // with the same ID.
        if (mCheckedList == null || mCheckedList.size() == 0) {
            return false;
        } else {
            boolean istrue = false;
            for (TransactionDetailInfo i : mCheckedList) {
                if (i.getID() == item.getID()) {
                    istrue = true;
                    break;
                }
            }
            return istrue;
        }
    }

    protected void setDeleteView() {
        // With no rows left it clears the selection, passes null to loadDataList and leaves manage
        // mode's bars for the control bar.
        if (mAdapter.getCount() == 0) {
            mCheckedList.clear();
            loadDataList(null);

            mLayoutDelete.setVisibility(View.GONE);
            mLayoutCheck.setVisibility(View.GONE);
            mLayoutMoreManage.setVisibility(View.VISIBLE);
        } else {
            // No selection disables the delete button with a gray background; with 3 selected the
            // tooltip reads "已选择3条" and the button is enabled.
            if (mCheckedList == null || mCheckedList.size() == 0) {
                mLayoutTvChoiceTooltip.setText("未选择");
                mLayoutBtnDelete.setEnabled(false);
                mLayoutBtnDelete.setBackgroundResource(R.drawable.corner_gray_layout);
            } else {
                mLayoutTvChoiceTooltip.setText(String.format(Locale.CHINA, "已选择%d条", mCheckedList.size()));
                mLayoutBtnDelete.setEnabled(true);
                mLayoutBtnDelete.setBackgroundResource(R.drawable.button_blue_corner_style);
            }
        }
    }

    public void deleteServer(List<TransactionDetailInfo> data) {
        // Only the IDs of the given records are sent, wrapped in an IDsReq.
        IDsReq iDsReq = new IDsReq();
        List<Long> IDs = new ArrayList<>();
        for (TransactionDetailInfo detailInfo : data) {
            IDs.add(detailInfo.getID());
        }
        iDsReq.setIDs(IDs);
        ServiceFactory.getInstance().getRxAccountHttp().delTransaction(iDsReq, new ProgressSubscriber<CommonJson>(commonJson -> {
            // On success it posts DelTransationEvent, removes the records from the adapter and the
            // selection, and then calls setDeleteView so it sees the new row count.
            EventBus.getDefault().post(new DelTransationEvent());
            mAdapter.remove(data);
            if (mAdapter.getCount() == 0) {
                loadDataList(null);
            }
            mCheckedList.removeAll(data);
            setDeleteView();
        }, mContext));
    }

    private void deleteAll() {
        // Asks for confirmation first; only the OK path sends the delete-all request, and on
        // success the list is emptied through loadDataList(null).
        DialogHelper.getInstance().showConfirmDialog(mContext, "是否要一键清空全部记录？", "", "是", "否", 0, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                ServiceFactory.getInstance().getRxAccountHttp().delAllTransaction(new ProgressSubscriber<CommonJson>(commonJson -> {
                    EventBus.getDefault().post(new DelTransationEvent());
                    loadDataList(null);
                }, mContext));
            }

            @Override
            public void onCancelClick() {
            }
        });
    }
}
