/*
 * Shows a two-column type picker. The left list holds a built-in "all types" entry followed by the
 * supplied UnitData items, and the right list shows the children of the chosen left item. Clicking
 * a left item stores it in mCheckLeftData and refills the right list. Clicking a right item
 * dismisses the popup and sends the listener a new UnitData carrying the left item's ID and name,
 * with that right item as its only child. setCheckData preselects a left item and its first child,
 * and it needs the adapters that initViews creates.
 */
package com.brabelor.library.widgets.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.model.clinics.medicine.UnitData;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class DrugTypePopupWindow extends BasePopupWindowForListView<UnitData> {

    private ListView mListLeft;
    private QuickAdapter<UnitData> mAdapterLeft;
    private ListView mListRight;
    private QuickAdapter<UnitData> mAdapterRight;

    private Context context;

    /**
     * The selections on the left and right; each adapter's convert compares them by ID to decide
     * the highlight.
     */
    private UnitData mCheckLeftData;
    private UnitData mCheckRightData;

    /**
     * Highlights data on the left and its first child on the right. The right list is filled from
     * the children of the mDatas entry with the same ID, not from data's own children. A null data
     * changes nothing.
     */
    public void setCheckData(UnitData data) {
        mCheckLeftData = data;
        if (mCheckLeftData != null) {
            if (mCheckLeftData.getChildren() != null && mCheckLeftData.getChildren().size() > 0)
                mCheckRightData = mCheckLeftData.getChildren().get(0);
        }
        if (mCheckLeftData != null) {
            List<UnitData> list = null;
            // Searches mDatas only, so the "all types" entry at the top of the left adapter is
            // never matched here.
            for (UnitData temp : mDatas) {
                if (temp.getID() == mCheckLeftData.getID()) {
                    list = temp.getChildren();
                    break;
                }
            }
            mAdapterLeft.notifyDataSetChanged();
            mAdapterRight.clear();
            if (list != null && list.size() > 0) {
                mAdapterRight.addAll(list);
            }
        }
    }

    public DrugTypePopupWindow(Context context, List<UnitData> datas) {
        this(context, datas, LayoutInflater.from(context).inflate(R.layout.dialog_drug_type, null));
    }

    public DrugTypePopupWindow(Context context, List<UnitData> datas, View contentView) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true, datas, context);
    }

    @Override
    public void init() {

    }

    /**
     * Reads context, so beforeInitWeNeedSomeParams must have set it beforehand.
     */
    @Override
    public void initViews() {
        setAnimationStyle(R.style.ActionSheetDialogAnimation);
        findViewById(R.id.layout_blank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mListLeft = (ListView) findViewById(R.id.layout_listview_left);
        mAdapterLeft = new QuickAdapter<UnitData>(context, R.layout.item_drug_type) {
            @Override
            protected void convert(BaseAdapterHelper helper, UnitData item) {
                helper.setText(R.id.item_tv_name, item.getName());
                if (mCheckLeftData != null && mCheckLeftData.getID() == item.getID()) {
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
            public void onAutoView(View view) {
                AutoUtils.auto(view);
            }
        });
        // Builds the leading "all types" entry, whose only child is an "all" item; its ID is never
        // set here.
        UnitData unitData = new UnitData();
        unitData.setName(context.getString(R.string.str_all_type));
        List<UnitData> list = new ArrayList<>();
        UnitData data = new UnitData();
        data.setName(context.getString(R.string.str_all));
        list.add(data);
        unitData.setChildren(list);
        mAdapterLeft.clear();
        // Inserted at position 0 so the "all types" entry sits above the supplied items.
        mAdapterLeft.add(unitData, 0);
        mAdapterLeft.addAll(mDatas);
        mListLeft.setAdapter(mAdapterLeft);

        mListRight = (ListView) findViewById(R.id.layout_listview_right);
        mAdapterRight = new QuickAdapter<UnitData>(context, R.layout.item_drug_type) {
            @Override
            protected void convert(BaseAdapterHelper helper, UnitData item) {
                helper.setText(R.id.item_tv_name, item.getName());
                if (mCheckRightData != null && mCheckRightData.getID() == item.getID()) {
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_main_theme));
                } else {
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_font_dark_gray));
                }
            }
        };
        mAdapterRight.setiAutoView(new QuickAdapter.IAutoView() {
            @Override
            public void onAutoView(View view) {
                AutoUtils.auto(view);
            }
        });
        mListRight.setAdapter(mAdapterRight);

    }

    private ITypeSelectListener iTypeSelectListener;

    public interface ITypeSelectListener {
        void selected(UnitData unitData);
    }

    public void setITypeSelectListener(ITypeSelectListener iTypeSelectListener) {
        this.iTypeSelectListener = iTypeSelectListener;
    }

    /**
     * Assumes mCheckLeftData is non-null, which the click handler sets just before the call.
     * Refreshes the left highlight and swaps the right list for the new item's children; the right
     * list stays empty when there are none.
     */
    private void setLeftClick() {
        List<UnitData> list = mCheckLeftData.getChildren();
        mAdapterLeft.notifyDataSetChanged();
        mAdapterRight.clear();
        if (list != null && list.size() > 0)
            mAdapterRight.addAll(list);

    }

    @Override
    public void initEvents() {
        mListLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                UnitData point = mAdapterLeft.getItem(i);
                // Clicking the current left item is ignored; a new item clears the right
                // selection, so no right item is highlighted.
                if (null != mCheckLeftData) {
                    if (point.getID() == mCheckLeftData.getID())
                        return;
                }
                mCheckLeftData = point;
                mCheckRightData = null;
                setLeftClick();
            }
        });
        mListRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The popup is dismissed even when no listener is set.
                dismiss();
                if (null != iTypeSelectListener) {
                    // A new UnitData is sent and the left item itself is left as it is; e.g. a
                    // left item with ID 3 and a right item "X" give ID 3 with the single child
                    // "X".
                    UnitData unitData = new UnitData();
                    // Relies on a left item being chosen first; the right list is only filled
                    // after mCheckLeftData is set.
                    unitData.setID(mCheckLeftData.getID());
                    unitData.setName(mCheckLeftData.getName());
                    UnitData data = mAdapterRight.getItem(i);
                    List<UnitData> list = new ArrayList<>();
                    list.add(data);
                    unitData.setChildren(list);
                    iTypeSelectListener.selected(unitData);
                }
            }
        });
    }

    @Override
    protected void beforeInitWeNeedSomeParams(Object... params) {
        // Takes the Context from the first extra parameter; initViews uses it for the adapters and
        // resources.
        context = (Context) params[0];
    }

    public void clearData() {

    }
}
