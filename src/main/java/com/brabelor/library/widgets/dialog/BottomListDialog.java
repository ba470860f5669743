/*
 * Bottom sheet that lists ColumnChildInfo columns for a single choice. Tapping a row only moves
 * the selection held in mColumnChildInfo and redraws the tick. The result is delivered only when
 * the title bar's right tick image is pressed: the listener gets the selection if one exists, and
 * the sheet then dismisses. The adapter is created in onCreate, so addData must come after the
 * dialog has been created.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.normalview.NormalTitleView;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.List;

public class BottomListDialog extends Dialog {
    @BindView(R2.id.layout_title_view)
    NormalTitleView mLayoutTitleView;
    @BindView(R2.id.layout_listView)
    ListView mLayoutListView;
    /**
     * Created in initDialog; null until onCreate has run.
     */
    private QuickAdapter<ColumnChildInfo> mAdapter;
    private IBottomListResult iListResult;
    /**
     * Current selection; null until a row is tapped, and kept for as long as this dialog instance
     * lives.
     */
    private ColumnChildInfo mColumnChildInfo;

    private Context mContext;

    public BottomListDialog(@NonNull Context context) {
        super(context, R.style.DialogBottomStyle);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_list);

        ButterKnife.bind(this);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);

        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);

        initDialog();
    }

    private void initDialog() {
        // The tick always dismisses, but reports only when both a selection and a listener exist.
        mLayoutTitleView.setRightImage(R.mipmap.list_ticked_gray, v -> {
            if (mColumnChildInfo != null && iListResult != null)
                iListResult.onResult(mColumnChildInfo);

            dismiss();
        });

        mAdapter = new QuickAdapter<ColumnChildInfo>(mContext, R.layout.item_column_checked) {
            @Override
            protected void convert(BaseAdapterHelper helper, ColumnChildInfo item) {
                helper.setText(R.id.item_tv_name, item.getColumnName());

                // The tick is hidden first and shown only for the row whose column id matches the
                // selection, so every row is set one way or the other.
                helper.setVisible(R.id.item_img_ok, false);
                if (mColumnChildInfo != null && mColumnChildInfo.getColumnID() == item.getColumnID())
                    helper.setVisible(R.id.item_img_ok, true);
            }
        };

        mAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListView.setAdapter(mAdapter);


        mLayoutListView.setOnItemClickListener((parent, view, position, id) -> {
            ColumnChildInfo item = mAdapter.getItem(position);
            // Tapping the already selected column changes nothing and skips the redraw.
            if (mColumnChildInfo != null && mColumnChildInfo.getColumnID() == item.getColumnID())
                return;

            mColumnChildInfo = item;
            // The redraw moves the tick; for example, moving the selection from column 3 to column
            // 7 hides it on 3 and shows it on 7.
            mAdapter.notifyDataSetChanged();
        });
    }

    public void addData(List<ColumnChildInfo> list) {
        // Null or empty lists are ignored; otherwise the items are appended after the existing
        // rows, and duplicates are kept.
        if (list == null || list.size() == 0) return;

        mAdapter.addAll(list);
    }

    public void setiListResult(IBottomListResult iListResult) {
        this.iListResult = iListResult;
    }

    /**
     * Receives the column chosen when the title bar's tick is pressed.
     */
    public interface IBottomListResult {
        void onResult(ColumnChildInfo columnChildInfo);
    }
}
