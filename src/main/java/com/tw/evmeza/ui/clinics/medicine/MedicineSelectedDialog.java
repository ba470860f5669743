/*
 * Bottom dialog listing the medicines held in memory by DataHelper. Each row's quantity can be
 * raised or lowered, and rows can be removed by swipe, by lowering a quantity of one, or all at
 * once. Every removal updates DataHelper, the list and the count text, then posts a
 * MedicineControlEvent so other screens refresh. The comment button dismisses the dialog and opens
 * MedicineRecommendActivity for the user number given through setUserNumber and the store held in
 * DataHelper.
 */
package com.tw.evmeza.ui.clinics.medicine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.StringUtils;
import com.ag.common.screen.ScreenUtils;
import com.ag.common.ui.AGViewUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.swipelistview.SwipeMenu;
import com.ag.controls.swipelistview.SwipeMenuCreator;
import com.ag.controls.swipelistview.SwipeMenuItem;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.PushMedicineReq;
import com.brabelor.library.model.eventbus.MedicineControlEvent;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class MedicineSelectedDialog extends Dialog {

    @BindView(R.id.layout_tv_clear)
    TextView mLayoutTvClear;
    @BindView(R.id.layout_listView)
    SwipeMenuListView mLayoutListView;
    @BindView(R.id.layout_tv_drug_count)
    TextView mLayoutTvDrugCount;
    @BindView(R.id.layout_drug_cart)
    RelativeLayout mLayoutDrugCart;
    @BindView(R.id.layout_btn_comment)
    NoShadowButton mLayoutBtnComment;
    @BindView(R.id.layout_bottom_view)
    RelativeLayout mLayoutBottomView;
    @BindView(R.id.layout_tv_title)
    TextView mLayoutTvTitle;

    private QuickAdapter<MedicineData> mAdapter;
    /**
     * User the recommendation is for; stays 0 unless setUserNumber is called before the comment
     * button is tapped.
     */
    private long mUserNumber;
    /**
     * Kept for resources and for launching the next screen; the comment button casts it to
     * Activity, so the dialog must be built with one.
     */
    private Context mContext;

    public MedicineSelectedDialog(Context context) {
        super(context, R.style.DialogBottomStyle);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_medicine_selected);
        // Binding must follow setContentView so the views exist to be found.
        ButterKnife.bind(this);
        this.getWindow().setGravity(Gravity.BOTTOM);
        AGViewUtil.setDialogWindow(getWindow());
        setCanceledOnTouchOutside(true);

        // initView sets listeners that use mAdapter before initDialog creates it; this works
        // because they only run on later clicks.
        initView();
        initDialog();
    }

    private void initView() {
        mLayoutTvClear.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Clearing empties the shared store and the list, tells other screens, and closes
                // the dialog.
                DataHelper.getInstance().clearOrderMedicines();
                mAdapter.clear();
                EventBus.getDefault().post(new MedicineControlEvent());
                MedicineSelectedDialog.this.dismiss();
            }
        });

        mLayoutBtnComment.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The request carries only the store and a one-element user list;
                // MedicineRecommendActivity adds the medicines itself from memory.
                MedicineSelectedDialog.this.dismiss();
                PushMedicineReq pushMedicineReq = new PushMedicineReq();
                pushMedicineReq.setDrugStore(DataHelper.getInstance().mDrugStoreData);
                List<Long> list = new ArrayList<>();
                list.add(mUserNumber);
                pushMedicineReq.setUserNumbers(list);
                MedicineRecommendActivity.showActivity(((Activity) mContext), pushMedicineReq);
            }
        });
        // Each row's swipe menu holds one red delete item, 90 dp wide.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem openItem = new SwipeMenuItem(getContext());
                // set item background
                openItem.setBackground(new ColorDrawable(mContext.getResources().getColor(R.color.color_red)));
                // set item width
                openItem.setWidth(ScreenUtils.dip2px(getContext(), 90));
                // set item title
                openItem.setTitle(mContext.getString(R.string.str_delete));
                // set item title fontsize
                openItem.setTitleSize(18);
                // set item title font color
                openItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(openItem);
            }
        };

        mLayoutListView.setMenuCreator(creator);

        mLayoutListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                MedicineData item = mAdapter.getItem(position);
                removeItem(item);
                return false;
            }
        });
    }

    /**
     * Shared by swipe delete and the minus button. The store is updated before the list so both
     * agree, and once the last row is gone the dialog closes itself.
     */
    private void removeItem(MedicineData data) {
        DataHelper.getInstance().removeMedicineData(data.getID());
        mAdapter.remove(data);
        setListCountView();
        EventBus.getDefault().post(new MedicineControlEvent());
        if (mAdapter.getCount() == 0) {
            dismiss();
        }
    }

    private void initDialog() {

        mAdapter = new QuickAdapter<MedicineData>(mContext, R.layout.item_medicine_selected) {
            @Override
            protected void convert(BaseAdapterHelper helper, MedicineData data) {
                helper.setImageUrl(R.id.item_img, data.getFaceImage());
                helper.setText(R.id.item_tv_title, StringUtils.SafeString(data.getName()));
                // A quantity of zero or less is raised to 1 when the row is drawn, so every shown
                // medicine counts at least one.
                if (data.getQuantity() <= 0) {
                    data.setQuantity(1);
                }
                helper.setText(R.id.item_tv_count, String.valueOf(data.getQuantity()));
                helper.setTag(R.id.item_sub, helper.getPosition());
                // Minus at quantity 1 removes the medicine instead of going to 0; above that it
                // lowers by one, e.g. 3 becomes 2. The count text is set directly, without a list
                // refresh.
                helper.setOnClickListener(R.id.item_sub, v -> {
                    if (data.getQuantity() <= 1) {
                        removeItem(data);
                        return;
                    }
                    data.setQuantity(data.getQuantity() > 1 ? data.getQuantity() - 1 : 1);
                    helper.setText(R.id.item_tv_count, String.valueOf(data.getQuantity()));
                });
                helper.setTag(R.id.item_add, helper.getPosition());
                // Plus has no upper limit; the new quantity is written back into the same
                // MedicineData object.
                helper.setOnClickListener(R.id.item_add, v -> {
                    data.setQuantity(data.getQuantity() + 1);
                    helper.setText(R.id.item_tv_count, String.valueOf(data.getQuantity()));
                });
                helper.setText(R.id.item_tv_attr, data.getNorms());
            }
        };
        mAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListView.setAdapter(mAdapter);
        // A null or empty result leaves the list empty and the count text unset.
        ServiceFactory.getInstance().getRxMedicineHttp().getOrderMedicinesByMemory(new ProgressSubscriber<>(orderMedicines -> {
            if (orderMedicines != null && orderMedicines.size() != 0) {
                mAdapter.addAll(orderMedicines);
                setListCountView();
            }
        }, mContext));
    }

    /**
     * Shows the number of distinct medicines, not the sum of quantities; three rows give 3
     * whatever their counts.
     */
    private void setListCountView() {
        mLayoutTvDrugCount.setText(String.format(Locale.CHINA, "已选择%d种药品", mAdapter.getCount()));
    }

    public void setUserNumber(long userNumber) {
        mUserNumber = userNumber;
    }
}
