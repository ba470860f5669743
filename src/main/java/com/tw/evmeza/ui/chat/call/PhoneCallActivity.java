/*
 * Free-call page between the signed-in doctor and one patient, identified by the user number
 * passed through showActivity. On start it shows both names and avatars, then fetches the
 * last-used mobile numbers and the call-back number, masking the numbers and starting the calling
 * animation. Tapping free call sends a call request; its response stores a ticket and opens a
 * countdown dialog whose OK button redials and whose cancel button sends a cancel request with
 * that ticket. Mobile-number change and delete events, received while registered on EventBus,
 * reload the mobile info.
 */
package com.tw.evmeza.ui.chat.call;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.eventbus.RlyMobileEvent;
import com.brabelor.library.model.usercenter.call.CallReq;
import com.brabelor.library.model.usercenter.call.CallRes;
import com.brabelor.library.model.usercenter.call.CancelCallReq;
import com.brabelor.library.model.usercenter.call.MobileInfoReq;
import com.brabelor.library.model.usercenter.call.MobileInfoRes;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.CountDownTextView;
import com.brabelor.library.widgets.callinganim.CallingAnimLayout;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>拨打电话页面
 */

public class PhoneCallActivity extends BaseActivity {

    //region view

    @BindView(R.id.layout_tv_phone_tooltip)
    TextView mLayoutTvPhoneTooltip;

    @BindView(R.id.layout_free_call)
    LinearLayout mLayoutFreeCall;

    @BindView(R.id.layout_calling_anim)
    CallingAnimLayout mLayoutCallingAnim;

    @BindView(R.id.layout_doctor)
    LinearLayout mLayoutDoctor;

    @BindView(R.id.layout_tv_name_doctor)
    TextView mLayoutTvNameDoctor;

    @BindView(R.id.layout_tv_number_doctor)
    TextView mLayoutTvNumberDoctor;

    @BindView(R.id.layout_tv_service_number)
    TextView mLayoutTvServiceNumber;

    @BindView(R.id.layout_patient)
    LinearLayout mLayoutPatient;

    @BindView(R.id.layout_tv_name_patient)
    TextView mLayoutTvNamePatient;

    @BindView(R.id.layout_tv_number_patient)
    TextView mLayoutTvNumberPatient;

    @BindView(R.id.layout_tv_number_update)
    TextView mLayoutTvNumberUpdate;

    @BindView(R.id.layout_img_phone)
    ImageView mLayoutImgPhone;

    //endregion

    //region 对象

    private long mUserNumber;

    /**
     * Last mobile-info response; freeCall and freeCallDialog read the numbers and wait time from
     * it, and it stays null until the first response arrives.
     */
    private MobileInfoRes mMobileInfoRes;

    /**
     * Response of the latest call request; its ticket is what cancelCall sends.
     */
    private CallRes mCallRes;

    //endregion

    //region 公共方法

    /**
     * 显示拨打电话页面
     *
     * @param userNumber 用户number
     */
    public static void showActivity(Activity context, long userNumber) {
        // The number goes under "Key_Params" inside a bundle, launched for result with request
        // code 1; initPageView reads the same key.
        Bundle bundle = new Bundle();
        bundle.putLong("Key_Params", userNumber);
        AGActivity.showActivityForResult(context, PhoneCallActivity.class, 1, "Key_Bundle", bundle);
    }

    //endregion

    //region 基类重写

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_phone_call;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // A missing extra defaults to 0, which, like any value not above 0, aborts the page with
        // an exception.
        mUserNumber = BundleHelper.getBundleLong(getIntent(), "Key_Params", 0);
        if (mUserNumber <= 0)
            throw new NullPointerException(getString(R.string.str_param_error));

        String text = "如您的手机接听不免费，可能产生相应费用<br/><font color='#5e9eee'>如有疑问请联系您的专属客服咨询 >></font>";
        // Html.fromHtml renders the line break and the colored second line from the markup.
        mLayoutTvPhoneTooltip.setText(Html.fromHtml(text));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        // All three views share the base class's double-click listener, which routes to
        // setOnDoubleClickListener by view id.
        mLayoutFreeCall.setOnClickListener(mDoubleClickListener);
        mLayoutTvPhoneTooltip.setOnClickListener(mDoubleClickListener);
        mLayoutTvNumberUpdate.setOnClickListener(mDoubleClickListener);

    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initServerData();

    }

    /**
     * 设置活动参与人信息
     */
    private void initServerData() {
        // The doctor side comes from locally held data; the patient side is looked up locally or
        // from the server and filled in when the callback runs.
        DoctorInfo doctorInfo = DataHelper.getInstance().getDoctorInfo();

        mLayoutCallingAnim.setLeftHeadImage(doctorInfo.getHeadPortrait());
        mLayoutTvNameDoctor.setText(AppHelper.getShowName(doctorInfo));

        NewFriendHelper.getInstance().getFriendByLocalOrServer(mUserNumber, (member) -> {
            mLayoutCallingAnim.setRightHeadImage(member.getHeadPortrait());
            mLayoutTvNamePatient.setText(AppHelper.getShowName(member));
        });

        getMobileInfo(mContext);
    }

    /**
     * 获取医生病人手机号码
     */
    private void getMobileInfo(Context subscribeContext) {

        MobileInfoReq mobileInfoReq = new MobileInfoReq();
        mobileInfoReq.setUserNumber(mUserNumber);

        ProgressSubscriber<MobileInfoRes> progressSubscriber = new ProgressSubscriber<>(mobileInfoRes -> {
            // A null response is ignored and the previous mMobileInfoRes is kept.
            if (mobileInfoRes == null) return;
            mMobileInfoRes = mobileInfoRes;

            MobileInfoRes.MobileInfoBean mobileInfoBean = mobileInfoRes.getMobileInfo();
            // The numbers are shown masked, and the animation starts only when the response
            // carries mobile info.
            if (mobileInfoBean != null) {
                mLayoutTvNumberDoctor.setText(AppHelper.getMobileAsXX(mobileInfoBean.getDoctorLastUseMobileNumber()));
                mLayoutTvNumberPatient.setText(AppHelper.getMobileAsXX(mobileInfoBean.getPatientLastUseMobileNumber()));

                //开启动画
                mLayoutCallingAnim.startAnim();
            }
        }, subscribeContext);

        ServiceFactory.getInstance().getRxUserHttp().rlyGetMobileInfo(mobileInfoReq, progressSubscriber);
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);

        switch (view.getId()) {
            case R.id.layout_tv_phone_tooltip:
                AppHelper.callPhone400(mContext);
                break;
            case R.id.layout_free_call:
                freeCall();
                break;
            case R.id.layout_tv_number_update:
                PhoneCallEditActivity.showActivity(mContext, mUserNumber);
                break;
        }
    }

    /**
     * 免费通话
     */
    private void freeCall() {
        // Does nothing until mobile info with its mobile-info part has loaded, so an early tap is
        // dropped.
        if (mMobileInfoRes == null || mMobileInfoRes.getMobileInfo() == null)
            return;

        CallReq callReq = new CallReq();
        callReq.setUserNumber(mUserNumber);
        // The doctor's and patient's last-used numbers and the call-back number all come from the
        // stored mobile info.
        callReq.setMobileNumber(mMobileInfoRes.getMobileInfo().getDoctorLastUseMobileNumber());
        callReq.setUserMobileNumber(mMobileInfoRes.getMobileInfo().getPatientLastUseMobileNumber());
        callReq.setCallMobile(mMobileInfoRes.getCallNumber());

        ProgressSubscriber<CallRes> progressSubscriber = new ProgressSubscriber<>(callRes -> {
            // The ticket is kept for cancelCall before the countdown dialog opens.
            mCallRes = callRes;
            freeCallDialog();
        }, mContext);

        ServiceFactory.getInstance().getRxUserHttp().rlyCall(callReq, progressSubscriber);
    }

    /**
     * 取消通话
     */
    private void cancelCall() {
        CancelCallReq cancelCallReq = new CancelCallReq();
        cancelCallReq.setUserNumber(mUserNumber);
        // Uses the ticket of the most recent call response.
        cancelCallReq.setTicket(mCallRes.getTicket());

        // Nothing is done on success; only the request is sent.
        ProgressSubscriber<CommonJson> progressSubscriber = new ProgressSubscriber<>(json -> {
        }, mContext);

        ServiceFactory.getInstance().getRxUserHttp().rlyCancel(cancelCallReq, progressSubscriber);
    }

    /**
     * 等待接听
     *
     */
    ConfirmDialog freeCallDialog = null;

    public void freeCallDialog() {
        LinearLayout confirmView = (LinearLayout) View.inflate(mContext, R.layout.layout_phone_call_countdown, null);
        TextView layout_tv_phone = (TextView) confirmView.findViewById(R.id.layout_tv_phone);
        CountDownTextView layout_tv_countdown = (CountDownTextView) confirmView.findViewById(R.id.layout_tv_countdown);
        // Counts down from the response's wait time, showing the number in %d; when it ends the
        // text changes and the OK button is enabled. The lambda reads the freeCallDialog field
        // when it fires, which by then holds the dialog assigned below.
        layout_tv_countdown.setCountDown(mMobileInfoRes.getWaitTime(), "约<big><font color='#5e9eee'>%d</font></big>秒后来电，请注意接听", () -> {
            layout_tv_countdown.setText("即将来电，请注意接听");
            freeCallDialog.enableOKButton(getResources().getColor(R.color.color_main_theme));
        });
        layout_tv_phone.setText(mMobileInfoRes.getCallNumber());
        // OK calls freeCall again, which builds a new dialog; the field lets the old one be
        // dismissed first so only one stays open.
        if ((freeCallDialog != null) && freeCallDialog.isShowing()) {
            freeCallDialog.dismiss();
        }

        freeCallDialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onCancelClick() {
                cancelCall();
            }

            @Override
            public void onOKClick() {
                freeCall();
            }
        });
        freeCallDialog.show();
        freeCallDialog.setBackCancel(false);
        freeCallDialog.addCustomerView(confirmView);
        freeCallDialog.setCancelText("取消");
        freeCallDialog.setOKText("重新拨打");
        freeCallDialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray));
        // OK (redial) starts disabled and greyed, and only the end of the countdown enables it.
        freeCallDialog.disableOKButton(getResources().getColor(R.color.color_font_light_gray));
    }

    //endregion

    //region 生命周期 及eventbus事件

    @Override
    protected void onResume() {
        super.onResume();

        // onResume runs on every return to the page, and EventBus throws if the same subscriber
        // registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered only here, so events are still received while the page is paused or
        // stopped.
        EventBus.getDefault().unregister(this);
        if (mLayoutCallingAnim != null)
            mLayoutCallingAnim.stopAnim();
    }

    /**
     * 修改电话
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mobileEditEvent(RlyMobileEvent.MobileCheckedEvent mEvent) {
        // Both events reload the mobile info, passing null as the subscriber context instead of
        // mContext.
        getMobileInfo(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mobileDelEvent(RlyMobileEvent.MobileDelEvent mEvent) {
        getMobileInfo(null);
    }

    //endregion
}
