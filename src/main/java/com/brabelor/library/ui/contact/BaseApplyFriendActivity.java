/*
 * Shows an incoming friend request carried in the launching intent and lets the user ignore or
 * accept it. setBundle packs an AuthFriend under "Key_Object", and process reads it back in
 * initApply, which closes the screen when it is absent. Otherwise initApply fetches the
 * requester's profile, and its callback fills the header through initData before writing the
 * profile line. Taps on ignore and agree reach sendRequest through setOnDoubleClickListener;
 * sendRequest posts the decision, and on accept it also stores the friend locally and opens a chat
 * through the subclass. The chosen group is kept in checkGroup, which initGroupView seeds and
 * onActivityResult replaces.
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
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.StringUtils;
import com.ag.controls.polygon_imageview.PolygonImageView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.AuthFriend;
import com.brabelor.library.model.im_friend.AuthFriendParams;
import com.brabelor.library.model.im_friend.GroupInfo;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;

import java.util.Locale;
import com.brabelor.library.utils.config.ParamConfig;

public abstract class BaseApplyFriendActivity extends BaseActivity {
    @BindView(R2.id.layout_img_head)
    protected PolygonImageView mLayoutImgHead;
    @BindView(R2.id.layout_img_type)
    protected TextView mLayoutImgType;
    @BindView(R2.id.layout_tv_nickname)
    protected TextView mLayoutTvNickname;
    @BindView(R2.id.layout_tv_userinfo)
    protected TextView mLayoutTvUserinfo;
    @BindView(R2.id.layout_userinfo)
    protected RelativeLayout mLayoutUserinfo;

    @BindView(R2.id.layout_tv_valid_left)
    protected TextView mLayoutTvValidLeft;
    @BindView(R2.id.layout_tv_valid_message)
    protected TextView mLayoutTvValidMessage;
    @BindView(R2.id.layout_valid)
    protected RelativeLayout mLayoutValid;

    @BindView(R2.id.layout_tv_source_title)
    protected TextView mLayoutTvSourceTitle;
    @BindView(R2.id.layout_tv_source_content)
    protected TextView mLayoutTvSourceContent;
    @BindView(R2.id.layout_source)
    protected RelativeLayout mLayoutSource;

    @BindView(R2.id.layout_tv_relation_title)
    protected TextView mLayoutTvRelationTitle;
    @BindView(R2.id.layout_tv_relation_content)
    protected TextView mLayoutTvRelationContent;
    @BindView(R2.id.layout_relation)
    protected RelativeLayout mLayoutRelation;

    @BindView(R2.id.layout_et_valid_remark)
    protected EditText mLayoutEtValidRemark;

    @BindView(R2.id.layout_tv_group)
    protected TextView mLayoutTvGroup;
    @BindView(R2.id.layout_tv_group_choice)
    protected TextView mLayoutTvGroupChoice;
    @BindView(R2.id.layout_img_group)
    protected ImageView mLayoutImgGroup;
    @BindView(R2.id.layout_group)
    protected RelativeLayout mLayoutGroup;

    @BindView(R2.id.layout_igore)
    protected RelativeLayout mLayoutIgore;
    @BindView(R2.id.layout_agree)
    protected RelativeLayout mLayoutAgree;

    /**
     * Group sent with the decision. While null, sendRequest sends an empty group id and the group
     * chooser is opened with id 0.
     */
    protected GroupInfo checkGroup;
    /**
     * Set once in initApply from the intent. Every later method dereferences it, so none of them
     * may run before initApply has passed its null check.
     */
    protected AuthFriend mAuthFriend;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_apply_friend;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        mNormalTitleView.setTitleName(getString(R.string.str_apply_friend));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle bundle) {
        super.process(bundle);
        initApply();
    }

    /**
     * The key must match the one initApply reads back, or initApply finds nothing and finishes the
     * screen.
     */
    public static Bundle setBundle(AuthFriend auth) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", auth);
        return bundle;
    }

    private void initApply() {
        mAuthFriend = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());

        // Finishing and returning here keeps the profile request and initData from dereferencing a
        // null request.
        if (mAuthFriend == null) {
            finishActivity();
            return;
        }

        // A Suffer requester's base info is fetched, every other type is treated as a doctor;
        // both are looked up by the requester's number.
        if (mAuthFriend.getFriendType().equals(FriendType.Suffer.getTypeValue())) {
            ServiceFactory.getInstance().getRxUserHttp()
                    .getUserBaseInfo(String.valueOf(mAuthFriend.getFriendUserNumber()), new ProgressSubscriber<UserBaseInfo>(mbaseInfo -> {
                        // initData runs inside the callback, so the header views stay unfilled
                        // until the profile has arrived.
                        initData();
                        // Uses a fixed Chinese locale for the integer age, and strips every comma
                        // from the area name; for example, age 30 and area "A,B" give "30" and
                        // "AB" in the output line.
                        this.mLayoutTvUserinfo.setText(String.format(Locale.CHINA, "%s %d岁 %s",
                                StringUtils.SafeString(mbaseInfo.getSex()),
                                mbaseInfo.getAge(),
                                StringUtils.SafeString(mbaseInfo.getAreasName()).replace(",", "")));
                    }, this));
        } else {
            ServiceFactory.getInstance().getRxDoctorHttp()
                    .getDoctorInfo(String.valueOf(mAuthFriend.getFriendUserNumber()),
                            new ProgressSubscriber<DoctorInfo>(mDoctorInfo -> {
                                initData();
                                // Joins licensed scope and professional title with one space,
                                // after passing each through StringUtils.SafeString.
                                mLayoutTvUserinfo.setText(String.format("%s %s",
                                        StringUtils.SafeString(mDoctorInfo.getLicensedScope()),
                                        StringUtils.SafeString(mDoctorInfo.getProfessionalTitles())));
                            }, this));
        }
    }

    protected void initData() {
        ImageHelper.setHeadImage(mAuthFriend.getHeadPortrait(), mLayoutImgHead);
        // Only the Doctor type value gets the blue badge, and every other value gets the green
        // one. A value equal to neither type takes the doctor lookup in initApply but the green
        // badge here.
        if (mAuthFriend.getFriendType().equals(FriendType.Doctor.getTypeValue())) {
            mLayoutImgType.setBackgroundResource(R.drawable.button_blue_corner_2);
            mLayoutImgType.setText("医生");
        } else {
            mLayoutImgType.setBackgroundResource(R.drawable.button_green_corner_2);
            mLayoutImgType.setText("大众");
        }
        mLayoutTvNickname.setText(AppHelper.getShowName(mAuthFriend));
        mLayoutTvValidMessage.setText(mAuthFriend.getAuthContent());
        mLayoutTvSourceContent.setText(mAuthFriend.getSourceTitle());

        // Routes taps on ignore, agree and group through mDoubleClickListener into
        // setOnDoubleClickListener.
        mLayoutUserinfo.setOnClickListener(mDoubleClickListener);
        mLayoutIgore.setOnClickListener(mDoubleClickListener);
        mLayoutAgree.setOnClickListener(mDoubleClickListener);
        mLayoutGroup.setOnClickListener(mDoubleClickListener);

        // Replaces the listener just set on the user-info row, so taps there call
        // launchUserActivity from this NoDoubleClickListener instead.
        mLayoutUserinfo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                launchUserActivity();
            }
        });
    }

    protected void initGroupView() {
        // The relation row and its text are made visible only when the membership text is
        // non-empty.
        if (!TextUtils.isEmpty(mAuthFriend.getMemberShip())) {
            mLayoutRelation.setVisibility(View.VISIBLE);
            mLayoutTvRelationContent.setVisibility(View.VISIBLE);
            mLayoutTvRelationContent.setText(mAuthFriend.getMemberShip());
        }

        mLayoutGroup.setVisibility(View.VISIBLE);
        FriendType type = AppHelper.getFriendType(mAuthFriend.getFriendType());
        // Reads the default group for the requester's type from the local Realm store. If there is
        // none, checkGroup stays null and the label keeps its layout text.
        checkGroup = RealmHelper.getInstance().getDefaultGroup(type);
        if (checkGroup != null) {
            mLayoutTvGroup.setText(checkGroup.getGroupName());
        }

    }

    protected abstract void launchUserActivity();

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);

        // The ignore and agree branches pass the localized label as the auth state. sendRequest
        // later compares it against str_agree to choose the follow-up.
        if (view.getId() == R.id.layout_igore) {
            sendRequest(getString(R.string.str_igore));
        } else if (view.getId() == R.id.layout_agree) {
            sendRequest(getString(R.string.str_agree));
        } else if (view.getId() == R.id.layout_userinfo) {
            launchUserActivity();
        } else if (view.getId() == R.id.layout_group) {
            // Passes 0 when no group has been picked yet.
            long groupId = checkGroup == null ? 0 : checkGroup.getID();
            launchActivity(ChoiceGroupActivity.class,
                    ChoiceGroupActivity.setBundle(groupId,
                            AppHelper.getFriendType(mAuthFriend.getFriendType())));
        }
    }

    /**
     * Collects the trimmed remark the user typed and the trimmed request message shown on screen.
     * The group id is sent as a decimal string, so id 12 becomes "12", or as an empty string when
     * none is chosen.
     */
    private void sendRequest(String authState) {
        String remark = mLayoutEtValidRemark.getText().toString().trim();
        String content = mLayoutTvValidMessage.getText().toString().trim();
        AuthFriendParams param = new AuthFriendParams();
        param.setRemarks(remark);
        param.setFriendUserNumber(String.valueOf(mAuthFriend.getFriendUserNumber()));
        param.setAuthState(authState);
        param.setAuthIdeas(content);
        param.setGroupID(checkGroup != null ? "" + checkGroup.getID() : "");

        ServiceFactory.getInstance().getRxIMFriendHttp()
                .authFriend(param, new ProgressSubscriber<CommonJson>(json -> {
                    // On agree, the friend is first added to local storage. Its callback then sets
                    // Result_OK and finishes, and it opens the chat only when a member came back.
                    // Any other state just returns Result_OK and finishes.
                    if (authState.equals(getString(R.string.str_agree))) {
                        NewFriendHelper.getInstance()
                                .addNewFriendToLocal(this, mAuthFriend.getFriendUserNumber()
                                        , member -> {
                                    setResult(ParamConfig.Result_OK);
                                    finishActivity();
                                    if (member != null) {
                                        launchChatActivity(member.getIMAccess());
                                    }
                                });
                    } else {
                        setResult(ParamConfig.Result_OK);
                        finishActivity();
                    }
                }, this));
    }

    protected abstract void launchChatActivity(String IMAccess);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked. Any child returning Result_OK with a GroupInfo under
        // "Key_Object" replaces the group, and a missing intent or a missing extra leaves the
        // group unchanged.
        if (resultCode == ParamConfig.Result_OK) {
            if (null == data) return;
            GroupInfo group = data.getParcelableExtra("Key_Object");
            if (null == group) return;
            checkGroup = group;
            mLayoutTvGroup.setText(checkGroup.getGroupName());
        }
    }
}
