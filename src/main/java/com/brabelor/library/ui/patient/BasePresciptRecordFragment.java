/*
 * Shows a paged, pull-to-refresh list of the user's prescription records, which can be filtered by
 * a start date and an end date. requestListData builds a Person-type request from the pager,
 * mUserNumber and the chosen dates, then feeds the response into loadDataList and updates the
 * count label. Each row shows a checkbox in multi-select mode and leaves the rest of its layout to
 * the subclass. Tapping a row builds a MedicineDetailReq for the subclass to open. deleteServer
 * sends the IDs of the checked records and removes them from the list only after the server call
 * succeeds.
 */
package com.brabelor.library.ui.patient;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.UserHealthyReq;
import com.brabelor.library.model.clinics.medicine.MedicineDetailReq;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.IDsReq;
import com.brabelor.library.model.enums.UserHealthType;
import com.brabelor.library.model.eventbus.PrescriptRecordEvent;
import com.brabelor.library.rxjava.model.UserHealthy;
import com.brabelor.library.ui.common.BaseListRefreshManageFragment;
import com.brabelor.library.widgets.popupwindow.DatePopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 处方Fragment(展示开始结束时间)
 */
public abstract class BasePresciptRecordFragment extends BaseListRefreshManageFragment<UserHealthy> {
    /**
     * 开始时间
     */
    @BindView(R2.id.layout_tv_start_time)
    protected TextView mLayoutTvStartTime;
    /**
     * 结束时间
     */
    @BindView(R2.id.layout_tv_end_time)
    protected TextView mLayoutTvEndTime;
    /**
     * 信息面板
     */
    @BindView(R2.id.layout_info_view)
    LinearLayout mLayoutInfoView;
    /**
     * 开始时间
     */
    private String mBeginDate;
    /**
     * 结束时间
     */
    private String mEndDate;
    /**
     * 用户ID
     */
    protected long mUserNumber = 0;

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_base_prescipt_record;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        hideMoreManageView();
        // Both date labels share one listener. setOnDoubleClickListener below branches on these
        // two ids to open the matching date picker.
        mLayoutTvStartTime.setOnClickListener(mDoubleClickListener);
        mLayoutTvEndTime.setOnClickListener(mDoubleClickListener);
    }

    @Override
    public int getDivierHeight() {
        return 12;
    }

    @Override
    public void initAdapterView() {
        // BOTH mode allows pulling from either end of the list.
        setPullListViewMode(PullToRefreshBase.Mode.BOTH);
        mAdapter = new QuickAdapter<UserHealthy>(mContext, R.layout.item_patient_medical) {
            @Override
            protected void convert(BaseAdapterHelper helper, UserHealthy userHealthy) {
                CheckBox mCheckBox = helper.getView(R.id.item_checkbox);
                // The checkbox is shown only in multi-select mode. It is bound again for every
                // row, and its state comes from isChecked, so a reused row view never carries over
                // an old tick.
                mCheckBox.setVisibility(mMoreManage ? View.VISIBLE : View.GONE);
                mCheckBox.setChecked(isChecked(userHealthy));
                // On click, the checkbox has already toggled, so its new state is what gets
                // recorded.
                mCheckBox.setOnClickListener(v -> setCheckedItem(userHealthy, mCheckBox.isChecked()));
                // Calls the abstract two-argument overload, which fills in the rest of the row; it
                // does not call this method again.
                initAdapterView(helper, userHealthy);
            }
        };
        setListViewAdapter(mAdapter, itemClickListener);
    }

    protected AdapterView.OnItemClickListener itemClickListener = (parent, view, position, id) -> {
        UserHealthy mRecommend = mAdapter.getItem(position);
        MedicineDetailReq requestInfo = new MedicineDetailReq();
        requestInfo.setID(mRecommend.getID());
        // The buy ID is 0 when the record has no drug store purchase. The detail page closes
        // itself when the record ID is not positive.
        requestInfo.setBuyID(mRecommend.getDrugStoreBuyInfo() == null ? 0 : mRecommend.getDrugStoreBuyInfo().getID());
        launchMedicalDetailActivity(requestInfo);
    };


    /**
     * 处理每个Item的布局
     *
     * @param helper
     * @param item
     */
    public abstract void initAdapterView(BaseAdapterHelper helper, final UserHealthy item);

    /**
     * 进入处方详情页面
     *
     * @param mRequestInfo
     */
    public abstract void launchMedicalDetailActivity(MedicineDetailReq mRequestInfo);

    /**
     * 设置Item的科室视图
     */
    public abstract void setItemDepartmentView(ImageView imageView, TextView textView, UserHealthy item);

    @Override
    public void setCheckCountView() {

    }

    @Override
    public void setItemChecked(UserHealthy userHealthy, boolean b) {
        // The checked flag is stored on the model itself, so it stays with the record when rows
        // are reused.
        userHealthy.setChecked(b);
    }

    @Override
    public void deleteServer(List<UserHealthy> mCheckList) {
        IDsReq mIdsReq = new IDsReq();
        List<Long> IDs = new ArrayList<>();
        for (UserHealthy item : mCheckList) {
            // The IDs are sent in the order of the checked list.
            IDs.add(item.getID());
        }
        mIdsReq.setIDs(IDs);
        ServiceFactory.getInstance().getRxPattientHttp().delUserHealthy(mIdsReq,
                new ProgressSubscriber<>(json -> {
                    // Runs only on success; a failed call leaves both the rows and the selection
                    // as they were.
                    mAdapter.remove(mCheckList);
                    // When the last row has been deleted, loadDataList gets null, the same call
                    // the list request makes for a missing response.
                    if (mAdapter.getCount() == 0) {
                        loadDataList(null);
                    }
                    // The deleted records are also dropped from the selection, so the delete view
                    // refreshes from the remaining checks.
                    this.mCheckedList.removeAll(mCheckList);
                    setDeleteView();
                }, mContext));
    }

    /**
     * Returns 0 before initAdapterView has created the adapter.
     */
    public int getCount() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    @Override
    public void setOnDoubleClickListener(final View mView) {
        super.setOnDoubleClickListener(mView);
        if (mView.getId() == R.id.layout_tv_start_time) {
            DatePopup datePopup = new DatePopup(mContext, false);
            datePopup.setDateTimeListener(time -> {
                // An empty pick is stored as it is and sets the label back to "开始时间". Either way,
                // the list reloads from the first page.
                mBeginDate = time;
                mLayoutTvStartTime.setText(TextUtils.isEmpty(time) ? "开始时间" : time);
                loadFirstData();
            });
            datePopup.showPopupWindow(mLayoutInfoView);
            datePopup.setTitle("设置开始时间");
        } else if (mView.getId() == R.id.layout_tv_end_time) {
            DatePopup datePopup = new DatePopup(mContext, false);
            datePopup.setDateTimeListener(time -> {
                // The end date follows the same rules as the start date: an empty pick restores
                // "结束时间", and every pick reloads from the first page.
                mEndDate = time;
                mLayoutTvEndTime.setText(TextUtils.isEmpty(time) ? "结束时间" : time);
                loadFirstData();
            });
            datePopup.showPopupWindow(mLayoutInfoView);
            datePopup.setTitle("设置结束时间");
        }
    }

    @Override
    public void requestListData() {
        UserHealthyReq mRequestInfo = new UserHealthyReq();
        mRequestInfo.setPager(getDataPager());
        // The type is always Person and the data is always null; dates that were never picked are
        // sent as null.
        mRequestInfo.setType(UserHealthType.Person.getType());
        mRequestInfo.setData(null);
        mRequestInfo.setUserNumber(mUserNumber);
        mRequestInfo.setBeginDate(mBeginDate);
        mRequestInfo.setEndDate(mEndDate);
        ServiceFactory.getInstance().getRxPattientHttp().getListUserHealthy(mRequestInfo,
                new ProgressSubscriber<CommonPager<UserHealthy>>(json -> {
                    // A null response is passed on as a null list.
                    loadDataList(json == null ? null : json.getData());
                    // Counts the rows now held by the adapter after loading, for example "共20条",
                    // not a total reported by the server.
                    mLayoutTvCount.setText(String.format(Locale.CHINA, "共%d条", mAdapter.getCount()));
                    // The control bar is hidden while the list is empty.
                    mLayoutControl.setVisibility(mAdapter.getCount() > 0 ? View.VISIBLE : View.GONE);
                }, getErrorListener(), null));
    }

    // event(s)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteAllEvent(PrescriptRecordEvent.PrescriptRecordDeleteAllEvent event) {
        // On the main thread, the delete-all event makes the list load with null in the same way
        // as a missing response.
        loadDataList(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteMoreEvent(PrescriptRecordEvent.PrescriptRecordDeleteMoreEvent event) {
    }
}
