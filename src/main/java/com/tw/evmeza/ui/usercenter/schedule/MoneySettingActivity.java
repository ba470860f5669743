/*
 * Shows and edits a clinic's fee settings: a starting fee, a default time in minutes, and
 * per-minute prices for image-text and video consultation. The MoneySetInfo comes in the launching
 * Intent's bundle (see setBundle) and is displayed once in process. Each row click opens an
 * EditDialog. The entry is checked, written into the shared mMoneySetInfo and sent whole to
 * setClinicsMoney. On success the row shows the typed text and the activity result is set to
 * Update_Success.
 */
package com.tw.evmeza.ui.usercenter.schedule;

import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.MoneySetInfo;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.widgets.dialog.EditDialog;
import com.brabelor.library.widgets.dialog.WebViewDialog;

import java.util.Locale;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * 描述:门诊诊费设置
 */
public class MoneySettingActivity extends BaseActivity {

    @BindView(R.id.layout_tv_start_step_money)
    TextView layout_tv_start_step_money;//起步诊费
    @BindView(R.id.layout_tv_default_time)
    TextView layout_tv_default_time;//默认时间
    @BindView(R.id.layout_tv_image_text)
    TextView layout_tv_image_text;//图文
    @BindView(R.id.layout_tv_video)
    TextView layout_tv_video;//视频
    @BindView(R.id.layout_tv_tooltip)
    TextView layout_tv_tooltip;//提示消息

    /**
     * Single object shared by all four edit paths. Each save changes one field and sends the whole
     * object, so values edited earlier on this screen are sent again with later edits.
     */
    private MoneySetInfo mMoneySetInfo;
    /**
     * Explanation config read in initPageView. When it is null, no explanation button is added to
     * the title bar.
     */
    private UserConfigInfo mUserConfigInfo;

    /*********************************控件事件区***************************************/
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_money_setting;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_setting_money));
        //请求说明
        mUserConfigInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.Clinics, ModularKeyType.ClinicsMoneyDesc);
        // The right-hand button exists only when the config was found. Its handler reads
        // mUserConfigInfo at tap time and shows its value as the dialog's content.
        if (mUserConfigInfo != null) {
            mNormalTitleView.setRightText("说明", v -> {
                WebViewDialog diaDialog = new WebViewDialog(this);
                diaDialog.show();
                diaDialog.setDialogIcon(R.mipmap.list_help);
                diaDialog.setTitle("诊费设置说明");
                diaDialog.setTextContent(mUserConfigInfo.getValue());
            });
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Runs after the base setup, so the bound TextViews are ready to be filled.
        initMoneySetting();
    }

    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);
    }

    /*********************************逻辑区***************************************/


    public static Bundle setBundle(MoneySetInfo moneySetInfo) {
        // The key must match the one read in initMoneySetting, or the screen starts from an empty
        // MoneySetInfo.
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", moneySetInfo);
        return bundle;
    }

    private void initMoneySetting() {
        mMoneySetInfo = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // A missing extra falls back to a new MoneySetInfo, so the later setters and requests
        // never work on null.
        if (mMoneySetInfo == null) {
            mMoneySetInfo = new MoneySetInfo();
        }
        // Only positive values are written; a zero leaves the layout's own text. Money gets two
        // decimals, e.g. 12.5 shows as "12.50", while the time is a plain integer.
        if (mMoneySetInfo.getDefaultMoney() > 0) {//起步诊费
            layout_tv_start_step_money.setText(String.format(Locale.CHINA, "%.2f", mMoneySetInfo.getDefaultMoney()));
        }
        if (mMoneySetInfo.getDefaultTime() > 0) {//默认时间
            layout_tv_default_time.setText(String.format(Locale.CHINA, "%d", mMoneySetInfo.getDefaultTime()));
        }
        if (mMoneySetInfo.getImageTextMinuteMoney() > 0) {//图文
            layout_tv_image_text.setText(String.format(Locale.CHINA, "%.2f", mMoneySetInfo.getImageTextMinuteMoney()));
        }
        if (mMoneySetInfo.getVideoMinuteMoney() > 0) {//视频
            layout_tv_video.setText(String.format(Locale.CHINA, "%.2f", mMoneySetInfo.getVideoMinuteMoney()));
        }
    }

    /**
     * 起步诊费
     */
    @OnClick(R.id.layout_start_step_money)
    void startStepMoney() {
        EditDialog mEditDialog = new EditDialog(this, s -> {
            // Any result of 0 or less, including the 0 fallback passed to SafeDouble, is refused
            // with a toast and no request is made.
            double money = StringUtils.SafeDouble(s, 0);
            if (money <= 0) {
                toast("请输入起步诊费");
                return;
            }
            // Set before the request, because setClinicsMoney sends the whole object.
            mMoneySetInfo.setDefaultMoney(money);
            ServiceFactory.getInstance().getRxCLinicsHttp().setClinicsMoney(mMoneySetInfo, new ProgressSubscriber<>(resultCommonJson -> {
                // The result code tells the launching screen that a value changed. The row shows
                // the typed string s, so typing "5" shows "5" rather than the "5.00" format used
                // on load.
                setResult(ParamConfig.Update_Success);
                layout_tv_start_step_money.setText(s);
            }, this));
        });
        // The settings below are applied after show(). The dialog is prefilled with the row's
        // current text, so a row never set starts from the layout's text.
        mEditDialog.show();
        mEditDialog.setTitle(getString(R.string.str_start_step_money));
        mEditDialog.setMaxLeng(10);
        mEditDialog.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        mEditDialog.setHintContext("请输入金额");
        mEditDialog.setContent(layout_tv_start_step_money.getText().toString());
        // Range 0.01 to 10000 with its message is given to the dialog. The callback still checks
        // money > 0 on its own.
        mEditDialog.setInputNumberRange(0.01, 10000, "请输入大于0的数值");
    }

    /**
     * 默认时间
     */
    @OnClick(R.id.layout_default_time)
    void defaultTime() {
        EditDialog mEditDialog = new EditDialog(this, new EditDialog.IGroupResult() {
            @Override
            public void onDialogResult(String s) {
                updateDefaultTime(s);
            }
        });
        mEditDialog.show();
        mEditDialog.setTitle(getString(R.string.str_default_time_2));
        // Time is whole minutes: number input without the decimal flag, at most four characters,
        // range 1 to 9999.
        mEditDialog.setMaxLeng(4);
        mEditDialog.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditDialog.setHintContext("请输入分钟");
        mEditDialog.setContent(layout_tv_default_time.getText().toString());
        mEditDialog.setInputNumberRange(1,9999,"默认时间不能小于1分钟");
    }

    private void updateDefaultTime(String s) {
        // Parsed as an int. A value of 0 or less, including the 0 fallback, is refused with a
        // toast and nothing is sent.
        int defaultTime = StringUtils.SafeInt(s, 0);
        if (defaultTime <= 0) {
            toast("请输入默认时间");
            return;
        }
        mMoneySetInfo.setDefaultTime(defaultTime);
        // Same save path as the fee rows: the whole object is sent, and on success the result is
        // set and the typed text is shown.
        ServiceFactory.getInstance().getRxCLinicsHttp().setClinicsMoney(mMoneySetInfo, new ProgressSubscriber<>(resultCommonJson -> {
            setResult(ParamConfig.Update_Success);
            layout_tv_default_time.setText(s);
        }, this));
    }

    /**
     * 图文
     */
    @OnClick(R.id.layout_image_text)
    void clickImageText() {
        EditDialog mEditDialog = new EditDialog(this, new EditDialog.IGroupResult() {
            @Override
            public void onDialogResult(String s) {
                updateImageText(s);
            }
        });
        mEditDialog.show();
        mEditDialog.setTitle(getString(R.string.str_image_text_2));
        mEditDialog.setMaxLeng(10);
        mEditDialog.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        mEditDialog.setHintContext("请输入金额");
        mEditDialog.setContent(layout_tv_image_text.getText().toString());
        mEditDialog.setInputNumberRange(0.01, 10000, "请输入大于0的数值");
    }

    private void updateImageText(String s) {
        double money = StringUtils.SafeDouble(s, 0);
        if (money <= 0) {
            toast("请输入图文收费价格");
            return;
        }
        // Same rule as the starting fee: positive only, field set first, then the whole object is
        // sent.
        mMoneySetInfo.setImageTextMinuteMoney(money);
        ServiceFactory.getInstance().getRxCLinicsHttp().setClinicsMoney(mMoneySetInfo, new ProgressSubscriber<>(resultCommonJson -> {
            setResult(ParamConfig.Update_Success);
            layout_tv_image_text.setText(s);
        }, this));
    }

    /**
     * 视频
     */
    @OnClick(R.id.layout_video)
    void clickVideo() {
        EditDialog mEditDialog = new EditDialog(this, new EditDialog.IGroupResult() {
            @Override
            public void onDialogResult(String s) {
                updateVideoMoney(s);
            }
        });
        mEditDialog.show();
        mEditDialog.setTitle(getString(R.string.str_video_2));
        mEditDialog.setMaxLeng(10);
        mEditDialog.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        mEditDialog.setHintContext("请输入金额");
        mEditDialog.setContent(layout_tv_video.getText().toString());
        mEditDialog.setInputNumberRange(0.01, 10000, "请输入大于0的数值");
    }

    private void updateVideoMoney(String s) {
        double money = StringUtils.SafeDouble(s, 0);
        if (money <= 0) {
            toast("请输入视频收费价格");
            return;
        }
        // Video price follows the same save path; the row text changes only inside the success
        // callback.
        mMoneySetInfo.setVideoMinuteMoney(money);
        ServiceFactory.getInstance().getRxCLinicsHttp().setClinicsMoney(mMoneySetInfo, new ProgressSubscriber<>(resultCommonJson -> {
            setResult(ParamConfig.Update_Success);
            layout_tv_video.setText(s);
        }, this));
    }
}
