/*
 * A dialog offering two quick-entry choices, diagnosis info or common input. It closes itself and
 * reports the chosen QuickInputType to the listener set through setQuickInputItemClick. On
 * creation it hides the soft keyboard and wires both layouts to a single click listener.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.KeyboardUtils;
import com.ag.common.ui.AGViewUtil;
import com.brabelor.library.R;
import com.brabelor.library.model.enums.QuickInputType;

/**
 * 类描述：快速录入弹层
 */
public class QuickInputDialog extends Dialog {

    private Context mContext;
    private RelativeLayout layout_diagnose;
    private RelativeLayout layout_quick_input;
    private OnQuickInputItemClick onQuickInputItemClick;

    public QuickInputDialog(Context context) {
        super(context, R.style.DialogNormalStyle);
        mContext = context;
    }

    /**
     * 设置内部的点击事件
     *
     * @param onItemClick
     */
    public void setQuickInputItemClick(OnQuickInputItemClick onItemClick) {
        // Read at click time, so it can be set before or after showing; if it stays null, a tap
        // only closes the dialog.
        onQuickInputItemClick = onItemClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_quick_input);
        AGViewUtil.setDialogWindow(getWindow());
        initControls();
    }

    private void initControls() {
        // The cast requires the dialog to be built with an Activity context; any other Context
        // throws ClassCastException here.
        KeyboardUtils.hideKeyboard((Activity) mContext);
        layout_diagnose = findViewById(R.id.layout_diagnose);
        layout_quick_input = findViewById(R.id.layout_quick_input);
        layout_diagnose.setOnClickListener(clickListener);
        layout_quick_input.setOnClickListener(clickListener);
    }

    public interface OnQuickInputItemClick {
        void onItemClick(QuickInputType quickInputType);
    }

    NoDoubleClickListener clickListener = new NoDoubleClickListener() {

        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            QuickInputType quickInputType;

            // layout_diagnose maps to DiagnoseInfo; layout_quick_input and any other id fall back
            // to Common.
            if (id == R.id.layout_diagnose) {
                quickInputType = QuickInputType.DiagnoseInfo;

            } else if (id == R.id.layout_quick_input) {
                quickInputType = QuickInputType.Common;
            } else {
                quickInputType = QuickInputType.Common;
            }
            // Dismisses before notifying, so the listener runs with the dialog already closing.
            dismiss();
            if (onQuickInputItemClick != null) {
                onQuickInputItemClick.onItemClick(quickInputType);
            }
        }
    };

}
