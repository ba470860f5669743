/*
 * Shows the branch drug stores that belong to a parent store and lets the user search them, pick
 * one as the default, mark favourites and view an address. The caller launches the page through
 * showActivity, which puts the parent store in the intent, and initPageView reads it back and
 * stops if it is absent. Each search stores its keyword and reloads from the first page, and
 * requestListData sends the current pager, the parent ID and that keyword. Choosing a different
 * store needs a confirmation, and only a confirmed change makes the back handler return the chosen
 * store as the result.
 */
package com.tw.evmeza.ui.clinics.drugstore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.KeyboardUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.R2;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.drugstore.DrugStoreChildrenReq;
import com.brabelor.library.model.clinics.drugstore.DrugStoreInfo;
import com.brabelor.library.model.common.CommonLikeReq;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.eventbus.DrugStoreColllectEvent;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.NormalSearchView;
import com.brabelor.library.widgets.dialog.BottomAddressDialog;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import org.greenrobot.eventbus.EventBus;
import com.brabelor.library.utils.config.ParamConfig;

public class DrugStoreSearchActivity extends BaseListRefreshActivity<DrugStoreInfo,ListView> {
    @BindView(R2.id.layout_listview)
    PullToRefreshListView mLayoutListview;
    @BindView(R2.id.layout_null_data_view)
    NormalNullDataView mLayoutNullDataView;
    @BindView(R2.id.layout_search_view)
    NormalSearchView mLayoutSearchView;

    /**
     * mDrugStoreInfo is the store the user has confirmed as default and is assigned only in
     * setCheckedItem, so it stays null and no row is checked until a choice is made.
     * mDrugStoreParams is the parent store passed in by the caller.
     */
    private DrugStoreInfo mDrugStoreInfo,mDrugStoreParams;
    /**
     * Null until the first search, so the initial load sends no keyword.
     */
    private String mSearchContent;


    public static void showActivity(Activity activity, DrugStoreInfo model){
        Bundle mBundle = new Bundle();
        // The parcel is stored under "Key_Object" inside a bundle keyed "Key_Bundle", and
        // initPageView reads it back under the same key.
        mBundle.putParcelable("Key_Object",model);
        AGActivity.showActivityForResult(activity, DrugStoreSearchActivity.class, Activity.RESULT_FIRST_USER, "Key_Bundle", mBundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_drug_store_search;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Every request needs the parent ID, so a missing parameter ends the page here instead of
        // failing later in requestListData.
        mDrugStoreParams = (DrugStoreInfo) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mDrugStoreParams == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        // Back is routed through onBackListener, which finishes the page itself in setBackConfig.
        setBackFinish(false);
        mLayoutSearchView.setSearchHintText("请输入分店名");

        mLayoutNullDataView.setNullDataImage(com.brabelor.library.R.mipmap.null_data);
        mLayoutNullDataView.setNullDataTitle("暂无药房");
        setPullRefreshView(mLayoutListview,mLayoutNullDataView);

        // These paging values are what getDataPager supplies to each request in requestListData.
        initListView(1,20);

        mAdapter = new QuickAdapter<DrugStoreInfo>(mContext, R.layout.item_choice_drugstore) {
            @Override
            protected void convert(BaseAdapterHelper helper, DrugStoreInfo item) {
                helper.setText(R.id.item_tv_title,item.getName());
                helper.setText(R.id.item_tv_msg,"设为默认");
                helper.setImageResource(R.id.item_chk_default, R.drawable.list_checkbox_off);
                // A row is shown as the default only when its ID equals the confirmed store's ID,
                // and every other row is reset to unchecked first because row views are reused.
                if (null!=mDrugStoreInfo&&item.getID()==mDrugStoreInfo.getID()){
                    helper.setText(R.id.item_tv_msg,"默认药房");
                    helper.setImageResource(R.id.item_chk_default, R.drawable.list_checkbox_on);
                }

                // A row counts as not collected when its statistic data or its handles are
                // missing.
                boolean isCollect = item.getStatisticData() != null && item.getStatisticData().getHandles() != null
                        ? item.getStatisticData().getHandles().isCollection() : false;
                helper.setImageResource(R.id.item_img_fav, isCollect ? R.mipmap.list_fav_on : R.mipmap.list_fav);
                // The position is read when the click happens, so the handler acts on whichever
                // item the reused row shows at that moment.
                helper.setOnClickListener(R.id.item_img_fav, view -> favorite(helper.getPosition()));
                helper.setVisible(R.id.item_img_location,true);
                helper.setOnClickListener(R.id.item_img_location, view -> showAddressDialog(helper.getPosition()));

            }
        };
        // Tapping a row goes to setCheckedItem, which asks for confirmation before changing the
        // default.
        setListViewAdapter(mAdapter, (parent, view, position, id) -> setCheckedItem(position));

    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutSearchView.setISearchListener(new NormalSearchView.ISearchListener() {
            @Override
            public void onSearchContent(String content) {
                mSearchContent = content;
                // 按新的关键字从第一页重新加载
                loadFirstData();
            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void requestListData() {
        DrugStoreChildrenReq req=new DrugStoreChildrenReq();
        req.setPager(getDataPager());
        req.setDrugStoreID(mDrugStoreParams.getID());
        req.setKeyWord(mSearchContent);
        ServiceFactory.getInstance().getRxShopHttp().getDrugStoreChildren(req
                , new ProgressSubscriber<CommonPager<DrugStoreInfo>>(dataPager -> loadDataList(dataPager==null?null:dataPager.getData())
                        ,getErrorListener(),null));
    }

    private void setCheckedItem(int position) {
        DrugStoreInfo dataItem = mAdapter.getItem(position);

        // Tapping the store that is already the default does nothing and opens no dialog.
        if (null!=mDrugStoreInfo&&mDrugStoreInfo.getID()==dataItem.getID()){
            return;
        }
        AppDialogHelper.getInstance().changeDrugStoreDialog(mContext, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                // The pending order medicines are cleared first, then the new default is stored
                // and the list is redrawn. hasUpdate marks that the back handler must return a
                // result.
                DataHelper.getInstance().clearOrderMedicines();
                mDrugStoreInfo=dataItem;
                mAdapter.notifyDataSetChanged();
                hasUpdate=true;
            }

            @Override
            public void onCancelClick() {

            }
        });

    }

    private void favorite(final int position) {
        DrugStoreInfo model=mAdapter.getItem(position);
        CommonLikeReq req=new CommonLikeReq();
        req.setSourceType("药房");
        req.setSourceID(model.getID());
        // The row is changed only after the server replies. The new state, data.getData().isDo(),
        // is posted on the event bus with the store ID, written into the model, and the model is
        // set back at the same position so that row redraws.
        ServiceFactory.getInstance().getRxCommonHttp().collection(req,new ProgressSubscriber<>(
                data -> {
                    EventBus.getDefault().post(new DrugStoreColllectEvent(model.getID(),data.getData().isDo()));
                    ViewAdapterHelper.setDrugStoreInfo(model,data.getData().isDo());
                    mAdapter.set(position,model);
                },mContext));
    }

    private void showAddressDialog(int position) {
        DrugStoreInfo model=mAdapter.getItem(position);
        BottomAddressDialog dialog=new BottomAddressDialog(mContext);
        dialog.show();
        // The name, area and address are set after show() on a dialog created fresh for each
        // click.
        dialog.setData(model.getName(),model.getAreasName(),model.getAddress());
    }
    @Override
    public void onBackListener() {
        super.onBackListener();
        // The keyboard is hidden before the page closes, in case the search field still has focus.
        KeyboardUtils.hideKeyboard(mContext);
        setBackConfig();
    }
    private void setBackConfig(){
        // Without a confirmed change, the page closes without setting a result. Otherwise it
        // returns Update_Success together with the chosen store under "Key_Object".
        if (!hasUpdate){
            finishActivity();
            return;
        }
        Intent mIntent=new Intent();
        mIntent.putExtra("Key_Object",mDrugStoreInfo);
        setResult(ParamConfig.Update_Success,mIntent);
        finishActivity();
    }
}
