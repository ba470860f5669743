/*
 * Shows a doctor's public profile for a user number and offers an add button. The number, a source
 * type and a recommend extra are read from the intent; an empty number closes the screen, and
 * otherwise the doctor profile is requested and shown. The add bar is hidden when the doctor is
 * the current user. Tapping add either closes this screen when an ApplyFriendActivity is running,
 * or opens AuthenticationActivity with the number, source type and recommend extra.
 */
package com.tw.evmeza.ui.chat.doctor;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.friend.ApplyFriendActivity;
import com.tw.evmeza.ui.chat.friend.AuthenticationActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.widgets.DoctorInfoView;
import com.brabelor.library.widgets.UserTopView;

public class DoctorSimpleActivity extends BaseActivity {
    /**
     * User number from the intent, passed to getDoctorInfo and AuthenticationActivity.
     */
    private String mUserNumber;
    /**
     * mSourceType and mRecommendExt are not read here except to be forwarded to
     * AuthenticationActivity.
     */
    private String mSourceType;
    private String mRecommendExt;

    @BindView(R.id.layout_img_back)
    ImageView layout_img_back;
    @BindView(R.id.layout_doctor_view)
    DoctorInfoView layout_doctor_view;
    @BindView(R.id.layout_bottom)
    LinearLayout layout_bottom;
    @BindView(R.id.layout_add_doctor)
    View layout_add_doctor;
    @BindView(R.id.layout_top)
    UserTopView layout_top;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_doctor_simple;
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
        layout_add_doctor.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initDoctor();
    }

    /**
     * Sets only Key_Params, so a screen started with this bundle has no Key_1 or Key_2 entry.
     */
    public static Bundle setBundle(String userNumber) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", userNumber);
        return bundle;
    }

    /**
     * Used by showActivity; its key names must match the ones initDoctor reads.
     */
    static private Bundle setBundle(String userNumber, String sourceType, String recommendExt) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", userNumber);
        bundle.putString("Key_1", sourceType);
        bundle.putString("Key_2", recommendExt);
        return bundle;
    }

    private void initDoctor() {
        mUserNumber = BundleHelper.getBundleString(getIntent(), "Key_Params");
        mSourceType = BundleHelper.getBundleString(getIntent(), "Key_1");
        mRecommendExt = BundleHelper.getBundleString(getIntent(), "Key_2");
        if (TextUtils.isEmpty(mUserNumber)) {
            finishActivity();
            return;
        }
        // The current user's info is loaded before the request so that setDoctorViews can compare
        // user numbers.
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        ServiceFactory.getInstance().getRxDoctorHttp().getDoctorInfo(mUserNumber,
                new ProgressSubscriber<>(doctorInfo -> {
                    if (doctorInfo == null) {
                        return;
                    }
                    setDoctorViews(doctorInfo);
                }, this));
    }

    private void setDoctorViews(DoctorInfo baseEntity1) {
        layout_top.initDoctorInfo(baseEntity1);
        layout_doctor_view.setDoctorInfoView(baseEntity1);
        // Example: a profile whose number equals the current user's number hides the bottom bar,
        // so users cannot add themselves; any other number shows it.
        layout_bottom.setVisibility(baseEntity1.getUserNumber() != mUserBaseInfo.getUserNumber() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        switch (v.getId()) {
            case R.id.layout_add_doctor://添加
                addDoctor();
                break;

            default:
                break;
        }
    }

    void addDoctor() {
        // When an ApplyFriendActivity is running, this screen just closes; otherwise the
        // authentication step opens with the doctor friend type.
        if (ActivityHelper.getInstance().getExistRunningActivity(ApplyFriendActivity.class)) {//关闭当前
            finishActivity();
        } else {
            launchActivity(AuthenticationActivity.class, AuthenticationActivity.setBundle(mUserNumber, FriendType.Doctor,
                    mSourceType, mRecommendExt));
        }
    }

    /**
     * The three-argument overload passes null as the recommend extra.
     */
    public static void showActivity(Activity activity, long userNumber, String sourceType) {
        showActivity(activity, userNumber, sourceType, null);
    }

    public static void showActivity(Activity activity, long userNumber, String sourceType, String recommend) {
        // Converts the numeric user number to text and starts this screen for a result under
        // request code 1.
        AGActivity.showActivityForResult(activity, DoctorSimpleActivity.class, 1, "Key_Bundle", setBundle(String.valueOf(userNumber), sourceType, recommend));
    }

    @Override
    protected void setStatusBar() {
        setStatusBarTranslucent();
    }
}
