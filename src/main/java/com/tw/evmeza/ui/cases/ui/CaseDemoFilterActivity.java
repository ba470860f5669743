package com.tw.evmeza.ui.cases.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.ag.common.helper.BundleHelper;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.cases.fragment.CaseDemoFragment;
import com.brabelor.library.model.cases.CaseRequestParams;
import com.brabelor.library.model.enums.CasesState;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.ui.common.BaseActivity;

/**
 * <p>病例列表</p>
 * Opened without extras it lists every published case, filtered by column through the list's
 * filter bar; setBundle narrows it (a doctor's cases, a search keyword). A case changed in the
 * detail screen comes back as result 118, which is passed on to the caller.
 */
public class CaseDemoFilterActivity extends BaseActivity {

    /**
     * @param params 病例请求参数
     * @param title  页面标题，为空时显示"病例"
     */
    public static Bundle setBundle(CaseRequestParams params, String title) {
        // The keys must match the reads: "Key_1" in initPageView, "Key_Object" in process.
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", params);
        bundle.putString("Key_1", title);
        return bundle;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_case_demo_filter;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        String title = BundleHelper.getBundleString(getIntent(), "Key_1");
        mNormalTitleView.setTitleName(TextUtils.isEmpty(title) ? "病例" : title);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // With no params under "Key_Object", the screen falls back to published cases with no
        // subscription or collection filter.
        CaseRequestParams params = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (params == null) {
            params = new CaseRequestParams();
            params.setState(CasesState.Reported.getType());
            params.setSubscribe(SubscribeType.All.getType());
            params.setCollection(SubscribeType.All.getType());
        }
        // Sort and search come only from these params, so callers must set state, subscribe and
        // collection themselves.
        mFragmentHelper.showFragment(CaseDemoFragment.newInstance(params));
    }
}
