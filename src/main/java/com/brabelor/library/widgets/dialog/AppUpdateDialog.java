/*
 * Shows an update notice whose scrollable HTML text comes from AppUpdateInfo, with a button that
 * starts downloading the new package. Views are bound in onCreate, so setAppUpdateInfo and
 * setUpdateContent work only after the dialog has been created, for example after show(); before
 * that, the bound fields are null. Tapping update always dismisses. With info set, it starts
 * DownLoadService with the info's url and install-once enabled, and for forced updates it then
 * finishes every activity held by ActivityHelper.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.ui.AGViewUtil;
import com.ag.common.update.download.AppDownloadReq;
import com.ag.common.update.download.DownLoadService;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.model.common.AppUpdateInfo;

/**
 * Description : APP更新提示框
 */

public class AppUpdateDialog extends Dialog {

    @BindView(R2.id.layout_tv_update_content)
    TextView mLayoutTvUpdateContent;
    @BindView(R2.id.layout_tv_update)
    TextView mLayoutTvUpdate;

    /**
     * Used only to reach the application context when the download service is started.
     */
    private Context mContext;

    private AppUpdateInfo mAppUpdateInfo;

    public AppUpdateDialog(@NonNull Context context) {
        super(context, R.style.DialogNormalStyle);
        mContext = context;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_app_update);

        // Binding must follow setContentView, since the views are looked up in the inflated
        // content.
        ButterKnife.bind(this);

        AGViewUtil.setDialogWindow(getWindow());

        initView();

    }


    private void initView() {
        mLayoutTvUpdateContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        mLayoutTvUpdate.setOnClickListener(v -> {
            dismiss();

            // Without update info, the tap only closes the dialog.
            if (mAppUpdateInfo == null) return;

            // 启动下载器
            AppDownloadReq appDownloadReq = new AppDownloadReq();
            appDownloadReq.mDownloadUrl = mAppUpdateInfo.getUrl();
            appDownloadReq.mOnceInstall = true;
            DownLoadService.startDownloadService(mContext.getApplicationContext(), appDownloadReq);

            if (mAppUpdateInfo.isForce()) {
                // Forced updates end every activity once the download has been started.
                ActivityHelper.getInstance().finishAllActivity();
            }
        });
    }

    public void setUpdateContent(String content) {
        // The scrollbar stays visible, and the content is parsed as HTML, so markup tags are
        // rendered rather than shown.
        mLayoutTvUpdateContent.setScrollbarFadingEnabled(false);                                 // TextView内的文字设置成永远显示滚动条
        mLayoutTvUpdateContent.setText(Html.fromHtml(content));
    }

    public void setAppUpdateInfo(AppUpdateInfo appUpdateInfo) {
        mAppUpdateInfo = appUpdateInfo;
        // Requires a non-null argument, because its explanation text is read at once.
        setUpdateContent(mAppUpdateInfo.getNewVersionExplain());
    }
}
