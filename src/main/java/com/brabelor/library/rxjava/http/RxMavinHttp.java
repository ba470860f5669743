/*
 * Issues mavin queries and actions (collection, like, hate, apply) against RxMavinService. Request
 * bodies are built by hand as JSON text with String.format, with Gson used only for nested or
 * string values. Each body is wrapped by HttpHelper.getMapString and sent, and the mapped
 * observable goes to the inherited toSubscribe with the caller's subscriber. Query methods unwrap
 * to MavinInfo, or a page of them, through HttpResultFunc. Action methods deliver the CommonJson
 * response through an HttpResultFunc2 built with the subscriber.
 */
package com.brabelor.library.rxjava.http;

import com.ag.common.http.model.CommonJson;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.brabelor.library.model.cases.MavinInfo;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxMavinService;

import java.util.Locale;

import rx.Observable;
import rx.Subscriber;

public class RxMavinHttp extends RxBaseHttp<RxMavinService> {
    /**
     * Assigns mService from RetrofixHelper. Every request method in this class calls through it.
     */
    @Override
    protected void setService() {
        mService = RetrofixHelper.getInstance().createHttpService(RxMavinService.class);
    }

    /**
     * Locale.CHINA fixes how %d is rendered, so the number is written in ASCII digits whatever the
     * device's default locale is. For example, userNumber 42 gives {"UserNumber":42}.
     */
    public void getMavinSingle(long userNumber,Subscriber<MavinInfo> subscriber){
        String param = String.format(Locale.CHINA,"{\"UserNumber\":%d}",userNumber);
        Observable<MavinInfo> observable = mService.getMavinSingle(HttpHelper.getMapString(param))
                .map(new HttpResultFunc<MavinInfo>());
        toSubscribe(observable,subscriber);
    }
    /**
     * Pager and KeyWord go through Gson, so the pager becomes a nested JSON object and the keyword
     * is quoted and escaped. For example, keyword abc becomes "abc", and a null keyword becomes
     * null. Subscribe is the raw int and Collection is collection.getType(), so collection must
     * not be null.
     */
    public void getMavins(DataPager pager, String keyword,int subscribe, SubscribeType collection, Subscriber<CommonPager<MavinInfo>> subscriber){
        Gson gson = new Gson();
        String param = String.format(Locale.CHINA,"{\"Pager\":%s,\"KeyWord\":%s,\"Subscribe\":%d,\"Collection\":%d}",gson.toJson(pager),gson.toJson(keyword),subscribe,collection.getType());
        Observable<CommonPager<MavinInfo>> observable = mService.getMavins(HttpHelper.getMapString(param))
                .map(new HttpResultFunc<CommonPager<MavinInfo>>());
        toSubscribe(observable,subscriber);
    }
    /**
     * No locale is passed here, but only %s placeholders filled with Gson output are used, so
     * nothing is locale-dependent. The body is getMavins' shape without the Subscribe and
     * Collection fields.
     */
    public void getMavinCollection(DataPager pager, String keyword, Subscriber<CommonPager<MavinInfo>> subscriber){
        Gson gson = new Gson();
        String param = String.format("{\"Pager\":%s,\"KeyWord\":%s}",gson.toJson(pager),gson.toJson(keyword));
        Observable<CommonPager<MavinInfo>> observable = mService.getMavinCollection(HttpHelper.getMapString(param))
                .map(new HttpResultFunc<CommonPager<MavinInfo>>());
        toSubscribe(observable,subscriber);
    }
    /**
     * This method and the five after it all send only {"UserNumber":n} and pass the subscriber
     * into HttpResultFunc2. They differ only in which service method they call.
     */
    public void addMavinCollection(long userNumber, ProgressSubscriber<CommonJson> subscriber){
        String param = String.format(Locale.CHINA,"{\"UserNumber\":%d}",userNumber);
        Observable<CommonJson> observable = mService.addMavinCollection(HttpHelper.getMapString(param))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable,subscriber);
    }
    /**
     * Undoes addMavinCollection for the same user number.
     */
    public void cancelMavinCollection(long userNumber, ProgressSubscriber<CommonJson> subscriber){
        String param = String.format(Locale.CHINA,"{\"UserNumber\":%d}",userNumber);
        Observable<CommonJson> observable = mService.cancelMavinCollection(HttpHelper.getMapString(param))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable,subscriber);
    }
    /**
     * Like action: same body and mapping as the collection calls.
     */
    public void addMavinLike(long userNumber, ProgressSubscriber<CommonJson> subscriber){
        String param = String.format(Locale.CHINA,"{\"UserNumber\":%d}",userNumber);
        Observable<CommonJson> observable = mService.addMavinLike(HttpHelper.getMapString(param))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable,subscriber);
    }
    /**
     * Reverses addMavinLike.
     */
    public void cancelMavinLike(long userNumber, ProgressSubscriber<CommonJson> subscriber){
        String param = String.format(Locale.CHINA,"{\"UserNumber\":%d}",userNumber);
        Observable<CommonJson> observable = mService.cancelMavinLike(HttpHelper.getMapString(param))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable,subscriber);
    }
    /**
     * Hate action, built the same way as addMavinLike.
     */
    public void addMavinHate(long userNumber, ProgressSubscriber<CommonJson> subscriber){
        String param = String.format(Locale.CHINA,"{\"UserNumber\":%d}",userNumber);
        Observable<CommonJson> observable = mService.addMavinHate(HttpHelper.getMapString(param))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable,subscriber);
    }
    /**
     * Reverses addMavinHate. The method name is spelled as the service method it calls.
     */
    public void canceMavinHate(long userNumber, ProgressSubscriber<CommonJson> subscriber){
        String param = String.format(Locale.CHINA,"{\"UserNumber\":%d}",userNumber);
        Observable<CommonJson> observable = mService.canceMavinHate(HttpHelper.getMapString(param))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable,subscriber);
    }
    /**
     * Takes no arguments. The empty string still goes through HttpHelper.getMapString, as every
     * other call's body does.
     */
    public void applyMavin(ProgressSubscriber<CommonJson> subscriber){
        String param = "";
        Observable<CommonJson> observable = mService.applyMavin(HttpHelper.getMapString(param))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable,subscriber);
    }
    /**
     * Counterpart of applyMavin with the same empty body, calling cancelApplyMavin.
     */
    public void cancelApplyMavin(ProgressSubscriber<CommonJson> subscriber){
        String param = "";
        Observable<CommonJson> observable = mService.cancelApplyMavin(HttpHelper.getMapString(param))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable,subscriber);
    }
}
