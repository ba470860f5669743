/*
 * Lets the user choose where drug orders are pushed: the system's recommended store, or a custom
 * store picked from a list with an optional branch. The config comes from the launch bundle or is
 * fetched from the shop service. initDrugStoreConfig then picks a mode, which shows or hides the
 * custom list and turns pull-up into a way to open the full store list. Choices made in the list,
 * the collection dialog or returned results are stored in mDrugStoreInfo and set hasUpdate. On
 * back, setBackConfig sends the mode and selection to the service only when hasUpdate is set.
 * Favorite changes reach adapter rows either from the collection call or through an EventBus
 * event.
 */
package com.tw.evmeza.ui.clinics.drugstore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.ui.AGViewUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyListView;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshScrollView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.drugstore.DrugStoreInfo;
import com.brabelor.library.model.common.CommonLikeReq;
import com.brabelor.library.model.common.UserNumberReq;
import com.brabelor.library.model.drugstore.DrugStoreConfigForDrugsReq;
import com.brabelor.library.model.drugstore.DrugStoreConfigForDrugsRes;
import com.brabelor.library.model.enums.DrugStoreMode;
import com.brabelor.library.model.eventbus.DrugStoreColllectEvent;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * 功能:选择药店
 */
public class ChoiceDrugStoreActivity extends BaseActivity {
    /**
     * Current store or branch selection. Rows compare their IDs against it to decide which one
     * shows as default, and setBackConfig sends its store and grid IDs.
     */
    private DrugStoreInfo mDrugStoreInfo;

    /**
     * User whose push config is read and written; it is 0 when the launch bundle lacks it.
     */
    private long mUserNumber;

    ScrollView layoutScrollView;
    RelativeLayout layout_recommend_drugstore, layout_customer_drugstore;
    ImageView layout_img_recommend_drugstore, layout_img_customer_drugstore, layout_img_right;
    MyListView layout_listView;
    /**
     * Holds the custom stores; checkCustomerDrugStore fills it once from the config's custom list,
     * and setCheckItem2Top reorders it later.
     */
    QuickAdapter<DrugStoreInfo> mAdapter;

    /**
     * Starts this screen for a result with request code 1, under the same keys that initPageView
     * reads back; if the config is absent, process fetches it instead.
     */
    public static void showActivity(Activity context, DrugStoreConfigForDrugsRes res, long userNumber) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", res);
        bundle.putLong("Key_Params", userNumber);
        AGActivity.showActivityForResult(context, ChoiceDrugStoreActivity.class, 1, "Key_Bundle", bundle);
    }

    @BindView(R.id.layout_scrollView)
    PullToRefreshScrollView mPullToRefreshScrollView;

    /**
     * Config edited in place: the check methods rewrite its mode, and setBackConfig reads that
     * mode again when saving.
     */
    private DrugStoreConfigForDrugsRes mDrugsRes;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_choice_drug_store;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Back presses go through onBackListener, so setBackConfig can decide whether to save
        // before the screen finishes.
        setBackFinish(false);
        mDrugsRes = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        mUserNumber = BundleHelper.getBundleLong(getIntent(), "Key_Params", 0);
        mPullToRefreshScrollView.setFooterText("松开立即查看全部药房","找不到您要的药房？");//修改默认底部文字
        // Pull-up stays off until custom mode is chosen; checkCustomerDrugStore switches it to
        // PULL_FROM_END.
        mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.DISABLED);
        layoutScrollView = mPullToRefreshScrollView.getRefreshableView();
        // The content is inflated on its own and added to the refreshable inner ScrollView, so its
        // views are looked up on mainLayout rather than bound.
        LinearLayout mainLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_choice_drugstore_content, null);
        layout_recommend_drugstore = mainLayout.findViewById(R.id.layout_recommend_drugstore);
        layout_img_recommend_drugstore = mainLayout.findViewById(R.id.layout_img_recommend_drugstore);
        layout_customer_drugstore = mainLayout.findViewById(R.id.layout_customer_drugstore);
        layout_img_customer_drugstore = mainLayout.findViewById(R.id.layout_img_customer_drugstore);
        layout_listView = mainLayout.findViewById(R.id.layout_listView);
        layout_img_right = mainLayout.findViewById(R.id.layout_img_right);
        layoutScrollView.addView(mainLayout);

        mAdapter = new QuickAdapter<DrugStoreInfo>(mContext, R.layout.item_choice_drugstore) {
            @Override
            protected void convert(final BaseAdapterHelper helper, final DrugStoreInfo item) {
                helper.setText(R.id.item_tv_title, item.getName());
                // Each row is first reset to its plain look because list views are reused; the
                // branches below then override that look.
                helper.setText(R.id.item_tv_msg, "设为默认");
                helper.setImageResource(R.id.item_chk_default, R.drawable.list_checkbox_off);

                // Collection state sits in nested statistic data; if either level is null, the row
                // shows as not collected.
                boolean isCollection = false;
                if (item.getStatisticData() != null && item.getStatisticData().getHandles() != null){
                    isCollection = item.getStatisticData().getHandles().isCollection();
                }
                helper.setImageResource(R.id.item_img_fav, isCollection ? R.mipmap.list_fav_on : R.mipmap.list_fav);
                // The position is read from the helper when the click happens, so it matches the
                // row's index even after reordering.
                helper.setOnClickListener(R.id.item_img_fav, v -> {
                    favorite(helper.getPosition());
                });

                // A branch selection (grid ID above 0) is shown on its parent's row: the row whose
                // ID equals the selection's store ID. For example, grid ID 12 with store ID 5
                // marks row 5 with the branch name and a link to change branch.
                if (mDrugStoreInfo != null && mDrugStoreInfo.getDrugStoreGridID() > 0 && mDrugStoreInfo.getDrugStoreID() == item.getID()) {
                    helper.setVisible(R.id.item_tv_choice_drugstore, false);
                    helper.setVisible(R.id.item_choice_drugstore, true);
                    helper.setText(R.id.item_tv_choice_drugstore_default, String.format("已选择“%s”为默认药房，修改分店>", mDrugStoreInfo.getName()));
                    helper.setOnClickListener(R.id.item_tv_choice_drugstore_default, v -> {
                        DrugStoreChildrenActivity.showActivity(ChoiceDrugStoreActivity.this, item, mDrugStoreInfo);
                    });
                    return;
                }

                // Otherwise, a row whose own ID equals the selection's ID is marked as the default
                // store.
                if (mDrugStoreInfo != null && item.getID() == mDrugStoreInfo.getID()) {
                    helper.setText(R.id.item_tv_msg, "默认药房");
                    helper.setImageResource(R.id.item_chk_default, R.drawable.list_checkbox_on);
                }
                helper.setVisible(R.id.item_tv_choice_drugstore, true);
                helper.setVisible(R.id.item_choice_drugstore, false);
                helper.setOnClickListener(R.id.item_tv_choice_drugstore, v -> {
                    // Passing null opens the branch screen with no branch preselected.
                    DrugStoreChildrenActivity.showActivity(ChoiceDrugStoreActivity.this, item, null);
                });
            }
        };
        mAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        layout_listView.setAdapter(mAdapter);
        // A tap asks to make that store the default; see setCheckedItem.
        layout_listView.setOnItemClickListener((parent, view, position, id) -> {
            setCheckedItem(position);//切换默认药房
        });
        AGViewUtil.disableAutoScrollToBottom(layoutScrollView);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mPullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The refresh completes at once because pull-up only serves to open the full store
                // list, which is handed the current selection.
                mPullToRefreshScrollView.onRefreshComplete();
                launchActivity(AllDrugStoresActivity.class, AllDrugStoresActivity.setBundle(mDrugStoreInfo));
            }
        });
        //查找药房
        mNormalTitleView.setRightImage2(R.mipmap.navigationbar_search_big);
        mNormalTitleView.setRightImageClick2(v -> {
            launchActivity(AllDrugStoresActivity.class, AllDrugStoresActivity.setBundle(mDrugStoreInfo));
        });
        //收藏药房
        mNormalTitleView.setRightImage(R.mipmap.choose_pharmacy_col, v -> {
            // The collection dialog gets the current selection, and the store it returns is moved
            // to the top of the list.
            new CollectionDrugStoresDialog(this)
                .setCheckDrugStoreInfo(mDrugStoreInfo)
                .build().setCancelable(true).setCanceledOnTouchOutside(true).setICollectionDrugStoreResult(info -> {
                    setCheckItem2Top(info);
            }).show();
        });
        //推荐药房
        layout_recommend_drugstore.setOnClickListener(v -> {
            // Taps are ignored until the config has loaded, and also when recommended mode is
            // already active.
            if (mDrugsRes == null) return;
            if (mDrugsRes.getMode().equalsIgnoreCase(DrugStoreMode.SystemRecommendDrugStore.getType())) return;

            // Switching mode needs confirmation because it clears all medicines already picked for
            // the order.
            AppDialogHelper.getInstance().changeDrugStoreDialog(mContext, new ConfirmDialog.IConfirmDialog() {
                @Override
                public void onOKClick() {
                    hasUpdate = true;
                    checkRecommendDrugStore();
                    DataHelper.getInstance().clearOrderMedicines();//清空所有药品,重新选药
                }

                @Override
                public void onCancelClick() {

                }
            });
        });

        //自定义药房
        layout_customer_drugstore.setOnClickListener(v -> {
            if (mDrugsRes == null) return;
            // Leaving recommended mode needs the same confirmation. If custom mode is already on,
            // the tap just reapplies it without clearing medicines.
            if (mDrugsRes.getMode().equalsIgnoreCase(DrugStoreMode.SystemRecommendDrugStore.getType())) {
                AppDialogHelper.getInstance().changeDrugStoreDialog(mContext, new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {
                        hasUpdate = true;
                        checkCustomerDrugStore();
                        DataHelper.getInstance().clearOrderMedicines();//清空所有药品,重新选药
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
            }else {
                checkCustomerDrugStore();
            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Uses the config from the launch bundle when present, otherwise loads it from the
        // service.
        if (mDrugsRes == null){
            getDrugStoreConfig();
        }else{
            initDrugStoreConfig();
        }
    }

    /**
     * 获取配置
     */
    private void getDrugStoreConfig(){
        UserNumberReq res = new UserNumberReq();
        res.setUserNumber(mUserNumber);
        ServiceFactory.getInstance().getRxShopHttp().getConfigForPushDrugs(res, new ProgressSubscriber<DrugStoreConfigForDrugsRes>(mdrugsRes -> {
            // A null response leaves mDrugsRes null, so the mode handlers ignore taps
            // afterwards.
            if (mdrugsRes == null) return;

            mDrugsRes = mdrugsRes;
            initDrugStoreConfig();
        }, mContext));
    }

    private void initDrugStoreConfig(){
        // Modes compare ignoring case. A mode matching neither type leaves both checkboxes and the
        // list as the layout set them.
        if (mDrugsRes.getMode().equalsIgnoreCase(DrugStoreMode.CustomerDrugStore.getType())){//自定义
            // A saved branch is searched for only among the children of the first custom store. If
            // no child's ID equals the grid ID, mDrugStoreInfo stays null and
            // checkCustomerDrugStore falls back to that first store.
            if (mDrugsRes.getDrugStoreGridID() > 0){
                if (mDrugsRes.getCustomList() != null && mDrugsRes.getCustomList().size() > 0){
                    DrugStoreInfo info = mDrugsRes.getCustomList().get(0);
                    if (info.getChildren() != null && info.getChildren().size() > 0){
                        for (DrugStoreInfo drugStoreInfo : info.getChildren()) {
                            if (drugStoreInfo.getID() == mDrugsRes.getDrugStoreGridID()){
                                mDrugStoreInfo = drugStoreInfo;
                                break;
                            }
                        }
                    }
                }
            }
            checkCustomerDrugStore();
        }else if (mDrugsRes.getMode().equalsIgnoreCase(DrugStoreMode.SystemRecommendDrugStore.getType())){//推荐
            checkRecommendDrugStore();
        }
    }

    /**
     * 检查推荐药房
     */
    private void checkRecommendDrugStore(){
        // The mode is written to the config itself so that later taps and setBackConfig see it.
        mDrugsRes.setMode(DrugStoreMode.SystemRecommendDrugStore.getType());
        layout_img_recommend_drugstore.setImageResource(R.drawable.list_checkbox_on);
        layout_img_customer_drugstore.setImageResource(R.drawable.list_checkbox_off);
        layout_listView.setVisibility(View.GONE);
        mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.DISABLED);
        layout_img_right.setImageResource(R.mipmap.list_more_right);
        mDrugStoreInfo = null;//清空选中分店
    }

    /**
     * 检查自定义药房
     */
    private void checkCustomerDrugStore(){
        mDrugsRes.setMode(DrugStoreMode.CustomerDrugStore.getType());
        layout_img_recommend_drugstore.setImageResource(R.drawable.list_checkbox_off);
        layout_img_customer_drugstore.setImageResource(R.drawable.list_checkbox_on);
        layout_listView.setVisibility(View.VISIBLE);
        mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        layout_img_right.setImageResource(R.mipmap.list_slide_up);
        // With no selection, the first custom store becomes the default.
        if (mDrugStoreInfo == null){
            mDrugStoreInfo = mDrugsRes.getCustomList().get(0);
        }
        // The list is filled only while it is empty, so switching modes back and forth adds no
        // duplicates.
        if (mAdapter.getCount() <= 0){//自定义药房数据
            mAdapter.addAll(mDrugsRes.getCustomList());
        }
    }

    private void setCheckedItem(int position){
        final DrugStoreInfo item = mAdapter.getItem(position);
        // Tapping the row already selected (same ID) does nothing.
        if (mDrugStoreInfo != null && mDrugStoreInfo.getID() == item.getID()) return;

        AppDialogHelper.getInstance().changeDrugStoreDialog(mContext, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                DataHelper.getInstance().clearOrderMedicines();//清空所有药品,重新选药
                // Choosing a whole store replaces any branch selection; the redraw lets convert
                // move the default marks to the new row.
                mDrugStoreInfo = item;
                mAdapter.notifyDataSetChanged();
                hasUpdate = true;
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    /**
     * 收藏药房
     */
    private void favorite(int index){
        // Sends a collection request for the store at the clicked index. The response's isDo flag
        // becomes the item's collected state, and setting the item back at its index redraws that
        // row.
        final DrugStoreInfo item = mAdapter.getItem(index);
        CommonLikeReq req = new CommonLikeReq();
        req.setSourceType("主药房");
        req.setSourceID(item.getID());
        ServiceFactory.getInstance().getRxCommonHttp().collection(req, new ProgressSubscriber<>(res -> {
            ViewAdapterHelper.setDrugStoreInfo(item ,res.getData().isDo());
            mAdapter.set(index, item);
        }, mContext));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result_OK brings a store to move to the top, like the collection dialog does.
        // Update_Success brings a branch chosen on another screen, which becomes the selection
        // without reordering. Results with no data or no store are ignored.
        if (resultCode == ParamConfig.Result_OK && data != null){//收藏
            DrugStoreInfo info = data.getParcelableExtra("Key_Object");
            if (info == null) return;

            setCheckItem2Top(info);
        }else if (resultCode == ParamConfig.Update_Success && data != null){//查看所有药房，选择一个分店作为默认
            DrugStoreInfo info = data.getParcelableExtra("Key_Object");
            if (info == null) return;

            mDrugStoreInfo = info;
            hasUpdate = true;
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 添加选择药房至顶部
     */
    private void setCheckItem2Top(DrugStoreInfo info){
        if (info == null) return;

        // Any store handed in here counts as a change that must be saved on back.
        hasUpdate = true;
        mDrugStoreInfo = info;
        // A branch is shown on its parent's row, so the list is only redrawn.
        if (mDrugStoreInfo.getDrugStoreGridID() > 0){
            mAdapter.notifyDataSetChanged();
            return;
        }

        // A whole store is moved to index 0: its earlier copy, matched by ID, is removed first so
        // it appears once. If it was not listed, it is simply inserted.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            DrugStoreInfo dInfo = mAdapter.getItem(i);
            if (dInfo.getID() == info.getID()){
                mAdapter.remove(dInfo);
                break;
            }
        }
        mAdapter.add(info, 0);
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        setBackConfig();
    }

    /**
     * 更新配置
     */
    private void setBackConfig(){
        // When nothing changed, the screen finishes without a request.
        if (!hasUpdate) {
            finishActivity();
            return;
        }

        DrugStoreConfigForDrugsReq drugsReq = new DrugStoreConfigForDrugsReq();
        drugsReq.setMode(mDrugsRes.getMode());
        drugsReq.setUserNumber(mUserNumber);
        // With no selection, only the mode and the user number are sent.
        if (mDrugStoreInfo != null){
            drugsReq.setDrugStoreID(mDrugStoreInfo.getDrugStoreID());
            drugsReq.setDrugStoreGridID(mDrugStoreInfo.getDrugStoreGridID());
        }
        // The screen closes either way: on success through updateSuccessAndFinish, on failure
        // through finishActivity.
        ServiceFactory.getInstance().getRxShopHttp().setConfigForPushDrugs(drugsReq, new ProgressSubscriber<>(json -> {
            updateSuccessAndFinish();
        }, s -> finishActivity(), mContext));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is checked first because onResume runs each time the screen returns to the
        // front.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 药房收藏回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void drugStoreCollectEvent(DrugStoreColllectEvent event) {
        if (event == null) return;

        // Updates the first row whose ID matches the event's store, so a favorite changed on
        // another screen also shows here.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            DrugStoreInfo info = mAdapter.getItem(i);
            if (info.getID() == event.mDrugStoreID){
                ViewAdapterHelper.setDrugStoreInfo(info, event.isCollection);
                mAdapter.set(i, info);
                break;
            }
        }
    }
}
