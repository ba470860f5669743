/*
 * Three red-dot checks run for every message, whether new or re-passed. Everything after them
 * needs a new message with push info. The action comes straight from attribute "a", and the sender
 * ID is compared with two fixed conversation IDs. System-conversation messages stop after their
 * timeout check, so no action branch runs for them. Actions that change data run without a screen,
 * while those that open dialogs need a live last activity.
 */
package com.tw.evmeza.utils.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.ag.common.helper.ActivityHelper;
import com.hyphenate.chat.EMMessage;
import com.tw.evmeza.ui.index.MainActivity;
import com.brabelor.library.model.enums.PushActionType;
import com.brabelor.library.model.enums.ScheduleNoticeType;
import com.brabelor.library.model.eventbus.AgreeClinicsEvent;
import com.brabelor.library.model.eventbus.DoctorAuthEvent;
import com.brabelor.library.model.eventbus.MainTabEvent;
import com.brabelor.library.model.eventbus.MessageRedEvent;
import com.brabelor.library.model.eventbus.SystemMessageEvent;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>收到的自定义消息处理</p>
 * A received message that carries push data (attributes "a"/"d", see
 * ChatMessageHelper.getExtMessageInfo) updates the red dots of the screens it concerns. A message
 * that has just arrived also does what its action asks: updates the local friends, the doctor's
 * certification state, or opens the consultation dialogs. The unread messages that the main
 * screen passes on again later (isNewMessage false) only refresh red dots, so nothing is done
 * twice.
 */
public class NewMessageHelper {

    /**
     * 病例审核结果会话
     */
    private static final String CONVERSATION_CASE_AUTH = "messageusercaseauth";
    /**
     * 系统消息会话
     */
    private static final String CONVERSATION_SYSTEM = "systemmessage";

    /**
     * @param message      收到的消息
     * @param isNewMessage 是否为刚收到的消息（否则为会话中的未读消息）
     */
    public static void receiverMessage(EMMessage message, boolean isNewMessage) {
        // A null message changes nothing, not even the red dots.
        if (message == null) {
            return;
        }
        String from = message.getFrom();
        // The default "" means a message without the attribute has an empty action, which is()
        // never matches.
        String action = message.getStringAttribute("a", "");
        // info may be null; the case-review red dot below does not need it.
        IMPushInfo info = ChatMessageHelper.getExtMessageInfo(message);

        //红点
        if (CONVERSATION_CASE_AUTH.equals(from) || is(action, PushActionType.ClinicsAuth)) {
            MainActivity mainActivity = getMainActivity();
            if (mainActivity != null) {
                mainActivity.showClinicsAuthRedDot();
            }
        }
        // A non-empty Rd list adds one to the system-message count on the main tab.
        if (info != null && info.getRd() != null && info.getRd().size() > 0) {
            EventBus.getDefault().post(new SystemMessageEvent(MainTabEvent.TabControl.Add));
        }
        // Only schedule types EveryDayClinicsPlan and TempClinicsPlan from the system conversation
        // light the clinic-time red dot.
        if (CONVERSATION_SYSTEM.equals(from) && info != null
                && (ScheduleNoticeType.EveryDayClinicsPlan.getTypeValue().equals(info.getSt())
                || ScheduleNoticeType.TempClinicsPlan.getTypeValue().equals(info.getSt()))) {
            //接诊时间安排有变化，提示查看接诊时间设置
            EventBus.getDefault().post(new MessageRedEvent.ClinicsTimeRedEvent(true));
        }

        // Re-passed unread messages and messages without push info stop here, after their red
        // dots.
        if (!isNewMessage || info == null) {
            return;
        }

        // From the system conversation only ClinicsTimeOut does anything, and only with a live
        // screen. Any other system message, whatever its action, ends here.
        if (CONVERSATION_SYSTEM.equals(from)) {
            if (ScheduleNoticeType.ClinicsTimeOut.getTypeValue().equals(info.getSt()) && hasActivity()) {
                NewClinicsDialogHelper.getInstance().clinicsTimeOut(info);
            }
            return;
        }

        // The verification result in S is passed to the main screen if it is open, and the event
        // is posted either way for other listeners.
        if (is(action, PushActionType.DoctorAuthNote)) {
            //医师资质审核结果
            MainActivity mainActivity = getMainActivity();
            if (mainActivity != null) {
                mainActivity.doctorVerifyPass(info.getS());
            }
            EventBus.getDefault().post(new DoctorAuthEvent());
        } else if (is(action, PushActionType.FriendAuthPass)) {
            //对方通过了好友申请
            if (info.getU() > 0) {
                // A friend is added only for a positive U.
                NewFriendHelper.getInstance().addNewFriendToLocal(null, info.getU(), null);
            }
        } else if (is(action, PushActionType.FriendDeleteNote)) {
            //对方删除了好友
            FriendMember friendMember = NewFriendHelper.getInstance().getFriendMember(info.getU());
            if (friendMember != null) {
                NewFriendHelper.getInstance().deleteFriend(friendMember);
            }
        } else if (is(action, PushActionType.FriendOnlineState)) {
            NewFriendHelper.getInstance().onlineNote(info.getOlus());
        } else if (is(action, PushActionType.KickOut)) {
            // The last activity may be null. showConflictDialog then signs out without a dialog.
            AppDialogHelper.getInstance().showConflictDialog(ActivityHelper.getInstance().getLastActivity());
        } else if (is(action, PushActionType.WaitClinicsNoticeCMD)) {
            //待问诊人数
            NewClinicsDialogHelper.getInstance().getWaitPersonData();
        } else if (!hasActivity()) {
            // The dialogs below need a screen to show on.
            return;
        } else if (is(action, PushActionType.InviteClinicsAgreeNotice)) {
            // Open consultation dialogs are closed before the agreement event is posted.
            NewClinicsDialogHelper.getInstance().cancelAllDialogs();
            EventBus.getDefault().post(new AgreeClinicsEvent(info));
        } else if (is(action, PushActionType.InviteClinicsCancelNotice)) {
            NewClinicsDialogHelper.getInstance().showWaitCancelClinicsDialog();
        } else if (is(action, PushActionType.EndPatientClinicsNotice)) {
            NewClinicsDialogHelper.getInstance().showEndClinicsDialog(info);
        } else if (is(action, PushActionType.InviteClinicsConsult)) {
            NewClinicsDialogHelper.getInstance().showInviteClinicsDialog(info);
        } else if (is(action, PushActionType.ConsultFinishNotifyTeachers)) {
            // The friend is fetched locally or from the server. When none is found, the dialog is
            // shown with an empty name.
            NewFriendHelper.getInstance().getFriendByLocalOrServer(info.getU(), friend ->
                    NewClinicsDialogHelper.getInstance().showConsultFinish(friend == null ? "" : AppHelper.getShowName(friend), info));
        } else if (is(action, PushActionType.AlarmClockRemind)) {
            NewClinicsDialogHelper.getInstance().showAlarmClockRemindDialog(ActivityHelper.getInstance().getLastActivity(), info);
        }
    }

    private static boolean is(String action, PushActionType type) {
        // Guards against an empty action, so an empty string never matches a type whose value is
        // empty.
        return !TextUtils.isEmpty(action) && action.equals(type.getTypeValue());
    }

    private static boolean hasActivity() {
        Activity activity = ActivityHelper.getInstance().getLastActivity();
        return activity != null && !activity.isFinishing();
    }

    private static MainActivity getMainActivity() {
        // getExistActivity searches the open screens. The instanceof check returns null both when
        // MainActivity is not open and when the result is of another type.
        Activity activity = ActivityHelper.getInstance().getExistActivity(MainActivity.class);
        return activity instanceof MainActivity ? (MainActivity) activity : null;
    }
}
