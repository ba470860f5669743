/*
 * Lets the user add a follow-up visit for a patient, or edit or delete an existing one. The caller
 * passes either an existing VisitAgain or a patient number through setBundle. initView reads them,
 * picks add or edit mode and fills the form. Accepting a future date, typing in the note or
 * tapping the reminder switch sets hasUpdate, which onBackListener checks before leaving. Saving
 * or deleting sends a request and calls updateSuccessAndFinish once it succeeds.
 */
package com.tw.evmeza.ui.patient;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.date.DateUtil;
import com.ag.common.dialog.AGBottomDialog;
import com.ag.common.helper.BundleHelper;
import com.ag.controls.switchbutton.SwitchButton;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.VisitAgain;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.brabelor.library.widgets.dialog.DateTimeDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:添加复诊
 */
public class FurtherPlanAddActivity extends BaseActivity {
    @BindView(R.id.layout_tv_further_date)
    TextView layout_tv_further_date;//复诊时间
    @BindView(R.id.layout_et_further_message)
    EditText layout_et_further_message;//复诊内容
    @BindView(R.id.layout_switch_remind)
    SwitchButton layout_switch_remind;//是否提醒
    @BindView(R.id.layout_further_date)
    View layout_further_date;
    @BindView(R.id.layout_btn_save)
    View layout_btn_save;

    /**
     * Null in add mode until saveData creates one. In edit mode it is the parceled object from the
     * intent, and it is changed in place.
     */
    private VisitAgain info;//复诊对象
    private long mUserNumber;//复诊用户
    /**
     * Unformatted visit time, taken from the loaded visit or from the date dialog; saveData
     * refuses to send while it is empty.
     */
    private String dateTime;//复诊时间
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_further_plan_add;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        setBackFinish(false);
        layout_further_date.setOnClickListener(mDoubleClickListener);
        layout_btn_save.setOnClickListener(mDoubleClickListener);
        // Any tap on the switch counts as an edit, even one that returns it to its first state.
        layout_switch_remind.setOnClickListener(v -> hasUpdate=true);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initView();
    }
    /**
     * 传递参数
     *
     * @param info 要修改的复诊对象，添加时为null
     * @param userNumber 复诊用户
     */
    public static Bundle setBundle(VisitAgain info, long userNumber) {
        // Keys match those read in initView. Pass null info with a positive number to add, or the
        // visit itself to edit.
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", info);
        bundle.putLong("Key_1", userNumber);
        return bundle;
    }
    /**
     * 初始化
     */
    public void initView() {
        info= (VisitAgain) BundleHelper.getBundleParcelable(getIntent(), "Key_Object",getClass());
        mUserNumber=BundleHelper.getBundleLong(getIntent(), "Key_1", 0);
        // With no visit and no patient there is nothing to do, so the screen closes. A visit whose
        // user number is 0 still opens in edit mode.
        if(info==null&&mUserNumber<=0){
            finishActivity();
            return;
        }
        if(info==null){
            mNormalTitleView.setTitleName(getString(R.string.str_further_add));
        }else {
            mNormalTitleView.setTitleName(getString(R.string.str_further_edit));
            // The delete icon exists only in edit mode, so deleteVisitAgain always sees a non-null
            // info.
            mNormalTitleView.setRightImage(R.mipmap.navigationbar_del, view -> {
                DialogHelper.getInstance().showBottomDialog(this, getString(R.string.str_further_confirm_delete), getString(R.string.str_further_delete_notify),
                        new AGBottomDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                deleteVisitAgain();
                            }
                        });
            });
            dateTime=info.getVisitTime();
            layout_tv_further_date.setText(DateUtil.formatDateString(info.getVisitTime(),"yyyy年MM月dd日 HH:mm"));
            layout_et_further_message.setText(info.getExplain());
            // The reminder is stored as 10 when on and 0 when off. A loaded value of 10 or more
            // shows the switch on, so a loaded 5 shows it off and a later save writes 0.
            layout_switch_remind.setChecked(info.getRemindTime()>=10);
        }

        // The watcher is added after the fields are filled, so loading an existing visit does not
        // mark the form as changed.
        layout_et_further_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                hasUpdate=true;
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_further_date) {
            furtherDate();
        } else if (id == R.id.layout_btn_save) {
            saveData();
        }
    }

    void furtherDate() {//复诊时间
        DateTimeDialog dateTimeDialog=new DateTimeDialog(this, 1, new DateTimeDialog.IDialogDateResult() {
            @Override
            public void onResult(String date) {
                // Only a time after now is accepted. A past pick leaves dateTime and the label as
                // they were and shows a toast.
                if(DateUtil.dateAfterNow(date,"yyyy-MM-dd HH:mm")){
                    hasUpdate=true;
                    dateTime=date;
                    layout_tv_further_date.setText(DateUtil.formatDateString(dateTime,"yyyy年MM月dd日 HH:mm"));
                }else {
                    toast("复诊时间无效");
                }
            }
        });
        dateTimeDialog.show();
        dateTimeDialog.setTitle("复诊时间");
    }

    /**
     * 保存事件
     */
    void saveData() {
        // Only the time is required; a blank note is sent as an empty string after trim.
        if(TextUtils.isEmpty(dateTime)){
            toast("请先设置复诊时间");
            return;
        }
        String message=layout_et_further_message.getText().toString().trim();
        if(info==null){
            // In add mode the new object is kept in info, so a retry after a failed request sends
            // that same object instead of building another.
            info=new VisitAgain();
            info.setUserNumber(mUserNumber);
        }
        info.setVisitTime(dateTime);
        info.setExplain(message);
        info.setRemindTime(layout_switch_remind.isChecked()?10:0);

        ServiceFactory.getInstance().getRxPattientHttp().setVisitAgain(info, new ProgressSubscriber<>(cjson -> {
                updateSuccessAndFinish();
        }, this));
    }

    /**
     * 删除
     */
    private void deleteVisitAgain(){
        // The delete call takes a list of IDs, so the single visit ID is wrapped in a list and
        // sent with the owner number taken from the visit.
        List<Long>vacationIdList=new ArrayList<>();
        vacationIdList.add(info.getID());
        ServiceFactory.getInstance().getRxPattientHttp().deleteVisitAgain(vacationIdList, info.getUserNumber(), new ProgressSubscriber<>(commonJson -> {
            updateSuccessAndFinish();
        },this));
    }
    @Override
    public void onBackListener() {
        super.onBackListener();
        // With unsaved edits, a confirm dialog decides. Its cancel callback closes the screen, and
        // its OK callback does nothing, leaving the user on the form.
        if(hasUpdate) {
            DialogHelper.getInstance().showConfirmDialog(mContext, "复诊信息未保存，是否要退出本次编辑？", "", "取消", "退出", 0, new ConfirmDialog.IConfirmDialog() {
                @Override
                public void onOKClick() {

                }

                @Override
                public void onCancelClick() {
                    finishActivity();
                }
            });
        }else {
            finishActivity();
        }
    }
}
