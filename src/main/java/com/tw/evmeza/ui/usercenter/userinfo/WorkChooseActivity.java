/*
 * Shows a paged, pull-to-refresh list of work units that can be filtered by area and by typed
 * name, and returns the unit the user picks. The area dialog and the search popup each update the
 * filter state (checkAddressIds, searchContent) and call loadFirstData. requestListData builds the
 * query from the pager and both filters, then passes the returned list to loadDataList. Tapping a
 * row sends that unit's name and area ids back to the caller with Result_OK and the extras "data"
 * and "ids". A child result in the same shape is forwarded to the caller unchanged.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.SearchRequestParam;
import com.brabelor.library.model.usercenter.WorkInfo;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.AreaHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.dialog.EditDialog;
import com.brabelor.library.widgets.popupwindow.SearchPopup;
import com.brabelor.library.utils.config.ParamConfig;

public class WorkChooseActivity extends BaseListRefreshActivity<WorkInfo, ListView> {

    @BindView(R.id.layout_tv_area_title)
    TextView layout_tv_area_title;
    @BindView(R.id.layout_img_area)
    ImageView layout_img_area;
    @BindView(R.id.layout_tv_school_search_title)
    TextView layout_tv_school_search_title;
    @BindView(R.id.layout_school_area)
    ImageView layout_school_area;
    @BindView(R.id.layout_buttons)
    RelativeLayout layout_buttons;
    @BindView(R.id.layout_popwindow)
    View layout_popwindow;
    @BindView(R.id.layout_listview)
    PullToRefreshListView layoutListview;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView layoutNullDataView;
    @BindView(R.id.layout_area)
    View layout_area;
    @BindView(R.id.layout_school_search)
    View layout_school_search;

    private SearchPopup searchPopup;
    private EditDialog schoolDialog;

    /**
     * checkAddressIds starts null and searchContent starts empty, so the first request sends an
     * empty name. checkAddressIds is both the area filter and the ids returned to the caller.
     */
    private String checkAddressIds,searchContent = "";

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_school_choose;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_work_choose));
        // The right-hand button opens the correction page and passes it the unit label.
        mNormalTitleView.setRightText("纠错",v->{
            SchoolRecoveryActivity.showActivity(this, "单位");
        });
        layout_tv_school_search_title.setText(getString(R.string.str_work_search));
        layoutNullDataView.setNullDataImage(R.mipmap.null_data);
        // This text appears when a search returns no rows.
        layoutNullDataView.setNullDataTitle("很抱歉，没有查找到相关单位\n请点击右上角帮助我们纠错\n我们会尽快完善相关信息");
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        layout_area.setOnClickListener(mDoubleClickListener);
        layout_school_search.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initSchool();
    }

    /**
     * 处理消息
     *
     * @param msg
     */
    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);
    }

    @Override
    public void requestListData() {
        SearchRequestParam searchRequestParam = new SearchRequestParam();
        searchRequestParam.setPager(getDataPager());
        searchRequestParam.setName(searchContent);
        // The area sent to the server is derived from the selected ids by
        // AppHelper.getLastAddressID rather than sent as the whole value.
        searchRequestParam.setArea(AppHelper.getLastAddressID(checkAddressIds));
        ServiceFactory.getInstance().getRxDoctorHttp().getWorkSearchList(searchRequestParam, new ProgressSubscriber<>(result -> {
            // A null response is passed on as a null list instead of being dereferenced.
            loadDataList(result == null ? null : result.getData());
        }, getErrorListener(), null));
    }

    /**
     *  工作单位列表
     */
    private void initSchool() {
        setPullRefreshView(layoutListview,layoutNullDataView);
        initListView(1,20);
        // Each row shows only the unit's name.
        mAdapter = new QuickAdapter<WorkInfo>(this, R.layout.item_school_work) {
            @Override
            protected void convert(BaseAdapterHelper helper, WorkInfo item) {
                helper.setText(R.id.item_tv_name, item.getName());
            }
        };
        setListViewAdapter(mAdapter, false, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                WorkInfo schoolInfo = mAdapter.getItem(i);
                // The row's own area ids overwrite the filter before returning, so the caller
                // receives the unit's ids rather than the area that was searched.
                checkAddressIds = mAdapter.getItem(i).getAreas();
                backResult(schoolInfo.getName());
            }
        });
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        switch (v.getId()) {
            case R.id.layout_area:  //地区选择
                clickArea();
                break;
            case R.id.layout_school_search: //单位搜索
                clickWork();
                break;
        }
    }

    /**
     *  地区
     */
    void clickArea() {
        // The search popup is closed first so that it and the area dialog are never open together.
        hideWorkContent();
        AreaHelper.getInstance().showAreaDialog(this, layout_popwindow, mDialog, 1, (address, id) -> {
            // A new area replaces the filter and reloads the list while keeping any typed name.
            checkAddressIds = id;
            loadFirstData();
        });
    }

    /**
     *  单位
     */
    void clickWork() {
        // The popup is created once; its dismiss listener resets the header styling however the
        // popup is closed.
        if (searchPopup == null) {
            searchPopup = new SearchPopup(this, getString(R.string.str_input_work_name));
            searchPopup.setISearchPopupListener(result -> {
                getSearchContent(result);
            });
            searchPopup.setOnDismissListener(() -> {
                hideWorkContent();
            });
        }
        // A second tap while the popup is open closes it, so the row works as a toggle.
        if (searchPopup.isShowing()) {
            hideWorkContent();
            return;
        }
        showWorkContent();
        searchPopup.showPopupWindow(layout_buttons);
    }

    /**
     * Dismisses the popup if it is open and returns the search header to its unselected colour and
     * arrow; showWorkContent sets the highlighted pair.
     */
    private void hideWorkContent() {
        if (searchPopup != null && searchPopup.isShowing()) {
            searchPopup.dismiss();
        }
        layout_tv_school_search_title.setTextColor(getResources().getColor(R.color.color_font_dark_gray));
        layout_school_area.setImageResource(R.mipmap.list_slide_down);
    }

    private void showWorkContent() {
        layout_tv_school_search_title.setTextColor(getResources().getColor(R.color.color_main_theme));
        layout_school_area.setImageResource(R.mipmap.list_slide_down_on);
    }

    /**
     *  手动添加工作单位
     *
     *
     */
    private void handInputWork() {
        if (schoolDialog == null) {
            schoolDialog = new EditDialog(this, new EditDialog.IGroupResult() {
                @Override
                public void onDialogResult(String content) {
                    toast(content);
                    backResult(content);
                }
            });
        }
        if (schoolDialog.isShowing()) {
            return;
        }
        schoolDialog.show();
        schoolDialog.setTitle(getString(R.string.str_work_name));
        schoolDialog.setHintContext(getString(R.string.str_please_input_work));
        schoolDialog.setMaxLeng(20);
    }

    /**
     *  根据搜索内容去加载数据
     */

    private void getSearchContent(String content){

        // An empty search is rejected with a prompt and leaves the popup open and the filter
        // unchanged.
        if (TextUtils.isEmpty(content)) {
            toast(getString(R.string.str_input_work_name));
            return;
        }

        hideWorkContent();
        // The new name replaces the previous search text, and the list reloads with it.
        searchContent = content;
        loadFirstData();
    }



    /**
     *  返回数据
     */
    private void backResult(String data) {
        // The extras "data" and "ids" are the keys that WorkAddActivity.onActivityResult reads.
        Intent intent = new Intent();
        intent.putExtra("data", data);
        intent.putExtra("ids",checkAddressIds);
        setResult(ParamConfig.Result_OK, intent);
        finishActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child result with a non-empty name and ids is passed straight back, so this page
        // closes as well.
        if (resultCode == ParamConfig.Result_OK && data != null) {
            String name = data.getStringExtra("data");
            String ids = data.getStringExtra("ids");
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(ids)) {
                return;
            }
            checkAddressIds = ids;
            backResult(name);
        }
    }
}
