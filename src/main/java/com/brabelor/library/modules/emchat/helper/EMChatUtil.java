/*
 * Static helpers around the Hyphenate chat client: logging in with stored or given IM credentials,
 * restoring an existing session, logging out, launching voice and video calls and a file picker,
 * filling the chat input's extend menu for each kind of chat, and building index letters for
 * friend lists. Both login success paths load local groups and conversations before reporting
 * success, then enable offline push. setUserInitialLetter has to run on each FriendMember before
 * sortFriendMembers, because sorting buckets members only by that stored letter.
 */
package com.brabelor.library.modules.emchat.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.ag.common.other.Toast;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.widget.EaseChatExtendMenu;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.HanziToPinyin;
import com.brabelor.library.R;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.IMInfo;
import com.brabelor.library.modules.emchat.ui.VideoCallActivity;
import com.brabelor.library.modules.emchat.ui.VoiceCallActivity;
import com.brabelor.library.modules.emchat.widget.EaseChatInputMenu;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.InitHelper;

import java.util.ArrayList;
import java.util.List;

public class EMChatUtil {
    /**
     * Log tag shared by the login and relogin callbacks.
     */
    private static String TAG = "EMChatUtil";
    /**
     * Fire-and-forget login with the credentials cached in DataHelper; it does nothing when there
     * is no IMInfo or the access value is empty, and it reports the outcome only to the log, with
     * no caller callback.
     */
    public static void relogin() {
        Log.d(TAG, "login: relogin");
        IMInfo imInfo = DataHelper.getInstance().getIMInfo();
        if (imInfo == null || TextUtils.isEmpty(imInfo.getIMAccess()))
            return;
        EMClient.getInstance().login(imInfo.getIMAccess(), imInfo.getIMPassword(), new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "login: onSuccess");
            }

            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "login: onError: " + message);
            }

            @Override
            public void onProgress(int progress, String message) {
                Log.d(TAG, "login: onProgress: " + message);
            }
        });
    }

    /**
     * Asynchronous login: the result arrives later through iemLoginResult, which may be null.
     * imInfo must not be null because it is dereferenced right away.
     */
    public static void EMLogin(final IMInfo imInfo, final IEMLoginResult iemLoginResult) {
        long start = System.currentTimeMillis();
        // call login method
        Log.d(TAG, "EMClient.getInstance().login");
        EMClient.getInstance().login(imInfo.getIMAccess(), imInfo.getIMPassword(), new EMCallBack() {

            @Override
            public void onSuccess() {
                Log.d(TAG, "login: onSuccess");
                // ** manually load all local groups and conversations
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();

                // 更新当前用户的nickname
                boolean updatenick = EMClient.getInstance().updateCurrentUserNick(InitHelper.getInstance().currentUserNick.trim());
                // A failed nick update is only logged and does not stop the login from counting as
                // a success.
                if (!updatenick) {
                    Log.e("LoginActivity", "update current user nick fail");
                }
                //登录成功
                if (iemLoginResult != null)
                    iemLoginResult.onSuccess();
                // Offline push is enabled after the caller has already been told of success, so a
                // HyphenateException here is printed and never reaches the caller.
                try {
                    EMClient.getInstance().pushManager().enableOfflinePush();
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                Log.d(TAG, "login: onProgress");
            }

            // Only the message reaches the caller; the numeric error code goes to the log alone.
            @Override
            public void onError(final int code, final String message) {
                Log.d(TAG, "login: onError: " + code);
                //登录失败
                if (iemLoginResult != null)
                    iemLoginResult.onError(message);

            }
        });
    }

    /**
     * Result callback shared by EMLogin and EMAutoLogin.
     */
    public interface IEMLoginResult {
        void onError(String message);

        void onSuccess();
    }

    /**
     * Makes no network login and relies on EMHelper reporting a kept session; on success it
     * repeats EMLogin's loading and push steps but skips the nick update, and on failure it
     * reports an empty message.
     */
    public static void EMAutoLogin(IEMLoginResult iemLoginResult) {
        if (EMHelper.getInstance().isLoggedIn()) {
            // ** manually load all local groups and conversation
            EMClient.getInstance().groupManager().loadAllGroups();
            EMClient.getInstance().chatManager().loadAllConversations();
            if (iemLoginResult != null)
                iemLoginResult.onSuccess();
            try {
                EMClient.getInstance().pushManager().enableOfflinePush();
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        } else {
            if (iemLoginResult != null)
                iemLoginResult.onError("");
        }
    }

    public static void EMLogout() {
        // All three callbacks are empty, so the logout result is ignored.
        EMClient.getInstance().logout(true, new EMCallBack() {

            @Override
            public void onSuccess() {
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    /**
     * The context is cast to Activity, so it must be one, and the result comes back under request
     * code 12. Below API 19 any openable file type can be picked; from API 19 up, only the
     * external image store is offered.
     */
    public static void selectFileFromLocal(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT < 19) { // api < 19
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        } else { // api >= 19
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        ((Activity) (context)).startActivityForResult(intent, 12);
    }

    /**
     * make a voice call
     */
    public static void startVoiceCall(Activity context, EaseChatInputMenu inputMenu, String username) {
        // When the client is offline the user only sees a toast and no call screen opens.
        if (!EMClient.getInstance().isConnected())
            Toast.ToastMessage(context.getApplicationContext(), context.getResources().getString(R.string.not_connect_to_server));
        else {
            // isComingCall false marks the call as outgoing; voice and video calls share request
            // code 229.
            context.startActivityForResult(new Intent(context, VoiceCallActivity.class).putExtra("username", username)
                    .putExtra("isComingCall", false), 229);
            // The extend menu is closed only once a call screen has actually been launched.
            if (inputMenu != null) inputMenu.hideExtendMenuContainer();
        }
    }

    /**
     * make a video call
     */
    public static void startVideoCall(Activity context, EaseChatInputMenu inputMenu, String username) {
        // Same flow as startVoiceCall, opening VideoCallActivity under the same request code 229.
        if (!EMClient.getInstance().isConnected())
            Toast.ToastMessage(context.getApplicationContext(), context.getResources().getString(R.string.not_connect_to_server));
        else {
            context.startActivityForResult(new Intent(context, VideoCallActivity.class).putExtra("username", username)
                    .putExtra("isComingCall", false), 229);
            if (inputMenu != null) inputMenu.hideExtendMenuContainer();
        }
    }

    /**
     * Clearing first keeps repeated calls from piling up duplicate items. This builds the full set
     * with ids 1 to 7, which are handed to the shared click listener; notifyDataChange must come
     * last to refresh the menu.
     */
    public static void addDoctorSingleChat(EaseChatInputMenu chatInputMenu, EaseChatExtendMenu.EaseChatExtendMenuItemClickListener itemClickListener) {
        chatInputMenu.clearExpandMenuItem();
        chatInputMenu.registerExtendMenuItem("发送图片", R.mipmap.message_toolbar_photo, 1, itemClickListener);
        chatInputMenu.registerExtendMenuItem("语音通话", R.mipmap.message_toolbar_phone, 2, itemClickListener);
        chatInputMenu.registerExtendMenuItem("视频聊天", R.mipmap.message_toolbar_video, 3, itemClickListener);
        chatInputMenu.registerExtendMenuItem("快捷回复", R.mipmap.message_toolbar_quick, 4, itemClickListener);
        chatInputMenu.registerExtendMenuItem("推荐用药", R.mipmap.message_toolbar_recipel, 5, itemClickListener);
        chatInputMenu.registerExtendMenuItem("随访设置", R.mipmap.message_toolbar_fllowup, 6, itemClickListener);
        chatInputMenu.registerExtendMenuItem("收费设置", R.mipmap.message_toolbar_chargesetting, 7, itemClickListener);
        chatInputMenu.notifyDataChange();
    }

    /**
     * Same as addDoctorSingleChat but only ids 1 to 4.
     */
    public static void addDoctorSingleChat2(EaseChatInputMenu chatInputMenu, EaseChatExtendMenu.EaseChatExtendMenuItemClickListener itemClickListener) {
        chatInputMenu.clearExpandMenuItem();
        chatInputMenu.registerExtendMenuItem("发送图片", R.mipmap.message_toolbar_photo, 1, itemClickListener);
        chatInputMenu.registerExtendMenuItem("语音通话", R.mipmap.message_toolbar_phone, 2, itemClickListener);
        chatInputMenu.registerExtendMenuItem("视频聊天", R.mipmap.message_toolbar_video, 3, itemClickListener);
        chatInputMenu.registerExtendMenuItem("快捷回复", R.mipmap.message_toolbar_quick, 4, itemClickListener);
        chatInputMenu.notifyDataChange();
    }

    public static void addGroupChat(EaseChatInputMenu chatInputMenu, EaseChatExtendMenu.EaseChatExtendMenuItemClickListener itemClickListener) {
        chatInputMenu.clearExpandMenuItem();
        // Ids 1 and 4 match the doctor menus, so one listener can handle the items in every chat
        // kind.
        chatInputMenu.registerExtendMenuItem("发送图片", R.mipmap.message_toolbar_photo, 1, itemClickListener);
        chatInputMenu.registerExtendMenuItem("快捷回复", R.mipmap.message_toolbar_quick, 4, itemClickListener);
        chatInputMenu.notifyDataChange();
    }

    public static void addMassMessageChat(EaseChatInputMenu chatInputMenu, EaseChatExtendMenu.EaseChatExtendMenuItemClickListener itemClickListener) {
        // Same items and ids as addGroupChat.
        chatInputMenu.clearExpandMenuItem();
        chatInputMenu.registerExtendMenuItem("发送图片", R.mipmap.message_toolbar_photo, 1, itemClickListener);
        chatInputMenu.registerExtendMenuItem("快捷回复", R.mipmap.message_toolbar_quick, 4, itemClickListener);
        chatInputMenu.notifyDataChange();
    }

    /*************环信的录音**************/
    public static Drawable[] getVoiceDrawables(Context context) {
        Resources resources = context.getResources();
        // Seven frames in fixed order, index i holding message_record_voice_i, so callers can
        // index by level from 0 to 6.
        return new Drawable[]{resources.getDrawable(R.mipmap.message_record_voice_0),
                resources.getDrawable(R.mipmap.message_record_voice_1),
                resources.getDrawable(R.mipmap.message_record_voice_2),
                resources.getDrawable(R.mipmap.message_record_voice_3),
                resources.getDrawable(R.mipmap.message_record_voice_4),
                resources.getDrawable(R.mipmap.message_record_voice_5),
                resources.getDrawable(R.mipmap.message_record_voice_6)};
    }

    /**
     * 删除环信会话
     */
    public static void deleteEMConversation(String username) {
        // Defaults isMessage to false.
        deleteEMConversation(username, false);
    }

    public static void deleteEMConversation(String username, boolean isMessage) {
        // isMessage is passed straight through as the second SDK argument; the result is only
        // logged.
        boolean isOkToDelete = EMClient.getInstance().chatManager().deleteConversation(username, isMessage);//删除环信会话
        Log.i("", "deleteEMConversation=" + isOkToDelete);
    }

    /**
     * Stores the index letter worked out from AppHelper.getShowName, overwriting any earlier
     * letter.
     */
    public static void setUserInitialLetter(FriendMember friendMember) {
        GetInitialLetter characterParser = new GetInitialLetter();
        String pingyin = characterParser.getLetter(AppHelper.getShowName(friendMember));
        friendMember.setInitialLetter(pingyin);
    }

    private static class GetInitialLetter {
        /**
         * Returns an uppercase A to Z letter or "#". Empty input gives "#", and "7abc" gives "#"
         * at the digit check. Only the first character is sent to HanziToPinyin, and the first
         * letter of its first token's target is uppercased, so a target starting with "z" gives
         * "Z".
         */
        String getLetter(String inputString) {
            String letter = "#";
            if (TextUtils.isEmpty(inputString))
                return letter;
            // Lowercasing matters only for the digit check that follows.
            char firstCharacter = inputString.toLowerCase().charAt(0);
            if (Character.isDigit(firstCharacter))
                return letter;
            ArrayList<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get(inputString.substring(0, 1));
            // No token, or an empty target, means the character could not be converted.
            if (tokens == null || tokens.size() <= 0 || tokens.get(0).target.length() <= 0) {
                return letter;
            }
            firstCharacter = tokens.get(0).target.substring(0, 1).toUpperCase().charAt(0);
            // Anything outside A to Z after conversion falls back to "#".
            if (firstCharacter <= 'Z' && firstCharacter >= 'A')
                return String.valueOf(firstCharacter);
            return letter;
        }
    }

    /**
     * Null lists and lists of fewer than two come back as the same object; otherwise a new list is
     * built. Within each letter bucket, members keep their input order.
     */
    public static synchronized List<FriendMember> sortFriendMembers(List<FriendMember> list) {
        if (list == null || list.size() < 2)
            return list;
        // "#" comes last, so members without a letter follow Z. Only members whose letter equals
        // one of these 27 entries, ignoring case, appear in the result.
        String[] alphabet = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
                "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
        List<FriendMember> memberList = new ArrayList<>();
        for (String character : alphabet)
            for (int i = 0; i < list.size(); i++) {
                FriendMember item = list.get(i);
                if (character.equalsIgnoreCase(item.getInitialLetter()))
                    memberList.add(item);
            }
        return memberList;
    }
}
