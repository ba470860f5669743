/*
 * Lets the user add a new school entry or edit an existing one, then saves it to the server. The
 * screen keeps pending edits in the update_* fields. The four picker rows each write to these
 * fields: education type, school, graduation year and major/class. The school value comes back
 * from SchoolChooseActivity through onActivityResult. submit copies the pending values into
 * mSchoolInfo only after validation, sends the record, and closes with Update_Success once the
 * request succeeds.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.ag.common.dialog.DialogEntity;
import com.ag.common.dialog.ICommonDialogResultListener;
import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.usercenter.SchoolInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.widgets.dialog.AppDialog;
import com.brabelor.library.widgets.dialog.DateYearDialog;
import com.brabelor.library.widgets.dialog.EditDialog;
import com.brabelor.library.utils.config.ParamConfig;

public class SchoolAddActivity extends BaseActivity {
    @BindView(R.id.layout_education_type)
    NormalTextImageRightView layout_education_type;
    @BindView(R.id.layout_school_choose)
    NormalTextImageRightView layout_school_choose;
    @BindView(R.id.layout_graduate_year)
    NormalTextImageRightView layout_graduate_year;
    @BindView(R.id.layout_specialty_class)
    NormalTextImageRightView layout_specialty_class;

    /**
     * Pending values shown on the rows. They are copied into mSchoolInfo only in submit, so the
     * record stays untouched if the user leaves without saving.
     */
    private String update_school;
    /**
     * Area ids returned with the chosen school. submit rejects the save while this is empty, even
     * if a school name is set.
     */
    private String update_areaids;
    /**
     * Stores the year digits alone, e.g. "2015". The "年" suffix is added only to the displayed
     * text.
     */
    private String update_graduate_year;
    private String update_specialty_class;
    private String update_education_type;
    private AppDialog educationDialog;
    private EditDialog specialtyDialog;

    /**
     * The record that gets saved. It is either the one passed in or a fresh SchoolInfo when none
     * was supplied.
     */
    private SchoolInfo mSchoolInfo;

    /**
     * Builds the launch extras for editing an entry. The "Key_Object" key must match the one read
     * in initPageView, or the screen opens in add mode.
     */
    public static Bundle setBundle(SchoolInfo schoolInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", schoolInfo);
        return bundle;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_school_add;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mSchoolInfo = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // No record passed in means add mode: start from an empty SchoolInfo and leave all pending
        // fields null.
        if (mSchoolInfo == null) {
            mSchoolInfo = new SchoolInfo();
            mNormalTitleView.setTitleName(getString(R.string.str_school_add));
        } else {
            // Edit mode: preload every pending field from the record, so saving without changes
            // sends the same values back.
            mNormalTitleView.setTitleName("编辑就读学校");
            update_school = mSchoolInfo.getSchoolName();
            update_areaids = mSchoolInfo.getAreas();
            update_graduate_year = mSchoolInfo.getGraduationYear();
            update_specialty_class = mSchoolInfo.getMajor();
            update_education_type = mSchoolInfo.getDegrees();
            layout_education_type.setRightValue(update_education_type);
            layout_specialty_class.setRightValue(update_specialty_class);
            layout_school_choose.setRightValue(update_school);
            // An empty year leaves the row blank instead of showing a bare "年".
            if (!TextUtils.isEmpty(update_graduate_year)) {
                layout_graduate_year.setRightValue(update_graduate_year + "年");
            }
        }
        mNormalTitleView.setRightText(getString(R.string.str_save), view -> {
            submit();
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // All four rows share one listener; setOnDoubleClickListener tells them apart by view id.
        layout_school_choose.setOnClickListener(mDoubleClickListener);
        layout_graduate_year.setOnClickListener(mDoubleClickListener);
        layout_specialty_class.setOnClickListener(mDoubleClickListener);
        layout_education_type.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle bundle) {
        super.process(bundle);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_school_choose) {
            schoolChoose();
        } else if (id == R.id.layout_graduate_year) {
            graduateYear();
        } else if (id == R.id.layout_specialty_class) {
            specialtyClass();
        } else if (id == R.id.layout_education_type) {
            educationType();
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // Education type, area ids and school name are required, while the year and the major may
        // stay empty. Checks run in order, so only the first missing item is reported.
        if (TextUtils.isEmpty(update_education_type)) {
            toast(getString(R.string.str_please_choice_education_type));
            return;
        }
        if (TextUtils.isEmpty(update_areaids) || TextUtils.isEmpty(update_school)) {
            toast(getString(R.string.str_please_choice_school));
            return;
        }
        mSchoolInfo.setSchoolName(update_school);
        mSchoolInfo.setAreas(update_areaids);
        mSchoolInfo.setGraduationYear(update_graduate_year);
        mSchoolInfo.setMajor(update_specialty_class);
        mSchoolInfo.setDegrees(update_education_type);
        ServiceFactory.getInstance().getRxDoctorHttp().setSchool(mSchoolInfo
                , new ProgressSubscriber<CommonJson>(json -> {
                    setResult(ParamConfig.Update_Success);
                    finishActivity();
                }, SchoolAddActivity.this));
    }

    /**
     * 学历
     */
    void educationType() {
        // Ignores a repeat tap while the picker is already open. Otherwise it builds a new dialog
        // each time, preselected with the row's current text.
        if (educationDialog != null && educationDialog.isShowing()) {
            return;
        }
        educationDialog = new AppDialog(this, layout_education_type.getRightValue());
        educationDialog.addData(DataHelper.getInstance().getEducationList());
        educationDialog.setDialogListener(new ICommonDialogResultListener() {
            @Override
            public void returnDialogResult(DialogEntity entity) {
                // The chosen entry's value is both stored for saving and shown on the row.
                update_education_type = entity.getValue();
                layout_education_type.setRightValue(entity.getValue());
            }
        });
        educationDialog.show();
        educationDialog.setTitleView(getString(R.string.str_education_type));
    }

    /**
     * 学校选择
     */
    void schoolChoose() {
        launchActivity(SchoolChooseActivity.class);
    }

    /**
     * 毕业年份
     */
    void graduateYear() {
        // Creates a fresh year picker on each tap. Picking 2015 stores "2015" and displays
        // "2015年".
        DateYearDialog dateDialog = new DateYearDialog(this, new DateYearDialog.IDialogDateResult() {
            @Override
            public void onResult(int year) {
                update_graduate_year = String.valueOf(year);
                layout_graduate_year.setRightValue(year + "年");
            }
        });
        dateDialog.show();
    }

    /**
     * 专业班级
     */
    void specialtyClass() {
        // The text dialog is created once and reused. Later taps reopen it prefilled with the
        // current major through setContent, limited to 20 characters.
        if (specialtyDialog == null) {
            specialtyDialog = new EditDialog(this, new EditDialog.IGroupResult() {
                @Override
                public void onDialogResult(String value) {
                    update_specialty_class = value;
                    layout_specialty_class.setRightValue(update_specialty_class);
                }
            });
        }
        if (specialtyDialog.isShowing()) {
            return;
        }
        specialtyDialog.show();
        specialtyDialog.setTitle(getString(R.string.str_specialty_class));
        specialtyDialog.setHintContext(getString(R.string.str_please_input_specialty));
        specialtyDialog.setMaxLeng(20);
        specialtyDialog.setContent(update_specialty_class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts a school only when both the name and the area ids are non-empty. Otherwise the
        // earlier selection is kept. SchoolChooseActivity.backResult supplies these "data" and
        // "ids" extras. requestCode is not checked, so any Result_OK carrying them counts.
        if (resultCode == ParamConfig.Result_OK && data != null) {
            String resultData = data.getStringExtra("data");
            String ids = data.getStringExtra("ids");
            if (TextUtils.isEmpty(resultData) || TextUtils.isEmpty(ids)) {
                return;
            }
            update_areaids = ids;
            update_school = resultData;
            layout_school_choose.setRightValue(resultData);
        }
    }
}
