/*
 * Abstract QR scanner screen. process sets ZXing display sizes, wires the back, flashlight and
 * album buttons, then puts a CaptureFragment into fl_my_container with a decode callback. Text
 * decoded from the camera, or from an album image returned with request code 1, goes through
 * scanCodeResult, which sends it to the common service's scanCode. On a non-null result the screen
 * finishes and the subclass receives it via onScanResult. On empty text, a null result or an
 * error, the fragment is paused and resumed so scanning continues.
 */
package com.brabelor.library.ui.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ag.common.image.ImageUtils;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.ag.common.screen.ScreenUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.ag.zxing.activity.CaptureFragment;
import com.ag.zxing.activity.CodeUtils;
import com.ag.zxing.activity.ZXingLibrary;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.ScanCodeResult;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;

public abstract class BaseQRScanActivity extends BaseActivity {

    protected CaptureFragment captureFragment;
    /**
     * Static, so the flashlight flag is shared by every instance of this class and its subclasses,
     * not held per screen.
     */
    public static boolean isOpen = false;
    private ImageView layout_img_light;
    private ImageView layout_img_photo;
    private ImageView layout_img_back;
    private TextView layout_tv_tooltip;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_qrscan;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        // 初始化实体框长宽
        ZXingLibrary.initDisplayOpinion(this);
        // Custom views are looked up here, and onResume later dereferences layout_img_light, so
        // this must run first.
        initCustomView();

        captureFragment = new CaptureFragment();
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);

        // 设置扫描结果回调
        captureFragment.setAnalyzeCallback(new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                scanCodeResult(result);
            }

            @Override
            public void onAnalyzeFailed() {

            }
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();

    }

    private void initCustomView() {
        //提示语句
        layout_tv_tooltip = findViewById(R.id.layout_tv_tooltip);

        //返回
        layout_img_back = findViewById(R.id.layout_img_back);
        layout_img_back.setOnClickListener(view -> finishActivity());

        //手电筒
        layout_img_light = findViewById(R.id.layout_img_light);
        layout_img_light.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Each tap flips the torch and swaps the icon. While the light is on, the
                // flash_off image is shown; while it is off, the flash_on image is shown.
                if (!isOpen) {
                    CodeUtils.isLightEnable(true);
                    layout_img_light.setImageResource(R.mipmap.camera_flash_off);
                    isOpen = true;
                } else {
                    CodeUtils.isLightEnable(false);
                    layout_img_light.setImageResource(R.mipmap.camera_flash_on);
                    isOpen = false;
                }
            }
        });

        //相册
        layout_img_photo = findViewById(R.id.layout_img_photo);
        layout_img_photo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Opens the image picker with request code 1, which onActivityResult matches.
                AGActivity.showImageActivity(BaseQRScanActivity.this, 1);
            }
        });

        //提示语距离扫码框的位置
        int w = ScreenUtils.dip2px(mContext, 250);
        int h = ScreenUtils.getScreenHeight(mContext);

        int dp20 = ScreenUtils.dip2px(mContext, 20);// 20dp

        // Top edge of a w-tall box centred vertically, plus its height, plus a 20dp gap. For
        // example, at density 2 with a 1920px screen: w=500, dp20=40, and h2Px = 710 + 500 + 40 =
        // 1250. It is passed as the third margin argument.
        int h2Px = (h - w) / 2 + w + dp20;

        AppHelper.setViewMargin(layout_tv_tooltip, 0, 0, h2Px, 0);
    }

    //解析结果
    protected void scanCodeResult(String result) {
        // Empty text, from either the camera or the album, restarts the preview and returns
        // without any network call.
        if (TextUtils.isEmpty(result)) {
            toast("请重新扫一扫");
            captureFragment.onPause();
            captureFragment.onResume();
            return;
        }

        String code = result;
        // The raw decoded text is sent to the server for interpretation; this class never parses
        // it itself.
        ServiceFactory.getInstance().getRxCommonHttp().scanCode(code, new ProgressSubscriber<ScanCodeResult>(
                scanCodeResult -> {
                    captureFragment.onPause();
                    captureFragment.onResume();
                    if (scanCodeResult == null) {
                        toast("解析二维码失败");
                    } else {
                        // finishActivity runs before onScanResult, so the subclass handles the
                        // result while this screen is already finishing.
                        finishActivity();
                        onScanResult(scanCodeResult);
                    }

                }, errorMsg -> {
            toast(errorMsg);
            captureFragment.onPause();
            captureFragment.onResume();
        }, this));
    }

    public abstract void onScanResult(ScanCodeResult scanCodeResult);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, the album picker, is handled. A null Intent, as when the picker is
        // cancelled, is ignored.
        if (requestCode == 1) {
            if (data != null) {
                Uri uri = data.getData();
                try {
                    CodeUtils.analyzeBitmap(ImageUtils.getPath(this, uri), new CodeUtils.AnalyzeCallback() {
                        @Override
                        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                            scanCodeResult(result);
                        }

                        @Override
                        public void onAnalyzeFailed() {
                            toast("解析二维码失败");
                            captureFragment.onPause();
                            captureFragment.onResume();
                        }
                    });
                } catch (Exception e) {
                    // Errors from resolving the path or decoding are only printed; no message is
                    // shown and the preview is not restarted.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume resets the icon to flash_on, while isOpen keeps its previous value.
        layout_img_light.setImageResource(R.mipmap.camera_flash_on);
    }
}
