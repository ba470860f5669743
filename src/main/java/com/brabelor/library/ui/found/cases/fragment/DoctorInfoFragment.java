/*
 * Shows a doctor's details. The MavinInfo given to newInstance is stored as a Parcelable argument,
 * read back in initPageView, and handed whole to DoctorInfoView in process.
 */
package com.brabelor.library.ui.found.cases.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.brabelor.library.R;
import com.brabelor.library.model.cases.MavinInfo;
import com.brabelor.library.ui.common.BaseFragment;
import com.brabelor.library.widgets.DoctorInfoView;

/**
 * ================================================
 * 专家-医生信息
 * ================================================
 */
public class DoctorInfoFragment extends BaseFragment {
    @BindView(R.id.layout_doctor_info)
    DoctorInfoView layout_doctor_info;

    private MavinInfo mMavinInfo;

    public static DoctorInfoFragment newInstance(MavinInfo mavinInfo) {
        DoctorInfoFragment fragment = new DoctorInfoFragment();
        Bundle bundle = new Bundle();
        // Key_Object is the same key that initPageView reads, so the two must change together.
        bundle.putParcelable("Key_Object", mavinInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.layout_doctor_desc;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        mMavinInfo = (MavinInfo) BundleHelper.getBundleParcelable(getArguments(), "Key_Object", getClass());
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Relies on mMavinInfo having been read in initPageView, and DoctorInfoView does all of
        // the drawing from it.
        layout_doctor_info.setDoctorInfoView(mMavinInfo);
    }
}
