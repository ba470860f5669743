/*
 * Shows the settings of one chat group, where a user can rename it, edit a nickname label, invite
 * or remove members, and leave or disband it. The group id arrives in the launch bundle, and two
 * chained requests then fetch the group and resolve its owner and member accounts into
 * FriendMember records for the grid. The grid lists those members, then an invite tile (type 1),
 * then a delete tile (type 2) that is added only for the owner. Results from the friend picker and
 * from GroupChatMemberActivity come back through onActivityResult and update mList and the adapter
 * together. mEMGroup, mList and groupOwner are filled by the loading steps, and the click handlers
 * read them afterwards.
 */
package com.tw.evmeza.ui.chat.groupchat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.dialog.AGBottomDialog;
import com.ag.common.helper.ActivityHelper;
import com.ag.common.helper.BundleHelper;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.polygon_imageview.PolygonImageView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.ag.http.subscribers.SubscriberOnNextListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.FriendSourceType;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.modules.emchat.model.AddNewMessageEvent;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.widgets.dialog.EditDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * 功能：群聊设置
 **/
public class GroupChatDetailActivity extends BaseActivity {

    @BindView(R.id.layout_gridview)
    GridView layout_gridview;
    //群聊名称
    @BindView(R.id.layout_tv_groupchat_name)
    TextView layout_tv_groupchat_name;
    //我的群聊昵称
    @BindView(R.id.layout_tv_groupchat_nick)
    TextView layout_tv_groupchat_nick;
    //退出群聊
    @BindView(R.id.layout_tv_exit_groupchat)
    TextView layout_tv_exit_groupchat;
    //群聊名称
    @BindView(R.id.layout_groupchat_name)
    RelativeLayout layout_groupchat_name;
    //我的群聊昵称
    @BindView(R.id.layout_groupchat_nick)
    View layout_groupchat_nick;
    //退出群聊
    @BindView(R.id.layout_exit_groupchat)
    View layout_exit_groupchat;

    /**
     * Each edit dialog is created on first use and reused on later clicks, so its callback is
     * registered only once.
     */
    private EditDialog nameDialog;
    private EditDialog nickDialog;

    private QuickAdapter<FriendMember> adapter;
    /**
     * The real members as loaded from the server, kept beside the adapter's data, which also holds
     * the trailing invite and delete tiles.
     */
    private List<FriendMember> mList = new ArrayList<>();
    private String groupID;
    private String groupName;
    /**
     * True when the signed-in user's IM account equals the group owner. It is set in setGroupView
     * and chooses between disband and leave, and between add and invite.
     */
    private boolean groupOwner;
    /**
     * Filled by the getGroup callback. setGroupView, addGroupMembers and the click handlers all
     * read it, so they need the group to have loaded first.
     */
    private EMGroup mEMGroup;
    /**
     * Set in setGroupView to match the user's role, and read by exitGroup, so they stay null until
     * the group data has loaded.
     */
    private String exit_title;
    private String exit_msg;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_group_chat_detail;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        mNormalTitleView.setTitleName(getString(R.string.str_groupchat_detail));

        adapter = new QuickAdapter<FriendMember>(GroupChatDetailActivity.this,
                R.layout.item_groupchat) {
            @Override
            protected void convert(BaseAdapterHelper helper, FriendMember item) {
                // Type 1 is the invite tile and type 2 is the delete tile. Both swap the avatar
                // for a fixed icon and label, and every other type is drawn as a member with
                // avatar and display name.
                if (item.getType() == 1) {
                    helper.setVisible(R.id.item_img_head, false);
                    helper.setVisible(R.id.item_img, true);
                    helper.setImageResource(R.id.item_img, R.mipmap.message_chatroom_add);
                    helper.setText(R.id.item_tv_name, getString(R.string.str_invoke));
                } else if (item.getType() == 2) {
                    helper.setVisible(R.id.item_img_head, false);
                    helper.setVisible(R.id.item_img, true);
                    helper.setImageResource(R.id.item_img, R.mipmap.message_chatroom_del);
                    helper.setText(R.id.item_tv_name, getString(R.string.str_delete));
                } else {
                    PolygonImageView layout_img_head = (PolygonImageView) helper.getView(R.id.item_img_head);
                    ImageHelper.setHeadImage(item.getHeadPortrait(), layout_img_head);
                    helper.setVisible(R.id.item_img_head, true);
                    helper.setVisible(R.id.item_img, false);
                    helper.setText(R.id.item_tv_name, AppHelper.getShowName(item));
                }
            }
        };
        layout_gridview.setAdapter(adapter);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        // All three rows go through the base class's double-click listener, which forwards to
        // setOnDoubleClickListener below.
        layout_groupchat_name.setOnClickListener(mDoubleClickListener);
        layout_groupchat_nick.setOnClickListener(mDoubleClickListener);
        layout_exit_groupchat.setOnClickListener(mDoubleClickListener);
    }

    /**
     * Stores the group id under "Key_Params", the same key that initGroupMembers reads back.
     */
    public static Bundle setBundle(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", id);
        return bundle;
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        initGroupMembers();
    }

    /**
     * 获取群聊成员
     */
    private void initGroupMembers() {
        groupID = BundleHelper.getBundleString(getIntent(), "Key_Params");
        // Without a group id nothing can be loaded, so the screen shows an error toast and closes.
        if (TextUtils.isEmpty(groupID)) {
            toast(getString(R.string.str_param_error));
            finishActivity();
            return;
        }

        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();

        //获取群详情
        ServiceFactory.getInstance().getRxIMFriendHttp().getGroup(groupID, new ProgressSubscriber<>(new SubscriberOnNextListener<EMGroup>() {
            @Override
            public void onNext(EMGroup mEMGroups) {
                // A null group also closes the screen, because every later step dereferences
                // mEMGroup.
                if (mEMGroups == null) {
                    finishActivity();
                    return;
                }

                mEMGroup = mEMGroups;
                List<String> list = new ArrayList<>();
                // The owner id goes first, followed by the member ids when the group has any, so
                // the owner heads the list sent to getListFromIM.
                list.add(mEMGroup.getOwner());
                if (mEMGroup.getMembers() != null) {
                    list.addAll(mEMGroup.getMembers());
                }
                initGroupMembers(list);
            }
        }));
    }

    private void initGroupMembers(List<String> mIDs) {
        // With no ids there is nothing to resolve, so the view is set up with an empty list and no
        // tiles.
        if (mIDs == null || mIDs.size() == 0) {
            mList = new ArrayList<>();
            setGroupView();
            return;
        }

        // Resolves the IM account ids into FriendMember records, then builds the view from the
        // result.
        ServiceFactory.getInstance().getRxIMFriendHttp().getListFromIM(mIDs, new ProgressSubscriber<>(new SubscriberOnNextListener<List<FriendMember>>() {
            @Override
            public void onNext(List<FriendMember> members) {
                mList = members;
                setGroupView();
            }
        }, GroupChatDetailActivity.this));
    }

    /**
     * 设置群聊界面
     */
    private void setGroupView() {
        // Only the owner sees the rename row and the disband wording. Other users get the leave
        // wording, and the row stays hidden.
        groupOwner = mUserBaseInfo.getIMAccess().equals(mEMGroup.getOwner());
        if (groupOwner) {
            layout_groupchat_name.setVisibility(View.VISIBLE);
            layout_tv_exit_groupchat.setText(getString(R.string.str_disband_groupchat));
            exit_title = getString(R.string.str_disband_groupchat_no_receive_msg);
            exit_msg = getString(R.string.str_disband_groupchat);
        } else {
            layout_groupchat_name.setVisibility(View.GONE);
            exit_title = getString(R.string.str_exit_groupchat_no_receive_msg);
            exit_msg = getString(R.string.str_exit_groupchat);
        }

        layout_tv_groupchat_name.setText(mEMGroup.getGroupName());

        // With no members the method returns before any tile is added and before the grid gets a
        // click listener, so the grid stays empty and inert.
        if (mList == null || mList.size() == 0) {
            return;
        }

        addGroupMembers();
    }

    /**
     * 添加群聊成员
     */
    private void addGroupMembers() {
        // Adds the members first and the action tiles after them, so the tiles always sit at the
        // end of the grid. addMembers relies on this when it inserts new people before them.
        adapter.addAll(mList);

        FriendMember sourceBeanAdd = new FriendMember();
        sourceBeanAdd.setType(1);
        adapter.add(sourceBeanAdd);
        // The delete tile is shown only when the current IM user owns the group.
        if (mEMGroup.getOwner().equals(EMClient.getInstance().getCurrentUser())) {
            FriendMember sourceBeanDelete = new FriendMember();
            sourceBeanDelete.setType(2);
            adapter.add(sourceBeanDelete);
        }

        layout_gridview.setOnItemClickListener(itemClickListener);
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            FriendMember item = adapter.getItem(position);
            if (item == null) {
                return;
            }

            if (item.getType() == 1) {
                List<Long> userids = new ArrayList<>();
                // Collects the user number of every grid entry that has a positive number, so the
                // friend picker receives the people already in the group.
                for (int i = 0; i < adapter.getCount(); i++) {
                    FriendMember bean = adapter.getItem(i);
                    if (bean.getFriendUserNumber() > 0) {
                        userids.add(bean.getFriendUserNumber());
                    }
                }

                launchActivity(ChoiceFriendsActivity.class, ChoiceFriendsActivity.setBundle(new ChoiceFriendParams(FriendType.Doctor, null, userids)));
            } else if (item.getType() == 2) {
                // Passes only the real members (see getGroupMembers), so the management screen
                // never lists the tiles.
                launchActivity(GroupChatMemberActivity.class, GroupChatMemberActivity.setBundle(groupID, getGroupMembers()));
            } else {
                // Tapping your own entry does nothing. Any other member opens the avatar action
                // for a group source.
                if (item.getIMAccess().equals(EMClient.getInstance().getCurrentUser())) {
                    return;
                }

                ViewController.showMessageAvatarClick(GroupChatDetailActivity.this, item.getIMAccess(), FriendSourceType.Group.getTypeValue(), null);
            }
        }
    };

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);

        // Routes the three rows: the name row to rename, the nick row to the nickname dialog, and
        // the exit row to leave or disband.
        switch (v.getId()) {
            case R.id.layout_groupchat_name:
                chatName();
                break;
            case R.id.layout_groupchat_nick:
                chatNick();
                break;
            case R.id.layout_exit_groupchat:
                exitGroup();
                break;
        }
    }

    /**
     * 群聊名称
     */
    void chatName() {
        // The callback captures groupID, so a later rename on the same screen sends to the same
        // group.
        if (nameDialog == null) {
            nameDialog = new EditDialog(GroupChatDetailActivity.this, new EditDialog.IGroupResult() {
                @Override
                public void onDialogResult(final String str) {
                    ServiceFactory.getInstance().getRxIMFriendHttp().updateGroupName(groupID, str,
                            new ProgressSubscriber<>(new SubscriberOnNextListener<Boolean>() {
                                @Override
                                public void onNext(Boolean isSuccess) {
                                    // The label changes only after the server reports success, and
                                    // setResult tells the caller that the group name has changed.
                                    groupName = str;
                                    layout_tv_groupchat_name.setText(groupName);
                                    setResult(ParamConfig.Update_Success);
                                }
                            }, GroupChatDetailActivity.this));
                }
            });
        }

        // A second tap while the dialog is already open is ignored, so the dialog is not shown
        // twice.
        if (nameDialog.isShowing()) {
            return;
        }

        nameDialog.show();
        nameDialog.setTitle(getString(R.string.str_groupchat_name));
        // Input is capped at 15 characters, and the dialog is pre-filled with the name currently
        // shown.
        nameDialog.setMaxLeng(15);
        nameDialog.setContent(layout_tv_groupchat_name.getText().toString());
    }

    /**
     * 我的群昵称
     */
    void chatNick() {
        if (nickDialog == null) {
            nickDialog = new EditDialog(GroupChatDetailActivity.this, new EditDialog.IGroupResult() {
                @Override
                public void onDialogResult(String str) {
                    // The entered text only replaces the label on this screen.
                    layout_tv_groupchat_nick.setText(str);
                }
            });
        }

        if (nickDialog.isShowing()) {
            return;
        }

        nickDialog.show();
        nickDialog.setTitle(getString(R.string.str_groupchat_nick));
        nickDialog.setMaxLeng(15);
        nickDialog.setContent(layout_tv_groupchat_nick.getText().toString());
    }

    /**
     * 退出或解散群聊
     */
    void exitGroup() {
        DialogHelper.getInstance().showBottomDialog(GroupChatDetailActivity.this, exit_title, exit_msg, new AGBottomDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                // The same success handler serves both branches: it closes this screen and the
                // open NewChatActivity, because the conversation no longer applies.
                SubscriberOnNextListener listener = new SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        finishActivity();
                        ActivityHelper.getInstance().finishActivity(NewChatActivity.class);
                    }
                };
                // The owner disbands the whole group, while any other member only leaves it.
                if (groupOwner) {
                    ServiceFactory.getInstance().getRxIMFriendHttp().destroyGroup(groupID, new ProgressSubscriber<>(listener, GroupChatDetailActivity.this));
                } else {
                    ServiceFactory.getInstance().getRxIMFriendHttp().leaveGroup(groupID, new ProgressSubscriber<>(listener, GroupChatDetailActivity.this));
                }
            }
        });
    }

    /**
     * 返回成员数据
     */
    public ArrayList<FriendMember> getGroupMembers() {
        List<FriendMember> list = adapter.getData();

        ArrayList<FriendMember> members = new ArrayList<>();
        for (FriendMember member : list) {
            // Tiles have a non-zero type and no IM account, so this keeps real members only.
            // Members with an empty account are dropped as well.
            if (member.getType() == 0 && !TextUtils.isEmpty(member.getIMAccess())) {
                members.add(member);
            }
        }
        return members;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Picked friends come back under "Key_Object" as parcelables. Removed accounts come back
        // under "Key_Params" as a string list, as written by GroupChatMemberActivity.setResult.
        if (resultCode == ParamConfig.Get_Friends_Success && data != null) {
            List<FriendMember> datas = data.getParcelableArrayListExtra("Key_Object");
            addMembers(datas);
        } else if (resultCode == ParamConfig.Group_member_Delete_Success && data != null) {
            List<String> userids = data.getStringArrayListExtra("Key_Params");
            deleteMembers(userids);
        }
    }

    /**
     * 添加群聊成员
     */
    public void addMembers(final List<FriendMember> list) {
        if (list == null || list.size() == 0) {
            return;
        }

        // Builds the account array for the request and, in the same loop, the notice text. For the
        // names A and B the text reads 您邀请了A、B加入群聊, with a separator between names but none after
        // the last.
        final String[] imaccess = new String[list.size()];
        final StringBuffer messageStr = new StringBuffer();
        messageStr.append("您邀请了");
        for (int i = 0; i < list.size(); i++) {
            FriendMember mUserBaseInfo = list.get(i);
            imaccess[i] = mUserBaseInfo.getIMAccess();
            messageStr.append(AppHelper.getShowName(mUserBaseInfo));
            if (i != list.size() - 1) {
                messageStr.append("、");
            }
        }
        messageStr.append("加入群聊");
        SubscriberOnNextListener listener = new SubscriberOnNextListener<Boolean>() {
            @Override
            public void onNext(Boolean isSuccess) {
                // On success, a local notice is written into the group conversation and posted on
                // EventBus so that open chat views can show it.
                final EMMessage message = ChatMessageHelper.addMessageToLocalGroupChat(groupID, messageStr.toString());
                EventBus.getDefault().post(new AddNewMessageEvent(message));

                // mList keeps the earlier members beside the newly added people.
                mList.addAll(list);
                if (groupOwner) {
                    // New people go in just before the trailing tiles. Example: an owner with 3
                    // members has 5 entries (3 members, invite, delete), so the insert index is
                    // 5-2=3. A non-owner with 3 members has 4 entries, so the index is 4-1=3.
                    adapter.addAll(list, adapter.getCount() - 2);
                } else {
                    adapter.addAll(list, adapter.getCount() - 1);
                }
            }
        };
        // The owner adds users directly, while other members send invitations through inviteUser.
        if (groupOwner) {
            ServiceFactory.getInstance().getRxIMFriendHttp().addUsersToGroup(groupID, imaccess, new ProgressSubscriber<>(listener, this));
        } else {
            ServiceFactory.getInstance().getRxIMFriendHttp().inviteUser(groupID, imaccess, new ProgressSubscriber<>(listener, this));
        }
    }

    /**
     * 删除群聊成员
     */
    public void deleteMembers(List<String> userids) {
        if (userids == null || userids.size() == 0) {
            return;
        }

        // Matches each returned id to the first member whose IM account is equal to it, ignoring
        // case. Ids with no match are skipped. For example, ids [a, x] against members [A, B] give
        // [A].
        List<FriendMember> list = new ArrayList<>();
        for (String id : userids) {
            for (FriendMember user : mList) {
                if (id.equalsIgnoreCase(user.getIMAccess())) {
                    list.add(user);
                    break;
                }
            }
        }
        // Removes the matched members both from mList and from the adapter, so the two stay in
        // step.
        mList.removeAll(list);
        adapter.remove(list);
    }
}
