/*
 * Edits the three time slots of a single day passed in through the intent by setBundle. Loaded
 * slots are matched to three rows by order number, and each row shows "HH:mm-HH:mm" or the
 * placeholder mRightDefaultName when the slot is off. Picking a time, or clearing an active slot,
 * stages the new text in the row's OBJ_VALUE tag and calls submit. submit rebuilds all three slots
 * from the tags and row texts and sends the whole day through setClinics. On success the held
 * slots take the saved times, the row text updates and the result is set to Update_Success.
 */
package com.tw.evmeza.ui.usercenter.schedule;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.other.StringUtils;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.ag.http.subscribers.SubscriberOnNextListener;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.NewClinicsDialogHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.DaySetHourInfo;
import com.brabelor.library.model.clinics.DaySetInfo;
import com.brabelor.library.model.clinics.DaySetMoveInfo;
import com.brabelor.library.model.enums.ClinicsNextType;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.widgets.dialog.DateHourDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.brabelor.library.utils.config.ParamConfig;

public class EverydaySettingEditActivity extends BaseActivity {
    @BindView(R.id.layout_time_1)
    NormalTextImageRightView layout_time_1;
    @BindView(R.id.layout_time_2)
    NormalTextImageRightView layout_time_2;
    @BindView(R.id.layout_time_3)
    NormalTextImageRightView layout_time_3;

    /**
     * submit overwrites the hour list and the move list of this object before every request.
     */
    private DaySetInfo mSettingInfo;
    /**
     * A slot stays null when the loaded day has no hour with that order number. Its row then
     * ignores taps until a save fills it through keepHeld.
     */
    private DaySetHourInfo hourInfo1, hourInfo2, hourInfo3;
    /**
     * Holds the placeholder text for an off slot. It has no "-", so getDaySetHourInfo always reads
     * it as unavailable.
     */
    private String mRightDefaultName = "开启";

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_everyday_setting_edit;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle arg0) {
        super.process(arg0);
        initEveryday();
    }

    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);
    }

    /**
     * Stores the day under the same "Key_Object" key that initEveryday reads back.
     */
    public static Bundle setBundle(DaySetInfo daySetInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", daySetInfo);
        return bundle;
    }

    private void initEveryday() {
        mSettingInfo = (DaySetInfo) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // Without a day object there is nothing to edit, so the screen closes at once.
        if (mSettingInfo == null) {
            finishActivity();
            return;
        }
        mNormalTitleView.setTitleName(DataHelper.getInstance().getDayOfWeek(mSettingInfo.getDayOfWeek()));
        setEveryDayView();

    }

    private void setEveryDayView() {
        // A null hour list leaves every row at its layout default and all three held slots null.
        if (mSettingInfo.getDaySetHours() == null) return;
        if (mSettingInfo.getDaySetHours().size() > 0) {
            for (DaySetHourInfo hourInfo : mSettingInfo.getDaySetHours()) {
                String time = "";
                // Times are shown only when both the begin and end times are present. A disabled
                // slot, or one missing either time, shows the placeholder instead.
                if (!TextUtils.isEmpty(hourInfo.getBeginTime()) && !TextUtils.isEmpty(hourInfo.getEndTime())) {
                    time = String.format("%s-%s", DateUtil.formatHourMinuteString(hourInfo.getBeginTime(), "HH:mm"), DateUtil.formatHourMinuteString(hourInfo.getEndTime(), "HH:mm"));
                }
                if (!hourInfo.isAvailable() || TextUtils.isEmpty(time)) {
                    time = mRightDefaultName;
                }
                // Order numbers 1 and 2 fill the first two rows. Any other value, including 0,
                // goes to the third row, and for duplicate numbers the later hour overwrites the
                // earlier one.
                if (hourInfo.getOrderNumber() == 1) {
                    hourInfo1 = hourInfo;
                    layout_time_1.setRightValue(time);
                } else if (hourInfo.getOrderNumber() == 2) {
                    hourInfo2 = hourInfo;
                    layout_time_2.setRightValue(time);
                } else {
                    hourInfo3 = hourInfo;
                    layout_time_3.setRightValue(time);
                }
            }
        }

    }

    @OnClick(R.id.layout_time_1)
    void time1() {
        showTimeDialog(1, getString(R.string.str_time_1), layout_time_1, hourInfo1);
    }

    @OnClick(R.id.layout_time_2)
    void time2() {
        showTimeDialog(2, getString(R.string.str_time_2), layout_time_2, hourInfo2);
    }

    @OnClick(R.id.layout_time_3)
    void time3() {
        showTimeDialog(3, getString(R.string.str_time_3), layout_time_3, hourInfo3);
    }

    private void showTimeDialog(final int num, String title, NormalTextImageRightView valueView, DaySetHourInfo daySetHourInfo) {
        // Rows whose slot was never loaded open no dialog.
        if (TextUtils.isEmpty(title) || valueView == null || daySetHourInfo == null) return;

        // The waiting count is read once when the dialog opens and decides whether clearing the
        // slot needs a transfer.
        final int waitPesonCount = daySetHourInfo.getWaitPesonCount();
        DateHourDialog dialog = new DateHourDialog(EverydaySettingEditActivity.this, (value) -> {
            // Clearing an already-off slot is ignored. Clearing an active slot turns it off, with
            // a transfer if patients wait. Any non-empty value is saved as new times.
            if (valueView.getRightValue().equals(mRightDefaultName) && TextUtils.isEmpty(value))
                return;
            if (!valueView.getRightValue().equals(mRightDefaultName) && TextUtils.isEmpty(value)) {
                //已有号源设置选项为“取消”
                if (waitPesonCount > 0) {
                    //有待接诊者
                    NewClinicsDialogHelper.getInstance().getNextClinicsTime(ClinicsNextType.Times, mSettingInfo.getDayOfWeek(), num, "该时段", (nextTime) -> {
                        // Cancelling the time picker abandons the change before anything is staged
                        // or sent.
                        if (TextUtils.isEmpty(nextTime)) return;
                        List<DaySetMoveInfo> dayOfWeeks = new ArrayList<>();
                        // The move entry pairs the chosen target time with this slot's number num.
                        dayOfWeeks.add(new DaySetMoveInfo(nextTime, num));

                        // The OBJ_VALUE tag holds the pending value, so submit sends it before the
                        // row text changes. The text is updated only on success.
                        valueView.setTag(R.id.OBJ_VALUE, mRightDefaultName);
                        submit(dayOfWeeks, commonJson -> {
                            valueView.setTag(R.id.OBJ_VALUE, null);
                            valueView.setRightValue(mRightDefaultName);
                            setResult(ParamConfig.Update_Success);
                        });
                    });
                } else {
                    // With no waiting patients, the slot is turned off without a transfer.
                    valueView.setTag(R.id.OBJ_VALUE, mRightDefaultName);
                    submit(null, commonJson -> {
                        valueView.setTag(R.id.OBJ_VALUE, null);
                        valueView.setRightValue(mRightDefaultName);
                        setResult(ParamConfig.Update_Success);
                    });
                }
            } else {
                // The picked range is staged in the tag and reaches the row text only in the
                // success callback.
                valueView.setTag(R.id.OBJ_VALUE, value);
                submit(null, commonJson -> {
                    valueView.setTag(R.id.OBJ_VALUE, null);
                    valueView.setRightValue(value);
                    setResult(ParamConfig.Update_Success);
                });
            }
        });
        // The title and the default time are applied after show.
        dialog.show();

        dialog.setTitle(title);

        //默认值
        String time = valueView.getRightValue();
        // An off slot opens the dialog with its stored times instead of the placeholder text.
        if (time.equals(mRightDefaultName)) {
            time = String.format("%s-%s", DateUtil.formatHourMinuteString(daySetHourInfo.getBeginTime(), "HH:mm"), DateUtil.formatHourMinuteString(daySetHourInfo.getEndTime(), "HH:mm"));
        }
        // The pattern needs a whole "h:m-h:m" string. For example, "08:30-12:00" gives 8, 30, 12
        // and 0. Any other text leaves the dialog's own defaults.
        final Pattern p = Pattern.compile("^(\\d+):(\\d+)-(\\d+):(\\d+)$");// 匹配的模式
        Matcher m = p.matcher(time);
        if (m.find()) {
            //起始时、分，结束时、分
            dialog.setDefaultTime(StringUtils.SafeInt(m.group(1), 0), StringUtils.SafeInt(m.group(2), 0), StringUtils.SafeInt(m.group(3), 0), StringUtils.SafeInt(m.group(4), 0));
        }
    }

    /**
     * Every call resends all three slots, so rows the user did not touch are saved again exactly
     * as they are shown.
     */
    private void submit(List<DaySetMoveInfo> dateClinicsMoveInfos, SubscriberOnNextListener<CommonJson> listener) {
        List<DaySetHourInfo> hourInfos = new ArrayList<>();
        DaySetHourInfo info1 = getDaySetHourInfo(1, layout_time_1, hourInfo1);
        hourInfos.add(info1);
        DaySetHourInfo info2 = getDaySetHourInfo(2, layout_time_2, hourInfo2);
        hourInfos.add(info2);
        DaySetHourInfo info3 = getDaySetHourInfo(3, layout_time_3, hourInfo3);
        hourInfos.add(info3);
        mSettingInfo.setDaySetHours(hourInfos);
        // The tags are cleared as soon as they are read, so a later submit starts from the row
        // text alone.
        layout_time_1.setTag(R.id.OBJ_VALUE, null);
        layout_time_2.setTag(R.id.OBJ_VALUE, null);
        layout_time_3.setTag(R.id.OBJ_VALUE, null);

        // The move list stays null unless a transfer target was chosen for this change.
        mSettingInfo.setMovies(dateClinicsMoveInfos);

        // The held slots take the saved times only after the server accepts the change, and no
        // error callback is given.
        ServiceFactory.getInstance().getRxCLinicsHttp().setClinics(mSettingInfo, new ProgressSubscriber<>(commonJson -> {
            hourInfo1 = keepHeld(hourInfo1, info1);
            hourInfo2 = keepHeld(hourInfo2, info2);
            hourInfo3 = keepHeld(hourInfo3, info3);

            if (listener != null) {
                listener.onNext(commonJson);
            }
        }, this));
    }

    /**
     * A null held slot is replaced by the saved one, which makes its row tappable from then on.
     * Otherwise only the begin time, end time and availability are copied, and the held object's
     * other fields, such as its waiting count, stay as loaded.
     */
    private DaySetHourInfo keepHeld(DaySetHourInfo held, DaySetHourInfo saved) {
        if (held == null) return saved;
        held.setBeginTime(saved.getBeginTime());
        held.setEndTime(saved.getEndTime());
        held.setAvailable(saved.isAvailable());
        return held;
    }

    /**
     * A staged OBJ_VALUE tag takes priority over the row text, so the value being saved is used
     * before the row shows it.
     */
    private DaySetHourInfo getDaySetHourInfo(int num, NormalTextImageRightView relativeLayout, DaySetHourInfo defaultHour) {
        DaySetHourInfo daySetHourInfo = new DaySetHourInfo();

        String time = relativeLayout.getRightValue();
        if (relativeLayout.getTag(R.id.OBJ_VALUE) != null) {
            time = relativeLayout.getTag(R.id.OBJ_VALUE).toString();
        }
        if (!TextUtils.isEmpty(time)) {
            // Text with no dash, such as mRightDefaultName, marks the slot unavailable but keeps
            // its stored times, taken from defaultHour when it is known.
            int index = time.indexOf("-");
            // "09:00-11:30" has its dash at index 5, giving begin "09:00" and end "11:30",
            // available. Text with no dash, or with the dash first, is marked unavailable.
            if (index > 0) {
                String beginTime = time.substring(0, index);
                String endTime = time.substring(index + 1);
                daySetHourInfo.setBeginTime(beginTime);
                daySetHourInfo.setEndTime(endTime);
                daySetHourInfo.setAvailable(true);
            } else {
                daySetHourInfo.setAvailable(false);
                if (defaultHour != null) {
                    daySetHourInfo.setBeginTime(defaultHour.getBeginTime());
                    daySetHourInfo.setEndTime(defaultHour.getEndTime());
                }
            }
        } else {
            // Empty text is treated like the placeholder: the slot is off and keeps its known
            // times.
            daySetHourInfo.setAvailable(false);
            if (defaultHour != null) {
                daySetHourInfo.setBeginTime(defaultHour.getBeginTime());
                daySetHourInfo.setEndTime(defaultHour.getEndTime());
            }
        }
        // The order number comes from the row rather than from the held slot, so the three sent
        // slots are always numbered 1, 2 and 3.
        daySetHourInfo.setOrderNumber(num);

        return daySetHourInfo;
    }
}
