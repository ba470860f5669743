/*
 * Shows a full-width drop-down panel where the user picks a drug property from a grid and then at
 * most one filter value from a tag flow for that property. Picking a property stores it in
 * mCheckProperty and calls setPropertyChecked, which refreshes the grid highlight and refills the
 * tags from getFilterList. setCheckData restores an earlier choice the same way and reselects a
 * tag by name. Reset clears the property and the tags; OK dismisses the window and passes the
 * property and the chosen tag text to the listener.
 */
package com.brabelor.library.widgets.popupwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.model.clinics.medicine.FilterData;
import com.brabelor.library.model.clinics.medicine.PropertyData;
import com.brabelor.library.widgets.flowlayout.FlowLayout;
import com.brabelor.library.widgets.flowlayout.TagAdapter;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DrugFilterPopupWindow extends FixNPopupWindow {

    private GridView dialog_gridview_property;
    private TextView dialog_tv_title;
    private TagFlowLayout dialog_flowlayout;
    private View dialog_tv_line;
    private QuickAdapter<PropertyData> propertyAdapter;
    private TagAdapter<String> filterAdapter;
    private LinearLayout dialog_filter;
    private Context mContext;
    private View mContentView;


    /**
     * The currently chosen property; null means none is chosen, and OK then reports a null
     * property.
     */
    private PropertyData mCheckProperty;
    private String mFilterName;

    /**
     * With a null property only the fields are stored and the views stay unchanged; otherwise the
     * grid highlight and the tags are rebuilt, and filterName reselects a tag.
     */
    public void setCheckData(PropertyData checkProperty, String filterName)
    {
        this.mCheckProperty = checkProperty;
        this.mFilterName = filterName;
        if (mCheckProperty != null)
        {
            setPropertyChecked(mFilterName);
        }
    }


    public DrugFilterPopupWindow(Context context, List<PropertyData> propertyDatas
            , List<FilterData> filterDatas)
    {
        this(context, LayoutInflater.from(context).inflate(R.layout.dialog_drug_filter, null),
                propertyDatas, filterDatas);
    }

    public DrugFilterPopupWindow(Context context, View contentView, List<PropertyData> propertyDatas
            , List<FilterData> filterDatas)
    {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.mContext = context;
        this.mContentView = contentView;
        setBackgroundDrawable(new BitmapDrawable());
        setTouchable(true);
        setOutsideTouchable(true);
        // A touch reported outside the popup dismisses it and is consumed; other touches go on to
        // the content.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        // These must be set before initViews, which adds propertyDatas to the grid and later reads
        // filterDatas through getFilterList.
        this.propertyDatas = propertyDatas;
        this.filterDatas = filterDatas;
        initViews();
    }

    private List<PropertyData> propertyDatas;
    private List<FilterData> filterDatas;

    public void initViews() {

        final LayoutInflater mInflater = LayoutInflater.from(mContext);
        setAnimationStyle(R.style.ActionSheetDialogAnimation);
        dialog_gridview_property = (GridView) mContentView.findViewById(R.id.dialog_gridview_property);
        dialog_tv_title = (TextView) mContentView.findViewById(R.id.dialog_tv_title);
        dialog_flowlayout = (TagFlowLayout) mContentView.findViewById(R.id.dialog_flowlayout);
        dialog_tv_line = mContentView.findViewById(R.id.dialog_tv_line);
        dialog_filter = (LinearLayout) mContentView.findViewById(R.id.dialog_filter);

        mContentView.findViewById(R.id.layout_blank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        propertyAdapter = new QuickAdapter<PropertyData>(mContext, R.layout.item_drug_type_textview) {
            @Override
            protected void convert(BaseAdapterHelper helper, PropertyData item) {
                helper.setText(R.id.item_tv_name, item.getName());
                // Items are matched by ID rather than by object, so a property passed to
                // setCheckData highlights the grid item with the same ID, showing its underline
                // and the theme text color.
                if (mCheckProperty != null && item.getID() == mCheckProperty.getID()) {
                    helper.setVisible(R.id.item_tv_line, true);
                    helper.setTextColor(R.id.item_tv_name, mContext.getResources().getColor(R.color.color_main_theme));
                } else {
                    helper.setVisible(R.id.item_tv_line, false);
                    helper.setTextColor(R.id.item_tv_name, mContext.getResources().getColor(R.color.color_font_dark_gray));
                }
            }
        };

        propertyAdapter.setiAutoView(view -> AutoUtils.auto(view));
        dialog_gridview_property.setAdapter(propertyAdapter);
        // Clicking the property that is already selected does nothing; any other item becomes the
        // selection, and the tags are rebuilt with none selected.
        dialog_gridview_property.setOnItemClickListener((adapterView, view, i, l) -> {
            PropertyData point = propertyAdapter.getItem(i);
            if (null != mCheckProperty) {
                if (point.getID() == mCheckProperty.getID())
                    return;
            }
            mCheckProperty = point;
            /**
             * 重新设置数据源
             */
            setPropertyChecked(null);
        });

        propertyAdapter.addAll(propertyDatas);

        filterAdapter = new TagAdapter<String>(new ArrayList<>()) {
            @Override
            public View getView(FlowLayout flowLayout, int i, String strings) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_flow_textview,
                        dialog_flowlayout, false);
                tv.setText(strings);
                return tv;
            }
        };
        // At most one tag can be selected, so the OK handler finds zero or one index.
        dialog_flowlayout.setMaxSelectCount(1);
        dialog_flowlayout.setAdapter(filterAdapter);

        // Reset hides the filter section and clears the property and tag selection, but it leaves
        // the popup open and calls no listener.
        mContentView.findViewById(R.id.layout_btn_reset).setOnClickListener(view -> {
            dialog_filter.setVisibility(View.GONE);
            dialog_tv_line.setVisibility(View.GONE);
            mCheckProperty = null;
            propertyAdapter.notifyDataSetChanged();
            filterAdapter.reset();
            dialog_flowlayout.clearSelectedList();
        });

        mContentView.findViewById(R.id.layout_btn_ok).setOnClickListener(view -> {
            // The set holds tag positions; with no selection, filterName stays null.
            Set<Integer> list = dialog_flowlayout.getSelectedList();
            String filterName = null;
            if (list != null && list.size() > 0) {
                for (int i : list) {
                    filterName = filterAdapter.getItem(i);
                }
            }
            // Dismiss runs before the callback, so the listener sees a closed popup.
            dismiss();
            if (null != iDrugFilterResultListner) {
                iDrugFilterResultListner.onResult(mCheckProperty, filterName);
            }
        });
    }

    /**
     * Requires mCheckProperty to be non-null, which both callers ensure. Titles the filter section
     * with the property's filter name and replaces the tags. For a non-empty filterName it selects
     * the tag equal to it, ignoring case; e.g. tags "Tablet","Capsule" with "capsule" select index
     * 1.
     */
    private void setPropertyChecked(String filterName) {
        dialog_filter.setVisibility(View.VISIBLE);
        dialog_tv_line.setVisibility(View.VISIBLE);
        dialog_tv_title.setText(mCheckProperty.getFilterName() );
        propertyAdapter.notifyDataSetChanged();
        filterAdapter.clear();
        List<String> list = getFilterList(mCheckProperty.getFilterName());
        if (list != null && list.size() > 0) {
            filterAdapter.addAll(list);
        }
        //反选
        if (!TextUtils.isEmpty(filterName)) {
            // Each match resets the selection, so if several tags match, the last one stays
            // selected.
            for (int i = 0; i < filterAdapter.getCount(); i++) {
                if (filterAdapter.getItem(i).equalsIgnoreCase(filterName))
                    filterAdapter.setSelectedList(new int[]{i});
            }
        }
    }

    /**
     * Returns the comma-split value of the first FilterData whose name equals name exactly; e.g.
     * the value "A,B,C" gives three tags. A null or empty name, or no match, gives an empty list
     * and leaves the tag flow empty.
     */
    private List<String> getFilterList(String name) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < filterDatas.size(); i++) {
            FilterData data = filterDatas.get(i);
            if (!TextUtils.isEmpty(name))
                if (data.getName().equals(name)) {
                    String[] array = data.getValue().split(",");
                    for (String str : array) {
                        list.add(str);
                    }
                    break;
                }
        }
        return list;
    }

    public void clearData() {

    }

    /**
     * May be null, in which case OK only dismisses the popup.
     */
    private IDrugFilterResultListener iDrugFilterResultListner;

    public interface IDrugFilterResultListener {
        /**
         * propertyData is null when no property is chosen, as after a reset, and value is null
         * when no tag is selected.
         */
        void onResult(PropertyData propertyData, String value);
    }

    public void setIDrugFilterResultListener(IDrugFilterResultListener iDrugFilterResultListner) {
        this.iDrugFilterResultListner = iDrugFilterResultListner;
    }
}
