/*
 * Displays the week's consultation hours for one schedule object and lets each of its three daily
 * slots have its begin and end time picked. The caller starts the page through showActivity with
 * the schedule in a bundle, and the page reads it back in initPageView, failing at once if it is
 * absent. Every row shows one day, and each slot's hours are edited directly on that day's
 * DaySetHoursInfo objects. The picked text is also written straight into the tapped TextView. On
 * back, if anything changed, the same schedule object is returned with the Update_Success result
 * for ClinicsTimeSettingActivity.onActivityResult to reload.
 */
package com.tw.evmeza.ui.usercenter.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.tw.evmeza.R;
import com.brabelor.library.model.clinics.ConsultDaySetRes;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.DateHourDialog;
import com.zhy.autolayout.utils.AutoUtils;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * 功能描述：接诊时间设置详情
 */

public class ClinicsTimeDetailSettingActivity extends BaseActivity {

    @BindView(R.id.layout_listView)
    ListView      mLayoutListView;
    /**
     * Every row in this adapter reads a ConsultDaySetInfo taken from mConsultDaySetRes, so an edit
     * to a row's hours is also an edit to the object that onBackListener returns.
     */
    private QuickAdapter<ConsultDaySetRes.ConsultDaySetInfo> mAdapter;
    private ConsultDaySetRes mConsultDaySetRes;

    /**
     * The schedule is put under "Key_Object" inside a bundle stored as "Key_Bundle", with request
     * code 1; initPageView reads the object back under the same key.
     */
    public static void showActivity(Activity act, ConsultDaySetRes consultDaySetRes) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", consultDaySetRes);
        AGActivity.showActivityForResult(act, ClinicsTimeDetailSettingActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_clinics_time_detail_setting;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // A missing object would leave the list with nothing to show and break every later use of
        // mConsultDaySetRes, so the page stops with the parameter-error message instead.
        mConsultDaySetRes = (ConsultDaySetRes) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mConsultDaySetRes == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        mLayoutListView.setDividerHeight(AutoUtils.getPercentWidthSize(2));
        // Each row indexes getDaySetHours() at 0, 1 and 2 without checking its size, so every day
        // must carry at least three slot entries, in morning, afternoon and evening order.
        mAdapter = new QuickAdapter<ConsultDaySetRes.ConsultDaySetInfo>(mContext, R.layout.item_clinics_time_detail) {
            @Override
            protected void convert(BaseAdapterHelper helper, ConsultDaySetRes.ConsultDaySetInfo item) {
                helper.setText(R.id.item_tv_weekday, DataHelper.getInstance().getDayOfWeek2(item.getDayOfWeek()));

                ConsultDaySetRes.DaySetHoursInfo info1 = item.getDaySetHours().get(0);
                // The text shows begin and end trimmed by getShowTime; for example, "08:00:00" and
                // "12:00:00" appear as "08:00-12:00".
                helper.setText(R.id.item_tv_time_1,
                        String.format("%s-%s", getShowTime(info1.getBeginTime()),
                                getShowTime(info1.getEndTime())));
                // The picker for the morning slot is limited to hours 0 to 12. The row's TextView
                // is passed along so that the picked range appears without redrawing the list.
                helper.setOnClickListener(R.id.item_tv_time_1,v -> {
                    showHourDialog("设置上午接诊时间",0,12,info1, (TextView) helper.getView(R.id.item_tv_time_1));
                });
                // The colour only reflects the slot's availability flag; this page never changes
                // that flag.
                helper.setTextColor(R.id.item_tv_time_1, getResources().getColor(info1.isAvailable()?R.color.color_main_theme:R.color.color_font_light_gray));

                ConsultDaySetRes.DaySetHoursInfo info2 = item.getDaySetHours().get(1);
                helper.setText(R.id.item_tv_time_2,
                        String.format("%s-%s", getShowTime(info2.getBeginTime()),
                                getShowTime(info2.getEndTime())));
                helper.setOnClickListener(R.id.item_tv_time_2,v -> {
                    // Afternoon uses the 12 to 18 hour range, so it meets the morning range at
                    // hour 12.
                    showHourDialog("设置下午接诊时间",12,18,info2, (TextView) helper.getView(R.id.item_tv_time_2));
                });
                helper.setTextColor(R.id.item_tv_time_2, getResources().getColor(info2.isAvailable()?R.color.color_main_theme:R.color.color_font_light_gray));

                ConsultDaySetRes.DaySetHoursInfo info3 = item.getDaySetHours().get(2);
                helper.setText(R.id.item_tv_time_3,
                        String.format("%s-%s", getShowTime(info3.getBeginTime()),
                                getShowTime(info3.getEndTime())));
                helper.setOnClickListener(R.id.item_tv_time_3,v -> {
                    // Evening runs from hour 18 to 24, which completes the day after the afternoon
                    // range.
                    showHourDialog("设置晚上接诊时间",18,24,info3, (TextView) helper.getView(R.id.item_tv_time_3));
                });
                helper.setTextColor(R.id.item_tv_time_3, getResources().getColor(info3.isAvailable()?R.color.color_main_theme:R.color.color_font_light_gray));
            }
        };
        mAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListView.setAdapter(mAdapter);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The list is filled here, after initPageView has created mAdapter; running it earlier
        // would reach a null adapter.
        initData();
    }

    /**
     * 截取时间的前5位（HH:mm）
     */
    private String getShowTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        if (time.length() < 5) {
            return time;
        }
        return time.substring(0, 5);
    }

    private void initData() {
        // The adapter is cleared before the days are added, so running this again does not
        // duplicate the rows.
        mAdapter.clear();
        mAdapter.addAll(mConsultDaySetRes.getConsultDaySet());
    }

    /**
     * 功能描述：点击提示框
     */
    private void showHourDialog(String title, int fromHours,int toHours,ConsultDaySetRes.DaySetHoursInfo daySetHoursInfo,TextView timeTv) {
        // When isSame() is true, the schedule is locked: a toast is shown, no picker opens, and
        // the hours stay as they are.
        if(mConsultDaySetRes.isSame()){
            toast("管理员已设置接诊时间无法修改");
            return;
        }
        DateHourDialog dateHourDialog = new DateHourDialog(mContext, fromHours, toHours, 0, true, new DateHourDialog.OnDateHourPickListener() {
            @Override
            public void onDatePicked(String date) {
                // Setting hasUpdate is what later makes onBackListener return the schedule to the
                // caller.
                hasUpdate = true;
                // The picked string holds the begin time at characters 0 to 4 and the end time
                // from character 6; for example, "08:00-12:00" gives a begin of "08:00" and an end
                // of "12:00".
                daySetHoursInfo.setBeginTime(date.substring(0,5));
                daySetHoursInfo.setEndTime(date.substring(6));
                timeTv.setText(date);
            }
        });
        dateHourDialog.show();
        // Presets the picker from the stored "HH:mm" values; SafeInt falls back to 0 for
        // unparsable parts, and a missing or shorter time leaves the picker's own defaults.
        if (daySetHoursInfo.getBeginTime() != null && daySetHoursInfo.getBeginTime().length() >= 5
                && daySetHoursInfo.getEndTime() != null && daySetHoursInfo.getEndTime().length() >= 5) {
            dateHourDialog.setDefaultTime(StringUtils.SafeInt(daySetHoursInfo.getBeginTime().substring(0,2),0),StringUtils.SafeInt(daySetHoursInfo.getBeginTime().substring(3,5),0)
                    ,StringUtils.SafeInt(daySetHoursInfo.getEndTime().substring(0,2),0),StringUtils.SafeInt(daySetHoursInfo.getEndTime().substring(3,5),0));
        }
        dateHourDialog.setTitle(title);
    }
    @Override
    public void onBackListener() {
        super.onBackListener();
        // With no edits, no result is set, so the caller keeps its own data; with edits, the whole
        // modified schedule travels back under "Key_Object".
        if(hasUpdate) {
            Intent intent = new Intent();
            intent.putExtra("Key_Object",mConsultDaySetRes);
            setResult(ParamConfig.Update_Success,intent);
        }
    }
}
