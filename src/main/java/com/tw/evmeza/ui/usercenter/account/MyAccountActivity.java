/*
 * Shows the account's total income and balance above a swipeable, pull-to-refresh transaction
 * list, filtered by the revenue types that TestData supplies. Two buttons open the withdraw and
 * revenue-record screens. Swiping a row offers a delete that needs confirmation. On start it
 * checks whether a withdrawal password exists and prompts to set one if not. The activity listens
 * on EventBus from onResume until onDestroy and reloads on a DelTransationEvent. An Update_Success
 * result refreshes both the totals and the list.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.date.DateUtil;
import com.ag.common.pattern.KeywordUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.NewClinicsDialogHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * 收入明细
 *
 */

public class MyAccountActivity extends BaseListRefreshActivity<TransactionDetailInfo, SwipeMenuListView> {
    @BindView(R.id.layout_tv_income_total)
    TextView                               layout_tv_income_total;
    @BindView(R.id.layout_tv_balance)
    TextView                               layout_tv_balance;
    @BindView(R.id.layout_listview)
    PullToRefreshSwipeListView             layoutListview;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView                     layoutNullDataView;
    @BindView(R.id.layout_btn_cash)
    View                                   layout_btn_cash;
    @BindView(R.id.layout_get_detail)
    View                                   layout_get_detail;
    /**
     * Replaced in process by the TestData revenue types and sent as a filter with every
     * transactionList request.
     */
    private List<String>                   mDatas = new ArrayList<>();
    private QuickAdapter<TransactionDetailInfo> mAdapter;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_my_account;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_my_account));
        layoutNullDataView.setNullDataImage(R.mipmap.null_data);
        layoutNullDataView.setNullDataTitle(getString(R.string.str_null_data));
    }


    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        layout_btn_cash.setOnClickListener(mDoubleClickListener);
        layout_get_detail.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        setPullRefreshView(layoutListview, layoutNullDataView);
        initListView(1, 20);
        mDatas = TestData.getRevenueTypes(this);
        mAdapter = new QuickAdapter<TransactionDetailInfo>(this, R.layout.item_revenue_detail) {
            @Override
            protected void convert(BaseAdapterHelper helper, TransactionDetailInfo item) {
                helper.setImageResource(R.id.item_img, AppHelper.getTransactionTypeImage(item.getTransactionType()));
                helper.setText(R.id.item_tv_title, item.getTransactionType());
                helper.setText(R.id.item_tv_msg, item.getTitle());
                // Only amounts above zero get the theme color, so 0 and negative amounts are shown
                // in light gray.
                if (item.getMoney() > 0) {
                    helper.setTextColor(R.id.item_tv_money, getResources().getColor(R.color.color_main_theme));
                } else {
                    helper.setTextColor(R.id.item_tv_money, getResources().getColor(R.color.color_font_light_gray));
                }
                helper.setText(R.id.item_tv_money, KeywordUtil.getMoneyString(item.getMoney()));
                // Shows month/day with a 24-hour time and no year.
                helper.setText(R.id.item_tv_date, DateUtil.formatDateString(item.getCreateDate(),
                                                                            "MM/dd HH:mm"));
            }
        };
        setListViewAdapter(mAdapter);
        initSwipMenu();
        getBalanceInfo();
        getHasPwd();
    }

    /**
     * Unlike the cash-account screen, this check ignores the remaining attempt count. It only
     * shows the set-password prompt when no password exists.
     */
    private void getHasPwd() {
        ServiceFactory.getInstance().getRxAccountHttp().accountHasPassword(new ProgressSubscriber<>(password -> {
            if (password == null) {
                return;
            }
            if (password.isHas()) {
                return;
            }
            NewClinicsDialogHelper.getInstance().showHasWithdrawPwdDialog(this);
        }, null));
    }

    /**
     * The base class calls this per page with its current DataPager; a null reply becomes a null
     * list for loadDataList.
     */
    @Override
    public void requestListData() {
        ServiceFactory.getInstance()
                      .getRxAccountHttp()
                      .transactionList(getDataPager(),
                                       mDatas,
                                       null,
                                       null,
                                       new ProgressSubscriber<>(pager -> {
                                           loadDataList(pager == null ? null : pager.getData());
                                       }, getErrorListener(), null));
    }

    /**
     * Routed here from mDoubleClickListener, which both buttons use.
     */
    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_btn_cash) {
            balanceCash();
        } else if (id == R.id.layout_get_detail) {
            getDetail();
        }
    }

    void balanceCash() {
        launchActivity(BalanceWithdrawActivity.class);
    }

    void getDetail() {
        launchActivity(RevenueRecordActivity.class);
    }

    /**
     * A null reply leaves both labels as they were. Each amount is formatted by KeywordUtil with a
     * label prefix that includes small-tag markup around the currency sign.
     */
    private void getBalanceInfo() {
        ServiceFactory.getInstance().getRxAccountHttp().getBalance(new ProgressSubscriber<>(balanceInfo -> {
            if (balanceInfo == null) {
                return;
            }
            layout_tv_income_total.setText(KeywordUtil.getMoneyString(balanceInfo.getAllIncome(),
                                                                      "总收入 <small>￥</small>"));
            layout_tv_balance.setText(KeywordUtil.getMoneyString(balanceInfo.getAllMoney(),
                                                                 "账户余额 <small>￥</small>"));
        }, null));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ParamConfig.Update_Success) {
            // Closes the set-password prompt that getHasPwd may have opened before refreshing the
            // totals and the first page.
            NewClinicsDialogHelper.getInstance().cancelHasWithdrawPwdDialog();
            getBalanceInfo();
            loadFirstData();
        }
    }

    private void initSwipMenu() {
        //列表左滑功能菜单
        ViewAdapterHelper.setSwipeListMenuCreator(mContext, getAbsListView());
        // The position indexes mAdapter, which feeds the swipe list. Every menu item leads to the
        // same delete dialog.
        getAbsListView().setOnMenuItemClickListener((position, menu, index) -> {
            showDeleteDialog(mAdapter.getItem(position));
            return false;
        });
    }

    /**
     * Only the OK button acts; cancel closes the dialog and changes nothing.
     */
    private void showDeleteDialog(final TransactionDetailInfo item) {
        DialogHelper.getInstance().showConfirmDialog(mContext, "已删除的收支明细无法恢复", "您确定要删除吗？", "是", "否", 0, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                //删除记录
                del(item);

            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    /**
     * Wraps the single ID in an IDsReq. On success the row is removed by object, not position, so
     * rows that shifted meanwhile do not matter. When the list becomes empty, loadDataList(null)
     * hands the empty state to the base class.
     */
    private void del(final TransactionDetailInfo bean) {
        IDsReq req = new IDsReq();
        List<Long> ids = new ArrayList<>();
        ids.add(bean.getID());
        req.setIDs(ids);
        ServiceFactory.getInstance().getRxAccountHttp().delTransaction(req, new ProgressSubscriber<>(commonJson -> {
            mAdapter.remove(bean);
            if (mAdapter.getCount() == 0) {
                loadDataList(null);
            }
        }, mContext));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs every time the screen returns to the foreground. The check stops a second
        // register call, which EventBus would reject for an already registered subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering only here keeps events arriving while the screen is paused behind another
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because loadFirstData updates the list views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delTransation(DelTransationEvent delTransationEvent) {
        loadFirstData();
    }
}
