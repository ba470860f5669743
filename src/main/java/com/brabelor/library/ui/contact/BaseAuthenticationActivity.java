/*
 * Composes and sends a friend request to a user named in the launching intent. setBundle stores
 * the user number, type value, source type and recommendation data under four keys, and initAuth
 * reads them back. initAuth closes the screen when the number is empty or the type maps to Empty;
 * otherwise it sets the badge and fetches a doctor or user profile to fill the header, then calls
 * the setUserViews hook. A send tap goes through clickSendRequest, which checks the group, posts
 * the request, and returns Result_OK. Group choice is shared with ChoiceGroupActivity through
 * onActivityResult.
 */
package com.brabelor.library.ui.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.other.StringUtils;
import com.ag.controls.polygon_imageview.PolygonImageView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.AddFriendParams;
import com.brabelor.library.model.im_friend.GroupInfo;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;

import java.util.Locale;
import com.brabelor.library.utils.config.ParamConfig;

public abstract class BaseAuthenticationActivity extends BaseActivity {
    @BindView(R2.id.layout_img_head)
    PolygonImageView mLayoutImgHead;
    @BindView(R2.id.layout_img_type)
    TextView mLayoutImgType;
    @BindView(R2.id.layout_tv_nickname)
    TextView mLayoutTvNickname;
    @BindView(R2.id.layout_tv_userinfo)
    TextView mLayoutTvUserinfo;

    @BindView(R2.id.layout_et_valid_message)
    EditText mLayoutEtValidMessage;
    @BindView(R2.id.layout_et_valid_remark)
    EditText mLayoutEtValidRemark;

    @BindView(R2.id.layout_tv_group)
    TextView mLayoutTvGroup;
    @BindView(R2.id.layout_tv_group_left)
    TextView mLayoutTvGroupLeft;
    @BindView(R2.id.layout_img_right)
    ImageView mLayoutImgRight;
    @BindView(R2.id.layout_group)
    RelativeLayout mLayoutGroup;
    @BindView(R2.id.layout_send_request)
    RelativeLayout mLayoutSendRequest;

    private String mUserNumber;
    private FriendType mFriendType;
    private String mSourceType;
    private String mRecommendExt;
    /**
     * Group sent with the request. It is filled by initGroupView or by the chooser's result.
     */
    private GroupInfo checkGroup;
    /**
     * When true, a group must be chosen before sending, and its id is included in the request.
     * Subclasses may clear it to send without a group.
     */
    protected boolean mHasGroup = true;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        mNormalTitleView.setTitleName(getString(R.string.str_authentication));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        mLayoutSendRequest.setOnClickListener(mDoubleClickListener);
        mLayoutGroup.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle bundle) {
        super.process(bundle);
        initAuth();
    }

    public static Bundle setBundle(String userNumber, FriendType type,
                                   String sourceType, String recommendExt) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", userNumber);
        bundle.putString("Key_1", type.getTypeValue());
        bundle.putString("Key_2", sourceType);
        bundle.putString("Key_3", recommendExt);
        return bundle;
    }

    private void initAuth() {

        // These keys must match the ones written by setBundle.
        mUserNumber = BundleHelper.getBundleString(getIntent(), "Key_Params");
        mFriendType = AppHelper.getFriendType(BundleHelper.getBundleString(getIntent(),
                "Key_1"));
        mSourceType = BundleHelper.getBundleString(getIntent(), "Key_2");
        mRecommendExt = BundleHelper.getBundleString(getIntent(), "Key_3");

        // Stops when the number is empty or when the stored type value maps to FriendType.Empty.
        if (TextUtils.isEmpty(mUserNumber) || mFriendType == FriendType.Empty) {
            finishActivity();
            return;
        }

        // Clears the group label until a default or chosen group is shown.
        mLayoutTvGroup.setText("");

        // Only Doctor uses the doctor lookup and blue badge. Every other type, Suffer included,
        // loads the user base info with the green badge.
        if (mFriendType == FriendType.Doctor) {
            mLayoutImgType.setBackgroundResource(R.drawable.button_blue_corner_2);
            mLayoutImgType.setText("医生");
            ServiceFactory.getInstance().getRxDoctorHttp()
                    .getDoctorInfo(mUserNumber, new ProgressSubscriber<DoctorInfo>(mDoctorInfo -> {
                        ImageHelper.setHeadImage(mDoctorInfo.getHeadPortrait(), mLayoutImgHead);
                        mLayoutTvNickname.setText(AppHelper.getShowName(mDoctorInfo));
                        mLayoutTvUserinfo.setText(String.format("%s %s",
                                StringUtils.SafeString(mDoctorInfo.getLicensedScope()),
                                StringUtils.SafeString(mDoctorInfo.getProfessionalTitles())));
                        setUserViews();
                    }, this));
        } else {
            mLayoutImgType.setBackgroundResource(R.drawable.button_green_corner_2);
            mLayoutImgType.setText("大众");

            ServiceFactory.getInstance().getRxUserHttp()
                    .getUserBaseInfo(mUserNumber, new ProgressSubscriber<UserBaseInfo>(mbaseInfo -> {
                        ImageHelper.setHeadImage(mbaseInfo.getHeadPortrait(), mLayoutImgHead);
                        mLayoutTvNickname.setText(AppHelper.getShowName(mbaseInfo));
                        // Sex is formatted as returned. A null area name becomes empty, and commas
                        // are removed, so "P,Q" prints as "PQ".
                        mLayoutTvUserinfo.setText(String.format(Locale.CHINA, "%s %d岁 %s",
                                mbaseInfo.getSex(),
                                mbaseInfo.getAge(),
                                mbaseInfo.getAreasName() == null ? "" : mbaseInfo.getAreasName().replace(",", "")));
                        setUserViews();
                    }, this));
        }

    }

    /**
     * Hook run after the profile views are filled; it does nothing here.
     */
    protected void setUserViews() {

    }

    protected void initGroupView() {
        mLayoutGroup.setVisibility(View.VISIBLE);

        checkGroup = RealmHelper.getInstance().getDefaultGroup(mFriendType);
        if (checkGroup != null) {
            mLayoutTvGroup.setText(checkGroup.getGroupName());
        } else {
            // When no default group is stored locally, the group list is loaded, and the default
            // is looked up again in the callback.
            NewFriendHelper.getInstance().getGroupListFromLocalOrServer(this, mFriendType, list -> {
                checkGroup = RealmHelper.getInstance().getDefaultGroup(mFriendType);
                mLayoutTvGroup.setText(checkGroup.getGroupName());
            });
        }
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        if (view.getId() == R.id.layout_send_request) {
            clickSendRequest();
        } else if (view.getId() == R.id.layout_group) {
            clickGroup();
        }
    }

    void clickSendRequest() {
        // With mHasGroup set, a missing group shows a toast and aborts, which guarantees
        // checkGroup is non-null where its id is read below.
        if (mHasGroup) {
            if (checkGroup == null) {
                toast(getString(R.string.str_please_choice_group));
                return;
            }
        }
        String content = mLayoutEtValidMessage.getText().toString().trim();
        String remark = mLayoutEtValidRemark.getText().toString().trim();
        AddFriendParams param = new AddFriendParams();
        if (mHasGroup)
            param.setGroupID(String.valueOf(checkGroup.getID()));
        param.setRemarks(remark);
        param.setAuthContent(content);
        param.setFriendUserNumber(mUserNumber);
        param.setSourceTitle(mSourceType);
        param.setSourceData(mRecommendExt);

        // Once the request's subscriber delivers its result, backResult reports Result_OK and
        // closes the screen.
        ServiceFactory.getInstance().getRxIMFriendHttp()
                .addFriend(param, new ProgressSubscriber<CommonJson>(json -> backResult(), this));
    }

    private void backResult() {
        setResult(ParamConfig.Result_OK);
        finishActivity();
    }

    void clickGroup() {
        // Passes 0 to the chooser when no group is selected.
        long groupId = checkGroup == null ? 0 : checkGroup.getID();
        launchActivity(ChoiceGroupActivity.class,
                ChoiceGroupActivity.setBundle(groupId, AppHelper.getFriendType(mFriendType.getTypeValue())));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only Result_OK with a GroupInfo under "Key_Object" changes the selected group, whatever
        // the request code.
        if (resultCode == ParamConfig.Result_OK) {
            if (null == data) return;
            GroupInfo group = data.getParcelableExtra("Key_Object");
            if (null == group) return;
            checkGroup = group;
            mLayoutTvGroup.setText(checkGroup.getGroupName());
        }
    }

}
