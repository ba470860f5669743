/*
 * Fetches the clinic's weekly consultation schedule from the server and shows one row per day with
 * three on/off slots, plus an auto-reply switch and the reply text. Every edit changes
 * mConsultDaySetRes in place, sets the inherited hasUpdate flag and enables the save button. Save
 * sends that object back to the server and closes the page. The title-bar icon opens
 * ClinicsTimeDetailSettingActivity for the slot hours, and its returned schedule replaces the
 * current one in onActivityResult. When the schedule reports isSame(), every edit path shows a
 * toast and the save button stays grey. Leaving with unsaved edits asks for confirmation first.
 */
package com.tw.evmeza.ui.usercenter.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.dialog.AGBottomDialog;
import com.ag.common.http.model.CommonJson;
import com.ag.common.ui.AGViewUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyListView;
import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.normalview.NormalTextSwitchView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.ConsultDaySetReq;
import com.brabelor.library.model.clinics.ConsultDaySetRes;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.EditDialog;
import com.zhy.autolayout.utils.AutoUtils;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * 功能描述：接诊时间设置页面
 */

public class ClinicsTimeSettingActivity extends BaseActivity {

    @BindView(R.id.layout_tv_tooltip)
    TextView               mLayoutTvTooltip;
    @BindView(R.id.layout_title_top)
    LinearLayout           mLayoutTitleTop;
    @BindView(R.id.layout_listView)
    MyListView             mLayoutListView;
    @BindView(R.id.layout_auto_reply)
    NormalTextSwitchView   mLayoutAutoReply;
    @BindView(R.id.layout_reply_content)
    NormalTextImageRightView mLayoutReplyContent;
    @BindView(R.id.layout_tv_reply_tooltip)
    TextView               mLayoutTvReplyTooltip;
    @BindView(R.id.layout_scrollView)
    ScrollView             mLayoutScrollView;
    /**
     * The save button starts disabled and becomes usable only after an edit calls enableButton.
     */
    @BindView(R.id.layout_btn_save)
    NoShadowButton         mLayoutBtnSave;

    private QuickAdapter<ConsultDaySetRes.ConsultDaySetInfo> mAdapter;
    /**
     * This stays null until the server response arrives, and the click handlers check it before
     * acting.
     */
    private ConsultDaySetRes mConsultDaySetRes;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_clinics_time_setting;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Back does not close the page by itself, so onBackListener can decide whether to finish
        // at once or to ask first.
        setBackFinish(false);
        //not auto scroll to the bottom
        AGViewUtil.disableAutoScrollToBottom(mLayoutScrollView);
        mLayoutListView.setDividerHeight(AutoUtils.getPercentWidthSize(2));
        // Rows take slots 0, 1 and 2 from getDaySetHours() without a size check, just as the
        // detail page does, and each slot's icon shows its availability flag.
        mAdapter = new QuickAdapter<ConsultDaySetRes.ConsultDaySetInfo>(mContext, R.layout.item_clinics_time) {
            @Override
            protected void convert(BaseAdapterHelper helper, ConsultDaySetRes.ConsultDaySetInfo item) {
                helper.setText(R.id.item_tv_weekday, DataHelper.getInstance().getDayOfWeek2(item.getDayOfWeek()));

                ConsultDaySetRes.DaySetHoursInfo info1 = item.getDaySetHours().get(0);
                ImageView chk1 = helper.getView(R.id.item_chk_1);
                chk1.setImageResource(info1.isAvailable() ? R.mipmap.reception_time_on : R.mipmap.reception_time_off);
                // A tap flips the slot's availability on the shared DaySetHoursInfo object, so
                // save() later sends the change. Only this icon is redrawn, and the list is not
                // refreshed.
                helper.setOnClickListener(R.id.item_1, v -> {
                    if(mConsultDaySetRes.isSame()){
                        toast("管理员已设置接诊时间无法修改");
                        return;
                    }
                    hasUpdate = true;
                    enableButton();
                    info1.setAvailable(!info1.isAvailable());
                    chk1.setImageResource(info1.isAvailable() ? R.mipmap.reception_time_on : R.mipmap.reception_time_off);
                });
                ConsultDaySetRes.DaySetHoursInfo info2 = item.getDaySetHours().get(1);
                ImageView chk2 = helper.getView(R.id.item_chk_2);
                chk2.setImageResource(info2.isAvailable() ? R.mipmap.reception_time_on : R.mipmap.reception_time_off);
                helper.setOnClickListener(R.id.item_2, v -> {
                    if(mConsultDaySetRes.isSame()){
                        toast("管理员已设置接诊时间无法修改");
                        return;
                    }
                    hasUpdate = true;
                    enableButton();
                    info2.setAvailable(!info2.isAvailable());
                    chk2.setImageResource(info2.isAvailable() ? R.mipmap.reception_time_on : R.mipmap.reception_time_off);
                });
                ConsultDaySetRes.DaySetHoursInfo info3 = item.getDaySetHours().get(2);
                ImageView chk3 = helper.getView(R.id.item_chk_3);
                chk3.setImageResource(info3.isAvailable() ? R.mipmap.reception_time_on : R.mipmap.reception_time_off);
                helper.setOnClickListener(R.id.item_3, v -> {
                    if(mConsultDaySetRes.isSame()){
                        toast("管理员已设置接诊时间无法修改");
                        return;
                    }
                    hasUpdate = true;
                    enableButton();
                    info3.setAvailable(!info3.isAvailable());
                    chk3.setImageResource(info3.isAvailable() ? R.mipmap.reception_time_on : R.mipmap.reception_time_off);
                });
            }
        };
        mAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListView.setAdapter(mAdapter);

        // With nothing edited yet, there is nothing to save.
        disableButton();
    }

    /**
     * The enabled state and the background are changed together, so the button always looks the
     * way it behaves.
     */
    private void disableButton() {
        mLayoutBtnSave.setEnabled(false);
        mLayoutBtnSave.setBackgroundResource(R.drawable.button_gray);
    }

    private void enableButton() {
        mLayoutBtnSave.setEnabled(true);
        mLayoutBtnSave.setBackgroundResource(R.drawable.button_blue_style);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        // The right-hand title icon opens the detail page, passing the same schedule object.
        mNormalTitleView.setRightImage(R.mipmap.reception_time_set,view -> {
            // Passes the current schedule to the detail page once it has loaded.
            if (mConsultDaySetRes == null) {
                return;
            }
            ClinicsTimeDetailSettingActivity.showActivity(mContext,mConsultDaySetRes);
        });

        // The reply-content row and the save button share one listener; setOnDoubleClickListener
        // below tells them apart by view id.
        mLayoutReplyContent.setOnClickListener(mDoubleClickListener);
        mLayoutBtnSave.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initData();
    }

    private void initData() {
        // The result replaces the adapter's contents and sets the switch and reply text. If the
        // response is null, mConsultDaySetRes stays null, and every click handler then does
        // nothing.
        ServiceFactory.getInstance().getRxCLinicsHttp().getConsultDaySet(new ProgressSubscriber<ConsultDaySetRes>((consultDaySetRes) -> {
            if (consultDaySetRes == null)
                return;
            mConsultDaySetRes = consultDaySetRes;
            mAdapter.clear();
            mAdapter.addAll(mConsultDaySetRes.getConsultDaySet());
            mLayoutAutoReply.setChecked(mConsultDaySetRes.isReply());
            // This listener is registered only after setChecked, so loading the stored reply state
            // does not count as an edit.
            mLayoutAutoReply.setOnSwitchValueListener(isChecked -> {
                hasUpdate = true;
                mConsultDaySetRes.setReply(isChecked);
                enableButton();
            });
            mLayoutAutoReply.setOnClickListener(mDoubleClickListener);
            mLayoutReplyContent.setRightValue(mConsultDaySetRes.getReplyContent());

            // A locked schedule shows the tooltip, disables the switch and greys out the save
            // button; the row toggles and click handlers check isSame() again on their own.
            if(mConsultDaySetRes.isSame()){
                mLayoutTvTooltip.setVisibility(View.VISIBLE);
                mLayoutAutoReply.setCheckEnable(false);
                mLayoutBtnSave.setEnabled(false);
                mLayoutBtnSave.setBackgroundResource(R.drawable.button_gray);
            }
        }, mContext));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        // Clicks that arrive before the schedule has loaded, or on a locked schedule, are ignored,
        // with a toast only in the locked case.
        if (mConsultDaySetRes == null) {
            return;
        }
        if(mConsultDaySetRes.isSame()){
            toast("管理员已设置接诊时间无法修改");
            return;
        }

        if (id == R.id.layout_btn_save) {
            save();
        } else if (id == R.id.layout_reply_content) {
            replyContent();
        } else if (id == R.id.layout_auto_reply) {
        }
    }

    /**
     * 功能描述：设置回复内容信息
     */
    private void replyContent() {
        // The reply text can only be edited while auto-reply is switched on.
        if (!mLayoutAutoReply.getChecked()) {
            return;
        }
        EditDialog editDialog = new EditDialog(mContext, new EditDialog.OnButtonClickListener() {
            @Override
            public void onClick(String content1) {
                mLayoutReplyContent.setRightValue(content1);
                hasUpdate = true;
                enableButton();
                mConsultDaySetRes.setReplyContent(content1);
            }
        });
        editDialog.show();
        editDialog.setTitle("请输入自动回复内容");
        editDialog.setHintContext("请输入自动回复内容");
        editDialog.setMoreLinesEditText(5, 200);
        editDialog.setInputErrorTooltip("请输入自动回复内容");
        editDialog.setNullTooltipStr("请输入自动回复内容");
        editDialog.hideNumber();
        editDialog.setCanIsNull(false);
        editDialog.setCancelTextColor(getResources().getColor(R.color.color_font_dark_gray));
        editDialog.setOKText("保存");

        // The dialog is prefilled with the current reply text, so editing starts from the saved
        // value.
        editDialog.setContent(mConsultDaySetRes.getReplyContent());
    }

    /**
     * 功能描述：保存方案
     */
    private void save() {
        // The adapter's list is written back into the schedule first, so the request carries the
        // days exactly as they are shown.
        mConsultDaySetRes.setConsultDaySet(mAdapter.getData());
        ConsultDaySetReq consultDaySetReq = new ConsultDaySetReq();
        consultDaySetReq.setSetData(mConsultDaySetRes);
        ServiceFactory.getInstance().getRxCLinicsHttp().setConsultDaySet(consultDaySetReq, new ProgressSubscriber<CommonJson>((commonJson) -> {
            // The page closes only after the server accepts the request; it goes through
            // finishActivity and never reaches the unsaved-changes prompt.
            finishActivity();
        }, mContext));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; any Update_Success result with a schedule replaces the
        // current one, reloads the rows and marks the page as changed.
        if(resultCode == ParamConfig.Update_Success){
            ConsultDaySetRes consultDaySetRes = data.getParcelableExtra("Key_Object");
            if(consultDaySetRes==null){
                return;
            }
            hasUpdate =true;
            mConsultDaySetRes = consultDaySetRes;
            mAdapter.clear();
            mAdapter.addAll(mConsultDaySetRes.getConsultDaySet());

            enableButton();
        }
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // Without edits the page closes at once. Otherwise a bottom dialog asks first, and
        // choosing its exit item closes the page without saving.
        if(!hasUpdate){
            finishActivity();
        }else{
            DialogHelper.getInstance().showBottomDialog(mContext, getString(R.string.str_content_no_save_confirm_exit_edit), getString(R.string.str_exit), new AGBottomDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    finishActivity();
                }
            });
        }
    }
}
