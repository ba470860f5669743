/*
 * Lets the user set the price of one consultation package and whether it is offered at all. The
 * package arrives as a ChatPackageRes in the launch extras. Price levels are then fetched from the
 * server, and the level list that matches the package type is shown as choices. The user can pick
 * a listed price, enter a custom price, set a message count or turn the service off. Every choice
 * edits that same ChatPackageRes, and its state flag and price decide the list tick, the
 * custom-price row and the no-service row. On back, the edited object is returned as the result.
 */
package com.tw.evmeza.ui.patient;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyListView;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics_free.ChatPackageRes;
import com.brabelor.library.model.clinics_free.ClinicsPackageType;
import com.brabelor.library.model.clinics_free.ClinicsPriceLevelRes;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.EditDialog;

import java.util.Locale;
import com.brabelor.library.utils.config.ParamConfig;

public class ClinicsMoneySettingActivity extends BaseActivity {

    @BindView(R.id.layout_listView)
    MyListView mLayoutListView;
    @BindView(R.id.layout_tirv_customer_price)
    NormalTextImageRightView mLayoutTirvCustomerPrice;
    @BindView(R.id.layout_tirv_server)
    NormalTextImageRightView mLayoutTirvServer;
    @BindView(R.id.layout_scrollView)
    ScrollView mLayoutScrollView;
    @BindView(R.id.layout_tv_bottom_tooltip)
    TextView mLayoutTvBottomTooltip;
    @BindView(R.id.layout_tooltip)
    TextView mLayoutTooltip;
    @BindView(R.id.layout_tirv_message_count)
    NormalTextImageRightView mLayoutTirvMessageCount;

    /**
     * List of the chosen level's prices. Each row is labelled with mUnit and gets a tick when it
     * equals the package price while the service is on.
     */
    private QuickAdapter<Double> mAdapter;

    private ChatPackageRes mChatPackageRes;
    /**
     * Stays null until the server answers, or if no level matches the package. The response
     * handler and clickConfirm both check for null before reading prices.
     */
    private ClinicsPriceLevelRes.LevelPrice mLevelPrice;

    /**
     * Suffix that follows "元/" in every price label. It keeps the default only for package types
     * other than the one handled in initPageView.
     */
    private String mUnit = "次";

    /**
     * Builds the extras a caller passes when starting this screen. initPageView reads the same
     * "Key_Object" key back.
     */
    public static Bundle setBundle(ChatPackageRes entity) {
        Bundle mbBundle = new Bundle();
        mbBundle.putParcelable("Key_Object", entity);
        return mbBundle;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_clinics_money_setting;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        setBackFinish(false);

        mChatPackageRes = (ChatPackageRes) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // A missing package stops setup with an exception rather than finishing the screen.
        if (null == mChatPackageRes) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }

        // For this one package type the unit becomes expire plus expire type, so expire 3 with
        // type "d" gives "3d". Every other type is priced per count.
        mUnit = mChatPackageRes.getPackageType().equals("全包咨询") ?
                String.format(Locale.CHINA, "%d%s", mChatPackageRes.getExpire(), mChatPackageRes.getExpireType()) : "次";

        mNormalTitleView.setTitleName(mChatPackageRes.getName() + "设置");
        // The second placeholder adds the quantity wording only for the one package type compared
        // here.
        mLayoutTooltip.setText(String.format("您可设置%s咨询的价格%s，或不提供该服务", mChatPackageRes.getName(), mChatPackageRes.getPackageType().equals("图文语音") ? "及数量" : ""));

        mAdapter = new QuickAdapter<Double>(mContext, R.layout.item_column_checked) {

            @Override
            protected void convert(BaseAdapterHelper helper, Double item) {
                helper.setText(R.id.item_tv_name, String.format(Locale.CHINA, "%.2f元/%s", item, mUnit));
                helper.setVisible(R.id.item_img_ok, false);
                helper.setVisible(R.id.item_line, false);

                // The comparison is exact, so a price ticks a row only when it equals that level
                // value. Turning the service off hides every tick, because state is checked first.
                if (mChatPackageRes.isState() && mChatPackageRes.getPrice() > 0 && mChatPackageRes.getPrice() == item) {
                    helper.setVisible(R.id.item_img_ok, true);
                }
            }
        };
        mAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListView.setAdapter(mAdapter);

        // Choosing a listed price switches the service on and clears the custom-price label. It
        // also removes the no-service tick, so only the list shows the selection.
        mLayoutListView.setOnItemClickListener((parent, view, i, l) -> {
            Double item = mAdapter.getItem(i);

            mChatPackageRes.setPrice(item);
            mAdapter.notifyDataSetChanged();

            mLayoutTirvCustomerPrice.setRightValue("");
            mChatPackageRes.setState(true);
            mLayoutTirvServer.setRightImageIcon(R.color.transparent);
        });

        // Only ImageVoice packages expose the message-count row and its bottom tooltip.
        if (mChatPackageRes.getPackageType().equalsIgnoreCase(ClinicsPackageType.ImageVoice.getType())) {
            mLayoutTvBottomTooltip.setVisibility(View.VISIBLE);
            mLayoutTirvMessageCount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // The ids of these three rows match the cases handled in setOnDoubleClickListener.
        mLayoutTirvCustomerPrice.setOnClickListener(mDoubleClickListener);
        mLayoutTirvServer.setOnClickListener(mDoubleClickListener);
        mLayoutTirvMessageCount.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initData();
    }

    /**
     * Fetches every price level and keeps the one that fits this package. It then fills the list
     * and restores the custom price, message count and no-service tick from the package's current
     * values.
     */
    private void initData() {
        ServiceFactory.getInstance().getRxClinicsFreeHttp()
                .getPriceLevel(new ProgressSubscriber<>(data -> {
                    // A null response leaves the list empty and every row untouched.
                    if (null == data) {
                        return;
                    }

                    if (mChatPackageRes.getPackageType().equalsIgnoreCase(ClinicsPackageType.ImageVoice.getType())) {
                        mLevelPrice = data.getText();
                    } else if (mChatPackageRes.getPackageType().equalsIgnoreCase(ClinicsPackageType.Phone.getType())) {
                        mLevelPrice = data.getVoice();
                    } else if (mChatPackageRes.getPackageType().equalsIgnoreCase(ClinicsPackageType.Video.getType())) {
                        mLevelPrice = data.getVideo();
                    } else {
                        // 全包咨询
                        if (null != data.getDayList() && data.getDayList().size() > 0) {
                            for (ClinicsPriceLevelRes.LevelPrice item : data.getDayList()) {
                                if (item.getExpireType().equals(mChatPackageRes.getExpireType()) && item.getExpire() == mChatPackageRes.getExpire()) {
                                    mLevelPrice = item;
                                    break;
                                }
                            }
                        }
                    }

                    // The list is cleared before refilling, so a second response replaces the rows
                    // instead of appending to them.
                    mAdapter.clear();
                    if (null != mLevelPrice) {
                        mAdapter.addAll(mLevelPrice.getPrices());
                    }

                    // A price that is not among the levels is shown as a custom price, but only
                    // while the service is on. With levels [10, 20] and a price of 15, the row
                    // reads "15.00元/" plus the unit. Short-circuiting skips getPrices when
                    // mLevelPrice is null.
                    if (null == mLevelPrice || !mLevelPrice.getPrices().contains(mChatPackageRes.getPrice())) {
                        double v = mChatPackageRes.getPrice();
                        if (mChatPackageRes.isState()) {
                            mLayoutTirvCustomerPrice.setRightValue(String.format(Locale.CHINA, "%.2f元/%s", v, mUnit));
                        }
                    }

                    // A count of zero or less leaves the count row blank.
                    if (mChatPackageRes.getTxtCount() > 0) {
                        mLayoutTirvMessageCount.setRightValue(String.format(Locale.CHINA, "%d条", mChatPackageRes.getTxtCount()));
                    }

                    if (!mChatPackageRes.isState()) {
                        mLayoutTirvServer.setRightImageIcon(R.mipmap.list_ticked);
                    }
                }, mContext));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        switch (v.getId()) {
            case R.id.layout_tirv_customer_price: {
                // 自定义价格
                showCustomerPriceDialog();
                break;
            }
            // Turning the service off keeps the stored price. It refreshes the list so convert
            // drops the tick, and clears the custom label.
            case R.id.layout_tirv_server: {
                // The service is already off, so a repeated tap changes nothing.
                if (!mChatPackageRes.isState()) {
                    return;
                }

                // 不提供服务
                mChatPackageRes.setState(false);

                mLayoutTirvServer.setRightImageIcon(R.mipmap.list_ticked);
                mAdapter.notifyDataSetChanged();
                mLayoutTirvCustomerPrice.setRightValue("");
                break;
            }
            case R.id.layout_tirv_message_count: {
                // 自定义数量
                showMessageCountDialog();
                break;
            }
            default:
                break;
        }
    }

    /**
     * The dialog is configured after show(), and its confirm action runs clickConfirm. Input is a
     * decimal of at most 7 characters within 0.01 to 10000000.
     */
    private void showCustomerPriceDialog() {
        EditDialog editDialog = new EditDialog(mContext, this::clickConfirm);
        editDialog.show();
        editDialog.setTitle(String.format("自定义%s价格", mChatPackageRes.getName()));
        editDialog.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editDialog.setNullTooltipStr("请输入价格");
        editDialog.setInputErrorTooltip("请输入价格");
        editDialog.setMaxLeng(7);
        editDialog.setHintContext("输入价格，仅支持数字");
        editDialog.setCancelText("取消");
        editDialog.setOKText("保存");
        editDialog.setCancelTextColor(getResources().getColor(R.color.color_font_dark_gray));
        editDialog.setOKTextColor(getResources().getColor(R.color.color_main_theme));
        editDialog.setInputNumberRange(0.01, 10000000, "请输入大于0的数值");
        // This format call passes no Locale, so the prefilled decimal separator follows the device
        // locale, unlike the labels.
        editDialog.setContent(String.format("%.2f", mChatPackageRes.getPrice()));
        editDialog.setContentTooltip(String.format("元/%s", mUnit));
        editDialog.hideNumber();
    }

    private void showMessageCountDialog() {
        // Saving stores the parsed count on the package and shows it on the count row. It does not
        // change the service state.
        EditDialog editDialog = new EditDialog(mContext, msg -> {
            int v = StringUtils.SafeInt(msg, 0);

            mChatPackageRes.setTxtCount(v);
            mLayoutTirvMessageCount.setRightValue(String.format(Locale.CHINA, "%d条", v));
        });
        editDialog.show();
        editDialog.setTitle(String.format("自定义%s数量", mChatPackageRes.getName()));
        editDialog.setInputType(InputType.TYPE_CLASS_NUMBER);
        editDialog.setNullTooltipStr("请输入大于0的数值");
        editDialog.setInputErrorTooltip("请输入大于0的数值");
        editDialog.setMaxLeng(7);
        editDialog.setHintContext("输入数量，仅支持数字");
        editDialog.setCancelText("取消");
        editDialog.setOKText("保存");
        editDialog.setCancelTextColor(getResources().getColor(R.color.color_font_dark_gray));
        editDialog.setOKTextColor(getResources().getColor(R.color.color_main_theme));
        editDialog.setInputNumberRange(0.01, 10000000, "请输入大于0的数值");
        // A count of zero or less opens the field empty, so the hint is shown.
        editDialog.setContent(mChatPackageRes.getTxtCount() > 0 ? String.valueOf(mChatPackageRes.getTxtCount()) : "");
        editDialog.setContentTooltip("条/24小时");
        editDialog.hideNumber();
    }

    /**
     * Saving a custom price always switches the service on and stores the value. Whether the label
     * appears depends on if the value is also a listed level.
     */
    private void clickConfirm(String msg) {
        double v = StringUtils.SafeDouble(msg, 0);

        mChatPackageRes.setState(true);
        mLayoutTirvServer.setRightImageIcon(R.color.transparent);
        mChatPackageRes.setPrice(v);

        // Until the price levels have loaded into mLevelPrice, the value is shown as a custom price.
        if (null != mLevelPrice && mLevelPrice.getPrices().contains(v)) {
            mLayoutTirvCustomerPrice.setRightValue("");
        } else {
            mLayoutTirvCustomerPrice.setRightValue(String.format(Locale.CHINA, "%.2f元/%s", v, mUnit));
        }

        // Refreshes the list so a matching level row gets its tick and any earlier tick is
        // cleared.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackListener() {
        super.onBackListener();

        Intent intent = new Intent();
        intent.putExtra("Key_Object", mChatPackageRes);

        setResult(ParamConfig.Update_Success, intent);
        finishActivity();
    }
}
