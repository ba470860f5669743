/*
 * Decides whether a voice or video call may start, then starts it. The private ring method runs
 * its checks in a fixed order: blacklist flag, assistant mode, consult mode, group mode, then
 * whether the friend is online. The first check that fails shows a tooltip and stops. The doctor
 * app then calls right away. The patient app first asks the server whether it is blacklisted. The
 * public methods are wrappers that fix the mode flags.
 */
package com.brabelor.library.utils.helper;

import android.app.Activity;

import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.im_friend.BlackInFriend;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.modules.emchat.helper.EMChatUtil;
import com.brabelor.library.modules.emchat.widget.EaseChatInputMenu;

public class RingHelper {

    /**
     * Chooses between a voice call and a video call in ringVoiceOrVoice.
     */
    public static enum RingType {
        Voice,
        Video
    }

    /**
     * Doctor skips the server blacklist check and picks the doctor wording in the mode tooltips.
     */
    public static enum AppType {
        Doctor,
        Patient,
    }

    /**
     * 振铃
     */
    public static void ringByNormal(AppType appType, RingType ringType, Activity acPtivity,
                                    EaseChatInputMenu messageView, final String friendNum, boolean isBlack) {
        // All three mode flags are false, so only the blacklist flag and online checks apply.
        ring(appType, ringType, acPtivity, messageView, friendNum, isBlack, false, false, false);
    }

    /**
     * 振铃
     */
    public static void ringByNormal(AppType appType, RingType ringType, Activity acPtivity,
                                    EaseChatInputMenu messageView, final String friendNum, boolean isBlack, boolean isAssistantMode) {
        ring(appType, ringType, acPtivity, messageView, friendNum, isBlack, isAssistantMode, false, false);
    }

    /**
     * 振铃
     */
    private static void ring(AppType appType, RingType ringType, Activity acPtivity,
                             EaseChatInputMenu messageView, final String friendNum, boolean isBlack,
                             boolean isAssistantMode, boolean isConsultMode, boolean isGroupMode) {
        // The blacklist flag is checked first, so a blacklisted user sees that message even in
        // assistant, consult or group mode.
        if (isBlack) {
            DialogHelper.showVoiceAndVideoByTooltip(acPtivity, "医生把你加入了黑名单\n不能使用此功能");
            return;
        }
        if (isAssistantMode) {
            // The tooltip text depends on appType: one message for the doctor app and another for
            // the patient app.
            DialogHelper.showVoiceAndVideoByTooltip(acPtivity,
                    (appType == AppType.Doctor ? "抱歉，该功能暂不支持助手模式！敬请谅解！" :
                            "抱歉，医生暂时关闭了视频/语音功能，请通过图文进行问诊！"));
            return;
        }
        if (isConsultMode) {
            DialogHelper.showVoiceAndVideoByTooltip(acPtivity,
                    (appType == AppType.Doctor ? "抱歉，该功能暂不支持会诊模式！敬请谅解！" :
                            "抱歉，医生暂时关闭了视频/语音功能，请通过图文进行问诊！"));
            return;
        }
        if (isGroupMode) {
            // The group tooltip does not depend on appType.
            DialogHelper.showVoiceAndVideoByTooltip(acPtivity, "抱歉，该功能暂不支持群聊模式！敬请谅解！");
            return;
        }

        // Only getOnLine() == 1 counts as online; a friend number with no FriendMember is treated
        // as offline too.
        FriendMember friendMember = NewFriendHelper.getInstance().getFriendMember(friendNum);
        if (friendMember == null || friendMember.getOnLine() != 1) {
            DialogHelper.showVoiceAndVideoByTooltip(acPtivity, "对方不在线\n暂时无法使用此功能");
            return;
        }

        if (appType == AppType.Doctor) {
            ringVoiceOrVoice(ringType, acPtivity, messageView, friendNum);
        } else {
            // The server is queried with the friend's user number from FriendMember, not with
            // friendNum. A null result shows nothing and places no call.
            ServiceFactory.getInstance().getRxIMFriendHttp().blackInFriend(friendMember.getFriendUserNumber(),
                    new ProgressSubscriber<BlackInFriend>(result -> {
                        if (result == null) {
                            return;
                        }
                        if (result.isBlack()) {
                            DialogHelper.showVoiceAndVideoByTooltip(acPtivity, "医生把你加入了黑名单\n不能使用此功能");
                        } else {
                            ringVoiceOrVoice(ringType, acPtivity, messageView, friendNum);
                        }
                    }));
        }
    }

    public static void ringByGroup(Activity acPtivity) {
        // isGroupMode is true, so ring returns at the group check and never reads the null view
        // and friend number.
        ring(AppType.Doctor, RingType.Voice, acPtivity, null, null, false, false, false, true);
    }

    public static void ringByConsultRoom(AppType type, Activity acPtivity) {
        // Stops at the consult check with that mode's tooltip, so the null arguments are never
        // read.
        ring(type, RingType.Voice, acPtivity, null, null, false, false, true, false);
    }

    public static void ringByAssistantMode(AppType type, Activity acPtivity) {
        // Stops at the assistant check with that mode's tooltip, so the null arguments are never
        // read.
        ring(type, RingType.Voice, acPtivity, null, null, false, true, false, false);
    }

    private static void ringVoiceOrVoice(RingType ringType, Activity acPtivity,
                                         EaseChatInputMenu messageView, final String friendNum) {
        // Voice starts a voice call and any other RingType starts a video call.
        if (ringType == RingType.Voice) {
            EMChatUtil.startVoiceCall(acPtivity, messageView, friendNum);
        } else {
            EMChatUtil.startVideoCall(acPtivity, messageView, friendNum);
        }
    }
}
