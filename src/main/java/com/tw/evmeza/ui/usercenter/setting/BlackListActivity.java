/*
 * Shows the user's black list in a pull-to-refresh list and reloads it when an entry changes on
 * another screen. process wires the list view, the empty-data view and a QuickAdapter into the
 * base list class. requestListData fetches the list from the IM friend service and hands the
 * result to the base class's loadDataList. Tapping a row opens SufferBlackInfoActivity for that
 * FriendMember. onActivityResult reloads the first page when a removal or a deletion succeeds.
 */
package com.tw.evmeza.ui.usercenter.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.polygon_imageview.PolygonImageView;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.suffer.SufferBlackInfoActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.utils.config.ParamConfig;

/*
 *黑名单
 */
public class BlackListActivity extends BaseListRefreshActivity<FriendMember,ListView> {

    /**
     * Pull-to-refresh list of blocked members, assigned by BlackListActivity_ViewBinding.
     */
    @BindView(R.id.layout_listview)
    PullToRefreshListView layoutListview;
    /**
     * Empty-state view that is passed to setPullRefreshView together with the list.
     */
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView layoutNullDataView;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pull_listview;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_black_name_list));
        // The empty-state picture and text are set up here, before any request result arrives.
        layoutNullDataView.setNullDataImage(R.mipmap.null_data);
        layoutNullDataView.setNullDataTitle(getString(R.string.str_black_name_list_null));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initBlackList();
    }

    private void initBlackList() {
        // Registers the list and its empty view with the base class before the list setup and the
        // adapter are applied.
        setPullRefreshView(layoutListview,layoutNullDataView);
        // Mode PULL_FROM_START enables pull-down refresh only; the numeric arguments go to the
        // base class unchanged.
        initListView(1, R.color.transparent,999, PullToRefreshBase.Mode.PULL_FROM_START);
        // Each row shows the member's head portrait and the display name that
        // AppHelper.getShowName returns, using the item_attention_single layout.
        mAdapter = new QuickAdapter<FriendMember>(this, R.layout.item_attention_single) {
            @Override
            protected void convert(BaseAdapterHelper helper, FriendMember item) {
                PolygonImageView imageHead = helper.getView(R.id.item_img_head);
                ImageHelper.setHeadImage(item.getHeadPortrait(), imageHead);
                helper.setText(R.id.item_tv_name, AppHelper.getShowName(item));
            }
        };
        // A row click looks up the FriendMember at that adapter position and passes it to the
        // detail screen.
        setListViewAdapter(mAdapter, (parent, view, position, id) -> SufferBlackInfoActivity.showActivity(BlackListActivity.this, mAdapter.getItem(position)));
    }

    @Override
    public void requestListData() {
        // A successful fetch goes to loadDataList, and a failure goes to the base class's error
        // listener; the subscriber's third argument is null.
        ServiceFactory.getInstance().getRxIMFriendHttp().getBlackList(new ProgressSubscriber<>(this::loadDataList, getErrorListener(), null));
    }

    /**
     * 更新UI
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled; any other code gets nothing beyond the superclass call.
        switch(requestCode) {
            case 1:
                // After a successful removal, NewFriendHelper also updates the contact list UI for
                // FriendType.Suffer before the list reloads; Delete_Friend_Success only reloads;
                // any other result code leaves the list unchanged.
                if(resultCode == ParamConfig.Remove_Black_Success) {
                    NewFriendHelper.getInstance().updateContactListFragmentUI(FriendType.Suffer);
                    loadFirstData();
                } else if(resultCode == ParamConfig.Delete_Friend_Success){
                    loadFirstData();
                }
                break;
        }
    }
}
