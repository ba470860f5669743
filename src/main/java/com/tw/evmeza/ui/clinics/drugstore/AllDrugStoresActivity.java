/*
 * Shows a pull-to-refresh list of drugstores that the user can filter by area and by keyword, mark
 * as favourite, and pick as the default store. Pages are requested from the shop HTTP service
 * using the current area ids and search keyword, and changing either one reloads from the first
 * page through loadFirstData. The chosen store lives in mDrugStoreInfo, which is seeded from the
 * launching bundle and replaced by a confirmed row tap or by a store returned from a child screen.
 * It is handed back to the caller when back is pressed. Row rendering reads that field, so each
 * change to it is followed by notifyDataSetChanged.
 */
package com.tw.evmeza.ui.clinics.drugstore;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.drugstore.DrugStoreInfo;
import com.brabelor.library.model.common.CommonLikeReq;
import com.brabelor.library.model.drugstore.DrugStoreReq;
import com.brabelor.library.model.eventbus.DrugStoreColllectEvent;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.AreaHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.brabelor.library.widgets.popupwindow.AreaPopupWindow;
import com.brabelor.library.widgets.popupwindow.SearchPopup;

import org.greenrobot.eventbus.EventBus;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * describe：全部药房
 */

public class AllDrugStoresActivity extends BaseListRefreshActivity<DrugStoreInfo,ListView> {
    @BindView(R.id.layout_area)
    View layout_area;

    @BindView(R.id.layout_tv_area_title)
    TextView layout_tv_area_title;
    @BindView(R.id.layout_img_area)
    ImageView layout_img_area;

    @BindView(R.id.layout_school_search)
    View layout_school_search;
    @BindView(R.id.layout_tv_school_search_title)
    TextView layout_tv_school_search_title;
    @BindView(R.id.layout_school_area)
    ImageView layout_school_area;

    @BindView(R.id.layout_buttons)
    RelativeLayout layout_buttons;

    @BindView(R.id.layout_popwindow)
    View layout_popwindow;

    @BindView(R.id.layout_listview)
    PullToRefreshListView layoutListview;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView layoutNullDataView;

    /**
     * searchContent starts empty, so the first request sends an empty keyword; checkAddressIds
     * stays null until an area is picked.
     */
    private String searchContent = "",checkAddressIds;
    private SearchPopup searchPopup;

    private DrugStoreInfo mDrugStoreInfo;

    /**
     * Builds the launch bundle under "Key_Object", the same key that initPageView reads and that
     * backResult and onActivityResult use for the returned store.
     */
    public static Bundle setBundle(DrugStoreInfo info) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", info);
        return bundle;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_all_drug_stores;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        // The caller's store becomes the initial selection; it may be null, which is why every
        // later read of mDrugStoreInfo checks for null.
        mDrugStoreInfo = BundleHelper.getBundleParcelable(getIntent(),"Key_Object",getClass());

        setBackFinish(false);

        layout_tv_school_search_title.setText("搜索药房");

        layoutNullDataView.setNullDataImage(R.mipmap.null_data);
        layoutNullDataView.setNullDataTitle("很抱歉，您搜索的药房暂不在列表中，您可以点击下方，推荐该药房入驻我们平台，衷心感谢您的推荐");
        layoutNullDataView.setRecommendTextView("点此推荐入驻>",v->{
            // Request code 2 is not examined on return: onActivityResult reacts only to the result
            // code.
            launchActivity(RecommendDrugStoreActivity.class,2);
        });

        setPullRefreshView(layoutListview, layoutNullDataView);

        initListView(1, 20);

        mAdapter = new QuickAdapter<DrugStoreInfo>(this, R.layout.item_choice_drugstore) {
            @Override
            protected void convert(BaseAdapterHelper helper, DrugStoreInfo item) {
                helper.setText(R.id.item_tv_title, item.getName());
                helper.setText(R.id.item_tv_msg, "设为默认");
                // Each row is first reset to the unchecked "设为默认" state because adapter views are
                // reused; the branches below switch it to checked only for the selected main
                // store.
                helper.setImageResource(R.id.item_chk_default,R.drawable.list_checkbox_off);

                // The collected flag falls back to false when the statistic data or its handles
                // are missing, so such a store shows the plain favourite icon.
                boolean isCollect = item.getStatisticData() != null && item.getStatisticData().getHandles() != null ? item.getStatisticData().getHandles().isCollection() : false;
                helper.setImageResource(R.id.item_img_fav, isCollect ? R.mipmap.list_fav_on : R.mipmap.list_fav);
                helper.setOnClickListener(R.id.item_img_fav, v -> {
                    // The position is read from the helper when the icon is clicked, not when the
                    // row is bound.
                    favorite(helper.getPosition());
                });

                // A selection with a positive grid id whose drugstore id equals this row's id is a
                // branch of this main store. For example, a selection with DrugStoreID 7 shows, on
                // the row with ID 7, the chosen branch's name and a link that passes the current
                // selection on to the branch list.
                if(mDrugStoreInfo != null && mDrugStoreInfo.getDrugStoreGridID() > 0 && mDrugStoreInfo.getDrugStoreID() == item.getID()){
                    //子分店
                    helper.setVisible(R.id.item_tv_choice_drugstore,false);
                    helper.setVisible(R.id.item_choice_drugstore,true);
                    helper.setText(R.id.item_tv_choice_drugstore_default,String.format("已选择“%s”为默认药房，修改分店>",mDrugStoreInfo.getName()));
                    helper.setOnClickListener(R.id.item_tv_choice_drugstore_default,v->{
                        DrugStoreChildrenActivity.showActivity(AllDrugStoresActivity.this,item,mDrugStoreInfo);
                    });
                }
                else{
                    // Here the selection is this main store itself, matched by its own ID, so the
                    // row is shown as the checked default.
                    if(mDrugStoreInfo != null && item.getID() == mDrugStoreInfo.getID()) {
                        helper.setText(R.id.item_tv_msg, "默认药房");
                        helper.setImageResource(R.id.item_chk_default,R.drawable.list_checkbox_on);
                    }

                    //主药房
                    helper.setVisible(R.id.item_tv_choice_drugstore,true);
                    helper.setVisible(R.id.item_choice_drugstore,false);
                    // Opens the branch list for this store with no current branch selection.
                    helper.setOnClickListener(R.id.item_tv_choice_drugstore,v->{
                        DrugStoreChildrenActivity.showActivity(AllDrugStoresActivity.this,item,null);
                    });
                }

            }
        };
        setListViewAdapter(mAdapter, (parent, view, position, id) -> {
            setCheckedItem(position);
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        setCheckConnectNetwork(false);
        // Both header views share one listener; setOnDoubleClickListener routes the click by view
        // id.
        layout_area.setOnClickListener(mDoubleClickListener);
        layout_school_search.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    /**
     * Tapping the row that is already selected does nothing. Otherwise, confirming the dialog
     * clears the stored order medicines before the tapped store becomes the selection, and
     * cancelling changes nothing.
     */
    private void  setCheckedItem(int position){
        DrugStoreInfo item = mAdapter.getItem(position);
        if(mDrugStoreInfo != null && mDrugStoreInfo.getID() == item.getID()){
            return;
        }
        AppDialogHelper.getInstance().changeDrugStoreDialog(mContext, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                DataHelper.getInstance().clearOrderMedicines();
                mDrugStoreInfo = item;
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    @Override
    public void requestListData() {
        // Each request combines the base class pager with the current area ids and keyword; a null
        // response passes null to loadDataList.
        DrugStoreReq param = new DrugStoreReq();
        param.setPager(getDataPager());
        param.setArea(checkAddressIds);
        param.setKeyWord(searchContent);
        ServiceFactory.getInstance().getRxShopHttp()
                .getAll(param,new ProgressSubscriber<>(res->{
                    loadDataList(res != null ? res.getData() : null);
                },getErrorListener(),null));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        switch (v.getId()) {
            case R.id.layout_area:{
                clickArea();
                break;
            }
            case R.id.layout_school_search:{
                clickWork();
                break;
            }
        }
    }

    void clickArea() {
        // The search popup is closed first so it is not left open over the area picker.
        hideWorkContent();

        AreaHelper.getInstance().showAreaDialog(this, layout_popwindow, mDialog, 1, new AreaPopupWindow.IAreaListener() {

            @Override
            public void onResult(String address, String checkIds) {
                // The picked area ids replace the old filter, and the list reloads from the first
                // page.
                checkAddressIds = checkIds;
                loadFirstData();
            }
        });
    }

    void clickWork() {
        // The popup is created once, with its listeners attached only then, and each later header
        // tap toggles it. Any dismissal restores the header's grey text and arrow through
        // hideWorkContent.
        if (searchPopup == null) {
            searchPopup = new SearchPopup(this, "输入药房名称");
            searchPopup.setISearchPopupListener(content->getSearchContent(content));
            searchPopup.setOnDismissListener(()->hideWorkContent());
        }
        if (searchPopup.isShowing()) {
            hideWorkContent();
        }else{
            showWorkContent();
            searchPopup.showPopupWindow(layout_buttons);
        }
    }

    /**
     * Works even when the search popup has never been created, because it checks for null before
     * dismissing.
     */
    private void hideWorkContent(){
        if(searchPopup != null && searchPopup.isShowing()){
            searchPopup.dismiss();
        }
        layout_tv_school_search_title.setTextColor(getResources().getColor(R.color.color_font_dark_gray));
        layout_school_area.setImageResource(R.mipmap.list_slide_down);
    }

    private void showWorkContent(){
        layout_tv_school_search_title.setTextColor(getResources().getColor(R.color.color_main_theme));
        layout_school_area.setImageResource(R.mipmap.list_slide_down_on);
    }

    private void getSearchContent(String searchContent){
        // Empty input only shows a toast and keeps the previous keyword, with the popup left open.
        if(TextUtils.isEmpty(searchContent)){
            toast("输入药房名称");
            return;
        }
        hideWorkContent();
        this.searchContent = searchContent;
        loadFirstData();
    }

    /**
     * Sends a collect request for the main store. The response's isDo flag is written into the
     * item, the row is redrawn in place, and the same id and flag are posted on EventBus for other
     * subscribers.
     */
    private void favorite(final int position)
    {
        final DrugStoreInfo item = mAdapter.getItem(position);
        CommonLikeReq param = new CommonLikeReq();
        param.setSourceType("主药房");
        param.setSourceID(item.getID());
        ServiceFactory.getInstance().getRxCommonHttp()
                .collection(param,new ProgressSubscriber<>(res -> {
                    ViewAdapterHelper.setDrugStoreInfo(item,res.getData().isDo());
                    mAdapter.set(position,item);
                    //事件通知
                    EventBus.getDefault().post(new DrugStoreColllectEvent(item.getID(),res.getData().isDo()));
                },mContext));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the Update_Success result code is handled, whatever the request code was; a missing
        // intent or extra leaves the selection unchanged.
        if(resultCode == ParamConfig.Update_Success){
            if(data == null)
                return;
            DrugStoreInfo object = data.getParcelableExtra("Key_Object");
            if(object == null)
                return;

            mDrugStoreInfo = object;
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        backResult();
    }

    /**
     * Always returns Result_OK with the current selection, which is null if none was passed in or
     * chosen, and then finishes.
     */
    private void backResult(){
        Intent intent = new Intent();
        intent.putExtra("Key_Object", mDrugStoreInfo);
        setResult(ParamConfig.Result_OK, intent);
        finishActivity();
    }
}
