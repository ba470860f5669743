/*
 * Case requests cover tag lists, create or edit, delete, release, detail, paged and collected
 * lists, collect, like and hate actions, order creation, search and per-state counts. Each turns
 * its arguments into a JSON body, calls the matching RxCaseService method and subscribes through
 * toSubscribe. Requests that return data unwrap the reply with HttpResultFunc, and most state
 * changes use HttpResultFunc2 so the ProgressSubscriber receives the server message. Whole request
 * objects are serialized by Gson, while single ids go through a Locale.CHINA format string.
 */
package com.brabelor.library.rxjava.http;

import com.ag.common.http.model.CommonJson;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.brabelor.library.model.cases.CaseCountResult;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.model.cases.CaseRequestParams;
import com.brabelor.library.model.cases.CaseTagReq;
import com.brabelor.library.model.cases.LikeResult;
import com.brabelor.library.model.cases.OrderPayInfo;
import com.brabelor.library.model.cases.SearchCaseResult;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxCaseService;

import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;

public class RxCaseHttp extends RxBaseHttp<RxCaseService> {

    @Override
    protected void setService() {
        mService = RetrofixHelper.getInstance().createHttpService(RxCaseService.class);
    }

    /**
     * Quotes and escapes a value as a JSON string. A null buyType or keyWord becomes the quoted
     * text "null".
     */
    private static String toJsonString(String value) {
        return new Gson().toJson(String.valueOf(value));
    }

    /**
     * 获取案例标签列表
     *
     * @param caseTagReq
     * @param subscriber
     */
    public void getCaseTag(CaseTagReq caseTagReq, Subscriber<List<ColumnChildInfo>> subscriber) {
        Gson gson = new Gson();
        // The whole CaseTagReq is serialized as the body, so its Gson field names are the request
        // keys.
        String reqStr = gson.toJson(caseTagReq);

        Observable observable = mService.getCaseTag(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 设置（修改）案例
     *
     * @param caseInfo
     * @param subscriber
     */
    public void setCase(CaseInfo caseInfo, ProgressSubscriber<CommonJson> subscriber) {
        Gson gson = new Gson();
        // A default Gson omits null fields, so any CaseInfo fields left null are not sent at all.
        String reqStr = gson.toJson(caseInfo);

        Observable observable = mService.setCase(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    /**
     * 案例删除
     *
     * @param caseId
     * @param subscriber
     */
    public void deleteCase(long caseId, ProgressSubscriber<CommonJson> subscriber) {
        // The single-id calls share the {"ID":n} body, e.g. caseId 8 gives {"ID":8}, and differ
        // only in the service method.
        String reqStr = String.format(Locale.CHINA, "{\"ID\":%d}", caseId);

        Observable observable = mService.deleteCase(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    /**
     * 發布案例
     *
     * @param caseId
     * @param subscriber
     */
    public void releaseCase(long caseId, ProgressSubscriber<CommonJson> subscriber) {
        String reqStr = String.format(Locale.CHINA, "{\"ID\":%d}", caseId);

        Observable observable = mService.releaseCase(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取案例详细
     *
     * @param caseId
     * @param subscriber
     */
    public void getCaseSingle(long caseId, Subscriber<CaseInfo> subscriber) {
        String reqStr = String.format(Locale.CHINA, "{\"ID\":%d}", caseId);

        // The subscriber receives the CaseInfo payload, and a non-positive code arrives as an
        // ApiException in onError.
        Observable observable = mService.getCaseSingle(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取案例列表
     *
     * @param caseRequestParams
     * @param subscriber
     */
    public void getCaseList(CaseRequestParams caseRequestParams, Subscriber<CommonPager<CaseInfo>> subscriber) {
        Gson gson = new Gson();
        // The whole CaseRequestParams object is the body, so paging and filters come from its own
        // fields.
        String reqStr = gson.toJson(caseRequestParams);

        Observable observable = mService.getCaseList(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取收藏案例列表
     *
     * @param pager
     * @param subscriber
     */
    public void getCaseCollection(DataPager pager, Subscriber<CommonPager<CaseInfo>> subscriber) {
        Gson gson = new Gson();
        // The pager itself is the whole body, rather than a value under a Pager key.
        String reqStr = gson.toJson(pager);

        Observable observable = mService.getCaseCollection(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 案例收藏添加
     *
     * @param caseId
     * @param subscriber
     */
    public void addCaseCollection(long caseId, ProgressSubscriber<CommonJson> subscriber) {
        String reqStr = String.format(Locale.CHINA, "{\"ID\":%d}", caseId);

        Observable observable = mService.addCaseCollection(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    /**
     * 案例收藏删除
     *
     * @param caseId
     * @param subscriber
     */
    public void cancelCaseCollection(long caseId, ProgressSubscriber<CommonJson> subscriber) {
        String reqStr = String.format(Locale.CHINA, "{\"ID\":%d}", caseId);

        Observable observable = mService.cancelCaseCollection(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    /**
     * 案例喜欢添加
     *
     * @param caseId
     * @param subscriber
     */
    public void addCaseLike(long caseId, ProgressSubscriber<LikeResult> subscriber) {
        String reqStr = String.format(Locale.CHINA, "{\"ID\":%d}", caseId);

        // This call unwraps a LikeResult through HttpResultFunc, which passes no subscriber to
        // callResult. The ProgressSubscriber therefore gets the data but no success message.
        Observable observable = mService.addCaseLike(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 案例喜欢删除
     *
     * @param caseId
     * @param subscriber
     */
    public void cancelCaseLike(long caseId, ProgressSubscriber<CommonJson> subscriber) {
        String reqStr = String.format(Locale.CHINA, "{\"ID\":%d}", caseId);

        Observable observable = mService.cancelCaseLike(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    /**
     * 案例讨厌添加
     *
     * @param caseId
     * @param subscriber
     */
    public void addCaseHate(long caseId, ProgressSubscriber<CommonJson> subscriber) {
        String reqStr = String.format(Locale.CHINA, "{\"ID\":%d}", caseId);

        Observable observable = mService.addCaseHate(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    /**
     * 案例讨厌删除
     *
     * @param caseId
     * @param subscriber
     */
    public void cancelCaseHate(long caseId, ProgressSubscriber<CommonJson> subscriber) {
        String reqStr = String.format(Locale.CHINA, "{\"ID\":%d}", caseId);

        Observable observable = mService.cancelCaseHate(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    /**
     * 生成购买记录/订单
     *
     * @param buyType    购买类型
     * @param buyId      购买的当前实体ID
     * @param subscriber
     */
    public void createCaseOrder(String buyType, long buyId, Subscriber<OrderPayInfo> subscriber) {
        // buyType is quoted with toJsonString and buyId is written as a number, e.g. "X" and 5
        // give {"BuyType":"X","BuyID":5}.
        String reqStr = String.format(Locale.CHINA, "{\"BuyType\":%s,\"BuyID\":%d}", toJsonString(buyType), buyId);

        Observable observable = mService.createCaseOrder(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 搜索
     *
     * @param keyWord
     * @param searchTypes 搜索类型
     * @param subscriber
     */
    public void searchCase(String keyWord, List<String> searchTypes, Subscriber<SearchCaseResult> subscriber) {
        Gson gson = new Gson();
        // Gson writes searchTypes as a JSON array, and a null list becomes the JSON literal null.
        String reqStr = String.format("{\"KeyWord\":%s,\"SearchTypes\":%s}", toJsonString(keyWord), gson.toJson(searchTypes));

        Observable observable = mService.searchCase(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取案例状态数量
     *
     * @param subscriber
     */
    public void getStateCount(Subscriber<CaseCountResult> subscriber) {
        String reqStr = "";

        // The reply's data is the CaseCountResult that is passed to the subscriber.
        Observable observable = mService.getStateCount(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }
}
