/*
 * Shows a short profile (header, age and area) of a user who is not yet a patient, with a button
 * to apply to add them. showActivity packs the user number, source type and recommendation value
 * into the intent, and initSuffer() reads them back and loads the profile from the server. The add
 * button passes all three unchanged to AuthenticationActivity as a patient-type request.
 */
package com.tw.evmeza.ui.chat.suffer;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.R2;
import com.tw.evmeza.ui.chat.friend.AuthenticationActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.widgets.UserTopView;

/**
 * Desc     简单的互动患者
 */
public class SufferSimpleActivity extends BaseActivity {
    @BindView(R2.id.layout_top)
    UserTopView layout_top;
    @BindView(R2.id.layout_img_back)
    ImageView layout_img_back;
    @BindView(R2.id.layout_tv_age_value)
    TextView layout_tv_age_value;
    @BindView(R2.id.layout_tv_area_value)
    TextView layout_tv_area_value;
    @BindView(R2.id.layout_add_suffer)
    View layout_add_suffer;

    /**
     * Replaced by the intent value in initSuffer(), and an empty value closes the screen.
     */
    private String mUserNumber = "";
    private String mSourceType;//来源类型
    /**
     * The recommendation value passed in by the caller. It is forwarded unchanged to
     * AuthenticationActivity and is null when the three-argument showActivity is used.
     */
    private String mRecommendExt;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_suffer_simple;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        AppHelper.setUserTopViewHeight(layout_top);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        layout_img_back.setOnClickListener(view -> backActivity());
        layout_add_suffer.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initSuffer();
    }

    /**
     * Sets only the number, so the source type and recommendation are absent from the intent.
     */
    public static Bundle setBundle(String userNumber) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", userNumber);
        return bundle;
    }

    /**
     * Uses the same keys that initSuffer() reads: "Key_Params", "Key_1" and "Key_2".
     */
    private static Bundle setBundle(String userNumber, String sourceType, String recommendUser) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", userNumber);
        bundle.putString("Key_1", sourceType);
        bundle.putString("Key_2", recommendUser);
        return bundle;
    }

    private void initSuffer() {
        mUserNumber = BundleHelper.getBundleString(getIntent(), "Key_Params");
        mSourceType = BundleHelper.getBundleString(getIntent(), "Key_1");
        mRecommendExt = BundleHelper.getBundleString(getIntent(), "Key_2");
        // The screen closes when the number is missing, but a missing source type or
        // recommendation does not close it.
        if (TextUtils.isEmpty(mUserNumber)) {
            finishActivity();
            return;
        }
        //获取用户的详细信息
        ServiceFactory.getInstance().getRxUserHttp().getUserBaseInfo(mUserNumber, new ProgressSubscriber<UserBaseInfo>(userBaseInfo -> {
            // A null profile leaves the views unfilled.
            if (userBaseInfo == null) return;
            setUserViews(userBaseInfo);
        }, this));
    }

    /**
     * 设置用户的基本信息
     */
    private void setUserViews(UserBaseInfo userBaseInfo) {
        layout_top.initUserBaseInfo(userBaseInfo);
        layout_tv_age_value.setText(String.valueOf(userBaseInfo.getAge()));
        layout_tv_area_value.setText(StringUtils.SafeString(userBaseInfo.getAreasName()));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // Only the add button is handled, and other IDs fall through to the base class.
        if (v.getId() == R.id.layout_add_suffer) {
            clickSuffer();
        }
    }

    void clickSuffer() {//申请加患者
        launchActivity(AuthenticationActivity.class, AuthenticationActivity.setBundle(mUserNumber, FriendType.Suffer, mSourceType, mRecommendExt));
    }

    public static void showActivity(Activity context, long userNumber, String sourceType) {
        // Passes null as the recommendation.
        showActivity(context, userNumber, sourceType, null);
    }

    public static void showActivity(Activity context, long userNumber, String sourceType, String recommendUser) {
        // The numeric user number is turned into text, e.g. 12345 becomes "12345", and the screen
        // is opened for a result with request code 1.
        AGActivity.showActivityForResult(context, SufferSimpleActivity.class, 1, "Key_Bundle", setBundle(String.valueOf(userNumber), sourceType, recommendUser));
    }

    @Override
    protected void setStatusBar() {
        setStatusBarTranslucent();
    }
}
