/*
 * Shows and edits the signed-in doctor's profile: avatar, nickname, sex, mobile, school,
 * workplace, specialty, honour certificates, work history, WeChat binding and the login and
 * withdrawal passwords. On start it fetches doctor info and user base info separately; each reply
 * is cached in DataHelper and then drawn into its rows. Every row click is ignored with a toast
 * until the doctor info has arrived. Simple edits go through dialogs and updateUnAuthInfo, which
 * saves one key/value pair and then re-fetches doctor info to redraw. Specialty edits come back as
 * EventBus events from the disease page, and a cropped avatar comes back through onActivityResult.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ag.common.dialog.DialogEntity;
import com.ag.common.dialog.ICommonDialogResultListener;
import com.ag.common.other.StringUtils;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.polygon_imageview.PolygonImageView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.usercenter.account.CashAccountAddActivity;
import com.tw.evmeza.ui.usercenter.account.CashAccountManageActivity;
import com.tw.evmeza.ui.usercenter.account.UpdateWithDrawPwdActivity;
import com.tw.evmeza.ui.usercenter.userinfo.disease.SpecializesDiseaseActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.KeyValueReq;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.enums.MobileUseType;
import com.brabelor.library.model.eventbus.SpecializesDiseaseEvent;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.usercenter.password.MobileValidActivity;
import com.brabelor.library.ui.usercenter.userinfo.HonourCertiActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.WeiXinBindHelper;
import com.brabelor.library.widgets.dialog.AppDialog;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.brabelor.library.widgets.dialog.EditDialog;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.File;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * Each bound row is a NormalTextImageRightView whose right-hand value shows the current field; all
 * rows share mDoubleClickListener, which routes clicks to setOnDoubleClickListener.
 */
public class UserInfoActivity extends BaseActivity {


    @BindView(R.id.layout_img_head)
    PolygonImageView    layout_img_head;
    @BindView(R.id.layout_nick)
    NormalTextImageRightView layout_nick;
    @BindView(R.id.layout_sex)
    NormalTextImageRightView layout_sex;
    @BindView(R.id.layout_mobile)
    NormalTextImageRightView layout_mobile;
    @BindView(R.id.layout_school)
    NormalTextImageRightView layoutSchool;
    @BindView(R.id.layout_work_institute)
    NormalTextImageRightView layoutWorkInstitute;
    @BindView(R.id.layout_disease)
    NormalTextImageRightView layoutDisease;
    @BindView(R.id.layout_honour)
    NormalTextImageRightView layoutHonour;
    @BindView(R.id.layout_job)
    NormalTextImageRightView layoutJob;
    @BindView(R.id.layout_wx_login)
    NormalTextImageRightView layout_wx_login;
    @BindView(R.id.layout_manage_no_tx)
    NormalTextImageRightView                             mLayoutManageNoTx;
    @BindView(R.id.layout_updatepwd)
    NormalTextImageRightView                             mLayoutUpdatepwd;
    @BindView(R.id.layout_updatepwd_tx)
    NormalTextImageRightView                             mLayoutUpdatepwdTx;

    @BindView(R.id.layout_head)
    RelativeLayout   mLayoutHead;

    /**
     * Last doctor info from the server; stays null until getDoctorInfo succeeds, and the click
     * handler relies on that to block edits.
     */
    private DoctorInfo mDoctorInfo;
    /**
     * The nick, job and disease dialogs are built once and reused, while the sex dialog is rebuilt
     * on every click.
     */
    private AppDialog                                    sexDialog;
    private EditDialog                                   nickDialog;
    private EditDialog                                   diseaseDialog;
    private EditDialog                                   jobDialog;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_user_title));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutHead.setOnClickListener(mDoubleClickListener);
        layout_nick.setOnClickListener(mDoubleClickListener);
        layout_sex.setOnClickListener(mDoubleClickListener);
        layout_mobile.setOnClickListener(mDoubleClickListener);
        layoutSchool.setOnClickListener(mDoubleClickListener);
        layoutWorkInstitute.setOnClickListener(mDoubleClickListener);
        layoutDisease.setOnClickListener(mDoubleClickListener);
        layoutHonour.setOnClickListener(mDoubleClickListener);
        layoutJob.setOnClickListener(mDoubleClickListener);
        layout_wx_login.setOnClickListener(mDoubleClickListener);
        mLayoutManageNoTx.setOnClickListener(mDoubleClickListener);
        mLayoutUpdatepwd.setOnClickListener(mDoubleClickListener);
        mLayoutUpdatepwdTx.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        getDoctorInfo();
        getUserBaseInfo();
    }

    /**
     * Passes this activity to the subscriber, then stores the reply both locally and in DataHelper
     * before redrawing, so the click guard and other pages see the same data.
     */
    private void getDoctorInfo() {
        ServiceFactory.getInstance().getRxDoctorHttp().getDoctorInfo(null, new ProgressSubscriber<>(doctorInfo -> {
            mDoctorInfo = doctorInfo;
            DataHelper.getInstance().setDoctorInfo(doctorInfo);
            updateUserView();
        }, this));
    }

    /**
     * Unlike getDoctorInfo, the subscriber gets no context; on success only the WeChat row is
     * redrawn.
     */
    private void getUserBaseInfo() {
        ServiceFactory.getInstance().getRxUserHttp().getUserBaseInfo(null, new ProgressSubscriber<>(userBaseInfo -> {
            mUserBaseInfo = userBaseInfo;
            DataHelper.getInstance().setUserBaseInfo(mUserBaseInfo);
            setWeiXinView();
        }));
    }

    /**
     * Reads the value back from DataHelper, so it shows whatever was cached last; if there is no
     * WeChat user object, the row keeps its previous text.
     */
    private void setWeiXinView(){
        mUserBaseInfo=DataHelper.getInstance().getUserBaseInfo();
        if(mUserBaseInfo!=null&&mUserBaseInfo.getWeiXinUser()!=null){
            if(mUserBaseInfo.getWeiXinUser().isBind()) layout_wx_login.setRightValue(mUserBaseInfo.getWeiXinUser().getNickName());
            else layout_wx_login.setRightValue("未绑定");
        }
    }

    /**
     * Fills every row from mDoctorInfo, so it must run only after mDoctorInfo is set. Empty
     * optional fields fall back to prompt strings instead of blanks.
     */
    private void updateUserView(){
        layout_nick.setRightValue(StringUtils.SafeString(mDoctorInfo.getNickName()));
        layout_sex.setRightValue(StringUtils.SafeString(mDoctorInfo.getSex()));
        layout_mobile.setRightValue(AppHelper.getMobileAsXX(mDoctorInfo.getMobileNumber()));
        ImageHelper.setHeadImage(mDoctorInfo.getHeadPortrait(), layout_img_head);
        if (!TextUtils.isEmpty(mDoctorInfo.getSchool()))
            layoutSchool.setRightValue(mDoctorInfo.getSchool());
        else
            layoutSchool.setRightValue(getString(R.string.str_help_you_find_school));
        if (!TextUtils.isEmpty(mDoctorInfo.getLicensedPlace()))
            layoutWorkInstitute.setRightValue(mDoctorInfo.getLicensedPlace());
        else
            layoutWorkInstitute.setRightValue(getString(R.string.str_help_you_find_worker));
        // Free-text specialty wins over the tag list: once Specialty is non-empty, the tags are
        // not drawn.
        if (!TextUtils.isEmpty(mDoctorInfo.getSpecialty()))
            layoutDisease.setRightValue(StringUtils.CutOrFormatBody(mDoctorInfo.getSpecialty(), 12, false, true));
        else
            setDiseaseList(mDoctorInfo.getSpecialtyDiseases());
        // A count of 3, for example, is formatted as "3" followed by the suffix in the format
        // string.
        if (mDoctorInfo.getHonorCertificateCount() > 0)
            layoutHonour.setRightValue(String.format(Locale.CHINA, "%d张", mDoctorInfo.getHonorCertificateCount()));
        else
            layoutHonour.setRightValue(getString(R.string.str_suffer_to_friend));
        if (!TextUtils.isEmpty(mDoctorInfo.getWorkHistory()))
            layoutJob.setRightValue(StringUtils.CutOrFormatBody(mDoctorInfo.getWorkHistory(), 12, false, true));
        else
            layoutJob.setRightValue(getString(R.string.str_suffer_to_friend));
    }

    /**
     * Draws specialty tags as rounded labels in the row's blank view, hiding that view and showing
     * a prompt instead when the list is null or empty. Lengths add up per tag: with names of
     * length 4, 5 and 3 the sums are 4, 9 and 12, so two tags are shown and the loop stops at the
     * third.
     */
    private void setDiseaseList(List<String> diseaseList){
        LinearLayout flTagViewer=layoutDisease.getBlankView();
        flTagViewer.setVisibility(View.GONE);
        if(diseaseList==null||diseaseList.size()==0){
            layoutDisease.setRightValue(getString(R.string.str_suffer_to_friend));
            return;
        }
        // Clears the text value so it does not overlap the tags.
        layoutDisease.setRightValue("");
        flTagViewer.setVisibility(View.VISIBLE);
        // Drops the tags from an earlier draw, since this runs again after every re-fetch.
        flTagViewer.removeAllViews();
        int allLength=0;
        for(int i=0;i<diseaseList.size();i++){
            String diseaseName=diseaseList.get(i);
            allLength=allLength+diseaseName.length();
            // only show tags while their total text length fits
            if(allLength>10) break;
            RoundTextView rtvSuffer=(RoundTextView)View.inflate(mContext, R.layout.item_flow_textview_new,null);
            rtvSuffer.getDelegate().setCornerRadius(40);
            rtvSuffer.getDelegate().setStrokeWidth(1);
            rtvSuffer.getDelegate().setStrokeColor(getResources().getColor(R.color.color_main_theme));
            rtvSuffer.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_white));
            rtvSuffer.setTextColor(getResources().getColor(R.color.color_main_theme));
            rtvSuffer.setText(diseaseName);
            flTagViewer.addView(rtvSuffer);
            // A spacer follows each tag except the one at the last list index.
            if(i!= diseaseList.size()-1){
                View viewMargin = new View(mContext);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // The spacer's width comes from AutoUtils so the gap scales with the screen; the
                // 1px height keeps it from adding to the row height.
                params.width = AutoUtils.getPercentWidthSize(5);
                params.height = 1;
                viewMargin.setLayoutParams(params);
                flTagViewer.addView(viewMargin);
            }
        }
    }

    /**
     * Saves a single profile field under key TYPE. On success it sets the result code so the
     * caller knows the profile changed, then re-fetches doctor info, which redraws every row. The
     * context is handed on to ProgressSubscriber.
     */
    private void updateUnAuthInfo(String TYPE, String content,Context context) {
        KeyValueReq mKeyValueReq = new KeyValueReq();
        mKeyValueReq.setNameType(TYPE);
        mKeyValueReq.setValue(content);
        ServiceFactory.getInstance().getRxDoctorHttp().setDoctorUnAuthInfoForSingle(mKeyValueReq, new ProgressSubscriber<>(io -> {
            // tell the caller that the profile changed
            setResult(ParamConfig.Update_Success);
            getDoctorInfo();
        }, context));
    }

    private void updateUnAuthInfo(String TYPE, String content) {
        updateUnAuthInfo(TYPE, content, mContext);
    }

    /**
     * Runs the base handling first, then blocks every action until doctor info is loaded, because
     * the dialogs and rows read from mDoctorInfo.
     */
    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        if (mDoctorInfo == null) {
            toast(getString(R.string.str_connection_bag));
            return;
        }
        switch (v.getId()) {
            case R.id.layout_head:
                clickHead();
                break;
            case R.id.layout_nick:
                clickNick();
                break;
            case R.id.layout_sex:
                clickSex();
                break;
            case R.id.layout_mobile:
                clickMobile();
                break;
            case R.id.layout_work_institute:
                workInstitute();
                break;
            case R.id.layout_school:
                school();
                break;
            case R.id.layout_disease:
                clickDisease();
                break;
            case R.id.layout_honour:
                clickCard();
                break;
            case R.id.layout_job:
                clickJob();
                break;
            case R.id.layout_wx_login:
                wxBind();
                break;
            case R.id.layout_updatepwd:
                updatePwd();
                break;
            case R.id.layout_updatepwd_tx:
                updateTXPwd();
                break;
            case R.id.layout_manage_no_tx:
                manageNoTX();
                break;
        }
    }

    /**
     * The album page returns the cropped image path through onActivityResult.
     */
    void clickHead() {
        launchActivity(AlbumActivity.class);
    }

    /**
     * Returns early if the dialog is already open, so repeated taps don't show it twice. Title,
     * 8-character limit and content are set on every open, so the text always starts from the
     * row's current value.
     */
    void clickNick() {
        if (nickDialog == null) {
            nickDialog = new EditDialog(this, new EditDialog.IGroupResult() {

                @Override
                public void onDialogResult(String content) {
                    updateUnAuthInfo("NickName", content);
                }

            });
        }
        if (nickDialog.isShowing()) return;
        nickDialog.show();
        nickDialog.setTitle(getString(R.string.str_update_nickname));
        nickDialog.setMaxLeng(8);
        nickDialog.setContent(layout_nick.getRightValue());
    }

    /**
     * Preselects the row's current value; the chosen entry's value is saved under the "Sex" key.
     */
    void clickSex() {
        sexDialog = new AppDialog(this, layout_sex.getRightValue());
        sexDialog.addData(DataHelper.getInstance().getSexList());
        sexDialog.setDialogListener(new ICommonDialogResultListener() {

            @Override
            public void returnDialogResult(DialogEntity mDialogEntity) {
                updateUnAuthInfo("Sex", mDialogEntity.getValue());
            }
        });
        sexDialog.show();
        sexDialog.setTitleView(getString(R.string.str_user_sex));
    }

    void clickMobile() {
        launchActivity(UserMobileActivity.class);
    }

    void workInstitute() {
        launchActivity(WorkListActivity.class);
    }

    void school() {
        launchActivity(SchoolListActivity.class);
    }

    void clickDisease() {
        launchActivity(SpecializesDiseaseActivity.class);
    }

    void clickCard() {
        launchActivity(HonourCertiActivity.class);
    }

    /**
     * Same reuse pattern as clickNick, but with a multi-line edit box (arguments 8 and 150). It is
     * prefilled from mDoctorInfo rather than from the row, because the row may hold a shortened or
     * prompt text.
     */
    void clickJob() {
        if (jobDialog == null) {
            jobDialog = new EditDialog(this, new EditDialog.IGroupResult() {

                @Override
                public void onDialogResult(String content) {
                    updateUnAuthInfo("WorkHistory", content);
                }
            });
        }
        if (jobDialog.isShowing()) return;
        jobDialog.show();
        jobDialog.setTitle(getString(R.string.str_user_job));
        jobDialog.setMoreLinesEditText(8, 150);
        jobDialog.setContent(StringUtils.SafeString(mDoctorInfo.getWorkHistory()));
    }

    /**
     * Toggles the WeChat binding. When bound, it asks for confirmation, unbinds and re-fetches
     * base info. Otherwise it runs the bind flow and re-fetches both info sets, since binding can
     * change doctor data too.
     */
    void wxBind(){
        if(mUserBaseInfo==null){
            toast(getString(R.string.str_connection_bag));
            return;
        }
        if(mUserBaseInfo.getWeiXinUser()!=null&&mUserBaseInfo.getWeiXinUser().isBind()){
            DialogHelper.getInstance().showConfirmDialog(this, "您确认要解除绑定微信帐号吗？", null,
                    getString(R.string.str_ok), getString(R.string.str_cancel), getResources().getColor(R.color.color_font_dark_gray), new ConfirmDialog.IConfirmDialog() {
                        @Override
                        public void onOKClick() {
                            ServiceFactory.getInstance().getRxUserHttp().weiXinUnBind(new ProgressSubscriber<>(io -> getUserBaseInfo(), UserInfoActivity.this));
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
        }
        else{
            //绑定微信
            WeiXinBindHelper.getInstance(mContext).bindWeiXin(data -> {
                getDoctorInfo();
                getUserBaseInfo();
            });
        }
    }

    void updatePwd(){
        launchActivity(MobileValidActivity.class,MobileValidActivity.setBundle(MobileUseType.UpdatePwd));
    }

    /**
     * Asks the server whether a withdrawal password exists. If it does, the user goes to the
     * change page; if not, or if the reply is null, CashAccountAddActivity opens in its first-time
     * mode.
     */
    void updateTXPwd(){
        ServiceFactory.getInstance().getRxAccountHttp().accountHasPassword(new ProgressSubscriber<>(hasPassword -> {
            if(hasPassword!=null&&hasPassword.isHas()){
                launchActivity(UpdateWithDrawPwdActivity.class,UpdateWithDrawPwdActivity.setBundle(null,"修改提现密码"));
            }
            else{
                launchActivity(CashAccountAddActivity.class,CashAccountAddActivity.setBundleAndType(true,"首次设置密码"));
            }
        }, this));
    }

    void manageNoTX(){
        launchActivity(CashAccountManageActivity.class);
    }

    /**
     * Uploads the file and reads the new head image reference from the response message. It then
     * shows that image and writes it into the DataHelper copy of doctor info. The local variable
     * has the same name as the field, so only the cached copy changes here.
     */
    private void uploadImages(String file) {
        ServiceFactory.getInstance().getRxCommonHttp().uploadHeadImage(
                new ProgressSubscriber<>(json -> {
                    String sHeadImage = json.getMessage();
                    ImageHelper.setHeadImage(sHeadImage, layout_img_head);
                    DoctorInfo mDoctorInfo = DataHelper.getInstance().getDoctorInfo();
                    mDoctorInfo.setHeadPortrait(sHeadImage);
                    DataHelper.getInstance().setDoctorInfo(mDoctorInfo);
                    setResult(ParamConfig.Update_Success);
                }, UserInfoActivity.this), new File(file));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // image path returned by the album page
        if (resultCode == ParamConfig.Crop_Success) {
            String filename = data.getStringExtra("Key_4");
            if (!TextUtils.isEmpty(filename))
                uploadImages(filename);
        }
    }

    /**
     * Registers on resume but unregisters only on destroy, so events posted while the disease page
     * is on top still reach this activity; the isRegistered check avoids registering twice on
     * later resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A custom specialty text hides the tag view and is saved as "Specialty"; the re-fetch then
     * shows it as text, because non-empty Specialty takes precedence.
     */
    @Subscribe(threadMode= ThreadMode.MAIN)
    public void updateDiseaseEvent(SpecializesDiseaseEvent.DiseaseCustomerEvent event){
        LinearLayout llBlank=layoutDisease.getBlankView();
        llBlank.setVisibility(View.GONE);
        updateUnAuthInfo("Specialty",event.mTitle);
    }

    /**
     * Saves the chosen tags as a JSON array under "SpecialtyDiseases"; a null list sends a null
     * value. The subscriber gets a null context here.
     */
    @Subscribe(threadMode=ThreadMode.MAIN)
    public void diseaseListEvent(SpecializesDiseaseEvent.DiseaseTagListEvent mDiseaseEvent){
        if(mDiseaseEvent==null) return;
        updateUnAuthInfo("SpecialtyDiseases",mDiseaseEvent.mTagList==null?null:new Gson().toJson(mDiseaseEvent.mTagList),null);
    }
}
