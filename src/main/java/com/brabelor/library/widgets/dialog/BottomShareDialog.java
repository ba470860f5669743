/*
 * Bottom sheet for a prescription that saves its image to the device or shares it to WeChat or QQ.
 * Saving loads the image from mDetailRes's url on an io thread and writes it to a file; on the
 * main thread it then registers the file with the media store or reports failure. Sharing requests
 * an AppShare from the server, keyed by the prescription id, and caches the first successful
 * response in mAppShare. Later taps reuse it with only the platform changed.
 * setPrescriptionDetailRes must be called before any button is tapped, since saving and the first
 * share both read mDetailRes.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.ag.common.file.AGFile;
import com.ag.common.file.AGMediaStore;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.Toast;
import com.ag.http.subscribers.ProgressSubscriber;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.AppShare;
import com.brabelor.library.model.common.ShareRequestParams;
import com.brabelor.library.model.prescription.PrescriptionDetailRes;
import com.brabelor.library.utils.helper.AppHelper;

import java.io.File;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BottomShareDialog extends Dialog {
    @BindView(R2.id.layout_tv_title)
    TextView mLayoutTvTitle;
    @BindView(R2.id.layout_save_photo)
    LinearLayout mLayoutSavePhoto;
    @BindView(R2.id.layout_send_weixin)
    LinearLayout mLayoutSendWeixin;
    @BindView(R2.id.layout_send_qq)
    LinearLayout mLayoutSendQq;

    private PrescriptionDetailRes mDetailRes;
    private Context mContext;
    // 分享对象
    private AppShare mAppShare;

    public BottomShareDialog(@NonNull Context context) {
        super(context, R.style.DialogBottomStyle);

        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_share);
        ButterKnife.bind(this);


        // A white window background, with the same bottom, full-width, wrap-height placement as
        // the other sheets.
        getWindow().setBackgroundDrawableResource(android.R.color.white);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);

        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);

        initDialog();
    }

    private void initDialog() {
        mLayoutSavePhoto.setOnClickListener(mClickListener);
        mLayoutSendWeixin.setOnClickListener(mClickListener);
        mLayoutSendQq.setOnClickListener(mClickListener);
    }



    public void setPrescriptionDetailRes(PrescriptionDetailRes prescriptionDetailRes) {
        mDetailRes = prescriptionDetailRes;
    }


    /**
     * One listener serves all three buttons and branches on the tapped view's id.
     */
    private NoDoubleClickListener mClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            if (id == R.id.layout_save_photo) {
                saveBitmap();
            } else if (id == R.id.layout_send_weixin) {
                shareCreate(Wechat.NAME);

            } else if (id == R.id.layout_send_qq) {
                shareCreate(QQ.NAME);

            }
        }
    };


    /**
     * 保存图片
     */
    private void saveBitmap() {
        Observable
                .create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        // Runs on the io scheduler set below, so the synchronous image load and
                        // the file write stay off the main thread.
                        Bitmap bm = ImageLoader.getInstance().loadImageSync(mDetailRes.getPrescriptionImg());
                        // Emits the saved path; the result is checked below, where an empty string
                        // counts as failure.
                        subscriber.onNext(AGFile.saveBitmap("YSS", getHttp2FileName(mDetailRes.getPrescriptionImg()), bm, 100));
                        subscriber.onCompleted();
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(s -> {
                    // Empty path means the save failed: a toast reports it, and nothing is
                    // registered.
                    if (TextUtils.isEmpty(s)) {
                        Toast.ToastMessage(mContext, "保存失败");
                        return;
                    }
                    // The saved file's uri is passed to AGMediaStore.insertImage before success is
                    // reported.
                    AGMediaStore.insertImage(mContext.getApplicationContext(), Uri.fromFile(new File(s)));
                    Toast.ToastMessage(mContext, "保存成功");
                }, mContext));
    }


    // 获取网络图的名称。
    private String getHttp2FileName(String fileUrl) {
        // Returns the text after the last slash: "img/p1.png" gives "p1.png", while an empty url,
        // no slash or a trailing slash gives "".
        if (TextUtils.isEmpty(fileUrl)) return "";
        int lastIndexOf = fileUrl.lastIndexOf("/");
        if (lastIndexOf == -1) return "";
        return fileUrl.substring(lastIndexOf + 1);
    }


    /**
     * 生成分享内容
     */
    private void shareCreate(String platname) {
        // A cached share is reused with only its platform overwritten, so sharing to WeChat and
        // then QQ uses one server response.
        if (mAppShare != null) {
            mAppShare.setPlatform(platname);
            AppHelper.share(mContext, mAppShare);
            return;
        }


        ShareRequestParams params = new ShareRequestParams();
        params.setShareObject("审方");
        params.setShareObjectID(mDetailRes.getID());
        // Success caches the response and shares it; if the request fails, mAppShare stays null
        // and the next tap requests again.
        ServiceFactory.getInstance().getRxCommonHttp().shareCreate(params, new ProgressSubscriber<>(appShare -> {
            mAppShare = appShare;
            mAppShare.setPlatform(platname);

            AppHelper.share(mContext, mAppShare);
        }, mContext));
    }
}
