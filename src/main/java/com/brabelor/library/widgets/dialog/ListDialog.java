/*
 * Presents a list of strings as bottom-anchored rows and reports the tapped index and text through
 * IListDialogResult. onCreate builds a ListView in code and fills a QuickAdapter from the list.
 * show then appends a "取消" row when cancel is enabled. That last row only closes the dialog; any
 * other row calls back before closing. An empty or null list leaves the adapter null, so nothing
 * is shown and no cancel row is added.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.List;

public class ListDialog extends Dialog {
    private Context mContext;
    private List<String> mList;
    private ListView mListView;
    private IListDialogResult iListDialogResult;
    /**
     * Read both by show, to add the cancel row, and by the click handler, to treat the last row as
     * cancel. It should therefore be set before show.
     */
    private boolean mShowCancel = true;
    private QuickAdapter<String> mAdapter;

    public ListDialog(Context context, List<String> list, IListDialogResult listResult) {
        super(context, R.style.DialogBottomStyle);
        mContext = context;
        mList = list;
        iListDialogResult = listResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mListView = new ListView(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mListView.setLayoutParams(params);
        mListView.setSelector(android.R.color.transparent);
        mListView.setDivider(mContext.getResources().getDrawable(R.color.color_line_gray));
        mListView.setDividerHeight(2);
        setContentView(mListView);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        initListDialog();
    }

    private void initListDialog() {
        if (mList == null || mList.size() == 0) return;
        mAdapter = new QuickAdapter<String>(mContext, R.layout.item_dialog_list) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                helper.setText(R.id.item_tv_name, item);
                // Colouring is by text, so a caller item that equals "取消" also gets the theme
                // colour. The cancel behaviour itself depends only on position.
                if (item.equals("取消")) {
                    helper.setTextColor(R.id.item_tv_name, mContext.getResources().getColor(R.color.color_main_theme));
                } else
                    helper.setTextColor(R.id.item_tv_name, mContext.getResources().getColor(R.color.color_font_dark_gray));
            }
        };
        mAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener((adapterView, view, i, l) -> {
            // With cancel enabled, the last index is the appended cancel row; for example, with 3
            // items, index 3 closes without a callback.
            if (mShowCancel && i == mAdapter.getCount() - 1) {
                dismiss();
                return;
            }
            String data = mAdapter.getItem(i);
            if (iListDialogResult != null)
                iListDialogResult.onResult(i, data);
            dismiss();
        });
        // Items are added after the click listener is attached; the count then equals mList.size()
        // until show appends the cancel row.
        mAdapter.addAll(mList);
    }

    @Override
    public void show() {
        super.show();
        // Adding only while the count still equals the list size keeps repeated show calls from
        // appending a second cancel row.
        if (mShowCancel && mAdapter != null && mAdapter.getCount() == mList.size()) {
            mAdapter.add("取消");
        }
    }

    /**
     * 是否显示取消按钮
     *
     * @param showCancel
     */
    public void setShowCancel(boolean showCancel) {
        mShowCancel = showCancel;
    }

    public interface IListDialogResult {
        void onResult(int index, String result);
    }
}
