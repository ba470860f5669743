/*
 * Shows the user's withdrawal bank accounts in a pull-to-refresh list, fetched page by page from
 * the account HTTP service, and lets the user delete an entry or add a new one. On start it asks
 * the server whether a withdrawal password exists and stores the remaining attempt count in
 * mHasPwdErrorCount. Adding a card opens a PasswordDialog. Its entry is refused locally while that
 * count is not positive, and otherwise checked on the server before CashAccountAddActivity opens.
 * An Update_Success result reloads the first page and posts an add event on EventBus, and each
 * successful delete posts a delete event.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.common.util.ScreenUtils;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.NewClinicsDialogHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.usercenter.account.AccountManageEvent;
import com.brabelor.library.model.usercenter.account.BankCardInfo;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.dialog.PasswordDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * 提现账户管理
 *
 */
public class CashAccountManageActivity extends BaseListRefreshActivity<BankCardInfo, ListView> {
    @BindView(R.id.layout_listview)
    PullToRefreshListView layoutListview;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView    layoutNullDataView;
    /**
     * Builds the rows and is also read by deleteAccount, which finds the tapped card by its row
     * position.
     */
    private QuickAdapter<BankCardInfo> mAdapter;
    /**
     * Null until the first addBankCard call, and replaced on each later call. It is cancelled
     * after a passed password check and when an Update_Success result arrives.
     */
    private PasswordDialog passwordDialog;
    /**
     * Keeps its default of 0 until accountHasPassword answers, so validWithdrawPwd rejects every
     * entry made before that reply arrives.
     */
    private int            mHasPwdErrorCount;


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pull_listview;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_manage_no_tx));
        mNormalTitleView.setRightText(getString(R.string.str_add));
        // The title bar's right-hand "add" text is the only entry point to addBankCard.
        mNormalTitleView.setRightTextClick(view -> addBankCard());

        layoutNullDataView.setNullDataImage(R.mipmap.null_data);
        layoutNullDataView.setNullDataTitle(getString(R.string.str_null_data));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        setPullRefreshView(layoutListview, layoutNullDataView);
        initListView(16, 20);
        // Converts 16dp to pixels for the current screen density; the same value is used for both
        // paddings.
        int padding = ScreenUtils.dip2px(this, 16);
        setListViewPadding(padding, padding);
        mAdapter = new QuickAdapter<BankCardInfo>(this, R.layout.item_cash_account) {
            @Override
            protected void convert(BaseAdapterHelper helper, BankCardInfo item) {
                helper.setImageUrl(R.id.item_img, item.getLogUrl());
                helper.setText(R.id.item_tv_name, item.getBankName());
                helper.setText(R.id.item_tv_type, item.getBankCardType());
                helper.setText(R.id.item_tv_account, item.getAccount());
                // The row position is read when the delete icon is tapped, not when the row is
                // bound, so it matches the row's current place in the adapter.
                helper.setOnClickListener(R.id.item_img_del, view -> deleteAccount(helper.getPosition()));
            }
        };
        setListViewAdapter(mAdapter);
        getHasPwd();
    }

    /**
     * Called by the base class for each page; getDataPager supplies the current paging state. A
     * null response is passed on as a null list instead of being dereferenced.
     */
    @Override
    public void requestListData() {
        ServiceFactory.getInstance()
                      .getRxAccountHttp()
                      .getBankCard(getDataPager(), new ProgressSubscriber<>(bankCardInfoCommonPager -> {
                          loadDataList(bankCardInfoCommonPager == null ? null : bankCardInfoCommonPager.getData());
                      }, getErrorListener(), null));
    }


    /**
     * A null response leaves the count unchanged. The count is stored before isHas is checked, so
     * it is recorded even when a password already exists. Only when none exists is the prompt to
     * set one shown.
     */
    private void getHasPwd() {
        ServiceFactory.getInstance().getRxAccountHttp().accountHasPassword(new ProgressSubscriber<>(password -> {
            if (password == null) {
                return;
            }
            mHasPwdErrorCount = password.getPasswordCount();
            if (password.isHas()) {
                return;
            }
            NewClinicsDialogHelper.getInstance().showHasWithdrawPwdDialog(this);
        }));
    }

    /**
     * The card is read before the confirmation dialog opens, so its ID comes from the row that was
     * tapped. On success the row is removed at that same captured position. The empty-state view
     * is shown directly because loadDataList is not called on this path.
     */
    private void deleteAccount(final int position) {
        final BankCardInfo bankCardInfo = mAdapter.getItem(position);
        DialogHelper.getInstance().showBottomDialog(this, getString(R.string.str_account_delete_tooltip),
                                                    getString(R.string.str_account_delete), isOk -> {
                    // deleteBankCard takes a list of IDs; this call always sends exactly one.
                    final List<Long> llist = new ArrayList<>();
                    llist.add(bankCardInfo.getID());
                    ServiceFactory.getInstance().getRxAccountHttp()
                                  .deleteBankCard(llist, new ProgressSubscriber<>(commonJson -> {
                                      mAdapter.remove(position);
                                      if (mAdapter.getCount() == 0) {
                                          layoutNullDataView.showNullDataView();
                                      }
                                      // Tells other EventBus subscribers that an account was
                                      // removed.
                                      EventBus.getDefault()
                                              .post(new AccountManageEvent.AccountManageDelEvent());

                                  }, this));
                });
    }

    /**
     * Any requestCode is accepted; only the result code is checked. Closing a password dialog that
     * is still open keeps it from sitting over the refreshed list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ParamConfig.Update_Success) {
            if (passwordDialog != null) {
                passwordDialog.cancel();
            }
            loadFirstData();
            EventBus.getDefault().post(new AccountManageEvent.AccountManageAddEvent());
        }
    }

    /**
     * The forget-password callback opens FindWithdrawPwdActivity. onResult hands the entered
     * digits to validWithdrawPwd.
     */
    private void addBankCard() {
        passwordDialog = new PasswordDialog(this, new PasswordDialog.INumberCodeCallback() {
            @Override
            public void onResult(String psw) {
                validWithdrawPwd(psw);
            }

            @Override
            public void onForgetPwd() {
                launchActivity(FindWithdrawPwdActivity.class);
            }
        });
        passwordDialog.show();
    }

    private void validWithdrawPwd(String pwd) {
        // With a count of 0 or less, the dialog shows its error state with 0 and no server call is
        // made.
        if (mHasPwdErrorCount <= 0) {
            passwordDialog.setPwdErrorView(0);
            return;
        }
        ServiceFactory.getInstance().getRxAccountHttp().checkPassword(pwd, new ProgressSubscriber<>(s -> {
            // A null reply keeps the dialog open. A non-null value is passed to
            // CashAccountAddActivity through setBundleAndKey with the flag false.
            if (s == null) {
                return;
            }
            if (passwordDialog != null) {
                passwordDialog.cancel();
            }
            launchActivity(CashAccountAddActivity.class, CashAccountAddActivity.setBundleAndKey(false, s));
        }, this));
    }


}
