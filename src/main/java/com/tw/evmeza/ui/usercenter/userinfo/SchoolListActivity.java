/*
 * Shows the user's school entries in a pull-to-refresh list and lets them add, edit or delete
 * entries. initPageView wires the list, the empty-data view and the title bar, and process then
 * builds the row adapter. requestListData fetches the list from the server and hands it to the
 * base class through loadDataList. Adding or editing opens SchoolAddActivity; when it returns
 * Update_Success, onActivityResult reloads the list. Deleting asks for confirmation in a bottom
 * dialog and removes the row only after the server call succeeds.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.CommonListRequestParam;
import com.brabelor.library.model.usercenter.SchoolInfo;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.widgets.NormalNullDataView;

import java.util.ArrayList;
import java.util.List;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * 描述：详细信息——学校
 */

public class SchoolListActivity extends BaseListRefreshActivity<SchoolInfo,ListView> {

    /**
     * The three bound views are assigned by SchoolListActivity_ViewBinding and set back to null
     * when it unbinds.
     */
    @BindView(R.id.layout_tv_tooltip)
    TextView layoutTvTooltip;
    @BindView(R.id.layout_listview)
    PullToRefreshListView layoutListview;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView layoutNullDataView;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pull_listview;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_user_school));
        mNormalTitleView.setRightText(getString(R.string.str_add));
        // Opens the add screen with no bundle, unlike a row tap, which passes the tapped
        // SchoolInfo for editing.
        mNormalTitleView.setRightTextClick(view -> {launchActivity(SchoolAddActivity.class);});

        layoutTvTooltip.setText("系统将为您推荐校友。以下内容将展示在您的个人资料中，请填写真实信息，以提高您的公信力");

        // The empty-data message is set here, before the view is handed to the base class on the
        // next line.
        layoutNullDataView.setNullViewData(getString(R.string.str_null_data_school), R.mipmap.null_data);
        setPullRefreshView(layoutListview,layoutNullDataView);
        // PULL_FROM_START allows refreshing only by pulling down from the top, so pulling up at
        // the end of the list loads nothing more.
        initListView(2, R.color.transparent,30, PullToRefreshBase.Mode.PULL_FROM_START);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The adapter is created here, after initPageView has registered the list view it will be
        // attached to.
        initSchool();
    }
    private void initSchool(){
        mAdapter = new QuickAdapter<SchoolInfo>(SchoolListActivity.this, R.layout.item_school) {
            @Override
            protected void convert(BaseAdapterHelper helper, SchoolInfo item) {
                helper.setText(R.id.item_tv_name,item.getSchoolName());
                // A year of "2015" becomes "2015届"; a null or empty year becomes "" rather than a
                // bare "届".
                String year=TextUtils.isEmpty(item.getGraduationYear())?"": item.getGraduationYear() +"届";
                // The three parts are always joined by single spaces, so an empty year still
                // leaves both separators, e.g. "本科  计算机".
                helper.setText(R.id.item_tv_msg, String.format("%s %s %s", StringUtils.SafeString(item.getDegrees())
                        ,year, StringUtils.SafeString(item.getMajor())));
                helper.setVisible(R.id.item_tv_default,false);
                helper.setVisible(R.id.item_img_del,true);

                // Rows are recycled, so the current position is written into the delete icon's tag
                // on every convert call; the shared deleteListener reads it back from there.
                helper.setTag(R.id.item_img_del,R.id.OBJ,helper.getPosition());
                helper.setOnClickListener(R.id.item_img_del,deleteListener);
            }
        };
        setListViewAdapter(mAdapter,(parent, view, position, id) ->
                launchActivity(SchoolAddActivity.class, SchoolAddActivity.setBundle(mAdapter.getItem(position))));
    }

    @Override
    public void requestListData() {
        CommonListRequestParam pageRequestParam = new CommonListRequestParam();
        ServiceFactory.getInstance().getRxDoctorHttp().getSchoolList(pageRequestParam,
                new ProgressSubscriber<>(listCommonPager -> {
                    // A null pager is passed on as a null list rather than skipped, so the base
                    // class still gets a load result.
                    loadDataList(listCommonPager == null ? null : listCommonPager.getData());
                }, getErrorListener(), null));
    }

    /**
     * One listener serves the delete icon on every row; it finds its row only through the position
     * tag set in convert.
     */
    private View.OnClickListener deleteListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Reads the position stored under R.id.OBJ, with 0 as the fallback value passed in.
            int position = StringUtils.SafeInt(view.getTag(R.id.OBJ),0);
            SchoolInfo item=mAdapter.getItem(position);
            deleteItem((ImageView) view,item);
        }
    };

    private void deleteItem(ImageView img,SchoolInfo schoolInfo) {
        // The icon shows its pressed image while the confirmation dialog is open.
        img.setImageResource(R.mipmap.list_group_delete_on);
        DialogHelper.getInstance().showBottomDialog(this, getString(R.string.str_delete_confirm_school),
                getString(R.string.str_delete_OK), null,
                which -> deleteSchool(schoolInfo),
                dialog -> {
                    // restore the icon when the dialog goes away
                    img.setImageResource(R.mipmap.list_contact_delete);
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code of Update_Success reloads from the first page, whatever the request code
        // was.
        if (resultCode == ParamConfig.Update_Success) {
            loadFirstData();
        }
    }

    private void deleteSchool(SchoolInfo schoolInfo) {
        // The delete call takes a list of IDs; this screen always sends exactly one.
        List<Long> list = new ArrayList<>();
        list.add(schoolInfo.getID());
        ServiceFactory.getInstance().getRxDoctorHttp().deleteSchool(list, new ProgressSubscriber<>(commonJson -> {
            // The row is removed only in the success callback, so if the request fails the list is
            // left unchanged.
            mAdapter.remove(schoolInfo);
        }, this));
    }

}
