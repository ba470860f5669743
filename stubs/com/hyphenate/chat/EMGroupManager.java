// Stand-in for the Hyphenate chat SDK's EMGroupManager (com.hyphenate.chat), which no registry
// serves: groups of the in-process chat client, kept in memory for the process (they play the
// server's part, so every logged-in user sees the same groups). Calls are blocking and throw
// HyphenateException when not logged in, when the group does not exist, or when only the owner may
// do what is asked.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class EMGroupManager {

    public enum EMGroupStyle {
        EMGroupStylePrivateOnlyOwnerInvite,
        EMGroupStylePrivateMemberCanInvite,
        EMGroupStylePublicJoinNeedApproval,
        EMGroupStylePublicOpenJoin
    }

    private static final AtomicLong GROUP_IDS = new AtomicLong(System.currentTimeMillis());

    private final EMClient client;
    private final Map<String, EMGroup> groups = new LinkedHashMap<>();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    private String requireUser() throws HyphenateException {
        String user = client.getCurrentUser();
        if (user == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        return user;
    }

    private synchronized EMGroup requireGroup(String groupId) throws HyphenateException {
        EMGroup group = groupId == null ? null : groups.get(groupId);
        if (group == null) {
            throw new HyphenateException(EMError.GROUP_INVALID_ID, "group " + groupId + " does not exist");
        }
        return group;
    }

    private EMGroup requireOwnedGroup(String groupId) throws HyphenateException {
        String user = requireUser();
        EMGroup group = requireGroup(groupId);
        if (!group.getOwner().equals(user)) {
            throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "only the owner may do this");
        }
        return group;
    }

    /**
     * Groups live in memory for the whole process, so there is nothing further to load.
     */
    public void loadAllGroups() {
    }

    /**
     * The group if the logged-in user belongs to it, else null.
     */
    public synchronized EMGroup getGroup(String groupId) {
        String user = client.getCurrentUser();
        EMGroup group = groupId == null ? null : groups.get(groupId);
        return group != null && user != null && group.hasMember(user) ? group : null;
    }

    public synchronized List<EMGroup> getAllGroups() {
        List<EMGroup> list = new ArrayList<>();
        String user = client.getCurrentUser();
        if (user == null) {
            return list;
        }
        for (EMGroup group : groups.values()) {
            if (group.hasMember(user)) {
                list.add(group);
            }
        }
        return list;
    }

    public List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        requireUser();
        return getAllGroups();
    }

    /**
     * fetchMembers is ignored: the group returned always carries its full member list, whereas the
     * SDK fetches the members only when fetchMembers is true.
     */
    public EMGroup getGroupFromServer(String groupId, boolean fetchMembers) throws HyphenateException {
        requireUser();
        return requireGroup(groupId);
    }

    /**
     * desc and reason are dropped and options.maxUsers is never enforced, whereas the SDK keeps
     * the description on the group, sends the reason with the invitations and limits the
     * membership to maxUsers.
     */
    public EMGroup createGroup(String groupName, String desc, String[] allMembers, String reason, EMGroupOptions option) throws HyphenateException {
        String owner = requireUser();
        EMGroupOptions options = option == null ? new EMGroupOptions() : option;
        EMGroup group = new EMGroup(String.valueOf(GROUP_IDS.incrementAndGet()), groupName, owner, options);
        if (allMembers != null) {
            for (String member : allMembers) {
                group.addMember(member);
            }
        }
        synchronized (this) {
            groups.put(group.getGroupId(), group);
        }
        return group;
    }

    public void changeGroupName(String groupId, String changedGroupName) throws HyphenateException {
        requireOwnedGroup(groupId).setGroupName(changedGroupName);
    }

    public void addUsersToGroup(String groupId, String[] newmembers) throws HyphenateException {
        EMGroup group = requireOwnedGroup(groupId);
        if (newmembers != null) {
            for (String member : newmembers) {
                group.addMember(member);
            }
        }
    }

    /**
     * The owner, or any member of a group whose members may invite, adds the invitees (who
     * accept invitations automatically).
     */
    public void inviteUser(String groupId, String[] beInvitedUsernames, String reason) throws HyphenateException {
        String user = requireUser();
        EMGroup group = requireGroup(groupId);
        if (!group.getOwner().equals(user) && !(group.isMemberAllowToInvite() && group.hasMember(user))) {
            throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "not allowed to invite");
        }
        if (beInvitedUsernames != null) {
            for (String member : beInvitedUsernames) {
                group.addMember(member);
            }
        }
    }

    public void removeUserFromGroup(String groupId, String username) throws HyphenateException {
        EMGroup group = requireOwnedGroup(groupId);
        if (!group.removeMember(username)) {
            throw new HyphenateException(EMError.GROUP_NOT_JOINED, username + " is not a member");
        }
    }

    public void leaveGroup(String groupId) throws HyphenateException {
        String user = requireUser();
        EMGroup group = requireGroup(groupId);
        if (group.getOwner().equals(user)) {
            throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "the owner cannot leave, only destroy");
        }
        if (!group.removeMember(user)) {
            throw new HyphenateException(EMError.GROUP_NOT_JOINED, "not a member");
        }
    }

    public void destroyGroup(String groupId) throws HyphenateException {
        requireOwnedGroup(groupId);
        synchronized (this) {
            groups.remove(groupId);
        }
    }

    /**
     * Nothing is pushed here, so blocking or unblocking a group's messages only checks the group.
     */
    public void blockGroupMessage(String groupId) throws HyphenateException {
        requireUser();
        requireGroup(groupId);
    }

    public void unblockGroupMessage(String groupId) throws HyphenateException {
        requireUser();
        requireGroup(groupId);
    }

    public void blockUser(String groupId, String username) throws HyphenateException {
        requireOwnedGroup(groupId).blockUser(username);
    }

    public void unblockUser(String groupId, String username) throws HyphenateException {
        requireOwnedGroup(groupId).unblockUser(username);
    }

    public List<String> getBlockedUsers(String groupId) throws HyphenateException {
        return requireOwnedGroup(groupId).getBlockedUsers();
    }
}
