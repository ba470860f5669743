/*
 * Shows a patient's profile and lets the doctor manage the relationship. The screen reads a user
 * number from the launching intent and fetches the friend record. Only then does it load the base
 * profile and the free-consultation status from the server and fill the views. The menu popup
 * offers blacklist, delete and complaint, and each row click passes through the shared
 * double-click listener to setOnDoubleClickListener. Group, remark and special-care edits go to
 * the server first, and the success callbacks then update mFriendMember, the local friend store
 * and the views. isUpdate records whether the contact list must be refreshed on back.
 */
package com.tw.evmeza.ui.chat.suffer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.date.DateUtil;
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
import com.tw.evmeza.R2;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.tw.evmeza.ui.patient.HealthFilesActivity;
import com.tw.evmeza.ui.usercenter.schedule.ChargeSettingActivity;
import com.tw.evmeza.utils.helper.BlackFriendsHelper;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics_free.ClinicsFreeType;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.ClinicsPackageChatEvent;
import com.brabelor.library.model.eventbus.RefreshConversationItemEvent;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.GroupInfo;
import com.brabelor.library.model.im_friend.SetFriendParams;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.ui.chat.BaseNewChatActivity;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.contact.ChoiceGroupActivity;
import com.brabelor.library.ui.usercenter.setting.ComplainReportActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.utils.helper.PopupHelper;
import com.brabelor.library.widgets.UserTopView;
import com.brabelor.library.widgets.dialog.EditDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * Desc     患者信息
 */
public class SufferInfoActivity extends BaseActivity {

    @BindView(R2.id.layout_top)
    UserTopView layout_top;
    @BindView(R2.id.layout_age)
    NormalTextImageRightView layout_age;
    @BindView(R2.id.layout_area)
    NormalTextImageRightView layout_area;
    @BindView(R2.id.layout_remark)
    NormalTextImageRightView layout_remark;
    @BindView(R2.id.layout_group)
    NormalTextImageRightView layout_group;//分组
    @BindView(R2.id.layout_super_love)
    NormalTextSwitchView layout_super_love;
    @BindView(R2.id.layout_img_menu)
    View layout_img_menu;
    @BindView(R2.id.layout_img_back)
    ImageView layout_img_back;
    @BindView(R2.id.layout_free_follow)
    NormalTextImageRightView mLayoutFreeFollow;//免费跟进
    @BindView(R2.id.layout_tv_normal_address_value)
    TextView layout_tv_normal_address_value;//用户的地址
    /**
     * Stays null until the asynchronous friend lookup in initSuffer() returns, so any handler that
     * reads it depends on that lookup having finished.
     */
    private FriendMember mFriendMember;
    /**
     * The friend's number as text, used by the server calls. The local of the same name in
     * initSuffer() shadows it, and this field is only set from the friend record.
     */
    private String userNumber;
    /**
     * The group the patient is in now, taken from the friend record and replaced after a
     * successful group change.
     */
    private long mDefaultGroupID;
    /**
     * Set only after a group or remark change succeeds, and read on back to decide whether the
     * contact list needs a refresh.
     */
    private boolean isUpdate;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_suffer_info;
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
        layout_img_menu.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The popup's item index picks the action: 0 blacklists the patient, 1 deletes
                // them after confirmation, and 2 opens a complaint report for the friend's number.
                PopupHelper.getInstance().getSufferPopupView(SufferInfoActivity.this, layout_img_menu, new TitlePopup.OnPopupItemListener() {
                    @Override
                    public void onItemClick(ActionItem item, int index) {
                        switch (index) {
                            case 0://黑名单
                                addBlackList();
                                break;
                            case 1://删除患者
                                deleteSuffer();
                                break;
                            case 2://投诉举报
                                launchActivity(ComplainReportActivity.class, ComplainReportActivity.setBundle(String.valueOf(mFriendMember.getFriendUserNumber())));
                                break;
                        }
                    }
                });
            }
        });
        // Flipping the switch sends the new value to the server at once, and setSpeialCare reverts
        // the switch if the call fails.
        layout_super_love.setOnSwitchValueListener(this::setSpeialCare);

        // These rows share one listener, which calls setOnDoubleClickListener, and that method
        // dispatches on the view ID.
        mLayoutFreeFollow.setOnClickListener(mDoubleClickListener);
        layout_send_message.setOnClickListener(mDoubleClickListener);
        layout_health_files.setOnClickListener(mDoubleClickListener);
        layout_to_doctor.setOnClickListener(mDoubleClickListener);
        layout_group.setOnClickListener(mDoubleClickListener);
        layout_remark.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initSuffer();
    }

    /**
     * Puts the number under "Key_Params", the key that initSuffer() reads back.
     */
    public static Bundle setBundle(String userNumber) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", userNumber);
        return bundle;
    }

    private void initSuffer() {
        String userNumber = BundleHelper.getBundleString(getIntent(), "Key_Params");

        // A missing or empty number closes the screen before any request is sent.
        if (TextUtils.isEmpty(userNumber)) {
            finishActivity();
            return;
        }
        // The friend record comes from the server, and the screen is only filled once it arrives.
        NewFriendHelper.getInstance().getFriendByServer(this, userNumber, friendMember -> {
            // With no friend record the screen closes; every later handler assumes
            // mFriendMember is set.
            if (friendMember == null) {
                finishActivity();
                return;
            }
            initSuffer(friendMember);
        });
    }

    private void initSuffer(FriendMember friendMember) {
        mFriendMember = friendMember;
        // The numeric friend number is turned into text for the string-based calls, e.g. 10086
        // becomes "10086".
        userNumber = String.valueOf(this.mFriendMember.getFriendUserNumber());
        mDefaultGroupID = mFriendMember.getGroupID();

        //获取用户的详细信息
        ServiceFactory.getInstance().getRxUserHttp().getUserBaseInfo(userNumber, new ProgressSubscriber<UserBaseInfo>(userBaseInfo -> {
            // A null profile leaves the rows as they were in the layout.
            if (userBaseInfo == null) return;
            setUserViews(userBaseInfo);
        }, this));

        //获取用户的免费跟进信息
        initClinicsFreeData();

    }

    /**
     * 设置用户的基本信息
     */
    private void setUserViews(UserBaseInfo userBaseInfo) {
        layout_top.initUserBaseInfo(userBaseInfo);
        // Tapping the account area opens the same remark dialog as the remark row.
        layout_top.setAccountViewClick(view -> remark());//设置备注信息
        layout_age.setRightValue(String.valueOf(userBaseInfo.getAge()));
        layout_area.setRightValue(StringUtils.SafeString(userBaseInfo.getAreasName()));
        layout_remark.setRightValue(StringUtils.SafeString(mFriendMember.getRemarks()));
        // The group name is looked up in the local Realm store by ID, and an unknown ID shows an
        // empty value.
        GroupInfo groupInfo = RealmHelper.getInstance().getGroup(mDefaultGroupID);
        layout_group.setRightValue(groupInfo == null ? "" : groupInfo.getGroupName());
        layout_super_love.setChecked(mFriendMember.isSpecialCare());//是否是特殊关注的用户
        //展示地址信息
        layout_tv_normal_address_value.setText(TextUtils.isEmpty(userBaseInfo.getAddress()) ? "未填写" : userBaseInfo.getAddress());
    }


    /**
     * 获取免费信息
     */
    private void initClinicsFreeData() {
        // Runs both on first load and on each resume, so the row reflects changes made in
        // ChargeSettingActivity.
        ServiceFactory.getInstance().getRxClinicsFreeHttp().getClinicsService(mFriendMember.getFriendUserNumber(), new ProgressSubscriber<>(json -> {
            if (json == null) return;
            String freeValue = "";
            // The free type is matched case-insensitively against the three ClinicsFreeType
            // values. Any other type leaves freeValue empty, which clears the row.
            if (json.getFreeType().equalsIgnoreCase(ClinicsFreeType.Charge.getType())) {
                freeValue = "付费咨询";
            } else if (json.getFreeType().equalsIgnoreCase(ClinicsFreeType.TimeCharge.getType())) {//已过期则显示付费，否则显示剩余免费条数
                // If dateCompareByFormat returns true for the expiry time against the current
                // time, the paid label is shown. Otherwise the remaining free count is shown, e.g.
                // a free number of 3 gives "剩余3条免费消息".
                freeValue = DateUtil.dateCompareByFormat(json.getExpireDate(), DateUtil.formatNowDateTime(), "yyyy-MM-dd HH:mm:ss") ? "付费咨询" : String.format(Locale.CHINA, "剩余%d条免费消息", json.getFreeNumber());
            } else if (json.getFreeType().equalsIgnoreCase(ClinicsFreeType.Free.getType())) {
                freeValue = "免费咨询";
            }
            mLayoutFreeFollow.setRightValue(freeValue);
            // Each successful load posts a ClinicsPackageChatEvent keyed by the friend's IM
            // account.
            EventBus.getDefault().post(new ClinicsPackageChatEvent(mFriendMember.getIMAccess()));
        }));
    }

    /**
     * 添加到黑名单中
     */
    private void addBlackList() {
        List<Long> friendUserNumbers = new ArrayList<>();
        // A number that cannot be parsed is sent as 0.
        friendUserNumbers.add(StringUtils.safeLong(userNumber, 0L));

        // On success the friend is added to the local blacklist, and the screen then closes
        // through the same path as a deletion.
        ServiceFactory.getInstance().getRxIMFriendHttp().setBlackList(friendUserNumbers, true, new ProgressSubscriber<>(json -> {
            BlackFriendsHelper.addInBlackList(SufferInfoActivity.this, mFriendMember);
            deleteSuccess();
        }, this));
    }

    private void deleteSuffer() {
        // The lambda ignores which option was picked, so any selection in the bottom dialog calls
        // delete().
        DialogHelper.getInstance().showBottomDialog(this, getString(R.string.str_del_confirm), getString(R.string.str_del_suffer), index -> delete());
    }

    private void delete() {
        ServiceFactory.getInstance().getRxIMFriendHttp().deleteFriend(userNumber, new ProgressSubscriber<>(json -> deleteSuccess(), this));
    }

    private void deleteSuccess() {
        // Used by both the delete path and the blacklist path. It removes the local friend record,
        // calls finishAfterActivity for NewChatActivity, and then closes this screen.
        NewFriendHelper.getInstance().deleteFriend(mFriendMember);
        ActivityHelper.getInstance().finishAfterActivity(NewChatActivity.class);
        finishActivity();
    }

    /**
     * 设置或取消关注
     */
    private void setSpeialCare(boolean isChecked) {
        List<Long> friendUserNumbers = new ArrayList<>();
        friendUserNumbers.add(StringUtils.safeLong(userNumber, 0L));
        // The switch already shows the new state when this request is sent.
        ServiceFactory.getInstance().getRxIMFriendHttp().setSpecialCare(friendUserNumbers, isChecked,
                new ProgressSubscriber<>(json -> {
                    // The local record changes only when the server accepts the change.
                    mFriendMember.setSpecialCare(isChecked);
                }, error -> {
                    // On failure the switch is set back to the opposite of the requested value,
                    // matching the unchanged record.
                    layout_super_love.setChecked(!isChecked);
                }, this));
    }

    /**
     * 发消息
     */
    void sendMessage() {
        // If a chat with this IM account is already open, finishAfterActivity returns to it and no
        // second chat is opened. Otherwise any open NewChatActivity is closed and a new single
        // chat is started.
        if (NewChatActivity.getExistActivity(mFriendMember.getIMAccess())) {
            ActivityHelper.getInstance().finishAfterActivity(true, NewChatActivity.class);
            return;
        }
        ActivityHelper.getInstance().finishActivity(NewChatActivity.class);
        NewChatActivity.showActivity(this, BaseNewChatActivity.NewChatType.SingleChat, mFriendMember.getIMAccess());
    }

    @BindView(R2.id.layout_health_files)
    View layout_health_files;

    void healthFiles() {
        launchActivity(HealthFilesActivity.class, HealthFilesActivity.setBundle(mFriendMember.getIMAccess()));
    }

    @BindView(R2.id.layout_send_message)
    View layout_send_message;
    @BindView(R2.id.layout_to_doctor)
    View layout_to_doctor;

    void toDoctor() {
        DataHelper.getInstance().showRecommendFriendDialog(this, FriendType.Doctor);
    }

    void group() {
        // Request code 2 is matched in onActivityResult to apply the chosen group.
        launchActivity(ChoiceGroupActivity.class, 2, ChoiceGroupActivity.setBundle(mDefaultGroupID, FriendType.Suffer));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 with Get_Friends_Success carries the chosen FriendMember list under
        // "Key_Object", and those members are sent as cards.
        if (requestCode == 1 && resultCode == ParamConfig.Get_Friends_Success && data != null) {
            sendCard(data.getParcelableArrayListExtra("Key_Object"));
            return;
        }
        if (requestCode == 2 && resultCode == ParamConfig.Result_OK && data != null) {
            GroupInfo groupInfo = data.getParcelableExtra("Key_Object");
            if (groupInfo == null) return;
            // Choosing the current group again sends no request.
            if (groupInfo.getID() == mDefaultGroupID) return;
            setGroup(groupInfo);
        }
    }

    private void setGroup(GroupInfo groupInfo) {
        SetFriendParams setFriendParams = new SetFriendParams();
        // The group ID goes to the server as text, while the local fields keep the long value.
        setFriendParams.setGroupID(String.valueOf(groupInfo.getID()));
        setFriendParams.setFriendUserNumber(userNumber);

        ServiceFactory.getInstance().getRxIMFriendHttp().setFriendToGroup(setFriendParams, new ProgressSubscriber<>(json -> {
            // The group field, the row, the update flag and the stored friend record all change
            // only inside the success callback, so a failed call leaves them as they were.
            mDefaultGroupID = groupInfo.getID();
            layout_group.setRightValue(groupInfo.getGroupName());
            isUpdate = true;
            mFriendMember.setGroupID(groupInfo.getID());
            NewFriendHelper.getInstance().updateFriendMember(mFriendMember);
        }, this));

    }


    void remark() {
        EditDialog editDialog = new EditDialog(this, new EditDialog.IGroupResult() {
            @Override
            public void onDialogResult(String result) {
                setRemark(result);
            }
        });
        editDialog.show();
        // The length limit and the empty-allowed flag are set after show(), and because empty
        // input is allowed a remark can be cleared.
        editDialog.setMaxLeng(7);
        editDialog.setTitle(getString(R.string.str_remark));
        editDialog.setContent(StringUtils.SafeString(mFriendMember.getRemarks()));
        editDialog.setCanIsNull(true);
    }

    private void setRemark(String remark) {
        SetFriendParams setFriendParams = new SetFriendParams();
        // Uses the same setFriendToGroup endpoint as the group change, but fills in only the
        // remarks.
        setFriendParams.setRemarks(remark);
        setFriendParams.setFriendUserNumber(userNumber);

        ServiceFactory.getInstance().getRxIMFriendHttp().setFriendToGroup(setFriendParams, new ProgressSubscriber<>(json -> {
            mFriendMember.setRemarks(remark);
            layout_remark.setRightValue(remark);
            isUpdate = true;
            NewFriendHelper.getInstance().updateFriendMember(mFriendMember);
            // The top view's nickname is refreshed from the IM account after the saved remark is
            // applied to the stored friend.
            layout_top.setUserNickName(mFriendMember.getIMAccess());
            // 立即刷新会话列表中的该条会话
            EventBus.getDefault().post(new RefreshConversationItemEvent(FriendType.Suffer, mFriendMember.getIMAccess()));
        }, this));
    }

    private void sendCard(List<FriendMember> friendMembers) {//发送名片
        // A null or empty selection sends nothing.
        if (friendMembers == null || friendMembers.size() == 0) return;

        List<Long> numbers = new ArrayList<>();
        for (FriendMember friendMember : friendMembers) {
            numbers.add(friendMember.getFriendUserNumber());
        }
        // Sends every chosen friend's number together with this patient's number. Nothing happens
        // locally on success.
        ServiceFactory.getInstance().getRxIMFriendHttp().sendCard(numbers, mFriendMember.getFriendUserNumber(), new ProgressSubscriber<>(json -> {
        }, this));
    }

    public static void showActivity(Activity context, String userNumber) {
        // Opens the screen for a result with request code 1, passing the bundle under
        // "Key_Bundle".
        AGActivity.showActivityForResult(context, SufferInfoActivity.class, 1, "Key_Bundle", setBundle(userNumber));
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // The contact list is refreshed only after a group or remark change has succeeded on this
        // screen.
        if (isUpdate) {
            NewFriendHelper.getInstance().updateContactListFragmentUI(FriendType.Suffer);
        }
    }

    @Override
    protected void setStatusBar() {
        setStatusBarTranslucent();
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_free_follow) {
            // Opens the charge settings for this patient, and onResume reloads the
            // free-consultation row when the user comes back.
            ChargeSettingActivity.showActivity(this, mFriendMember.getFriendUserNumber());
        } else if (id == R.id.layout_send_message) {//发消息
            sendMessage();
        } else if (id == R.id.layout_health_files) {//健康档案
            healthFiles();
        } else if (id == R.id.layout_to_doctor) {//转诊
            toDoctor();
        } else if (id == R.id.layout_group) {//分组
            group();
        } else if (id == R.id.layout_remark) {//备注
            remark();
        }
    }

    /**
     * 收费设置回来要刷新当前的界面
     */
    @Override
    protected void onResume() {
        super.onResume();
        // When onResume runs before the friend lookup finishes, mFriendMember is still null, and
        // the first load happens in initSuffer(FriendMember) instead.
        if (mFriendMember != null) {
            initClinicsFreeData();
        }
    }
}
