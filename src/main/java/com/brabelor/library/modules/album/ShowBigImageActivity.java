/*
 * Shows a list of image URLs as full-screen zoomable pages and lets the user delete them. A caller
 * starts it through showActivity, which packs a ShowImageParams into the intent and launches for a
 * result once a circular reveal animation ends. process reads the params back, and initBigImage
 * builds one PhotoView per URL. Each page first shows the ImageHelper.getImage100 form of its URL,
 * and LoadImageTask loads the full URL over it whenever a page becomes current. Deleted URLs
 * collect in deleteImageList and go back to the caller as the result when onBackListener closes
 * the screen.
 */
package com.brabelor.library.modules.album;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.anim.CircularAnim;
import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.viewpager.GuidePageAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabelor.library.R;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ImageHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * description: 展示大图
 */
public class ShowBigImageActivity extends BaseActivity {

    @BindView(R.id.layout_tv_count)
    TextView layout_tv_count;
    @BindView(R.id.layout_viewpager)
    ViewPager layout_viewpager;
    @BindView(R.id.layout_img_del)
    ImageView layout_img_del;

    private ShowImageParams mShowImageParams;

    /**
     * Index into showImageList of the page on screen; it starts at the caller's value and is then
     * updated by loadImageByPosition.
     */
    private int currentPosition = 0;
    private List<String> showImageList = new ArrayList<>();
    /**
     * Filled with one PhotoView per URL, in the same order as showImageList; loadImageByPosition
     * reads both lists at the same index.
     */
    private List<View> imageViews = new ArrayList<>();
    private GuidePageAdapter pageAdapter;
    /**
     * URLs removed by the user, in the order they were deleted, returned to the caller under
     * Key_Object.
     */
    private ArrayList<String> deleteImageList = new ArrayList<>();

    /**
     * The params object travels under Key_Object inside a nested bundle, which showActivity stores
     * under Key_Bundle.
     */
    private static Bundle setBundle(ShowImageParams value){
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", value);

        return bundle;
    }

    public static void showActivity(final Activity activity, final View sharedView, final ShowImageParams value){
       // Uses request code 1.
       showActivity(activity,1,sharedView,value);
    }

    public static void showActivity(final Activity activity,final int requestCode, final View sharedView, final ShowImageParams value){
        Intent intent = new Intent(activity, ShowBigImageActivity.class);
        intent.putExtra("Key_Bundle",setBundle(value));
        // The activity starts only when the reveal animation from sharedView ends, so the result
        // reaches the caller's onActivityResult with requestCode.
        CircularAnim.fullActivity(activity, sharedView)
                .go(new CircularAnim.OnAnimationEndListener() {
                    @Override
                    public void onAnimationEnd() {
                         activity.startActivityForResult(intent,requestCode);
                    }
                });
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_show_big_image;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        setBackFinish(false);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        layout_img_del.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                deleteImage();
            }
        });
    }

    /**
     * Runs only after the user confirms in the bottom dialog. The page is removed from the adapter
     * and its URL moves from showImageList to deleteImageList; if no URLs remain, the screen
     * closes through backActivity.
     */
    private void deleteImage(){
        DialogHelper.getInstance()
                .showBottomDialog(this, "您确定要删除该图片吗？", "删除图片", ID -> {
                    int showIndex = pageAdapter.removeView(layout_viewpager, currentPosition);
                    // The URL is read before the remove on the next line, because that remove
                    // shifts later entries down.
                    deleteImageList.add(showImageList.get(currentPosition));
                    showImageList.remove(currentPosition);
                    if (showImageList.size() == 0){
                        backActivity();
                    } else {
                        // An index equal to the new page count is past the end, so it steps back.
                        // For example, index 2 with count 2 after removal becomes 1, the last
                        // remaining page.
                        if (showIndex == pageAdapter.getCount()) {
                            showIndex--;
                        }
                        layout_viewpager.setCurrentItem(showIndex);
                        loadImageByPosition(showIndex);
                    }

                });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        mShowImageParams = (ShowImageParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mShowImageParams == null){
            finishActivity();
            return;
        }
        showImageList = mShowImageParams.getShowList();
        currentPosition = mShowImageParams.getCurrentPosition();
        if (showImageList == null || showImageList.size() == 0){
            finishActivity();
            return;
        }
        layout_img_del.setVisibility(mShowImageParams.isShowDeleteButton() ? View.VISIBLE : View.GONE);
        initBigImage();

    }

    void initBigImage() {
        imageViews.clear();
        for (int i = 0; i < showImageList.size(); i++) {
            PhotoView photoView = new PhotoView(this);
            photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Tapping on or outside a photo closes the screen the same way as back.
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float v, float v1) {
                    onBackListener();
                }

                @Override
                public void onOutsidePhotoTap() {
                    onBackListener();
                }
            });
            // Each page first displays the getImage100 form of its URL; a page gets the full image
            // from LoadImageTask only once it becomes current.
            String image100 = ImageHelper.getImage100(showImageList.get(i));

            ImageLoader.getInstance().displayImage(image100,photoView);
            imageViews.add(photoView);
        }
        pageAdapter = new GuidePageAdapter(imageViews);
        layout_viewpager.setAdapter(pageAdapter);
        layout_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
            @Override
            public void onPageSelected(int position) {
                // Closes the screen instead of indexing showImageList when the selected page has
                // no matching URL.
                if (position >= showImageList.size()){
                    finishActivity();
                    return;
                }
                loadImageByPosition(position);
            }
        });
        layout_viewpager.setCurrentItem(currentPosition);
        // The counter and the full-image load for the starting page run here directly, not through
        // the page-change listener.
        showCountView(currentPosition);
        new LoadImageTask(showImageList.get(currentPosition),(ImageView) imageViews.get(currentPosition)).execute();
    }


    /**
     * Every page change and delete ends here. It records the position, updates the counter and
     * starts a new LoadImageTask, so revisiting a page loads its full image again.
     */
    private void loadImageByPosition(int position){
        currentPosition = position;
        showCountView(currentPosition);
        new LoadImageTask(showImageList.get(currentPosition),(ImageView) imageViews.get(currentPosition)).execute();
    }


    /**
     * Hidden for a single image; otherwise it is one-based, so position 0 of 3 shows 1/3.
     */
    private void showCountView(int currentPosition){
        if (showImageList.size() == 1){
            layout_tv_count.setVisibility(View.GONE);
            return;
        }
        layout_tv_count.setVisibility(View.VISIBLE);
        layout_tv_count.setText(String.format(Locale.CHINA, "%d/%d", (currentPosition + 1), showImageList.size()));
    }


    @Override
    public void onBackListener() {

        // The result is set only when at least one image was deleted, and its extra is the whole
        // list of removed URLs.
        if (deleteImageList != null && deleteImageList.size() >0){
            setResult(ParamConfig.DeleteImageSuccess,new Intent().putExtra("Key_Object",deleteImageList));
        }

        finishActivity();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }



    /**
     * 描述：加载原图，以缩略图作为占位图
     */
    class LoadImageTask extends AsyncTask<Void, Integer, Bitmap> {

        private String imageUrl;
        private ImageView mImageView;
        private Drawable mDrawable;

        private LoadImageTask() {
        }

        public LoadImageTask(String imageUrl,ImageView imageView) {
            this.imageUrl = imageUrl;
            this.mImageView = imageView;
        }


        @Override
        protected Bitmap doInBackground(Void... params) {
            // A fixed drawable; the page already shows the thumbnail from initBigImage.
            if (null == mDrawable)              mDrawable = getResources().getDrawable(R.mipmap.profile_honor_null);

            // loadImageSync blocks, so it runs on the background thread; a null result leaves the
            // page's current image in place.
            return ImageLoader.getInstance().loadImageSync(imageUrl, ImageHelper.getDisplayImageOptions(mDrawable, mDrawable));

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // showDialog and dismissLoadingDialog bracket each load, so a dialog stays up while
            // the full image downloads.
            showDialog(this);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            dismissLoadingDialog();
            if (null == result) {
                return;
            }
            mImageView.setImageBitmap(result);
        }
    }

}
