/*
 * Shows a list of strings in a popup, with a blank area that dismisses it. Items come from mDatas,
 * and each click passes the clicked string to the OnImageDirSelected listener while the popup
 * stays open.
 */
package com.brabelor.library.widgets.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ListPopupWindow extends BasePopupWindowForListView<String> {
    private ListView mListDir;
    private QuickAdapter<String> mAdapter;
    private Context context;

    /**
     * The context is passed to the base constructor after the data, and beforeInitWeNeedSomeParams
     * expects a Context at params[0].
     */
    public ListPopupWindow(Context context, int width, int height, List<String> datas, View contentView) {
        super(contentView, width, height, true, datas, context);
    }

    @Override
    public void init() {

    }

    @Override
    public void initViews() {
        findViewById(R.id.layout_blank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // initViews depends on context already being set by beforeInitWeNeedSomeParams.
        mListDir = (ListView) findViewById(R.id.id_list_dir);
        mAdapter = new QuickAdapter<String>(context, R.layout.item_drug_allergy) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                helper.setText(R.id.item_tv_name, item);
            }
        };
        mAdapter.setiAutoView(new QuickAdapter.IAutoView() {
            @Override
            public void onAutoView(View view) {
                AutoUtils.auto(view);
            }
        });
        // The adapter holds the items in mDatas order, so a click position i maps straight to
        // mDatas.get(i) in initEvents.
        mAdapter.addAll(mDatas);
        mListDir.setAdapter(mAdapter);
    }

    private OnImageDirSelected mImageDirSelected;//选中事件监听器

    /**
     * 选择接口
     */
    public interface OnImageDirSelected {
        /**
         * 选中
         *
         * @param folder 选中的项
         */
        void selected(String folder);
    }


    /**
     * 添加选中 监听器
     */
    public void setOnImageDirSelected(OnImageDirSelected mImageDirSelected) {
        this.mImageDirSelected = mImageDirSelected;
    }

    @Override
    public void initEvents() {
        mListDir.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Without a listener, clicks are ignored; the popup is never dismissed here.
                if (mImageDirSelected != null) {//回调选中项
                    mImageDirSelected.selected(mDatas.get(i));
                }
            }
        });
    }

    @Override
    protected void beforeInitWeNeedSomeParams(Object... params) {
        // Reads the Context that initViews uses for the adapter.
        context = (Context) params[0];
    }
}
