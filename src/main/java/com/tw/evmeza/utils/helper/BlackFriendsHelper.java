/*
 * Every change reads the stored JSON list, edits it in memory and writes the whole list back. The
 * synchronized static methods share the class lock, so one add, delete or lookup does not
 * interleave with another. Entries are matched by friend user number, and addInBlackList replaces
 * any entry with the same number rather than adding a second one. Stored entries are plain copies
 * marked as blacklisted.
 */
package com.tw.evmeza.utils.helper;

import android.content.Context;
import android.text.TextUtils;

import com.ag.common.config.AGSharedPreferences;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.utils.helper.DataHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>本地患者黑名单</p>
 * The patients blacklisted on the server are kept on the device per signed-in user (preferences,
 * as JSON), so screens can tell a blacklisted patient apart without a request. reloadBlackList
 * replaces the copy with the server's list; add and delete follow the server calls that the
 * profile screens make.
 */
public class BlackFriendsHelper {

    /**
     * The base preferences key; getKey appends the signed-in user's number.
     */
    private static final String KEY_BLACK_LIST = "BlackFriendList";

    /**
     * For user number 1024 the key is "BlackFriendList_1024". With no user info the bare key is
     * used, so a list saved then is not seen once a user is known.
     */
    private static String getKey() {
        UserBaseInfo userBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        return userBaseInfo == null ? KEY_BLACK_LIST : KEY_BLACK_LIST + "_" + userBaseInfo.getUserNumber();
    }

    /**
     * 从服务器重新加载黑名单
     */
    public static void reloadBlackList(Context context) {
        // The application context is taken before the request, since the caller's screen may be
        // gone when the response arrives.
        Context appContext = context.getApplicationContext();
        ServiceFactory.getInstance().getRxIMFriendHttp().getBlackList(new ProgressSubscriber<List<FriendMember>>(list -> {
            List<FriendMember> blackList = new ArrayList<>();
            // A null list or null entries give a shorter or empty list, and that still overwrites
            // the stored one.
            if (list != null) {
                for (FriendMember member : list) {
                    if (member != null) {
                        blackList.add(copyOf(member));
                    }
                }
            }
            saveBlackList(appContext, blackList);
        }, s -> {
            // The stored list stays as it is when the server cannot be reached.
        }, null));
    }

    /**
     * 加入黑名单
     */
    public static synchronized void addInBlackList(Context context, FriendMember friendMember) {
        // A null member leaves the stored list untouched.
        if (friendMember == null) {
            return;
        }
        List<FriendMember> blackList = getBlackList(context);
        // The old entry for this number is removed first, so adding again replaces it instead of
        // duplicating it.
        removeFrom(blackList, friendMember.getFriendUserNumber());
        blackList.add(copyOf(friendMember));
        saveBlackList(context, blackList);
    }

    /**
     * 移出黑名单
     */
    public static synchronized void deleteBlackList(Context context, long userNumber) {
        List<FriendMember> blackList = getBlackList(context);
        // The list is written back only when an entry was actually removed.
        if (removeFrom(blackList, userNumber)) {
            saveBlackList(context, blackList);
        }
    }

    /**
     * 是否在黑名单中
     *
     * @return 黑名单中的好友，不在黑名单中返回null
     */
    public static synchronized FriendMember getExsitInBlackList(Context context, long userNumber) {
        // A linear scan that returns the first entry with this number; the entry is a stored copy,
        // not a database object.
        for (FriendMember member : getBlackList(context)) {
            if (member.getFriendUserNumber() == userNumber) {
                return member;
            }
        }
        return null;
    }

    /**
     * Removes only the first match and reports whether one was found.
     */
    private static boolean removeFrom(List<FriendMember> blackList, long userNumber) {
        for (int i = 0; i < blackList.size(); i++) {
            if (blackList.get(i).getFriendUserNumber() == userNumber) {
                blackList.remove(i);
                return true;
            }
        }
        return false;
    }

    private static synchronized List<FriendMember> getBlackList(Context context) {
        String json = AGSharedPreferences.getValueBySharePreference(getKey(), context.getApplicationContext());
        // A missing or empty value yields a new empty list.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // Gson builds an ArrayList here, and a JSON null is turned into an empty list, so callers
        // always get a list they can change.
        List<FriendMember> list = new Gson().fromJson(json, new TypeToken<ArrayList<FriendMember>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    private static synchronized void saveBlackList(Context context, List<FriendMember> blackList) {
        // The whole list replaces the stored JSON under the current user's key.
        AGSharedPreferences.setSharePReferencesValue(getKey(), new Gson().toJson(blackList), context.getApplicationContext());
    }

    /**
     * A plain copy, so a friend taken from the local database is stored without its database state.
     */
    private static FriendMember copyOf(FriendMember member) {
        // Only the listed fields are copied, and Black is set to true whatever the source said.
        FriendMember copy = new FriendMember();
        copy.setFriendUserNumber(member.getFriendUserNumber());
        copy.setFriendType(member.getFriendType());
        copy.setIMAccess(member.getIMAccess());
        copy.setNickName(member.getNickName());
        copy.setTrueName(member.getTrueName());
        copy.setRemarks(member.getRemarks());
        copy.setHeadPortrait(member.getHeadPortrait());
        copy.setGroupID(member.getGroupID());
        copy.setSpecialCare(member.isSpecialCare());
        copy.setBlack(true);
        return copy;
    }
}
