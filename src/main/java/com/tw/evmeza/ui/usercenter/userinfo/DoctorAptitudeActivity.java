/*
 * Lets a doctor review and edit qualification details (real name, work unit, department,
 * professional title and credential photos) and submit them for verification. On start it fetches
 * the doctor's profile, caches it in DataHelper, fills the rows and loads the existing credential
 * photos into the grid. The name row reopens one reused edit dialog, and the work unit row opens
 * WorkChooseActivity. The department and title rows open option lists that are fetched once and
 * then cached. Photo and work unit picks from other screens come back through onActivityResult.
 * Each edit sets hasUpdate, which makes back ask for confirmation. Submit checks four fields,
 * sends a DoctorInfo and, on success, opens the success screen.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.other.StringUtils;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.CaseTagReq;
import com.brabelor.library.model.cases.CaseUseType;
import com.brabelor.library.model.common.SystemSettingInfo;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.enums.VerifyState;
import com.brabelor.library.model.eventbus.DoctorAuthEvent;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.config.ParamConfig;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.widgets.PhotoGridView;
import com.brabelor.library.widgets.dialog.BottomListDialog;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.brabelor.library.widgets.dialog.EditDialog;
import com.brabelor.library.widgets.popupwindow.DoctorDepartmentPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功    能：医生资质
 */

public class DoctorAptitudeActivity extends BaseActivity {
    @BindView(R.id.layout_truename)
    NormalTextImageRightView layout_truename;
    @BindView(R.id.layout_institute)
    NormalTextImageRightView layout_institute;
    @BindView(R.id.layout_department)
    NormalTextImageRightView layout_department;
    @BindView(R.id.layout_professor)
    NormalTextImageRightView layout_professor;
    @BindView(R.id.layout_gridview)
    PhotoGridView layout_gridview;
    @BindView(R.id.layout_tv_card_index_blue)
    TextView layout_tv_card_index_blue;
    @BindView(R.id.layout_popwindow)
    View layout_popwindow;

    /**
     * Created on the first click on the name row and then reused, so later clicks reopen the same
     * dialog instead of building a new one.
     */
    private EditDialog truenameDialog;
    /**
     * Staging values for submit. update_areaids is set only from the loaded profile or from a work
     * unit result, while submit reads the name, work unit and title from the rows again.
     */
    private String update_truename;
    private String update_institute;
    private String update_areaids;
    private String update_professor;

    //科室
    List<ColumnChildInfo> mChildInfoList = null;
    /**
     * Department IDs held as strings. Submit checks this list, not the department row's text, so a
     * department counts only once an ID is present.
     */
    private List<String> mLicensedScopeIDs;
    /**
     * Professional title options, cached only after a non-empty fetch. The department options in
     * mChildInfoList stay null when their fetch returns null, so the next click fetches again.
     */
    List<ColumnChildInfo> mColumnChildInfoList;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_doctor_aptitude;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        setBackFinish(false);
        mNormalTitleView.setTitleName("资质认证");
        // The title bar's right-hand text is the only place in this class that starts submit.
        mNormalTitleView.setRightText(getString(R.string.str_submit), v -> {
            submit();
        });

        layout_tv_card_index_blue.setText(Html.fromHtml("请上传相关资质证明，如医师资格证、执业证、工作证、医生证明等。<font color='#ff0000'>图片仅供后台人员审核。</font>"));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        layout_truename.setOnClickListener(mDoubleClickListener);
        layout_institute.setOnClickListener(mDoubleClickListener);
        layout_department.setOnClickListener(mDoubleClickListener);
        layout_professor.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initDoctor();
    }

    private void initImages() {
        layout_gridview.setPhotoGridView(3, 12, 60, 99, false, true);
        // The grid's own delete control is hidden. Photos are removed only through the
        // DeleteImageSuccess branch of onActivityResult.
        layout_gridview.setShowDelete(false);
        layout_gridview.setIPhotoGridViewListener(new PhotoGridView.IPhotoGridViewListener() {
            @Override
            public void onAdd(int index) {
                // Opens the album picker with the limit taken from the DoctorAptitude photo size.
                // The chosen paths come back to onActivityResult as Get_Image_Success and are
                // uploaded before they reach the grid.
                launchActivity(AlbumActivity.class, AppHelper.getAlbumBundle(getString(R.string.str_choice_images), ParamConfig.PhotoSizeEnum.DoctorAptitude.getSize(),
                        getString(R.string.str_ok)));
            }

            @Override
            public void onSelect(String url) {

            }

            @Override
            public void onDelete(String url) {

            }
        });
        // Existing credentials are added only when the profile has a non-empty list, so a doctor
        // with none starts with an empty grid.
        if (null != mDoctorInfo.getCredentials() && mDoctorInfo.getCredentials().size() > 0) {
            layout_gridview.addPhotos(mDoctorInfo.getCredentials());
        }
    }

    /**
     * 用户信息
     */
    private void initDoctor() {
        ServiceFactory.getInstance().getRxDoctorHttp().getDoctorInfo(null, new ProgressSubscriber<>(mDoctorInfo -> {
            // The profile is stored in the field and in DataHelper before the rows and grid are
            // filled, because updateUserView and initImages both read mDoctorInfo.
            this.mDoctorInfo = mDoctorInfo;
            DataHelper.getInstance().setDoctorInfo(mDoctorInfo);

            updateUserView();
            // The grid listener and existing photos are set up only here, after the profile
            // arrives, so they are absent until then.
            initImages();
        }, DoctorAptitudeActivity.this));
    }

    /**
     * 用户信息
     */
    private void updateUserView() {
        // SafeString keeps a missing value out of the row. These displayed values for name, work
        // unit and title are what submit later reads back.
        layout_truename.setRightValue(StringUtils.SafeString(mDoctorInfo.getTrueName()));
        layout_institute.setRightValue(StringUtils.SafeString(mDoctorInfo.getLicensedPlace()));
        layout_department.setRightValue(StringUtils.SafeString(mDoctorInfo.getLicensedScope()));
        layout_professor.setRightValue(StringUtils.SafeString(mDoctorInfo.getProfessionalTitles()));
        // Area IDs and department IDs are not shown but are kept for submit, so an unchanged
        // profile can be sent again with its existing IDs.
        update_areaids = mDoctorInfo.getAreas();
        this.mLicensedScopeIDs = mDoctorInfo.getLicensedScopeIDs();
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // Routes clicks from the four rows registered in initPageViewListener by view id; any
        // other id does nothing here.
        int i = v.getId();
        if (i == R.id.layout_truename) {
            truename();

        } else if (i == R.id.layout_institute) {
            institute();

        } else if (i == R.id.layout_department) {
            department();

        } else if (i == R.id.layout_professor) {
            professor();

        }
    }

    private void submit() {
        // Checks run in row order (name, work unit, department, title) and stop at the first gap
        // with a toast, so each attempt reports only one problem.
        update_truename = layout_truename.getRightValue();
        if (TextUtils.isEmpty(update_truename)) {
            toast("请填写真实姓名");
            return;
        }

        update_institute = layout_institute.getRightValue();
        if (TextUtils.isEmpty(update_institute)) {
            toast("请填写工作单位");
            return;
        }

        if (null == mLicensedScopeIDs || mLicensedScopeIDs.size() == 0) {
            toast("请选择科室");
            return;
        }

        update_professor = layout_professor.getRightValue();
        if (TextUtils.isEmpty(update_professor)) {
            toast("请填写职称");
            return;
        }

        List<String> paths = layout_gridview.getPhotoList();
        DoctorInfo doctorInfo = new DoctorInfo();
        doctorInfo.setTrueName(update_truename);
        doctorInfo.setAreas(update_areaids);
        doctorInfo.setLicensedPlace(update_institute);
        doctorInfo.setLicensedScopeIDs(mLicensedScopeIDs);
        doctorInfo.setProfessionalTitles(update_professor);
        doctorInfo.setUpdateCredentials(true);
        doctorInfo.setCredentials(layout_gridview.getPhotoList());

        // With a null or empty photo list the request is sent only after the user confirms in the
        // bottom dialog. With at least one photo it is sent at once.
        if (null == paths || paths.size() == 0) {
            DialogHelper.getInstance().showBottomDialog(this, "不上传资质证明可能会导致认证失败。\r\n您确定将以上医师资料提交审核吗？", getString(R.string.str_ok), vo -> {
                updateDoctorInfo(doctorInfo);
            });
            return;
        }

        updateDoctorInfo(doctorInfo);
    }

    private void updateDoctorInfo(DoctorInfo doctorInfo) {
        ServiceFactory.getInstance().getRxDoctorHttp().setDoctorAuthInfo(doctorInfo, new ProgressSubscriber<>(jsonResult -> {
            SystemSettingInfo systemSettingInfo = DataHelper.getInstance().getSystemSettingInfo();
            // On success the cached settings record the auth state as Verify_Now, so later reads
            // of those settings see verification as pending.
            systemSettingInfo.setAuthState(VerifyState.Verify_Now.getVerifyValue());
            DataHelper.getInstance().setSystemSettingInfo(systemSettingInfo);
            // This screen is finished first, then the auth event is posted and the success screen
            // is launched with request code 44.
            finishActivity();

            EventBus.getDefault().post(new DoctorAuthEvent());//提交成功发送认证事件

            launchActivity(DoctorAptitudeSuccessActivity.class, 44);

        }, DoctorAptitudeActivity.this));
    }

    void truename() {
        if (truenameDialog == null) {
            truenameDialog = new EditDialog(this, new EditDialog.IGroupResult() {
                @Override
                public void onDialogResult(String content) {
                    // The result marks the screen as edited and shows the new name in the row,
                    // which is where submit reads it from.
                    hasUpdate = true;
                    update_truename = content;
                    layout_truename.setRightValue(update_truename);
                }
            });
        }
        // Avoids reopening a dialog that is already on screen.
        if (truenameDialog.isShowing()) {
            return;
        }
        // The title, the length cap of 8 and the current row value are applied after show() on
        // every opening, so the dialog starts from the name now displayed.
        truenameDialog.show();
        truenameDialog.setTitle(getString(R.string.str_update_truename));
        truenameDialog.setMaxLeng(8);
        truenameDialog.setContent(layout_truename.getRightValue());

    }

    void institute() {
        launchActivity(WorkChooseActivity.class);
    }

    void department() {
        // Department options are fetched with column 0 and the DoctorDepartment use type, without
        // the all entry, and only while nothing is cached.
        if (null == mChildInfoList) {
            CaseTagReq caseTagReq = new CaseTagReq();
            caseTagReq.setColumnID(0L);
            caseTagReq.setUseType(CaseUseType.DoctorDepartment.getType());
            caseTagReq.setAddAll(false);
            ServiceFactory.getInstance().getRxCaseHttp().getCaseTag(caseTagReq, new ProgressSubscriber<>(dataResult -> {
                mChildInfoList = dataResult;

                showDepartmentDialog();

            }, mContext));
        } else {
            showDepartmentDialog();
        }
    }

    private void showDepartmentDialog() {
        // Covers a fetch that returned null: no popup is shown, and the cache stays empty.
        if (null == mChildInfoList) {
            return;
        }

        DoctorDepartmentPopupWindow popWindow = new DoctorDepartmentPopupWindow(mContext, View.inflate(mContext, com.brabelor.library.R.layout.dialog_area_list, null));
        popWindow.addData(mChildInfoList);
        // A pick replaces the ID list with that one ID and shows its name. For example, a column
        // ID of 15 leaves mLicensedScopeIDs as ["15"].
        popWindow.show(layout_popwindow, mContext, area -> {
            hasUpdate = true;
            //科室
            if (mLicensedScopeIDs == null) {
                mLicensedScopeIDs = new ArrayList<>();
            }
            mLicensedScopeIDs.clear();
            mLicensedScopeIDs.add(area.getColumnID() + "");
            layout_department.setRightValue(area.getColumnName());
        });
    }

    void professor() {
        // Cached title options are reused when they are non-empty. Otherwise they are fetched, and
        // an empty result shows nothing and leaves the cache empty so the next click retries.
        if (mColumnChildInfoList != null && mColumnChildInfoList.size() > 0) {
            showDoctorScopeDialog();
        } else {
            CaseTagReq caseTagReq = new CaseTagReq();
            caseTagReq.setColumnID(0L);
            caseTagReq.setUseType(CaseUseType.DoctorScope.getType());
            ServiceFactory.getInstance().getRxCaseHttp().getCaseTag(caseTagReq, new ProgressSubscriber<>(dataResult -> {
                if (null == dataResult || dataResult.size() == 0) {
                    return;
                }
                mColumnChildInfoList = dataResult;

                showDoctorScopeDialog();
            }));
        }
    }

    private void showDoctorScopeDialog() {
        BottomListDialog doctorScopeDialog = new BottomListDialog(mContext);
        doctorScopeDialog.setiListResult(result -> {
            hasUpdate = true;
            // The chosen title's name is staged and shown in the row, which submit reads.
            update_professor = result.getColumnName();
            layout_professor.setRightValue(result.getColumnName());
        });
        doctorScopeDialog.show();
        doctorScopeDialog.addData(mColumnChildInfoList);
    }

    /**
     * 上传图片
     */
    private void uploadImage(List<String> paths) {
        // Uploads the picked local paths and adds the upload result to the grid, so the grid holds
        // the returned values rather than the local paths.
        ServiceFactory.getInstance().getRxCommonHttp().uploadImageList(paths, new ProgressSubscriber<>(result -> {
            hasUpdate = true;
            layout_gridview.addPhotos(result);
        }, this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each branch tests only the result code, not the request code, and each requires a
        // non-null Intent.
        if (resultCode == ParamConfig.Get_Image_Success && data != null) {
            //相册返回
            ArrayList<String> paths = data.getStringArrayListExtra("Album_Key");
            if (paths != null && paths.size() > 0) {
                uploadImage(paths);
            }

        } else if (resultCode == ParamConfig.Result_OK && data != null) {
            //工作单位返回
            String result = data.getStringExtra("data");
            // This local update_areaids hides the field, hence the this. prefix below. Both the
            // name and the IDs must be non-empty, or the result is dropped without marking the
            // screen as edited.
            String update_areaids = data.getStringExtra("ids");

            if ((TextUtils.isEmpty(result) || TextUtils.isEmpty(update_areaids))) {
                return;
            }

            hasUpdate = true;
            this.update_institute = result;
            this.update_areaids = update_areaids;
            layout_institute.setRightValue(update_institute);

        } else if (resultCode == ParamConfig.DeleteImageSuccess && data != null) {
            //删除图片
            ArrayList<String> paths = data.getStringArrayListExtra("Key_Object");
            // Removes the listed paths from the grid and marks the screen as edited.
            layout_gridview.deletePhoto(paths);
            hasUpdate = true;
        }
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // With edits pending, a confirm dialog is shown: its onCancelClick callback finishes the
        // activity and onOKClick does nothing. Without edits, back finishes at once.
        if (hasUpdate) {
            DialogHelper.getInstance().showConfirmDialog(mContext, "您已修改了部分资料，确定要退出本次编辑吗？", null,
                    "取消", "退出", getResources().getColor(R.color.color_font_dark_gray), new ConfirmDialog.IConfirmDialog() {
                        @Override
                        public void onCancelClick() {
                            finishActivity();
                        }

                        @Override
                        public void onOKClick() {

                        }
                    });
        } else {
            finishActivity();
        }
    }
}
