/*
 * Presents a two-level picker in a bottom sheet half the screen tall. The left list shows
 * ColumnChildInfo entries, and the right list shows the children of the selected left entry.
 * leftPosition and rightPosition hold the selections, with -1 meaning none, and both adapters
 * repaint from them on every notifyDataSetChanged. setCheckPosition must run before the first show
 * so initDialog can preselect, while setTitleName only works after it. The tick in the title
 * reports through OnPanelItemClickListener and closes the dialog only when no listener is set.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;

import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.normalview.NormalTitleView;
import com.brabelor.library.R;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.model.learning.ColumnSubscribeInfo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * package:com.brabelor.library.widgets.dialog
 */

public class ChoiceHealthPanelDialog extends Dialog {
    private Context mContext;

    private NormalTitleView layout_title_view;
    private ListView layout_listview_left, layout_listview_right;

    private QuickAdapter<ColumnChildInfo> mAdapterLeft;
    private QuickAdapter<ColumnSubscribeInfo> mAdapterRight;

    private List<ColumnChildInfo> mDatas;
    /**
     * -1 means nothing is selected on that side; any other value is an index into the matching
     * adapter.
     */
    private int leftPosition = -1, rightPosition = -1;

    public ChoiceHealthPanelDialog(Context context, List<ColumnChildInfo> list) {
        super(context, R.style.DialogBottomStyle);
        this.mContext = context;

        mDatas = list;
    }

    public void setOnPanelItemClickListener(OnPanelItemClickListener onPanelItemClickListener) {
        this.onPanelItemClickListener = onPanelItemClickListener;
    }

    private OnPanelItemClickListener onPanelItemClickListener;

    public interface OnPanelItemClickListener {
        void onItemClick(ColumnChildInfo bean,int leftPosition, int rightPosition);
    }

    /**
     * Only shapes the initial display when called before the first show, because initDialog reads
     * these once to highlight the left row and fill the right list.
     */
    public void setCheckPosition(int leftPosition, int rightPosition){
        this.leftPosition = leftPosition;
        this.rightPosition = rightPosition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_choice_health_panel);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Half the screen height; a screen height of 1920 gives 960.
        lp.height = ScreenUtils.getScreenHeight(mContext) / 2;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);

        initDialog();
    }

    private void initDialog() {
        layout_title_view = (NormalTitleView) findViewById(R.id.layout_title_view);
        layout_listview_left = (ListView) findViewById(R.id.layout_listview_left);
        layout_listview_right = (ListView) findViewById(R.id.layout_listview_right);

        layout_title_view.setRightImage(R.mipmap.list_ticked);
        layout_title_view.setLeftImageClick(view -> {
            dismiss();
        });
        layout_title_view.setRightImageClick(view -> {
            if ((onPanelItemClickListener == null)) {
                dismiss();
                return;
            }

            // Two cases report null instead of a selection: nothing picked at all, or a left entry
            // picked whose children are listed but none chosen. The listener still receives both
            // positions, and the dialog stays open. A left entry with no children falls through
            // and is reported on its own.
            if(leftPosition == -1 && rightPosition == -1 || (leftPosition >= 0 && rightPosition == -1 && mAdapterRight.getCount() > 0)) {
                if (onPanelItemClickListener != null)
                    onPanelItemClickListener.onItemClick(null, leftPosition, rightPosition);
                return;
            }

            // The result is a fresh object holding only the chosen left entry's ID and name. When
            // a right entry is chosen, it is added as the one element of a new children list.
            ColumnChildInfo info = new ColumnChildInfo();
            info.setColumnID(mAdapterLeft.getItem(leftPosition).getColumnID());
            info.setColumnName(mAdapterLeft.getItem(leftPosition).getColumnName());
            if(rightPosition >= 0){
                List<ColumnSubscribeInfo> list = new ArrayList<>();
                ColumnSubscribeInfo child = new ColumnSubscribeInfo();
                child.setColumnID(mAdapterRight.getItem(rightPosition).getColumnID());
                child.setColumnName(mAdapterRight.getItem(rightPosition).getColumnName());
                list.add(child);
                info.setChildren(list);
            }
            onPanelItemClickListener.onItemClick(info, leftPosition, rightPosition);

        });

        // The listeners read the adapter fields only when a row is tapped, so they can be
        // registered before the adapters exist.
        initListEvents();

        mAdapterLeft = new QuickAdapter<ColumnChildInfo>(mContext, R.layout.item_drug_type) {
            @Override
            protected void convert(BaseAdapterHelper helper, ColumnChildInfo bean) {
                helper.setText(R.id.item_tv_name, bean.getColumnName());

                // The selected left row is white with theme-coloured text; the others are grey
                // with dark grey text.
                if (leftPosition == helper.getPosition()) {
                    helper.setBackgroundColor(R.id.item_layout, context.getResources().getColor(R.color.white));
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_main_theme));
                } else {
                    helper.setBackgroundColor(R.id.item_layout, context.getResources().getColor(R.color.color_bg_thin_gray));
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_font_dark_gray));
                }

            }
        };
        mAdapterLeft.setiAutoView(new QuickAdapter.IAutoView() {
            @Override
            public void onAutoView(View v) {
                AutoUtils.auto(v);
            }
        });
        mAdapterLeft.addAll(mDatas);
        layout_listview_left.setAdapter(mAdapterLeft);

        mAdapterRight = new QuickAdapter<ColumnSubscribeInfo>(mContext, R.layout.item_drug_type) {
            @Override
            protected void convert(BaseAdapterHelper helper, ColumnSubscribeInfo bean) {
                helper.setText(R.id.item_tv_name, bean.getColumnName());

                if (rightPosition == helper.getPosition()) {
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_main_theme));
                } else {
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_font_dark_gray));
                }

            }
        };
        mAdapterRight.setiAutoView(new QuickAdapter.IAutoView() {
            @Override
            public void onAutoView(View v) {
                AutoUtils.auto(v);
            }
        });
        layout_listview_right.setAdapter(mAdapterRight);

        // Restores a preset selection by filling the right list from the preset left entry.
        // onLeftClick leaves rightPosition untouched, so a preset right index survives.
        if (leftPosition >= 0)
            onLeftClick(leftPosition);
    }

    private void initListEvents() {

        layout_listview_left.setOnItemClickListener((parent, view, position, id) -> {
            // Tapping the selected left row again keeps the right choice. A different row clears
            // it, since the old index would point into another child list.
            if (leftPosition == position) return;

            rightPosition = -1;

            onLeftClick(position);
        });

        // The lambda parameter shadows the field, so the field is reached as this.rightPosition.
        layout_listview_right.setOnItemClickListener((parent, view, rightPosition, id) -> {
            if (this.rightPosition == rightPosition) return;
            this.rightPosition = rightPosition;

            mAdapterRight.notifyDataSetChanged();
        });


    }

    /**
     * Records the new left selection, repaints the left list to move the highlight, and replaces
     * the right list with that entry's children. A null or empty children list leaves the right
     * side empty.
     */
    private void onLeftClick(int leftPosition){
        List<ColumnSubscribeInfo> mDatasChild = mAdapterLeft.getItem(leftPosition).getChildren();

        this.leftPosition = leftPosition;
        mAdapterLeft.notifyDataSetChanged();

        mAdapterRight.clear();
        if (mDatasChild != null && mDatasChild.size() > 0)
            mAdapterRight.addAll(mDatasChild);
    }

    public void setTitleName(String name) {
        // Ignored for an empty name, or before onCreate has bound the title view.
        if (TextUtils.isEmpty(name) || layout_title_view == null) return;

        layout_title_view.setTitleName(name);
    }
}
