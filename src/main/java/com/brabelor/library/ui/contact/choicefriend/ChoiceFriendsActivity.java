/*
 * A multi-select friend picker. initPageView reads the parameters and builds the list adapter.
 * process then loads the friends from Realm and fills the two number sets, mLocked and mChecked.
 * Taps go through toggle, which edits mChecked and redraws the list. confirm turns mChecked back
 * into FriendMember objects for the result. The rows, the button text and the result are all
 * worked out from these two sets, so they are the only selection state. process relies on mParams,
 * which initPageView assigns, so it has to run after initPageView.
 */
package com.brabelor.library.ui.contact.choicefriend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.widgets.NormalNullDataView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * Picks several friends from the local (Realm) friend list. ChoiceFriendParams says which friends
 * (patients, doctors, or both for FriendType.Empty), which start checked (defaultCheckedList),
 * which are checked and cannot be unchecked (checkedNoCancel, and the members of disableGroup),
 * how many may be picked (maxCheckedCount, 0 = any) and the title and button texts. The result is
 * code 300 with the picked friends, the locked ones left out, as a ParcelableArrayList under
 * "Key_Object".
 */
public class ChoiceFriendsActivity extends BaseActivity {

    private ListView layout_listview;
    private NormalNullDataView layout_null_data_view;
    private Button layout_btn_ok;

    /**
     * The rows are drawn from mLocked and mChecked. Any change to those sets needs
     * notifyDataSetChanged before the list shows it.
     */
    private QuickAdapter<FriendMember> mAdapter;
    private ChoiceFriendParams mParams;

    /**
     * User numbers picked (and allowed to be unpicked).
     */
    private final Set<Long> mChecked = new HashSet<>();
    /**
     * User numbers shown checked that cannot change and are not returned.
     */
    private final Set<Long> mLocked = new HashSet<>();

    public static Bundle setBundle(ChoiceFriendParams params) {
        Bundle bundle = new Bundle();
        // The parameters are stored under "Key_Object", the same key initPageView reads them back
        // from.
        bundle.putParcelable("Key_Object", params);
        return bundle;
    }

    /**
     * Opens the picker for a result on request code 1.
     */
    public static void showActivity(Activity activity, ChoiceFriendParams params) {
        // The result comes back to the caller's onActivityResult with request code 1.
        AGActivity.showActivityForResult(activity, ChoiceFriendsActivity.class, 1, "Key_Bundle", setBundle(params));
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.lib_activity_choice_friends;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        layout_listview = (ListView) findViewById(R.id.layout_listview);
        layout_null_data_view = (NormalNullDataView) findViewById(R.id.layout_null_data_view);
        layout_btn_ok = (Button) findViewById(R.id.layout_btn_ok);

        // Without parameters, the picker falls back to FriendType.Empty, which loads both patients
        // and doctors. Every other option then takes the class's default values.
        mParams = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", ChoiceFriendParams.class);
        if (mParams == null) {
            mParams = new ChoiceFriendParams(FriendType.Empty);
        }
        if (mNormalTitleView != null) {
            mNormalTitleView.setTitleName(TextUtils.isEmpty(mParams.title) ? getString(R.string.lib_choice_friend_title) : mParams.title);
        }
        layout_null_data_view.setNullViewData(getString(R.string.lib_choice_friend_null), R.mipmap.contacts_sp_null);

        // The checkbox state is worked out again from the sets on every bind, so a recycled row
        // never keeps the state of the friend it showed before.
        mAdapter = new QuickAdapter<FriendMember>(this, R.layout.lib_item_choice_friend) {
            @Override
            protected void convert(BaseAdapterHelper helper, FriendMember item) {
                long number = item.getFriendUserNumber();
                boolean locked = mLocked.contains(number);
                CheckBox checkBox = helper.getView(R.id.item_checkbox);
                checkBox.setChecked(locked || mChecked.contains(number));
                // A disabled box keeps locked rows checked on screen. toggle also ignores them, in
                // case a tap reaches the row anyway.
                checkBox.setEnabled(!locked);
                helper.setText(R.id.item_tv_name, AppHelper.getShowName(item));
                ImageView head = helper.getView(R.id.item_img_head);
                ImageHelper.setHeadImage(item.getHeadPortrait(), head);
            }
        };
        mAdapter.setiAutoView(iAutoView);
        layout_listview.setAdapter(mAdapter);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        layout_listview.setOnItemClickListener((parent, view, position, id) -> toggle(mAdapter.getItem(position)));
        layout_btn_ok.setOnClickListener(mDoubleClickListener);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        if (v.getId() == R.id.layout_btn_ok) {
            confirm();
        }
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        List<FriendMember> friends = new ArrayList<>();
        // A null type is treated like Empty. Patients are added before doctors, and that order is
        // kept in the list and in the result.
        if (mParams.friendType == null || mParams.friendType == FriendType.Empty) {
            friends.addAll(RealmHelper.getInstance().getFriendList(FriendType.Suffer));
            friends.addAll(RealmHelper.getInstance().getFriendList(FriendType.Doctor));
        } else {
            friends.addAll(RealmHelper.getInstance().getFriendList(mParams.friendType));
        }

        if (mParams.checkedNoCancel != null) {
            // These numbers are locked even when no loaded friend has them. Such numbers lock
            // nothing that is visible.
            mLocked.addAll(mParams.checkedNoCancel);
        }
        // Group locking only reaches friends in the loaded list whose group ID matches the
        // disabled group's ID.
        if (mParams.disableGroup != null) {
            for (FriendMember friend : friends) {
                if (friend.getGroupID() == mParams.disableGroup.getID()) {
                    mLocked.add(friend.getFriendUserNumber());
                }
            }
        }
        // This must run after both locking steps. A number that is both a default and locked ends
        // up only in mLocked, so it is shown checked but is not returned. The defaults are not
        // capped by maxCheckedCount.
        if (mParams.defaultCheckedList != null) {
            for (Long number : mParams.defaultCheckedList) {
                if (number != null && !mLocked.contains(number)) {
                    mChecked.add(number);
                }
            }
        }

        mAdapter.clear();
        mAdapter.addAll(friends);
        if (friends.isEmpty()) {
            layout_null_data_view.showNullDataView();
        } else {
            layout_null_data_view.hideNullDataView();
        }
        // Called here so that the button counts the default picks from the start.
        updateButton();
    }

    /**
     * Unchecking is always allowed, but checking is refused at the limit. For example, with a
     * maximum of 3 and 3 checked, a fourth tap only shows the toast. Unchecking one of them brings
     * the count to 2, and the next pick is accepted.
     */
    private void toggle(FriendMember friend) {
        if (friend == null) {
            return;
        }
        long number = friend.getFriendUserNumber();
        if (mLocked.contains(number)) {
            return;
        }
        if (mChecked.contains(number)) {
            mChecked.remove(number);
        } else {
            if (mParams.maxCheckedCount > 0 && mChecked.size() >= mParams.maxCheckedCount) {
                toast(String.format(getString(R.string.lib_choice_friend_max), mParams.maxCheckedCount));
                return;
            }
            mChecked.add(number);
        }
        mAdapter.notifyDataSetChanged();
        updateButton();
    }

    private void updateButton() {
        String name = TextUtils.isEmpty(mParams.buttonName) ? getString(R.string.lib_choice_friend_ok) : mParams.buttonName;
        // With no picks the button shows just the name. With picks it shows the
        // lib_choice_friend_ok_count text, built from the name and the number picked.
        layout_btn_ok.setText(mChecked.isEmpty() ? name : getString(R.string.lib_choice_friend_ok_count, name, mChecked.size()));
    }

    /**
     * Returns the picked friends in list order. An empty pick is returned only when friends were
     * checked to begin with (the caller then learns they were all unpicked).
     */
    private void confirm() {
        // This tests the raw default list, not mChecked. A default list that held only locked
        // numbers therefore still lets the user confirm an empty pick.
        boolean hadDefaults = mParams.defaultCheckedList != null && !mParams.defaultCheckedList.isEmpty();
        if (mChecked.isEmpty() && !hadDefaults) {
            toast(getString(R.string.lib_choice_friend_none));
            return;
        }
        ArrayList<FriendMember> picked = new ArrayList<>();
        // The loop walks the adapter rather than the set, so the result follows the list order.
        // Checked numbers with no friend in the list are dropped.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            FriendMember friend = mAdapter.getItem(i);
            if (mChecked.contains(friend.getFriendUserNumber())) {
                picked.add(friend);
            }
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("Key_Object", picked);
        // The result code is ParamConfig.Get_Friends_Success.
        setResult(ParamConfig.Get_Friends_Success, intent);
        finishActivity();
    }
}
