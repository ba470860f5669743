/*
 * Lists the user's bank cards as the first step of recovering the withdrawal password. Tapping a
 * card opens CashAccountAddActivity with that card's account and real name. The button opens the
 * same screen flagged as a forgotten password. The whole list is loaded once with a new DataPager.
 * When an Update_Success result comes back, the activity returns that code to its own caller and
 * finishes.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.usercenter.account.BankCardInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * 账户找回取现密码
 */
public class FindWithdrawPwdActivity extends BaseActivity {
    @BindView(R.id.layout_listView)
    ListView                           layout_listView;
    @BindView(R.id.layout_btn_add)
    Button                             layout_btn_add;
    private QuickAdapter<BankCardInfo> mAdapter;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_find_withdraw_pwd;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_find_withdraw_pwd));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Clicks go through the base class's double-click listener, which calls
        // setOnDoubleClickListener below.
        layout_btn_add.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        mAdapter = new QuickAdapter<BankCardInfo>(this, R.layout.item_bank_card_info) {
            @Override
            protected void convert(BaseAdapterHelper helper, BankCardInfo item) {
                helper.setImageUrl(R.id.item_img, item.getLogUrl());
                helper.setText(R.id.item_tv_name, String.format("%s %s", item.getBankName(), item.getBankCardType()));
                helper.setText(R.id.item_tv_msg, item.getAccount());
            }
        };
        mAdapter.setiAutoView(iAutoView);
        layout_listView.setAdapter(mAdapter);
        layout_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BankCardInfo item = mAdapter.getItem(position);
                // Passes true plus the tapped card's account and real name to setBundleAndTip.
                launchActivity(CashAccountAddActivity.class, CashAccountAddActivity.setBundleAndTip(true, item.getAccount(), item.getTrueName()));
            }
        });
        getData();
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        // This is the button path; it passes no card data, only a type string.
        if (view.getId() == R.id.layout_btn_add) {
            launchActivity(CashAccountAddActivity.class, CashAccountAddActivity.setBundleAndType(true, "忘记密码"));
        }
    }

    /**
     * Clearing happens before the null and empty checks. A reload that returns no cards therefore
     * leaves an empty list rather than the old rows.
     */
    private void getData() {
        ServiceFactory.getInstance()
                      .getRxAccountHttp()
                      .getBankCard(new DataPager(), new ProgressSubscriber<>(fundAccountRecordResultCommonPager -> {
                          mAdapter.clear();
                          if (fundAccountRecordResultCommonPager == null || fundAccountRecordResultCommonPager.getData() == null || fundAccountRecordResultCommonPager
                                  .getData()
                                  .size() == 0) {
                              return;
                          }
                          mAdapter.addAll(fundAccountRecordResultCommonPager.getData());
                      }, this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles any request code, so any child screen that reports Update_Success closes this
        // one as well.
        if (resultCode == ParamConfig.Update_Success) {
            setResult(resultCode);
            finishActivity();
        }
    }


}
