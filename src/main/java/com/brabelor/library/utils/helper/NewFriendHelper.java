/*
 * Keeps a cache of friends in memory, keyed by IM account, and a separate list of non-friend
 * users, with RealmHelper as the local database and ServiceFactory's HTTP clients as the server
 * source. Lookups try memory, then the database, then (in the LocalOrServer variants) the stranger
 * list, and finally the server. A server result whose group ID is zero or less is only added to
 * the stranger list, while any other result replaces the cached entry and the database row. Group
 * lists are tagged with a friend type and written to the database, and changes are announced to
 * the contact and conversation lists through EventBus events. The Rx methods wrap the callback
 * lookups as Observables and turn lists of IM accounts or user numbers into display names. All
 * callers share one instance from getInstance, so the cache and stranger list are shared state.
 */
package com.brabelor.library.utils.helper;

import android.content.Context;
import android.text.TextUtils;

import com.ag.http.subscribers.ProgressSubscriber;
import com.hyphenate.chat.EMClient;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.RefreshContactEvent;
import com.brabelor.library.model.eventbus.RefreshConversationListEvent;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.GroupInfo;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.modules.emchat.helper.EMChatUtil;
import com.brabelor.library.modules.emchat.model.OnLineUser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 类描述：
 * 1.获取本地联系人列表或群组
 * 2.获取单个好友信息
 * 3.存储更新单个好友到内存及本地
 * 4.刷新联系人和会话列表
 * 5.一次性获取群列表，保存联系人到内存及本地数据库，
 */
public class NewFriendHelper
{
    /**
     * volatile is needed for the double-checked locking in getInstance, so that a thread reading a
     * non-null value also sees the constructed fields.
     */
    private static volatile NewFriendHelper instance;

    /**
     * Filled only by addStranger and searched linearly, and entries are never checked for
     * duplicates, so a lookup returns the first match.
     */
    private List<FriendMember> mStrangerMembers;        //陌生人员
    /**
     * Keyed by getIMAccess(), which is why lookups by user number have to scan every value.
     */
    private Map<String, FriendMember> mFriendMembers;   //缓存本地所有好友列表

    private NewFriendHelper()
    {
        mStrangerMembers = new ArrayList<>();
        mFriendMembers = new HashMap<>();
    }

    /**
     * The first null check avoids taking the lock once the instance exists, and the second stops
     * two threads that both passed the first check from each creating one.
     */
    public static NewFriendHelper getInstance()
    {
        if (instance == null)
        {
            synchronized (NewFriendHelper.class)
            {
                if (instance == null)
                {
                    instance = new NewFriendHelper();
                }
            }
        }

        return instance;
    }

    /**
     * 非好友的用户
     */
    private void addStranger(FriendMember friendMember)
    {
        if (mStrangerMembers == null)
        {
            mStrangerMembers = new ArrayList<>();
        }
        mStrangerMembers.add(friendMember);
    }

    /**
     * Deletes every group and friend row from the database and empties the stranger list.
     */
    public void clearData()
    {
        RealmHelper.getInstance().deleteAllGroup();
        RealmHelper.getInstance().deleteAllFriend();
        mStrangerMembers.clear();
    }

    /**
     * 请求服务器重新加载联系人列表
     */
    public void reloadFriendListByServer(Context context)
    {
        // Asks the server for the full friend list (null first argument, FriendType.Empty), and
        // saveFriendsToLocal receives the returned list.
        ServiceFactory.getInstance().getRxIMFriendHttp().getFriendList(null, FriendType.Empty, new ProgressSubscriber<>(this::saveFriendsToLocal, context));
    }

    /**
     * 保存联系人到内存以及本地数据库
     */
    public void saveFriendsToLocal(List<FriendMember> friendMembers)
    {
        // A null or empty list returns early, so the memory cache and the database keep their
        // current contents.
        if (friendMembers == null || friendMembers.size() == 0)
        {
            return;
        }

        // The cache is cleared before it is refilled, so friends missing from the new list drop
        // out of memory. If two entries share an IM account, the later one wins.
        mFriendMembers.clear();

        for (FriendMember friendMember : friendMembers)
        {
            mFriendMembers.put(friendMember.getIMAccess(), friendMember);
        }

        RealmHelper.getInstance().updateFriendList(friendMembers);
    }

    /**
     * 根据usernumber获取好友详情
     *
     * @param usernumber
     * @return com.brabelor.library.model.im_friend.FriendMember
     */
    public synchronized FriendMember getFriendMember(long usernumber)
    {
        // Zero and negative user numbers are rejected without touching the cache or the database.
        if (usernumber <= 0)
        {
            return null;
        }

        if (mFriendMembers != null && mFriendMembers.size() > 0)
        {
            // The map is keyed by IM account, not by number, so this scans every cached friend
            // until one matches.
            Collection<FriendMember> values = mFriendMembers.values();

            for (FriendMember friendMember : values)
            {
                if (friendMember.getFriendUserNumber() == usernumber)
                {
                    return friendMember;
                }
            }
        }

        // On a cache miss the database is queried, and a hit is cached under its IM account so
        // later lookups by number or by IM account are served from memory.
        FriendMember friendMember = RealmHelper.getInstance().getFriendByNumber(usernumber);
        if (friendMember != null)
        {
            mFriendMembers.put(friendMember.getIMAccess(), friendMember);
        }

        return friendMember;
    }

    /**
     * 获取好友类型
     */
    public synchronized String getFriendType(String im_access)
    {
        if (TextUtils.isEmpty(im_access))
        {
            return null;
        }
        if (mFriendMembers != null && mFriendMembers.size() > 0)
        {
            // If the cache holds a null value for this key, the code falls through to the
            // database. A type read from the database is returned without being cached.
            if (mFriendMembers.containsKey(im_access))
            {
                FriendMember friendMember = mFriendMembers.get(im_access);
                if (friendMember != null)
                {
                    return friendMember.getFriendType();
                }
            }
        }

        return RealmHelper.getInstance().getFriendType(im_access);
    }

    /**
     * 根据IMAccess获取好友详情
     *
     * @param im_access
     * @return com.brabelor.library.model.im_friend.FriendMember
     */
    public synchronized FriendMember getFriendMember(String im_access)
    {
        if (TextUtils.isEmpty(im_access))
        {
            return null;
        }
        if (mFriendMembers != null && mFriendMembers.size() > 0)
        {
            if (mFriendMembers.containsKey(im_access))
            {
                FriendMember friendMember = mFriendMembers.get(im_access);
                if (friendMember != null)
                {
                    return friendMember;
                }
            }
        }

        //没有就去数据库查找
        FriendMember friendMember = RealmHelper.getInstance().getFriendByIM(im_access);
        if (friendMember != null)
        {
            mFriendMembers.put(friendMember.getIMAccess(), friendMember);
        }

        return friendMember;
    }

    /**
     * 根据usernumber获取陌生人列表中联系人
     */
    private synchronized FriendMember getFriendMemberByStranger(long usernumber)
    {
        // Linear search of the stranger list by user number, returning the first match or null.
        if (mStrangerMembers.isEmpty())
            return null;

        for (FriendMember friendMember : mStrangerMembers)
        {
            if (friendMember.getFriendUserNumber() == usernumber)
            {
                return friendMember;
            }
        }

        return null;
    }

    /**
     * 根据IM_ACCESS获取陌生人列表中联系人
     */
    private synchronized FriendMember getFriendMemberByStranger(String im_access)
    {
        if (mStrangerMembers.isEmpty())
            return null;

        // Same search as above, but matching on IM account.
        for (FriendMember friendMember : mStrangerMembers)
        {
            if (friendMember.getIMAccess().equals(im_access))
            {
                return friendMember;
            }
        }

        return null;
    }

    /**
     * 通过群组ID获取好友
     *
     * @param groupId
     * @return java.util.List<com.brabelor.library.model.im_friend.FriendMember>
     */
    public synchronized List<FriendMember> getFriendsByGroup(long groupId)
    {
        // Always reads from the database; the memory cache is not consulted or filled here.
        return RealmHelper.getInstance().getFriendList(groupId);
    }

    /**
     * 设置群列表的好友类型并保存到本地数据库
     */
    public void saveGroupsToLocal(FriendType friendType, List<GroupInfo> groupInfos)
    {
        if (groupInfos == null || groupInfos.size() == 0)
        {
            return;
        }
        //存储群
        for (GroupInfo groupInfo : groupInfos)
        {
            // Every group is stamped with friendType's value before the whole list is written to
            // the database.
            groupInfo.setFriendType(friendType.getTypeValue());
        }
        RealmHelper.getInstance().updateGroupList(groupInfos);
    }

    /**
     * 请求服务器获取好友详情
     */
    public synchronized void getFriendByServer(Context context, long friendUserNumber, OnFriendResultListener onFriendResultListener)
    {
        // The server result goes through saveFriendMember, so it is stored before
        // onFriendResultListener is called.
        ServiceFactory.getInstance().getRxIMFriendHttp().getSingleFriend(String.valueOf(friendUserNumber), new ProgressSubscriber<>(friendMember -> saveFriendMember(friendMember, onFriendResultListener), context));
    }

    /**
     * Routes a server result by group ID, for example group ID 0 goes only to the stranger list
     * and group ID 3 goes to the cache and the database. The listener then gets the member, or
     * gets null if the server returned none. A null listener is allowed.
     */
    private void saveFriendMember(FriendMember friendMember, OnFriendResultListener onFriendResultListener)
    {
        if (friendMember == null)
        {
            if (onFriendResultListener != null)
            {
                onFriendResultListener.onResult(null);
            }
            return;
        }
        if (friendMember.getGroupID() <= 0)
        {
            addStranger(friendMember);
        }
        else
        {
            updateFriendMember(friendMember);
        }
        if (onFriendResultListener != null)
        {
            onFriendResultListener.onResult(friendMember);
        }
    }

    /**
     * 更新好友信息
     */
    public void updateFriendMember(FriendMember friendMember)
    {
        // put replaces any cached friend with the same IM account, and the database row is then
        // updated to match.
        mFriendMembers.put(friendMember.getIMAccess(), friendMember);
        RealmHelper.getInstance().updateFriendMember(friendMember);
    }

    /**
     * 请求服务器获取好友详情根据IMAccess
     */
    public synchronized void getFriendByServer(Context context, String imAccess, OnFriendResultListener onFriendResultListener)
    {
        ServiceFactory.getInstance().getRxIMFriendHttp().getSingleFromIM(imAccess, new ProgressSubscriber<>(friendMember -> saveFriendMember(friendMember, onFriendResultListener), context));
    }

    /**
     * 本地没有即从服务器去查是否存在
     * 存在，则将其加入陌生人列表
     */
    public synchronized void getFriendByLocalOrServer(long userNumber, OnFriendResultListener onFriendResultListener)
    {
        // Results are only delivered through the listener, so without one the method does nothing,
        // not even a server request.
        if (onFriendResultListener == null)
        {
            return;
        }
        // getFriendMember(long) covers both memory and the database before the stranger list is
        // checked.
        FriendMember friendMember = getFriendMember(userNumber);

        if (friendMember != null)
        {
            onFriendResultListener.onResult(friendMember);
        }
        else
        {
            //从内存获取不到，再从陌生人列表中找
            friendMember = getFriendMemberByStranger(userNumber);
            if (friendMember != null)
            {
                onFriendResultListener.onResult(friendMember);
            }
            else
            {
                // The fallback queries user base info, not the friend endpoint, and the
                // ProgressSubscriber is built without a Context. Any user found is converted and
                // always added as a stranger, whatever its group.
                ServiceFactory.getInstance().getRxUserHttp().getUserBaseInfo(String.valueOf(userNumber), new ProgressSubscriber<>(userBaseInfo -> {
                    if (userBaseInfo == null)
                    {
                        onFriendResultListener.onResult(null);
                    }
                    else
                    {
                        FriendMember u_friendMember = DataHelper.UserBaseInfo2FriendMember(userBaseInfo);
                        addStranger(u_friendMember);
                        onFriendResultListener.onResult(u_friendMember);
                    }
                }));
            }
        }
    }

    /**
     * 先从内存，如果内存没有从本地，如果本地没有从服务器，
     */
    public synchronized void getFriendByLocalOrServer(String im_access, OnFriendResultListener onFriendResultListener)
    {
        if (onFriendResultListener == null)
        {
            return;
        }
        // Same order as the user-number variant: memory and database, then the stranger list, then
        // the server.
        FriendMember friendMember = getFriendMember(im_access);

        if (friendMember != null)
        {
            onFriendResultListener.onResult(friendMember);
        }
        else
        {
            //从内存获取不到，再从陌生人列表中找
            friendMember = getFriendMemberByStranger(im_access);
            if (friendMember != null)
            {
                onFriendResultListener.onResult(friendMember);
            }
            else
            {
                // Unlike the user-number variant, this queries the friend endpoint by IM account
                // and splits the result by group ID the same way saveFriendMember does.
                ServiceFactory.getInstance().getRxIMFriendHttp().getSingleFromIM(im_access, new ProgressSubscriber<>(friendMemberRes -> {
                    if (friendMemberRes == null)
                    {
                        onFriendResultListener.onResult(null);
                    }
                    else
                    {
                        if (friendMemberRes.getGroupID() <= 0)
                        {
                            addStranger(friendMemberRes);
                        }
                        else
                        {
                            updateFriendMember(friendMemberRes);
                        }
                        onFriendResultListener.onResult(friendMemberRes);
                    }
                }));
            }
        }
    }

    public void getGroupListFromServer(Context context, FriendType friendType, OnGroupResultListener onGroupResultListener)
    {
        // A null result reaches the listener without anything being saved. A non-null list is
        // saved first and then passed on, and an empty list is passed on even though
        // saveGroupsToLocal ignores it.
        ServiceFactory.getInstance().getRxIMFriendHttp().getGroup(friendType, new ProgressSubscriber<>(groupInfos -> {
            if (groupInfos == null)
            {
                if (onGroupResultListener != null)
                {
                    onGroupResultListener.onResult(null);
                }
            }
            else
            {
                saveGroupsToLocal(friendType, groupInfos);
                if (onGroupResultListener != null)
                {
                    onGroupResultListener.onResult(groupInfos);
                }
            }
        }, context));
    }

    public void getGroupListFromLocalOrServer(Context context, FriendType friendType, OnGroupResultListener onGroupResultListener)
    {
        List<GroupInfo> localGroup = RealmHelper.getInstance().getGroupList(friendType);
        // The server is asked only when the database has no groups of this type, so a non-empty
        // local list is served without a refresh.
        if (!localGroup.isEmpty())
        {
            //去本地获取群数据
            if (onGroupResultListener != null)
            {
                onGroupResultListener.onResult(localGroup);
            }
        }
        else
        {
            getGroupListFromServer(context, friendType, onGroupResultListener);
        }
    }

    /**
     * 刷新联系人列表页面
     */
    public void updateContactListFragmentUI(FriendType friendType)
    {
        EventBus.getDefault().post(new RefreshContactEvent(friendType));
    }

    /**
     * 刷新会话列表页面
     */
    public void updateMessageListFragmentUI(FriendType friendType, RefreshConversationListEvent.MessageRefreshControl messageRefreshControl)
    {
        EventBus.getDefault().post(new RefreshConversationListEvent(friendType, messageRefreshControl));
    }

    /**
     * 删除好友
     */
    public void deleteFriend(FriendMember member)
    {
        // Splits the member into number, type string and IM account for the overload below.
        deleteFriend(member.getFriendUserNumber(), member.getFriendType(), member.getIMAccess());
    }

    /**
     * 删除好友
     */
    public void deleteFriend(long friendNumber, String friendType, String imAccess){
        //删除会话
        EMChatUtil.deleteEMConversation(imAccess);
        //本地删除
        mFriendMembers.remove(imAccess);
        RealmHelper.getInstance().deleteFriend(friendNumber);
        //UI刷新
        FriendType friendType1 = AppHelper.getFriendType(friendType);
        updateContactListFragmentUI(friendType1);
        updateMessageListFragmentUI(friendType1, RefreshConversationListEvent.MessageRefreshControl.DeleteFriend);
    }

    /**
     * getFriendByServer stores the friend through saveFriendMember before this callback runs, so
     * the refresh events are posted after the data is saved. The contact list refresh is posted
     * before the conversation list refresh marked AddFriend.
     */
    public void addNewFriendToLocal(Context context, long friend_usernumber, OnFriendResultListener l)
    {
        // A null server result is passed on to the listener without refreshing the UI.
        getFriendByServer(context, friend_usernumber, friendMember -> {
            if (friendMember == null)
            {
                if (l != null)
                {
                    l.onResult(null);
                }
                return;
            }
            updateContactListFragmentUI(AppHelper.getFriendType(friendMember.getFriendType()));
            IntervalHelper.getInstance().sleepEventBus(500);
            updateMessageListFragmentUI(AppHelper.getFriendType(friendMember.getFriendType()), RefreshConversationListEvent.MessageRefreshControl.AddFriend);
            if (l != null)
            {
                l.onResult(friendMember);
            }
        });

    }

    /**
     * 刷新特定用户名号数据
     * <p>
     * 参数  是否刷新 Doctor组  Suffer组；
     */
    public void onlineNote(List<OnLineUser> users)
    {
        if (users == null || users.size() == 0)
        {
            return;
        }
        // Each flag records whether any user in the list has the Doctor or the Suffer type value.
        boolean isAddDoctor = false;
        boolean isAddSuffer = false;

        for (OnLineUser user : users)
        {
            if (user.getUt().equals(FriendType.Doctor.getTypeValue()))
            {
                isAddDoctor = true;
            }
            else if (user.getUt().equals(FriendType.Suffer.getTypeValue()))
            {
                isAddSuffer = true;
            }
            // The loop stops as soon as both flags are set. For example, with users typed Doctor,
            // Suffer, Doctor it stops after the second user.
            if (isAddDoctor && isAddSuffer)
            {
                break;
            }
        }

        // Every user is written to the database whatever its type, and the event carries the two
        // flags so listeners know which groups changed.
        RealmHelper.getInstance().updateOnlineUses(users);
        EventBus.getDefault().post(new RefreshContactEvent(isAddDoctor, isAddSuffer));
    }

    /**
     * 根据IMAccess获取好友信息
     */
    public Observable<FriendMember> getFriendByIM(final String IMAccess)
    {
        // Each subscription runs the lookup and emits exactly one value, which may be null,
        // followed by onCompleted. The lookup runs on the thread that subscribes and may finish
        // later, once the server replies.
        return Observable.create(new Observable.OnSubscribe<FriendMember>()
        {
            @Override
            public void call(Subscriber<? super FriendMember> subscriber)
            {
                getFriendByLocalOrServer(IMAccess, new NewFriendHelper.OnFriendResultListener()
                {
                    @Override
                    public void onResult(FriendMember friendMember)
                    {
                        subscriber.onNext(friendMember);
                        subscriber.onCompleted();
                    }
                });
            }
        });
    }

    /**
     * 根据IMAccess获取好友显示名称，当前用户返回null
     */
    public Observable<String> getFriendNameByIM(final String IMAccess)
    {
        return Observable.create(new Observable.OnSubscribe<String>()
        {
            @Override
            public void call(Subscriber<? super String> subscriber)
            {
                getFriendByLocalOrServer(IMAccess, new NewFriendHelper.OnFriendResultListener()
                {
                    @Override
                    public void onResult(FriendMember friendMember)
                    {
                        // Unknown users and the logged-in IM user both emit null, so the
                        // empty-name filter in getFriendsByIMList drops them.
                        if (friendMember == null || friendMember.getIMAccess().equals(EMClient.getInstance().getCurrentUser()))
                        {
                            subscriber.onNext(null);
                        }
                        else
                        {
                            subscriber.onNext(AppHelper.getShowName(friendMember));
                        }

                        subscriber.onCompleted();
                    }
                });
            }
        });
    }

    /**
     * 根据IM列表获取好友信息
     */
    public void getFriendsByIMList(List<String> imList, final ProgressSubscriber<List<String>> subscriber)
    {
        // flatMap merges the inner lookups as they finish, so when some names come from the server
        // the order can differ from imList. An empty imList emits an empty list.
        Observable.from(imList)
                .flatMap(new Func1<String, Observable<String>>()
                {
                    @Override
                    public Observable<String> call(String imAccess)
                    {
                        return getFriendNameByIM(imAccess);
                    }
                }).filter(new Func1<String, Boolean>()
        {
            @Override
            public Boolean call(String s)
            {
                return !TextUtils.isEmpty(s);
            }
        }).toList()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The current user is built from DataHelper's stored base info. Any other number goes through
     * getFriendMember(long), which reads only memory and the database, so unknown numbers emit
     * null.
     */
    public Observable<FriendMember> getFriendByUserNumber(final long userNumber, final long currentUserNumber)
    {
        return Observable.create(new Observable.OnSubscribe<FriendMember>()
        {
            @Override
            public void call(Subscriber<? super FriendMember> subscriber)
            {
                FriendMember friendMember = null;

                if (userNumber == currentUserNumber)
                {
                    UserBaseInfo userBaseInfo = DataHelper.getInstance().getUserBaseInfo();
                    friendMember = DataHelper.UserBaseInfo2FriendMember(userBaseInfo);

                }
                else
                {
                    friendMember = getFriendMember(userNumber);
                }
                subscriber.onNext(friendMember);
                subscriber.onCompleted();
            }
        });
    }

    public void getFriendNameByUserNumberList(final long currentUserNumber, List<Long> userNumber, final ProgressSubscriber<List<String>> subscriber)
    {
        Observable.from(userNumber)
                .flatMap(new Func1<Long, Observable<FriendMember>>()
                {
                    @Override
                    public Observable<FriendMember> call(Long number)
                    {
                        return getFriendByUserNumber(number, currentUserNumber);
                    }
                }).filter(friendMember -> friendMember != null)
                .toList().map(new Func1<List<FriendMember>, List<String>>()
        {
            @Override
            public List<String> call(List<FriendMember> friendMembers)
            {
                // When no member is found, the map emits null, not an empty list. For example, if
                // every number is unknown, the filter removes all nulls and the subscriber
                // receives null.
                if (friendMembers == null || friendMembers.size() == 0)
                {
                    return null;
                }
                List<String> nickNameList = new ArrayList<>();
                for (FriendMember friendMember : friendMembers)
                {
                    // The current user gets a fixed label in place of a show name.
                    if (friendMember.getFriendUserNumber() == currentUserNumber)
                    {
                        nickNameList.add("自己");
                    }
                    else
                    {
                        nickNameList.add(AppHelper.getShowName(friendMember));
                    }
                }
                return nickNameList;
            }
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /**
     * Callers receive the member, or null when none was found or the server returned nothing.
     */
    public interface OnFriendResultListener
    {
        void onResult(FriendMember friendMember);
    }

    public interface OnGroupResultListener
    {
        /**
         * Receives the groups, or null when the server returned none.
         */
        void onResult(List<GroupInfo> groupInfos);
    }

    /**
     * The three callbacks below are OnFriendResultListeners under other names: each forwards
     * onResult to its own method, so they can be passed to getFriendByLocalOrServer.
     */
    public interface IFriendResultCallback extends OnFriendResultListener
    {
        void onFriendResult(FriendMember friendMember);

        @Override
        default void onResult(FriendMember friendMember)
        {
            onFriendResult(friendMember);
        }
    }

    public interface ILoadFriendCallBack extends OnFriendResultListener
    {
        void loadFriendCallBack(FriendMember friendMember);

        @Override
        default void onResult(FriendMember friendMember)
        {
            loadFriendCallBack(friendMember);
        }
    }

    public interface OnGetFriendsListener extends OnFriendResultListener
    {
        void onGetFriend(FriendMember friendMember);

        @Override
        default void onResult(FriendMember friendMember)
        {
            onGetFriend(friendMember);
        }
    }

}
