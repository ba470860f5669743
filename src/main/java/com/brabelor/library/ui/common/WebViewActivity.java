/*
 * Shows one web page described by a WebViewParams read from the launching intent, and finishes at
 * once when those params or their URL are missing. The static helpers put the params in a bundle
 * under "Key_Object" and start this screen for a result with request code 1. process calls
 * initView, which sets the title and share button, configures WebSettings, installs the page and
 * chrome clients, seeds cookies and only then loads the URL. The page client routes links: URLs
 * with the app-control prefix go to the overridable appControl hook, http(s) stays in the view,
 * and other schemes go to an outside app. The progress bar is shown when a page starts, fed by the
 * chrome client and hidden when the page finishes.
 */
package com.brabelor.library.ui.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.ag.common.config.AGSharedPreferences;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.customview.NoShadowButton;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.model.common.CookieInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.utils.helper.ShareHelper;

import java.util.HashMap;
import java.util.Map;

public class WebViewActivity extends BaseActivity {

    @BindView(R2.id.layout_webView)
    protected WebView layout_webView;
    @BindView(R2.id.layout_progress_bar)
    ProgressBar layout_progress_bar;
    @BindView(R2.id.layout_btn_add)
    protected NoShadowButton mLayoutBtnAdd;

    /**
     * Filled once in initView and read later by the link router and loadWebViewUrl; when initView
     * finishes early it may stay null and no WebViewClient is installed.
     */
    protected WebViewParams mWebViewParams;

    /**
     * Uses the same "Key_Object" key that initView reads back through BundleHelper; the
     * showActivity helpers pass this bundle under "Key_Bundle".
     */
    public static Bundle setBundle (WebViewParams params){
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", params);
        return bundle;
    }

    public static void showActivity(Activity context,WebViewParams params){
        // Request code 1 is what the caller's onActivityResult sees when this screen returns.
        AGActivity.showActivityForResult(context, WebViewActivity.class,1,"Key_Bundle",setBundle(params));
    }

    public static void showActivity(Fragment fragment, WebViewParams params){
        AGActivity.showActivityForResult(fragment, WebViewActivity.class,1,"Key_Bundle",setBundle(params));
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_web_view;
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
        initView();
    }

    private void initView(){

        mWebViewParams = (WebViewParams) BundleHelper.getBundleParcelable(getIntent(),"Key_Object",getClass());
        // Missing params or an empty URL leave nothing to show, so the screen closes before any
        // WebView setup, and the return keeps the rest of the method from reading a null object.
        if(mWebViewParams == null || TextUtils.isEmpty(mWebViewParams.url)){
            finishActivity();
            return;
        }
        if(!TextUtils.isEmpty(mWebViewParams.title)){
            mNormalTitleView.setTitleName(mWebViewParams.title);
        }
        // The share button appears only when share params were supplied, and its click hands those
        // same params to ShareHelper.
        if(mWebViewParams.shareRequestParams != null){
            mNormalTitleView.setRightImage(R.mipmap.navigationbar_study);
            mNormalTitleView.setRightImageClick(v -> ShareHelper.getInstance().share(WebViewActivity.this,mWebViewParams.shareRequestParams));
        }

        layout_progress_bar.setVisibility(View.VISIBLE);
        WebSettings webSettings =layout_webView.getSettings();
        //设置http 的useragent
        String userAgent = AGSharedPreferences.getValueBySharePreference("userAgent",mContext);
        // A stored value is appended after a space to the WebView's default agent rather than
        // replacing it, e.g. a default ending "Mobile" plus "X" becomes "... Mobile X"; a missing
        // or empty value leaves the default untouched.
        if(!TextUtils.isEmpty(userAgent)){
            webSettings.setUserAgentString(webSettings.getUserAgentString() + " " + userAgent);

        }
        // With caching off, each load goes to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 打开js支持
        webSettings.setJavaScriptEnabled(true);
        // 设置显示比例大小
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        //启用地理定位
        webSettings.setGeolocationDatabasePath(getApplicationContext().getDir("database",Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationEnabled(true);

        layout_webView.setWebChromeClient(webChromeClient);
        layout_webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Checks run in this order, so a URL with the map scheme is dropped even if it
                // also matches the app-control prefix. Returning true stops the WebView from
                // navigating.
                if (url.startsWith("baidumap:")) {
                    return true;
                } else if (!TextUtils.isEmpty(mWebViewParams.appControl) && url.startsWith(mWebViewParams.appControl)) {
                    appControl(url);
                    return true;
                } else if (url.startsWith("http")) {
                    return false;
                } else {
                    // 非 http 链接交给外部应用处理
                    try {
                        // Clearing component and selector leaves only the data URI and the
                        // browsable category to pick the target, so a tel: link, for example,
                        // opens whatever handles that scheme. If nothing does, the exception is
                        // caught and the link still counts as handled, so the page stays where it
                        // is.
                        Intent in = new Intent("android.intent.action.VIEW");
                        in.setData(Uri.parse(url));
                        in.addCategory(Intent.CATEGORY_BROWSABLE);
                        in.setComponent(null);
                        // setSelector exists only from API 15, hence the version check.
                        if (android.os.Build.VERSION.SDK_INT >= 15) {
                            in.setSelector(null);
                        }
                        startActivity(in);
                    } catch (ActivityNotFoundException e) {
                    }
                    return true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hidden on finish and shown again on every page start, redirects included.
                layout_progress_bar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                layout_progress_bar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
        // The mixed content setting exists only from API 21.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        // Cookies are written only when some were supplied, and before loadWebViewUrl, so the
        // first request can carry them. Each CookieInfo becomes "Key=Value;" set for the target
        // URL. Below API 21 CookieSyncManager has to be created before use and synced after, while
        // from 21 on flush persists the cookies.
        if(mWebViewParams.cookies != null && mWebViewParams.cookies.size() > 0){
            if (android.os.Build.VERSION.SDK_INT < 21) {
                CookieSyncManager.createInstance(this);
            }
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                cookieManager.setAcceptThirdPartyCookies(layout_webView,true);
            }
            for(CookieInfo info:mWebViewParams.cookies){
                cookieManager.setCookie(mWebViewParams.url,info.Key + "=" + info.Value + ";");
            }
            if (android.os.Build.VERSION.SDK_INT < 21) CookieSyncManager.getInstance().sync(); else cookieManager.flush();
        }
        loadWebViewUrl(layout_webView,mWebViewParams.url);

    }

    /**
     * Protected so subclasses can load other URLs the same way; a non-empty referer is sent as a
     * Referer header on this load only.
     */
    protected void loadWebViewUrl(WebView webView,String url){
        if(TextUtils.isEmpty(mWebViewParams.referer)){
            webView.loadUrl(url);
        } else {
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Referer", mWebViewParams.referer);
            webView.loadUrl(url, extraHeaders);
        }
    }

    /**
     * Reloads whatever page the WebView currently shows, not necessarily the starting URL.
     */
    protected void reloadWebView(){
        layout_webView.reload();
    }

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The null check covers progress callbacks that arrive after the bar field has been
            // cleared.
            if (layout_progress_bar != null){
                layout_progress_bar.setProgress(newProgress);
            }
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // The dialog cannot be cancelled and names the origin. OK grants access and Cancel
            // denies it, and the final false means the choice is not kept, so the prompt can
            // appear again on later requests.
            new AlertDialog.Builder(WebViewActivity.this)
                    .setMessage("是否允许 " + origin + " 获取您的位置？")
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.invoke(origin, true, false))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.invoke(origin, false, false))
                    .show();

        }


    };

    /**
     * Empty hook for URLs that match the app-control prefix; subclasses override it to act on
     * them.
     */
    protected void appControl(String url) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the current page belongs to one of the two listed hosts, coming back to this screen
        // calls that page's JavaScript activation function; other pages are left alone.
        if (layout_webView != null && layout_webView.getUrl() != null &&
                (layout_webView.getUrl().contains("http://m.portal-one.example") || layout_webView.getUrl().contains("http://app.portal-two.example"))){
            layout_webView.loadUrl("javascript:YSS_JS_Become_Active();");
        }
    }

    @Override
    protected void onDestroy() {
        // Loading is stopped and the children are detached before destroy. The field is then set
        // to null, which onResume checks for.
        layout_webView.stopLoading();
        layout_webView.removeAllViews();
        layout_webView.destroy();
        layout_webView = null;
        super.onDestroy();
    }
}
