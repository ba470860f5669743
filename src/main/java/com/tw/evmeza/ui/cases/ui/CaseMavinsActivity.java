package com.tw.evmeza.ui.cases.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.ag.common.helper.BundleHelper;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.cases.fragment.CaseMavinFragment;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.ui.common.BaseActivity;

/**
 * <p>专家专栏</p>
 * The list of experts, or with a keyword (setBundle) the experts found by a search. An item opens
 * the expert's page.
 */
public class CaseMavinsActivity extends BaseActivity {

    /**
     * @param keyword 搜索关键字
     */
    public static Bundle setBundle(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_1", keyword);
        return bundle;
    }

    @Override
    protected int initPageLayoutID() {
        // Reuses the case list layout, whose fragment container holds the expert list.
        return R.layout.activity_case_demo_filter;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName("专家专栏");
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // A missing keyword is passed on as "" rather than null, which gives the unfiltered expert
        // list.
        String keyword = BundleHelper.getBundleString(getIntent(), "Key_1");
        mFragmentHelper.showFragment(CaseMavinFragment.newInstance(SubscribeType.All, SubscribeType.All,
                TextUtils.isEmpty(keyword) ? "" : keyword));
    }
}
