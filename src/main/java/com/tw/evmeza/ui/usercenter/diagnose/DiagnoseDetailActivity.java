/*
 * Shows the details of one clinic order whose ID arrives in the launching bundle.
 * initDiagnoseDetail reads the ID, builds the adapter for the payment entries and then calls
 * initData. initData fetches the order and fills in the state, patient name, money summary, date
 * text and buttons. The current user's own entry in the order's money list goes into the due-fee
 * row, and the other entries fill the list. The pay-notify button passes the loaded order to
 * OrderHelper. When a launched screen returns Update_Success, the order is reloaded and that
 * result is passed back to this activity's caller.
 */
package com.tw.evmeza.ui.usercenter.diagnose;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.ui.AGViewUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.DashedLine;
import com.ag.controls.polygon_imageview.PolygonImageView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.OrderHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.ClinicsUserType;
import com.brabelor.library.rxjava.model.ClinicsOrderInfo;
import com.brabelor.library.rxjava.model.ClinicsOrderMoney;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.ClinicsOrderMoneyDetailView;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.List;
import java.util.Locale;
import com.brabelor.library.utils.config.ParamConfig;

public class DiagnoseDetailActivity extends BaseActivity {

    @BindView(R.id.layout_tv_state)
    TextView layout_tv_state;
    @BindView(R.id.layout_tv_name)
    TextView layout_tv_name;
    @BindView(R.id.layout_order_money_detail_view)
    ClinicsOrderMoneyDetailView layout_order_money_detail_view;
    @BindView(R.id.layout_tv_desc)
    TextView layout_tv_desc;
    @BindView(R.id.layout_btn_apply_for_intervene)
    Button layout_btn_apply_for_intervene;
    @BindView(R.id.layout_btn_pay_notify)
    Button layout_btn_pay_notify;
    @BindView(R.id.layout_diagnose_img_help)
    ImageView layout_diagnose_img_help;
    @BindView(R.id.layout_line_dash)
    DashedLine layout_line_dash;
    @BindView(R.id.layout_tv_due_diagnose_fee)
    TextView layout_tv_due_diagnose_fee;
    @BindView(R.id.layout_tv_due_diagnose_fee_left)
    TextView layout_tv_due_diagnose_fee_left;
    @BindView(R.id.layout_me_get_money)
    RelativeLayout layout_me_get_money;
    @BindView(R.id.layout_listview)
    ListView layout_listview;
    @BindView(R.id.layout_scrollview)
    ScrollView layout_scrollview;
    /**
     * This is the order ID from the bundle, or 0 when the bundle has none. It is also printed as
     * the first line of the description text.
     */
    private long mOrderID;
    /**
     * This holds the last fetched order. It stays null until the first response arrives, so
     * payNotify passes null if the button is used before then.
     */
    private ClinicsOrderInfo mOrderInfo;


    /**
     * The adapter holds the money entries other than the current user's; initData clears and
     * refills it on every load.
     */
    private QuickAdapter<ClinicsOrderMoney> mAdapter;


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_diagnose_detail;
    }


    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_diagnose_detail));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        // The dialog explains how the user's own fee is derived. It is shown first and its texts
        // are set afterwards, with the message and cancel text set to empty strings.
        layout_diagnose_img_help.setOnClickListener(v -> {
            ConfirmDialog confirmDialog = new ConfirmDialog(this, null);
            confirmDialog.show();
            confirmDialog.setTitle("合计诊金减去其他应付款项等于您应得的诊金。其他应付款项均以患者支付的诊金按比例进行计算");
            confirmDialog.setMsg("");
            confirmDialog.setCancelText("");
            confirmDialog.setOKText(getString(R.string.str_i_know));
            confirmDialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray));
        });
        // The override of setOnDoubleClickListener below is what reacts to this button's ID.
        layout_btn_pay_notify.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initDiagnoseDetail();
    }


    /**
     * Key_Params must match the key that initDiagnoseDetail reads back.
     */
    public static Bundle setBundle(long object) {
        Bundle localBundle = new Bundle();
        localBundle.putLong("Key_Params", object);
        return localBundle;
    }

    public static void showActivity( Activity activity,long orderID) {
        AGActivity.showActivityForResult(activity, DiagnoseDetailActivity.class,1, "Key_Bundle",setBundle(orderID));

    }

    private void initDiagnoseDetail() {
        // The ID defaults to 0 when it is absent, and the order request is still sent with that
        // value.
        mOrderID = BundleHelper.getBundleLong(getIntent(), "Key_Params", 0);
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();

        // Each row resolves its user asynchronously and fills all of its texts inside that
        // callback, so the money, type and rate stay unset until the lookup answers. A non-empty
        // true name on the entry overrides the friend's display name. The money is shown negated
        // with two decimals, so 12.5 becomes -￥12.50. The type label and the background of the
        // left tag depend on whether the entry is a recommend, assistant or teacher share. The
        // rate is cast to int, so 12.8 shows as 12.
        mAdapter = new QuickAdapter<ClinicsOrderMoney>(this, R.layout.item_medical_fee) {
            @Override
            protected void convert(BaseAdapterHelper helper, ClinicsOrderMoney item) {
                PolygonImageView img_head = helper.getView(R.id.item_img);
                TextView item_tv_name = helper.getView(R.id.item_tv_name);
                NewFriendHelper.getInstance().getFriendByLocalOrServer(item.getUserNumber(), friendMember -> {
                    if (friendMember != null) {
                        ImageHelper.setHeadImage(friendMember.getHeadPortrait(), img_head);
                        item_tv_name.setText(AppHelper.getShowName(friendMember));
                    }
                    if (!TextUtils.isEmpty(item.getTrueName())) {
                        item_tv_name.setText(item.getTrueName());
                    }
                    helper.setText(R.id.item_tv_money, String.format(Locale.CHINA, "-￥%.2f", item.getDeserveMoney()));
                    helper.setText(R.id.item_tv_left, AppHelper.getStringLine(item.getMoneyType()));
                    if (item.getMoneyType().equals(ClinicsUserType.Recommend.getType())) {
                        helper.setText(R.id.item_tv_rate, "");
                        helper.setBackgroundRes(R.id.item_tv_left, R.drawable.button_pink_right);
                        helper.setText(R.id.item_tv_type, String.format(Locale.CHINA, "推荐佣金占%d", (int) item.getRate()) + "%");
                    } else if (item.getMoneyType().equals(ClinicsUserType.Assistant.getType())) {
                        item_tv_name.setText(String.format("%s", item_tv_name.getText().toString()));
                        helper.setText(R.id.item_tv_rate, "");
                        helper.setBackgroundRes(R.id.item_tv_left, R.drawable.button_yellow_right);
                        helper.setText(R.id.item_tv_type, String.format(Locale.CHINA, "助手诊金占%d", (int) item.getRate()) + "%");
                    } else if (item.getMoneyType().equals(ClinicsUserType.Teacher.getType())) {
                        helper.setText(R.id.item_tv_rate, "");
                        helper.setBackgroundRes(R.id.item_tv_left, R.drawable.button_yellow_right);
                        helper.setText(R.id.item_tv_type, "导师诊金");
                    }

                });
            }
        };
        mAdapter.setiAutoView(iAutoView);
        layout_listview.setAdapter(mAdapter);
        AGViewUtil.disableAutoScrollToBottom(layout_scrollview);
        initData();
    }

    private void initData() {
        // This runs on the first load and again after an Update_Success result, and every view
        // update happens in the success callback.
        ServiceFactory.getInstance().getRxCLinicsHttp().getOrderClinics(mOrderID, new ProgressSubscriber<>(orderInfo -> {
            mOrderInfo = orderInfo;
            // The patient name is filled by its own callback, which may arrive after the rest of
            // the page has been filled.
            NewFriendHelper.getInstance().getFriendByLocalOrServer(orderInfo.getPatientUserNumber(), result -> {
                layout_tv_name.setText(AppHelper.getShowName(result));
            });
            layout_tv_state.setText(orderInfo.getOrderState());
            layout_order_money_detail_view.setOrderMoneyDetailData(orderInfo, orderInfo.getDeserveMoney());
            // This help icon belongs to the money detail view and opens a tooltip dialog. Its
            // title comes from a string resource and its message is shown in red.
            layout_order_money_detail_view.setImageHelp(view -> {
                ConfirmDialog confirmDialog = new ConfirmDialog(this, null);
                confirmDialog.show();
                confirmDialog.setTitle(getString(R.string.str_diagnose_detail_tooltip));
                confirmDialog.setMsg("收费比例：患者支付诊金的0%");
                confirmDialog.setTitleGravity(Gravity.LEFT);
                confirmDialog.setMsgTextColor(getResources().getColor(R.color.color_red));
                confirmDialog.setCancelText("");
                confirmDialog.setOKText(getString(R.string.str_i_know));
                confirmDialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray));
            });

            //应付款项
            List<ClinicsOrderMoney> money = orderInfo.getMoney();
            // The current user's entry is moved out of the list into the "due fee" row. Removing
            // it is safe only because the loop breaks straight after. The adapter is cleared first
            // and the remaining entries go to it, so each reload through initData replaces them.
            mAdapter.clear();
            // For a null or empty list, the dashed line and the summary row are hidden. For a list
            // such as [me, assistant], my amount goes into the due-fee row and the assistant entry
            // fills the list. If my entry was the only one, the list is empty after removal, and
            // neither the visibility nor the adapter is changed in that branch.
            if (money != null && money.size() > 0) {
                for (ClinicsOrderMoney i : money) {
                    if (i.getUserNumber() == mUserBaseInfo.getUserNumber()) {
                        layout_tv_due_diagnose_fee_left.setText(getString(R.string.str_due_diagnose_fee));
                        layout_tv_due_diagnose_fee.setText(String.format(Locale.CHINA, "￥%.2f", i.getDeserveMoney()));
                        money.remove(i);
                        break;
                    }
                }
                if (money != null && money.size() > 0) {
                    layout_line_dash.setVisibility(View.VISIBLE);
                    layout_me_get_money.setVisibility(View.VISIBLE);
                    mAdapter.addAll(money);
                }
            } else {
                layout_line_dash.setVisibility(View.GONE);
                layout_me_get_money.setVisibility(View.GONE);
            }
            // The order-number line is always written. Each date line appears only when its string
            // is non-empty, and dates are formatted as yyyy-MM-dd HH:mm:ss. Only the finish line
            // has no trailing newline, so the text ends with a newline whenever the finish date is
            // empty.
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("诊疗单号：");
            stringBuffer.append(mOrderID);
            stringBuffer.append("\n");

            if (!TextUtils.isEmpty(orderInfo.getReceiveBeginDate())) {
                stringBuffer.append("接诊时间：");
                stringBuffer.append(DateUtil.formatDateString(orderInfo.getReceiveBeginDate(), "yyyy-MM-dd HH:mm:ss"));
                stringBuffer.append("\n");
            }
            if (!TextUtils.isEmpty(orderInfo.getReceiveEndDate())) {
                stringBuffer.append("结束时间：");
                stringBuffer.append(DateUtil.formatDateString(orderInfo.getReceiveEndDate(), "yyyy-MM-dd HH:mm:ss"));
                stringBuffer.append("\n");
            }
            if (!TextUtils.isEmpty(orderInfo.getAuthDate())) {
                stringBuffer.append("审核时间：");
                stringBuffer.append(DateUtil.formatDateString(orderInfo.getAuthDate(), "yyyy-MM-dd HH:mm:ss"));
                stringBuffer.append("\n");
            }
            if (!TextUtils.isEmpty(orderInfo.getFinishDate())) {
                stringBuffer.append("完成时间：");
                stringBuffer.append(DateUtil.formatDateString(orderInfo.getFinishDate(), "yyyy-MM-dd HH:mm:ss"));
            }
            layout_tv_desc.setText(stringBuffer.toString());

            // OrderHelper sets the two buttons and the state label from the order state and the
            // person type. The next line then hides the apply-for-intervene button in every case.
            OrderHelper.getInstance().setOrderStateView(getApplicationContext(), orderInfo.getOrderState(), orderInfo.getPersonType(), layout_btn_apply_for_intervene, layout_btn_pay_notify, layout_tv_state);

            //申请介入
            layout_btn_apply_for_intervene.setVisibility(View.GONE);
        }, this));
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        int id = view.getId();
        // Only the pay-notify button is handled here; any other ID gets only the base class
        // behaviour.
        if (id == R.id.layout_btn_pay_notify) {
            payNotify();
        }
    }

    void payNotify() {
        // The order passed on is the one from the most recent fetch, so the state it reflects is
        // the state at that time.
        OrderHelper.getInstance().orderStateControl(this, mOrderInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On Update_Success the order is fetched again and the same code is passed back to this
        // activity's caller, so the screen that opened it can refresh as well. Any other result
        // code changes nothing.
        if(resultCode == ParamConfig.Update_Success){
            initData();
            setResult(resultCode);
        }
    }
}
