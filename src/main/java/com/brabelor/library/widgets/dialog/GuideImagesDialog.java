/*
 * Shows a full-screen series of guide images that the user taps through, at most once per
 * preference key. showDialog records the key and shows the dialog; setData must come after that,
 * because the image view exists only once onCreate has run.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ag.common.config.AGSharedPreferences;
import com.ag.common.ui.AGViewUtil;
import com.brabelor.library.R;

/**
 * 引导各界面的对话框
 */
public class GuideImagesDialog extends Dialog {
    private Context mContext;
    private ImageView layout_img_guide;
    private int mImageIndex = 0;

    public GuideImagesDialog(Context context) {
        super(context, R.style.DialogTransparentStyle);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_guide_images);
        AGViewUtil.setDialogWindow(getWindow());
        // Not cancelable, so tapping past the last image is the only way to close.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        layout_img_guide = (ImageView) findViewById(R.id.layout_img_guide);
    }

    /**
     * Each call restarts at the first image and replaces the tap listener. Each tap advances one
     * image, and a tap on the last image dismisses.
     */
    public void setData(final int... resIds) {
        if (layout_img_guide == null) return;
        mImageIndex = 0;
        layout_img_guide.setImageResource(resIds[mImageIndex]);
        layout_img_guide.setOnClickListener(view -> {
            if (mImageIndex >= resIds.length - 1) {
                dismiss();
            } else {
                layout_img_guide.setImageResource(resIds[++mImageIndex]);
            }
        });
    }

    public void showDialog(String TAG_KEY) {
        // Any non-empty stored value means the guide was already shown for this key.
        String isGuide = AGSharedPreferences.getValueBySharePreference(TAG_KEY, mContext);
        if (!TextUtils.isEmpty(isGuide)) return;
        // The key is marked before show, so the guide is never offered again even if it is left
        // unfinished.
        AGSharedPreferences.setSharePReferencesValue(TAG_KEY, "1", mContext);
        show();
    }
}
