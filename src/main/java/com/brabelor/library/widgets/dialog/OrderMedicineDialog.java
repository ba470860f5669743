/*
 * Shows a full-width list dialog of OrderMedicine entries, each row with an image from
 * getFaceImage and a null-safe name, under a title that reads the recipe label plus the item
 * count. Callers use it as a builder: addData collects items into chooseList, build inflates the
 * layout, creates the Dialog and fills the adapter once, and show displays it. Items added after
 * build reach neither the list nor the title count. setCancelable, setCanceledOnTouchOutside and
 * show all need build to have run, because dialog is only created there.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.normalview.NormalTitleView;
import com.brabelor.library.R;
import com.brabelor.library.model.clinics.medicine.OrderMedicine;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 类描述：选择处方弹层
 */
public class OrderMedicineDialog {

    /**
     * Created in build and null before it, so every method that touches it relies on build having
     * run first.
     */
    private Dialog dialog;
    private Context context;
    private NormalTitleView layout_title_view;
    private QuickAdapter<OrderMedicine> adapter;
    private ListView layout_listview;
    /**
     * Items gathered by addData; they are copied into the adapter only once, in initData.
     */
    private List<OrderMedicine> chooseList = new ArrayList<>();

    public OrderMedicineDialog(Context context) {
        this.context = context;
    }

    public OrderMedicineDialog build() {
        //获取布局View
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_choose_friends, null);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        //获取标题控件
        layout_title_view = layout.findViewById(R.id.layout_title_view);
        // This close handler and the layout_left one below both dismiss. The lambda reads dialog
        // at click time, so it can be wired here before the Dialog is created further down.
        layout_title_view.setLeftImageClick(view -> dialog.dismiss());

        //返回按钮
        View view = layout.findViewById(R.id.layout_left);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The count is read at this point. With three items added beforehand, the title is the
        // recipe string followed by (3); Locale.CHINA fixes how the number is formatted.
        layout_title_view.setTitleName(String.format(Locale.CHINA, "%s(%d)", context.getString(R.string.str_recipe), chooseList.size()));

        //获取列表控件
        layout_listview = layout.findViewById(R.id.layout_listview);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.DialogNormalStyle);
        dialog.setContentView(layout);
        // The window fills the screen width while its height wraps the list.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initData();
        return this;
    }

    /**
     * 设置是否可以取消
     *
     * @param cancel
     * @return
     */
    public OrderMedicineDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 设置点击屏幕外Dialog是否消失
     *
     * @param cancel
     * @return
     */
    public OrderMedicineDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * 显示弹窗
     */
    public void show() {
        dialog.show();
    }

    /**
     * 添加数据
     *
     * @param result
     * @return
     */
    public OrderMedicineDialog addData(List<OrderMedicine> result) {
        // Appends and keeps duplicates. Items only show up if this runs before build, since the
        // list and title are filled there.
        chooseList.addAll(result);
        return this;
    }

    /**
     * 列表赋值
     */
    private void initData() {
        adapter = new QuickAdapter<OrderMedicine>(context, R.layout.item_order_medicine) {
            @Override
            protected void convert(BaseAdapterHelper helper, OrderMedicine orderMedicine) {
                helper.setImageUrl(R.id.item_img, orderMedicine.getFaceImage());
                helper.setText(R.id.item_tv_name, StringUtils.SafeString(orderMedicine.getName()));
            }
        };
        adapter.setiAutoView(new QuickAdapter.IAutoView() {
            @Override
            public void onAutoView(View view) {
                AutoUtils.auto(view);
            }
        });
        adapter.addAll(chooseList);
        layout_listview.setAdapter(adapter);
    }

}
