/*
 * Shows a two-level department picker: a top list of ColumnChildInfo entries and a second list of
 * the chosen entry's ColumnSubscribeInfo children, shown one at a time in the same window. Tapping
 * a top entry that has children swaps to the child list. Tapping an entry without children, or
 * tapping a child, goes to returnAreaResult. That method dismisses the popup and calls
 * OnDoctorDepartmentListener only when both a top position and a child position are recorded. show
 * dims the host Activity to 0.7 alpha, and the dismiss listener restores 1.0, so context must be
 * an Activity.
 */
package com.brabelor.library.widgets.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.model.learning.ColumnSubscribeInfo;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.ArrayList;
import java.util.List;

public class DoctorDepartmentPopupWindow extends FixNPopupWindow {
    private View convertView;
    private ListView listview_city;
    private ListView listview_province;
    /**
     * Top-level entries. provincePos indexes into this list, and cityPos indexes into the chosen
     * entry's children.
     */
    private List<ColumnChildInfo> mDatas = new ArrayList<>();
    private QuickAdapter<ColumnSubscribeInfo> cityAdapter;
    private QuickAdapter<ColumnChildInfo> provinceAdapter;
    private long cityId;
    /**
     * ID of the chosen top entry, set on tap. convert marks the matching row with the theme colour
     * and check icon; 0 marks nothing, since only IDs above 0 match.
     */
    private long provinceId;
    /**
     * Both positions use -1 for no selection, and returnAreaResult checks them before indexing.
     */
    private int provincePos = -1;
    private int cityPos = -1;
    private OnDoctorDepartmentListener mOnDoctorDepartmentListener;
    private Context context;

    public DoctorDepartmentPopupWindow(Context context, int width, int height,View convertView) {
        super(convertView, width, height, true);
        this.convertView = convertView;
        this.context = context;
        // init runs here because addData and the click handlers use the adapters it creates.
        init();
    }

    //设置参数
    public DoctorDepartmentPopupWindow(Context context,View convertView){
        // Height is 60% of the screen. For example, a 1920 px screen gives 1152 px, and the cast
        // truncates any fraction.
        this(context, ViewGroup.LayoutParams.MATCH_PARENT,(int) (ScreenUtils.getScreenHeight(context) * 0.6), convertView);
    }

    public void addData(List<ColumnChildInfo> datas) {
        // This replaces the data rather than appending. Null input throws at addAll. Old
        // selections are reset so they never index into the new list.
        provincePos = -1;
        cityPos = -1;
        // mDatas and provinceAdapter are cleared and filled together, so a row position maps to
        // the same entry in both.
        if (mDatas.size() > 0) {
            mDatas.clear();
            provinceAdapter.clear();
        }
        mDatas.addAll(datas);
        provinceAdapter.addAll(mDatas);
    }

    private void init() {
        this.setBackgroundDrawable(new BitmapDrawable());
        //设置popwindow点击外面可以消失
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setTouchInterceptor((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                dismiss();
                return true;
            }
            return false;
        });

        // initViews must come first because the adapter setups call setAdapter on the ListViews it
        // finds.
        initViews();
        initEvents();
        initProvinceAdapter();
        initCityAdapter();

    }

    private void initViews() {
        listview_province = (ListView) convertView.findViewById(R.id.listview_province);
        listview_city = (ListView) convertView.findViewById(R.id.listview_city);
        ((TextView)convertView.findViewById(R.id.layout_tv_title)).setText("选择科室");
    }

    private void initProvinceAdapter() {
        provinceAdapter = new QuickAdapter<ColumnChildInfo>(context, R.layout.item_doctor_department) {
            @Override
            protected void convert(BaseAdapterHelper helper, ColumnChildInfo item) {
                helper.setText(R.id.item_tv_name, item.getColumnName());

                if (provinceId > 0 && item.getColumnID() == provinceId) {
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_main_theme));
                    helper.setVisible(R.id.item_img_ok, true);
                } else {
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_black));
                    helper.setVisible(R.id.item_img_ok, false);
                }
            }
        };
        provinceAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        listview_province.setAdapter(provinceAdapter);
        listview_province.setOnItemClickListener((parent, view, position, id) -> {
            // Choosing a new top entry drops any earlier child choice.
            provincePos = position;
            cityPos = -1;
            // Reads mDatas rather than the adapter; after addData both hold the same order.
            ColumnChildInfo provinceInfo = mDatas.get(provincePos);
            provinceId = provinceInfo.getColumnID();
            if (provinceInfo.getChildren() != null && provinceInfo.getChildren().size() > 0) {
                cityAdapter.clear();
                cityAdapter.addAll(provinceInfo.getChildren());
                // The child list replaces the top list in place, and the back button reverses
                // this.
                listview_province.setVisibility(View.GONE);
                listview_city.setVisibility(View.VISIBLE);
            } else {
                // An entry without children dismisses with cityPos at -1, so no result is sent.
                returnAreaResult();
            }
        });
    }

    private void initCityAdapter() {
        cityAdapter = new QuickAdapter<ColumnSubscribeInfo>(context, R.layout.item_doctor_department) {
            @Override
            protected void convert(BaseAdapterHelper helper, ColumnSubscribeInfo item) {
                helper.setText(R.id.item_tv_name, item.getColumnName());
                // The icon is hidden first because rows are recycled and a reused view may still
                // show it.
                helper.setVisible(R.id.item_img_ok, false);
                if (cityId > 0 && item.getColumnID() == cityId) {
                    helper.setVisible(R.id.item_img_ok, true);
                }
            }
        };
        cityAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        listview_city.setAdapter(cityAdapter);
        listview_city.setOnItemClickListener((parent, view, position, id) -> {
            cityPos = position;
            returnAreaResult();
        });
    }

    private void initEvents() {
        convertView.findViewById(R.id.layout_img_back).setOnClickListener(view -> {
            // Back returns from the sub-list to the top-level list. From the top level it closes
            // the popup.
            if (listview_city.isShown()) {
                listview_city.setVisibility(View.GONE);
                listview_province.setVisibility(View.VISIBLE);
                // The tap handler does not refresh the top list, so it is refreshed here; the
                // chosen entry then shows as selected when the list reappears.
                provinceAdapter.notifyDataSetChanged();
            } else {
                dismiss();
            }
        });
        // Close goes through returnAreaResult, which dismisses the popup and reports only if a
        // child position is recorded.
        convertView.findViewById(R.id.layout_img_close).setOnClickListener(view -> returnAreaResult());
        this.setOnDismissListener(() -> {
            // Undoes the 0.7 dim set in show; the cast throws if context is not an Activity.
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = 1.0f;
            ((Activity) context).getWindow().setAttributes(lp);
        });
    }

    /**
     * The listener is replaced on each show. Dimming uses the activity argument while the restore
     * uses the constructor's context, so both should be the same Activity.
     */
    public void show(View parent, Activity activity, OnDoctorDepartmentListener listener) {
        mOnDoctorDepartmentListener = listener;
        this.setAnimationStyle(R.style.anim_popup_dir);
        showFullScreen(parent);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);

    }

    /**
     * Dismisses first on every path, then returns early unless provincePos, a listener and cityPos
     * are all present. For example, provincePos 2 and cityPos 1 send the second child of the third
     * entry.
     */
    private void returnAreaResult() {
        dismiss();
        if (provincePos == -1) {
            return;
        }

        if (mOnDoctorDepartmentListener == null) return;
        ColumnChildInfo provinceInfo = mDatas.get(provincePos);
        if (cityPos < 0) {
            return;
        }
        // The children list is non-empty here, since cityPos is only set by taps on the child
        // list, which is shown only for entries with children.
        ColumnSubscribeInfo cityInfo = provinceInfo.getChildren().get(cityPos);
        mOnDoctorDepartmentListener.onResult(cityInfo);
    }

    public interface OnDoctorDepartmentListener {
        void onResult(ColumnSubscribeInfo cityInfo);
    }
}
