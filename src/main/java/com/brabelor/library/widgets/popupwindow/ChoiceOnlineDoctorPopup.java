/*
 * Shows a two-pane picker: a ListView of top-level LicensedScopeRes entries on the left, and a
 * GridView on the right with the chosen entry's children and their online counts. addData fills
 * the left adapter and empties the right one. Tapping a left row stores it as mLeftChecked,
 * repaints the list so that row is highlighted, and loads its children into the right adapter.
 * Tapping a right cell closes the popup and passes that child to OnChoiceOnlineDoctorListener, but
 * only when a listener is set. Both adapters are built from the constructor, so addData and the
 * click handlers rely on them existing.
 */
package com.brabelor.library.widgets.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.model.prescription.LicensedScopeRes;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * description：pop-在线医生
 */

public class ChoiceOnlineDoctorPopup extends FixNPopupWindow {

    private View mContentView;
    private Context mContext;
    private ListView mListView;

    private QuickAdapter<LicensedScopeRes> mLeftAdater;
    /**
     * Entry selected on the left, null until the first left tap. It is compared by getID() rather
     * than by reference, both in convert for highlighting and in the click handler to ignore a
     * repeat tap.
     */
    private LicensedScopeRes mLeftChecked;

    private GridView mGridView;
    private QuickAdapter<LicensedScopeRes> mRightAdapter;
    private LicensedScopeRes mRightChecked;

    private OnChoiceOnlineDoctorListener mOnlineDoctorListener;
    /**
     * Copy of the last non-empty list passed to addData, created on the first such call.
     */
    private List<LicensedScopeRes> mData;

    public ChoiceOnlineDoctorPopup(Context context) {
        // Inflates the default layout, which must contain layout_listView and layout_gridView for
        // initView to find.
        this(context, View.inflate(context, R.layout.layout_online_doctor, null));
    }

    public ChoiceOnlineDoctorPopup(Context context, View contentView) {
        super(contentView, WindowManager.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mContext = context;
        mContentView = contentView;
        initView();
    }

    /**
     * Replaces rather than appends. A null or empty list returns before anything is cleared, so
     * the previous rows stay. Otherwise mData and the left adapter are rebuilt from datas, and the
     * right grid is emptied until a left row is tapped again. mLeftChecked keeps its value, so a
     * new row with the same ID is drawn highlighted.
     */
    public void addData(List<LicensedScopeRes> datas) {
        if (datas == null || datas.size() == 0) return;
        if (mData == null) mData = new ArrayList<>();
        mData.clear();
        mLeftAdater.clear();
        mData.addAll(datas);
        mLeftAdater.addAll(mData);
        mRightAdapter.clear();
    }

    private void initView() {
        mListView = mContentView.findViewById(R.id.layout_listView);
        mGridView = mContentView.findViewById(R.id.layout_gridView);

        //左侧列表
        mLeftAdater = new QuickAdapter<LicensedScopeRes>(mContext, R.layout.item_online_doctor_left) {
            @Override
            protected void convert(BaseAdapterHelper helper, LicensedScopeRes item) {
                helper.setText(R.id.item_textView, item.getName());
                // Every row is reset to white and black first because ListView recycles row views;
                // without this, a reused view would keep the highlight of the row it showed
                // before.
                helper.setBackgroundColor(R.id.item_layout, mContext.getResources().getColor(R.color.color_white));
                helper.setTextColor(R.id.item_textView, mContext.getResources().getColor(R.color.color_black));
                //判断是否是选中项,选中项要变色
                if (mLeftChecked != null && mLeftChecked.getID() == item.getID()) {
                    helper.setBackgroundColor(R.id.item_layout, Color.parseColor("#5e9eee"));
                    helper.setTextColor(R.id.item_textView, mContext.getResources().getColor(R.color.color_white));
                }
            }
        };
        mLeftAdater.setiAutoView(ViewAdapterHelper.getIAutoView());
        mListView.setAdapter(mLeftAdater);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            LicensedScopeRes item = mLeftAdater.getItem(position);
            // A second tap on the already-selected row returns here, so the right grid is not
            // cleared and rebuilt.
            if (mLeftChecked != null && item.getID() == mLeftChecked.getID()) return;
            mLeftChecked = item;
            // Rebinds the visible rows so the old highlight is removed and the new one is drawn.
            mLeftAdater.notifyDataSetChanged();
            mRightAdapter.clear();
            // A null children list leaves the right grid empty after the clear above.
            if (mLeftChecked.getChildren() != null) {
                mRightAdapter.addAll(mLeftChecked.getChildren());
            }
        });

        //右侧List
        mRightAdapter = new QuickAdapter<LicensedScopeRes>(mContext, R.layout.item_online_doctor_right) {
            @Override
            protected void convert(BaseAdapterHelper helper, LicensedScopeRes item) {
                helper.setText(R.id.item_tv_title, item.getName());
                // Html.fromHtml renders the count in the accent colour. The %d conversion needs an
                // integral value from getOnlineCount().
                helper.setText(R.id.item_tv_msg, Html.fromHtml(String.format("在线：<font color='#5e9eee'>%d</font>", item.getOnlineCount())));
            }
        };
        mRightAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mGridView.setAdapter(mRightAdapter);
        mGridView.setOnItemClickListener((parent, view, position, id) -> {
            LicensedScopeRes item = mRightAdapter.getItem(position);
            if (mOnlineDoctorListener != null) {
                // Dismiss comes before the callback, so the popup is already closing when onResult
                // runs.
                dismiss();
                mOnlineDoctorListener.onResult(item);
            }
        });
    }

    public void show(View parent) {
        showFullScreen(parent);
    }

    public void setOnlineDoctorListener(OnChoiceOnlineDoctorListener listener) {
        mOnlineDoctorListener = listener;
    }


    public interface OnChoiceOnlineDoctorListener {

        void onResult(LicensedScopeRes doctor);
    }
}
