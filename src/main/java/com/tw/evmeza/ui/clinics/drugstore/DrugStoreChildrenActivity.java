/*
 * Activity that pages through the child stores of one parent store, loaded through
 * BaseListRefreshActivity, which calls requestListData for each page. Each row lets the user make
 * the store the default after a confirmation, toggle whether it is collected, or open its address,
 * and the title's right image opens a search scoped to the parent. The chosen store is kept in
 * mDrugStoreInfo. On back it is returned to the caller as Key_Object with
 * ParamConfig.Update_Success; when there is no choice, the activity finishes without setting a
 * result. If a screen started from here returns a store, that store is adopted and the activity
 * goes back at once.
 */
package com.tw.evmeza.ui.clinics.drugstore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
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
import com.brabelor.library.widgets.dialog.BottomAddressDialog;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import org.greenrobot.eventbus.EventBus;
import com.brabelor.library.utils.config.ParamConfig;

public class DrugStoreChildrenActivity extends BaseListRefreshActivity<DrugStoreInfo, ListView> {
    @BindView(R.id.layout_listview)
    PullToRefreshListView layoutListview;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView layoutNullDataView;
    private DrugStoreInfo mDrugStoreParams;
    private DrugStoreInfo mDrugStoreInfo;

    /**
     * drugStoreInfo is the parent and goes under Key_Object; object is the current selection and
     * goes under Key_Params. initPageView reads them into mDrugStoreParams and mDrugStoreInfo.
     */
    public static void showActivity(Activity activity, DrugStoreInfo drugStoreInfo, DrugStoreInfo object) {
        Bundle b = new Bundle();
        b.putParcelable("Key_Object", drugStoreInfo);
        b.putParcelable("Key_Params", object);
        AGActivity.showActivityForResult(activity, DrugStoreChildrenActivity.class,
                Activity.RESULT_FIRST_USER, "Key_Bundle", b);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pull_listview;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mDrugStoreParams = (DrugStoreInfo) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        mDrugStoreInfo = (DrugStoreInfo) BundleHelper.getBundleParcelable(getIntent(), "Key_Params", getClass());
        // The parent store is required, and a missing one aborts with the param-error message; the
        // selection may be null.
        if (mDrugStoreParams == null)
            throw new NullPointerException(getString(R.string.str_param_error));
        setBackFinish(false);
        mNormalTitleView.setTitleName(mDrugStoreParams.getName());
        layoutNullDataView.setNullDataImage(com.brabelor.library.R.mipmap.null_data);
        layoutNullDataView.setNullDataTitle("暂无药房");
        setPullRefreshView(layoutListview, layoutNullDataView);
        initListView(1, 20);
        mAdapter = new QuickAdapter<DrugStoreInfo>(mContext, R.layout.item_choice_drugstore) {
            @Override
            protected void convert(BaseAdapterHelper helper, final DrugStoreInfo item) {
                helper.setText(R.id.item_tv_title, item.getName());
                helper.setText(R.id.item_tv_msg, "设为默认");
                // Every row is first reset to unchecked, then only the row whose ID matches the
                // selection is switched to the default text and checked icon, so a reused row view
                // never keeps another row's state.
                helper.setImageResource(R.id.item_chk_default, R.drawable.list_checkbox_off);
                if (mDrugStoreInfo != null && item.getID() == mDrugStoreInfo.getID()) {
                    helper.setText(R.id.item_tv_msg, "默认药房");
                    helper.setImageResource(R.id.item_chk_default, R.drawable.list_checkbox_on);
                }
                boolean fav = item.getStatisticData() != null && item.getStatisticData().getHandles() != null
                        ? item.getStatisticData().getHandles().isCollection() : false;
                helper.setImageResource(R.id.item_img_fav, fav ? R.mipmap.list_fav_on : R.mipmap.list_fav);
                helper.setOnClickListener(R.id.item_img_fav, v -> {
                    favorite(helper.getPosition());
                });
                // Shows the location icon on every row; tapping it opens that row's address in a
                // bottom dialog.
                helper.setVisible(R.id.item_img_location, true);
                helper.setOnClickListener(R.id.item_img_location, v -> {
                    showAddressDialog(helper.getPosition());
                });
            }
        };

        setListViewAdapter(mAdapter, (parent, view1, position, id) -> setCheckedItem(position));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mNormalTitleView.setRightImage(R.mipmap.navigationbar_search_big, view -> {
            DrugStoreSearchActivity.showActivity(mContext, mDrugStoreParams);
        });
    }

    @Override
    protected void process(Bundle bundle) {
        super.process(bundle);
    }


    @Override
    public void requestListData() {
        DrugStoreChildrenReq req = new DrugStoreChildrenReq();
        req.setPager(getDataPager());
        req.setDrugStoreID(mDrugStoreParams.getID());
        ServiceFactory.getInstance().getRxShopHttp().getDrugStoreChildren(req, new ProgressSubscriber<CommonPager<DrugStoreInfo>>(pager -> {
            loadDataList(pager == null ? null : pager.getData());
        }, getErrorListener(), null));
    }


    /**
     * Same rule as in the collection dialog: the selected row ignores taps, and any other row
     * needs confirmation, which clears order medicines before switching.
     */
    private void setCheckedItem(int position) {
        final DrugStoreInfo item = mAdapter.getItem(position);
        if (mDrugStoreInfo != null && mDrugStoreInfo.getID() == item.getID()) {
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

    private void favorite(int position) {
        final DrugStoreInfo item = mAdapter.getItem(position);
        CommonLikeReq req = new CommonLikeReq();
        // The source type is always the store type here, unlike the dialog, which picks it by grid
        // ID.
        req.setSourceType("药房");
        req.setSourceID(item.getID());
        ServiceFactory.getInstance().getRxCommonHttp().collection(req, new ProgressSubscriber<>(data -> {
            // The event is posted before the item is updated; the item then gets the returned
            // collected state, and set() writes it back at the tapped position so the row redraws.
            EventBus.getDefault().post(new DrugStoreColllectEvent(item.getID(), data.getData().isDo()));
            ViewAdapterHelper.setDrugStoreInfo(item, data.getData().isDo());
            mAdapter.set(position, item);
        }, mContext));
    }

    private void showAddressDialog(int position) {
        final DrugStoreInfo item = mAdapter.getItem(position);
        BottomAddressDialog dialog = new BottomAddressDialog(mContext);
        dialog.show();
        // The dialog is shown first and then filled with the store's name, area name and address.
        dialog.setData(item.getName(), item.getAreasName(), item.getAddress());
    }

    @Override
    public void onBackListener() {
        // After the base class handles back, setBackConfig decides whether a result is returned
        // before finishing.
        super.onBackListener();
        setBackConfig();
    }

    /**
     * With no selection, the activity finishes without calling setResult; otherwise it returns the
     * selected store under Key_Object with Update_Success.
     */
    private void setBackConfig() {
        if (mDrugStoreInfo == null) {
            finishActivity();
        } else {
            Intent intent = new Intent();
            intent.putExtra("Key_Object", mDrugStoreInfo);
            setResult(ParamConfig.Update_Success, intent);
            finishActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an Update_Success result with data and a non-null store is used; any other result
        // is ignored.
        if (resultCode == ParamConfig.Update_Success && data != null) {
            DrugStoreInfo storeInfo = data.getParcelableExtra("Key_Object");
            if (storeInfo == null)
                return;

            // The returned store replaces the selection, and backActivity then leaves this screen.
            mDrugStoreInfo = storeInfo;
            backActivity();
        }
    }
}
