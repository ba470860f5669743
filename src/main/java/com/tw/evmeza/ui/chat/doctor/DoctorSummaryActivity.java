/*
 * Shows a summary page for the doctor whose user number comes in the launch bundle, and lets the
 * user start a group chat that includes that doctor. On start, process loads the doctor over HTTP
 * and then fills in the head image, name and info view, and makes the header open the full doctor
 * page. The group-chat button opens a friend picker. When the picker returns members, the result
 * handler builds an IM account list with the doctor first, creates the group, stores a local
 * invitation message and opens the new group chat. The header click and group creation both read
 * mCurrentDoctor, so the doctor request must have succeeded first.
 */
package com.tw.evmeza.ui.chat.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.StringUtils;
import com.ag.controls.polygon_imageview.PolygonImageView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.GroupDesc;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.ui.chat.BaseNewChatActivity;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.DoctorInfoView;

import java.util.List;
import com.brabelor.library.utils.config.ParamConfig;

public class DoctorSummaryActivity extends BaseActivity {

    @BindView(R.id.layout_img_head)
    PolygonImageView layout_img_head;
    @BindView(R.id.layout_tv_name)
    TextView layout_tv_name;
    @BindView(R.id.layout_doctor_view)
    DoctorInfoView layout_doctor_view;
    @BindView(R.id.layout_head)
    RelativeLayout layout_head;
    @BindView(R.id.layout_group_chat)
    View layout_group_chat;

    /**
     * Doctor returned by the server; stays null until the request in initDoctor succeeds with a
     * non-null result.
     */
    private DoctorInfo mCurrentDoctor;
    /**
     * Raw user number read from the intent; it is parsed to a long, with 0 as the fallback, for
     * the friend lookup and the friend picker.
     */
    private String mUserNumber;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_doctor_summary;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_doctor_summary));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        layout_group_chat.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initDoctor();
    }

    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);
    }

    /**
     * Callers put this bundle on the launch intent; initDoctor reads the same "Key_Params" key
     * back, so the two must change together.
     */
    public static Bundle setBundle(String User_Number) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", User_Number);
        return bundle;
    }

    private void initDoctor() {
        mUserNumber = BundleHelper.getBundleString(getIntent(), "Key_Params");

        // A missing or empty user number closes the page before any request is made.
        if (TextUtils.isEmpty(mUserNumber)) {
            finishActivity();
            return;
        }
        // The subscriber is bound to this activity; a null result returns early, leaving the views
        // unfilled and mCurrentDoctor null.
        ServiceFactory.getInstance().getRxDoctorHttp().getDoctorInfo(mUserNumber, new ProgressSubscriber<>((doctorInfo) -> {
            if (doctorInfo == null) return;
            mCurrentDoctor = doctorInfo;
            setDoctorViews();
        }, this));
    }

    private void setDoctorViews() {
        ImageHelper.setHeadImage(mCurrentDoctor.getHeadPortrait(), layout_img_head);
        // The shown name is set in the callback of a separate friend lookup by numeric user
        // number, not taken from the doctor record.
        NewFriendHelper.getInstance().getFriendByServer(null, StringUtils.safeLong(mUserNumber, 0L),
                (authFriend) -> {
                    layout_tv_name.setText(AppHelper.getShowName(authFriend));
                });
        layout_doctor_view.setDoctorInfoView(mCurrentDoctor);
        layout_head.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Runs the helper's finishAfterActivity for DoctorInfoActivity before opening a
                // new one for this doctor's IM account.
                ActivityHelper.getInstance().finishAfterActivity(DoctorInfoActivity.class);
                DoctorInfoActivity.showActivity(DoctorSummaryActivity.this, mCurrentDoctor.getIMAccess());
            }
        });
    }

    /**
     * Clicks come through the double-click guard set in initPageViewListener; only the group-chat
     * view is handled here.
     */
    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_group_chat) {
            groupChat();
        }
    }

    void groupChat() {
        // The picker gets the Doctor friend type and this doctor's numeric user number; its
        // selection is read back in onActivityResult.
        launchActivity(ChoiceFriendsActivity.class, ChoiceFriendsActivity.setBundle(new ChoiceFriendParams(FriendType.Doctor, null, StringUtils.safeLong(mUserNumber, 0L))));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the group-chat picker. A null intent, another result code, or a null
        // or empty member list returns here without creating a group.
        if (requestCode == 1) {//群聊
            if (data == null) return;
            if (resultCode == ParamConfig.Get_Friends_Success) {
                List<FriendMember> group = data.getParcelableArrayListExtra("Key_Object");
                if (group == null || group.size() == 0) {
                    return;
                }
                createGroup(group);
            }
        }
    }

    private void createGroup(List<FriendMember> members) {
        // One slot per picked member plus slot 0 for this doctor; for example, two members give a
        // length-3 array of doctor, member 1, member 2.
        String[] imAccess = new String[members.size() + 1];
        imAccess[0] = mCurrentDoctor.getIMAccess();
        // Lists the doctor and then each member, separated by the Chinese enumeration comma with
        // none after the last name; doctor D with members A and B gives "D、A、B".
        StringBuffer userDesc = new StringBuffer();
        userDesc.append(AppHelper.getShowName(mCurrentDoctor));
        userDesc.append("、");
        for (int i = 0; i < members.size(); i++) {
            FriendMember member = members.get(i);
            imAccess[i + 1] = member.getIMAccess();
            userDesc.append(AppHelper.getShowName(member));
            if (i != members.size() - 1) {
                userDesc.append("、");
            }
        }
        // On success the returned group id is used twice: to store a local "you invited … to the
        // group chat" message built from userDesc, and to open that group chat screen.
        ServiceFactory.getInstance().getRxIMFriendHttp().createGroup(imAccess,
                new GroupDesc(getString(R.string.str_group_chat_title)),
                new ProgressSubscriber<>((groupId) -> {
                    String content = String.format("您邀请了%s加入群聊", userDesc);
                    ChatMessageHelper.addMessageToLocalGroupChat(groupId, content);
                    NewChatActivity.showActivity(this, BaseNewChatActivity.NewChatType.GroupChat, groupId);

                }, this));
    }

}
