// Stand-in for the Hyphenate chat SDK's EMGroup (com.hyphenate.chat), which no registry serves: a
// group kept in memory by the in-process chat client. getMembers() excludes the owner.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMGroup {
    private final String groupId;
    private final String owner;
    private final EMGroupOptions options;
    private String groupName;
    private final List<String> members = new ArrayList<>();
    private final List<String> blockedUsers = new ArrayList<>();

    EMGroup(String groupId, String groupName, String owner, EMGroupOptions options) {
        this.groupId = groupId;
        this.groupName = groupName == null ? "" : groupName;
        this.owner = owner;
        this.options = options;
    }

    public String getGroupId() {
        return groupId;
    }

    public synchronized String getGroupName() {
        return groupName;
    }

    synchronized void setGroupName(String groupName) {
        this.groupName = groupName == null ? "" : groupName;
    }

    public String getOwner() {
        return owner;
    }

    public synchronized List<String> getMembers() {
        return new ArrayList<>(members);
    }

    public synchronized int getMemberCount() {
        return members.size() + 1;
    }

    public boolean isMemberAllowToInvite() {
        return options.style == EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite;
    }

    synchronized boolean hasMember(String user) {
        return owner.equals(user) || members.contains(user);
    }

    synchronized void addMember(String user) {
        if (user != null && !user.isEmpty() && !hasMember(user)) {
            members.add(user);
        }
    }

    synchronized boolean removeMember(String user) {
        return members.remove(user);
    }

    synchronized List<String> getBlockedUsers() {
        return new ArrayList<>(blockedUsers);
    }

    synchronized void blockUser(String user) {
        members.remove(user);
        if (!blockedUsers.contains(user)) {
            blockedUsers.add(user);
        }
    }

    synchronized void unblockUser(String user) {
        blockedUsers.remove(user);
    }
}
