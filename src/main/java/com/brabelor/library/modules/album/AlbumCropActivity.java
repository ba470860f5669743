/*
 * Shows one local image in a crop view and returns the cropped result to the screen that opened
 * it. A caller builds the extras with setBundle, and process then reads the path and crop mode
 * back from the intent, styles the crop frame and loads the image. Tapping the title bar's right
 * text runs saveCropImage, which crops and saves on an IO thread. Back on the main thread, it
 * hands the saved file path to the caller under "Key_4" with result code Crop_Success, then
 * closes.
 */
package com.brabelor.library.modules.album;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.ag.common.file.AGFile;
import com.ag.common.helper.BundleHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.isseiaoki.simplecropview.CropImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.brabelor.library.utils.config.ParamConfig;

public class AlbumCropActivity extends BaseActivity {

    @BindView(R2.id.cropImageView)
    CropImageView cropImageView;

    private String mImagePath;
    /**
     * Crop mode kept as its integer id; initImageCrop replaces it with the intent value, falling
     * back to this same 1:1 default.
     */
    private int mCropMode = CropImageView.CropMode.RATIO_1_1.getId();

    /**
     * Packs the extras this screen reads: the image path under "Key_Object" and the mode's id
     * under "Key_Params", the same keys initImageCrop looks up.
     */
    public static Bundle setBundle(String imagePath, CropImageView.CropMode cropMode)
    {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Object", imagePath);
        bundle.putInt("Key_Params", cropMode.getId());

        return bundle;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_album_crop;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        mNormalTitleView.setTitleName(getString(R.string.str_image_crop));
        // The right title text is the only trigger for cropping and saving; nothing is returned
        // until it is tapped.
        mNormalTitleView.setRightText(getString(R.string.str_use), v -> saveCropImage());
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        initImageCrop();
    }

    /**
     * 图片剪裁设置
     */
    private void initImageCrop() {
        mImagePath = BundleHelper.getBundleString(getIntent(), "Key_Object");
        // A missing mode extra yields RATIO_1_1's id, and AppHelper.getCropMode turns the stored
        // id back into a CropMode for the view.
        mCropMode = BundleHelper.getBundleInt(getIntent(), "Key_Params", CropImageView.CropMode.RATIO_1_1.getId());

        //初始化裁剪参数
        cropImageView.setCropMode(AppHelper.getCropMode(mCropMode));
        cropImageView.setOverlayColor(getResources().getColor(R.color.half_transparent));
        cropImageView.setHandleSizeInDp(8);
        cropImageView.setHandleColor(getResources().getColor(R.color.color_main_theme));
        cropImageView.setGuideStrokeWeightInDp(1);
        cropImageView.setGuideColor(getResources().getColor(R.color.color_main_theme));
        cropImageView.setGuideShowMode(CropImageView.ShowMode.NOT_SHOW);
        cropImageView.setMinFrameSizeInDp(1);
        cropImageView.setFrameColor(getResources().getColor(R.color.color_main_theme));

        // 设置最小剪裁框尺寸
        cropImageView.setMinFrameSizeInPx(280);

        //加载图片
        ImageLoader.getInstance().displayImage(AppHelper.getLocalImagePath(mImagePath), cropImageView);
    }

    /**
     * 保存剪裁图片
     */
    private void saveCropImage() {
        //保存图片
        Observable.create(new Observable.OnSubscribe<String>()
        {

            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Cropping and writing the bitmap both run on the Schedulers.io thread chosen
                // below, so bitmap work stays off the UI thread; exactly one value, the saved
                // path, is emitted before completion.
                subscriber.onNext(AGFile.saveBitmap("YSS", cropImageView
                        .getCroppedBitmap()));
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(path -> {
                    // A null or empty path means nothing usable was saved, so no result is set and
                    // the screen stays open.
                    if (TextUtils.isEmpty(path))
                        return;

                    Intent intent = new Intent();
                    intent.putExtra("Key_4", path);
                    // The caller receives the saved file path in extra "Key_4" together with
                    // result code Crop_Success.
                    setResult(ParamConfig.Crop_Success, intent);
                    finishActivity();
                }, AlbumCropActivity.this));
    }
}
