/*
 * Shows one user's image remarks in a paged grid. It lets the user upload photos picked from the
 * album and delete a chosen set of remarks. The title's right text switches between browse mode
 * and select mode through canDelete. In select mode, taps add or remove remark IDs in mChoiseImgs,
 * and the adapter draws each cell's tick box and tint from that list. The delete bar sends the
 * list to the server and, on success, drops the matching items and returns to browse mode. The
 * extras "Key_1" (user number) and "Key_2" (upload button shown) come from setBundle.
 */
package com.tw.evmeza.ui.patient;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.NetImageParam;
import com.ag.controls.pullrefreshview.PullToRefreshGridView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.rxjava.model.ClinicsOrderChatRemark;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.config.ParamConfig;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.widgets.NormalNullDataView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * 图文备注
 */
public class ConditionImageRemarkActivity extends BaseListRefreshActivity<ClinicsOrderChatRemark, GridView> {

    /**
     * Shown only while at least one remark is selected in select mode; its click ends up in
     * deleteImages.
     */
    @BindView(R.id.layout_delete)
    RelativeLayout layout_delete;
    /**
     * Hidden in select mode; otherwise its visibility follows the "Key_2" extra.
     */
    @BindView(R.id.layout_btn_upload)
    Button layout_btn_upload;
    @BindView(R.id.layout_gridview)
    PullToRefreshGridView layoutGridview;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView layoutNullDataView;

    /**
     * Read from "Key_1" with a default of 0, and sent with every list, upload and delete request.
     */
    private long mUserNumber;//用户编号

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_condition_image_remark;
    }

    /**
     * True while in select mode; both the adapter's convert and the item click listener branch on
     * it.
     */
    private boolean canDelete = false;
    /**
     * IDs of the remarks picked for deletion; emptied when select mode is cancelled and after a
     * successful delete.
     */
    private ArrayList<Long> mChoiseImgs = new ArrayList<>();

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_patient_image_remark));
        mNormalTitleView.setRightText(getString(R.string.str_control));
        // Entering select mode hides upload and redraws so tick boxes appear. Leaving it clears
        // the selection, hides the delete bar and restores upload from "Key_2", so no stale ticks
        // survive the next entry.
        mNormalTitleView.setRightTextClick(view -> {
            if (!canDelete) {
                mNormalTitleView.setRightText(getString(R.string.str_cancel));
                canDelete = true;
                layout_btn_upload.setVisibility(View.GONE);
                mAdapter.notifyDataSetChanged();
            } else {
                mChoiseImgs.clear();
                mNormalTitleView.setRightText(getString(R.string.str_control));
                canDelete = false;
                layout_btn_upload.setVisibility(BundleHelper.getBundleBoolean(getIntent(), "Key_2", false) ? View.VISIBLE : View.GONE);
                layout_delete.setVisibility(View.GONE);
                mAdapter.notifyDataSetChanged();
            }
        });
        layoutNullDataView.setNullDataImage(R.mipmap.null_data);
        layoutNullDataView.setNullDataTitle("暂无病情图文备注");

        layout_btn_upload.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Opens the album picker with the size limit configured for condition remarks; the
                // picked paths return through onActivityResult.
                launchActivity(AlbumActivity.class, AppHelper.getAlbumBundle(getString(R.string.str_choice_images), ParamConfig.PhotoSizeEnum.ConditionRemark.getSize(), getString(R.string.str_ok)));
            }
        });
        setPullRefreshView(layoutGridview, layoutNullDataView);
        initGridView(8, 30);
        setGridViewPadding(ScreenUtils.dip2px(this, 12f));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Uses the shared mDoubleClickListener, so the tap is handled in setOnDoubleClickListener
        // below.
        layout_delete.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initCondition();
    }

    /**
     * In browse mode a tap opens the edit screen for that remark. In select mode it toggles the
     * remark's ID and repaints only the tapped cell instead of rebinding the whole grid.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ClinicsOrderChatRemark chatRemark = mAdapter.getItem(position);
            if (!canDelete) {
                //进入编辑状态
                launchActivity(ConditionImageEditActivity.class, ConditionImageEditActivity.setBundle(chatRemark, mUserNumber));
            } else {
                ImageView id_item_image = (ImageView) view.findViewById(R.id.id_item_image);
                ImageView id_item_select = (ImageView) view.findViewById(R.id.id_item_select);
                // Example: tapping remark 5 twice first adds 5 and shows the delete bar; the
                // second tap removes it, the list is empty, and the bar hides again.
                if (mChoiseImgs.contains(chatRemark.getID())) {
                    //移除
                    mChoiseImgs.remove(chatRemark.getID());
                    id_item_select.setImageResource(R.mipmap.list_photo_tickbox_off);
                    id_item_image.setColorFilter(null);
                    if (mChoiseImgs.size() == 0) {
                        layout_delete.setVisibility(View.GONE);
                    }
                } else {
                    //没有添加
                    if (!layout_delete.isShown()) {
                        layout_delete.setVisibility(View.VISIBLE);
                    }
                    mChoiseImgs.add(chatRemark.getID());
                    id_item_select.setImageResource(R.mipmap.list_photo_tickbox_on);
                    id_item_image.setColorFilter(Color.parseColor("#77000000"));
                }
            }
        }
    };

    /**
     * Builds the extras this screen reads back in initCondition: the user number and whether the
     * upload button is shown.
     */
    public static Bundle setBundle(long userNumber, boolean layoutUpload) {
        Bundle bundle = new Bundle();
        bundle.putLong("Key_1", userNumber);
        bundle.putBoolean("Key_2", layoutUpload);
        return bundle;
    }

    private void initCondition() {
        mUserNumber = BundleHelper.getBundleLong(getIntent(), "Key_1", 0);
        boolean layoutUpload = BundleHelper.getBundleBoolean(getIntent(), "Key_2", false);
        layout_btn_upload.setVisibility(layoutUpload ? View.VISIBLE : View.GONE);

        // Computed once here and applied as the height of each inflated cell by the IAutoView
        // callback below.
        final int width = ScreenUtils.getItemHeight(this, ScreenUtils.dip2px(getApplicationContext(), 40),
                3, 1, 1);
        mAdapter = new QuickAdapter<ClinicsOrderChatRemark>(this, R.layout.item_album_img) {
            @Override
            protected void convert(BaseAdapterHelper helper, ClinicsOrderChatRemark item) {
                // An item with an empty URL is drawn as the camera placeholder, with no image or
                // tick box, and skips the selection logic.
                boolean isCamera = TextUtils.isEmpty(item.getUrl());
                if (isCamera) {
                    helper.setVisible(R.id.id_item_select, false);
                    helper.setVisible(R.id.id_item_image, false);
                    helper.setVisible(R.id.layout_img_camera, true);
                    return;
                }
                helper.setVisible(R.id.layout_img_camera, false);
                helper.setVisible(R.id.id_item_image, true);
                NetImageParam param = AppHelper.getServerImageParam200(item.getUrl());
                helper.setImageUrl(R.id.id_item_image, param);
                // Views are recycled, so the tint is reset to transparent first; otherwise a cell
                // reused from a selected item would keep its dark tint.
                helper.setVisible(R.id.id_item_select, canDelete);
                helper.setImageColorFilter(R.id.id_item_image, getResources().getColor(R.color.transparent));
                if (!canDelete) {
                    return;
                }
                // These two states match what the item click listener sets directly on the tapped
                // cell, so a rebind shows the same look.
                if (!mChoiseImgs.contains(item.getID())) {
                    helper.setImageResource(R.id.id_item_select, R.mipmap.list_photo_tickbox_off);
                    helper.setImageColorFilter(R.id.id_item_image, getResources().getColor(R.color.transparent));
                } else {
                    helper.setImageResource(R.id.id_item_select, R.mipmap.list_photo_tickbox_on);
                    helper.setImageColorFilter(R.id.id_item_image, getResources().getColor(R.color.half_transparent));
                }

            }
        };
        mAdapter.setiAutoView(new QuickAdapter.IAutoView() {
            @Override
            public void onAutoView(View v) {
                v.getLayoutParams().height = width;
            }
        });
        setListViewAdapter(mAdapter, itemClickListener);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        if (v.getId() == R.id.layout_delete) {
            deleteImages();
        }
    }

    /**
     * 删除选中图片
     */
    void deleteImages() {
        // An empty selection only shows a toast and sends no request.
        if (null == mChoiseImgs || mChoiseImgs.size() == 0) {
            toast(getString(R.string.str_please_choice_images));
            return;
        }
        // On success the data is walked from the last index down, so removing an item never shifts
        // one not yet visited. With four items and index 2 removed, indices 1 and 0 stay valid.
        // The screen then returns to browse mode, as the cancel branch does.
        ServiceFactory.getInstance().getRxCLinicsHttp().deleteClinicsOrderChatRemark(mChoiseImgs, mUserNumber, new ProgressSubscriber<CommonJson>(commonJson -> {
            for (int i = (mAdapter.getData().size() - 1); i >= 0; i--) {
                ClinicsOrderChatRemark remark = mAdapter.getItem(i);
                if (mChoiseImgs.contains(remark.getID())) {
                    mAdapter.remove(remark);
                }
            }
            mChoiseImgs.clear();
            layout_delete.setVisibility(View.GONE);
            mNormalTitleView.setRightText(getString(R.string.str_control));
            canDelete = false;
            layout_btn_upload.setVisibility(BundleHelper.getBundleBoolean(getIntent(), "Key_2", false) ? View.VISIBLE : View.GONE);
            mAdapter.notifyDataSetChanged();
        }, this));
    }

    @Override
    public void requestListData() {
        ServiceFactory.getInstance().getRxCLinicsHttp().getClinicsOrderChatRemark(getDataPager(), mUserNumber, new ProgressSubscriber<CommonPager<ClinicsOrderChatRemark>>(commonPager ->
        {
            // A null pager is passed on as null data. The right title text is shown only when the
            // grid has items, so select mode can't be entered on an empty grid.
            loadDataList(null == commonPager ? null : commonPager.getData());
            mNormalTitleView.setRightTextVisible(mAdapter.getCount() > 0);
        }
                , getErrorListener(), null));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked. An update result reloads from the first page, and a
        // non-empty list of album paths is uploaded.
        if (resultCode == ParamConfig.Update_Success) {
            loadFirstData();
        } else if (resultCode == ParamConfig.Get_Image_Success && data != null) {
            ArrayList<String> imgs = data.getStringArrayListExtra("Album_Key");
            if (null != imgs && imgs.size() > 0) {
                uploadImage(imgs);
            }
        }
    }

    /**
     * 上传图文备注
     */
    private void uploadImage(List<String> imgs) {
        // After a successful upload the list is reloaded from the first page rather than updated
        // locally.
        ServiceFactory.getInstance().getRxCLinicsHttp().addCustomChatRemark(imgs, mUserNumber, new ProgressSubscriber<CommonJson>(commonJson -> loadFirstData(), this));
    }
}
