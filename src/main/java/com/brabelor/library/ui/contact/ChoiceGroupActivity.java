/*
 * Shows the groups of one friend type and marks the group whose ID was passed in. When the user
 * taps a row, the activity returns that GroupInfo as its result. Callers build the start extras
 * with setBundle, and initGroupContact reads them back. initGroupContact then builds the adapter,
 * wires the row click and loads the groups through NewFriendHelper. A tap puts the group under
 * "Key_Object", sets ParamConfig.Result_OK and finishes the activity.
 */
package com.brabelor.library.ui.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.GroupInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.utils.config.ParamConfig;

public class ChoiceGroupActivity extends BaseActivity {

  private FriendType mFriendType;

  private long mDefaultGroupID;

  @BindView(R2.id.layout_listview)
  ListView layout_listview;
  private QuickAdapter<GroupInfo> adapter;

  @Override protected int initPageLayoutID() {
    return R.layout.activity_choice_group;
  }

  @Override protected void initPageView() {
    super.initPageView();
    mNormalTitleView.setTitleName(getString(R.string.str_choice_group));
  }

  @Override protected void initPageViewListener() {
    super.initPageViewListener();
  }

  @Override protected void process(Bundle savedInstanceState) {
    super.process(savedInstanceState);
    initGroupContact();
  }

  /**
   * The keys "Key_1" and "Key_2" must match the ones read in initGroupContact, and friendType must
   * be non-null because getTypeValue is called on it.
   */
  public static Bundle setBundle(long groupID, FriendType friendType) {
    Bundle bundle = new Bundle();
    bundle.putLong("Key_1", groupID);
    bundle.putString("Key_2", friendType.getTypeValue());
    return bundle;
  }

  private void initGroupContact() {
    // If the extra is missing, the ID defaults to 0, so only a group whose ID is 0 would get the
    // mark.
    mDefaultGroupID = BundleHelper.getBundleLong(getIntent(), "Key_1", 0);
    mFriendType = AppHelper.getFriendType(BundleHelper.getBundleString(getIntent(), "Key_2"));
    adapter = new QuickAdapter<GroupInfo>(this, R.layout.item_group_contact) {
      @Override protected void convert(BaseAdapterHelper helper, GroupInfo item) {
        helper.setText(R.id.item_tv_title, item.getGroupName());
        // Each row's check image is visible only when that row's group ID equals the ID passed in,
        // so at most the group or groups with that ID show it.
        helper.setVisible(R.id.item_img, mDefaultGroupID == item.getID() );
      }
    };
    adapter.setiAutoView(iAutoView);

    // The listener reads the adapter field when a row is tapped, so the adapter must be created
    // before the listener can fire, which is why it is built above.
    layout_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.putExtra("Key_Object", adapter.getItem(position));
        setResult(ParamConfig.Result_OK, intent);
        finishActivity();
      }
    });
    layout_listview.setAdapter(adapter);
    getData();
  }

  private void getData() {
    NewFriendHelper.getInstance().getGroupListFromLocalOrServer(this, mFriendType, groupInfoList -> {
      // A null or empty result leaves the list as it is. Otherwise addAll appends the groups
      // without clearing the list first.
      if (groupInfoList == null || groupInfoList.size() == 0) return;
      adapter.addAll(groupInfoList);
    });
  }
}
