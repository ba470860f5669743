/*
 * Lists the group members handed over in the launch bundle and lets the user tick accounts to
 * remove, excluding their own. The delete button is enabled and shows the count only while at
 * least one account is ticked. After confirmation, DeleteTask removes the ticked accounts from the
 * group on a background thread. The screen then returns the accounts that were removed, under
 * "Key_Params" with Group_member_Delete_Success, and closes.
 */
package com.tw.evmeza.ui.chat.groupchat;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.dialog.AGBottomDialog;
import com.ag.common.helper.BundleHelper;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.polygon_imageview.PolygonImageView;
import com.hyphenate.chat.EMClient;
import com.tw.evmeza.R;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.modules.emchat.helper.EMGroupHelper;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ImageHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * @Description: 群成员管理界面
 **/
public class GroupChatMemberActivity extends BaseActivity {

    @BindView(R.id.layout_listview)
    ListView layout_listview;
    @BindView(R.id.layout_del)
    RelativeLayout layout_del;
    @BindView(R.id.layout_del_value)
    TextView layout_del_value;

    private QuickAdapter<FriendMember> mAdapter;

    private String groupID;
    /**
     * The IM accounts currently ticked. The row renderer and click handler read it, DeleteTask
     * trims it, and setResult returns it to the caller.
     */
    private ArrayList<String> checkChilds = new ArrayList<>();

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_group_chat_member;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        mNormalTitleView.setTitleName(getString(R.string.str_group_member));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        layout_del.setOnClickListener(mDoubleClickListener);
    }

    /**
     * Writes the group id and member list under the same keys that initMembers reads.
     */
    public static Bundle setBundle(String id, ArrayList<FriendMember> members) {
        Bundle localBundle = new Bundle();
        localBundle.putString("Key_Params", id);
        localBundle.putParcelableArrayList("Key_Object", members);
        return localBundle;
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        initMembers();
    }

    private void initMembers() {
        List<FriendMember> list = (List<FriendMember>) BundleHelper.getBundleParcelableList(getIntent(), "Key_Object", this.getClass());
        groupID = BundleHelper.getBundleString(getIntent(), "Key_Params");

        // An empty or missing member list closes the screen at once, before any adapter is
        // created.
        if (list == null || list.size() == 0) {
            finishActivity();
            return;
        }

        mAdapter = new QuickAdapter<FriendMember>(GroupChatMemberActivity.this,
                R.layout.item_chat_member) {
            @Override
            protected void convert(BaseAdapterHelper helper, FriendMember item) {
                PolygonImageView layout_img_head = (PolygonImageView) helper.getView(R.id.item_img_head);
                ImageHelper.setHeadImage(item.getHeadPortrait(), layout_img_head);
                helper.setText(R.id.item_tv_name, AppHelper.getShowName(item));

                // The signed-in user's own row gets no checkbox, so it can never be ticked.
                if (item.getIMAccess().equals(EMClient.getInstance().getCurrentUser())) {
                    helper.setVisible(R.id.item_checkbox, false);
                    return;
                }

                helper.setVisible(R.id.item_checkbox, true);
                // The tick image follows checkChilds, so a notifyDataSetChanged call is enough to
                // redraw every row after a change.
                if (checkChilds != null && checkChilds.size() > 0 && checkChilds.contains(item.getIMAccess())) {
                    helper.setImageResource(R.id.item_checkbox, R.drawable.list_tickbox_on);
                } else {
                    helper.setImageResource(R.id.item_checkbox, R.drawable.list_tickbox_off);
                }
            }
        };
        mAdapter.setiAutoView(iAutoView);
        layout_listview.setAdapter(mAdapter);
        layout_listview.setOnItemClickListener((parent, view, position, id) -> {
            FriendMember item = mAdapter.getItem(position);

            if (item.getIMAccess().equals(EMClient.getInstance().getCurrentUser())) {
                return;
            }

            // Each tap toggles that account in or out of the selection. Your own row is ignored
            // earlier in the handler.
            if (checkChilds.contains(item.getIMAccess())) {
                checkChilds.remove(item.getIMAccess());
            } else {
                checkChilds.add(item.getIMAccess());
            }

            if (checkChilds.size() > 0) {
                layout_del.setEnabled(true);
                layout_del.setBackgroundResource(R.drawable.button_red_style);
                // With two accounts ticked, the label reads the delete text followed by "(2)".
                layout_del_value.setText(String.format(Locale.CHINA, "%s(%d)", getString(R.string.str_delete), checkChilds.size()));
            } else {
                layout_del.setEnabled(false);
                layout_del.setBackgroundResource(R.drawable.button_gray);
                layout_del_value.setText(getString(R.string.str_delete));
            }
            mAdapter.notifyDataSetChanged();
        });
        mAdapter.addAll(list);

        // The button starts out disabled and grey, since nothing is ticked yet.
        layout_del.setEnabled(false);
        layout_del.setBackgroundResource(R.drawable.button_gray);
        layout_del_value.setText(getString(R.string.str_delete));
    }

    /**
     * Returns the ticked accounts as a string list, which GroupChatDetailActivity reads with
     * getStringArrayListExtra.
     */
    private void setResult() {
        Intent mIntent = new Intent();
        mIntent.putExtra("Key_Params", checkChilds);
        setResult(ParamConfig.Group_member_Delete_Success, mIntent);
        finishActivity();
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);

        switch (v.getId()) {
            case R.id.layout_del:
                delete();
                break;
        }
    }

    void delete() {
        // Does nothing when no account is ticked. Otherwise it asks for confirmation before
        // starting the removal.
        if (checkChilds == null || checkChilds.size() == 0) {
            return;
        }

        DialogHelper.getInstance().showBottomDialog(GroupChatMemberActivity.this, getString(R.string.str_delete_members_confirm),
                getString(R.string.str_delete_member), new AGBottomDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        new DeleteTask().execute();
                    }
                });
    }

    class DeleteTask extends AsyncTask<Void, Integer, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // mDialog is shown on the UI thread before the work starts and cancelled in
            // onPostExecute, so it covers the whole removal.
            mDialog.show();
        }

        /**
         * The loop walks a copy of checkChilds, because removing failed ids from the list while
         * iterating over it directly would throw a ConcurrentModificationException.
         */
        @Override
        protected Void doInBackground(Void... params) {
            // Only the accounts that were removed are reported back; a failed one stays a member.
            for (final String id : new ArrayList<>(checkChilds)) {
                if (!EMGroupHelper.getInstance().removeUserFromGroup(groupID, id)) {
                    checkChilds.remove(id);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs on the UI thread after every removal attempt has finished, then hands the
            // trimmed list back to the caller.
            mDialog.cancel();
            setResult();
        }
    }
}
