/*
 * Shows the current user's head portrait in a square frame and lets the user pick a replacement.
 * initPageView sizes the image to the screen width, reads the user info from DataHelper, loads the
 * portrait through ImageLoader and opens AlbumActivity from the change button. When a result
 * returns with the crop success code and a non-empty path, that path goes to the subclass's
 * uploadImages.
 */
package com.brabelor.library.ui.usercenter.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.common.util.ScreenUtils;
import com.ag.controls.customview.NoShadowButton;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabelor.library.R;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * description: 用户头像查看与修改通用页面
 */
public abstract class BaseUserHeadActivity extends BaseActivity{

    @BindView(R.id.layout_btn_change)
    NoShadowButton mLayoutBtnChange;
    @BindView(R.id.layout_img_head)
    protected ImageView mLayoutImgHead;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_user_head;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // 计算头像框的高度
        int width= ScreenUtils.getScreenWidth(getApplicationContext());
        // Setting the height to the screen width makes the frame square; on a 1080 px wide screen
        // the image area is 1080 by 1080.
        mLayoutImgHead.getLayoutParams().height=width;
        // 设定用户头像，用户信息不存在时关闭页面

        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        // Returning here skips image loading and the button listener on a page that is already
        // closing.
        if(mUserBaseInfo==null) {
            finishActivity();
            return;
        }
        ImageLoader.getInstance().displayImage(mUserBaseInfo.getHeadPortrait(),mLayoutImgHead);

        mLayoutBtnChange.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                launchActivity(AlbumActivity.class);
            }
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the crop success code leads to an upload; any other result is ignored.
        if (resultCode == ParamConfig.Crop_Success) {
            String path = data.getStringExtra("Key_4");
            if(!TextUtils.isEmpty(path)) {
                uploadImages(path);
            }
        }
    }

    /**
     * Subclasses decide how the upload works; it is only reached with a non-empty path.
     */
    protected abstract void uploadImages(String path);
}
