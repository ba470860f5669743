/*
 * Lets the user browse, search and pick medicines for one patient, identified by the user number
 * in the launch parameters, and collect or un-collect them. process clears the patient's stored
 * selection, then loads the collection IDs; searches and pull-to-refresh go through
 * requestListData. Selections live in the shared DataHelper singleton, so the cart count and each
 * row's add button are redrawn from it after dialogs, handler messages and EventBus events. A
 * timer started in onResume posts MedicineTimerEvent, which redraws the countdowns on rows in the
 * "备货中" state. An Update_Success result from a screen this one opens is passed back to the caller,
 * and this screen closes.
 */
package com.tw.evmeza.ui.clinics.medicine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.AddMedicineEvent;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineListParams;
import com.brabelor.library.model.clinics.medicine.MedicineListReq;
import com.brabelor.library.model.clinics.medicine.PushMedicineReq;
import com.brabelor.library.model.enums.MedicineUseType;
import com.brabelor.library.model.eventbus.CollectMedicineEvent;
import com.brabelor.library.model.eventbus.MedicineControlEvent;
import com.brabelor.library.model.eventbus.MedicineTimerEvent;
import com.brabelor.library.model.eventbus.UpdateMedicineStateEvent;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.IntervalHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.NormalSearchView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * The generic arguments give the row type and the refreshable view type used by the paging base
 * class; mAdapter, mHandler and loadDataList come from that base.
 */
public class MedicineChoiceActivity extends BaseListRefreshActivity<MedicineData, ListView> {
    @BindView(R.id.layout_search_view)
    NormalSearchView mLayoutSearchView;
    @BindView(R.id.layout_listview)
    PullToRefreshListView mLayoutListview;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView mLayoutNullDataView;
    @BindView(R.id.layout_drug_cart)
    RelativeLayout mLayoutDrugCart;
    @BindView(R.id.layout_drug_cart_circle)
    RelativeLayout mLayoutDrugCartCircle;
    @BindView(R.id.layout_tv_drug_count)
    TextView mLayoutTvDrugCount;
    @BindView(R.id.layout_btn_comment)
    TextView mLayoutBtnComment;
    @BindView(R.id.layout_bottom_view)
    RelativeLayout mLayoutBottomView;
    /**
     * Read from the launch intent in initPageView, which must run before process, requestListData
     * and the event handlers, since they all dereference it.
     */
    private MedicineListParams mMedicineListParams;
    /**
     * Medicine IDs the user has collected; the server list replaces it in process, and
     * collectMedicine adds or removes one ID after each successful call. Rows show the filled
     * heart when their ID is in it.
     */
    public List<Long> mCollectIDs = new ArrayList<>();

    /**
     * The params are stored under "Key_Params" inside a bundle passed as "Key_Bundle", and
     * initPageView reads them back by that key; the request code lets the caller receive the
     * result forwarded by onActivityResult.
     */
    public static void showActivity(Fragment mActivity, int getResponse, MedicineListParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Params", params);
        AGActivity.showActivityForResult(mActivity, MedicineChoiceActivity.class, getResponse, "Key_Bundle", bundle);
    }

    public static void showActivity(Activity mActivity, int getResponse, MedicineListParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Params", params);
        AGActivity.showActivityForResult(mActivity, MedicineChoiceActivity.class, getResponse, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_drug_choice;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Restores the parameters packed by showActivity; every later use of the patient's user
        // number, category IDs and use type depends on this.
        mMedicineListParams = (MedicineListParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Params", getClass());
        mLayoutNullDataView.setNullViewData(getString(R.string.str_null_data_medicine), R.mipmap.null_data);
        setPullRefreshView(mLayoutListview, mLayoutNullDataView);
        initListView(1, 20);
        mAdapter = new QuickAdapter<MedicineData>(mContext, R.layout.item_drug_choice) {
            @Override
            protected void convert(BaseAdapterHelper helper, MedicineData item) {
                helper.setImageUrl(R.id.item_img_drug, item.getFaceImage());
                helper.setImageUrl(R.id.item_img_tag, item.getLevelImage());
                helper.setText(R.id.item_tv_title, StringUtils.SafeString(item.getName()));
                helper.setText(R.id.item_tv_explain, StringUtils.SafeString(item.getNorms()));
                helper.setText(R.id.item_tv_company, StringUtils.SafeString(item.getProducer()));
                // A zero or negative price shows a fixed "no price" text; otherwise the price is
                // formatted to two decimals in red, so 12.5 becomes "￥12.50".
                if (item.getPrice() <= 0) {
                    helper.setText(R.id.item_tv_money, "参考价：暂无");
                } else
                    helper.setText(R.id.item_tv_money, Html.fromHtml(String.format("参考价：<big><font color='#ff0000'>￥%.2f</font></big>", item.getPrice())));
                // The heart icon is set only when the ID list exists; it is refreshed on each bind
                // because rows are recycled.
                if (mCollectIDs != null) {
                    if (mCollectIDs.contains(item.getID())) {
                        helper.setImageResource(R.id.layout_img_collect, R.mipmap.list_fav_on);
                    } else
                        helper.setImageResource(R.id.layout_img_collect, R.mipmap.list_fav);
                }
                helper.setOnClickListener(R.id.layout_img_collect, v -> collectMedicine(item));
                // The add button's look comes from setItemAddView, and its click is routed by
                // inventory state in medicineStateControl.
                TextView layoutAdd = helper.getView(R.id.layout_add);
                setItemAddView(layoutAdd, item);
                helper.setOnClickListener(R.id.layout_add, v -> medicineStateControl(layoutAdd, item));
                TextView mTvTimer = helper.getView(R.id.item_tv_timer);
                // Hidden first on every bind so a recycled row does not keep another item's
                // countdown.
                helper.setVisible(R.id.item_tv_timer, false);
                // The arrival time is multiplied by 1000 before the delta is taken; once the
                // remaining time is zero or less, the countdown stays hidden and the bind ends
                // here.
                if (item.getInventoryState().equals("备货中") && item.getArrivalTime() > 0) {
                    int timeDelta = (int) DateUtil.getTimeDelta(item.getArrivalTime() * 1000);
                    if (timeDelta <= 0) {
                        return;
                    }
                    helper.setVisible(R.id.item_tv_timer, true);
                    mTvTimer.setText(String.format("备货中\n%s", DateUtil.getTimeStringBySecond2(timeDelta)));
                }
            }
        };
        // Unlike the add button, a row click always opens the setting dialog, whatever the
        // inventory state.
        setListViewAdapter(mAdapter, (parent, view1, position, id) -> {
            TextView layoutAdd = (TextView) view1.findViewById(R.id.layout_add);
            showMedicineSettingDialog(layoutAdd, mAdapter.getItem(position));
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutSearchView.setISearchListener(this::getSearchContent);
        mLayoutDrugCart.setOnClickListener(mDoubleClickListener);
        mLayoutBtnComment.setOnClickListener(mDoubleClickListener);
        // Starts disabled; refreshMedicineCount enables it only when at least one medicine is
        // selected.
        mLayoutDrugCart.setEnabled(false);
        mLayoutListview.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Image loading is paused while the list is dragged or flinging, and
                // isListViewScroll makes medicineTimer skip redraws until scrolling stops.
                switch (scrollState) {
                    // 当不滚动时
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        isListViewScroll = false;
                        ImageLoader.getInstance().resume();
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                    case SCROLL_STATE_FLING:
                        isListViewScroll = true;
                        ImageLoader.getInstance().pause();
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The patient's stored selection is cleared and the user number set before the count is
        // drawn, so the screen starts with an empty cart.
        DataHelper.getInstance().clearOrderMedicines(mMedicineListParams.getUserNumber());
        DataHelper.getInstance().setUserNumber(mMedicineListParams.getUserNumber());
        refreshMedicineCount();
        // Success and failure both end in initDrugViews, so the count is redrawn even when the
        // collection IDs cannot be loaded; on failure mCollectIDs stays empty.
        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineCollectionIds(new ProgressSubscriber<>(data->{
            if (data != null && data.getMedicineIDs() != null) {
                mCollectIDs = data.getMedicineIDs();
            }
            initDrugViews();
        },throwable -> initDrugViews(),this));
    }

    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);
        // Message 1 is posted by updateMedicineCount, so count refreshes requested from callbacks
        // run through the handler.
        if (msg.what == 1) {
            refreshMedicineCount();
        }
    }

    /**
     * Description：进入初始化数据<br>
     */
    private void initDrugViews() {
        refreshMedicineCount();
    }

    private String mSearchContent;

    /**
     * Description：获取搜索内容<br>
     */
    private void getSearchContent(String searchContent) {
        // Stores the text that requestListData sends as the name filter, then reloads from the
        // first page.
        mSearchContent = searchContent;
        loadFirstData();
    }

    /**
     * Description：发送更新药品数据消息<BR>
     */
    public void updateMedicineCount() {
        mHandler.sendEmptyMessage(1);
    }


    /**
     * Description：根据药品集合数量更新药品数量显示<BR>
     */
    private void refreshMedicineCount() {
        // For example, a count of 3 enables the cart and recommend button with theme colours and
        // shows "已选择3种药品"; 0 disables both and greys them out.
        int count = DataHelper.getInstance().getMedicineDataCount();
        if (count > 0) {
            mLayoutDrugCart.setEnabled(true);
            mLayoutBtnComment.setEnabled(true);
            mLayoutBtnComment.setBackgroundResource(R.color.color_main_theme);
            mLayoutDrugCart.setBackgroundResource(R.drawable.circle_drug_blue);
        } else {
            mLayoutDrugCart.setEnabled(false);
            mLayoutBtnComment.setEnabled(false);
            mLayoutBtnComment.setBackgroundResource(R.color.color_font_light_gray);
            mLayoutDrugCart.setBackgroundResource(R.drawable.circle_drug_gray);
        }
        mLayoutTvDrugCount.setText(String.format(Locale.CHINA, "已选择%d种药品", count));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 判断回传状态
        if (resultCode == ParamConfig.Update_Success) {
            setResult(resultCode, data);
            // 关闭
            finishActivity();
        }
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        switch (view.getId()) {
            case R.id.layout_btn_comment:
                // The recommendation request carries the current drug store and a one-element list
                // holding this patient's user number.
                PushMedicineReq req = new PushMedicineReq();
                req.setDrugStore(DataHelper.getInstance().mDrugStoreData);
                List<Long> getID = new ArrayList<>();
                getID.add(mMedicineListParams.getUserNumber());
                req.setUserNumbers(getID);
                MedicineRecommendActivity.showActivity(this, req);
                break;
            case R.id.layout_drug_cart:
                // The dialog is shown first and then given the user number.
                MedicineSelectedDialog medicineSelectedDialog = new MedicineSelectedDialog(this);
                medicineSelectedDialog.show();
                medicineSelectedDialog.setUserNumber(mMedicineListParams.getUserNumber());
                break;
        }
    }

    /**
     * Description：药品状态控制<BR>
     */
    private void medicineStateControl(TextView tvAdd, MedicineData item) {
        // Only these three inventory states react to the add button; any other state does nothing.
        if (item.getInventoryState().equals("库存充足")) {
            showMedicineSettingDialog(tvAdd, item);
        } else if (item.getInventoryState().equals("库存不足")) {
            // After the stock-up dialog's callback the list is redrawn, with no local state
            // change.
            AppDialogHelper.getInstance().showMedicineStockupDialog(mContext, item, res -> mAdapter.notifyDataSetChanged());
        } else if (item.getInventoryState().equals("备货中")) {
            // The backordered dialog's result supplies the item's new inventory state before the
            // list is redrawn.
            AppDialogHelper.getInstance().showMedicineBackorderedDialog(mContext, item, res -> {
                item.setInventoryState(res.getInventoryState());
                mAdapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * Description: 设置处方药品<br>
     */
    private void showMedicineSettingDialog(TextView tvAdd, MedicineData product) {
        MedicineSettingDialog settingDialog = new MedicineSettingDialog(this);
        settingDialog.show();
        settingDialog.setData(product);
        // The callback's boolean is ignored; closing with the callback always refreshes the count
        // and this row's button.
        settingDialog.setOnDialogCallback(dataBoolean -> {
            setCheckedList(tvAdd, product);
        });
    }

    private boolean isListViewScroll = false;


    /**
     * Description: 设置勾选列表<br>
     */
    private void setCheckedList(TextView layoutAdd, MedicineData product) {
        // The AddMedicineEvent also reaches refreAddMedicine on this activity while it is
        // registered, which redraws the list and asks for another count refresh.
        updateMedicineCount();
        setItemAddView(layoutAdd, product);
        EventBus.getDefault().post(new AddMedicineEvent());
    }

    /**
     * Description: 控制items的显示<br>
     */
    private void setItemAddView(TextView layoutAdd, MedicineData data) {
        // An item already in the selection shows "已添加" whatever its stock; with no matching state,
        // the view keeps the styling it had before.
        if (DataHelper.getInstance().containMedicineDatas(data)) {
            layoutAdd.setBackgroundResource(R.drawable.corner_border_blue_layout_white);
            layoutAdd.setTextColor(getResources().getColor(R.color.color_main_theme));
            layoutAdd.setText("已添加");
        } else if (data.getInventoryState().equals("库存充足")) {
            layoutAdd.setBackgroundResource(R.drawable.corner_border_ccc_layout_white);
            layoutAdd.setTextColor(getResources().getColor(R.color.color_font_dark_gray));
            layoutAdd.setText("+ 添加");
        } else if (data.getInventoryState().equals("库存不足")) {
            layoutAdd.setBackgroundResource(R.drawable.corner_border_orange_layout_white);
            layoutAdd.setTextColor(getResources().getColor(R.color.color_orange_yellow));
            layoutAdd.setText("建议备货");
        } else if (data.getInventoryState().equals("备货中")) {
            layoutAdd.setBackgroundResource(R.drawable.corner_border_green_layout_white);
            layoutAdd.setTextColor(getResources().getColor(R.color.color_green));
            layoutAdd.setText("取消备货");
        }
    }

    /**
     * Description: 收藏药品或者从收藏消除药品<br>
     */
    private void collectMedicine(MedicineData Data) {
        // The server calls take a list, so the single ID is wrapped; membership in mCollectIDs
        // decides whether to remove or add.
        List<Long> AddID = new ArrayList<>();
        AddID.add(Data.getID());
        if (mCollectIDs.contains(Data.getID())) {
            ServiceFactory.getInstance().getRxMedicineHttp().deleteMedicineCollection(AddID, new ProgressSubscriber<>(data -> {
                mCollectIDs.remove(Data.getID());
                // The local list changes only on success; the posted event reaches
                // refreshMedicineEvent, which redraws or reloads.
                EventBus.getDefault().post(new CollectMedicineEvent(false));
            }, mContext));
        } else {
            ServiceFactory.getInstance().getRxMedicineHttp().addMedicineCollection(AddID, new ProgressSubscriber<>(data -> {
                mCollectIDs.add(Data.getID());
                EventBus.getDefault().post(new CollectMedicineEvent(true));
            }, mContext));
        }
    }


    /**
     * Description: 请求数据<br>
     */
    @Override
    public void requestListData() {
        // The name filter is always sent, as an empty string when there is no search; category IDs
        // and use type are added only when the search is empty, so a search is not limited to the
        // launch category.
        MedicineListReq params = new MedicineListReq();
        params.setPager(getDataPager());
        params.setName(StringUtils.SafeString(mSearchContent));
        if (TextUtils.isEmpty(mSearchContent)) {
            params.setClassifyIDs(mMedicineListParams.getClassifyIDs());
            params.setUseType(mMedicineListParams.getMedicineUseType());
        }
        params.setDrugStore(DataHelper.getInstance().mDrugStoreData);
        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineAllList(params, new ProgressSubscriber<>(data -> {
            // A null response passes null to loadDataList.
            loadDataList(data == null ? null : data.getData());
        }, getErrorListener(), null));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, so registration is guarded; unregistering
        // happens only in onDestroy, so events still arrive while stopped.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this); // 注册解绑

        // The timer is restarted here and destroyed in onStop and onDestroy, so countdown ticks
        // run only while the screen is visible.
        IntervalHelper.getInstance().medicineTimer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        IntervalHelper.getInstance().destroyMedicineTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this); // 注册解绑
        IntervalHelper.getInstance().destroyMedicineTimer();
    }

    /**********************************************消息********************************************/

    /**
     * Description: 已选药品数量统计<br>
     *
     * @param mMedicineControlEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void medicineControl(MedicineControlEvent mMedicineControlEvent) {
        // Redraws both the cart count and the rows' add buttons from the shared selection.
        refreshMedicineCount();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Description: 刷新我的收藏药品<br>
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMedicineEvent(CollectMedicineEvent the) {
        if (the == null)
            return;
        // On a list that is not the collection list only the hearts need redrawing; on the
        // collection list it reloads from the first page so the rows match the new collection.
        if (!mMedicineListParams.getMedicineUseType().equals(MedicineUseType.Collect.getType())) {
            mAdapter.notifyDataSetChanged();
            return;
        }
        loadFirstData();
    }

    /**
     * Description：添加药品<BR>
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreAddMedicine(AddMedicineEvent event) {
        if (event == null)
            return;
        mAdapter.notifyDataSetChanged();
        updateMedicineCount();
    }

    /**
     * Description：更新药品状态<BR>
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMedicineState(UpdateMedicineStateEvent event) {
        // Missing events or non-positive IDs are ignored.
        if (event == null || event.MedicineID <= 0)
            return;
        if (mAdapter.getCount() <= 0)
            return;
        int pos = 0;
        boolean isUpdate = false;
        // Stops at the first row with the matching ID, updates its state and arrival time, and
        // redraws only if a row was found.
        while (pos < mAdapter.getCount()) {
            MedicineData data = mAdapter.getItem(pos);
            if (data.getID() == event.MedicineID) {
                isUpdate = true;
                data.setInventoryState(event.InventoryState);
                data.setArrivalTime(event.ArrivalTime);
                break;
            }
            pos++;
        }
        if (!isUpdate)
            return;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Description：备货时间检查<BR>
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void medicineTimer(MedicineTimerEvent event) {
        // Each tick redraws the whole list once if any row is in "备货中", so countdowns advance;
        // ticks during scrolling are dropped.
        if (mAdapter == null || mAdapter.getCount() == 0)
            return;
        if (isListViewScroll)
            return;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            MedicineData data = mAdapter.getItem(i);
            if (!data.getInventoryState().equals("备货中"))
                continue;
            mAdapter.notifyDataSetChanged();
            return;
        }
    }
}
