/*
 * Popup list of image folders that reports the tapped folder to a listener. It gets its context
 * from the first parameter passed to beforeInitWeNeedSomeParams. initViews uses that context to
 * size the popup, build a QuickAdapter over the folders in mDatas and fill the list. initEvents
 * maps each row click to the folder at the same index in mDatas and passes it to the
 * OnImageDirSelected set through setOnImageDirSelected, if there is one.
 */
package com.brabelor.library.modules.album;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.widgets.popupwindow.BasePopupWindowForListView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;
import java.util.Locale;

/**
 * 图片文件夹列表
 */
public class ListImageDirPopupWindow extends BasePopupWindowForListView<ImageFolder> {

    /**
     * Callback for a tapped folder; the popup does not dismiss itself when the callback fires.
     */
    public interface OnImageDirSelected {
        void selected(ImageFolder folder);
    }

    private OnImageDirSelected mImageDirSelected;

    private QuickAdapter<ImageFolder> mAdapter;
    private ListView mListDir;
    /**
     * Assigned only in beforeInitWeNeedSomeParams; initViews and the adapter both read it.
     */
    private Context context;

    public ListImageDirPopupWindow(Context context, int width, int heigth, List<ImageFolder> datas, View convertView) {
        super(convertView, width, heigth, true, datas, context);
    }

    @Override
    public void init() {

    }

    @Override
    public void initViews() {
        LinearLayout layout_content = (LinearLayout) findViewById(R.id.layout_content);
        // More than four folders caps the content at half the screen height, e.g. 960 px on a 1920
        // px screen; four or fewer keep the layout's own height.
        if (mDatas != null && mDatas.size() > 4) {
            int height = ScreenUtils.getScreenHeight(context) / 2;
            layout_content.getLayoutParams().height = height;
        }

        // Tapping the blank area outside the list closes the popup.
        findViewById(R.id.layout_blank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mListDir = (ListView) findViewById(R.id.id_list_dir);
        mAdapter = new QuickAdapter<ImageFolder>(context, R.layout.item_album_dir) {
            @Override
            protected void convert(BaseAdapterHelper helper, ImageFolder item) {
                // Row text is the folder name followed by its count, e.g. a folder with 12 images
                // shows "name(12)".
                helper.setText(R.id.id_dir_item_name, String.format(Locale.CHINA, "%s(%d)", item.getName(), item.getCount()));
                helper.setImageUrl(R.id.id_dir_item_image, AppHelper.getLocalImageParam(item.getFirstImagePath()));
            }
        };

        mAdapter.setiAutoView(new QuickAdapter.IAutoView() {
            @Override
            public void onAutoView(View view) {
                AutoUtils.auto(view);
            }
        });
        mListDir.setAdapter(mAdapter);

        // The adapter is filled from mDatas in order, so list positions match the mDatas indexes
        // that initEvents uses.
        mAdapter.clear();
        if (mDatas != null && mDatas.size() > 0)
            mAdapter.addAll(mDatas);
    }

    public void setOnImageDirSelected(OnImageDirSelected mImageDirSelected) {
        this.mImageDirSelected = mImageDirSelected;
    }

    @Override
    public void initEvents() {
        mListDir.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Without a listener set, row clicks do nothing.
                if (mImageDirSelected != null) {
                    mImageDirSelected.selected(mDatas.get(position));
                }
            }

        });
    }

    @Override
    protected void beforeInitWeNeedSomeParams(Object... params) {
        context = (Context) params[0];
    }
}
