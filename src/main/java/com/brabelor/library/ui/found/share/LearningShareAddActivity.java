/*
 * Composes and sends a learning-circle post: either an original post with text and uploaded
 * photos, or a reprint of an item passed in through the launch bundle. process reads the optional
 * AddShareParams; when it is present the page shows that item's cover and title and hides the
 * photo grid, and otherwise it sets up the grid, whose add button opens AlbumActivity. Picked
 * images come back through onActivityResult, are uploaded, and the returned paths are added to the
 * grid. The title bar's send text calls addShare, which fills mShareToInfo and posts it, finishing
 * through updateSuccessAndFinish on success.
 */
package com.brabelor.library.ui.found.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.share.AddShareParams;
import com.brabelor.library.model.share.ShareSourceType;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.widgets.PhotoGridView;

import java.util.ArrayList;
import java.util.List;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * 学习圈新增卡片
 */

public class LearningShareAddActivity extends BaseActivity {


    @BindView(R2.id.layout_et_content)
    EditText layout_et_content;
    @BindView(R2.id.layout_gridView)
    PhotoGridView layout_gridView;
    @BindView(R2.id.layout_share_to)
    LinearLayout layout_share_to;
    @BindView(R2.id.layout_img_share)
    ImageView layout_img_share;
    @BindView(R2.id.layout_tv_share_title)
    TextView layout_tv_share_title;

    /**
     * Null means an original post. Non-null holds the reprint target from the launch bundle.
     * addShare also creates one for an original post, and clears it again if that request fails.
     */
    private AddShareParams mShareToInfo;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_learning_share_add;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        setBackFinish(false);
        mNormalTitleView.setTitleName("");
        mNormalTitleView.setRightText(getString(R.string.str_send));
        // The title bar's right text is the only place sending is started from.
        mNormalTitleView.setRightTextClick(view -> addShare());
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initShareTo();
    }

    private void initShareTo() {
        // The key must match the one setBundle writes. A launch without it yields null, which
        // selects original-post mode.
        mShareToInfo = (AddShareParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mShareToInfo != null) {
            layout_share_to.setVisibility(View.VISIBLE);
            layout_gridView.setVisibility(View.GONE);
            ImageLoader.getInstance().displayImage(mShareToInfo.getFaceImage(), layout_img_share);
            layout_tv_share_title.setText(mShareToInfo.getTitle());
        } else {
            initImages();
        }
    }

    private void initImages() {
        layout_share_to.setVisibility(View.GONE);
        layout_gridView.setVisibility(View.VISIBLE);
        layout_gridView.setPhotoGridView(4, 16, 80, 8, true, true);
        layout_gridView.setIPhotoGridViewListener(new PhotoGridView.IPhotoGridViewListener() {
            @Override
            public void onAdd(int count) {
                // The count the grid reports is passed unchanged into the album bundle, together
                // with the title and confirm labels.
                launchActivity(AlbumActivity.class, AppHelper.getAlbumBundle(getString(R.string.str_choice_images), count, getString(R.string.str_ok)));
            }

            @Override
            public void onDelete(String url) {
            }

            @Override
            public void onSelect(String url) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are told apart by resultCode, not requestCode. Get_Image_Success carries chosen
        // paths under "Album_Key", and DeleteImageSuccess carries paths to drop from the grid
        // under "Key_Object". A result with null data is ignored.
        if (resultCode == ParamConfig.Get_Image_Success && data != null) {
            uploadImages(data.getStringArrayListExtra("Album_Key"));
        } else if (resultCode == ParamConfig.DeleteImageSuccess && data != null) {
            ArrayList<String> deleteList = data.getStringArrayListExtra("Key_Object");
            layout_gridView.deletePhoto(deleteList);
        }
    }

    //上传图片
    private void uploadImages(ArrayList<String> paths) {
        // A null or empty selection makes no upload request.
        if (paths == null || paths.size() == 0) return;
        ServiceFactory.getInstance().getRxCommonHttp().uploadImageList(paths, new
                ProgressSubscriber<>(newPath -> {
                    // Paths are added to the grid only after the upload returns them, so the grid
                    // holds uploaded paths rather than the local ones.
                    if (newPath == null) return;
                    layout_gridView.addPhotos(newPath);
                }, this));
    }

    private void addShare() {
        // Trimming makes whitespace-only input count as empty.
        String remarks = layout_et_content.getText().toString().trim();
        List<String> images = layout_gridView.getPhotoList();
        // An original post needs text or at least one photo. A reprint may be sent with neither,
        // since the reprinted item is its content. For example, remarks "  " with an empty grid
        // and no reprint gives a toast and no request.
        if (mShareToInfo == null && TextUtils.isEmpty(remarks) && (images == null || images.size() == 0)) {
            toast("请先输入要发表的内容");
            return;
        }
        // An empty list is turned into null, so a text-only original post sends no image list.
        if (images == null || images.size() == 0) {
            images = null;
        }
        if (mShareToInfo == null) {
            //创建
            mShareToInfo = new AddShareParams();
            mShareToInfo.setSourceType(ShareSourceType.Original.getType());
            mShareToInfo.setRemarks(remarks);
            mShareToInfo.setImages(images);
        } else {
            //转载
            mShareToInfo.setSourceType(ShareSourceType.Reprint.getType());
            mShareToInfo.setRemarks(remarks);
        }
        ServiceFactory.getInstance().getRxShareHttp().addLearningShare(mShareToInfo, new ProgressSubscriber<>(model -> {
            updateSuccessAndFinish();
        }, msg -> {
            toast(msg);
            // On failure, an original post's params are dropped so the next tap rebuilds them from
            // the current text and photos. Without this, the next addShare would take the reprint
            // branch and mark an original post as Reprint. A reprint keeps its params so its
            // source item survives a retry.
            if (mShareToInfo.getSourceType().equalsIgnoreCase(ShareSourceType.Original.getType())) {
                mShareToInfo = null;
            }
        }, this));
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // The page closes only when the exit choice in the bottom dialog is picked.
        DialogHelper.getInstance().showBottomDialog(this,
                getString(R.string.str_exit_share),
                getString(R.string.str_exit), view -> finishActivity());
    }

    /**
     * 启动当前页
     *
     * @param activity
     * @param info     转发对象信息
     */
    public static void showActivity(Activity activity, AddShareParams info) {
        // Opens the page for a result with request code 1, passing the bundle under "Key_Bundle".
        // A null info opens it for an original post.
        AGActivity.showActivityForResult(activity, LearningShareAddActivity.class, 1, "Key_Bundle", setBundle(info));
    }


    public static Bundle setBundle(AddShareParams info) {
        Bundle bundle = new Bundle();
        // Stored under "Key_Object", the key initShareTo reads back.
        bundle.putParcelable("Key_Object", info);
        return bundle;
    }
}
