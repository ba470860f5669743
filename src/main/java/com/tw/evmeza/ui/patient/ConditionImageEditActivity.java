/*
 * Shows one chat-remark image full screen with an editable note underneath. The remark and a user
 * number come from the launch extras, and the image is loaded by URL. Tapping the photo, or
 * outside it, calls backActivity. On back, an unchanged note just finishes the screen. A changed
 * note is sent to the server with the remark's ID and the user number, and only a successful
 * response sets Update_Success and finishes.
 */
package com.tw.evmeza.ui.patient;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.rxjava.model.ClinicsOrderChatRemark;
import com.brabelor.library.ui.common.BaseActivity;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;
import com.brabelor.library.utils.config.ParamConfig;

public class ConditionImageEditActivity extends BaseActivity {


    @BindView(R.id.layout_photoview)
    PhotoView layout_photoview;
    @BindView(R.id.layout_et_msg)
    EditText layout_et_msg;

    private ClinicsOrderChatRemark mChatRemark;
    /**
     * Read from "Key_Params", and 0 when that extra is absent.
     */
    private long mUserNumber;
    /**
     * Becomes true on any text change after the watcher is attached, even if the text ends up the
     * same as before.
     */
    private boolean isEdited;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_condition_image_edit;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        setBackFinish(false);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        layout_photoview.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                backActivity();
            }

            @Override
            public void onOutsidePhotoTap() {
                backActivity();
            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initConditionImage();
    }

    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);
    }

    /**
     * The keys written here are the ones initConditionImage reads back.
     */
    public static Bundle setBundle(ClinicsOrderChatRemark entity, long id) {
        Bundle mbBundle = new Bundle();
        mbBundle.putParcelable("Key_Object", entity);
        mbBundle.putLong("Key_Params", id);
        return mbBundle;
    }

    private void initConditionImage() {
        mChatRemark = (ClinicsOrderChatRemark) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        mUserNumber = BundleHelper.getBundleLong(getIntent(), "Key_Params", 0);

        // Without a remark there is nothing to show or save, so the screen closes straight away.
        if (null == mChatRemark) {
            finishActivity();
            return;
        }

        // The saved note is filled in before the watcher is added, so the prefill does not count
        // as an edit.
        if (!TextUtils.isEmpty(mChatRemark.getRemarks())) {
            layout_et_msg.setText(mChatRemark.getRemarks());
        }
        layout_et_msg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isEdited = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ImageLoader.getInstance().displayImage(mChatRemark.getUrl(), layout_photoview);
    }

    @Override
    public void onBackListener() {
        super.onBackListener();

        // The trimmed text is what gets sent, so surrounding spaces are never saved.
        String msg = layout_et_msg.getText().toString().trim();
        if (!isEdited) {
            finishActivity();
            return;
        }

        // The screen stays open until the request succeeds. Setting the result and finishing
        // happen only in this success callback.
        ServiceFactory.getInstance().getRxCLinicsHttp().updateClinicsOrderChatRemark(mChatRemark.getID(), mUserNumber, msg, new ProgressSubscriber<>(data -> {
            setResult(ParamConfig.Update_Success);
            finishActivity();
        }));
    }
}
