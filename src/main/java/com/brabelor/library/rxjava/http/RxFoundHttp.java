/*
 * Sends the app's article, column-subscription, popular-article, secretary-article and favorite
 * requests, each built as a hand-formatted JSON string. Each method wraps its JSON with
 * HttpHelper.getMapString and calls the matching RxFoundService endpoint through mService. The
 * response is then mapped and handed to toSubscribe with the caller's subscriber. Calls that
 * return data map with a typed HttpResultFunc. Calls that return a CommonJson status map with
 * HttpResultFunc2, which also receives the subscriber. Every request method reads mService, so
 * setService must have filled it first.
 */
package com.brabelor.library.rxjava.http;

import com.ag.common.http.model.CommonJson;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.common.SecretaryPager;
import com.brabelor.library.model.enums.ColumnSubscribeType;
import com.brabelor.library.model.learning.ArticleDetailInfo;
import com.brabelor.library.model.learning.ArticleFavoriteInfo;
import com.brabelor.library.model.learning.CheckArticleUrl;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.model.learning.ColumnList;
import com.brabelor.library.model.learning.LearningPagerInfo;
import com.brabelor.library.model.learning.LearningPopularInfo;
import com.brabelor.library.model.learning.LearningSecretaryInfo;
import com.brabelor.library.model.learning.PopularIndexResult;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxFoundService;

import java.util.List;
import java.util.Locale;

import rx.Subscriber;

public class RxFoundHttp extends RxBaseHttp<RxFoundService> {
    @Override
    protected void setService() {
        // The Retrofit-style service instance that every request method dereferences is created
        // here; until this runs, mService is whatever RxBaseHttp left there.
        this.mService = RetrofixHelper.getInstance().createHttpService(RxFoundService.class);
    }

    // Quoted and escaped JSON string literal; null becomes "null" as before
    private static String toJsonString(String value) {
        return new Gson().toJson(String.valueOf(value));
    }

    public void addColumnSubscribe(List<Long> columnId, ColumnSubscribeType type, ProgressSubscriber<CommonJson> subscriber) {
        // For columnId [3,5] the body is {"ColumnIDs":[3,5],"UseType":"<type>"}; a null list
        // serializes as null. The type value is placed between quotes without JSON escaping.
        String param = String.format(Locale.CHINA, "{\"ColumnIDs\":%s," +
                "\"UseType\":\"%s\"}", new Gson().toJson(columnId),type.getType());
        toSubscribe(mService.addColumnSubscribe(HttpHelper.getMapString(param)).map(new HttpResultFunc2(subscriber))
                , subscriber);
    }

    public void deleteColumnSubscribe(List<Long> columnId, ColumnSubscribeType type, ProgressSubscriber<CommonJson> subscriber) {
        // Same body shape as addColumnSubscribe; only the endpoint differs.
        String param = String.format(Locale.CHINA, "{\"ColumnIDs\":%s," +
                "\"UseType\":\"%s\"}", new Gson().toJson(columnId),type.getType());
        toSubscribe(mService.deleteColumnSubscribe(HttpHelper.getMapString(param)).map(new HttpResultFunc2(subscriber))
                , subscriber);
    }

    public void getColumnSubscribe(ColumnSubscribeType type, Subscriber<ColumnList> subscriber) {
        // Only the use type is sent, giving {"UseType":"<type>"}, and the response maps to a
        // ColumnList.
        String param = String.format(Locale.CHINA, "{\"UseType\":\"%s\"}",type.getType());
        toSubscribe(mService.getColumnSubscribe(HttpHelper.getMapString(param))
                .map(new HttpResultFunc<ColumnList>()), subscriber);
    }

    public void getChildColumn(long columnId, Subscriber<List<ColumnChildInfo>> subscriber) {
        // %d writes a plain digit run with no grouping, so columnId 42 gives {"ColumnID":42}.
        String param = String.format(Locale.CHINA, "{\"ColumnID\":%d}",columnId);
        toSubscribe(mService.getChildColumn(HttpHelper.getMapString(param))
                .map(new HttpResultFunc<List<ColumnChildInfo>>()), subscriber);
    }

    /**
     *
     * @param id 主键ID
     * @param title 文章标题
     * @param faceImage 封面地址
     * @param content 文章内容（富文本HTML）
     * @param isRelease 是否是保存草稿和发布。草稿传递false,发布传递true。
     * @param subscriber
     */
    public void setPager(long id, String title, String faceImage, String content, boolean isRelease, ProgressSubscriber<CommonJson> subscriber) {
        // ID and IsRelease go in bare, while the three text fields go through toJsonString.
        // Rich-text HTML in content is escaped rather than breaking the JSON. For id 7 and a
        // draft, the body holds "ID":7 and "IsRelease":false.
        String param = String.format(Locale.CHINA, "{\"ID\":%d," +
                "\"Title\":%s," +
                "\"FaceImage\":%s," +
                "\"Content\":%s," +
                "\"IsRelease\":%s" +
                "}",id, toJsonString(title), toJsonString(faceImage), toJsonString(content), isRelease);
        toSubscribe(mService.setPager(HttpHelper.getMapString(param)).map(new HttpResultFunc2(subscriber)),subscriber);
    }

    public void getPager(DataPager pager, String isExtendPopular, String sourceType, long userNumber
            , boolean isRelease, Subscriber<CommonPager<LearningPagerInfo>> subscriber) {
        // isExtendPopular is a String, so it is sent quoted, for example "true". isRelease is a
        // boolean and goes in bare. The pager object is serialized whole by Gson.
        String param = String.format(Locale.CHINA, "{\"Pager\":%s," +
                "\"IsExtendPopular\":%s," +
                "\"SourceType\":%s," +
                "\"UserNumber\":%d," +
                "\"IsRelease\":%s" +
                "}",new Gson().toJson(pager),toJsonString(isExtendPopular), toJsonString(sourceType), userNumber, isRelease);
        toSubscribe(mService.getPager(HttpHelper.getMapString(param))
                .map(new HttpResultFunc<CommonPager<LearningPagerInfo>>()),subscriber);
    }

    public void deletePager(List<Long> id, ProgressSubscriber<CommonJson> subscriber) {
        // No Locale is given here, but the only placeholder is %s filled by Gson output, so the
        // default locale cannot change the text; [1,2] gives {"IDs":[1,2]}.
        String param = String.format("{\"IDs\":%s}",new Gson().toJson(id));
        toSubscribe(mService.deletePager(HttpHelper.getMapString(param)).map(new HttpResultFunc2(subscriber))
                , subscriber);
    }

    public void extendPopularPager(long id, String columnId, ProgressSubscriber<CommonJson> subscriber) {
        // ColumnID is sent as a JSON string here, unlike the numeric ColumnID in getChildColumn
        // and getPopularList.
        String param = String.format(Locale.CHINA, "{\"ID\":%d," +
                "\"ColumnID\":%s" +
                "}",id, toJsonString(columnId));
        toSubscribe(mService.extendPopularPager(HttpHelper.getMapString(param))
                .map(new HttpResultFunc2(subscriber)),subscriber);
    }

    public void removePopularPager(long id, ProgressSubscriber<CommonJson> subscriber) {
        // The body carries only the article ID, for example {"ID":9}.
        String param = String.format(Locale.CHINA, "{\"ID\":%d" +
                "}",id);
        toSubscribe(mService.removePopularPager(HttpHelper.getMapString(param))
                .map(new HttpResultFunc2(subscriber)),subscriber);
    }

    public void secretaryPager(DataPager pager, Subscriber<SecretaryPager<LearningSecretaryInfo>> subscriber) {
        // The pager is the only field; the result maps to a SecretaryPager of secretary entries.
        String param = String.format("{\"Pager\":%s}",new Gson().toJson(pager));
        toSubscribe(mService.secretaryPager(HttpHelper.getMapString(param))
                .map(new HttpResultFunc<SecretaryPager<LearningSecretaryInfo>>()),subscriber);
    }

    /**
     * 领取秘书文章
     * @param id 秘书文章ID
     * @param subscriber
     */
    public void receiveSecretaryPager(long id, Subscriber<LearningPagerInfo> subscriber) {
        // Unlike abandonSecretaryPager, the response is mapped to the received article's
        // LearningPagerInfo instead of a CommonJson status.
        String param = String.format(Locale.CHINA, "{\"ID\":%d}",id);
        toSubscribe(mService.receiveSecretaryPager(HttpHelper.getMapString(param))
                .map(new HttpResultFunc<LearningPagerInfo>()),subscriber);
    }

    /**
     * 放弃秘书文章
     * @param id 秘书文章ID
     * @param subscriber
     */
    public void abandonSecretaryPager(long id, ProgressSubscriber<CommonJson> subscriber) {
        String param = String.format(Locale.CHINA, "{\"ID\":%d}",id);
        toSubscribe(mService.abandonSecretaryPager(HttpHelper.getMapString(param))
                .map(new HttpResultFunc2(subscriber)),subscriber);
    }

    public void getIndexPopular(Subscriber<PopularIndexResult> subscriber) {
        // No JSON fields are sent; the empty string goes to getMapString in place of a body.
        toSubscribe(mService.getIndexPopular(HttpHelper.getMapString(""))
                .map(new HttpResultFunc<PopularIndexResult>()), subscriber);
    }

    public void getPopularList(DataPager pager, long columnId , String keyWord, Subscriber<CommonPager<LearningPopularInfo>> subscriber) {
        // A null keyWord is sent as the string "null", not as JSON null, because of toJsonString.
        String param = String.format(Locale.CHINA, "{\"Pager\":%s," +
                "\"ColumnID\":%d," +
                "\"KeyWord\":%s" +
                "}", new Gson().toJson(pager),columnId,toJsonString(keyWord));
        toSubscribe(mService.getPopularList(HttpHelper.getMapString(param))
                .map(new HttpResultFunc<CommonPager<LearningPopularInfo>>()), subscriber);
    }

    // 获取收藏文章
    public void getCollection(DataPager pager, long columnId, Subscriber<CommonPager<ArticleFavoriteInfo>> subscriber) {
        // Same pager-plus-ColumnID shape as getPopularList, without a keyword.
        String param = String.format(Locale.CHINA, "{\"Pager\":%s," +
                "\"ColumnID\":%d" +
                "}", new Gson().toJson(pager),columnId);
        toSubscribe(mService.getCollection(HttpHelper.getMapString(param))
                .map(new HttpResultFunc<CommonPager<ArticleFavoriteInfo>>()), subscriber);
    }

    // 获取文章数据
    public void getArticle(long id, Subscriber<ArticleDetailInfo> subscriber) {
        String param = String.format(Locale.CHINA, "{\"ID\":%d}",id);
        toSubscribe(mService.getArticle(HttpHelper.getMapString(param))
                .map(new HttpResultFunc<ArticleDetailInfo>()),subscriber);
    }

    /**
     *
     * @param articleID 文章id
     * @param subscriber
     */
    public void addCollectArticle(long articleID, ProgressSubscriber<CommonJson> subscriber) {
        // The favorite is identified only by article ID, for example {"ArticleID":15}.
        String param = String.format(Locale.CHINA, "{\"ArticleID\":%d" +
                "}",articleID);
        toSubscribe(mService.addCollectArticle(HttpHelper.getMapString(param))
                .map(new HttpResultFunc2(subscriber)),subscriber);
    }

    public void deleteCollectArticle(long articleID, ProgressSubscriber<CommonJson> subscriber) {
        // Removing a favorite uses the same body as adding one; only the endpoint differs.
        String param = String.format(Locale.CHINA, "{\"ArticleID\":%d" +
                "}",articleID);
        toSubscribe(mService.deleteCollectArticle(HttpHelper.getMapString(param))
                .map(new HttpResultFunc2(subscriber)),subscriber);
    }

    public void checkArticleUrl(String url, Subscriber<CheckArticleUrl> subscriber) {
        String param = String.format(Locale.CHINA, "{\"Url\":%s" +
                "}",toJsonString(url));
        toSubscribe(mService.checkArticleUrl(HttpHelper.getMapString(param))
                .map(new HttpResultFunc<CheckArticleUrl>()), subscriber);
    }
}
