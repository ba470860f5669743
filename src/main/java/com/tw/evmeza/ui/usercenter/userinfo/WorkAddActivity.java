/*
 * Adds or edits a single work-unit record and saves it through the doctor HTTP service. The record
 * holds a company name, area ids and a department. A WorkInfo parcelable passed under "Key_Object"
 * puts the page in edit mode and prefills the three pending fields; without one, a blank WorkInfo
 * is created. The institution row opens WorkChooseActivity, and the name and ids it returns are
 * handled in onActivityResult. The department row opens a text dialog. Save checks the pending
 * values, copies them onto the WorkInfo and posts it; on success the page sets Update_Success and
 * finishes.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.usercenter.WorkInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.widgets.dialog.EditDialog;
import com.brabelor.library.utils.config.ParamConfig;

public class WorkAddActivity extends BaseActivity {

    @BindView(R.id.layout_tv_institution)
    TextView layout_tv_institution;
    @BindView(R.id.layout_tv_department)
    TextView layout_tv_department;
    @BindView(R.id.layout_institution)
    View layout_institution;
    @BindView(R.id.layout_department)
    View layout_department;

    private WorkInfo mWorkInfo;

    private EditDialog departmentDialog;

    /**
     * Pending values are kept apart from mWorkInfo and only copied onto it in submit after both
     * checks pass.
     */
    private String update_areaids,update_department,update_institution;

    /**
     * initPageView reads the record back under the same "Key_Object" key, so the two strings must
     * match.
     */
    public static Bundle setBundle(WorkInfo mWorkInfo) {
        Bundle bd = new Bundle();
        bd.putParcelable("Key_Object", mWorkInfo);
        return bd;
    }


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_work_add;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // A null result means no record was passed, which selects add mode.
        this.mWorkInfo = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mWorkInfo == null) {
            mWorkInfo = new WorkInfo();
            mNormalTitleView.setTitleName(getString(R.string.str_work_add));
        } else {
            mNormalTitleView.setTitleName("编辑工作单位");
            // Prefilling the pending fields lets an unchanged record pass the save checks.
            update_areaids = mWorkInfo.getAreas();
            update_department = mWorkInfo.getDepartment();
            update_institution = mWorkInfo.getCompanyName();
            layout_tv_institution.setText(update_institution);
            layout_tv_department.setText(update_department);
        }
        mNormalTitleView.setRightText(getString(R.string.str_save), v -> {
            submit();
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Both rows go through mDoubleClickListener, which dispatches to setOnDoubleClickListener
        // below by view id.
        layout_institution.setOnClickListener(mDoubleClickListener);
        layout_department.setOnClickListener(mDoubleClickListener);
    }


    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        switch (v.getId()) {
            case R.id.layout_department:
                department();
                break;
            case R.id.layout_institution:
                institution();
                break;
        }
    }

    /****************************************************************************
     *            提交                                                        **
     ****************************************************************************/
    private void submit(){

        // Institution name and area ids arrive together from the chooser, so if either is empty
        // the user has not picked a unit.
        if (TextUtils.isEmpty(update_institution) || TextUtils.isEmpty(update_areaids)) {
            toast("请先选择工作单位");
            return;
        }
        if(TextUtils.isEmpty(update_department)){
            toast("请先选择科室");
            return;
        }
        // The fields are written only here, so a record that fails validation is never changed.
        mWorkInfo.setDepartment(update_department);
        mWorkInfo.setCompanyName(update_institution);
        mWorkInfo.setAreas(update_areaids);

        // The success callback sets the result code the caller checks for and then closes the
        // page.
        ServiceFactory.getInstance().getRxDoctorHttp().setWork(mWorkInfo, new ProgressSubscriber<>(json ->{
            setResult(ParamConfig.Update_Success);
            finishActivity();
        }, this));

    }

    /****************************************************************************
    *            科室 + 工作单位                                                **
    ****************************************************************************/
    void institution() {
        launchActivity(WorkChooseActivity.class);
    }

    void department() {
        // The dialog is built once and reused; its callback updates both the pending department
        // and the displayed text.
        if (departmentDialog == null) {
            departmentDialog = new EditDialog(this, new EditDialog.IGroupResult() {
                @Override
                public void onDialogResult(String content) {
                    update_department = content;
                    layout_tv_department.setText(content);
                }
            });
        }
        // Returning while the dialog is visible prevents it from being shown and reset a second
        // time.
        if (departmentDialog.isShowing()) {
            return;
        }
        departmentDialog.show();
        departmentDialog.setTitle(getString(R.string.str_department));
        departmentDialog.setHintContext(getString(R.string.str_please_input_department));
        departmentDialog.setMaxLeng(20);
        // The dialog opens with the current department, which is null in add mode until one is
        // entered, and input is limited to 20 characters.
        departmentDialog.setContent(update_department);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only Result_OK with data is accepted, and both "data" and "ids" must be non-empty;
        // otherwise the earlier selection stays.
        if (resultCode == ParamConfig.Result_OK && data != null) {
            String name = data.getStringExtra("data");
            String ids = data.getStringExtra("ids");
            if (TextUtils.isEmpty(name)
                    || TextUtils.isEmpty(ids)) {
                return;
            }
            update_areaids = ids;
            update_institution = name;
            layout_tv_institution.setText(name);
        }
    }

}
