/*
 * Shows the user's work history as a pull-to-refresh list, with an extra first row built from the
 * cached doctor's licensed place when that is set. process reads the doctor record and installs
 * the adapter. requestListData fetches the server list, puts that extra row in front and hands the
 * combined list to the base class. Tapping a current-work row opens the aptitude screen, and any
 * other row opens the edit screen. Only rows not flagged as current work get a delete icon, which
 * asks for confirmation in a bottom dialog and removes the row locally once the server delete
 * succeeds.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.dialog.AGBottomDialog;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.CommonListRequestParam;
import com.brabelor.library.model.usercenter.WorkInfo;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.widgets.NormalNullDataView;

import java.util.ArrayList;
import java.util.List;

public class WorkListActivity extends BaseListRefreshActivity<WorkInfo,ListView> {

    @BindView(R.id.layout_tv_tooltip)
    TextView layoutTvTooltip;
    @BindView(R.id.layout_listview)
    PullToRefreshListView layoutListview;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView layoutNullDataView;

    /**
     * Uses the shared pull-list layout, so the three view IDs bound above must exist in it.
     */
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pull_listview;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        mNormalTitleView.setTitleName(getString(R.string.str_user_work_institute));
        mNormalTitleView.setRightText(getString(R.string.str_add),v -> launchActivity(WorkAddActivity.class));

        layoutTvTooltip.setText("系统将为您推荐同事。以下内容将展示在您的个人资料中，请填写真实信息，以提高您的公信力");
        layoutNullDataView.setNullViewData(getString(R.string.str_null_data_work), R.mipmap.null_data);
        // Registers the list and the empty-state view with the base class before initListView
        // configures them; refresh is allowed only by pulling from the top.
        setPullRefreshView(layoutListview,layoutNullDataView);
        initListView(2, R.color.transparent, 30, PullToRefreshBase.Mode.PULL_FROM_START);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initSchool();
    }

    /**
     * Stores the cached doctor info in mDoctorInfo, which requestListData later reads to build the
     * extra current-workplace row.
     */
    private void initSchool(){
        mDoctorInfo=DataHelper.getInstance().getDoctorInfo();
        mAdapter=new QuickAdapter<WorkInfo>(this,R.layout.item_school) {
            @Override
            protected void convert(BaseAdapterHelper helper, WorkInfo item) {
                helper.setText(R.id.item_tv_name,item.getCompanyName());
                helper.setText(R.id.item_tv_msg,item.getDepartment());
                // Rows flagged as current work, including the one built from the licence, show the
                // default label instead of a delete icon, so they cannot be deleted from this
                // list.
                if (item.isNowWork()){
                    helper.setVisible(R.id.item_tv_default,true);
                    helper.setVisible(R.id.item_img_del,false);
                }else {
                    helper.setVisible(R.id.item_tv_default,false);
                    helper.setVisible(R.id.item_img_del,true);
                    // Stores the row position on the delete icon under R.id.OBJ; because row views
                    // are reused, the tag is rewritten on every bind so deleteListener reads the
                    // position of the row now on screen.
                    helper.setTag(R.id.item_img_del,R.id.OBJ,helper.getPosition());
                    helper.setOnClickListener(R.id.item_img_del,deleteListener);
                }
            }
        };
        // A current-work row goes to the aptitude screen because its data comes from the doctor's
        // licence fields; other rows are passed whole to WorkAddActivity through its bundle for
        // editing.
        setListViewAdapter(mAdapter, (parent, view, position, id) -> {
            if (mAdapter.getItem(position).isNowWork()){
                launchActivity(DoctorAptitudeActivity.class);
            }else {
                launchActivity(WorkAddActivity.class,WorkAddActivity.setBundle(mAdapter.getItem(position)));
            }
        });
    }

    @Override
    public void requestListData() {
        CommonListRequestParam commonListRequestParam=new CommonListRequestParam();

        ServiceFactory.getInstance().getRxDoctorHttp().getWorkList(commonListRequestParam,new ProgressSubscriber<>(commonPager -> {
            List<WorkInfo> tempList=new ArrayList<>();
            // Example: with a licensed place set and two server rows the list becomes [licence
            // row, row1, row2]; with no place and an empty response tempList stays empty and
            // loadDataList receives an empty list, not null.
            if (mDoctorInfo!=null&& !TextUtils.isEmpty(mDoctorInfo.getLicensedPlace())){
                WorkInfo workInfo=new WorkInfo();
                workInfo.setCompanyName(mDoctorInfo.getLicensedPlace());
                workInfo.setDepartment(mDoctorInfo.getLicensedScope());
                workInfo.setNowWork(true);
                tempList.add(workInfo);
            }
            // A null pager, null data or an empty page adds nothing, so only the licence row, if
            // any, is shown.
            if (commonPager!=null&&commonPager.getData()!=null&&commonPager.getData().size()>0){
                tempList.addAll(commonPager.getData());
            }
            loadDataList(tempList);
        },getErrorListener(),this));
    }

    /**
     * One listener serves every delete icon; the position comes from the tag set in convert, read
     * by SafeInt with 0 as its fallback.
     */
    private View.OnClickListener deleteListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = StringUtils.SafeInt(v.getTag(R.id.OBJ), 0);
            WorkInfo item = mAdapter.getItem(position);
            deleteItem((ImageView) v,item);
        }
    };

    /**
     * Swaps the icon to its pressed image while the dialog is open; the dismiss listener puts the
     * normal image back when the dialog closes, whichever way it closes.
     */
    private void deleteItem(ImageView v, WorkInfo item) {
        v.setImageResource(R.mipmap.list_group_delete_on);
        DialogHelper.getInstance().showBottomDialog(this, getString(R.string.str_delete_confirm_work), getString(R.string.str_delete_OK), null,
                new AGBottomDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        delete(item);
                    }
                }, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        v.setImageResource(R.mipmap.list_contact_delete);
                    }
                });
    }

    /**
     * Wraps the single ID in a list for the batch delete call; the row leaves the adapter only in
     * the success callback, so a failed request leaves the list as it was.
     */
    private void delete(WorkInfo item) {
        List<Long> list=new ArrayList<>();
        list.add(item.getID());
        ServiceFactory.getInstance().getRxDoctorHttp().deleteWork(list,new ProgressSubscriber<>(result -> mAdapter.remove(item),this));
    }

    /**
     * Switches on resultCode, not requestCode, so any child screen that returns 118 triggers a
     * reload from the first page; other codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode){
            case 118:
                loadFirstData();
                break;
        }
    }
}
