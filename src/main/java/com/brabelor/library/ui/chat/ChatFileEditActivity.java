/*
 * Shows one chat image full screen and lets a user attach a remark to it. Callers build the intent
 * extras with setBundle. process reads the ClinicsOrderChat and the user number back, closes the
 * screen if the chat is missing, and otherwise loads its URL into the zoomable PhotoView. Tapping
 * on or outside the photo closes the screen. Users whose type matches FriendType.Suffer get no
 * remark bar. The add button posts the trimmed text for the chat ID and user number and closes the
 * screen on success.
 */
package com.brabelor.library.ui.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ag.common.helper.BundleHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.rxjava.model.ClinicsOrderChat;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/***
 * 图片显示
 */
public class ChatFileEditActivity extends BaseActivity {
    @BindView(R2.id.layout_photoview)
    PhotoView layout_photoview;
    @BindView(R2.id.layout_bottom_view)
    RelativeLayout layout_bottom_view;
    @BindView(R2.id.layout_et_msg)
    EditText layout_et_msg;
    private ClinicsOrderChat mOrderChat;
    private long mUserNumber;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_chat_file_edit;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        // The type is compared case-insensitively. Users of that type can only view the image,
        // because the remark bar is hidden.
        if (mUserBaseInfo.getUserType().equalsIgnoreCase(FriendType.Suffer.getTypeValue())) {
            layout_bottom_view.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        layout_photoview.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                finishActivity();
            }

            @Override
            public void onOutsidePhotoTap() {
                finishActivity();
            }
        });
    }

    @Override
    protected void process(Bundle bundle) {
        super.process(bundle);
        initImage();
    }

    /**
     * These keys must match those read in initImage: the chat goes under "Key_Object" and the user
     * number under "Key_Params".
     */
    public static Bundle setBundle(ClinicsOrderChat mOrderChat, long userNumber) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", mOrderChat);
        bundle.putLong("Key_Params", userNumber);
        return bundle;
    }

    private void initImage() {
        mOrderChat = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", this.getClass());
        // 0 is passed as the default for when the caller gave no user number.
        mUserNumber = BundleHelper.getBundleLong(getIntent(), "Key_Params", 0l);
        if (mOrderChat == null) {
            finishActivity();
        } else {
            ImageLoader.getInstance().displayImage(mOrderChat.getUrl(), layout_photoview);
        }
    }

    @OnClick({R2.id.layout_btn_add})
    void addImage() {
        // An empty remark is not blocked here; after trimming, it is sent as an empty string.
        String editContent = layout_et_msg.getText().toString().trim();
        ServiceFactory.getInstance().getRxCLinicsHttp().addClinicsOrderChatRemark(mOrderChat.getChatID(),
                mUserNumber, editContent,
                new ProgressSubscriber<>(commonJson -> finishActivity(),
                        this));
    }
}
