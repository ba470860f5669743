/*
 * Audio requests cover fetching one audio, paged and per-day lists, the collection list, and
 * collect, like and hate actions. Each formats a small JSON body, passes it to the matching
 * RxAudioService call and subscribes through the base class. Queries unwrap the reply to its data
 * with HttpResultFunc. The actions keep the whole CommonJson through HttpResultFunc2, so the
 * ProgressSubscriber receives the server's success message.
 */
package com.brabelor.library.rxjava.http;

import com.ag.common.http.model.CommonJson;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.brabelor.library.model.cases.AudioForDate;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.enums.AudioType;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxAudioService;

import java.util.Locale;

import rx.Observable;
import rx.Subscriber;

public class RxAudioHttp extends RxBaseHttp<RxAudioService> {

    @Override
    protected void setService() {
        mService = RetrofixHelper.getInstance().createHttpService(RxAudioService.class);
    }

    /**
     * Turns a value into a quoted, escaped JSON string. Because of String.valueOf, a null keyWord
     * or columnId becomes the quoted text "null".
     */
    private static String toJsonString(String value) {
        return new Gson().toJson(String.valueOf(value));
    }

    /**
     * 获取音频
     *
     * @param audioId     音頻ID
     * @param subscriber
     */
    public void getAudioSingle(long audioId, Subscriber<AudioPlayer> subscriber) {
        // Locale.CHINA keeps %d from using locale-specific digits, e.g. id 15 gives {"ID":15}.
        String reqStr = String.format(Locale.CHINA, "{\"ID\":%d}", audioId);

        // The subscriber receives the AudioPlayer payload. A not-logged-in code also posts a
        // NotLoginEvent before the error reaches onError.
        Observable observable = mService.getAudioSingle(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 音頻列表
     *
     * @param pager
     * @param keyWord      搜索关键字
     * @param isCollection 是否收藏
     * @param columnId     专栏ID
     * @param audioType    音频类型
     * @param subscriber
     */
    public void getAudios(DataPager pager, String keyWord, boolean isCollection,String columnId,
                          AudioType audioType, Subscriber<CommonPager<AudioPlayer>> subscriber) {
        Gson gson = new Gson();
        // %s writes the boolean as a bare true or false JSON literal, keyWord and columnId become
        // quoted strings, and the type text goes between literal quotes. audioType must be
        // non-null.
        String reqStr = String.format("{\"Pager\":%s,\"KeyWord\":%s,\"Collection\":%s,\"ColumnID\":%s,\"SourceType\":\"%s\"}",
                gson.toJson(pager), toJsonString(keyWord), isCollection, toJsonString(columnId), audioType.getType());

        Observable observable = mService.getAudios(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取音频收藏列表
     *
     * @param pager
     * @param keyWord     关键字
     * @param subscriber
     */
    public void getAudioCollection(DataPager pager, String keyWord, Subscriber<CommonPager<AudioPlayer>> subscriber) {
        Gson gson = new Gson();
        // Only the pager and the keyword are sent, with no column or type filter.
        String reqStr = String.format("{\"Pager\":%s,\"KeyWord\":%s}",
                gson.toJson(pager), toJsonString(keyWord));

        Observable observable = mService.getAudioCollection(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 音頻按照日期列表
     *
     * @param pager
     * @param minCount   最低显示的数量
     * @param columnId   专栏ID
     * @param audioType  音频类型
     * @param subscriber
     */
    public void getAudioListByDay(DataPager pager, int minCount, String columnId, AudioType audioType,
                                  Subscriber<CommonPager<AudioForDate>> subscriber) {
        Gson gson = new Gson();
        // minCount is written as a plain JSON number. For example, a pager, 3 and column "9" give
        // {"Pager":{...},"MinCount":3,"ColumnID":"9","SourceType":"..."}.
        String reqStr = String.format(Locale.CHINA, "{\"Pager\":%s,\"MinCount\":%d,\"ColumnID\":%s,\"SourceType\":\"%s\"}",
                gson.toJson(pager), minCount, toJsonString(columnId), audioType.getType());

        Observable observable = mService.getAudioListByDay(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 音頻按照日期列表
     *
     * @param pager
     * @param minCount
     * @param columnId
     * @param subscriber
     */
    public void getAudioListByDay(DataPager pager, int minCount, String columnId,
                                  Subscriber<CommonPager<AudioForDate>> subscriber) {
        // Fills in AudioType.Normal as the source type and delegates to the full overload.
        getAudioListByDay(pager, minCount, columnId, AudioType.Normal, subscriber);
    }

    /**
     * 添加音频收藏
     *
     * @param audioId    音頻ID
     * @param subscriber
     */
    public void addAudioCollection(long audioId, ProgressSubscriber<CommonJson> subscriber) {
        // The collect, like and hate calls below all send the same {"ID":n} body and differ only
        // in which service method they call.
        String reqStr = String.format(Locale.CHINA, "{\"ID\":%d}", audioId);

        // HttpResultFunc2 throws ApiException for a non-positive code, so a failed action arrives
        // at the subscriber's onError rather than as a result.
        Observable observable = mService.addAudioCollection(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    /**
     * 取消音频收藏
     *
     * @param audioId    音頻ID
     * @param subscriber
     */
    public void cancelAudioCollection(long audioId, ProgressSubscriber<CommonJson> subscriber) {
        String reqStr = String.format(Locale.CHINA, "{\"ID\":%d}", audioId);

        Observable observable = mService.cancelAudioCollection(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    /**
     * 添加音频喜欢
     *
     * @param audioId    音頻ID
     * @param subscriber
     */
    public void addAudioLike(long audioId, ProgressSubscriber<CommonJson> subscriber) {
        String reqStr = String.format(Locale.CHINA, "{\"ID\":%d}", audioId);

        Observable observable = mService.addAudioLike(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    /**
     * 取消音频喜欢
     *
     * @param audioId    音頻ID
     * @param subscriber
     */
    public void cancelAudioLike(long audioId, ProgressSubscriber<CommonJson> subscriber) {
        String reqStr = String.format(Locale.CHINA, "{\"ID\":%d}", audioId);

        Observable observable = mService.cancelAudioLike(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    /**
     * 添加音频讨厌
     *
     * @param audioId    音頻ID
     * @param subscriber
     */
    public void addAudioHate(long audioId, ProgressSubscriber<CommonJson> subscriber) {
        String reqStr = String.format(Locale.CHINA, "{\"ID\":%d}", audioId);

        Observable observable = mService.addAudioHate(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }
}
