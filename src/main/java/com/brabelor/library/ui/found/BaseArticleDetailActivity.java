/*
 * Shows one article in a WebView. The activity reads an article id from its intent and fetches the
 * article details. It then asks the server to check the article's view URL, installs the cookies
 * that come back, and loads the returned URL. The fetched details are kept in mArticleDetailInfo,
 * which both setPopupView (implemented by subclasses) and sendArticle read, so both are meant to
 * run only after the detail request has succeeded. setBundle builds the extras that process
 * expects under "Key_Object". A missing id or any null response closes the page.
 */
package com.brabelor.library.ui.found;

import android.os.Build;
import android.os.Bundle;
import android.view.ViewStub;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.hyphenate.chat.EMMessage;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.CookieInfo;
import com.brabelor.library.model.enums.PushActionType;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.learning.ArticleDetailInfo;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;

import java.util.List;

/**
 * ================================================
 * 描    述：文章详情
 *
 */
public abstract class BaseArticleDetailActivity extends BaseActivity{

    @BindView(R.id.layout_webView)
    protected WebView layout_webView;

    @BindView(R.id.layout_viewStub)
    protected ViewStub layout_viewStub;

    /**
     * Stays null until the detail callback in getArticleDetail succeeds; sendArticle reads it
     * without a null check.
     */
    protected ArticleDetailInfo mArticleDetailInfo;

    @Override
    protected int initPageLayoutID()
    {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initPageView()
    {
        super.initPageView();
    }

    @Override
    protected void initPageViewListener()
    {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState)
    {
        super.process(savedInstanceState);
        // When the extra is absent the default 0 is returned, and any id of 0 or below finishes
        // the activity before a network call is made.
        long articleId = BundleHelper.getBundleLong(getIntent(),"Key_Object",0);
        if(articleId<=0){
            finishActivity();
            return;
        }
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        // Returning false tells the WebView to follow every link itself, so links open inside this
        // page instead of being handed to another app.
        layout_webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                return false;
            }
        });
        getArticleDetail(articleId);
    }

    private void getArticleDetail(long articleId){
        // The detail callback sets the title and the field, then calls setPopupView, and only then
        // calls checkArticleUrl, so the popup already sees the populated field before the page
        // starts loading.
        ServiceFactory.getInstance().getRxFoundHttp().getArticle(articleId,new ProgressSubscriber<ArticleDetailInfo>(mArticleDetailInfo->{
            if(mArticleDetailInfo == null){
                finishActivity();
                return;
            }
            mNormalTitleView.setTitleName(StringUtils.SafeString(mArticleDetailInfo.getColumnName()));
            // The lambda parameter shadows the field, so this. is needed to store the result on
            // the activity.
            this.mArticleDetailInfo = mArticleDetailInfo;
            setPopupView();
            checkArticleUrl(mArticleDetailInfo.getViewUrl());
        },this));
    }

    public static Bundle setBundle(long mArticleId){
        Bundle bundle = new Bundle();
        bundle.putLong("Key_Object",mArticleId);
        return bundle;
    }

    public abstract void setPopupView();

    //校验文章地址，写入返回的Cookie后加载页面
    private void checkArticleUrl(String url){
        // A null response closes the page; otherwise all cookies are set before loadUrl, so the
        // first page request can carry them.
        ServiceFactory.getInstance().getRxFoundHttp().checkArticleUrl(url,new ProgressSubscriber<>(mArticleUrls->{
            if(mArticleUrls == null){
                finishActivity();
                return;
            }
            CookieManager cookieManager = CookieManager.getInstance();
            // setAcceptThirdPartyCookies exists only from API 21, so both acceptance calls are
            // guarded by the version check.
            if(Build.VERSION.SDK_INT >= 21) {
                cookieManager.setAcceptCookie(true);
                cookieManager.setAcceptThirdPartyCookies(layout_webView,true );
            }
            if(mArticleUrls.getCookie()!=null){
                for (CookieInfo cookie:mArticleUrls.getCookie()) {
                    // Each CookieInfo's Key is passed as the URL argument of
                    // CookieManager.setCookie, and its Value is passed as the cookie string.
                    cookieManager.setCookie(cookie.Key,cookie.Value);
                }
            }
            layout_webView.loadUrl(mArticleUrls.getUrl());
        }));
    }

    /**
     * Sends the text "[链接]" as a chat message to every member. Attribute "a" carries the
     * send-article action value, and attribute "d" carries the article's title, introduction, URL,
     * image and id as Gson JSON. A null or empty list sends nothing, and a successful send shows a
     * toast.
     */
    protected void sendArticle(List<FriendMember> memberList){
        if(memberList == null || memberList.isEmpty()){
            return;
        }
        ChatMessageHelper.sendEMMessageByText(memberList, "[链接]", EMMessage.ChatType.Chat, message -> {
            message.setAttribute("a", PushActionType.SendArticleToFriend.getTypeValue());
            IMPushInfo imPushInfo = new IMPushInfo();
            imPushInfo.setTitle(mArticleDetailInfo.getTitle());
            imPushInfo.setContent(mArticleDetailInfo.getIntroduction());
            imPushInfo.setUrl(mArticleDetailInfo.getViewUrl());
            imPushInfo.setImg(mArticleDetailInfo.getFaceImage());
            imPushInfo.setU(mArticleDetailInfo.getID());
            Gson gson = new Gson();
            message.setAttribute("d",gson.toJson(imPushInfo));
        },new ProgressSubscriber<Boolean>(response -> toast("发送成功"),this));
    }

}
