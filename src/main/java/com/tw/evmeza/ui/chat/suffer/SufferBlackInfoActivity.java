/*
 * Shows a contact's profile and lets the user delete the contact, file a complaint, or take the
 * contact off the blacklist. process reads the FriendMember from the intent and fetches the user's
 * base info to fill the top view and the age and area rows. Delete and unblacklist each call the
 * server first and, only on success, update the local friend and blacklist records. They then
 * finish with a result code for the caller that opened the page through showActivity.
 */
package com.tw.evmeza.ui.chat.suffer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.BlackFriendsHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.usercenter.setting.ComplainReportActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.utils.helper.PopupHelper;
import com.brabelor.library.widgets.UserTopView;

import java.util.ArrayList;
import java.util.List;

public class SufferBlackInfoActivity extends BaseActivity {
    @BindView(R.id.layout_top)
    UserTopView        layout_top;
    @BindView(R.id.layout_age)
    NormalTextImageRightView layout_age;
    @BindView(R.id.layout_area)
    NormalTextImageRightView layout_area;
    @BindView(R.id.layout_img_menu)
    View                    layout_img_menu;
    @BindView(R.id.layout_img_back)
    ImageView               layout_img_back;
    @BindView(R.id.layout_blacklist_remove)
    View               layout_blacklist_remove;

    /**
     * Loaded in initSuffer; a null value or a user number of 0 closes the page, and the menu,
     * delete and unblacklist handlers read it with no null check.
     */
    private FriendMember mFriendMember;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_suffer_black_info;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        AppHelper.setUserTopViewHeight(layout_top);

        layout_img_menu.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Position 0 asks for delete confirmation, and position 1 opens the complaint page
                // with the contact's user number as text; any other position does nothing.
                PopupHelper.getInstance().getBlackPopupView(SufferBlackInfoActivity.this, layout_img_menu, (item, position) -> {
                    switch (position) {
                        case 0:// 删除病患
                            deleteSuffer();
                            break;
                        case 1:// 投诉
                            launchActivity(ComplainReportActivity.class, ComplainReportActivity.setBundle(String.valueOf(mFriendMember.getFriendUserNumber())));
                            break;
                    }
                });
            }
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        layout_img_back.setOnClickListener(v -> backActivity());

        layout_blacklist_remove.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        initSuffer();
    }

    private static Bundle setBundle(FriendMember friendMember) {
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("Key_Object", friendMember);
        return mBundle;
    }

    private void initSuffer() {
        mFriendMember = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // With no contact or a user number of 0 there is nobody to show, so the page closes before
        // any request is sent.
        if (mFriendMember == null || mFriendMember.getFriendUserNumber() == 0)
            finishActivity();
        else {
            ServiceFactory.getInstance().getRxUserHttp().getUserBaseInfo(String.valueOf(mFriendMember.getFriendUserNumber()), new ProgressSubscriber<>(result -> {
                // A null result leaves the views at their layout defaults.
                if (result == null)
                    return;
                setUserViews(result);
            }, SufferBlackInfoActivity.this));
        }
    }

    private void setUserViews(UserBaseInfo data) {
        layout_top.initUserBaseInfo(data);
        // Age is shown as decimal text, so an age of 35 becomes "35".
        layout_age.setRightValue(String.valueOf(data.getAge()));
        layout_area.setRightValue(StringUtils.SafeString(data.getAreasName()));
    }

    private void deleteSuffer() {
        // delete runs only from the dialog's confirm callback, so dismissing the dialog leaves the
        // contact untouched.
        DialogHelper.getInstance().showBottomDialog(this, getString(R.string.str_del_confirm), getString(R.string.str_del_suffer), view -> delete());
    }

    private void delete() {
        // Local cleanup runs only in the success callback. It drops the contact from the local
        // blacklist and from NewFriendHelper, then finishes with result code 120.
        ServiceFactory.getInstance().getRxIMFriendHttp().deleteFriend(String.valueOf(mFriendMember.getFriendUserNumber()), new ProgressSubscriber<>(result -> {
            BlackFriendsHelper.deleteBlackList(getApplicationContext(), mFriendMember.getFriendUserNumber());
            // 删除本地联系人需要做操作
            NewFriendHelper.getInstance().deleteFriend(mFriendMember);
            backResult(120);
        }, this));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // Only the blacklist-remove view is handled here; other ids do nothing beyond the base
        // class handling.
        switch (v.getId()) {
            case R.id.layout_blacklist_remove:
                removeBlacklist();
                break;
        }
    }

    void removeBlacklist() {
        List<Long> blacklist = new ArrayList<>();
        blacklist.add(mFriendMember.getFriendUserNumber());
        // Sends a one-element list with false as the blacklist flag. After the server succeeds,
        // the friend is fetched from the server. Only in that fetch's callback is the local
        // blacklist entry removed, the FriendType.Suffer contact list refreshed and result 122
        // returned.
        ServiceFactory.getInstance().getRxIMFriendHttp().setBlackList(blacklist, false, new ProgressSubscriber<>(result -> {
            // 刷新好友  刷新黑名单列表
            NewFriendHelper.getInstance().getFriendByServer(null, mFriendMember.getFriendUserNumber(), friend -> {
                BlackFriendsHelper.deleteBlackList(SufferBlackInfoActivity.this, mFriendMember.getFriendUserNumber());
                NewFriendHelper.getInstance().updateContactListFragmentUI(FriendType.Suffer);
                backResult(122);
            });

        }, this));
    }

    private void backResult(int resultCode) {
        // The result is set before finishing so the caller receives this code.
        setResult(resultCode);
        finishActivity();
    }

    public static void showActivity(Activity activity, FriendMember friendMember) {
        // Opens for result with request code 1. The caller gets 120 after a delete or 122 after a
        // blacklist removal.
        AGActivity.showActivityForResult(activity, SufferBlackInfoActivity.class, 1, "Key_Bundle", setBundle(friendMember));
    }

    @Override
    protected void setStatusBar() {
        setStatusBarTranslucent();
    }
}
