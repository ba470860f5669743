/*
 * Shows a full-width dialog listing the user's collected drug stores, loaded from the server,
 * where tapping a row (after a confirmation) makes it the chosen store and the star icon toggles
 * whether it is collected. The calls must come in order: the constructor, then build(), which
 * inflates the views, creates the Dialog and runs initData to wire the adapter and dismiss
 * listener and start the server load, then the setters, then show(). The chosen store lives in
 * mDrugStoreInfo, which the row renderer, the tap handler and the dismiss listener all share.
 * Every dismissal passes that store to the result callback.
 */
package com.tw.evmeza.ui.clinics.drugstore;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.normalview.NormalTitleView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.drugstore.DrugStoreInfo;
import com.brabelor.library.model.common.CommonLikeReq;
import com.brabelor.library.model.eventbus.DrugStoreColllectEvent;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class CollectionDrugStoresDialog {
    private Context context;
    private ListView layout_listview;
    private NormalTitleView layout_title_view;
    private RelativeLayout layout_null_data_view;


    private Dialog dialog;
    /**
     * Currently chosen store; null until the caller sets one or the user confirms a row.
     */
    private DrugStoreInfo mDrugStoreInfo;
    private ICollectionDrugStoreResult mICollectionDrugStoreResult;

    public CollectionDrugStoresDialog(Context context) {
        this.context = context;
    }

    /**
     * Must run before setCancelable, setCanceledOnTouchOutside and show, because dialog is created
     * here and those methods use it directly.
     */
    public CollectionDrugStoresDialog build() {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_collection_drugstore, null);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        layout_title_view = v.findViewById(R.id.layout_title_view);
        // Both the title's left image and layout_left dismiss the dialog, which fires the dismiss
        // listener set in initData; dialog is only assigned further down, but these lambdas read
        // it at click time, after build has finished.
        layout_title_view.setLeftImageClick(v1->dialog.dismiss());
        v.findViewById(R.id.layout_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        layout_listview=v.findViewById(R.id.layout_listview);
        layout_null_data_view=v.findViewById(R.id.layout_null_data_view);
        dialog = new Dialog(context, R.style.DialogNormalStyle);
        dialog.setContentView(v);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // initData runs last because it sets the dismiss listener on dialog and the adapter on
        // layout_listview, so both must already be assigned.
        initData();
        return this;
    }

    /**
     * Rows read mDrugStoreInfo each time they are drawn, so a store set here takes effect on the
     * next redraw, whether it is set before or after build.
     */
    public CollectionDrugStoresDialog setCheckDrugStoreInfo(DrugStoreInfo mDrugStoreInfo) {
        this.mDrugStoreInfo = mDrugStoreInfo;
        return this;
    }

    private void setTitle() {
        // The "%s" format only passes the string resource through unchanged.
        layout_title_view.setTitleName(String.format(Locale.CHINA, "%s",
                context.getString(R.string.str_collection_drugstore)));
    }

    public CollectionDrugStoresDialog setICollectionDrugStoreResult(ICollectionDrugStoreResult ICollectionDrugStoreResult) {
        this.mICollectionDrugStoreResult = ICollectionDrugStoreResult;
        return this;
    }

    public CollectionDrugStoresDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public CollectionDrugStoresDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    public void show() {
        dialog.show();
    }

    private QuickAdapter<DrugStoreInfo> mAdapter;

    private void initData() {
        mAdapter = new QuickAdapter<DrugStoreInfo>(context, R.layout.item_choice_drugstore) {
            @Override
            protected void convert(BaseAdapterHelper helper, final DrugStoreInfo item) {
                helper.setText(R.id.item_tv_title, item.getName());
                helper.setText(R.id.item_tv_msg, "设为默认");
                // The checkbox is on only when a store is chosen and its ID equals this row's ID;
                // with no selection, every row shows off.
                helper.setImageResource(R.id.item_chk_default, mDrugStoreInfo == null ||
                        mDrugStoreInfo.getID() != item.getID() ? R.drawable.list_checkbox_off : R.drawable.list_checkbox_on);
                // A missing statistic data or handles object counts as not collected.
                boolean fav = item.getStatisticData() != null && item.getStatisticData().getHandles() != null
                        ? item.getStatisticData().getHandles().isCollection() : false;
                helper.setImageResource(R.id.item_img_fav, fav ? R.mipmap.list_fav_on : R.mipmap.list_fav);
                // The position is read from the helper when the icon is tapped, not when the row
                // is drawn, so it is the row's position at the time of the tap.
                helper.setOnClickListener(R.id.item_img_fav, v -> {
                    favorite(helper.getPosition());
                });

                // The arrow shows only for main stores (grid ID 0) that have at least one child;
                // INVISIBLE rather than GONE keeps the row layout fixed.
                boolean isShow = item.getDrugStoreGridID() == 0 && item.getChildren() != null && item.getChildren().size() > 0;
                ImageView imageView = helper.getView(R.id.item_img_main);
                imageView.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
            }
        };
        mAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        layout_listview.setAdapter(mAdapter);
        layout_listview.setOnItemClickListener((parent, view1, position, id) -> setCheckedItem(position));
        // Fires on any dismissal, including back or an outside touch, so the callback may get an
        // unchanged or null store.
        dialog.setOnDismissListener(dialog -> {
            if (mICollectionDrugStoreResult != null)
                mICollectionDrugStoreResult.onResult(mDrugStoreInfo);
        });
        setTitle();
        initServerData();
    }

    /**
     * Tapping the row that is already chosen does nothing; otherwise the change waits for the
     * confirm dialog, and cancelling leaves the selection as it was.
     */
    private void setCheckedItem(int position) {
        final DrugStoreInfo item = mAdapter.getItem(position);
        if (mDrugStoreInfo != null && mDrugStoreInfo.getID() == item.getID()) {
            return;
        }
        AppDialogHelper.getInstance().changeDrugStoreDialog(context, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                // Order medicines are cleared before the new store is recorded, and the redraw
                // then moves the checked state to the tapped row.
                DataHelper.getInstance().clearOrderMedicines();
                mDrugStoreInfo = item;
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    /**
     * 从服务器加载收藏的药房
     */
    private void initServerData() {
        // Each response first hides the empty view. A null or empty list clears the adapter and
        // shows the empty view again; otherwise the stores are appended with addAll.
        ServiceFactory.getInstance().getRxShopHttp().getAllCollectionList(new ProgressSubscriber<List<DrugStoreInfo>>(list -> {
            layout_null_data_view.setVisibility(View.GONE);
            if (list == null || list.size() == 0) {
                mAdapter.clear();
                layout_null_data_view.setVisibility(View.VISIBLE);
            } else {
                mAdapter.addAll(list);
                setTitle();
            }
        }));
    }

    private void favorite(int position) {
        final DrugStoreInfo item = mAdapter.getItem(position);
        CommonLikeReq req = new CommonLikeReq();
        // Same test as the arrow in convert: grid ID 0 is sent as the main-store type, and any
        // other value as the store type.
        req.setSourceType(item.getDrugStoreGridID() == 0 ? "主药房" : "药房");
        req.setSourceID(item.getID());
        ServiceFactory.getInstance().getRxCommonHttp().collection(req, new ProgressSubscriber<>(data -> {
            // isDo is the collected state returned by the server; it is written into the item, the
            // list is redrawn, and the ID and state are posted on the default EventBus.
            ViewAdapterHelper.setDrugStoreInfo(item, data.getData().isDo());
            mAdapter.notifyDataSetChanged();
            EventBus.getDefault().post(new DrugStoreColllectEvent(item.getID(), data.getData().isDo()));
        }, context));
    }


    /**
     * Receives mDrugStoreInfo when the dialog is dismissed.
     */
    public interface ICollectionDrugStoreResult {

        void onResult(DrugStoreInfo storeInfo);
    }
}
