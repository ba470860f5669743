/*
 * Opens an e-book page in a WebView, given a BookWebViewReq holding a URL and cookies that arrives
 * through the intent as a Parcelable. showActivity puts the request under "Key_Object" in a bundle
 * stored as "Key_Bundle" and starts the activity for a result with request code 1. initView sets
 * up the WebView with JavaScript, DOM storage, no cache and mixed content, writes the cookies for
 * the book URL, and then loads the URL. Touch gestures become calls on the page's Reading script
 * that turn pages or toggle the title bar. A per-user guide overlay is shown until the user
 * dismisses it, and its completion is saved in shared preferences.
 */
package com.brabelor.library.ui.found;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.config.AGSharedPreferences;
import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.brabelor.library.R;
import com.brabelor.library.model.common.CookieInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 电子书阅读器
 */

public class BookWebViewActivity extends BaseActivity {
    @BindView(R.id.layout_webView)
    WebView layout_webView;

    @BindView(R.id.layout_progress_bar)
    ProgressBar layout_progress_bar;

    @BindView(R.id.layout_player)
    RelativeLayout layout_player;

    @BindView(R.id.layout_img_player)
    ImageView layout_img_player;

    @BindView(R.id.layout_tv_player_title)
    TextView layout_tv_player_title;

    @BindView(R.id.layout_tv_player_time)
    TextView layout_tv_player_time;

    @BindView(R.id.layout_guide)
    RelativeLayout layout_guide;

    @BindView(R.id.layout_img_guide)
    ImageView layout_img_guide;

    /**
     * Counts taps on the guide: at 0 the first tap switches to the second guide image, and any
     * later tap hides the overlay and records completion.
     */
    private int mGuideStep = 0;

    private BookWebViewReq mBookWebViewReq;

    private static Bundle setBundle(BookWebViewReq bookWebViewReq){
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object",bookWebViewReq);
        return bundle;
    }

    public static void showActivity(Activity activity, BookWebViewReq bookWebViewReq)
    {
        AGActivity.showActivityForResult(activity, BookWebViewActivity.class,
                1, "Key_Bundle", setBundle(bookWebViewReq));
    }

    public static void showActivity(Fragment fragment, BookWebViewReq bookWebViewReq)
    {
        AGActivity.showActivityForResult(fragment, BookWebViewActivity.class,
                1, "Key_Bundle", setBundle(bookWebViewReq));
    }

    @Override
    protected int initPageLayoutID()
    {
        return R.layout.activity_book_web_view;
    }

    @Override
    protected void initPageView()
    {
        super.initPageView();
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        // The preference key includes the user number, so each user sees the guide until they
        // finish it; any non-empty stored value, here "true", suppresses it.
        if (TextUtils.isEmpty(AGSharedPreferences.getValueBySharePreference("guide_" + mUserBaseInfo.getUserNumber(), getApplicationContext()))) {
            layout_guide.setVisibility(View.VISIBLE);
            layout_img_guide.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (mGuideStep == 0) {
                        // The first tap resizes the guide image to 180 by 190 through AutoUtils's
                        // width-based scaling, swaps in the click tip picture, and advances the
                        // step.
                        layout_img_guide.getLayoutParams().width = AutoUtils.getPercentWidthSize(180);
                        layout_img_guide.getLayoutParams().height = AutoUtils.getPercentWidthSize(190);
                        layout_img_guide.setImageResource(R.mipmap.book_tip_click);
                        mGuideStep++;
                    } else {
                        layout_guide.setVisibility(View.GONE);
                        AGSharedPreferences.setSharePReferencesValue("guide_" + mUserBaseInfo.getUserNumber(),
                                String.valueOf(true), getApplicationContext());
                    }
                }
            });
        }
    }

    @Override
    protected void initPageViewListener()
    {
        super.initPageViewListener();
        layout_player.setOnClickListener(v -> {
        });
    }

    @Override
    protected void process(Bundle savedInstanceState)
    {
        super.process(savedInstanceState);
        initView();
    }

    private void initView()
    {
        // The activity closes when the request is missing or its URL is empty, because nothing
        // could be loaded.
        mBookWebViewReq = (BookWebViewReq) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if(mBookWebViewReq == null || TextUtils.isEmpty(mBookWebViewReq.mUrl)){
            finishActivity();
            return;
        }
        mNormalTitleView.setTitleName("");
        layout_progress_bar.setVisibility(View.VISIBLE);
        WebSettings webSettings = layout_webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存，只从网络加载数据
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);

        layout_webView.setWebChromeClient(webChromeClient);
        layout_webView.setWebViewClient(
                new WebViewClient()
                {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url)
                    {
                        // URLs with the tel:, sms: or mailto: scheme go to the system through
                        // ACTION_VIEW, and true is returned so the WebView skips them; if no app
                        // handles them the exception is swallowed and the tap does nothing. Every
                        // other URL is loaded into this same WebView.
                        if (!url.startsWith("tel:") && !url.startsWith("sms:")
                                && !url.startsWith("mailto:"))
                        {
                            view.loadUrl(url);
                            return false;
                        }
                        try
                        {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        } catch (ActivityNotFoundException e)
                        { }
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url)
                    {
                        // The bar is shown when each page starts and hidden when it finishes;
                        // between those points webChromeClient updates its progress value.
                        layout_progress_bar.setVisibility(View.GONE);
                        super.onPageFinished(view,url);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon){
                        layout_progress_bar.setVisibility(View.VISIBLE);
                        super.onPageStarted(view,url,favicon);
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
                    {
                        super.onReceivedError(view, request, error);
                    }
                });
        layout_webView.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_DOWN stores the start point and ACTION_UP stores the end point. More than
                // 50 pixels of leftward travel calls pageNext, more than 50 pixels to the right
                // calls pagePrev, and anything else counts as a tap. For example, a touch going
                // down at x=300 and up at x=200 gives 100 > 50, so the page goes forward; going up
                // at x=280 gives only 20, so it is a tap.
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    x1 = event.getX();
                    y1 = event.getY();
                }
                if(event.getAction() == MotionEvent.ACTION_UP){
                    x2 = event.getX();
                    y2 = event.getY();
                    if(x1 - x2 > 50) {
                        layout_webView.loadUrl("javascript:Reading.pageNext()");
                    } else if(x2 - x1 > 50) {
                        layout_webView.loadUrl("javascript:Reading.pagePrev()");
                    } else {
                        // A tap toggles the native title bar and calls the page script's
                        // configHide or configShow, so the page's own controls follow the same
                        // visibility.
                        if(mNormalTitleView.getVisibility() == View.VISIBLE) {
                            mNormalTitleView.setVisibility(View.GONE);
                            layout_webView.loadUrl("javascript:Reading.configHide()");
                        } else {
                            mNormalTitleView.setVisibility(View.VISIBLE);
                            layout_webView.loadUrl("javascript:Reading.configShow()");
                        }
                    }
                }
                // The listener returns the activity's onTouchEvent result; when that is true the
                // WebView does not receive the touch itself.
                return BookWebViewActivity.super.onTouchEvent(event);
            }
        });

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // From API 21 passive http resources such as images can load inside an https book
            // page, while insecure scripts stay blocked.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if(mBookWebViewReq.mCookies != null && mBookWebViewReq.mCookies.size() > 0) {
            // Below API 21 the sync manager is created before any cookie is written, so the sync
            // call after the loop has an instance to use.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
                CookieSyncManager.createInstance(this);
            }
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                // Third-party cookie acceptance is per WebView and exists only from API 21, hence
                // the second version check.
                cookieManager.setAcceptThirdPartyCookies(layout_webView,true);
            }
            // Each cookie is set on the book URL as its own "key=value;" pair, e.g. a=1;.
            for (CookieInfo cookieInfo:mBookWebViewReq.mCookies) {
                StringBuilder cookieStringBuilder = new StringBuilder();
                cookieStringBuilder.append(cookieInfo.Key);
                cookieStringBuilder.append("=");
                cookieStringBuilder.append(cookieInfo.Value);
                cookieStringBuilder.append(";");
                cookieManager.setCookie(mBookWebViewReq.mUrl, cookieStringBuilder.toString());
            }
            // Flushes the cookies just written so they are in place before the loadUrl below.
            CookieSyncManager.getInstance().sync();
        }

        // The URL is loaded last, after the settings, clients and cookies are in place, so the
        // first request already uses all of them.
        layout_webView.loadUrl(mBookWebViewReq.mUrl);
    }

    /**
     * This is a field initializer, so the client already exists when initView attaches it; the
     * null check skips progress updates once the bar field has been cleared.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress)
        {
            super.onProgressChanged(view, newProgress);
            if (layout_progress_bar != null)
            {
                layout_progress_bar.setProgress(newProgress);
            }
        }
    };
    /**
     * Touch coordinates in pixels, shared between the ACTION_DOWN and ACTION_UP events of the
     * touch listener; the y values are stored but only x is compared.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    @Override
    protected void onDestroy() {
        // The WebView stops loading, drops its child views and is destroyed before
        // super.onDestroy, and then the field is set to null.
        layout_webView.stopLoading();
        layout_webView.removeAllViews();
        layout_webView.destroy();
        layout_webView = null;
        super.onDestroy();
    }

    /**
     * Carries the book URL and its cookies between activities. The URL is written first and the
     * cookie list second, and the Parcel constructor must read them in that same order. CookieInfo
     * must itself be Parcelable with a CREATOR. A null cookie list is written as a null typed list
     * and read back as null.
     */
    public static class BookWebViewReq implements Parcelable {
        public String mUrl;
        public List<CookieInfo> mCookies;

        /**
         * Android uses this CREATOR to rebuild requests from a Parcel, both singly and as arrays.
         */
        public static final Creator<BookWebViewReq> CREATOR = new Creator<BookWebViewReq>() {
            @Override
            public BookWebViewReq createFromParcel(Parcel in) {
                return new BookWebViewReq(in);
            }

            @Override
            public BookWebViewReq[] newArray(int size) {
                return new BookWebViewReq[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mUrl);
            dest.writeTypedList(mCookies);
        }

        public BookWebViewReq(String mUrl, List<CookieInfo> mCookies) {
            this.mUrl = mUrl;
            this.mCookies = mCookies;
        }

        protected BookWebViewReq(Parcel in) {
            mUrl = in.readString();
            // The list is rebuilt with CookieInfo.CREATOR, matching writeTypedList in
            // writeToParcel.
            mCookies = in.createTypedArrayList(CookieInfo.CREATOR);
        }
    }
}
