/*
 * Lets the user set the consultation mode and price, either free for a limited time or charged,
 * with each mode edited in its own fragment. A positive patient number applies the settings to
 * that one patient; otherwise they are the defaults. On start both fragments are registered for
 * caching by simple name, the saved setting is fetched, and the matching fragment is shown.
 * mChargeType records which fragment is showing and drives both the button highlight and the
 * unsaved-change check. Switching modes or pressing back while that fragment reports edits opens a
 * bottom dialog that saves or drops them, then switches modes or closes the page.
 */
package com.tw.evmeza.ui.usercenter.schedule;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.customview.NoShadowButton;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.patient.fragment.ChargeFragment;
import com.tw.evmeza.ui.patient.fragment.FreeLimitFragment;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics_free.ChargeType;
import com.brabelor.library.model.clinics_free.ClinicsFreeConfigRes;
import com.brabelor.library.model.clinics_free.ClinicsFreeType;
import com.brabelor.library.model.common.SystemSettingInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 咨询模式及价格
 */

public class ChargeSettingActivity extends BaseActivity {

    @BindView(R.id.layout_tv_top_tooltip)
    TextView mLayoutTvTopTooltip;
    @BindView(R.id.layout_tv_top_title)
    TextView mLayoutTvTopTitle;
    @BindView(R.id.layout_btn_free_limit)
    NoShadowButton mLayoutBtnFreeLimit;
    @BindView(R.id.layout_img_free_limit)
    ImageView mLayoutImgFreeLimit;
    @BindView(R.id.layout_btn_charge)
    NoShadowButton mLayoutBtnCharge;
    @BindView(R.id.layout_img_charge)
    ImageView mLayoutImgCharge;

    /**
     * Free-limit until the server setting arrives and possibly switches it to charge.
     */
    private ChargeType mChargeType = ChargeType.FreeLimit;        //当前收费类型
    /**
     * Zero, the default when no value is passed, selects the default settings; any positive number
     * is sent to both fragments and to the single-patient request.
     */
    private long mUserNumber;   //病患编号

    public static void showActivity(Activity activity, long userNumber) {
        Bundle bd = new Bundle();
        bd.putLong("Key_Params", userNumber);
        // Opened for result with request code 1 under the "Key_Bundle" key.
        AGActivity.showActivityForResult(activity, ChargeSettingActivity.class, 1, "Key_Bundle", bd);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_charge_setting;
    }

    /**
     * 页面相关参数
     */
    @Override
    protected void initPageView() {
        super.initPageView();
        // Back presses then go to onBackListener, where unsaved edits can be caught before the
        // page closes.
        setBackFinish(false);//关闭生命周期控制的返回事件
        mUserNumber = BundleHelper.getBundleLong(getIntent(), "Key_Params",0);

        if(mUserNumber > 0)
            mLayoutTvTopTooltip.setText("设置单个患者的咨询模式和价格");
        else
            mLayoutTvTopTooltip.setText("设置默认的咨询模式和价格，设置完成后新添加您为好友的患者将启用该设置。");

    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        //帮助
        mNormalTitleView.setRightTextClick(view -> {
            SystemSettingInfo info = DataHelper.getInstance().getSystemSettingInfo();
            // Each level is null-checked, so without a help URL the tap does nothing.
            if(info != null && info.getUrlInfo() != null
                    && !TextUtils.isEmpty(info.getUrlInfo().getChargeSetHelperUrl())) {
                WebViewActivity.showActivity(this, new WebViewParams(info.getUrlInfo().getChargeSetHelperUrl(), "帮助" ));
            }
        });

        //限时免费
        mLayoutBtnFreeLimit.setOnClickListener(v->{
            // The dialog appears only when the charge fragment is showing with edits. For example,
            // on charge with edits, tapping free-limit calls showDialog(Charge, false), which
            // saves or drops the charge edits and then shows free-limit. Tapping the mode already
            // shown simply shows it again.
            if(getFragmentHasUpdate(mChargeType)
                    && mChargeType != ChargeType.FreeLimit) {
                showDialog(ChargeType.Charge, false);
            } else {
                showFreeLimitFragment();
            }
        });
        //收费系统
        mLayoutBtnCharge.setOnClickListener(v->{
            // This mirrors the free-limit button: free-limit edits are saved or dropped before the
            // page switches to charge.
            if(getFragmentHasUpdate(mChargeType)
                    && mChargeType != ChargeType.Charge) {
                showDialog(ChargeType.FreeLimit, false);
            } else {
                showChargeFragment();
            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        List<String> fragments = new ArrayList<>();
        fragments.add(FreeLimitFragment.class.getSimpleName());
        fragments.add(ChargeFragment.class.getSimpleName());
        // Registering both simple names lets getFragment find each fragment later by that name.
        mFragmentHelper.setCacheFragments(fragments);

        initSettingData();

    }

    /**
     * 获取收费设置类型
     */
    private void initSettingData() {
        // A positive number loads one patient's setting; otherwise the default setting is loaded.
        if(mUserNumber > 0) {
            //单个模式
            ServiceFactory.getInstance().getRxClinicsFreeHttp()
                    .getSingleClinicsChatFree(mUserNumber, new ProgressSubscriber<>(res->{
                        setClinicsFreeView(res);
                    }));
        } else {
            //默认模式
            ServiceFactory.getInstance().getRxClinicsFreeHttp().getClinicsChatFree(new ProgressSubscriber<>(res->{
                setClinicsFreeView(res);
            }));
        }
    }

    /**
     * 设置页面显示
     */
    private void setClinicsFreeView(ClinicsFreeConfigRes configRes) {
        //默认设置为限时免费
        if(configRes != null && configRes.getFreeType().equalsIgnoreCase(ClinicsFreeType.Charge.getType()) ) {
            // Only a free type equal, ignoring case, to ClinicsFreeType.Charge's type selects
            // charging; a null response or any other type shows free-limit.
            showChargeFragment();
        } else {
            showFreeLimitFragment();
        }
    }

    /**
     * 重置按钮布局
     */
    private void resetButtons() {
        mLayoutBtnFreeLimit.setBackgroundResource(R.drawable.corner_layout);
        mLayoutBtnFreeLimit.setTextColor(getResources().getColor(R.color.color_font_light_gray));
        mLayoutImgFreeLimit.setVisibility(View.INVISIBLE);

        mLayoutBtnCharge.setBackgroundResource(R.drawable.corner_layout);
        mLayoutBtnCharge.setTextColor(getResources().getColor(R.color.color_font_light_gray));
        mLayoutImgCharge.setVisibility(View.INVISIBLE);

        if(mChargeType == ChargeType.FreeLimit) {
            mLayoutBtnFreeLimit.setBackgroundResource(R.drawable.button_blue_corner);
            mLayoutBtnFreeLimit.setTextColor( getResources().getColor(R.color.color_white));
            mLayoutImgFreeLimit.setVisibility(View.VISIBLE);
        } else if(mChargeType == ChargeType.Charge){
            mLayoutBtnCharge.setBackgroundResource(R.drawable.button_blue_corner);
            mLayoutBtnCharge.setTextColor(getResources().getColor(R.color.color_white));
            mLayoutImgCharge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示限时免费
     */
    private void showFreeLimitFragment() {
        // mChargeType is set before resetButtons, because the highlight and later unsaved-change
        // checks both read it.
        mChargeType = ChargeType.FreeLimit;
        resetButtons();
        // A new fragment object carrying the patient number is passed on each switch.
        mFragmentHelper.showFragment(FreeLimitFragment.newInstance( mUserNumber));
    }

    /**
     * 显示收费系统
     */
    private void showChargeFragment() {
        mChargeType = ChargeType.Charge;
        resetButtons();
        mFragmentHelper.showFragment(ChargeFragment.newInstance( mUserNumber));
    }

    /**
     * 当前的页面是否有修改
     */
    private boolean getFragmentHasUpdate(ChargeType type) {
        // Only the fragment for the given type is asked. If it has not been created yet the result
        // is false, so no dialog is shown.
        if(type == ChargeType.FreeLimit) {
            FreeLimitFragment fragment = (FreeLimitFragment) mFragmentHelper.getFragment(FreeLimitFragment.class.getSimpleName());
            if(fragment != null) {
                return fragment.isHasUpdate();
            }
            return false;
        } else {
            if(type == ChargeType.Charge) {
                ChargeFragment fragment = (ChargeFragment) mFragmentHelper.getFragment(ChargeFragment.class.getSimpleName());
                if(fragment != null) {
                    return fragment.isHasUpdate();
                }
                return false;
            }
            return false;
        }
    }

    /**
     * 弹出框
     */
    private void showDialog(ChargeType type, boolean finish) {
        // type names the mode whose edits are saved or dropped, and finish chooses between closing
        // the page and switching to the other mode.
        DialogHelper.getInstance().showBottomDialog(mContext, "将为您保存该咨询模式的修改记录\n保存后您可以继续修改其他咨询模式",
                "保存本次修改", "不保存", i->{
                    if(type == ChargeType.Charge) {
                        //收费设置
                        ((ChargeFragment)mFragmentHelper.getFragment(ChargeFragment.class.getSimpleName())).submit();

                        if(!finish) {
                            showFreeLimitFragment();
                        } else {
                            finishActivity();
                        }
                    } else if(type == ChargeType.FreeLimit) {
                        //免费设置
                        ((FreeLimitFragment)mFragmentHelper.getFragment(FreeLimitFragment.class.getSimpleName())).submit();
                        // The tooltip event is posted only after free-limit edits are saved, not
                        // after charge edits.
                        EventBus.getDefault().post(new ChargeFragment.ChargeSettingTooltipEvent());
                        if(!finish) {
                            showChargeFragment();
                        } else {
                            finishActivity();
                        }
                    }
                }, ()->{
                    // Choosing not to save submits nothing and then takes the same route as
                    // saving: close the page, or switch to the opposite mode.
                    if(finish) {
                        finishActivity();
                    } else {
                        if(type == ChargeType.FreeLimit ) {
                            showChargeFragment();
                        } else if(type == ChargeType.Charge){
                            showFreeLimitFragment();
                        }
                    }
                }, null);
    }

    /**
     * 重写返回事件
     */
    @Override
    public void onBackListener() {
        // With edits in the current fragment, back opens the dialog with finish set, so either
        // choice closes the page.
        super.onBackListener();
        if(getFragmentHasUpdate(mChargeType)) {
            showDialog(mChargeType, true);
        } else {
            finishActivity();
        }
    }
}
