/*
 * Shows a two-column filter popup: the left list holds the top-level ColumnChildInfo items from
 * mDatas, and the right list holds the ColumnSubscribeInfo children of the selected left item.
 * Tapping a left item marks it and reloads the right list. Tapping a right item closes the popup
 * and hands the listener a new ColumnChildInfo holding the left item's id and name with only the
 * tapped child. mCheckLeftData and mCheckRightData drive the highlighting in both adapters, and
 * setCheckData presets them, so it needs the adapters built by initViews.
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
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.model.learning.ColumnSubscribeInfo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class CaseFilterPopup extends BasePopupWindowForListView<ColumnChildInfo> {


    /**
     * Set from the first extra parameter in beforeInitWeNeedSomeParams; initViews builds both
     * adapters and reads colours with it.
     */
    private Context context;

    /**左侧列表*/
    private ListView mListLeft;

    /**右侧列表*/
    private ListView mListRight;

    /**左侧Adapter*/
    private QuickAdapter<ColumnChildInfo> mAdapterLeft;

    /**右侧Adapter*/
    private QuickAdapter<ColumnSubscribeInfo> mAdapterRight;

    /**选中数据*/
    private ColumnChildInfo mCheckLeftData;

    /**选中数据*/
    private ColumnSubscribeInfo mCheckRightData;

    /**
     * Description: 设置选中数据
     *
     * @param checkLeftData 第一级数据
     */
    public void setCheckData(ColumnChildInfo  checkLeftData){
        // A preset left item also selects its first child on the right; with no children, the
        // earlier right selection is kept.
        mCheckLeftData = checkLeftData;
        if (mCheckLeftData!=null && mCheckLeftData.getChildren()!=null && mCheckLeftData.getChildren().size()>0){
            mCheckRightData = mCheckLeftData.getChildren().get(0);
        }

        if (mCheckLeftData!=null){
            List<ColumnSubscribeInfo> subscribeInfoList = null;
            // The right list is filled from the matching item in mDatas, found by column id, not
            // from the passed object's children; with no match it ends up empty.
            for (ColumnChildInfo item:mDatas)
            {
                if (item.getColumnID()==mCheckLeftData.getColumnID())
                {
                    subscribeInfoList = item.getChildren();
                    break;
                }
            }
            //添加具体属性
            mAdapterLeft.notifyDataSetChanged();
            mAdapterRight.clear();
            if (subscribeInfoList!=null &&subscribeInfoList.size()>0){
                mAdapterRight.addAll(subscribeInfoList);
            }
        }
    }

    /**
     * Description: Construction
     *
     * @param context
     * @param data
     */
    public CaseFilterPopup(Context context, List<ColumnChildInfo> data) {
        // Inflates the default layout with no parent, so its root carries no parent layout params.
        this(context,data,LayoutInflater.from(context).inflate(R.layout.dialog_drug_type,null));
    }

    /**
     * Description: Construction
     *
     * @param context
     * @param convertView
     */
    public CaseFilterPopup(Context context,List<ColumnChildInfo> data, View convertView) {
        // Full width, height fitted to content, and focusable; data and context go to the base
        // class.
        super(
                convertView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true,
                data,
                context);
    }


    @Override
    public void initViews() {
        setAnimationStyle(R.style.ActionSheetDialogAnimation);
        // Taps on the blank area close the popup without a selection.
        findViewById(R.id.layout_blank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mListLeft = (ListView) findViewById(R.id.layout_listview_left);
        mAdapterLeft = new QuickAdapter<ColumnChildInfo>(context, R.layout.item_drug_type) {
            @Override
            protected void convert(BaseAdapterHelper helper, final ColumnChildInfo data) {

                helper.setText(R.id.item_tv_name, data.getColumnName());

                // Rows are matched by column id: the chosen left row gets a white background and
                // theme-coloured text, and the others get gray.
                if (mCheckLeftData!=null && mCheckLeftData.getColumnID()==data.getColumnID()) {
                    helper.setBackgroundColor(R.id.item_layout,context.getResources().getColor(R.color.white));
                    helper.setTextColor(R.id.item_tv_name,context.getResources().getColor(R.color.color_main_theme));
                }else {
                    helper.setBackgroundColor(R.id.item_layout,context.getResources().getColor(R.color.color_bg_thin_gray));
                    helper.setTextColor(R.id.item_tv_name,context.getResources().getColor(R.color.color_font_dark_gray));
                }
            }
        };
        mAdapterLeft.setiAutoView(new QuickAdapter.IAutoView() {
            @Override
            public void onAutoView(View view) {
                AutoUtils.auto(view);
            }
        });
        // Clears first so a repeated call does not duplicate rows.
        mAdapterLeft.clear();
        mAdapterLeft.addAll(mDatas);
        mListLeft.setAdapter(mAdapterLeft);

        mListRight = (ListView) findViewById(R.id.layout_listview_right);
        mAdapterRight = new QuickAdapter<ColumnSubscribeInfo>(context, R.layout.item_drug_type) {
            @Override
            protected void convert(BaseAdapterHelper helper, final ColumnSubscribeInfo data) {

                helper.setText(R.id.item_tv_name, data.getColumnName());

                if (mCheckRightData!=null && mCheckRightData.getColumnID()==data.getColumnID()) {
                    helper.setTextColor(R.id.item_tv_name,context.getResources().getColor(R.color.color_main_theme));
                }else {
                    helper.setTextColor(R.id.item_tv_name,context.getResources().getColor(R.color.color_font_dark_gray));
                }
            }
        };
        mAdapterRight.setiAutoView(new QuickAdapter.IAutoView() {
            @Override
            public void onAutoView(View view) {
                AutoUtils.auto(view);
            }
        });
        // The right list starts empty until setCheckData or a left tap fills it.
        mListRight.setAdapter(mAdapterRight);

    }

    @Override
    public void init() {

    }


    private ITypeSelectListener iTypeSelectListener;

    public void setITypeSelectListener(ITypeSelectListener iTypeSelectListener) {
        this.iTypeSelectListener = iTypeSelectListener;
    }


    public interface ITypeSelectListener {
        void selected(ColumnChildInfo typeInfo);
    }


    /**
     * 左侧选中项变化后刷新右侧列表
     */
    private void setLeftClick() {

        // Uses the chosen item's own children directly, so mCheckLeftData must be non-null, which
        // the left click handler ensures before calling.
        List<ColumnSubscribeInfo> subscribeInfoList = mCheckLeftData.getChildren();
        //添加具体属性
        mAdapterLeft.notifyDataSetChanged();
        mAdapterRight.clear();
        if (subscribeInfoList!=null &&subscribeInfoList.size()>0){
            mAdapterRight.addAll(subscribeInfoList);
        }
    }

    @Override
    public void initEvents() {

        mListLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ColumnChildInfo data = mAdapterLeft.getItem(position);
                // Tapping the already chosen left item changes nothing; tapping another one clears
                // the right selection before reloading.
                if (mCheckLeftData!=null && mCheckLeftData.getColumnID()==data.getColumnID())
                {
                    return;
                }
                mCheckLeftData = data;
                mCheckRightData = null;
                setLeftClick();
            }
        });
        mListRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismisses before notifying, and builds a result only when a listener is set.
                dismiss();
                if (iTypeSelectListener != null)
                {
                    // A fresh object is built so the caller gets the left id and name with a
                    // one-element child list holding the tapped item, while the items in mDatas
                    // keep their full child lists.
                    ColumnChildInfo typeInfo = new ColumnChildInfo();
                    typeInfo.setColumnID(mCheckLeftData.getColumnID());
                    typeInfo.setColumnName(mCheckLeftData.getColumnName());

                    ColumnSubscribeInfo item = mAdapterRight.getItem(position);
                    List<ColumnSubscribeInfo> rightData = new ArrayList<>();
                    rightData.add(item);
                    typeInfo.setChildren(rightData);

                    iTypeSelectListener.selected(typeInfo);
                }
            }
        });

    }

    @Override
    protected void beforeInitWeNeedSomeParams(Object... params) {
        // Only params[0] is read, and it must be a Context.
        context = (Context) params[0];
    }

    public void clearData()
    {

    }
}
