/*
 * Drives an online payment screen. The pay parameters and an optional success message come from
 * the intent extras that setBundle writes. The screen shows a list of payment methods in which
 * exactly one row is checked, tracked by mPosition, and the confirm button is labelled with the
 * price. Subclasses fill the list in initPayList, react to a new selection in onItemClick, and
 * start payment in pay, which the confirm button calls with the checked row. weixinPay fetches the
 * payment data for the order and hands it to WXPayUtils together with iPayResult, whose success
 * path shows a toast and then calls onPaySuccessCallback.
 */
package com.brabelor.library.modules.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.ag.pay.common.bean.AGPayResult;
import com.ag.pay.common.interfaces.IPayResult;
import com.ag.pay.wxpay.WXPayUtils;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.usercenter.AppPayParams;
import com.brabelor.library.ui.common.BaseActivity;

import java.util.Locale;

public abstract class BaseOnlinePayActivity extends BaseActivity {

    @BindView(R.id.layout_listView)
    protected ListView layoutListView;
    @BindView(R.id.layout_btn_confirm_pay)
    protected NoShadowButton layoutBtnConfirmPay;

    protected QuickAdapter<NormalTextImageRightView.NormalTextImageInfo> mAdapter;
    /**
     * Index of the checked row. It starts at 0, so the first row is preselected and confirming
     * without tapping pays with it.
     */
    protected int mPosition = 0;

    protected AppPayParams mAppPayParams;
    protected String mPaySuccessTooltip;
    /**
     * 在线支付使用
     *
     * @param appPayParams 支付通用参数
     */
    public static Bundle setBundle(AppPayParams appPayParams) {
        // Stores null under "Key_Params", so mPaySuccessTooltip is null for callers that use this
        // overload.
        return setBundle(appPayParams, null);
    }

    /**
     * 在线支付使用
     *
     * @param appPayParams     支付通用参数
     * @param paySuccessToolTip 支付成功文案
     */
    public static Bundle setBundle(AppPayParams appPayParams, String paySuccessToolTip) {
        Bundle bundle = new Bundle();
        // These two keys must match the ones read back in initPageView, or the screen receives
        // null values.
        bundle.putParcelable("Key_Object", appPayParams);
        bundle.putString("Key_Params", paySuccessToolTip);
        return bundle;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_case_online_pay;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mAppPayParams = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        mPaySuccessTooltip = BundleHelper.getBundleString(getIntent(), "Key_Params");
        mAdapter = new QuickAdapter<NormalTextImageRightView.NormalTextImageInfo>(this, R.layout.item_normal_text_image) {
            @Override
            protected void convert(BaseAdapterHelper helper, NormalTextImageRightView.NormalTextImageInfo item) {
                NormalTextImageRightView layout_item = helper.getView(R.id.item_layout);
                layout_item.setLeftIcon(item.leftIcon);
                layout_item.setLeftTitle(item.leftTitle);
                if (!TextUtils.isEmpty(item.rightValue)) {
                    layout_item.setRightValue(item.rightValue);
                }
                // Each row redraws its check icon by comparing its own position with mPosition, so
                // only one row ever shows the "on" icon.
                if (mPosition == helper.getPosition()) {
                    layout_item.setRightImageIcon(R.drawable.list_checkbox_on);
                } else {
                    layout_item.setRightImageIcon(R.drawable.list_checkbox_off);
                }
            }
        };
        mAdapter.setiAutoView(iAutoView);
        layoutListView.setAdapter(mAdapter);
        layoutListView.setOnItemClickListener((adapterView, view, i, l) -> {
            // mPosition is updated and the list redrawn before onItemClick runs, so the subclass
            // already sees the new selection and the old check mark is cleared.
            mPosition = i;
            mAdapter.notifyDataSetChanged();
            onItemClick(mAdapter.getItem(i));
        });
        // Locale.CHINA fixes the decimal point; for example, a price of 12.5 renders as "确认支付
        // ￥12.50".
        layoutBtnConfirmPay.setText(String.format(Locale.CHINA, "确认支付 ￥%.2f", mAppPayParams.getPrice()));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        layoutBtnConfirmPay.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Without pay parameters there is nothing to pay for, so the screen closes before the
        // payment list is built.
        if (mAppPayParams == null) {
            finishActivity();
            return;
        }
        initPayList();
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        if (view.getId() == R.id.layout_btn_confirm_pay) {
            // Pays with whichever row is currently checked, as recorded by the last tap or the
            // default of 0.
            pay(mAdapter.getItem(mPosition));
        }
    }

    /**
     * 初始化支付列表
     */
    public abstract void initPayList();

    /**
     * item 点击监听
     *
     * @param item 数据
     */
    public abstract void onItemClick(NormalTextImageRightView.NormalTextImageInfo item);

    /**
     * 开始支付
     *
     * @param item 支付列表数据
     */
    public abstract void pay(NormalTextImageRightView.NormalTextImageInfo item);

    /**
     * 微信支付
     */
    protected void weixinPay() {
        // Sends the order id and pay type. A null response returns quietly, with no toast and no
        // call to WXPayUtils.
        ServiceFactory.getInstance().getRxAccountHttp().weixinPay(mAppPayParams.getOrderID(), mAppPayParams.getPayType(), new ProgressSubscriber<>(weixinPayInfo -> {
            if (weixinPayInfo == null) {
                return;
            }
            // The result listener is registered during initialize, before pay is called, so the
            // payment outcome is reported to iPayResult.
            WXPayUtils.getInstance().initialize(getApplicationContext(), weixinPayInfo.getAppId(), iPayResult);
            WXPayUtils.getInstance().pay(weixinPayInfo);
        }, this));
    }

    protected void alipayPay() {

    }

    /**
     * 支付成功回调
     */
    public abstract void onPaySuccessCallback();

    /**
     * On success this listener shows a toast and notifies the subclass; on error it shows the
     * message as a toast; a cancel is ignored.
     */
    private IPayResult iPayResult = new IPayResult() {
        @Override
        public void paySuccess(AGPayResult agPayResult) {
            toast("支付成功");
            onPaySuccessCallback();
        }

        @Override
        public void payError(AGPayResult agPayResult, String message) {
            toast(message);
        }

        @Override
        public void payCancel(AGPayResult agPayResult) {

        }
    };
}
