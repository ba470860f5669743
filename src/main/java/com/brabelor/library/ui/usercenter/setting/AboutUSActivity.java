/*
 * Shows the about page: the layout and title come from the BaseActivity hooks, and process fills
 * the version label from the installed package version.
 */
package com.brabelor.library.ui.usercenter.setting;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.res.AGPackage;
import com.brabelor.library.R;
import com.brabelor.library.ui.common.BaseActivity;

/**
 * Describe：关于我们
 */
public class AboutUSActivity extends BaseActivity {

    @BindView(R.id.layout_tv_version)
    TextView layout_tv_version;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_about_us));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Prefixes the package version with V, so a version of 2.3.1 is shown as V2.3.1.
        layout_tv_version.setText("V" + AGPackage.getPackageVersion(this));
    }
}
