/*
 * Shows the profile of a doctor who is already a friend and lets the user edit that friendship.
 * Startup runs in two steps: the friend record is fetched using the user number from the intent,
 * and only after it arrives is the doctor's profile requested and the views filled from both. The
 * cached friend, its number as text and the current group ID are shared by the menu, switch and
 * row handlers. These handlers call the friend endpoints and, on success, copy the change into the
 * cached friend and the local friend store. Group and remark edits set a flag so that leaving the
 * screen refreshes the doctor contact list.
 */
package com.tw.evmeza.ui.chat.doctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.normalview.NormalTextSwitchView;
import com.ag.controls.popupview.ActionItem;
import com.ag.controls.popupview.TitlePopup;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.RefreshConversationItemEvent;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.GroupInfo;
import com.brabelor.library.model.im_friend.SetFriendParams;
import com.brabelor.library.ui.chat.BaseNewChatActivity;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.contact.ChoiceGroupActivity;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.utils.helper.PopupHelper;
import com.brabelor.library.widgets.ChatRecordFileView;
import com.brabelor.library.widgets.UserTopView;
import com.brabelor.library.widgets.dialog.EditDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * Row clicks go through the inherited mDoubleClickListener to setOnDoubleClickListener. Results
 * from the pickers come back in onActivityResult, keyed by request code: 2 for the group, and 1 or
 * 3 for the friends who should receive the card.
 */
public class DoctorInfoActivity extends BaseActivity {
    /**
     * ID of the friend's current group. A picked group is compared against it so that choosing the
     * same group sends no request, and it is used to look up the group name in Realm. It stays 0
     * until the friend loads.
     */
    private long mDefaultGroupID;
    /**
     * The friend's user number as text, taken from the loaded FriendMember rather than from the
     * intent. It is null until the friend lookup returns, and it keys the doctor info, delete,
     * care, group and remark requests.
     */
    private String userNumber;
    /**
     * Set once a group or remark change succeeds; onBackListener then asks for the doctor contact
     * list to be refreshed.
     */
    private boolean isUpdate;
    /**
     * Stays null until the friend lookup returns. Until then recommend, send message, remark and
     * the care switch do nothing.
     */
    private FriendMember mFriendMember;//更新UI用

    @BindView(R.id.layout_chat_files)
    ChatRecordFileView layout_chat_files;
    @BindView(R.id.layout_remark)
    NormalTextImageRightView layout_remark;
    @BindView(R.id.layout_group)
    NormalTextImageRightView layout_group;
    @BindView(R.id.layout_super_love)
    NormalTextSwitchView layout_super_love;
    @BindView(R.id.layout_img_menu)
    View layout_img_menu;
    @BindView(R.id.layout_doctor_summary)
    View layout_doctor_summary;
    @BindView(R.id.layout_to_doctor)
    View layout_to_doctor;
    @BindView(R.id.layout_send_message)
    View layout_send_message;
    @BindView(R.id.layout_img_back)
    ImageView layout_img_back;
    @BindView(R.id.layout_top)
    UserTopView layout_top;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_doctor_info;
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
        // The popup's item positions are fixed. Position 0 opens the friend picker under request
        // code 3 so the chosen friends receive this doctor's card, and position 1 asks to confirm
        // deletion; any other position does nothing.
        layout_img_menu.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                PopupHelper.getInstance().getDoctorPopupView(DoctorInfoActivity.this, layout_img_menu, new TitlePopup.OnPopupItemListener() {
                    @Override
                    public void onItemClick(ActionItem item, int postion) {
                        switch (postion) {
                            case 0://推荐
                                if (mFriendMember == null) break;
                                launchActivity(ChoiceFriendsActivity.class, 3, ChoiceFriendsActivity.setBundle(new ChoiceFriendParams(FriendType.Doctor, null, mFriendMember.getFriendUserNumber())));
                                break;

                            case 1://删除
                                deleteDoctor();
                                break;

                            default:
                                break;
                        }
                    }
                });
            }
        });
        // The switch sends the request at once; the cached friend's flag changes only when the
        // server call succeeds.
        layout_super_love.setOnSwitchValueListener(checked -> setSpeialCare(checked));

        // These five rows share one listener and are told apart by view ID in
        // setOnDoubleClickListener.
        layout_doctor_summary.setOnClickListener(mDoubleClickListener);
        layout_to_doctor.setOnClickListener(mDoubleClickListener);
        layout_send_message.setOnClickListener(mDoubleClickListener);
        layout_group.setOnClickListener(mDoubleClickListener);
        layout_remark.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initDoctor();
    }

    /**
     * Packs the user number under Key_Params, the key that initDoctor reads back.
     */
    public static Bundle setBundle(String userNumber) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", userNumber);
        return bundle;
    }

    private void initDoctor() {
        String userNumber = BundleHelper.getBundleString(getIntent(), "Key_Params");
        // A missing or empty number closes the screen at once, because nothing can be looked up
        // without it.
        if (TextUtils.isEmpty(userNumber)) {
            finishActivity();
            return;
        }
        // Fetches the friend record from the server first; a null result leaves the views unfilled
        // and mFriendMember null.
        NewFriendHelper.getInstance().getFriendByServer(this, userNumber, param -> {
            if (param == null) {
                return;
            }
            initDoctor(param);
        });
    }

    /**
     * Caches the friend and takes the group ID and the text userNumber from it before asking for
     * the doctor's profile, so setDoctorViews can rely on mFriendMember being set. Example: a
     * friend number of 1024 becomes userNumber "1024".
     */
    private void initDoctor(FriendMember baseEntity) {
        mFriendMember = baseEntity;
        mDefaultGroupID = mFriendMember.getGroupID();
        layout_chat_files.setChatRecordFileView(getString(R.string.str_chat_files), getString(R.string.str_chat_records),
                mFriendMember);
        userNumber = String.valueOf(mFriendMember.getFriendUserNumber());
        ServiceFactory.getInstance().getRxDoctorHttp().getDoctorInfo(userNumber,
                new ProgressSubscriber<>(baseEntity1 -> {
                    if (baseEntity1 == null) {
                        return;
                    }
                    setDoctorViews(baseEntity1);
                }, this));
    }

    /**
     * Fills the header from the doctor profile and the remark, group and care rows from the cached
     * friend. The group name comes from the local Realm copy and shows blank when that group is
     * not stored there.
     */
    private void setDoctorViews(DoctorInfo baseEntity1) {
        layout_top.initDoctorInfo(baseEntity1);
        layout_remark.setRightValue(StringUtils.SafeString(mFriendMember.getRemarks()));
        GroupInfo groupInfo = RealmHelper.getInstance().getGroup(mDefaultGroupID);
        layout_group.setRightValue(groupInfo == null ? "" : groupInfo.getGroupName());
        layout_super_love.setChecked(mFriendMember.isSpecialCare());
    }

    /**
     * The confirm sheet's callback ignores which position was tapped and goes straight to
     * delete().
     */
    private void deleteDoctor() {
        DialogHelper.getInstance().showBottomDialog(this, getString(R.string.str_del_confirm),
                getString(R.string.str_del_doctor), position ->
                        delete());
    }

    /**
     * Only after the server accepts the deletion is the friend removed from the local store.
     * ActivityHelper.finishAfterActivity is then called for NewChatActivity, and this screen
     * closes.
     */
    private void delete() {
        ServiceFactory.getInstance().getRxIMFriendHttp().deleteFriend(userNumber, new ProgressSubscriber<>(userNumber1 -> {
            NewFriendHelper.getInstance().deleteFriend(mFriendMember);
            ActivityHelper.getInstance().finishAfterActivity(NewChatActivity.class);
            finishActivity();
        }, this));
    }

    /**
     * Sends a one-element list with the friend's number, parsed from userNumber with 0 given as
     * the default to StringUtils.safeLong, together with the new state.
     */
    private void setSpeialCare(boolean status) {
        if (mFriendMember == null) return;
        List<Long> user = new ArrayList<>();
        user.add(StringUtils.safeLong(userNumber, Long.valueOf(0L)));
        ServiceFactory.getInstance().getRxIMFriendHttp().setSpecialCare(user, status,
                new ProgressSubscriber<>(baseEntity -> {
                            mFriendMember.setSpecialCare(status);
                        },
                        this));
    }

    /**
     * Routes the five bound rows by view ID; any other ID is ignored.
     */
    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        switch (v.getId()) {
            case R.id.layout_doctor_summary://简介
                doctorSummary();
                break;

            case R.id.layout_to_doctor://推荐医生
                sendCard();
                break;

            case R.id.layout_send_message://发送消息
                sendMessage();
                break;

            case R.id.layout_group://选择分组
                group();
                break;

            case R.id.layout_remark://备注
                remark();
                break;

            default:
                break;
        }
    }

    void doctorSummary() {
        launchActivity(DoctorSummaryActivity.class, DoctorSummaryActivity.setBundle(userNumber));
    }

    /**
     * Shows DataHelper's recommend dialog with FriendType.Suffer, unlike the menu's recommend
     * entry, which passes FriendType.Doctor.
     */
    void sendCard() {
        DataHelper.getInstance().showRecommendFriendDialog(this, FriendType.Suffer);
    }

    /**
     * If a chat for this friend's IM account already exists, the code returns to it. Otherwise it
     * finishes any NewChatActivity and opens a new single chat.
     */
    void sendMessage() {
        if (mFriendMember == null) return;
        if (NewChatActivity.getExistActivity(mFriendMember.getIMAccess())) {//关闭之上的activity
            ActivityHelper.getInstance().finishAfterActivity(true, NewChatActivity.class);
        } else {
            ActivityHelper.getInstance().finishActivity(NewChatActivity.class);
            NewChatActivity.showActivity(this, BaseNewChatActivity.NewChatType.SingleChat, mFriendMember.getIMAccess());
        }
    }

    /**
     * Opens the group picker under request code 2, passing the current group ID and the doctor
     * friend type.
     */
    void group() {
        launchActivity(ChoiceGroupActivity.class, 2, ChoiceGroupActivity.setBundle(mDefaultGroupID, FriendType.Doctor));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == ParamConfig.Get_Friends_Success && data != null) {//转发名片
            sendCard(data.getParcelableArrayListExtra("Key_Object"));
        } else if (requestCode == 2 && resultCode == ParamConfig.Result_OK && data != null) {
            GroupInfo groupInfo = data.getParcelableExtra("Key_Object");
            if (groupInfo == null) {
                return;
            }
            if (groupInfo.getID() == mDefaultGroupID) {
                return;
            }
            setGroup(groupInfo);
        }
        if (requestCode == 3 && resultCode == ParamConfig.Get_Friends_Success && data != null) {//推荐
            sendCard(data.getParcelableArrayListExtra("Key_Object"));
        }
    }

    /**
     * Moves the friend to the chosen group. The local ID, label, cached friend and stored friend
     * change only in the success callback, so a failed request leaves the old group shown.
     */
    private void setGroup(GroupInfo groupInfo) {
        SetFriendParams params = new SetFriendParams();
        params.setGroupID(String.valueOf(groupInfo.getID()));
        params.setFriendUserNumber(userNumber);
        ServiceFactory.getInstance().getRxIMFriendHttp().setFriendToGroup(params, new ProgressSubscriber<>(baseEntity -> {
            isUpdate = true;
            mDefaultGroupID = groupInfo.getID();
            layout_group.setRightValue(groupInfo.getGroupName());
            mFriendMember.setGroupID(groupInfo.getID());
            NewFriendHelper.getInstance().updateFriendMember(mFriendMember);
        }, this));
    }

    /**
     * Opens an edit dialog prefilled with the current remark, or empty if there is none, with
     * setMaxLeng(7) and setCanIsNull(true). The entered text goes to setRemark.
     */
    void remark() {
        if (mFriendMember == null) return;
        EditDialog editDialog = new EditDialog(this, this::setRemark);
        editDialog.show();
        editDialog.setMaxLeng(7);
        editDialog.setTitle(getString(R.string.str_remark));
        editDialog.setContent(StringUtils.SafeString(mFriendMember.getRemarks()));
        editDialog.setCanIsNull(true);
    }

    /**
     * Sends the remark through the same setFriendToGroup endpoint used for group changes, with
     * only the remark and number filled in. On success it updates the row, cached friend, stored
     * friend and header name, and posts a RefreshConversationItemEvent keyed by the IM account.
     */
    private void setRemark(String title) {
        SetFriendParams params = new SetFriendParams();
        params.setRemarks(title);
        params.setFriendUserNumber(userNumber);
        ServiceFactory.getInstance().getRxIMFriendHttp().setFriendToGroup(params, new ProgressSubscriber<>(baseEntity -> {
            isUpdate = true;
            layout_remark.setRightValue(title);
            mFriendMember.setRemarks(title);
            NewFriendHelper.getInstance().updateFriendMember(mFriendMember);
            layout_top.setUserNickName(mFriendMember.getIMAccess());
            //返回列表页面刷新标题
            EventBus.getDefault().post(new RefreshConversationItemEvent(FriendType.Doctor, mFriendMember.getIMAccess()));
        }, this));
    }

    /**
     * Collects the chosen friends' user numbers and asks the server to send this doctor's card to
     * them; a null or empty list sends nothing. Example: picking friends numbered 11 and 12 sends
     * [11, 12].
     */
    private void sendCard(List<FriendMember> friends) {
        if (friends == null || friends.size() == 0) return;
        List<Long> userNumbers = new ArrayList<>();
        for (FriendMember friend : friends) {
            userNumbers.add(friend.getFriendUserNumber());
        }
        // The success callback is empty, so a sent card changes nothing on this screen.
        ServiceFactory.getInstance().getRxIMFriendHttp().sendCard(userNumbers, mFriendMember.getFriendUserNumber(), new ProgressSubscriber<>(baseEntity -> {
        }, this));
    }

    /**
     * The base class handles back first; the doctor contact list is then refreshed only if a group
     * or remark change went through.
     */
    @Override
    public void onBackListener() {
        super.onBackListener();
        if (isUpdate) NewFriendHelper.getInstance().updateContactListFragmentUI(FriendType.Doctor);
    }

    /**
     * Starts this screen for a result under request code 1, with the number's bundle stored under
     * Key_Bundle.
     */
    public static void showActivity(Activity activity, String userNumber) {
        AGActivity.showActivityForResult(activity, DoctorInfoActivity.class, 1, "Key_Bundle", setBundle(userNumber));
    }

    @Override
    protected void setStatusBar() {
        setStatusBarTranslucent();
    }
}
