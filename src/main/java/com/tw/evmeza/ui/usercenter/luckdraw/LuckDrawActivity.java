/*
 * Lottery page that shows a web page from WebViewParams under a rotating advert banner, with back,
 * search and message buttons. initPageView reads the params, sizes and configures the banner, sets
 * up the WebView and copies any cookies onto the page url. process then loads that url and
 * requests the banner adverts, so it relies on the params read earlier. Links under a fixed prefix
 * are turned into AppLaunchParams and opened as app screens instead of pages. onDestroy tears down
 * the WebView before the base cleanup.
 */
package com.tw.evmeza.ui.usercenter.luckdraw;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.viewflow.RectFlowIndicator;
import com.ag.controls.viewflow.ViewFlow;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.cases.ui.CaseSearchActivity;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.Advertisement;
import com.brabelor.library.model.common.CookieInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.enums.AppLaunchActionType;
import com.brabelor.library.model.usercenter.AppLaunchParams;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.usercenter.userinfo.SystemMessageActivity;
import com.zhy.autolayout.utils.AutoUtils;

/****
 *
 * 幸运抽奖页面
 *
 */
public class LuckDrawActivity extends BaseActivity {

    @BindView(R.id.layout_img_back)
    ImageView mLayoutImgBack;
    @BindView(R.id.layout_search)
    RelativeLayout mLayoutSearch;
    @BindView(R.id.layout_img_search)
    ImageView mLayoutImgSearch;
    @BindView(R.id.layout_et_search)
    TextView mLayoutEtSearch;
    @BindView(R.id.layout_search_view_root)
    RelativeLayout mLayoutSearchViewRoot;
    @BindView(R.id.layout_img_right)
    ImageView mLayoutImgRight;
    @BindView(R.id.layout_button_right)
    RelativeLayout mLayoutButtonRight;
    @BindView(R.id.layout_tv_unread_count)
    TextView mLayoutTvUnreadCount;
    @BindView(R.id.layout_view_flow)
    ViewFlow mLayoutViewFlow;
    @BindView(R.id.layout_flow_indicator)
    RectFlowIndicator mLayoutFlowIndicator;
    @BindView(R.id.layout_view_flow_root)
    RelativeLayout mLayoutViewFlowRoot;
    @BindView(R.id.layout_web_view)
    WebView mLayoutWebView;

    /**
     * Banner adapter, created in initPageView and refilled on each successful advert load.
     */
    protected QuickAdapter<Advertisement> mViewFlowAdapter;

    /**
     * Launch parameters: url is the page to load, and cookies, when present, are set on that url
     * before it loads.
     */
    private WebViewParams mWebViewParams;

    /**
     * Passes the params as a parcelable under "Key_Object" inside the "Key_Bundle" bundle, and
     * starts the page for a result with request code 1.
     */
    public static void showActivity(Activity activity, WebViewParams webViewParams) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", webViewParams);
        AGActivity.showActivityForResult(activity, LuckDrawActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_luck_draw;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        setStatusBarTranslucent();
        //初始化加载的数据
        mWebViewParams = (WebViewParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // A missing parcel or an empty url closes the page and skips the rest of the setup.
        if (mWebViewParams == null || TextUtils.isEmpty(mWebViewParams.url)) {
            finishActivity();
            return;
        }

        mLayoutImgBack.setOnClickListener(view -> {
            backActivity();
        });

        // The banner height is 181 in AutoUtils design units, scaled to the screen width. It is
        // set on the root layout params before any adverts arrive.
        int promotionImgHeight = AutoUtils.getPercentWidthSize(181);
        mLayoutViewFlowRoot.getLayoutParams().height = promotionImgHeight;
        mViewFlowAdapter = new QuickAdapter<Advertisement>(mContext, R.layout.item_viewflow_img) {
            @Override
            protected void convert(BaseAdapterHelper helper, Advertisement item) {
                // Each banner cell shows the advert's face image url in item_img.
                helper.setImageUrl(R.id.item_img, item.getFaceImage());
            }
        };
        mLayoutFlowIndicator.setRectParams(AutoUtils.getPercentWidthSize(18),
            AutoUtils.getPercentWidthSize(5),
            AutoUtils.getPercentWidthSize(10));

        mLayoutFlowIndicator.initColors(
            getResources().getColor(R.color.color_main_theme),
            getResources().getColor(R.color.color_white),
            1, 1);

        mLayoutViewFlow.setOnItemClickListener((adapterView, view, i, l) -> {
        });

        WebSettings webSettings = mLayoutWebView.getSettings();
        //设置内容不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置开启JavaScript功能
        webSettings.setJavaScriptEnabled(true);
        //调整界面自适应
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //设置开启数据可以存储在本地
        webSettings.setDomStorageEnabled(true);

        mLayoutWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links with this prefix never load in the WebView: returning true stops the
                // navigation, and the url is mapped to an app screen instead.
                if (url.startsWith("wx_app_id_placeholder")) {
                    Uri uri = Uri.parse(url);
                    AppLaunchParams params = new AppLaunchParams();
                    // Checks run in this order and stop at the first match, so a url containing
                    // both the result and contact types is treated as a result link. If none
                    // match, the params go out with no action type set.
                    if(url.contains(AppLaunchActionType.LuckDrawResult.getType())){
                        //抽奖结果详情页面
                        params.setActionType(AppLaunchActionType.LuckDrawResult.getType());
                    } else if(url.contains(AppLaunchActionType.LuckDrawContact.getType())){
                        //编辑联系人页面
                        params.setActionType(AppLaunchActionType.LuckDrawContact.getType());
                        // getQueryParameter returns null when the link has no objectid, and that
                        // null becomes the action value.
                        String objectID = uri.getQueryParameter("objectid");
                        params.setActionValue(objectID);
                    } else if(url.contains(AppLaunchActionType.Access.getType())){
                        params.setActionType(AppLaunchActionType.Access.getType());
                    }
                    ViewController.toTargetActivityByParams(LuckDrawActivity.this,params);
                    return true;
                } else {
                    // 在当前的webview中跳转到新的url
                    view.loadUrl(url);
                    return false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });

        //禁止加载http与https混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Keeps an https page from loading http scripts, while passive http resources such as
            // images still load; the call only exists from Lollipop on.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //同步h5与app之间的cookie
        if (mWebViewParams.cookies != null && mWebViewParams.cookies.size() > 0) {
            // Before Lollipop, CookieSyncManager must be created before cookies are handled, and
            // the sync call at the end of this block needs it as well.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.createInstance(this);
            }
            CookieManager cookieManager = CookieManager.getInstance();
            //允许设置cookie
            cookieManager.setAcceptCookie(true);
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                // From Lollipop on, third-party cookies are off by default for each WebView, so
                // they are turned on for this one.
                cookieManager.setAcceptThirdPartyCookies(mLayoutWebView, true);
            }
            for (CookieInfo cookieInfo : mWebViewParams.cookies) {
                // Each cookie is set on the page url as its own "key=value;" pair, for example a=1;,
                // before it loads in process.
                cookieManager.setCookie(mWebViewParams.url, cookieInfo.Key + "=" + cookieInfo.Value + ";");
            }
            // Asks the platform to write the cookies set above to storage; this runs only when at
            // least one cookie was given.
            CookieSyncManager.getInstance().sync();
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutImgRight.setOnClickListener(mDoubleClickListener);
        mLayoutSearch.setOnClickListener(mDoubleClickListener);
    }

    /**
     * The page loads before the adverts are requested, and both depend on mWebViewParams, which
     * initPageView filled.
     */
    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        //加载url
        mLayoutWebView.loadUrl(mWebViewParams.url);
        initViewFlowData();
    }

    /**
     * Requests adverts for the position named 抽奖页面顶部 (lottery page top). A null or empty list and
     * a failed request both hide the whole banner.
     */
    protected void initViewFlowData() {
        ServiceFactory.getInstance().getRxCommonHttp()
            .getAdverts("抽奖页面顶部", new ProgressSubscriber<>(data -> {
                if (data == null || data.size() == 0) {
                    mLayoutViewFlowRoot.setVisibility(View.GONE);
                } else {
                    mLayoutViewFlowRoot.setVisibility(View.VISIBLE);
                    // The adapter is cleared and reattached before the new items go in, so a
                    // repeated load replaces the banner instead of adding to it.
                    mViewFlowAdapter.clear();
                    mLayoutViewFlow.setAdapter(mViewFlowAdapter);
                    mViewFlowAdapter.addAll(data);
                    // Side buffer and indicator width both follow the advert count; for 3 adverts,
                    // both are 3.
                    mLayoutViewFlow.setmSideBuffer(data.size());
                    mLayoutFlowIndicator.setRectFlowWidth(data.size());
                    mLayoutViewFlow.setFlowIndicator(mLayoutFlowIndicator);
                    // The banner then starts at the first advert and turns on automatic flipping
                    // with a span of 5000.
                    mLayoutViewFlow.setTimeSpan(5000);
                    mLayoutViewFlow.setSelection(0);
                    mLayoutViewFlow.startAutoFlowTimer();
                    // With a single advert the indicator is hidden, since there is nothing to
                    // switch between.
                    if (data.size() == 1) {
                        mLayoutFlowIndicator.setVisibility(View.GONE);
                    }
                }
            }, e -> {
                mLayoutViewFlowRoot.setVisibility(View.GONE);
            }, null));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int i = v.getId();
        // The right icon opens system messages, and the search bar opens case search rather than a
        // search within this page.
        if (i == R.id.layout_img_right) {
            launchActivity(SystemMessageActivity.class);
        } else if (i == R.id.layout_search) {
            launchActivity(CaseSearchActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        // Loading is stopped and child views are removed before destroy. After destroy the WebView
        // must not be used, so the field is cleared before the base onDestroy runs.
        mLayoutWebView.stopLoading();
        mLayoutWebView.removeAllViews();
        mLayoutWebView.destroy();
        mLayoutWebView = null;
        super.onDestroy();
    }
}
