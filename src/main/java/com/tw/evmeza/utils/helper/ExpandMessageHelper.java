/*
 * Screens are opened from the most recent activity that ActivityHelper tracks; with none, nothing
 * happens. The action string is compared with each PushActionType's value in a fixed if-chain, and
 * the first match wins. Target IDs come from the info's O and U values, and a positive value is
 * required wherever one is checked. Consultation actions are handed to NewClinicsDialogHelper. An
 * unknown action does nothing, unless the push was opened from a notification, in which case the
 * message list is shown.
 */
package com.tw.evmeza.utils.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.other.AGActivity;
import com.tw.evmeza.ui.cases.ui.CaseDraftActivity;
import com.tw.evmeza.ui.chat.friend.NewFriendActivity;
import com.tw.evmeza.ui.learning.ArticleDetailActivity;
import com.tw.evmeza.ui.patient.FurtherPlanActivity;
import com.tw.evmeza.ui.patient.HealthFilesActivity;
import com.tw.evmeza.ui.usercenter.account.MyAccountActivity;
import com.tw.evmeza.ui.usercenter.assistant.TeacherRequestActivity;
import com.tw.evmeza.ui.usercenter.diagnose.DiagnoseDetailActivity;
import com.brabelor.library.model.enums.FriendSourceType;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.enums.PushActionType;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.utils.helper.NewFriendHelper;

/**
 * <p>扩展消息（卡片、推送）跳转</p>
 * Routes a card clicked in a chat, or a push opened from a notification, to the screen of its
 * action (IMPushInfo.getAction, a PushActionType value). Order pushes open the order detail,
 * whose buttons follow the order's state; invitations and reminders open their dialogs.
 */
public class ExpandMessageHelper {

    /**
     * @param imPushInfo       卡片或推送的扩展信息
     * @param fromNotification 是否从通知栏进入；无对应页面时回到消息列表
     */
    public static void jumpByIMPushInfo(IMPushInfo imPushInfo, boolean fromNotification) {
        // A null info or an empty action does nothing, even when opened from a notification.
        if (imPushInfo == null || TextUtils.isEmpty(imPushInfo.getAction())) {
            return;
        }
        // Without any tracked activity there is nothing to start screens from, so the push is
        // dropped.
        Activity activity = ActivityHelper.getInstance().getLastActivity();
        if (activity == null) {
            return;
        }
        String action = imPushInfo.getAction();

        if (is(action, PushActionType.SendCard)) {
            //名片
            showCard(activity, imPushInfo);
        } else if (is(action, PushActionType.SendAssitantInvite)
                || is(action, PushActionType.SendAssitantMoneyUpdateAuth)) {
            //医助邀请、医助修改分成
            TeacherRequestActivity.showActivity(activity, imPushInfo);
        } else if (is(action, PushActionType.AuthTeacherByDoctorSubmitNotice)
                || is(action, PushActionType.FinishTeacherSendClinics)
                || is(action, PushActionType.OrderConfirmAndAuth)
                || is(action, PushActionType.OrderMoneyConfirm)
                || is(action, PushActionType.OrderAuthRemind)
                || is(action, PushActionType.OrderPayRemind)
                || is(action, PushActionType.EndDoctorClinicsNotice)) {
            //问诊订单（审核、确认、支付、结束）
            if (imPushInfo.getO() > 0) {
                // An order action with O of zero or less opens nothing. Because its branch already
                // matched, it does not fall back to the message list either.
                DiagnoseDetailActivity.showActivity(activity, imPushInfo.getO());
            }
        } else if (is(action, PushActionType.EndPatientClinicsNotice)) {
            // These dialogs get only the push info, while the alarm dialog below is also given the
            // activity.
            NewClinicsDialogHelper.getInstance().showEndClinicsDialog(imPushInfo);
        } else if (is(action, PushActionType.InviteClinicsConsult)) {
            NewClinicsDialogHelper.getInstance().showInviteClinicsDialog(imPushInfo);
        } else if (is(action, PushActionType.AlarmClockRemind)) {
            NewClinicsDialogHelper.getInstance().showAlarmClockRemindDialog(activity, imPushInfo);
        } else if (is(action, PushActionType.ApplyUserHealthResult)) {
            //患者同意查看健康档案
            showHealthFiles(activity, imPushInfo.getU());
        } else if (is(action, PushActionType.FurtherPlanNotice)) {
            // U must be positive here; otherwise the push is ignored.
            if (imPushInfo.getU() > 0) {
                FurtherPlanActivity.showActivity(activity, imPushInfo.getU());
            }
        } else if (is(action, PushActionType.SendArticleToFriend)) {
            // The shared article's id travels in U (see BaseArticleDetailActivity.sendArticle).
            if (imPushInfo.getU() > 0) {
                // The same U check applies as for the plan, since a zero ID cannot name an
                // article.
                ArticleDetailActivity.showActivity(activity, imPushInfo.getU());
            }
        } else if (is(action, PushActionType.FriendApply)) {
            // These three actions carry no ID; they open fixed screens.
            AGActivity.showActivity(activity, NewFriendActivity.class);
        } else if (is(action, PushActionType.GetMoneyRequestOverNotice)) {
            AGActivity.showActivity(activity, MyAccountActivity.class);
        } else if (is(action, PushActionType.ClinicsAuth)) {
            //病例审核结果
            AGActivity.showActivity(activity, CaseDraftActivity.class);
        } else if (fromNotification) {
            // Reached only when no action matched, and only for pushes opened from the
            // notification bar.
            ViewController.toMessageFragment(FriendType.Empty);
        }
    }

    /**
     * action was checked non-empty on entry, so equals is called without a null check.
     */
    private static boolean is(String action, PushActionType type) {
        return action.equals(type.getTypeValue());
    }

    /**
     * The card's user (U) opens like an avatar: profile for a friend, the add screen for others,
     * with the sender's name (N) as the recommendation source when given.
     */
    private static void showCard(Activity activity, IMPushInfo imPushInfo) {
        // A card without a positive user opens nothing.
        if (imPushInfo.getU() <= 0) {
            return;
        }
        // An empty N gives the SystemCommend value. Otherwise N is formatted into the WhoRecommend
        // value, so the friend request names who recommended the user.
        String source = TextUtils.isEmpty(imPushInfo.getN()) ? FriendSourceType.SystemCommend.getTypeValue()
                : String.format(FriendSourceType.WhoRecommend.getTypeValue(), imPushInfo.getN());
        ViewController.showMessageAvatarClick(activity, imPushInfo.getU(), source, null);
    }

    private static void showHealthFiles(Activity activity, long userNumber) {
        // A zero or negative number opens nothing.
        if (userNumber <= 0) {
            return;
        }
        // The friend is looked up locally or on the server, and the screen opens in the callback.
        // It is skipped when no friend is found or the friend has no IM account, because the
        // health files are keyed by that account. The screen starts for a result with request code
        // 1.
        NewFriendHelper.getInstance().getFriendByLocalOrServer(userNumber, friend -> {
            if (friend == null || TextUtils.isEmpty(friend.getIMAccess())) {
                return;
            }
            AGActivity.showActivityForResult(activity, HealthFilesActivity.class, 1, "Key_Bundle",
                    HealthFilesActivity.setBundle(friend.getIMAccess()));
        });
    }
}
