/*
 * Menu page with two entries: contact settings and the black list. Both rows use the base class's
 * mDoubleClickListener, and setOnDoubleClickListener maps the clicked view's id to
 * MyContactSettingActivity or BlackListActivity. Neither launch passes extra data.
 */
package com.tw.evmeza.ui.usercenter.setting;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.tw.evmeza.R;
import com.brabelor.library.ui.common.BaseActivity;

public class SecretSettingActivity extends BaseActivity {

    @BindView(R.id.layout_my_contact)
    View layout_my_contact;
    @BindView(R.id.layout_black_list)
    View layout_black_list;
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_secret_setting;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        layout_my_contact.setOnClickListener(mDoubleClickListener);
        layout_black_list.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // Any id other than the two rows gets only the superclass handling.
        int id = v.getId();
        if (id == R.id.layout_my_contact) {//我的联系人设置
            myContact();
        } else if (id == R.id.layout_black_list) {//黑名单
            backList();
        }
    }

    //我的联系人设置
    void myContact() {
        launchActivity(MyContactSettingActivity.class);
    }
    //黑名单
    void backList() {
        launchActivity(BlackListActivity.class);
    }
}
