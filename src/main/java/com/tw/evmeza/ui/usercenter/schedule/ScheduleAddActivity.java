/*
 * One screen both creates and edits a schedule entry. The presence of a parcelable under
 * "Key_Object" chooses edit mode. In that mode the form is pre-filled and layout_buttons is shown;
 * otherwise the title bar's save action is used. Every text change, switch tap or date pick sets
 * the inherited hasUpdate flag, so back asks for confirmation. save validates the form, writes it
 * into mScheduleInfo, and sends it through setSchedule. delete sends the entry's id through
 * deleteSchedule and returns that id to ScheduleActivity.
 */
package com.tw.evmeza.ui.usercenter.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ag.common.date.DateUtil;
import com.ag.common.dialog.AGBottomDialog;
import com.ag.common.helper.BundleHelper;
import com.ag.controls.switchbutton.SwitchButton;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.usercenter.ScheduleInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.widgets.dialog.DateTimeDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 添加日程
 */
public class ScheduleAddActivity extends BaseActivity {
    @BindView(R.id.layout_et_schedule_subject)
    EditText layout_et_schedule_subject;
    @BindView(R.id.layout_et_remark)
    EditText layout_et_remark;
    @BindView(R.id.layout_tv_start_date)
    TextView layout_tv_start_date;
    @BindView(R.id.layout_tv_end_date)
    TextView layout_tv_end_date;
    @BindView(R.id.layout_switch_remind)
    SwitchButton layout_switch_remind;

    /**
     * Null in add mode until save creates it. In edit mode it is the entry passed in; save
     * overwrites its fields, and delete reads its id.
     */
    private ScheduleInfo mScheduleInfo;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_schedule_add;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        setBackFinish(false);
        mScheduleInfo = (ScheduleInfo) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mScheduleInfo == null) {
            mNormalTitleView.setTitleName(getString(R.string.str_schedule_add));
            mNormalTitleView.setRightText(getString(R.string.str_save), v -> save());
        } else {
            mNormalTitleView.setTitleName(getString(R.string.str_schedule_edit));
            // The delete and save buttons appear only when editing; a new entry is saved from the
            // title bar instead.
            findViewById(R.id.layout_buttons).setVisibility(View.VISIBLE);
            layout_tv_start_date.setText(DateUtil.formatDateString(mScheduleInfo.getBeginTime(), "yyyy-MM-dd HH:mm"));
            layout_tv_end_date.setText(DateUtil.formatDateString(mScheduleInfo.getEndTime(), "yyyy-MM-dd HH:mm"));
            layout_et_schedule_subject.setText(mScheduleInfo.getTitle());
            if (!TextUtils.isEmpty(mScheduleInfo.getRemarks())) {
                layout_et_remark.setText(mScheduleInfo.getRemarks());
            }
            // The reminder switch mirrors the entry's stored alarm flag.
            layout_switch_remind.setChecked(mScheduleInfo.isAlarm());
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        layout_et_schedule_subject.addTextChangedListener(mTextWatcher);
        layout_et_remark.addTextChangedListener(mTextWatcher);
        // Tapping the switch marks the form as changed, even if the value ends up where it
        // started.
        layout_switch_remind.setOnClickListener(v -> {
            hasUpdate = true;
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    /**
     * Shared by the subject and remark fields. Any character change marks the form as changed; the
     * other two callbacks are empty.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        public void afterTextChanged(Editable editable) {
        }

        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            hasUpdate = true;
        }
    };

    /**
     * Writes the same "Key_Object" key that initPageView reads, so both sides must stay in step.
     */
    public static Bundle setBundle(ScheduleInfo scheduleInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", scheduleInfo);
        return bundle;
    }

    @OnClick(R.id.layout_start_date)
    void startDate() {
        DateTimeDialog dateTimeDialog = new DateTimeDialog(this, new DateTimeDialog.IDialogDateResult() {
            @Override
            public void onResult(String date) {
                hasUpdate = true;
                // The dialog's string is reformatted to "yyyy-MM-dd HH:mm", the pattern save later
                // uses to compare start and end.
                layout_tv_start_date.setText(DateUtil.formatDateString(date, "yyyy-MM-dd HH:mm"));
            }
        });
        dateTimeDialog.show();
        dateTimeDialog.setTitle(getString(R.string.str_datetime_start));
        // Turns on the dialog's own date check, which uses this message; the end-time dialog does
        // not enable it.
        dateTimeDialog.setCheckDate(true, "开始时间必须大于当前时间");
    }

    @OnClick(R.id.layout_end_date)
    void endDate() {
        DateTimeDialog dateTimeDialog = new DateTimeDialog(this, new DateTimeDialog.IDialogDateResult() {
            @Override
            public void onResult(String date) {
                hasUpdate = true;
                layout_tv_end_date.setText(DateUtil.formatDateString(date, "yyyy-MM-dd HH:mm"));
            }
        });
        dateTimeDialog.show();
        dateTimeDialog.setTitle(getString(R.string.str_datetime_end));
    }

    @OnClick(R.id.layout_btn_delete)
    void delete() {
        DialogHelper.getInstance().showBottomDialog(this, "您确认要删除该日程吗？", "删除日程", new AGBottomDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int position) {
                List<Long> ids = new ArrayList<>();
                // The service takes a list of ids, so a single id is wrapped in a one-element
                // list.
                ids.add(mScheduleInfo.getID());

                ServiceFactory.getInstance().getRxUserHttp().deleteSchedule(ids, new ProgressSubscriber<>(commonJson -> {
                    Intent intent = new Intent();
                    // The deleted id is returned under "Key_Params", where ScheduleActivity reads
                    // it to drop the row without reloading.
                    intent.putExtra("Key_Params", mScheduleInfo.getID());
                    deleteSuccessAndFinish(intent);
                }, ScheduleAddActivity.this));
            }
        });
    }

    @OnClick(R.id.layout_btn_save)
    void save() {
        // The object is created before validation, so a failed check still leaves an empty entry
        // that later save attempts reuse.
        if (mScheduleInfo == null) {
            mScheduleInfo = new ScheduleInfo();
        }

        String title = layout_et_schedule_subject.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            toast("请输入日程主题");
            return;
        }

        String startTime = layout_tv_start_date.getText().toString().trim();
        // The str_setting_not placeholder counts as not set, just like empty text.
        if (TextUtils.isEmpty(startTime) || startTime.equals(getString(R.string.str_setting_not))) {
            toast("请设置开始时间");
            return;
        }

        String endTime = layout_tv_end_date.getText().toString().trim();
        // An end time is optional. Its placeholder becomes "", which ScheduleActivity then shows
        // as a start time only.
        if (endTime.equals(getString(R.string.str_setting_not))) {
            endTime = "";
        }

        if (!TextUtils.isEmpty(endTime)) {
            // The check runs only when an end time is present. If dateCompareByFormat returns
            // false for the pair (end, start), saving stops with a toast.
            if (!DateUtil.dateCompareByFormat(endTime, startTime, "yyyy-MM-dd HH:mm")) {
                toast("结束时间必须大于开始时间");
                return;
            }
        }

        mScheduleInfo.setTitle(title);
        mScheduleInfo.setRemarks(layout_et_remark.getText().toString().trim());
        mScheduleInfo.setBeginTime(startTime);
        mScheduleInfo.setEndTime(endTime);
        mScheduleInfo.setAlarm(layout_switch_remind.isChecked());

        // On success, updateSuccessAndFinish ends the screen; ScheduleActivity reacts to
        // Update_Success by reloading the day.
        ServiceFactory.getInstance().getRxUserHttp().setSchedule(mScheduleInfo, new ProgressSubscriber<>(jsonString -> {
            updateSuccessAndFinish();
        }, this));
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // If something changed, exit needs confirmation from the bottom dialog. Otherwise the
        // screen closes at once.
        if (hasUpdate) {
            DialogHelper.getInstance().showBottomDialog(this, getString(R.string.str_content_no_save_confirm_exit_edit),
                    getString(R.string.str_exit), new AGBottomDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int position) {
                            finishActivity();
                        }
                    });
        } else {
            finishActivity();
        }
    }
}
