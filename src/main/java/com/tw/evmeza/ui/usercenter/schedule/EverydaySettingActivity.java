/*
 * Shows a clinic schedule as one list row per day, plus two reminder settings read from the
 * DataHelper cache. Each setting change is sent through setUserConfig, and the cache and the views
 * change only after the server accepts it. Tapping a row opens EverydaySettingEditActivity with
 * that day's DaySetInfo. Tapping a row's checkbox flips the day's availability through
 * availableClinics, and first asks for a transfer time when the day has waiting patients and is
 * being closed. getClinics reloads the list on start, after edits succeed, after each availability
 * call and on every WaitPerson event. isUpdate records changes so that leaving reports
 * Update_Success to the caller.
 */
package com.tw.evmeza.ui.usercenter.schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ag.common.date.DateUtil;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.normalview.NormalTextSwitchView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.NewClinicsDialogHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.ClinicsDaySetMoveWeekInfo;
import com.brabelor.library.model.clinics.DayOfWeeks;
import com.brabelor.library.model.clinics.DaySetHourInfo;
import com.brabelor.library.model.clinics.DaySetInfo;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.enums.ClinicsNextType;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.rxjava.model.WaitPerson;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.brabelor.library.utils.config.ParamConfig;

public class EverydaySettingActivity extends BaseActivity {

    @BindView(R.id.layout_listview)
    ListView layout_listview;
    @BindView(R.id.layout_switch_button)
    NormalTextSwitchView layout_switch_button;

    @BindView(R.id.layout_open_clock)
    RelativeLayout layout_open_clock;
    @BindView(R.id.layout_img_notice_me)
    ImageView layout_img_notice_me;

    private QuickAdapter<DaySetInfo> mAdapter;

    /**
     * Set once an availability change or a returned edit succeeds, and read only when the user
     * leaves the screen.
     */
    private boolean isUpdate;//是否有更新
    /**
     * Mirrors the cached NoPatientClinicsNoticeMe value and is flipped only inside the success
     * callback, so the tick image and the cache stay in step.
     */
    private boolean mNoticeMe;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_everyday_setting;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_setting_everyday));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle arg0) {
        super.process(arg0);
        initEverydayView();
    }

    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);
    }

    private void initEverydayView() {
        //闹钟提醒开关
        UserConfigInfo configInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.Clinics, ModularKeyType.OpenAlarm);
        // With no cached alarm config, the switch and the clock row keep whatever state the layout
        // gives them.
        if (configInfo != null) {
            layout_switch_button.setChecked(configInfo.isOpen());
            layout_open_clock.setVisibility(configInfo.isOpen() ? View.VISIBLE : View.GONE);
        }

        //NoPatientClinicsNoticeMe 开关
        UserConfigInfo noticeMe = DataHelper.getInstance().getUserConfigInfo(ModularType.Clinics, ModularKeyType.NoPatientClinicsNoticeMe);
        if (noticeMe != null) {
            mNoticeMe = noticeMe.isOpen();
            layout_img_notice_me.setImageResource(mNoticeMe ? R.drawable.list_tickbox_on : R.drawable.list_tickbox_off);
        }

        // The cache and the clock row change only on success. On failure the switch is set back to
        // !isOpen so it again shows the stored value.
        layout_switch_button.setOnSwitchValueListener(isOpen -> {
            ServiceFactory.getInstance().getRxUserHttp().setUserConfig(
                    ModularType.Clinics,
                    ModularKeyType.OpenAlarm, isOpen,
                    new ProgressSubscriber<>(commonJson -> {
                        DataHelper.getInstance().setUserConfigInfo(ModularType.Clinics, ModularKeyType.OpenAlarm, isOpen);
                        layout_open_clock.setVisibility(isOpen ? View.VISIBLE : View.GONE);
                    }, message -> {
                        toast(message);
                        layout_switch_button.setChecked(!isOpen);
                    }, this));
        });

        layout_open_clock.setOnClickListener(view -> {
            // noticeMe is captured from the load above, so the click does nothing at all when that
            // config was missing at startup.
            if (noticeMe == null) return;

            // Sends the negated current value. No error callback is passed, so a failed call
            // leaves mNoticeMe and the tick as they were.
            ServiceFactory.getInstance().getRxUserHttp().setUserConfig(
                    ModularType.Clinics,
                    ModularKeyType.NoPatientClinicsNoticeMe,
                    !mNoticeMe,
                    new ProgressSubscriber<>(commonJson -> {
                        mNoticeMe = !mNoticeMe;
                        DataHelper.getInstance().setUserConfigInfo(ModularType.Clinics, ModularKeyType.NoPatientClinicsNoticeMe, mNoticeMe);
                        layout_img_notice_me.setImageResource(mNoticeMe ? R.drawable.list_tickbox_on : R.drawable.list_tickbox_off);
                    }, this));
        });

        mAdapter = new QuickAdapter<DaySetInfo>(this, R.layout.item_everyday_setting) {
            @Override
            protected void convert(BaseAdapterHelper helper, DaySetInfo item) {
                // Positions alternate colours: even rows (0, 2, 4…) are white and odd rows are
                // light blue.
                if (helper.getPosition() % 2 == 0) {
                    helper.setBackgroundColor(R.id.item_layout, getResources().getColor(R.color.white));
                } else {
                    helper.setBackgroundColor(R.id.item_layout, getResources().getColor(R.color.color_bg_light_blue));
                }
                helper.setText(R.id.item_tv_name, DataHelper.getInstance().getDayOfWeek(item.getDayOfWeek()));
                List<String> dateStr = new ArrayList<>();
                // Only available slots are listed. Two available slots of 08:00–12:00 and
                // 14:00–17:30 become two entries that listToString joins with ",", and a disabled
                // slot is skipped.
                for (DaySetHourInfo hourInfo : item.getDaySetHours()) {
                    if (!hourInfo.isAvailable()) continue;
                    dateStr.add(String.format("%s-%s", DateUtil.formatHourMinuteString(hourInfo.getBeginTime(), "HH:mm"), DateUtil.formatHourMinuteString(hourInfo.getEndTime(), "HH:mm")));
                }
                // With no available slot, the row shows a placeholder instead of times, and the
                // click handlers below use this same empty list to prompt for setup.
                if (dateStr.size() == 0) {
                    helper.setText(R.id.item_tv_datetime, "未设置接诊时段");
                } else {
                    helper.setText(R.id.item_tv_datetime, StringUtils.listToString(dateStr, ","));
                }
                helper.setText(R.id.item_tv_persons, String.format(Locale.CHINA, "号源数量：%d人", item.getPersonals()));
                // Stores the row position under R.id.OBJ, where clickListener reads it back.
                helper.setTag(R.id.item_layout, R.id.OBJ, helper.getPosition());
                // The toast only prompts. The edit screen opens in either case.
                helper.setOnClickListener(R.id.item_layout, view -> {
                    if (dateStr.size() == 0) {
                        toast("请设置接诊时段");
                    }
                    // The item is fetched by the position at click time rather than the captured
                    // item, because rows are recycled and the list is replaced on reload.
                    launchActivity(EverydaySettingEditActivity.class, EverydaySettingEditActivity.setBundle(mAdapter.getItem(helper.getPosition())));
                });


                //check-box
                ImageView checkBox = (ImageView) helper.getView(R.id.item_img_checkbox);
                checkBox.setImageResource(item.isAvailable() ? R.drawable.list_tickbox_on : R.drawable.list_tickbox_off);
                // A day with no available slot cannot be switched on here. The user is sent to the
                // edit screen instead of calling updateAvailable.
                helper.setOnClickListener(R.id.item_checkbox, view -> {
                    if (dateStr.size() == 0) {
                        toast("请设置接诊时段");
                        launchActivity(EverydaySettingEditActivity.class, EverydaySettingEditActivity.setBundle(mAdapter.getItem(helper.getPosition())));
                    } else {
                        updateAvailable(helper.getPosition(), checkBox);
                    }
                });
            }
        };
        mAdapter.setiAutoView(iAutoView);
        layout_listview.setAdapter(mAdapter);

        initData(this);
    }

    private void initData(Context context) {
        // Requests the schedule with 0L. The first returned day is moved to the end, so [d0, d1,
        // …, d6] is shown as [d1, …, d6, d0]. A null or empty result leaves the current rows
        // untouched.
        ServiceFactory.getInstance().getRxCLinicsHttp().getClinics(0L, new ProgressSubscriber<>(list -> {
            if (list != null && list.size() > 0) {
                // The adapter is cleared before addAll so that a reload replaces the rows instead
                // of appending a second copy.
                mAdapter.clear();
                DaySetInfo daySetInfo = list.get(0);
                list.remove(daySetInfo);
                list.add(daySetInfo);
                mAdapter.addAll(list);
            }
        }, context));
    }

    /**
     * 接诊开关
     */
    private void updateAvailable(int position, ImageView imageView) {
        DaySetInfo daySetInfo = mAdapter.getItem(position);
        // A day with no waiting patients is toggled directly. If it has waiting patients and is
        // open, closing it first needs a target time from the dialog, and an empty choice cancels
        // the change. Opening a closed day never asks.
        if (daySetInfo.getWaitPesonCount() <= 0) {
            setClinicsDaySet(daySetInfo, imageView, null);
        } else {
            //当天有待接诊者，关闭时需选择转移到的日期
            if (daySetInfo.isAvailable()) {
                NewClinicsDialogHelper.getInstance().getNextClinicsTime(ClinicsNextType.DayOfWeek, daySetInfo.getDayOfWeek(), 0, "当天", (nextTime) -> {
                    if (TextUtils.isEmpty(nextTime)) return;
                    List<ClinicsDaySetMoveWeekInfo> clinicsDaySetMoveInfos = new ArrayList<>();
                    clinicsDaySetMoveInfos.add(new ClinicsDaySetMoveWeekInfo(nextTime, daySetInfo.getDayOfWeek()));
                    setClinicsDaySet(daySetInfo, imageView, clinicsDaySetMoveInfos);
                });
            } else {
                setClinicsDaySet(daySetInfo, imageView, null);
            }
        }
    }

    private void setClinicsDaySet(DaySetInfo daySetInfo, ImageView imageView, List<ClinicsDaySetMoveWeekInfo> clinicsDaySetMoveInfos) {
        // The request always carries the inverse of the current flag for this single day. The move
        // list stays null unless a transfer time was chosen.
        boolean available = !daySetInfo.isAvailable();
        DayOfWeeks dayOfWeeks = new DayOfWeeks();
        dayOfWeeks.setAvailable(available);
        List<Integer> weeks = new ArrayList<>();
        weeks.add(daySetInfo.getDayOfWeek());
        dayOfWeeks.setDayOfWeeks(weeks);
        dayOfWeeks.setMovies(clinicsDaySetMoveInfos);

        ServiceFactory.getInstance().getRxCLinicsHttp().availableClinics(dayOfWeeks, new ProgressSubscriber<>(commonJson -> {
            // The item and the checkbox change only after the server accepts. Both success and
            // failure reload the list so the rows match the server again.
            daySetInfo.setAvailable(available);
            imageView.setImageResource(daySetInfo.isAvailable() ? R.drawable.list_tickbox_on : R.drawable.list_tickbox_off);

            isUpdate = true;
            initData(null);//重新获取号源列表
        }, message -> {
            toast(message);
            initData(null);//重新获取号源列表
        }, this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edit screen sets Update_Success after each successful save, so only a real change
        // triggers a reload here.
        if (resultCode == ParamConfig.Update_Success) {
            isUpdate = true;
            initData(this);
        }
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // The caller receives Update_Success only if some change on this screen or on the edit
        // screen succeeded.
        if (isUpdate) setResult(ParamConfig.Update_Success);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again each time the screen returns to the foreground. EventBus throws if a
        // subscriber registers twice, so the check guards re-registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWaitPerson(WaitPerson waitPerson) {
        initData(null);
    }

    /**
     * Reads the row position from the R.id.OBJ tag, using 0 when the tag is absent or not a
     * number, and opens that day in the edit screen.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int position = StringUtils.SafeInt(view.getTag(R.id.OBJ), 0);
            launchActivity(EverydaySettingEditActivity.class, EverydaySettingEditActivity.setBundle(mAdapter.getItem(position)));
        }
    };
}
