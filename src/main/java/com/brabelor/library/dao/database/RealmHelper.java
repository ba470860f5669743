/*
 * Keeps one shared helper that points Realm at a per-user database file and runs the app's queries
 * and transactions for friend groups, friends, online status, audio play positions and downloaded
 * audio players. init must run before any other call so that getRealm can open the default
 * instance. Each thread then reuses its own instance until it calls closeRealm or the default
 * configuration changes. Single-object and findAll lookups return managed objects tied to the
 * calling thread's instance, while the group and friend list getters return detached copies.
 * Play-list reads and writes are handed to AudioDBHelper.AudioDBController instead of this Realm.
 */
package com.brabelor.library.dao.database;

import android.app.Application;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.GroupInfo;
import com.brabelor.library.modules.emchat.model.OnLineUser;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.model.PlayList;
import com.brabelor.library.modules.player.model.PlayPositionRealm;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.rx.RealmObservableFactory;

import java.util.List;

public class RealmHelper {

    /**
     * Lazily created by getInstance and shared by every caller in the process.
     */
    private static RealmHelper instance = null;
    /**
     * Holds the instance most recently returned by getRealm, from whichever thread made that call.
     */
    private Realm mRealm;
    /**
     * Per-thread cache of the open Realm, because a Realm instance may only be used on the thread
     * that opened it.
     */
    private final ThreadLocal<Realm> mThreadRealm = new ThreadLocal<>();

    private RealmHelper() {
    }

    /**
     * Double-checked locking: only the first caller that finds no instance creates one, inside the
     * class lock.
     */
    public static RealmHelper getInstance() {
        if (instance == null) {
            synchronized (RealmHelper.class) {
                if (instance == null) {
                    instance = new RealmHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Naming the file after the username gives each user a separate database. Because of
     * deleteRealmIfMigrationNeeded, a stored schema that differs from version 2 is dropped and
     * recreated with its data lost, not migrated. The Rx factory lets queries be exposed as
     * observables.
     */
    public void init(Application application, String username) {
        Realm.init(application);
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name(username)
                .schemaVersion(2)
                .rxFactory(new RealmObservableFactory())
                .deleteRealmIfMigrationNeeded()
                .build();
        Realm.setDefaultConfiguration(config);
    }

    /**
     * Each thread keeps one default instance, opened on first use and reused by later calls, so
     * closeRealm closes the one held by the calling thread.
     */
    protected Realm getRealm() {
        Realm realm = mThreadRealm.get();
        // Reopen when this thread has no instance, its instance was closed, or init has since
        // installed another default configuration (for example another user's file).
        if (realm == null || realm.isClosed() || !realm.getConfiguration().equals(Realm.getDefaultConfiguration())) {
            // Close the stale instance before replacing it so it is not left open on this thread.
            if (realm != null && !realm.isClosed()) {
                realm.close();
            }
            realm = Realm.getDefaultInstance();
            mThreadRealm.set(realm);
        }
        mRealm = realm;
        return realm;
    }

    /**
     * Affects only the calling thread; instances opened by other threads stay open.
     */
    public void closeRealm() {
        Realm realm = mThreadRealm.get();
        if (realm != null) {
            if (!realm.isClosed()) {
                realm.close();
            }
            // Clearing the slot makes the next getRealm on this thread open a fresh default
            // instance.
            mThreadRealm.remove();
        }
    }

    private RealmQuery<FriendMember> getFriendQuery() {
        return getRealm().where(FriendMember.class);
    }

    private RealmQuery<GroupInfo> getGroupQuery() {

        return getRealm().where(GroupInfo.class);
    }

    public synchronized void updateGroupList(final List<GroupInfo> groups) {
        // insertOrUpdate upserts each group by its primary key, so repeated syncs replace rows
        // rather than duplicating them.
        getRealm().executeTransaction(realm -> realm.insertOrUpdate(groups));
    }

    public void deleteGroup(long groupID) {
        getRealm().executeTransaction(realm -> {
            // An ID with no stored group leaves the database unchanged.
            GroupInfo groupInfo = realm.where(GroupInfo.class).equalTo("ID", groupID).findFirst();
            if (groupInfo != null) {
                groupInfo.deleteFromRealm();
            }
        });
    }

    public void deleteAllGroup() {
        getRealm().executeTransaction(realm -> realm.where(GroupInfo.class).findAll().deleteAllFromRealm());
    }

    public synchronized List<GroupInfo> getGroupList(FriendType friendType) {
        RealmResults<GroupInfo> groups;
        // Empty means all groups, ordered by FriendType descending and then OrderNumber ascending.
        // Any other type filters on its type value and orders by OrderNumber alone.
        if (friendType == FriendType.Empty) {
            groups = getGroupQuery().findAllSorted("FriendType", Sort.DESCENDING, "OrderNumber", Sort.ASCENDING);
        } else {
            groups = getGroupQuery().equalTo("FriendType", friendType.getTypeValue()).findAllSorted("OrderNumber", Sort.ASCENDING);
        }
        // Copying detaches the groups, so the list stays usable after the Realm closes and on
        // other threads.
        return getRealm().copyFromRealm(groups);
    }

    public GroupInfo getGroup(long groupID) {
        // Returns a managed group or null, valid only on the calling thread while its Realm is
        // open.
        return getGroupQuery().equalTo("ID", groupID).findFirst();
    }

    public GroupInfo getDefaultGroup(FriendType mFriendType) {
        return getGroupQuery().equalTo("FriendType", mFriendType.getTypeValue()).equalTo("IsDefault", true).findFirst();
    }

    public long getGroupCount() {
        return getGroupQuery().count();
    }

    public synchronized void updateFriendList(List<FriendMember> friends) {
        getRealm().executeTransaction(realm -> realm.insertOrUpdate(friends));
    }

    public synchronized void updateFriendMember(final FriendMember member) {
        getRealm().executeTransaction(realm -> realm.insertOrUpdate(member));
    }

    public void updateFriendsToNewGroup(long oldGroupID, long newGroupID) {
        // The query runs on this thread's instance before the transaction. Setting fields on these
        // managed objects inside the transaction writes the change through.
        final RealmResults<FriendMember> members = getFriendQuery().equalTo("GroupID", oldGroupID).findAll();
        // With no friends in the old group, no write transaction is opened.
        if (members.isEmpty()) {
            return;
        }
        getRealm().executeTransaction(realm -> {
            for (FriendMember member : members) {
                member.setGroupID(newGroupID);
            }
        });
    }

    public void moveFriendsToNewGroup(Long[] friendNumbers, long newGroupID) {
        // An empty number list or a target group ID of zero or below is ignored.
        if (friendNumbers.length == 0 || newGroupID <= 0) {
            return;
        }
        final RealmResults<FriendMember> friends = getFriendQuery().in("FriendUserNumber", friendNumbers).findAll();
        if (friends.isEmpty()) {
            return;
        }
        getRealm().executeTransaction(realm -> {
            for (FriendMember member : friends) {
                member.setGroupID(newGroupID);
            }
        });
    }

    public void deleteFriend(long friendUserNumber) {
        getRealm().executeTransaction(realm -> {
            FriendMember friendMember = realm.where(FriendMember.class).equalTo("FriendUserNumber", friendUserNumber).findFirst();
            if (friendMember != null) {
                friendMember.deleteFromRealm();
            }
        });
    }

    public void deleteAllFriend() {
        // Runs on a background thread and returns before the rows are gone, so a read made right
        // after this call can still see friends.
        getRealm().executeTransactionAsync(realm -> realm.where(FriendMember.class).findAll().deleteAllFromRealm());
    }

    public synchronized void updateOnlineUses(List<OnLineUser> list) {
        // A null list is ignored; an empty list runs an empty transaction.
        if (list == null) {
            return;
        }
        getRealm().executeTransaction(realm -> {
            for (OnLineUser user : list) {
                // getFriendByNumber uses the same cached instance and runs inside this
                // transaction, so setOnLine on the returned object is persisted. Online users with
                // no stored friend are skipped.
                FriendMember member = getFriendByNumber(user.getU());
                if (member == null) continue;
                member.setOnLine(user.getOl());
            }
        });
    }

    public synchronized FriendMember getFriendByIM(String imAccess) {
        Realm realm = getRealm();
        FriendMember member = null;
        // A query failure is printed and treated like a missing match, returning null.
        try {
            member = realm.where(FriendMember.class).equalTo("IMAccess", imAccess).findFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return member;
    }

    public synchronized String getFriendType(String imAccess) {
        Realm realm = getRealm();
        FriendMember member = null;
        try {
            member = realm.where(FriendMember.class).equalTo("IMAccess", imAccess).findFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the stored friend type string, or null when no friend has this IM account.
        return (member != null ? member.getFriendType() : null);
    }

    public synchronized FriendMember getFriendByNumber(long friendUserNumber) {
        Realm realm = getRealm();
        FriendMember member = null;
        try {
            member = realm.where(FriendMember.class).equalTo("FriendUserNumber", friendUserNumber).findFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return member;
    }


    public synchronized FriendMember getFriendByTree(long groupID, int position) {
        // The position indexes the group's friends ordered by OnLine descending, matching
        // getFriendList(long).
        RealmResults<FriendMember> members = getFriendQuery().equalTo("GroupID", groupID).findAllSorted("OnLine", Sort.DESCENDING);
        return members.get(position);
    }

    public synchronized List<FriendMember> getFriendList(FriendType friendType) {
        RealmResults<FriendMember> members = getFriendQuery().equalTo("FriendType", friendType.getTypeValue()).findAllSorted("OnLine", Sort.DESCENDING);
        return getRealm().copyFromRealm(members);
    }

    public synchronized List<FriendMember> getFriendList(long groupID) {
        RealmResults<FriendMember> members = getFriendQuery().equalTo("GroupID", groupID).findAllSorted("OnLine", Sort.DESCENDING);
        return getRealm().copyFromRealm(members);
    }

    public long getFriendCount() {
        return getFriendQuery().count();
    }

    public long getFriendCountByGroup(long groupID) {
        return getFriendQuery().equalTo("GroupID", groupID).count();
    }


    /******************************* Audio Download **********************************/

    public synchronized int getAudioPlaySecond(long id) {
        // No stored position means playback starts from second 0.
        PlayPositionRealm realm = getAudioPlay(id);
        if (realm == null) return 0;
        return realm.realmGet$lastPlaySecond();
    }

    public synchronized PlayPositionRealm getAudioPlay(long id) {
        // For audio id 42 and current IM user u1 the lookup key is "42_u1".
        EMClient client = EMClient.getInstance();
        // play positions are stored per audio id and current IM user
        return getRealm()
                .where(PlayPositionRealm.class)
                .equalTo("id_im", id + "_" + client.getCurrentUser())
                .findFirst();
    }

    public synchronized void updateAudioPlayer(PlayPositionRealm realm) {
        // A null record is ignored.
        if (realm == null) return;
        getRealm().executeTransaction(realm1 -> realm1.insertOrUpdate(realm));
    }

    public synchronized PlayList getPlayList() {
        // A new controller is made on each call; the play list is stored by AudioDBHelper, not
        // through this Realm.
        AudioDBHelper.AudioDBController controller = new AudioDBHelper.AudioDBController();
        return controller.getPlayList();
    }

    public synchronized void updatePlayList(PlayList entity) {
        AudioDBHelper.AudioDBController controller = new AudioDBHelper.AudioDBController();
        controller.insertOrUpdateAudioPlayListModel(entity);
    }


    public void updateAudioDownloadPlayer(AudioPlayer audioPlayer) {
        // The column names are stored as JSON in columnString before saving. A null or empty list
        // leaves columnString as it was.
        if (audioPlayer.getColumnNames() != null && audioPlayer.getColumnNames().size() > 0) {
            audioPlayer.setColumnString(new Gson().toJson(audioPlayer.getColumnNames()));
        }
        getRealm().executeTransaction(realm -> realm.insertOrUpdate(audioPlayer));
    }

    public void updateAudioDownloadPlayer(List<AudioPlayer> audioPlayers) {
        // Every player's JSON is prepared first, so all players are saved in one transaction.
        for (AudioPlayer player : audioPlayers) {
            if (player.getColumnNames() != null && player.getColumnNames().size() > 0) {
                player.setColumnString(new Gson().toJson(player.getColumnNames()));
            }
        }
        getRealm().executeTransaction(realm -> realm.insertOrUpdate(audioPlayers));
    }

    public List<AudioPlayer> getAudioDownloadPlayers() {
        // Returns live managed results, not a copy, tied to this thread's open Realm.
        return getRealm().where(AudioPlayer.class).findAll();
    }

    public AudioPlayer getAudioPlayer(long id) {
        return getRealm().where(AudioPlayer.class).equalTo("ID", id).findFirst();
    }
}
