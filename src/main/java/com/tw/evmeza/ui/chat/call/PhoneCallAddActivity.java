/*
 * Lets the user add one answering phone number for a user, or replace one. The caller passes a
 * SetMobileReq through showActivity, and initPageView reads it back and rejects it if it has no
 * positive user number. Whether the request carries an old number decides the title and whether
 * the input is prefilled. Saving trims the input, writes it into the same request and sends it
 * with rlySetMobile. On success the screen posts a MobileEditEvent carrying that request, so
 * listeners such as the number list can reload, and then closes.
 */
package com.tw.evmeza.ui.chat.call;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.eventbus.RlyMobileEvent;
import com.brabelor.library.model.usercenter.call.SetMobileReq;
import com.brabelor.library.ui.common.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class PhoneCallAddActivity extends BaseActivity {

    /**
     * The request travels as a Parcelable under "Key_Params" inside a bundle stored under
     * "Key_Bundle", and initPageView reads it back under the same key. The activity is started for
     * a result with request code 1.
     */
    public static void showActivity(Activity activity, SetMobileReq req) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Params", req);
        AGActivity.showActivityForResult(activity, PhoneCallAddActivity.class
                , 1, "Key_Bundle", bundle);
    }

    @BindView(R.id.layout_tv_cancel)
    TextView mLayoutTvCancel;
    @BindView(R.id.layout_et_mobile)
    EditText mLayoutEtMobile;

    private SetMobileReq mSetMobileReq;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_phone_call_add;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mSetMobileReq = (SetMobileReq) BundleHelper.getBundleParcelable(getIntent()
                , "Key_Params", getClass());

        // A missing request or a user number of zero or less throws with the localized
        // parameter-error text, so the screen never opens without a user to save for.
        if (mSetMobileReq == null || mSetMobileReq.getUserNumber() <= 0) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        //旧号码为空则为新增，否则为修改
        if (TextUtils.isEmpty(mSetMobileReq.getOldMobileNumber())) {
            mNormalTitleView.setTitleName("新增接听号码");

        } else {
            mNormalTitleView.setTitleName("修改接听号码");
            // In modify mode the field starts with the current number so the user edits it in
            // place.
            mLayoutEtMobile.setText(mSetMobileReq.getOldMobileNumber());
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Cancel goes through the shared double-click listener and is handled in
        // setOnDoubleClickListener below; Save calls submit directly.
        mLayoutTvCancel.setOnClickListener(mDoubleClickListener);
        mNormalTitleView.setRightText("保存", view -> submit());
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        //noinspection SimplifiableIfStatement
        switch (v.getId()) {
            case R.id.layout_tv_cancel:
                backActivity();
                break;

        }
    }

    private void submit() {
        // Trimming means input made only of spaces counts as empty and is refused with a toast.
        String mobile = mLayoutEtMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            toast("号码不可为空");
            return;
        }

        // This changes the request passed in. For a change it still carries the old number next to
        // the new one.
        mSetMobileReq.setMobileNumber(mobile);
        ServiceFactory.getInstance().getRxUserHttp().rlySetMobile(mSetMobileReq
                , new ProgressSubscriber<CommonJson>(json -> {
                    // The event is posted before closing so the list screen, still registered on
                    // EventBus, reloads. The screen closes only in this success callback.
                    EventBus.getDefault().post(new RlyMobileEvent.MobileEditEvent(mSetMobileReq));
                    backActivity();

                }, mContext));
    }

}
