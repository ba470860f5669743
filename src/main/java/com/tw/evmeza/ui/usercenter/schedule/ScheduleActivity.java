/*
 * Shows a calendar strip above a list of the schedule entries for one day, and lets the user add
 * entries or open them for editing. process builds the calendar first, then the list adapter, and
 * then runs the first load. Picking a date sets beginTime and endTime to that day and reloads
 * through getSchedule. Tapping an entry opens ScheduleAddActivity only for editable source types.
 * When the editor returns, onActivityResult either reloads the day or removes the deleted entry
 * locally by its id.
 */
package com.tw.evmeza.ui.usercenter.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ag.common.date.DateUtil;
import com.ag.common.ui.AGViewUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.ScheduleNoticeType;
import com.brabelor.library.model.usercenter.ScheduleInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.widgets.NormalNullDataView;

import java.util.Calendar;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * description: 日程
 */
public class ScheduleActivity extends BaseActivity {
    @BindView(R.id.calendarView)
    MaterialCalendarView calendarView;
    @BindView(R.id.layout_scrollview)
    ScrollView layout_scrollview;
    @BindView(R.id.layout_listview)
    ListView layout_listview;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView layout_null_data_view;
    /**
     * Remembers the mode openClose last applied. It starts at WEEKS to match what initDatePicker
     * sets, so the first tap on layout_open switches to MONTHS.
     */
    private CalendarMode calendarMode = CalendarMode.WEEKS;
    private QuickAdapter<ScheduleInfo> mAdapter;
    /**
     * Day range sent to getSchedule. A tapped date sets both fields to the same "yyyy-MM-dd"
     * string. They stay null until then, so the first load from initScheduleViews passes null for
     * both.
     */
    private String beginTime;
    private String endTime;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_schedule;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_day_plan));
        mNormalTitleView.setRightImage(R.mipmap.navigationbar_more);
        // Launches the editor with no bundle, so ScheduleAddActivity finds no "Key_Object" and
        // opens in add mode.
        mNormalTitleView.setRightImageClick(v -> launchActivity(ScheduleAddActivity.class));

        layout_null_data_view.setNullViewData("暂无日程安排", R.mipmap.null_data);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // initDatePicker selects today before it registers its listener, so that selection
        // triggers no reload. The adapter that initScheduleViews creates must exist before any
        // loadData call, because the loadData callback clears it.
        initDatePicker();
        initScheduleViews();
    }

    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);
    }

    /** 初始化日程数据 */
    private void initScheduleViews() {
        mAdapter = new QuickAdapter<ScheduleInfo>(this, R.layout.item_schedule) {
            @Override
            protected void convert(BaseAdapterHelper helper, ScheduleInfo item) {
                // With no end time, the row shows only the start clock time, e.g. "09:30". With an
                // end time, the start is joined by " - " to the end value from
                // formatDateStringAsSameDay, which receives both a time-only pattern and a
                // month-day-time pattern.
                if (TextUtils.isEmpty(item.getEndTime())) {
                    helper.setText(R.id.item_tv_date, String.format("%s", DateUtil.formatDateString(item.getBeginTime(), "HH:mm")));
                } else {
                    helper.setText(R.id.item_tv_date, String.format("%s - %s",
                            DateUtil.formatDateString(item.getBeginTime(), "HH:mm"),
                            DateUtil.formatDateStringAsSameDay(item.getBeginTime(),
                                    item.getEndTime(), "HH:mm", "MM月dd日 HH:mm")));
                }
                helper.setText(R.id.item_tv_subject, item.getTitle());
                // Visibility is set in both branches, so each bind alone decides whether the
                // remark row shows.
                if (!TextUtils.isEmpty(item.getRemarks())) {
                    helper.setVisible(R.id.item_tv_remark, true);
                    helper.setText(R.id.item_tv_remark, item.getRemarks());
                } else {
                    helper.setVisible(R.id.item_tv_remark, false);
                }
            }
        };
        mAdapter.setiAutoView(iAutoView);
        layout_listview.setAdapter(mAdapter);
        layout_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                ScheduleInfo item = mAdapter.getItem(position);
                // Only entries with an empty source type or the Customer type reach the editor.
                // ReturnVisit and TempClinicsPlan show a toast, EveryDayClinicsPlan does nothing,
                // and any other non-empty type also falls through with no action.
                if (!(TextUtils.isEmpty(item.getSourceType()) || item.getSourceType().equals(ScheduleNoticeType.Customer.getTypeValue()))) {
                    if (item.getSourceType().equals(ScheduleNoticeType.ReturnVisit.getTypeValue())) {
                        toast("如需修改复诊时间，请进入\n患者资料 - 随访设置 - 复诊提醒");
                    } else if (item.getSourceType().equals(ScheduleNoticeType.EveryDayClinicsPlan.getTypeValue())) {
                        // 每日门诊日程点击不做处理
                    } else if (item.getSourceType().equals(ScheduleNoticeType.TempClinicsPlan.getTypeValue())) {
                        toast("该日程为临时调整，不能修改");
                    }
                } else {
                    // Passes the tapped entry under "Key_Object", which puts ScheduleAddActivity
                    // into edit mode.
                    launchActivity(ScheduleAddActivity.class, ScheduleAddActivity.setBundle(item));
                }
            }
        });
        loadData();
        AGViewUtil.disableAutoScrollToBottom(layout_scrollview);
    }

    /** 加载日程数据 */
    private void loadData() {
        ServiceFactory.getInstance().getRxUserHttp().getSchedule(beginTime, endTime, new ProgressSubscriber<>(list -> {
            // Clears before checking the response, so a null or empty list removes the previous
            // day's rows and shows the empty-state view instead.
            mAdapter.clear();
            if (list != null && list.size() > 0) {
                layout_null_data_view.hideNullDataView();
                mAdapter.addAll(list);
            } else {
                layout_null_data_view.showNullDataView();
            }
        }, this));
    }

    /** 初始化日历控件 */
    private void initDatePicker() {
        calendarView.setDynamicHeightEnabled(true);
        calendarView.setTopbarVisible(true);
        calendarView.state().edit().setCalendarDisplayMode(CalendarMode.WEEKS).commit();
        calendarView.setSelectedDate(Calendar.getInstance());
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay selected, boolean selected1) {
                // Keeps only the day part of the picked date. Since endTime equals beginTime, each
                // query covers exactly one day.
                beginTime = DateUtil.getStringDateFormat(selected.getDate().getTime(), "yyyy-MM-dd");
                endTime = beginTime;
                loadData();
            }
        });
    }

    @OnClick(R.id.layout_open)
    void openClose() {
        // Flips between MONTHS and WEEKS, updating the widget and calendarMode together so the two
        // never disagree.
        if (calendarMode == CalendarMode.MONTHS) {
            calendarView.state().edit().setCalendarDisplayMode(CalendarMode.WEEKS).commit();
            calendarMode = CalendarMode.WEEKS;
        } else {
            calendarView.state().edit().setCalendarDisplayMode(CalendarMode.MONTHS).commit();
            calendarMode = CalendarMode.MONTHS;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Update_Success, sent after the editor saves, reloads the whole day. Delete_Success
        // instead removes one row locally, using the id the editor put under "Key_Params", with no
        // new request.
        if (resultCode == ParamConfig.Update_Success) {
            loadData();
        } else if (resultCode == ParamConfig.Delete_Success) {
            long id = data.getLongExtra("Key_Params", 0);
            // getLongExtra returns its default of 0 when the extra is absent, and then nothing is
            // removed. Otherwise only the first entry with a matching id is removed, and the loop
            // stops there.
            if (id > 0) {
                for (int i = 0; i < mAdapter.getCount(); i++) {
                    ScheduleInfo item = mAdapter.getItem(i);
                    if (item.getID() == id) {
                        mAdapter.remove(item);
                        break;
                    }
                }
            }
        }
    }
}
