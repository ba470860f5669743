/*
 * Shows a bottom-anchored dialog whose body is either HTML in a WebView or plain text in a
 * TextView. The constructor applies a bottom style, and onCreate inflates the layout and looks up
 * the views. The setters therefore only take effect once the dialog has been created, typically by
 * show(). setHtmlContent and setTextContent each switch which body view is visible and resize the
 * window.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ag.common.pattern.HtmlRegexpUtil;
import com.ag.common.screen.ScreenUtils;
import com.brabelor.library.R;
import com.brabelor.library.utils.WebviewUtils;

public class WebViewDialog extends Dialog {

    private ImageView dialog_img;
    private TextView dialog_tv_title;
    private ImageView dialog_img_del;
    private WebView dialog_webview;

    private TextView layout_tv_tooltip;

    private Context mContext;


    /**
     * Only the close icon gets this listener in initDialog, so any other view id does nothing
     * here.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.dialog_img_del){
                dismiss();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_drug_webview);
        // A transparent background plus zero decor padding lets the inflated layout reach the
        // screen edges at the bottom.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        setCanceledOnTouchOutside(true);
        initDialog();
    }

    public WebViewDialog(Context context){
        super(context, R.style.DialogBottomStyle);
        mContext = context;
    }

    /**
     * Width -1 is MATCH_PARENT, so the window always spans the screen. A height of zero or less
     * leaves the current height as it was, so text shown after HTML keeps the half-screen height.
     */
    private void setWebViewHeight(int height){
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = -1;
        if (height > 0){
            wl.height = height;
        }

        getWindow().setAttributes(wl);
    }

    /**
     * Called from onCreate. Until then every view field is null, and the setters' null checks turn
     * early calls into no-ops.
     */
    private void initDialog(){
        dialog_img = (ImageView) findViewById(R.id.dialog_img);
        dialog_tv_title = (TextView) findViewById(R.id.dialog_tv_title);
        dialog_img_del = (ImageView) findViewById(R.id.dialog_img_del);
        dialog_webview = (WebView) findViewById(R.id.dialog_webview);
        dialog_img_del.setOnClickListener(clickListener);

        layout_tv_tooltip = (TextView)findViewById(R.id.layout_tv_tooltip);

    }

    /**
     * A null or empty title is ignored, so the layout's existing text stays.
     */
    public void setTitle(String title){
        if (dialog_tv_title != null && !TextUtils.isEmpty(title)){
            dialog_tv_title.setText(title);
        }
    }

    public void setHtmlContent(String htmlContent){
        if (dialog_webview != null && !TextUtils.isEmpty(htmlContent)){
            // For example, a 1920-pixel screen height gives a 960-pixel window.
            setWebViewHeight(ScreenUtils.getScreenHeight(mContext)/2);
            dialog_webview.setVisibility(View.VISIBLE);
            layout_tv_tooltip.setVisibility(View.GONE);
            // The markup passes through HtmlRegexpUtil and then WebviewUtils, in that order,
            // before it reaches the WebView.
            htmlContent = HtmlRegexpUtil.geTrueHtml(htmlContent);
            String newContent = WebviewUtils.replaceHtml(htmlContent);
            // With no base URL the data string is loaded as-is and read as UTF-8.
            dialog_webview.loadDataWithBaseURL(null, newContent,
                    "text/html", "UTF-8", null);
        }
    }

    public void setTextContent(String textContent){
        if (layout_tv_tooltip != null && !TextUtils.isEmpty(textContent)){
            setWebViewHeight(0);
            dialog_webview.setVisibility(View.GONE);
            layout_tv_tooltip.setText(textContent);
            layout_tv_tooltip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike the other setters, this one takes any resource id without checking it.
     */
    public void setDialogIcon(int resId){
        if (dialog_img != null){
            dialog_img.setImageResource(resId);
        }
    }
}
