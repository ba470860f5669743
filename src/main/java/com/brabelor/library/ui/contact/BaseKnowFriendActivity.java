/*
 * Abstract list screen of "people you may know" that fetches KnowUser records from the IM friend
 * service and shows them in a pull-to-refresh list with a swipe-to-delete menu. Each row shows an
 * avatar, a user-type badge, a display name, relationship lines and either an add button or a
 * state label. Loading goes through the inherited list machinery: requestListData passes its
 * results to loadDataList, and loadFirstData runs on every resume and on each RefreshContactEvent.
 * The EventBus registration made in onResume is released in onDestroy. Subclasses supply what a
 * row tap and the add button do.
 */
package com.brabelor.library.ui.contact;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.polygon_imageview.PolygonImageView;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.RefreshContactEvent;
import com.brabelor.library.model.im_friend.KnowUser;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 可能认识的人
 */
public abstract class BaseKnowFriendActivity extends BaseListRefreshActivity<KnowUser, SwipeMenuListView> {

    /**
     * Both fields are filled by BaseKnowFriendActivity_ViewBinding through the matching R ids.
     */
    @BindView(R2.id.layout_listview) PullToRefreshSwipeListView layoutListview;
    @BindView(R2.id.layout_null_data_view) NormalNullDataView layoutNullDataView;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_base_know_friend;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName("可能认识的人");
        layoutNullDataView.setNullDataImage(R.mipmap.null_data);
        layoutNullDataView.setNullDataTitle("暂无可能认识的人");
        setPullRefreshView(layoutListview, layoutNullDataView);
        initListView(1, R.color.transparent, 8, PullToRefreshBase.Mode.PULL_FROM_START);
        // The swipe listener reads mAdapter only when a menu item is clicked, so it can be
        // attached before the adapter is created on the next line.
        setSwipeMenu();
        mAdapter = new QuickAdapter<KnowUser>(this, R.layout.item_know_friends) {
            @Override
            protected void convert(BaseAdapterHelper helper, final KnowUser item) {
                PolygonImageView layout_img_head = helper.getView(R.id.item_img);
                ImageHelper.setHeadImage(item.getHeadPortrait(), layout_img_head);
                TextView item_icon = helper.getView(R.id.item_icon);
                // Only the Suffer type value gets the green "大众" badge. Every other user type
                // falls through to the blue "医生" badge.
                if (item.getUserType().equals(FriendType.Suffer.getTypeValue())) {
                    item_icon.setBackgroundResource(R.drawable.button_green_corner_2);
                    item_icon.setText("大众");
                } else {
                    item_icon.setBackgroundResource(R.drawable.button_blue_corner_2);
                    item_icon.setText("医生");
                }
                helper.setText(R.id.item_tv_name, AppHelper.getShowName(item));
                // Collects up to three relationship lines and skips empty ones. For example, a
                // user with only a school name and a company name gets two lines, "校友:…" and
                // "同事:…", joined by CRLF. A null ship gives an empty list.
                List<String> usersInfo = new ArrayList<>();
                if (item.getShip() != null) {
                    if (!TextUtils.isEmpty(item.getShip().getMobileTrueName())) {
                        usersInfo.add(String.format("手机联系人:%s", item.getShip().getMobileTrueName()));
                    }
                    if (!TextUtils.isEmpty(item.getShip().getSchoolName())) {
                        usersInfo.add(String.format("校友:%s", item.getShip().getSchoolName()));
                    }
                    if (!TextUtils.isEmpty(item.getShip().getCompanyName())) {
                        usersInfo.add(String.format("同事:%s", item.getShip().getCompanyName()));
                    }
                }
                helper.setText(R.id.item_tv_contact, StringUtils.listToString(usersInfo, "\r\n"));
                int state = item.getFriendState();
                Button btn_add = helper.getView(R.id.item_btn_add);
                TextView tv_state = helper.getView(R.id.item_tv_state);
                // Rows are reused by the adapter, so both controls are hidden first. This keeps
                // the previous item's visibility from showing through.
                btn_add.setVisibility(View.GONE);
                tv_state.setVisibility(View.GONE);
                // State 0 means not yet requested and shows the add button. State 1 shows "等待验证",
                // and any other value shows "已添加".
                if (state == 0) {
                    btn_add.setVisibility(View.VISIBLE);
                    btn_add.setOnClickListener(v -> addFriend(item));
                } else {
                    tv_state.setVisibility(View.VISIBLE);
                    tv_state.setText(state == 1 ? "等待验证" : "已添加");
                }
            }
        };
        // A tap on a row passes the adapter item at that position to the subclass's
        // showKnowFriendActivity.
        setListViewAdapter(mAdapter, false, (parent, view, position, id) -> showKnowFriendActivity(mAdapter.getItem(position)));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    private void setSwipeMenu() {
        ViewAdapterHelper.setSwipeListMenuCreator(mContext, getAbsListView());
        // Index is not checked, so any menu item deletes the row's user. Returning false leaves
        // the menu's own closing behaviour to the list view.
        getAbsListView().setOnMenuItemClickListener((position, menu, index) -> {
            deleteKnowUser(mAdapter.getItem(position));
            return false;
        });
    }

    @Override
    public void requestListData() {
        // On success the whole list goes to loadDataList. Errors go to the inherited error
        // listener.
        ServiceFactory.getInstance().getRxIMFriendHttp().getKnowUsers(FriendType.Empty, new ProgressSubscriber<>(list -> {
            loadDataList(list);
        }, getErrorListener(), null));
    }

    private void deleteKnowUser(final KnowUser item) {
        // The row is removed locally on success instead of reloading. When the last row goes,
        // loadDataList(null) lets the same path used by fetching handle the empty list.
        ServiceFactory.getInstance().getRxIMFriendHttp().delKnowUser(item.getUserNumber(), new ProgressSubscriber<>(json -> {
            mAdapter.remove(item);
            if (mAdapter.getCount() == 0) {
                loadDataList(null);
            }
        }, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs every time the screen comes back, and EventBus rejects a second register
        // of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Reloads from the first page on every resume, so changes made on other screens appear.
        loadFirstData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration done in onResume.
        EventBus.getDefault().unregister(this);
    }

    /**
     * ASYNC mode delivers the event on a background thread, so loadFirstData runs off the main
     * thread here.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void refreshContactEvent(RefreshContactEvent event) {
        loadFirstData();
    }

    /**
     * Called with the tapped row's item.
     */
    protected abstract void showKnowFriendActivity(KnowUser item);

    /**
     * Called from a row's add button, which shows only for friend state 0.
     */
    protected abstract void addFriend(KnowUser item);
}
