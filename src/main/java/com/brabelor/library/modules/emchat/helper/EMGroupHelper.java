/*
 * Singleton wrapper over the Hyphenate group manager for creating groups, managing members,
 * fetching group details locally or from the server, and blocking messages or users. Methods that
 * change membership or names throw HyphenateException to the caller. Fetch methods instead catch
 * it, print it and return null, and block and unblock methods catch it and return nothing. New
 * groups get fixed options, with a JSON-encoded GroupDesc as their description.
 */
package com.brabelor.library.modules.emchat.helper;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.exceptions.HyphenateException;
import com.brabelor.library.model.im_friend.GroupDesc;

import java.util.List;

/**
 * Description :  环信群组操作helper
 */
public class EMGroupHelper {
    /**
     * Created lazily on first getInstance call.
     */
    private static EMGroupHelper instance = null;
    private EMGroupHelper(){

    }
    /**
     * Double-checked creation locked on the class, so concurrent first calls still produce one
     * instance.
     */
    public static EMGroupHelper getInstance(){
        if(instance == null){
            synchronized (EMGroupHelper.class) {
                if(instance == null)
                    instance = new EMGroupHelper();
            }
        }
        return instance;
    }

    public EMGroup createGroup(String[] newmembers,GroupDesc groupDesc) throws HyphenateException {
        // Delegates with an empty group name.
        String groupName = "";
        return createGroup(groupName,groupDesc,newmembers);
    }

    public EMGroup createGroup(String gName, GroupDesc groupDesc,String[] newmembers) throws HyphenateException {
        EMGroupOptions option = new EMGroupOptions();
        // Every group is capped at 200 members and uses the private style in which members may
        // invite.
        option.maxUsers = 200;
        option.style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite;
        String descJson = "";
        // The description is GroupDesc serialized with Gson only when it has a group type;
        // otherwise it stays an empty string.
        if(groupDesc != null && !TextUtils.isEmpty(groupDesc.getGroupType())){
            Gson gson = new Gson();
            descJson = gson.toJson(groupDesc);
        }
        // Blocking call that returns the created group or throws HyphenateException.
        return EMClient.getInstance().groupManager().createGroup(gName, descJson, newmembers, "", option);
    }
    public void addUsersToGroup(String GroupId, String[] newmembers) throws HyphenateException {
        EMClient.getInstance().groupManager().addUsersToGroup(GroupId, newmembers);
    }

    public  void inviteUser(String GroupId, String[] newmembers) throws HyphenateException {
        // Passes null as the SDK's third argument; failures throw to the caller.
        EMClient.getInstance().groupManager().inviteUser(GroupId, newmembers, null);
    }
    /**
     * Failures are not thrown; the result tells whether the member was removed.
     */
    public synchronized boolean removeUserFromGroup(String GroupId,String member) {
        try {
            EMClient.getInstance().groupManager().removeUserFromGroup(GroupId,member);
            return true;
        } catch (HyphenateException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void leaveGroup(String GroupId) throws HyphenateException {
        //退出群组
        EMClient.getInstance().groupManager().leaveGroup(GroupId);
    }

    public void destroyGroup(String GroupId) throws HyphenateException {
        //群主解散群
        EMClient.getInstance().groupManager().destroyGroup(GroupId);
    }

    /**
     * 从服务器获取完整的群组信息
     */
    public List<EMGroup> getJoinedGroupsFromServer() {
        // Stays null when the server call throws, so callers must tell null (failure) apart from
        // an empty list.
        List<EMGroup> joinGroupList = null;
        try {
            joinGroupList = EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        return joinGroupList;
    }

    /**
     * 从本地获取完整的群组信息
     */
    public List<EMGroup> getAllGroups() {
        // Reads only the client's local cache, with no server call.
        return EMClient.getInstance().groupManager().getAllGroups();
    }

    public void changeGroupName(String GroupId,String GroupName) throws HyphenateException {
        //更改群组名称
        EMClient.getInstance().groupManager().changeGroupName(GroupId, GroupName);
    }

    /**
     * @param hxid 本地通过hxid获取群组实例
     */
    public synchronized EMGroup getGroup(String hxid){
        return EMClient.getInstance().groupManager().getGroup(hxid);
    }

    /**
     * 服务器通过hxid获取群组实例
     */
    public synchronized EMGroup getGroupFromServer(String hxid){
        EMGroup group = null;
        try {
            // On a HyphenateException, group stays null and null is returned.
            group = EMClient.getInstance().groupManager().getGroupFromServer(hxid, true);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        return group;
    }

    public void blockGroupMessage(String GroupId) {
        //屏蔽群消息
        try {
            EMClient.getInstance().groupManager().blockGroupMessage(GroupId);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }
    public void unblockGroupMessage(String GroupId) {
        //取消屏蔽群消息
        try {
            EMClient.getInstance().groupManager().unblockGroupMessage(GroupId);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将用户放进群组的黑名单中
     */
    public  void blockUser(String GroupId,String hxid)  {
        // Same error handling as blockGroupMessage: a failure is printed and the caller is not
        // told.
        try {
            EMClient.getInstance().groupManager().blockUser(GroupId,hxid);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }
//和上面的相对应
    public void unblockUser(String GroupId,String hxid)  {
        try {
            EMClient.getInstance().groupManager().unblockUser(GroupId,hxid);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    public List<String> getBlockedUsers(String GroupId) {
        // Null signals a failed server call, as opposed to an empty blocked list.
        List<String> userlist = null;
        try {
            userlist = EMClient.getInstance().groupManager().getBlockedUsers(GroupId);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        return userlist;
    }
}
