/*
 * A dialog asking whether to share an article with a patient or a doctor. Tapping either option
 * dismisses it and then passes an index to the listener given at construction.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.ui.AGViewUtil;
import com.brabelor.library.R;

/**
 * 类描述：分享文章选人弹层
 */
public class ShareArticleDialog extends Dialog {

    private Context mContext;
    private TextView layout_tv_doctor;
    private TextView layout_tv_patient;
    private TextView layout_tv_title;
    private OnItemClickListener onItemClickListener;

    public ShareArticleDialog(Context context, OnItemClickListener listener) {
        super(context, R.style.DialogNormalStyle);
        mContext = context;
        onItemClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_article);
        AGViewUtil.setDialogWindow(getWindow());
        initControls();
    }

    private void initControls() {

        layout_tv_title = findViewById(R.id.layout_tv_title);
        layout_tv_patient = findViewById(R.id.layout_tv_patient);
        layout_tv_doctor = findViewById(R.id.layout_tv_doctor);
        // Patient reports index 0; the doctor option below reports 1. With a null listener, a tap
        // only closes the dialog.
        layout_tv_patient.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Dismissing first means the listener runs after the dialog has begun closing.
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(0);
                }
            }
        });
        layout_tv_doctor.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(1);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }


}
