/*
 * Lists prize records for one exchange state, which arrives as a fragment argument: empty for all,
 * 已兑换 or 未兑换. The base class drives paging, pull-to-refresh, multi-select and deletion. This class
 * supplies the list request, the row rendering, where a row's checked flag is stored and the
 * server-side delete. Rows for records not marked 已兑换 offer redeem and edit dialogs. The redeem
 * callback, like the activity's delete-all, posts RefreshLuckDrawListEvent, and refreshListEvent
 * answers it by reloading from the first page. Deleting on the 未兑换 tab is blocked with a notice.
 */
package com.tw.evmeza.ui.usercenter.luckdraw;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.luckdraw.LuckDrawDelReq;
import com.brabelor.library.model.luckdraw.LuckDrawReq;
import com.brabelor.library.model.luckdraw.LuckDrawRes;
import com.brabelor.library.model.luckdraw.RefreshLuckDrawListEvent;
import com.brabelor.library.ui.common.BaseListRefreshManageFragment;
import com.brabelor.library.utils.helper.DialogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LuckDrawPrizesFragment extends BaseListRefreshManageFragment<LuckDrawRes> {
    /**
     * Filter sent with every list and delete request, and used to pick the empty-list text.
     */
    private String mExchangeState;

    public static LuckDrawPrizesFragment newInstance(String state) {
        LuckDrawPrizesFragment fragment = new LuckDrawPrizesFragment();
        Bundle bundle = new Bundle();
        // The state travels in the arguments under Key_Params so it survives fragment re-creation.
        // initPageView reads it back.
        bundle.putString("Key_Params", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageView(View mRootView) {
        super.initPageView(mRootView);
        mExchangeState = BundleHelper.getBundleString(getArguments(), "Key_Params");
        String msg = "";
        // Any non-empty value other than 已兑换 gets the not-redeemed message. An empty value gets
        // the generic one.
        if (!TextUtils.isEmpty(mExchangeState)) {
            if (mExchangeState.equals("已兑换")) {
                msg = "暂无已兑换的中奖记录";
            } else {
                msg = "暂无未兑换的中奖记录";
            }
        } else {
            msg = "暂无中奖记录";
        }
        mLayoutNullDataView.setNullViewData(msg, R.mipmap.my_gift_no);
    }


    @Override
    public void initAdapterView() {
        // BOTH enables pull-down refresh and pull-up loading of the next page.
        setPullListViewMode(PullToRefreshBase.Mode.BOTH);
        mAdapter = new QuickAdapter<LuckDrawRes>(getContext(), R.layout.item_luck_draw_prize) {
            @Override
            protected void convert(BaseAdapterHelper helper, LuckDrawRes item) {
                CheckBox mCheckBox = helper.getView(com.brabelor.library.R.id.item_checkbox);
                // The checkbox shows only while the base class's manage mode is on. Its checked
                // state is reset on every bind because row views are recycled, and each click
                // reports back through setCheckedItem.
                mCheckBox.setVisibility(mMoreManage ? View.VISIBLE : View.GONE);
                mCheckBox.setChecked(isChecked(item));
                mCheckBox.setOnClickListener(v -> {
                    setCheckedItem(item, mCheckBox.isChecked());
                });
                helper.setText(R.id.item_tv_date, item.getCreateDate());
                TextView mTvState = helper.getView(R.id.item_tv_state);
                // A case-insensitive match on 已兑换 marks a row as redeemed. Such a row shows the
                // state text with the exchange type in parentheses and hides the item_state_2
                // actions.
                if (!TextUtils.isEmpty(item.getExchangeState()) && item.getExchangeState().equalsIgnoreCase("已兑换")) {
                    mTvState.setVisibility(View.VISIBLE);
                    helper.setVisible(R.id.item_state_2, false);

                    mTvState.setTextColor(getResources().getColor(R.color.color_font_light_gray));
                    mTvState.setText(String.format("已兑换(%s)", item.getExchangeType()));
                    mTvState.setOnClickListener(v -> {
                    });
                } else {
                    // All other rows, including ones with an empty state, hide the state text and
                    // show the redeem and edit actions.
                    mTvState.setVisibility(View.GONE);
                    helper.setVisible(R.id.item_state_2, true);
                    helper.setOnClickListener(R.id.item_tv_state_1, v -> {
                        // The redeem dialog's callback posts the refresh event, so every listening
                        // list reloads.
                        AppDialogHelper.getInstance().discountLuckDrawDialog(mContext, item, data -> {
                            EventBus.getDefault().post(new RefreshLuckDrawListEvent());
                        });
                    });
                    helper.setOnClickListener(R.id.item_tv_state_2, v -> {
                        AppDialogHelper.getInstance().editLuckDrawDialog(mContext, item);
                    });
                }

                // The prize text is wrapped in a grey font tag and rendered through Html.fromHtml.
                helper.setText(R.id.item_tv_msg, Html.fromHtml(String.format("抽中奖品：<font color='#999999'>%s</font>", item.getPromptContent())));
            }
        };
        // Tapping a row opens the detail screen for that record.
        setListViewAdapter(mAdapter, (parent, view, position, id) -> {
            LuckDrawRes res = mAdapter.getItem(position);
            LuckdrawDetailActivity.showActivity(mContext, res);
        });
    }

    @Override
    public void setItemChecked(LuckDrawRes res, boolean isCheck) {
        // The checked flag is stored on the record object itself.
        res.setChecked(isCheck);
    }

    @Override
    public void deleteServer(List<LuckDrawRes> deleteList) {
        // Returns before building any request when this tab is 未兑换.
        if(!showUnLuckdrawDialog()){
            return;
        }
        LuckDrawDelReq req = new LuckDrawDelReq();
        List<Long> ids = new ArrayList<>();
        for (LuckDrawRes luckDrawRes : deleteList) {
            ids.add(luckDrawRes.getID());
        }
        // Deletion is by record ID. For example, three checked rows send three IDs, together with
        // this tab's state.
        req.setLuckDrawResultIDs(ids);
        req.setExchangeState(mExchangeState);
        ServiceFactory.getInstance().getRxLuckDrawHttp().delete(req,
                new ProgressSubscriber<>(data -> {
                    if (data == null) {
                        return;
                    }
                    // Any non-null reply reloads from the first page, drops the deleted records
                    // from the checked list and updates the delete controls.
                    loadFirstData();
                    mCheckedList.removeAll(deleteList);
                    setDeleteView();
                    // The server's can-not-delete flag picks the notice. Otherwise the server's
                    // message is toasted.
                    if (data.getData().isCanNotDelete()) {
                        showUnDialog();
                    } else {
                        toast(data.getMessage());
                    }
                }, mContext));
    }

    @Override
    public void setCheckCountView() {

    }

    @Override
    public void requestListData() {
        LuckDrawReq req = new LuckDrawReq();
        // getDataPager supplies the page that the base class is loading.
        req.setPager(getDataPager());
        req.setExchangeState(mExchangeState);
        ServiceFactory.getInstance().getRxLuckDrawHttp().getLuckDrawList(req, new ProgressSubscriber<>(data -> {
            // A null reply is passed on as a null list.
            loadDataList(data == null ? null : data.getData());
            // The count is of rows loaded into the adapter so far, for example 共25条 for 25 rows.
            // The control bar hides when there are none.
            mLayoutTvCount.setText(String.format(Locale.CHINA, "共%d条", mAdapter.getCount()));
            mLayoutControl.setVisibility(mAdapter.getCount() > 0 ? View.VISIBLE : View.GONE);
        }, getErrorListener(), null));
    }

    /**
     * Describe: 刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshListEvent(RefreshLuckDrawListEvent mEvent) {
        // Runs on the main thread. Reloads from the first page whenever the event is posted,
        // including by this fragment's own redeem callback.
        loadFirstData();
    }

    /**
     * Describe: 未兑换的记录不允许删除，此时弹出提示
     */
    private boolean showUnLuckdrawDialog() {
        // Only the exact 未兑换 state blocks deletion. The empty and 已兑换 states pass.
        if (mExchangeState.equals("未兑换")) {
            showUnDialog();
            return false;
        }
        return true;
    }

    private void showUnDialog() {
        DialogHelper.getInstance().showConfirmDialog(mContext, "未兑奖的中奖记录无法删除", "请您先兑奖后再删除记录", "", "确定", 0, null);
    }

    @Override
    public int getDivierHeight(){
        // The fixed value 12 is handed to the base list as its divider height.
        return  12;
    }
}
