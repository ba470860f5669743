/*
 * Shows a paged server list of schools that the user can filter by area and by a typed name.
 * Choosing a school returns its name and area ids to the caller. requestListData builds each query
 * from the current searchContent and checkAddressIds. The area dialog and the search popup update
 * one of these and reload from the first page. backResult is the single exit: it places the "data"
 * and "ids" extras on a Result_OK intent and finishes, which is the format SchoolAddActivity
 * expects.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import android.content.Intent;
import android.os.Bundle;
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
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.SearchRequestParam;
import com.brabelor.library.model.usercenter.SchoolInfo;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.AreaHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.dialog.EditDialog;
import com.brabelor.library.widgets.popupwindow.AreaPopupWindow;
import com.brabelor.library.widgets.popupwindow.SearchPopup;
import com.brabelor.library.utils.config.ParamConfig;

public class SchoolChooseActivity extends BaseListRefreshActivity<SchoolInfo, ListView> {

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

    /**
     * The name filter sent with every list request. It is replaced only by a non-empty term from
     * getSearchContent.
     */
    private String searchContent = "";

    private SearchPopup searchPopup;
    /**
     * Holds the area filter's ids while browsing. It is overwritten with the tapped school's own
     * areas just before returning, so the caller receives the school's ids, not the filter's.
     */
    private String checkAddressIds;
    private EditDialog schoolDialog;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_school_choose;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_school_choose));
        // The title's right action opens a separate correction screen for when a school cannot be
        // found.
        mNormalTitleView.setRightText("纠错", view -> {
            SchoolRecoveryActivity.showActivity(this, "学校");
        });
        layoutNullDataView.setNullDataImage(R.mipmap.null_data);
        layoutNullDataView.setNullDataTitle("很抱歉，没有查找到相关学校\n请点击右上角帮助我们纠错\n我们会尽快完善相关信息");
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

    @Override
    public void requestListData() {
        // Each request combines the current page, the name filter and only the last id from the
        // area selection.
        SearchRequestParam param = new SearchRequestParam();
        param.setPager(getDataPager());
        param.setName(searchContent);
        param.setArea(AppHelper.getLastAddressID(checkAddressIds));
        ServiceFactory.getInstance().getRxDoctorHttp().getSchoolSearchList(
                param
                , new ProgressSubscriber<CommonPager<SchoolInfo>>(pager -> {
                    // A null pager is passed on as a null list, so the base class can show the
                    // empty-data view.
                    loadDataList(pager == null ? null : pager.getData());
                }, getErrorListener(), null));
    }

    private void initSchool() {
        setPullRefreshView(layoutListview, layoutNullDataView);
        initListView(1, 20);

        // Each row shows only the school name.
        mAdapter = new QuickAdapter<SchoolInfo>(SchoolChooseActivity.this, R.layout.item_school_work) {
            @Override
            protected void convert(BaseAdapterHelper helper, SchoolInfo item) {
                helper.setText(R.id.item_tv_name, item.getName());
            }
        };
        setListViewAdapter(mAdapter, false, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the areas from the tapped item before backResult, which places
                // checkAddressIds in the "ids" extra. If these areas are empty, SchoolAddActivity
                // will ignore the result.
                checkAddressIds = mAdapter.getItem(position).getAreas();
                backResult(mAdapter.getItem(position).getName());
            }
        });
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_area) {
            clickArea();
        } else if (id == R.id.layout_school_search) {
            clickSchool();
        }
    }

    /**
     * 点击地区
     */
    void clickArea() {
        // Closes the search popup first so the two filters are never open together. A picked area
        // replaces checkAddressIds and reloads from the first page.
        hideSchoolContent();
        AreaHelper.getInstance().showAreaDialog(this, layout_popwindow, mDialog, 1, new AreaPopupWindow.IAreaListener() {
            @Override
            public void onResult(String name, String ids) {
                checkAddressIds = ids;
                loadFirstData();
            }
        });
    }

    /**
     * 点击学校
     */
    void clickSchool() {
        // The popup is created once. Its dismiss listener resets the header styling, so closing it
        // by any route leaves the header unhighlighted.
        if (searchPopup == null) {
            searchPopup = new SearchPopup(this, getString(R.string.str_input_school_name));
            searchPopup.setISearchPopupListener(s -> {
                getSearchContent(s);
            });
            searchPopup.setOnDismissListener(() -> {
                hideSchoolContent();
            });
        }
        // A second tap toggles the popup closed instead of reopening it.
        if (searchPopup.isShowing()) {
            hideSchoolContent();
            return;
        }
        // The header is highlighted before the popup is shown, and hideSchoolContent reverses it.
        showSchoolContent();
        searchPopup.showPopupWindow(layout_buttons);
    }

    /**
     * 点击学校隐藏
     */
    private void hideSchoolContent() {
        if (searchPopup != null && searchPopup.isShowing()) {
            searchPopup.dismiss();
        }
        layout_tv_school_search_title.setTextColor(getResources().getColor(R.color.color_font_dark_gray));
        layout_school_area.setImageResource(R.mipmap.list_slide_down);
    }

    /**
     * 点击学校显示
     */
    private void showSchoolContent() {
        layout_tv_school_search_title.setTextColor(getResources().getColor(R.color.color_main_theme));
        layout_school_area.setImageResource(R.mipmap.list_slide_down_on);
    }

    /**
     * 处理输入学校
     */
    private void handInputSchool() {
        if (schoolDialog == null) {
            schoolDialog = new EditDialog(this, new EditDialog.IGroupResult() {
                @Override
                public void onDialogResult(String value) {
                    toast(value);
                    backResult(value);
                }
            });
            if (schoolDialog.isShowing()) {
                return;
            }
            schoolDialog.show();
            schoolDialog.setTitle(getString(R.string.str_school_name));
            schoolDialog.setHintContext(getString(R.string.str_please_input_school));
            schoolDialog.setMaxLeng(20);
        }
    }

    /**
     * 搜索内容
     */
    private void getSearchContent(String content) {
        // An empty term shows a prompt and keeps the popup and the previous filter. Otherwise the
        // popup closes and the list reloads with the new name.
        if (TextUtils.isEmpty(content)) {
            toast(getString(R.string.str_input_school_name));
            return;
        }
        hideSchoolContent();
        searchContent = content;
        loadFirstData();
    }

    /**
     * 返回结果
     */
    private void backResult(String result) {
        // The "data" and "ids" keys must match the ones SchoolAddActivity.onActivityResult reads.
        Intent intent = new Intent();
        intent.putExtra("data", result);
        intent.putExtra("ids", checkAddressIds);
        setResult(ParamConfig.Result_OK, intent);
        finishActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A Result_OK with non-empty name and ids from a screen started here is passed straight
        // back to the caller with those ids. Any other result leaves the list open.
        if (resultCode == ParamConfig.Result_OK && data != null) {
            String resultData = data.getStringExtra("data");
            String ids = data.getStringExtra("ids");
            if (TextUtils.isEmpty(resultData) || TextUtils.isEmpty(ids)) {
                return;
            }
            checkAddressIds = ids;
            backResult(resultData);
        }
    }
}
