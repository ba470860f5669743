/*
 * Shows one tab of medicine classifications: a left list of parent classes and a right grid with
 * the children of the selected parent. Data loads the first time the page becomes visible, from
 * the classifications service, using this tab's use type and the drug store held in DataHelper. A
 * left tap swaps the grid contents, and a grid tap opens the medicine list filtered by the parent
 * and child IDs. Registered on EventBus while alive, it reloads on a drug store change and, in the
 * favourites tab only, on a favourite change.
 */
package com.tw.evmeza.ui.clinics.medicine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.MedicineClassifyReq;
import com.brabelor.library.model.clinics.medicine.MedicineListParams;
import com.brabelor.library.model.clinics.medicine.UnitData;
import com.brabelor.library.model.enums.MedicineUseType;
import com.brabelor.library.model.eventbus.ChangeDrugStoreEvent;
import com.brabelor.library.model.eventbus.CollectMedicineEvent;
import com.brabelor.library.ui.common.BaseFragment;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MedicineTypesFragment extends BaseFragment {
    @BindView(R.id.layout_listView)
    ListView mLayoutListView;
    @BindView(R.id.layout_gridView)
    GridView mLayoutGridView;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView mLayoutNullDataView;

    /**
     * The left adapter holds parent classes and the right one holds the children of
     * mLeftCheckData.
     */
    QuickAdapter<UnitData> mLeftAdapter;
    QuickAdapter<UnitData> mRightAdapter;
    //左侧当前选择项
    private UnitData mLeftCheckData;
    private long mUserNumber;

    /**
     * The use type is stored as its string form and read back in initPageView as mUseType.
     */
    public static MedicineTypesFragment newInstance(MedicineUseType useType) {
        MedicineTypesFragment fragment = new MedicineTypesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", useType.getType());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_medicine_types;
    }

    @Override
    protected void initPageView(View v) {
        super.initPageView(v);
        mLayoutNullDataView.setNullDataTitle("暂无药品分类");
        // The host must be MedicineTypesActivity, or this cast throws.
        mUserNumber = ((MedicineTypesActivity) getActivity()).mUserNumber;
        mUseType = BundleHelper.getBundleString(getArguments(), "Key_Params");

        mLeftAdapter = new QuickAdapter<UnitData>(mContext, R.layout.item_medicine_type_left) {
            @Override
            protected void convert(BaseAdapterHelper helper, UnitData item) {
                helper.setText(R.id.item_tv_title, item.getName());
                //未选择状态
                if (null == mLeftCheckData || mLeftCheckData.getID() != item.getID()) {
                    helper.setVisible(R.id.item_line, false);
                    helper.setTextColor(R.id.item_tv_title, getResources().getColor(R.color.color_font_dark_gray));
                    helper.setBackgroundColor(R.id.item_layout, getResources().getColor(R.color.color_white));
                } else {
                    //选择状态
                    helper.setVisible(R.id.item_line, true);
                    helper.setTextColor(R.id.item_tv_title, getResources().getColor(R.color.color_main_theme));
                    helper.setBackgroundColor(R.id.item_layout, getResources().getColor(R.color.transparent));
                }
            }
        };
        mLeftAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListView.setAdapter(mLeftAdapter);
        mLayoutListView.setOnItemClickListener((parent, view, position, id) -> {
            //点击操作，刷新右侧列表
            UnitData data = mLeftAdapter.getItem(position);
            // A tap on the already-selected parent does nothing, so the grid is not rebuilt.
            if (null != mLeftCheckData && mLeftCheckData.getID() == data.getID()) return;
            mLeftCheckData = data;
            mRightAdapter.clear();
            if (null != data.getChildren()) {
                mRightAdapter.addAll(data.getChildren());
            }
            // Redraws the left list so the highlight moves to the new selection.
            mLeftAdapter.notifyDataSetChanged();
        });

        mRightAdapter = new QuickAdapter<UnitData>(mContext, R.layout.item_medicine_type_right) {
            @Override
            protected void convert(BaseAdapterHelper helper, UnitData item) {
                // Example: a child named Tablets with 12 medicines shows "Tablets(12)".
                helper.setText(R.id.item_tv_title, String.format(Locale.CHINA, "%s(%d)", item.getName(), item.getMedicineCount()));
            }
        };
        int parentWidth = ScreenUtils.dip2px(mContext, 134);
        int itemHeight = ScreenUtils.getItemHeight(mContext, parentWidth, 3, 1, 1);
        // Every grid cell gets the same height, computed once from a 134dp width; it is set after
        // AutoUtils scaling so the scaling cannot change it.
        mRightAdapter.setiAutoView(convertView -> {
            AutoUtils.auto(convertView);
            convertView.getLayoutParams().height = itemHeight;
        });
        mLayoutGridView.setAdapter(mRightAdapter);
        mLayoutGridView.setOnItemClickListener((parent, view, position, id) -> {
            //点击右侧跳转到药品列表
            UnitData data = mRightAdapter.getItem(position);
            MedicineListParams params = new MedicineListParams();
            params.setMedicineUseType(mUseType);
            params.setUserNumber(mUserNumber);
            // Example: parent ID 5 and child ID 17 give "5,17"; with no parent selected the filter
            // is an empty string.
            StringBuffer buffer = new StringBuffer();
            if(null!=mLeftCheckData){
                buffer.append(mLeftCheckData.getID());
                buffer.append(",");
                buffer.append(data.getID());
            }
            params.setClassifyIDs(buffer.toString());
            MedicineChoiceActivity.showActivity(MedicineTypesFragment.this,1,params);
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    /**
     * Set in initPageView from the fragment arguments; the event handlers and requests all use it.
     */
    private String mUseType;

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
        // Loading waits for the first visit, so tabs that are never opened make no request.
        initData(mContext);
    }

    private void initData(Context context) {
        MedicineClassifyReq req = new MedicineClassifyReq();
        req.setUseType(mUseType);
        req.setDrugStore(DataHelper.getInstance().mDrugStoreData);
        // The empty view is shown first and hidden only when units arrive; the first unit becomes
        // the selection and its children fill the grid.
        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineClassifies(req, new ProgressSubscriber<>(classify -> {
            mLeftAdapter.clear();
            mRightAdapter.clear();
            // The null checks let a response that arrives after the views are released do no harm.
            if (null != mLayoutNullDataView) mLayoutNullDataView.showNullDataView();
            if (classify == null || classify.getUnit() == null || classify.getUnit().size() <= 0) return;
            if (null != mLayoutNullDataView) mLayoutNullDataView.hideNullDataView();
            mLeftCheckData = classify.getUnit().get(0);
            mLeftAdapter.addAll(classify.getUnit());
            if (null != mLeftCheckData.getChildren()) {
                mRightAdapter.addAll(mLeftCheckData.getChildren());
            }
        }, msg -> {
            // On failure both lists are cleared and the empty view is shown, so old classes from
            // another store are not left on screen.
            mLeftAdapter.clear();
            mRightAdapter.clear();
            if (null != mLayoutNullDataView) mLayoutNullDataView.showNullDataView();
        }, context));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMedicineEvent(CollectMedicineEvent event) {
        // Favourite changes affect only the favourites tab, so the other tabs ignore them.
        if (!mUseType.equals(MedicineUseType.Collect.getType())) return;
        initData(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeDrugStoreEvent(ChangeDrugStoreEvent event) {
        // Every tab reloads, since the classifications depend on the drug store cached in
        // DataHelper.
        initData(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check is needed because onResume runs on every return to the page, and EventBus
        // throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }
}
