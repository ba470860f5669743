/*
 * Lets the user add, rename, reorder and delete the friend groups of one friend type, and add
 * chosen friends to a group. Every group change goes through setGroup. setGroup sends the
 * non-default groups to the server with order numbers taken from their adapter positions, then
 * reloads the list from the server whether the call succeeds or fails. A delete passes the group
 * as dirty. That group is left out of the request, and on success its friends are moved in Realm
 * to the default group whose ID getData records. isUpdate becomes true after any successful server
 * change, and going back then posts a RefreshContactEvent.
 */
package com.brabelor.library.ui.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;

import butterknife.BindView;
import butterknife.OnClick;

import com.ag.common.helper.BundleHelper;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.dragsortlistview.DragSortController;
import com.ag.controls.dragsortlistview.DragSortListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.RefreshContactEvent;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.GroupInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.dialog.EditDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import com.brabelor.library.utils.config.ParamConfig;

public class GroupManageActivity extends BaseActivity {

  @BindView(R2.id.layout_listview) DragSortListView layout_listview;

  private QuickAdapter<GroupInfo> mAdapter;

  private FriendType mFriendType;

  private DragSortController mController;

  private long mDefaultGroupID;

  // group chosen for adding friends
  private long checkGroupID;

  // FOR dirty set
  private boolean isUpdate;

  @Override protected int initPageLayoutID() {
    return R.layout.activity_group_list;
  }

  @Override protected void initPageView() {
    super.initPageView();
    mNormalTitleView.setTitleName(getString(R.string.str_group_manage));
    layout_listview.setDropListener(onDrop);
    layout_listview.setRemoveListener(onRemove);
    // One controller serves as both the float view manager and the touch listener, so drags start
    // from touches on the list.
    mController = buildController(layout_listview);
    layout_listview.setFloatViewManager(mController);
    layout_listview.setOnTouchListener(mController);
  }

  @Override protected void initPageViewListener() {
    super.initPageViewListener();
  }

  @Override protected void process(Bundle savedInstanceState) {
    super.process(savedInstanceState);
    initData();
  }

  /**
   * "Key_Params" must match the key read in initData.
   */
  public static Bundle setBundle(FriendType type) {
    Bundle bundle = new Bundle();
    bundle.putString("Key_Params", type.getTypeValue());
    return bundle;
  }

  private void initData() {
    mFriendType = AppHelper.getFriendType(BundleHelper.getBundleString(getIntent(), "Key_Params"));
    mAdapter = new QuickAdapter<GroupInfo>(this, R.layout.item_group) {
      @Override protected void convert(BaseAdapterHelper helper, GroupInfo item) {
        // The default group shows the item_tv_default label in place of item_img.
        helper.setVisible(R.id.item_img, !item.isDefault());
        helper.setVisible(R.id.item_tv_default, item.isDefault());
        // The name is followed by the friend count in small grey parentheses. For example, a group
        // "Work" with 3 friends shows Work（3）.
        helper.setText(R.id.item_tv_name,
            Html.fromHtml(String.format(Locale.CHINA, "%s<small><font color='#999999'>（%d）</font></small>",
                item.getGroupName(), item.getFriendCount())));
        helper.setTag(R.id.item_img_add, R.id.OBJ, helper.getPosition());
        helper.setOnClickListener(R.id.item_img_add, v -> {
          // The group is remembered in checkGroupID because updateFriendGroup later reads it to
          // know which group the picked friends join.
          checkGroupID = item.getID();
          launchActivity(ChoiceFriendsActivity.class,
              ChoiceFriendsActivity.setBundle(new ChoiceFriendParams(mFriendType, item)));
        });
        helper.setTag(R.id.item_tv_name, R.id.OBJ, helper.getPosition());
        helper.setOnClickListener(R.id.item_tv_name, v -> editGroup(item));
        helper.setOnLongClickListener(R.id.item_tv_name, v -> {
          // Long-press deletes only non-default groups. Returning true consumes the event, so no
          // click follows it.
          if (!item.isDefault()) deleteItem(item);
          return true;
        });
        // For the default group, empty listeners replace the ones set above, including the rename
        // click. This only works because these lines run after the earlier setOnClickListener
        // calls.
        if (item.isDefault()) {
          helper.setOnClickListener(R.id.item_img, v -> {
          });
          helper.setOnClickListener(R.id.item_tv_default, v -> {
          });
          helper.setOnClickListener(R.id.item_tv_name, v -> {
          });
        }
      }
    };
    mAdapter.setiAutoView(iAutoView);
    layout_listview.setAdapter(mAdapter);
    getData();
  }

  @OnClick(R2.id.layout_add_group) void addGroup() {
    if (groupAddDialog != null && groupAddDialog.isShowing()) groupAddDialog.dismiss();
    // The callback appends a GroupInfo that has only its name set, then sends the whole list
    // through setGroup.
    groupAddDialog = new EditDialog(this, newName -> {
      GroupInfo groupInfo = new GroupInfo();
      groupInfo.setGroupName(newName);
      mAdapter.add(groupInfo);
      setGroup();
    });
    groupAddDialog.show();
    groupAddDialog.setTitle("添加分组");
    groupAddDialog.setHintContext("请为新分组输入名称");
    groupAddDialog.setContent("");
  }

  private EditDialog editDialog;

  void editGroup(GroupInfo item) {
    if (editDialog != null && editDialog.isShowing()) editDialog.dismiss();
    editDialog = new EditDialog(this, rename -> {
      // If the name is unchanged, the callback returns without a server call or a redraw.
      if (rename.equals(item.getGroupName())) return;
      item.setGroupName(rename);
      mAdapter.notifyDataSetChanged();
      setGroup();
    });
    editDialog.show();
    editDialog.setTitle("重命名分组");
    editDialog.setContent(item.getGroupName());
    editDialog.setHintContext("请为新分组输入名称");
  }

  private EditDialog groupAddDialog;

  private void getData() {
    NewFriendHelper.getInstance().getGroupListFromServer(this, mFriendType, groupInfoList -> {
      // The adapter is cleared before the null check, so an empty or null server result leaves the
      // list empty.
      mAdapter.clear();
      if (groupInfoList == null || groupInfoList.size() == 0) return;
      for (GroupInfo item : groupInfoList) {
        // 保存默认分组的ID
        if (item.isDefault()) {
          // The default group's ID is kept so that deleting a group can move its friends there. If
          // several groups are flagged default, the last one wins.
          mDefaultGroupID = item.getID();
        }
      }
      mAdapter.addAll(groupInfoList);
    });
  }

  private DragSortListView.DropListener onDrop = new DragSortListView.DropListener() {
    @Override public void drop(int from, int to) {
      // A drop at position 0 is ignored, so no row can be moved into the first place.
      if (to == 0) return;
      if (from != to) {
        // The row is removed and then reinserted at the target index. For example, from 1 to 3 in
        // [A,B,C,D] gives [A,C,D] and then [A,C,D,B], and the new order is then sent.
        GroupInfo item = mAdapter.getItem(from);
        mAdapter.remove(item);
        mAdapter.add(item, to);
        setGroup();
      }
    }
  };

  private DragSortListView.RemoveListener onRemove = new DragSortListView.RemoveListener() {
    @Override public void remove(int which) {
      // This removes the row from the adapter only. The server learns of it only through a later
      // setGroup, which leaves the row out of its list.
      GroupInfo friendInfo = mAdapter.getItem(which);
      mAdapter.remove(friendInfo);
    }
  };

  private void deleteItem(final GroupInfo friendInfo) {
    // Confirming the bottom dialog calls setGroup with the group as dirty, which deletes it.
    DialogHelper.getInstance()
        .showBottomDialog(GroupManageActivity.this, getString(R.string.str_del_group_toolip),
            getString(R.string.str_del_group), positon -> setGroup(friendInfo));
  }

  public DragSortController buildController(DragSortListView dslv) {
    DragSortController controller = new DragSortController(dslv);
    // 触发的方式
    controller.setDragInitMode(2);
    // remove方式
    controller.setRemoveMode(1);
    return controller;
  }

  private void setGroup() {
    setGroup(null);
  }

  // UPDATE ORDER_NUMBER, optionally dropping the given group
  private void setGroup(GroupInfo dirty) {
    List<GroupInfo> groupInfos = new ArrayList<>();
    for (int i = 0; i < mAdapter.getCount(); i++) {
      GroupInfo item = mAdapter.getItem(i);
      if (item.isDefault()) continue;
      if (dirty == null || dirty.getID() != item.getID()) {
        // The order number is the adapter index, and default rows keep their index slot. For
        // [Default,A,B], A gets 1 and B gets 2. Deleting A sends only B, still with order 2.
        item.setOrderNumber(i);
        groupInfos.add(item);
      }
    }
    ServiceFactory.getInstance()
        .getRxIMFriendHttp()
        .setGroup(mFriendType, groupInfos,
            new ProgressSubscriber<>(param -> {
              // onNext
              isUpdate = true;
              // Only after the server accepts the change is the deleted group removed from the
              // adapter and from Realm, with its friends reassigned to mDefaultGroupID.
              if (dirty != null) {
                // DELETE GROUP
                mAdapter.remove(dirty);
                RealmHelper.getInstance().deleteGroup(dirty.getID());
                RealmHelper.getInstance().updateFriendsToNewGroup(dirty.getID(), mDefaultGroupID);
              }
              getData();
            }, param -> {
              // onError
              toast(param);
              // On error the list is reloaded from the server, which replaces local edits the
              // server did not save.
              getData();
           }, mContext));
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the Get_Friends_Success result with data is handled. Any other result code is ignored.
    if (resultCode == ParamConfig.Get_Friends_Success && data != null) {
      updateFriendGroup(data.getParcelableArrayListExtra("Key_Object"));
    }
  }

  private void updateFriendGroup(List<FriendMember> friendMembers) {
    // Nothing is sent if no friends were picked or no add icon has set checkGroupID.
    if (friendMembers == null || friendMembers.size() == 0 || checkGroupID == 0) return;
    List<Long> friendNumbers = new ArrayList<>();
    for (FriendMember item : friendMembers) {
      friendNumbers.add(item.getFriendUserNumber());
    }
    ServiceFactory.getInstance()
        .getRxIMFriendHttp()
        .setFriendGroup(friendNumbers, checkGroupID, new ProgressSubscriber<>(param -> {
          isUpdate = true;
          // After the server confirms, the same move is applied to the local Realm data before the
          // list is reloaded.
          RealmHelper.getInstance().moveFriendsToNewGroup(friendNumbers.toArray(new Long[]{}), checkGroupID);
          getData();
        }, this));
  }

  @Override public void onBackListener() {
    super.onBackListener();
    // The refresh event is posted only when at least one server change succeeded on this screen.
    if (isUpdate) {
      EventBus.getDefault().post(new RefreshContactEvent(mFriendType));
    }
  }

}
