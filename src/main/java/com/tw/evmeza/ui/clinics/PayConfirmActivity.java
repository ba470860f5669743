/*
 * Lets a doctor review the fee for one clinic order and then submit or audit it, depending on the
 * role the screen was opened with. initView reads the order id and role, loads the order's time
 * and fee breakdown, and keeps the server price in mMoney. payUpdate lets the user replace that
 * amount, and confirm asks for confirmation before calling authClinics for TeacherAuth or
 * submitClinics for any other role. Both paths end in backResult, which sets Update_Success as the
 * result and finishes. A new intent delivered to a running instance switches the role to
 * FinishFromOther and makes the back action report a result as well.
 */
package com.tw.evmeza.ui.clinics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.controls.switchbutton.SwitchButton;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.ClinicsOrderRole;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.RefreshConversationListEvent;
import com.brabelor.library.rxjava.model.ClinicsOrderTime;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ClinicsTimeHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.Locale;
import com.brabelor.library.utils.config.ParamConfig;

public class PayConfirmActivity extends BaseActivity {

    @BindView(R.id.layout_pay_update)
    Button layout_pay_update;

    @BindView(R.id.layout_tv_pay_final)
    TextView layout_tv_pay_final;

    @BindView(R.id.layout_et_money)
    EditText layout_et_money;

    @BindView(R.id.layout_tv_inquiry_datetime_choice)
    TextView layout_tv_inquiry_datetime_choice;

    @BindView(R.id.layout_tv_money_total)
    TextView layout_tv_money_total;

    @BindView(R.id.layout_money_1)
    TextView layout_money_1;

    @BindView(R.id.layout_money_2)
    TextView layout_money_2;

    @BindView(R.id.layout_money_3)
    TextView layout_money_3;

    @BindView(R.id.layout_tv_time_1)
    TextView layout_tv_time_1;

    @BindView(R.id.layout_tv_time_2)
    TextView layout_tv_time_2;

    @BindView(R.id.layout_tv_time_3)
    TextView layout_tv_time_3;

    @BindView(R.id.layout_further_datetime)
    RelativeLayout layout_further_datetime;

    @BindView(R.id.layout_further_message)
    RelativeLayout layout_further_message;

    @BindView(R.id.layout_switch_plan)
    SwitchButton layout_switch_plan;

    @BindView(R.id.layout_btn_confirm)
    Button layout_btn_confirm;

    /**
     * Read from "Key_Params"; a value of 0 or below closes the screen in initView.
     */
    private long mOrderID;
    /**
     * The amount sent to the server: first the loaded price, then any positive value accepted by
     * payUpdate.
     */
    private double mMoney;
    /**
     * Set only in onNewIntent; when true, the back action goes through backResult(true).
     */
    private boolean mNotifyEvent;
    /**
     * Decides the button label, the dialog text and which request confirm sends; onNewIntent can
     * replace it.
     */
    private ClinicsOrderRole mClinicsOrderRole;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pay_confirm;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName("结束接诊");
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        // Both buttons share the double-click listener, which routes clicks to
        // setOnDoubleClickListener by view id.
        layout_pay_update.setOnClickListener(mDoubleClickListener);
        layout_btn_confirm.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        initView();
    }

    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);
    }

    /**
     * The order id goes under "Key_Params" and the role under "Key_1" as its type string; initView
     * turns that string back into the enum through AppHelper.
     */
    public static Bundle setBundle(long orderID, ClinicsOrderRole role){

        Bundle bundle = new Bundle();
        bundle.putLong("Key_Params", orderID);
        bundle.putString("Key_1", role.getType());
        return  bundle;
    }

    public static void showActivity(Activity activity, long orderID, ClinicsOrderRole role) {

        // Starts the screen for a result with request code 230 and the bundle built by setBundle.
        AGActivity.showActivityForResult(activity, PayConfirmActivity.class, 230, "Key_Bundle", setBundle(orderID, role));
    }


    private void initView() {

        mOrderID = BundleHelper.getBundleLong(getIntent(), "Key_Params", 0);
        mClinicsOrderRole = AppHelper.getClinicsOrderRole(BundleHelper.getBundleString(getIntent(), "Key_1"));
        if(mOrderID <= 0){
            finishActivity();
            return;
        }

        // Only FinishFromClinicsRoom gets the "结束接诊" label; every other role gets the generic
        // confirm label.
        if(mClinicsOrderRole == ClinicsOrderRole.FinishFromClinicsRoom){
            layout_btn_confirm.setText("结束接诊");
        }
        else{
            layout_btn_confirm.setText(getString(R.string.str_confirm));
        }

        // The switch shows or hides both follow-up rows together. Until it is toggled they keep
        // whatever visibility the layout gives them.
        layout_switch_plan.setOnCheckedChangeListener((buttonView, isChecked) -> {

            int isShow = isChecked ? View.VISIBLE : View.GONE;
            layout_further_datetime.setVisibility(isShow);
            layout_further_message.setVisibility(isShow);
        });

        //Step.01 获取诊金
        ServiceFactory.getInstance().getRxCLinicsHttp().getOrderTime(mOrderID, new ProgressSubscriber<ClinicsOrderTime>(data -> {

            // A null response leaves every field blank and mMoney at 0, so confirm will reject the
            // order until a positive amount is entered.
            if(null == data)
                return;

            // The total time is formatted by a helper that takes seconds.
            layout_tv_inquiry_datetime_choice.setText(String.format(Locale.CHINA, "%s", DateUtil.getTimeStringBySecond(data.getAllTime())));

            // Each row shows its time divided by 60 next to its fee; fees use two decimals, so
            // 12.5 shows as "12.50".
            layout_tv_time_1.setText(String.valueOf(data.getDefaultTime() / 60));
            layout_money_1.setText(String.format(Locale.CHINA, "%.2f", data.getDefaultMoney()));

            layout_tv_time_2.setText(String.valueOf(data.getImageTextTime() / 60));
            layout_money_2.setText(String.format(Locale.CHINA, "%.2f", data.getImageTextMoney()));

            layout_tv_time_3.setText(String.valueOf(data.getVideoTime() / 60));
            layout_money_3.setText(String.format(Locale.CHINA, "%.2f", data.getVideoMoney()));

            // The original price and the final price are shown separately. The final price also
            // pre-fills the edit field, so an edit starts from it.
            layout_tv_money_total.setText(String.format(Locale.CHINA, "%.2f", data.getOriginalPrice()));
            layout_tv_pay_final.setText(String.format(Locale.CHINA, "￥%.2f", data.getPrice()));
            layout_et_money.setText(String.format(Locale.CHINA, "%.2f", data.getPrice()));

            // The server price becomes the default amount, so confirming without an edit sends it
            // unchanged.
            mMoney = data.getPrice();

        }, this));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);

        // Both button ids are handled here; any other id is ignored.
        switch (v.getId()) {
            case R.id.layout_pay_update:
                payUpdate();
                break;
            case R.id.layout_btn_confirm:
                confirm();
                break;
            default:
                break;
        }
    }

    /**
     * 修改
     */
    void payUpdate() {

        // Toggles on the button's current label. While it reads str_update, a press opens the edit
        // field; otherwise the press validates the entry and leaves edit mode.
        if (layout_pay_update.getText().toString().equals(getString(R.string.str_update))) {

            layout_pay_update.setText(getString(R.string.str_ok));
            layout_et_money.setVisibility(View.VISIBLE);
            layout_tv_pay_final.setVisibility(View.GONE);

        } else {

            // SafeDouble returns 0 for text it cannot parse, so empty or non-numeric input is
            // rejected along with zero and negative amounts. Example: "abc" becomes 0, a toast is
            // shown, and the screen stays in edit mode.
            double money = StringUtils.SafeDouble(layout_et_money.getText().toString().trim(), 0D);
            if (money <= 0) {
                toast("诊金金额有误，请重新输入!");
                return;
            }

            layout_pay_update.setText(getString(R.string.str_update));
            layout_et_money.setVisibility(View.GONE);
            layout_tv_pay_final.setVisibility(View.VISIBLE);
            layout_tv_pay_final.setText(String.format(Locale.CHINA, "￥%.2f", money));
            // mMoney changes only here on a valid entry; text typed without pressing the button
            // again is never used.
            mMoney = money;
        }
    }

    /**
     * 下一步
     */
    void confirm() {

        // mMoney starts at 0 and stays 0 if the fee request fails, and 0 is rejected by this check.
        if (mMoney <= 0) {
            toast("诊金金额有误，请重新输入!");
            return;
        }

        // These defaults are for FinishFromClinicsRoom; any other role replaces all three strings
        // below.
        String content = "结束接诊后，病情诊断、药方医嘱及诊金将自动发送给患者，不能再进行修改，您确认要结束本次接诊吗？",
            okBtn = "确认结束",
            cancelBtn = "我再看看";

        if(mClinicsOrderRole != ClinicsOrderRole.FinishFromClinicsRoom){

            content = "确认后，病情诊断、药方医嘱及诊金将自动发送给患者，不能再进行修改";
            okBtn = getString(R.string.str_ok);
            cancelBtn = getString(R.string.str_cancel);
        }

        // Cancel does nothing, so the screen stays open with the amount unchanged.
        DialogHelper.getInstance().showConfirmDialog(this, content, null, okBtn, cancelBtn
            , getResources().getColor(R.color.color_font_dark_gray), new ConfirmDialog.IConfirmDialog() {

                @Override
                public void onOKClick() {

                    // Only TeacherAuth audits; every other role, FinishFromOther included,
                    // submits.
                    if(mClinicsOrderRole == ClinicsOrderRole.TeacherAuth){
                        authClinics();
                    }
                    else{
                        submitClinics();
                    }
                }

                @Override
                public void onCancelClick() {
                }
            });
    }

    private void submitClinics(){

        // finishTime runs before the request is sent, so it happens even if the submit then fails.
        ClinicsTimeHelper.getInstance().finishTime();
        //Step.01 提交接诊
        ServiceFactory.getInstance().getRxCLinicsHttp().submitClinics(mOrderID, mMoney, new ProgressSubscriber<>(data -> {

            // When the response carries a non-empty IM group id, that group is destroyed and the
            // doctor conversation list is refreshed with DeleteGroup. backResult below does not
            // wait for that request.
            if(null != data && null != data.getData() && !TextUtils.isEmpty(data.getData().getIMGroupID())){

                ServiceFactory.getInstance().getRxIMFriendHttp().destroyGroup(data.getData().getIMGroupID(), new ProgressSubscriber<>(result -> {
                    NewFriendHelper.getInstance().updateMessageListFragmentUI(FriendType.Doctor, RefreshConversationListEvent.MessageRefreshControl.DeleteGroup);
                }));
            }

            // Runs for any successful response, with or without a group id.
            backResult(true);

        }, PayConfirmActivity.this));

    }

    private void authClinics(){

        //Step.01 审核接诊
        ServiceFactory.getInstance().getRxCLinicsHttp().authClinics(mOrderID, mMoney, new ProgressSubscriber<>(data -> {

            // Passes false, so the patient list refresh in backResult is skipped after an audit.
            backResult(false);

        }, PayConfirmActivity.this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sets Update_Success before finishing so the caller receives it. The patient conversation
     * list is refreshed only when showTip is true and getExistActivity returns true for this
     * order.
     */
    private void backResult(boolean showTip){

        setResult(ParamConfig.Update_Success);
        finishActivity();

        if(showTip && NewChatActivity.getExistActivity("11", mOrderID))
            NewFriendHelper.getInstance().updateMessageListFragmentUI(FriendType.Suffer, RefreshConversationListEvent.MessageRefreshControl.HadReadMessage);
    }

    @Override
    public void onBackListener() {

        // When no new intent has arrived, this override does nothing itself; after one, back
        // reports Update_Success and finishes like a completed submit.
        if(mNotifyEvent)
            backResult(true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only the flag, the back behaviour, the role and the label change here; the order id and
        // amount from the first launch are kept. With the role set to FinishFromOther, confirm
        // will submit.
        mNotifyEvent = true;
        setBackFinish(false);
        mClinicsOrderRole = ClinicsOrderRole.FinishFromOther;
        layout_btn_confirm.setText(getString(R.string.str_confirm));
    }
}
