/*
 * Declares the Retrofit endpoints for the content feed. These cover article lists, columns and
 * column subscriptions, secretary-pushed items, hotspots, share checks, article favourites and
 * article detail. Every method is a form-encoded POST whose relative path resolves against the
 * base URL of the Retrofit instance that creates the proxy. Its query string fixes an action on
 * one of seven server handlers. Callers pass every request parameter in the map, and the interface
 * holds no state and imposes no call order, so each method is an independent request. Results
 * arrive as an RxJava 1 Observable of the shared CommonJson envelope.
 */
package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.SecretaryPager;
import com.brabelor.library.model.learning.ArticleDetailInfo;
import com.brabelor.library.model.learning.ArticleFavoriteInfo;
import com.brabelor.library.model.learning.CheckArticleUrl;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.model.learning.ColumnList;
import com.brabelor.library.model.learning.LearningPagerInfo;
import com.brabelor.library.model.learning.LearningPopularInfo;
import com.brabelor.library.model.learning.LearningSecretaryInfo;
import com.brabelor.library.model.learning.PopularIndexResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit builds the implementation as a dynamic proxy and sends each map entry as one form
 * field, URL-encoded because encoded is left false. A null map, key or value makes Retrofit reject
 * the request with IllegalArgumentException, while an empty map sends an empty form body. The
 * request goes out when the returned Observable is subscribed, and each new subscription repeats
 * it. Methods typed with the raw CommonJson declare no payload, so callers read only the envelope.
 * Setting, deleting, removing and extending hotspots post to the Paper handler, whereas listing
 * hotspots and querying settable indexes use the Popular handler.
 */
public interface RxFoundService {
    /**
     * 获取资讯列表
     */
    @POST("CMS/Paper.ashx?action=get")
    @FormUrlEncoded
    Observable<CommonJson<CommonPager<LearningPagerInfo>>> getPager(
            @FieldMap Map<String, String> map
    );

    /**
     * 获取栏目列表
     */
    @POST("CMS/Column.ashx?action=get")
    @FormUrlEncoded
    Observable<CommonJson<List<ColumnChildInfo>>> getChildColumn(
            @FieldMap Map<String, String> map
    );

    /**
     * 获取栏目订阅列表
     */
    @POST("CMS/ColumnSubscribe.ashx?action=get")
    @FormUrlEncoded
    Observable<CommonJson<ColumnList>> getColumnSubscribe(
            @FieldMap Map<String, String> map
    );

    /**
     * 单个栏目订阅
     */
    @POST("CMS/ColumnSubscribe.ashx?action=add")
    @FormUrlEncoded
    Observable<CommonJson> addColumnSubscribe(
            @FieldMap Map<String, String> map
    );

    /**
     * 单个栏目取消订阅
     */
    @POST("CMS/ColumnSubscribe.ashx?action=delete")
    @FormUrlEncoded
    Observable<CommonJson> deleteColumnSubscribe(
            @FieldMap Map<String, String> map
    );

    /**
     * 秘书资讯列表
     */
    @POST("CMS/Secretary.ashx?action=get")
    @FormUrlEncoded
    Observable<CommonJson<SecretaryPager<LearningSecretaryInfo>>> secretaryPager(
            @FieldMap Map<String, String> map
    );

    /**
     * 获取秘书资讯
     */
    @POST("CMS/Secretary.ashx?action=receive")
    @FormUrlEncoded
    Observable<CommonJson<LearningPagerInfo>> receiveSecretaryPager(
            @FieldMap Map<String, String> map
    );

    /**
     * 放弃秘书资讯
     */
    @POST("CMS/Secretary.ashx?action=Abandon")
    @FormUrlEncoded
    Observable<CommonJson> abandonSecretaryPager(
            @FieldMap Map<String, String> map
    );

    /**
     * 获取热点
     */
    @POST("CMS/Popular.ashx?action=get")
    @FormUrlEncoded
    Observable<CommonJson<CommonPager<LearningPopularInfo>>> getPopularList(
            @FieldMap Map<String, String> map
    );

    /**
     * 设置热点
     */
    @POST("CMS/Paper.ashx?action=set")
    @FormUrlEncoded
    Observable<CommonJson> setPager(
            @FieldMap Map<String, String> map
    );

    /**
     * 删除热点
     */
    @POST("CMS/Paper.ashx?action=delete")
    @FormUrlEncoded
    Observable<CommonJson> deletePager(
            @FieldMap Map<String, String> map
    );

    /**
     * 移除热点
     */
    @POST("CMS/Paper.ashx?action=removepopular")
    @FormUrlEncoded
    Observable<CommonJson> removePopularPager(
            @FieldMap Map<String, String> map
    );

    /**
     * 延期热点
     */
    @POST("CMS/Paper.ashx?action=extendpopular")
    @FormUrlEncoded
    Observable<CommonJson> extendPopularPager(
            @FieldMap Map<String, String> map
    );

    /**
     * 查询可以设置的热点标识
     */
    @POST("CMS/Popular.ashx?action=getindex")
    @FormUrlEncoded
    Observable<CommonJson<PopularIndexResult>> getIndexPopular(
            @FieldMap Map<String, String> map
    );

    /**
     * 检测文章是否已经分享过
     */
    @POST("Users/Share.ashx?action=checkurl")
    @FormUrlEncoded
    Observable<CommonJson<CheckArticleUrl>> checkArticleUrl(
            @FieldMap Map<String, String> map
    );

    /**
     * 添加收藏
     */
    @POST("CMS/Article.ashx?action=addcollection")
    @FormUrlEncoded
    Observable<CommonJson> addCollectArticle(
            @FieldMap Map<String, String> map
    );

    /**
     * 取消收藏
     */
    @POST("CMS/Article.ashx?action=deletecollection")
    @FormUrlEncoded
    Observable<CommonJson> deleteCollectArticle(
            @FieldMap Map<String, String> map
    );

    /**
     * 获取收藏列表
     */
    @POST("CMS/Article.ashx?action=getcollection")
    @FormUrlEncoded
    Observable<CommonJson<CommonPager<ArticleFavoriteInfo>>> getCollection(
            @FieldMap Map<String, String> map
    );

    /**
     * 文章详细
     */
    @POST("CMS/Article.ashx?action=getview")
    @FormUrlEncoded
    Observable<CommonJson<ArticleDetailInfo>> getArticle(
            @FieldMap Map<String, String> map
    );
}
