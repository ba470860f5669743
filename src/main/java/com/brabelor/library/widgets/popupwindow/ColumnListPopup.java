/*
 * Shows a bottom sheet listing ColumnChildInfo columns, highlights the one whose ID equals
 * mColumnID, and reports a tapped column to IColumnListListener. initViews needs the context
 * field, which only beforeInitWeNeedSomeParams sets from params[0], so that method must run first.
 * initViews also reads mDatas, which comes from the list given to the constructor. A tap on the
 * blank area or on a row dismisses the sheet.
 */
package com.brabelor.library.widgets.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.common.util.ScreenUtils;
import com.brabelor.library.R;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * description：专栏列表
 */

public class ColumnListPopup extends BasePopupWindowForListView<ColumnChildInfo> {

    private ListView mListDir;
    private QuickAdapter<ColumnChildInfo> mAdapter;
    private Context context;
    private IColumnListListener mIColumnListListener;
    /**
     * ID of the column drawn as selected, 0 until setColumnID is called. convert reads it only
     * while binding a row, so a later change shows only on rows bound afterwards.
     */
    private long mColumnID;

    public interface IColumnListListener {
        void selected(ColumnChildInfo columnChildInfo);
    }

    public ColumnListPopup(Context context, List<ColumnChildInfo> datas) {
        // The inflated layout must hold layout_content, layout_blank and id_list_dir, which
        // initViews looks up.
        this(context, datas, LayoutInflater.from(context).inflate(R.layout.dialog_album_dir_list, null));
    }

    public ColumnListPopup(Context context, List<ColumnChildInfo> datas, View view) {
        super(view, WindowManager.LayoutParams.MATCH_PARENT
                , WindowManager.LayoutParams.WRAP_CONTENT, true, datas, context);
    }

    @Override
    public void initViews() {
        setAnimationStyle(R.style.ActionSheetDialogAnimation);
        // With more than seven columns the content is fixed at half the screen height so the list
        // scrolls. For example, a 1920 px screen gives 960 px. Seven or fewer keep the layout's
        // own height.
        if (mDatas != null && mDatas.size() > 7) {
            LinearLayout layout_content = (LinearLayout) findViewById(R.id.layout_content);
            int height = ScreenUtils.getScreenHeight(context) / 2;
            layout_content.getLayoutParams().height = height;
        }
        // layout_blank is the area outside the list, and a tap there closes the sheet.
        findViewById(R.id.layout_blank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mListDir = (ListView) findViewById(R.id.id_list_dir);
        mAdapter = new QuickAdapter<ColumnChildInfo>(context, R.layout.item_column_list) {
            @Override
            protected void convert(BaseAdapterHelper helper, ColumnChildInfo item) {
                helper.setText(R.id.item_tv_name, item.getColumnName());
                // Both branches set the text colour and background because rows are recycled;
                // setting only the highlighted case would leave stale colours on reused views.
                if (mColumnID == item.getColumnID()) {
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_main_theme));
                    helper.setBackgroundRes(R.id.item_layout_root, R.color.color_bg_thin_gray);
                } else {
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_font_dark_gray));
                    helper.setBackgroundRes(R.id.item_layout_root, R.color.color_white);
                }
            }
        };
        mAdapter.setiAutoView(view -> {
            AutoUtils.auto(view);
        });
        mAdapter.addAll(mDatas);
        mListDir.setAdapter(mAdapter);
    }

    public void setColumnListListener(IColumnListListener columnListListener) {
        mIColumnListListener = columnListListener;
    }

    public void setColumnID(long columnID) {
        mColumnID = columnID;
    }


    @Override
    public void initEvents() {
        mListDir.setOnItemClickListener((parent, view, position, id) -> {
            // The sheet is dismissed before the callback, and is dismissed even when no listener
            // is set.
            this.dismiss();
            if (mIColumnListListener != null) {
                mIColumnListListener.selected(mAdapter.getItem(position));
            }
        });
    }

    @Override
    public void init() {
        //做空处理
    }

    @Override
    protected void beforeInitWeNeedSomeParams(Object... params) {
        // params[0] must be a Context. Another type throws ClassCastException, and an empty array
        // throws ArrayIndexOutOfBoundsException.
        this.context = (Context) (params[0]);
    }
}
