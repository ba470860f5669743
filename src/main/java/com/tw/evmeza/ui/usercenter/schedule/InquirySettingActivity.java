/*
 * Shows the weekly clinic schedule, the charge settings and a per-person consultation duration,
 * and lets the user open an editor for each. process calls initInquiry, which builds the day list
 * adapter, requests the schedule and the charges from the clinics service, and fills the duration
 * from the locally cached user config. The schedule entry and any list row open
 * EverydaySettingActivity with request code 1, the money entries open MoneySettingActivity with
 * code 2, and onActivityResult reloads only the matching data when the result is
 * ParamConfig.Update_Success. The duration is typed into an EditDialog, saved to the server, and
 * on success written to both the label and the local cache.
 */
package com.tw.evmeza.ui.usercenter.schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ag.common.date.DateUtil;
import com.ag.common.http.model.CommonJson;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.DaySetHourInfo;
import com.brabelor.library.model.clinics.DaySetInfo;
import com.brabelor.library.model.clinics.MoneySetInfo;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.widgets.dialog.EditDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * Describe:接诊设置
 */
public class InquirySettingActivity extends BaseActivity {


    @BindView(R.id.layout_listview_everyday)
    ListView layout_listview_everyday;
    @BindView(R.id.layout_tv_money)
    TextView layout_tv_money;
    @BindView(R.id.layout_tv_default_time)
    TextView layout_tv_default_time;
    @BindView(R.id.layout_tv_image_text)
    TextView layout_tv_image_text;
    @BindView(R.id.layout_tv_video)
    TextView layout_tv_video;
    @BindView(R.id.layout_tv_minute_money_toolip)
    TextView layout_tv_minute_money_toolip;
    @BindView(R.id.layout_clinics_minute)
    NormalTextImageRightView layout_clinics_minute;
    /**
     * Holds one DaySetInfo per row; initClinicsData clears and refills it on every non-empty load.
     */
    private QuickAdapter<DaySetInfo> mAdapter;

    /**
     * Null until the first charge load returns a non-null result; moneySetting passes whatever it
     * holds at click time.
     */
    private MoneySetInfo mMoneySetInfo;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_inquiry_setting;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_inquiry_setting));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initInquiry();
    }

    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);
    }


    private void initInquiry() {
        mAdapter = new QuickAdapter<DaySetInfo>(this, R.layout.item_eveyday) {
            @Override
            protected void convert(final BaseAdapterHelper helper, DaySetInfo result) {
                helper.setText(R.id.item_tv_week, DataHelper.getInstance().getDayOfWeek(result.getDayOfWeek()));
                // A day with zero or negative hours, or marked not available, shows slashes and a
                // fixed message instead of figures.
                if (result.getHours() <= 0 || !result.isAvailable()) {
                    helper.setText(R.id.item_tv_hour, "/");
                    helper.setText(R.id.item_tv_count, "/");
                    helper.setText(R.id.item_tv_work_time, "已设置这天不接诊");
                } else {
                    // One decimal place, so 2.5 hours renders as "2.5小时" and 3 hours as "3.0小时".
                    helper.setText(R.id.item_tv_hour, String.format(Locale.CHINA, "%.1f小时", result.getHours()));
                    helper.setText(R.id.item_tv_count, String.valueOf(result.getPersonals()));
                    // Available days with no time ranges get an empty work-time text.
                    if (result.getDaySetHours()==null ||result.getDaySetHours().size()==0){
                        helper.setText(R.id.item_tv_work_time, "");
                    }else {
                        List<String> list = new ArrayList<>();
                        for (DaySetHourInfo daySetHour : result.getDaySetHours()) {
                            // Each range becomes begin-end in HH:mm form, for example 08:00-12:00,
                            // and the list is joined with a comma separator.
                            list.add(String.format("%s-%s", DateUtil.formatHourMinuteString(daySetHour.getBeginTime(), "HH:mm"), DateUtil.formatHourMinuteString(daySetHour.getEndTime(), "HH:mm")));
                        }
                        helper.setText(R.id.item_tv_work_time, StringUtils.listToString(list, ","));
                    }
                }
            }
        };
        mAdapter.setiAutoView(iAutoView);
        layout_listview_everyday.setAdapter(mAdapter);
        // Every row, whatever its position, opens the same whole-week editor as the schedule
        // entry.
        layout_listview_everyday.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
              everydaySetting();
            }
        });
        // Both loads start together; the schedule request gets this activity as subscriber context
        // while the first money request gets null.
        initClinicsData();
        initClinicsMoneyData(null);

        UserConfigInfo userConfigInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.Clinics, ModularKeyType.PersonClinicsTime);
        // The label is only set when a non-empty value is cached, otherwise it keeps its layout
        // default.
        if (userConfigInfo!=null && !TextUtils.isEmpty(userConfigInfo.getValue())) {
            layout_clinics_minute.setRightValue(userConfigInfo.getValue()+"分钟");
        }
    }

    private void initClinicsData() {
        ServiceFactory.getInstance().getRxCLinicsHttp().getClinics(0, new ProgressSubscriber<>(result -> {
            // A null or empty response leaves the existing rows as they are.
            if (null != result && result.size() > 0) {
                mAdapter.clear();
                // Moves the first returned day to the end of the list, so an order d0,d1,…,d6 is
                // shown as d1,…,d6,d0.
                DaySetInfo daySetInfo = result.get(0);
                result.remove(daySetInfo);
                result.add(daySetInfo);

                mAdapter.addAll(result);
            }
        }, this));
    }

    /**
     * context is null on the initial load and the activity when reloading after the money editor
     * returns.
     */
    private void initClinicsMoneyData(Context context) {
        ServiceFactory.getInstance().getRxCLinicsHttp().getClinicsMoney(0, new ProgressSubscriber<>(result -> {
            // A null response keeps the previous mMoneySetInfo and labels.
            if (result == null) {
                return;
            }
            mMoneySetInfo = result;
            setClinicsMoneyView(result);
        }, context));
    }

    private void setClinicsMoneyView(MoneySetInfo moneySetInfo) {
        // defaultTime feeds two labels; with defaultTime 5 and defaultMoney 3 this gives "5分钟后收费",
        // "￥3.00" and "5分钟".
        layout_tv_minute_money_toolip.setText(String.format(Locale.CHINA, "%d分钟后收费", moneySetInfo.getDefaultTime()));
        layout_tv_money.setText(String.format(Locale.CHINA, "￥%.2f", moneySetInfo.getDefaultMoney()));
        layout_tv_default_time.setText(String.format(Locale.CHINA, "%d分钟", moneySetInfo.getDefaultTime()));
        layout_tv_image_text.setText(String.format("￥%s/分钟", StringUtils.cutAfterDotZero(moneySetInfo.getImageTextMinuteMoney())));
        layout_tv_video.setText(String.format("￥%s/分钟", StringUtils.cutAfterDotZero(moneySetInfo.getVideoMinuteMoney())));
    }

    @OnClick({R.id.layout_everyday_setting})
    void everydaySetting() {
        // Request code 1 is the one onActivityResult maps to reloading the schedule.
        launchActivity(EverydaySettingActivity.class, 1);
    }

    @OnClick({R.id.layout_money_setting,R.id.layout_money_setting_content})
    void moneySetting() {
        // Request code 2 triggers a charge reload on return; the current charges travel in the
        // launch bundle.
        launchActivity(MoneySettingActivity.class, 2 ,MoneySettingActivity.setBundle(mMoneySetInfo));
    }

    @OnClick(R.id.layout_clinics_minute)
    void clinicsMinute() {
        EditDialog dialog = new EditDialog(this, new EditDialog.IGroupResult() {
            @Override
            public void onDialogResult(String result) {
                // The dialog text is passed on unchanged as the new duration.
                updateClinicsMinute(result);
            }
        });
        dialog.show();
        dialog.setTitle("人均接诊时长");
        dialog.setHintContext("输入人均接诊时长");
        // Input is limited to four numeric characters and the 0 to 9999 range, with the given
        // message on violation.
        dialog.setMaxLeng(4);
        dialog.setInputType(InputType.TYPE_CLASS_NUMBER);
        dialog.setInputNumberRange(0, 9999, "人均接诊时长必须大于0");
    }

    private void updateClinicsMinute(final String temp) {
        // The update is a one-entry list keyed by the Clinics module and the PersonClinicsTime
        // name, carrying the typed text as its value.
        List<UserConfigInfo> list = new ArrayList<>();
        UserConfigInfo userConfigInfo = new UserConfigInfo();
        userConfigInfo.setModularName(ModularType.Clinics.getType());
        userConfigInfo.setName(ModularKeyType.PersonClinicsTime.getType());
        userConfigInfo.setValue(String.valueOf(temp));
        list.add(userConfigInfo);
        ServiceFactory.getInstance().getRxUserHttp().setUserConfig(list, new ProgressSubscriber<CommonJson>(result -> {
            // Label and cache change only in the success callback, so a failed save leaves both at
            // the old value.
            layout_clinics_minute.setRightValue(temp+"分钟");
            DataHelper.getInstance().setUserConfigInfo(ModularType.Clinics, ModularKeyType.PersonClinicsTime, temp);
        }, this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, or an unknown request code, reloads nothing.
        if (resultCode == ParamConfig.Update_Success) {
            if (requestCode == 1) {
                initClinicsData();
            }
            if (requestCode == 2) {
                initClinicsMoneyData(InquirySettingActivity.this);
            }
        }
    }
}
