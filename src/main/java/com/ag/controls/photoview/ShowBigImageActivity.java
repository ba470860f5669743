/*
 * Shows a list of image URLs as full-screen, zoomable pages and can let the user delete images,
 * handing the deleted URLs back to the caller. A caller starts it through showActivity with a
 * parcelable ShowImageParams. initView reads the params, and initBigImage builds one PhotoView per
 * URL and puts them into a ViewPager. Every swipe and every deletion goes through
 * loadImageByPosition, which updates currentPosition and the counter, then runs a LoadImageTask
 * under the shared progress dialog. Tapping, pressing back or deleting the last image ends in
 * backActivity.
 */
package com.ag.controls.photoview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ag.common.anim.CircularAnim;
import com.ag.controls.R;
import com.ag.controls.common.dialog.AGProgressDialog;
import com.ag.controls.viewpager.GuidePageAdapter;
import com.brabelor.library.modules.album.ShowImageParams;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ShowBigImageActivity extends FragmentActivity {

    /**
     * Result code set by backActivity when at least one image was deleted; the data intent then
     * carries the deleted URLs under Key_Object.
     */
    public static final int DeleteImageSuccess = 1999;
    /**
     * Extra key used both for the incoming ShowImageParams and for the outgoing list of deleted
     * URLs.
     */
    public static final String Key_Object = "Key_Object";
    ViewPager layout_viewpager;
    TextView layout_tv_count;
    ImageView layout_img_del;
    private GuidePageAdapter pageAdapter;
    /**
     * Index of the page on screen, used to index both showImageList and imageViews.
     */
    private int currentPosition = 0;
    private List<String> showImageList = new ArrayList<>();
    private List<View> imageViews = new ArrayList<>();
    private ShowImageParams mShowImageParams;
    /**
     * URLs deleted during this session, in deletion order; the same URL is added again if it
     * appears twice and both copies are deleted.
     */
    private ArrayList<String> deleteImageList = new ArrayList<>();
    private AGProgressDialog mDialog;

    /**
     * 查看大图
     *
     * @param activity
     * @param view
     * @param showImageParams
     */
    public static void showActivity(Activity activity, View view, ShowImageParams showImageParams) {
        // Callers that do not need their own request code get 1.
        showActivity(activity, 1, view, showImageParams);
    }

    /**
     * 查看大图
     *
     * @param activity
     * @param requestCode
     * @param view
     * @param showImageParams
     */
    public static void showActivity(Activity activity, int requestCode, View view, ShowImageParams showImageParams) {
        Intent intent = new Intent(activity, ShowBigImageActivity.class);
        intent.putExtra(Key_Object, showImageParams);
        // The activity is started only when the circular animation on the given view calls back,
        // and the result comes back to the caller under requestCode.
        CircularAnim.fullActivity(activity, view)
                .go(() -> activity.startActivityForResult(intent, requestCode));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_big_image);
        layout_tv_count = (TextView) findViewById(R.id.layout_tv_count);
        layout_viewpager = (ViewPager) findViewById(R.id.layout_viewpager);
        layout_img_del = (ImageView) findViewById(R.id.layout_img_del);
        initView();
    }

    protected void initView() {
        // Without params or with an empty list there is nothing to show, so the activity closes
        // before any image or task is created.
        mShowImageParams = getIntent().getParcelableExtra(Key_Object);
        if (mShowImageParams == null) {
            finish();
            return;
        }
        // One dialog shared by every LoadImageTask.
        mDialog = new AGProgressDialog(this, null);
        showImageList = mShowImageParams.getShowList();
        currentPosition = mShowImageParams.getCurrentPosition();
        if (showImageList == null || showImageList.size() == 0) {
            finish();
            return;
        }
        layout_img_del.setVisibility(mShowImageParams.isShowDeleteButton() ? View.VISIBLE : View.GONE);
        initBigImage();
        layout_img_del.setOnClickListener((v) -> deleteImage());
    }

    /***
     * 删除显示的这张图
     */
    private void deleteImage() {
        // The page is removed through the adapter before the URL is recorded and dropped from
        // showImageList, so currentPosition still points at the deleted URL when it is read.
        int removePosition = pageAdapter.removeView(layout_viewpager, currentPosition);
        deleteImageList.add(showImageList.get(currentPosition));
        showImageList.remove(currentPosition);

        if (showImageList.size() == 0) {
            // Deleting the only remaining image leaves nothing to show, so the viewer closes and
            // reports the deletions.
            backActivity();
        } else {
            //判断是不是删除的是最后一张
            if (removePosition == pageAdapter.getCount()) {
                removePosition--;
            }
            layout_viewpager.setCurrentItem(removePosition);
            loadImageByPosition(removePosition);
        }
    }

    void initBigImage() {
        imageViews.clear();
        for (int i = 0; i < showImageList.size(); i++) {
            // Pages are created up front, one per URL; a tap on or outside the photo closes the
            // viewer.
            PhotoView imageView = new PhotoView(this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float v, float v1) {
                    backActivity();
                }

                @Override
                public void onOutsidePhotoTap() {
                    backActivity();
                }
            });

            String imageUrl = showImageList.get(i);
            // This asynchronous display fills each page; for the selected page, LoadImageTask
            // later sets a bitmap decoded with the options from getDisplayImageOptions.
            ImageLoader.getInstance().displayImage(imageUrl, imageView);
            imageViews.add(imageView);
        }

        pageAdapter = new GuidePageAdapter(imageViews);
        layout_viewpager.setAdapter(pageAdapter);
        layout_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // An index past the end of the list closes the viewer with finish, not
                // backActivity, so no deletion result is set on this path.
                if (i >= showImageList.size()) {
                    finish();
                    return;
                }

                loadImageByPosition(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        layout_viewpager.setCurrentItem(currentPosition);
        showCountView(currentPosition);
        // The starting page gets its counter and its load here.
        new LoadImageTask(showImageList.get(currentPosition), (PhotoView) imageViews.get(currentPosition)).execute();
    }


    /***
     * 加载并且显示图片
     * @param position
     */
    private void loadImageByPosition(int position) {
        // Position must be a valid index into both showImageList and imageViews.
        currentPosition = position;
        showCountView(currentPosition);

        new LoadImageTask(showImageList.get(currentPosition), (PhotoView) imageViews.get(currentPosition)).execute();

    }

    /***
     * 显示显示到第几张
     * @param position
     */
    private void showCountView(int position) {
        // A single image needs no counter.
        if (showImageList.size() == 1) {
            layout_tv_count.setVisibility(View.GONE);
            return;
        }
        layout_tv_count.setVisibility(View.VISIBLE);
        // Example: the second of five images shows "2/5".
        layout_tv_count.setText(String.format(Locale.CHINA, "%d/%d", position + 1, showImageList.size()));
    }

    //按返回键退出本activity的监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through backActivity so deletions are reported before the activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backActivity();
            return false;
        } else
            return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回
     */
    public void backActivity() {
        // With no deletions no result is set, so the caller receives the default canceled result.
        if (deleteImageList != null && deleteImageList.size() > 0) {
            setResult(DeleteImageSuccess, new Intent().putExtra(Key_Object, deleteImageList));
        }
        finish();
        // A fade replaces the default closing transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    /***
     * 加载网络图片
     */
    class LoadImageTask extends AsyncTask<Void, Integer, Bitmap> {
        private String imageUrl;
        /**
         * Placeholder for loading, failure and empty URL, resolved on the first background run.
         */
        private Drawable mDrawable;
        private ImageView mImageView;

        @SuppressWarnings("unused")
        private LoadImageTask() {
        }

        public LoadImageTask(String imageUrl, ImageView imageView) {
            this.imageUrl = imageUrl;
            mImageView = imageView;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            if (mDrawable == null) {
                mDrawable = getResources().getDrawable(R.mipmap.null_pic);
            }
            // loadImageSync blocks until the bitmap is ready, which is why it runs in
            // doInBackground; a null result leaves the view unchanged in onPostExecute.
            return ImageLoader.getInstance().loadImageSync(imageUrl, getDisplayImageOptions(mDrawable, mDrawable));
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Dismissing before showing leaves one visible dialog when tasks overlap; the first
            // task to finish dismisses it even if another is still loading.
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mDialog.show();
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            mDialog.dismiss();

            if (bitmap == null) {
                return;
            }
            mImageView.setImageBitmap(bitmap);
        }
    }

    /**
     * One drawable serves both loading and failure here; bitmaps decode as RGB_565, are scaled
     * down by an integer sample factor, and are cached in memory and on disk.
     */
    private DisplayImageOptions getDisplayImageOptions(Drawable mLoadingDrawable, Drawable mFailDrawable) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(mLoadingDrawable)        //加载图片时的图片，可以为null
                .showImageForEmptyUri(mFailDrawable)        //没有图片资源时的默认图片，可以为null
                .showImageOnFail(mFailDrawable)            //加载失败时的图片
                .bitmapConfig(Bitmap.Config.RGB_565)         //设置图片的解码配置
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .cacheInMemory(true)                        //开启内存缓存
                .cacheOnDisk(true)                            //开启硬盘缓存
                .build();                                    //完成配置
        return options;
    }
}
