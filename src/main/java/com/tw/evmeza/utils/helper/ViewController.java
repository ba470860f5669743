/*
 * Static navigation entry points for the main screen and for app launches from notifications or
 * shared links. toMessageFragment switches an existing MainActivity to its message tab, and
 * showPopupView wires the more button to a popup whose item position chooses search, scan or
 * charge settings. The showMessageAvatarClick overloads resolve a user number or friend ID to a
 * FriendMember, then pick a profile screen from whether it is the current IM user, a doctor or
 * not, a grouped friend, and blacklisted. toTargetActivityByParams unpacks AppLaunchParams from an
 * intent and routes either by action type or, when that is empty, by chat type.
 */
package com.tw.evmeza.utils.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.common.other.Toast;
import com.ag.common.permission.AfterPermissionGranted;
import com.ag.common.permission.EasyPermissions;
import com.ag.http.subscribers.ProgressSubscriber;
import com.hyphenate.chat.EMClient;
import com.tw.evmeza.ui.cases.CasesOpenHelper;
import com.tw.evmeza.ui.cases.ui.CaseDemoDetailActivity;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.tw.evmeza.ui.chat.doctor.DoctorInfoActivity;
import com.tw.evmeza.ui.chat.doctor.DoctorSimpleActivity;
import com.tw.evmeza.ui.chat.friend.NewFriendActivity;
import com.tw.evmeza.ui.chat.suffer.SufferBlackInfoActivity;
import com.tw.evmeza.ui.chat.suffer.SufferInfoActivity;
import com.tw.evmeza.ui.chat.suffer.SufferSimpleActivity;
import com.tw.evmeza.ui.index.MainActivity;
import com.tw.evmeza.ui.index.QRScanActivity;
import com.tw.evmeza.ui.index.SearchUserActivity;
import com.tw.evmeza.ui.usercenter.account.MyAccountActivity;
import com.tw.evmeza.ui.usercenter.luckdraw.EditLuckDrawContactActivity;
import com.tw.evmeza.ui.usercenter.luckdraw.LuckDrawPrizesActivity;
import com.tw.evmeza.ui.usercenter.schedule.ChargeSettingActivity;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.AppLaunchActionType;
import com.brabelor.library.model.enums.FriendSourceType;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.enums.ScheduleNoticeType;
import com.brabelor.library.model.enums.SearchType;
import com.brabelor.library.model.eventbus.RefreshConversationListEvent;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.luckdraw.LuckDrawIDReq;
import com.brabelor.library.model.usercenter.AppLaunchParams;
import com.brabelor.library.modules.emchat.helper.EMChatUtil;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.modules.player.ui.MusicPlayerActivity;
import com.brabelor.library.ui.index.BaseMainActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.InitHelper;
import com.brabelor.library.utils.helper.MusicPlayerHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.utils.helper.PopupHelper;

import org.greenrobot.eventbus.EventBus;

public class ViewController
{
    /**
     * Does nothing unless ActivityHelper still holds a MainActivity; the tab highlight is set
     * before the fragment switch, then a NewMessage refresh event for the same conversation type
     * is posted on the default EventBus.
     */
    public static void  toMessageFragment(FriendType conversationType)
    {
        Activity activity= ActivityHelper.getInstance().getExistActivity(MainActivity.class);
        if(null!=activity) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.setItemViewStyle(AppHelper.getMainTabIndex(BaseMainActivity.MainTabType
                    .Tab_Message));
            mainActivity.toMessageFragment(conversationType);
            EventBus.getDefault().post(new RefreshConversationListEvent(conversationType
                    , RefreshConversationListEvent.MessageRefreshControl.NewMessage));
        }
    }

    public static void showPopupView(Fragment fragment, View view, SearchType type) {
        View viewMore = view.findViewById(R.id.layout_more);
        // Layouts with no layout_more view get no popup and no listener.
        if (viewMore == null) return;
        viewMore.setOnClickListener(clickview -> {
            PopupHelper.getInstance().getIndexPopup(type, view.getContext().getApplicationContext(), clickview, (data, position) -> {
                    // Position 0 opens search (or new friend for users), 1 the scanner and 2
                    // charge settings; other positions are ignored. Every screen starts for result
                    // with request code 1, so the fragment's onActivityResult receives the
                    // outcome.
                    switch (position) {
                        case 0:
                            if (type == SearchType.User) {
                                AGActivity.showActivityForResult(fragment, NewFriendActivity.class,
                                        1);
                            } else {
                                Bundle bundle = SearchUserActivity.setBundle(type);
                                AGActivity.showActivityForResult(fragment, SearchUserActivity.class,
                                        1, "Key_Bundle", bundle);
                            }
                            break;
                        case 1:
                            scan(fragment);
                            break;
                        case 2:
                            AGActivity.showActivityForResult(fragment,
                                    ChargeSettingActivity.class, 1);
                            break;
                        default:
                            break;
                    }
            });
        });
    }

    /**
     * The code 123 here matches the request code passed to requestPermissions below, which lets
     * EasyPermissions run scan again once the camera permission is granted.
     */
    @AfterPermissionGranted(123)
    public static void scan(Fragment fragment){
        if (EasyPermissions.hasPermissions(fragment.getContext(), Manifest.permission.CAMERA)) {
            AGActivity.showActivityForResult(fragment, QRScanActivity.class, 1);
        } else {
            EasyPermissions.requestPermissions(fragment,
                    InitHelper.getInstance().getApplication().getString(R.string.str_permission_camera),
                    123, Manifest.permission.CAMERA);
        }
    }

    /**
     * Resolves a user number to a FriendMember and passes it to the FriendMember overload, which
     * also handles a failed lookup arriving as null.
     */
    public static void showMessageAvatarClick(Activity activity
            , String currentUserNumber, String source, String sourceKey)
    {
        NewFriendHelper.getInstance().getFriendByLocalOrServer(currentUserNumber
                , new NewFriendHelper.IFriendResultCallback() {
                    @Override
                    public void onFriendResult(FriendMember result) {
                        showMessageAvatarClick(activity, result, source, sourceKey);
                    }
                });
    }

    /**
     * Same as above, but by friend ID; used by the AddUser launch action with a Share source.
     */
    public static void showMessageAvatarClick(Activity activity
            , long currentFriendID, String source, String sourceKey)
    {
        NewFriendHelper.getInstance().getFriendByLocalOrServer(currentFriendID
                , new NewFriendHelper.IFriendResultCallback() {
                    @Override
                    public void onFriendResult(FriendMember result) {
                        showMessageAvatarClick(activity, result, source, sourceKey);
                    }
                });
    }

    public static void showMessageAvatarClick(Activity activity
            , FriendMember currentFriend, String sourceType, String sourceKey) {

        // A null friend only shows a toast: scans get the scan-specific resource text, any other
        // source gets a fixed not-found text.
        if (currentFriend == null) {
            String errorTipStr = sourceType.equals(FriendSourceType.Scan.getTypeValue()) ?
                    activity.getString(R.string.str_scan_doctor_patient_tooltip) : "找不到该用户";
            Toast.ToastMessage(activity.getApplicationContext(), errorTipStr);
        }
        else  if(currentFriend.getIMAccess().equals(EMClient.getInstance().getCurrentUser()))
        {
            // Tapping one's own avatar, detected by the IM account equal to the logged-in user,
            // opens the simple doctor screen with a null source.
            DoctorSimpleActivity
                    .showActivity(activity, currentFriend.getFriendUserNumber(), null);
        }
        else {
            // Doctors and others split the same way: a groupID above 0 opens the full info screen
            // keyed by IM account, otherwise the simple screen keyed by user number, with the
            // source type and key passed on.
            if (currentFriend.getFriendType().equals(FriendType.Doctor.getTypeValue())) {
                if (currentFriend.getGroupID()>0) {
                    DoctorInfoActivity
                            .showActivity(activity, currentFriend.getIMAccess());
                }
                else {
                    DoctorSimpleActivity
                            .showActivity(activity, currentFriend.getFriendUserNumber(), sourceType, sourceKey);
                }
            } else {
                if (currentFriend.getGroupID()>0) {
                    //判断是否为黑名单好友
                    if(currentFriend.isBlack()){
                        // Grouped friends flagged as blacklisted get the blacklist info screen,
                        // which takes the whole FriendMember.
                        SufferBlackInfoActivity.showActivity(activity,currentFriend);
                    }
                    else SufferInfoActivity.showActivity(activity, currentFriend.getIMAccess());
                } else {
                    SufferSimpleActivity.showActivity(activity, currentFriend.getFriendUserNumber()
                            , sourceType, sourceKey);
                }
            }
        }
    }


    public static void toTargetActivityByParams(Activity activity, Intent intent)
    {
        // Expects a Bundle under "Key_Bundle" holding AppLaunchParams under "Key_Object"; if
        // either is missing the launch is ignored.
        Bundle bundle = intent.getBundleExtra("Key_Bundle");
        AppLaunchParams params = null;
        if (null == bundle) {
            return;
        }
        params = bundle.getParcelable("Key_Object");
        if (null == params) {
            return;
        }
        toTargetActivityByParams(activity, params);
    }

    public static void toTargetActivityByParams(Activity activity,AppLaunchParams params)
    {
        // Opening the music player takes precedence, and no action or chat routing runs after it.
        if (params.isOpenMusicPlayer()) {
            //展示音乐播放器
            MusicPlayerActivity.showActivity(activity, null);
            return;
        }
        if (!TextUtils.isEmpty(params.getActionType())) {
            // The action value is parsed to a long with default 0, so a missing or non-numeric
            // value turns off the ID-based actions; for example "42" gives 42 and opens the
            // matching screen.
            long aID = StringUtils.safeLong(params.getActionValue(), 0);
            if(params.getActionType().equalsIgnoreCase(AppLaunchActionType.AddUser.getType())
                    &&aID>0) {
                ViewController.showMessageAvatarClick(activity
                        , aID, FriendSourceType.Share.getTypeValue(), null);
            }
            else if(params.getActionType().equalsIgnoreCase(AppLaunchActionType.AudioPlayer
                    .getType())&&aID>0){
                CasesOpenHelper.getInstance().showAudioActivity(activity, aID
                        , MusicPlayerHelper.getInstance());
            }
            else if(params.getActionType().equalsIgnoreCase(AppLaunchActionType.CaseDemo
                    .getType())&&aID>0) {
                CaseDemoDetailActivity.showActivity(activity, aID);
            }
            else if(params.getActionType().equalsIgnoreCase(AppLaunchActionType.LuckDrawContact.getType())&&aID>0) {
                // The result ID is checked with the server first, and the contact editor opens
                // only from the subscriber's success callback.
                LuckDrawIDReq request = new LuckDrawIDReq();
                request.setLuckDrawResultID(aID);
                ServiceFactory.getInstance().getRxLuckDrawHttp().checkResultId(request,new ProgressSubscriber<CommonJson>(commonJson -> {
                    EditLuckDrawContactActivity.showActivity(activity, aID);
                }));

            }else if(params.getActionType().equalsIgnoreCase(AppLaunchActionType.Access.getType())) {
               // Access and LuckDrawResult need no ID and ignore aID.
               AGActivity.showActivity(activity, MyAccountActivity.class);
           }else if(params.getActionType().equalsIgnoreCase(AppLaunchActionType.LuckDrawResult.getType())) {
                AGActivity.showActivity(activity,LuckDrawPrizesActivity.class);
            }
        }
        else
        {
            // Chat routing runs only when no action type is set, and needs chatType of at least 0
            // and a non-empty target username.
            int chatType = params.getChatType();
            String toChatUsername = params.getToChatUsername();
            IMPushInfo imPushInfo = params.getImPushInfo();
            if (chatType > -1 && !TextUtils.isEmpty(toChatUsername)) {
                // Chat type 5 starts a video call and 4 a voice call with the target; other types
                // open a conversation.
                if (chatType == 5) {
                    //视频聊天
                    EMChatUtil.startVideoCall(activity, null, toChatUsername);
                } else if (chatType == 4) {
                    //语音聊天
                    EMChatUtil.startVoiceCall(activity, null, toChatUsername);
                } else {
                    // The system-message account only acts on clinics time-out notices with push
                    // info; any other notice does nothing.
                    if (toChatUsername.equals("systemmessage")) {
                        if (imPushInfo != null) {
                            if (imPushInfo.getSt().equals(ScheduleNoticeType.ClinicsTimeOut.getTypeValue())) {
                                NewClinicsDialogHelper.getInstance().clinicsTimeOut(imPushInfo);
                            }
                        }
                    } else {
                        // With push info, ExpandMessageHelper picks the screen; without it, a new
                        // chat opens with a type derived from chatType.
                        if (imPushInfo != null)
                            ExpandMessageHelper.jumpByIMPushInfo(imPushInfo, true);
                        else//跳转至新建会话界面
                            NewChatActivity.showActivity(activity, NewChatActivity.getNewChatType(chatType)
                                    , toChatUsername, 0);
                    }
                }
            }
        }
    }

}
