/*
 * Form that collects a phone number and a contact name for one lottery result and sends them with
 * the prize request. The result id arrives through showActivity, is checked in initPageView, and
 * is sent by submit together with the two fields. On success the screen posts a refresh event for
 * lottery lists, replaces the form with a tooltip and hides the keyboard.
 */
package com.tw.evmeza.ui.usercenter.luckdraw;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.KeyboardUtils;
import com.ag.controls.customview.NoShadowButton;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.luckdraw.LuckDrawPrizeReq;
import com.brabelor.library.model.luckdraw.RefreshLuckDrawListEvent;
import com.brabelor.library.ui.common.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/****
 *
 * 添加联系人页面
 *
 */
public class EditLuckDrawContactActivity extends BaseActivity {

    @BindView(R.id.layout_et_mobile)
    EditText mLayoutEtMobile;
    @BindView(R.id.layout_et_contact)
    EditText mLayoutEtContact;
    @BindView(R.id.layout_btn_submit)
    NoShadowButton mLayoutBtnSubmit;
    @BindView(R.id.layut_content_root)
    LinearLayout mLayutContentRoot;
    @BindView(R.id.layout_tooltip_view)
    LinearLayout mLayoutTooltipView;

    /**
     * Lottery result id taken from the launching intent; after initPageView it is always above
     * zero, because smaller values stop the page.
     */
    private long mLuckDrawResultID;

    /**
     * Wraps the id in a bundle under "Key_Params", passes that bundle under "Key_Bundle", and
     * starts the page for a result with request code 1.
     */
    public static void showActivity(Activity activity,long luckDrawResultID) {
        Bundle bundle = new Bundle();
        bundle.putLong("Key_Params", luckDrawResultID);
        AGActivity.showActivityForResult(activity, EditLuckDrawContactActivity.class,1,"Key_Bundle",bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_edit_luck_draw_contact;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mLuckDrawResultID = BundleHelper.getBundleLong(getIntent(), "Key_Params", 0);
        // A missing extra reads as the default 0. Both an absent id and a non-positive id
        // therefore end here with an exception carrying the parameter-error text.
        if(mLuckDrawResultID<=0){
            throw  new NullPointerException(getString(R.string.str_param_error));
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // The button uses the base's mDoubleClickListener, and setOnDoubleClickListener below
        // picks the submit action by view id.
        mLayoutBtnSubmit.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int i = v.getId();
        if (i == R.id.layout_btn_submit) {
            submit();
        }
    }

    private void submit(){
        // Fields are trimmed and checked in order, phone first. With both empty, only the phone
        // prompt shows and nothing is sent.
        String mobile = mLayoutEtMobile.getText().toString().trim();
        if(TextUtils.isEmpty(mobile)){
            toast("请填写手机号码/座机");
            return;
        }

        String contact = mLayoutEtContact.getText().toString().trim();
        if(TextUtils.isEmpty(contact)){
            toast("请填写联系人");
            return;
        }

        LuckDrawPrizeReq request = new LuckDrawPrizeReq();
        request.setLuckDrawResultID(mLuckDrawResultID);
        request.setTelPhone(mobile);
        request.setContacts(contact);
        ServiceFactory.getInstance().getRxLuckDrawHttp()
            .prize(request, new ProgressSubscriber<>(json -> {
                //刷新抽奖列表
                EventBus.getDefault().post(new RefreshLuckDrawListEvent());
                // Only the success callback changes the layout: the form root is hidden and the
                // tooltip is shown in its place.
                mLayutContentRoot.setVisibility(View.GONE);
                mLayoutTooltipView.setVisibility(View.VISIBLE);
                KeyboardUtils.hideKeyboard(mContext,mLayoutEtContact);
            }, mContext));

    }
}
