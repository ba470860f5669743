/*
 * Shows one user's chat files as a paged, pull-to-refresh grid of thumbnails, with an edit mode
 * for selecting several files and deleting them on the server. The caller passes a user number and
 * an optional title through setBundle. initCondition reads them and builds the adapter, and
 * requestListData fetches pages for that user number. The canDelete flag and the mChoiseImgs list
 * of selected chat IDs are shared by the title button, the adapter's convert, the item click
 * listener and deleteImages, and each of them reads or updates both next to the delete bar's
 * visibility. A result code of 118 from a launched screen reloads the list from the first page.
 */
package com.brabelor.library.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshGridView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.rxjava.model.ClinicsOrderChat;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

/**
 * 图片列表 grid布局
 * 相册
 */
public class ChatFilesActivity extends BaseListRefreshActivity<ClinicsOrderChat, GridView> {

    /**
     * Delete bar: shown when the first image is selected, and hidden when the selection empties,
     * when edit mode ends or when a delete succeeds. Clicking it runs deleteImages.
     */
    @BindView(R2.id.layout_delete)
    RelativeLayout layout_delete;
    @BindView(R2.id.layout_gridview)
    PullToRefreshGridView layoutGridview;
    @BindView(R2.id.layout_null_data_view)
    NormalNullDataView layoutNullDataView;

    /**
     * Edit mode flag. When true, cells show checkboxes and clicks toggle the selection instead of
     * opening ChatFileEditActivity.
     */
    private boolean canDelete = false;//是否可以删除
    /**
     * Chat IDs of the selected items, stored boxed. The list is emptied when edit mode is
     * cancelled, and each ID is dropped when a delete succeeds.
     */
    private ArrayList<Long> mChoiseImgs = new ArrayList<>();

    /**
     * Owner of the listed files, read from Key_1 with a default of 0 and sent with both the list
     * request and the delete request.
     */
    private long mUserNumber;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_condition_image_remark;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_chat_files));
        mNormalTitleView.setRightText(getString(R.string.str_control));
        // Toggles edit mode. Both branches call notifyDataSetChanged so that convert redraws every
        // cell with or without checkboxes, and leaving also drops the selection so the next edit
        // session starts empty.
        mNormalTitleView.setRightTextClick(v -> {
            //设置是否可以编辑
            if (!canDelete) {
                mNormalTitleView.setRightText(getString(R.string.str_cancel));
                canDelete = true;
                mAdapter.notifyDataSetChanged();
            } else {
                //取消选中状态, 刷新
                mChoiseImgs.clear();
                layout_delete.setVisibility(View.GONE);

                mNormalTitleView.setRightText(getString(R.string.str_control));
                canDelete = false;
                mAdapter.notifyDataSetChanged();
            }
        });

        layoutNullDataView.setNullDataImage(R.mipmap.null_data);
        layoutNullDataView.setNullDataTitle("暂无聊天文件");
        setPullRefreshView(layoutGridview, layoutNullDataView);
        initGridView(8, 30);
        setGridViewPadding(ScreenUtils.dip2px(ChatFilesActivity.this, 12));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initCondition();
    }

    /**
     * Packs the extras that initCondition reads back: the user number under Key_1 and the display
     * title under Key_2.
     */
    public static Bundle setBundle(long userNumber, String name) {
        Bundle bundle = new Bundle();// 创建Bundle对象
        bundle.putLong("Key_1", userNumber);
        bundle.putString("Key_2", name);
        return bundle;
    }

    /**
     * Starts this screen for a result with request code 1, with the extras wrapped under
     * Key_Bundle.
     */
    public static void showActivity(Activity activity, long userNumber, String name) {
        AGActivity.showActivityForResult(activity, ChatFilesActivity.class, 1, "Key_Bundle",
                setBundle(userNumber, name));
    }

    @Override
    protected void performHandleMessage(Message msg) {
        switch (msg.what) {
            default:
                super.performHandleMessage(msg);
                break;
        }
    }

    /**
     * Pixel height forced onto each grid cell's item_layout when its view is created.
     */
    private int width;

    private void initCondition() {

        mUserNumber = BundleHelper.getBundleLong(getIntent(), "Key_1", 0);
        String title = BundleHelper.getBundleString(getIntent(), "Key_2");
        // A non-empty name replaces the default title and also builds the empty-state text, which
        // becomes 暂无 followed by the name.
        if (!TextUtils.isEmpty(title)) {
            mNormalTitleView.setTitleName(title);
            layoutNullDataView.setNullDataTitle("暂无" + title);
        }

        width = ScreenUtils.getItemHeight(getApplicationContext(), ScreenUtils.dip2px(getApplicationContext(), 40),
                3, 1f, 1f);

        // init gridview
        mAdapter = new QuickAdapter<ClinicsOrderChat>(this, R.layout.item_album_img) {

            @Override
            protected void convert(BaseAdapterHelper helper, ClinicsOrderChat item) {
                // An item without a URL shows only the camera placeholder, and its image and
                // checkbox are hidden.
                if (TextUtils.isEmpty(item.getUrl())) {
                    helper.setVisible(R.id.id_item_select, false);
                    helper.setVisible(R.id.id_item_image, false);
                    helper.setVisible(R.id.layout_img_camera, true);
                } else {
                    helper.setVisible(R.id.layout_img_camera, false);
                    helper.setVisible(R.id.id_item_image, true);
                    helper.setImageUrl(R.id.id_item_image, ImageHelper.getImage100(item.getUrl()));
                    // Cells can be reused, so every path below sets the image tint explicitly.
                    // Outside edit mode the tint is reset to transparent and the checkbox stays
                    // hidden.
                    helper.setVisible(R.id.id_item_select, canDelete);

                    //取消相册编辑
                    if (!canDelete) {
                        helper.setImageColorFilter(R.id.id_item_image, getResources().getColor(R.color.transparent));
                        return;
                    }

                    // In edit mode the checkbox image and the half-transparent tint follow
                    // membership in mChoiseImgs, so a selected cell keeps its look after scrolling
                    // or a redraw.
                    if (!mChoiseImgs.contains(item.getChatID())) {
                        helper.setImageResource(R.id.id_item_select, R.mipmap.list_photo_tickbox_off);
                        helper.setImageColorFilter(R.id.id_item_image, getResources().getColor(R.color.transparent));
                    } else {
                        helper.setImageResource(R.id.id_item_select, R.mipmap.list_photo_tickbox_on);
                        helper.setImageColorFilter(R.id.id_item_image, getResources().getColor(R.color.half_transparent));
                    }
                }
            }
        };
        // Runs for each new cell view: it applies AutoUtils scaling, then sets the cell height to
        // width.
        mAdapter.setiAutoView(new QuickAdapter.IAutoView() {
            @Override
            public void onAutoView(View view) {
                AutoUtils.auto(view);
                RelativeLayout layoutColor = (RelativeLayout) view.findViewById(R.id.item_layout);
                layoutColor.getLayoutParams().height = width;
            }
        });
        setListViewAdapter(mAdapter, itemClickListener);
    }

    /**
     * item 点击事件
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Outside edit mode a click opens the file editor with the item and the user number.
            ClinicsOrderChat item = mAdapter.getItem(position);
            //相册不可编辑模式, 进入图片备注页面
            if (!canDelete) {
                launchActivity(ChatFileEditActivity.class, ChatFileEditActivity.setBundle(item, mUserNumber));
                return;
            }

            // 切换选中图片的颜色
            ImageView mImg = (ImageView) view.findViewById(R.id.id_item_image);
            ImageView mCheckBoxImg = (ImageView) view.findViewById(R.id.id_item_select);
            if (mChoiseImgs.contains(item.getChatID())) {
                // Long.valueOf makes this remove the ID by value rather than by index.
                mChoiseImgs.remove(Long.valueOf(item.getChatID()));
                mCheckBoxImg.setImageResource(R.mipmap.list_photo_tickbox_off);
                mImg.setColorFilter(null);

                // Removing the last selected ID hides the delete bar, and adding the first ID
                // shows it.
                if (mChoiseImgs.size() == 0) {
                    layout_delete.setVisibility(View.GONE);
                }
            } else {
                if (!layout_delete.isShown()) {
                    layout_delete.setVisibility(View.VISIBLE);
                }
                mChoiseImgs.add(Long.valueOf(item.getChatID()));
                mCheckBoxImg.setImageResource(R.mipmap.list_photo_tickbox_on);
                mImg.setColorFilter(Color.parseColor("#77000000"));
            }
        }
    };

    // 删除图片
    @OnClick(R2.id.layout_delete)
    void deleteImages() {
        // An empty selection only shows a prompt, and nothing is sent.
        if (mChoiseImgs == null || mChoiseImgs.size() == 0) {
            toast("请选择要删除的图片");
            return;
        }

        // Sends every selected chat ID with the user number. The local list changes only in the
        // success callback.
        ServiceFactory.getInstance().getRxCLinicsHttp().deleteClinicsOrderChat(mChoiseImgs, mUserNumber, new ProgressSubscriber<>(data -> {
            layout_delete.setVisibility(View.GONE);
            //更新本地
            for (int i = mAdapter.getData().size() - 1; i >= 0; i--) {
                ClinicsOrderChat temp = mAdapter.getData().get(i);
                if (mChoiseImgs.contains(temp.getChatID())) {
                    mAdapter.remove(temp);
                    mChoiseImgs.remove(Long.valueOf(temp.getChatID()));
                }
            }
        }, ChatFilesActivity.this));
    }

    @Override
    public void requestListData() {
        // Requests the current pager for this user, and a null pager is passed on as null data.
        // Afterwards the title's edit button is shown only while the adapter holds at least one
        // item.
        ServiceFactory.getInstance().getRxCLinicsHttp().getClinicsOrderChat(getDataPager(), mUserNumber, new ProgressSubscriber<>(pager -> {
            loadDataList(pager == null ? null : pager.getData());

            mNormalTitleView.setRightTextVisible(mAdapter.getCount() > 0);
        }, ChatFilesActivity.this));
    }

    @Override
    public long getLastItemID(ClinicsOrderChat clinicsOrderChat) {
        return clinicsOrderChat.getChatID();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked. A code of 118 from any launched screen reloads from the
        // first page, and other codes are ignored.
        switch (resultCode) {
            case 118:
                loadFirstData();  // 重新请求
                break;
        }
    }

}
