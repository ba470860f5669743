/*
 * Sends lucky-draw requests and delivers their results to RxJava subscribers. Each public method
 * serializes its request object to JSON with Gson and wraps it with HttpHelper.getMapString. It
 * then calls the matching RxLuckDrawService method on mService, maps the response through one of
 * the HttpResult functions, and passes the observable and the caller's subscriber to the inherited
 * toSubscribe. mService is only assigned in setService, so that must have run before any request
 * method.
 */
package com.brabelor.library.rxjava.http;

import com.ag.common.http.model.CommonJson;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DelListRes;
import com.brabelor.library.model.common.IDReq;
import com.brabelor.library.model.luckdraw.LuckDrawDelAllReq;
import com.brabelor.library.model.luckdraw.LuckDrawDelReq;
import com.brabelor.library.model.luckdraw.LuckDrawIDReq;
import com.brabelor.library.model.luckdraw.LuckDrawPrizeReq;
import com.brabelor.library.model.luckdraw.LuckDrawReq;
import com.brabelor.library.model.luckdraw.LuckDrawRes;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxLuckDrawService;

import rx.Observable;
import rx.Subscriber;

public class RxLuckDrawHttp extends RxBaseHttp<RxLuckDrawService> {
    /**
     * Creates the RxLuckDrawService instance through RetrofixHelper. Every request method below
     * dereferences it through mService.
     */
    @Override
    protected void setService() {
        mService = RetrofixHelper.getInstance().createHttpService(RxLuckDrawService.class);
    }

    /**
     * Paged list query. The whole LuckDrawReq is serialized as-is, so its serialized field names
     * become the request keys. HttpResultFunc narrows the response to CommonPager<LuckDrawRes> for
     * the subscriber.
     */
    public void getLuckDrawList(LuckDrawReq luckDrawReq, Subscriber<CommonPager<LuckDrawRes>> subscriber){
        Gson gson = new Gson();
        String param = gson.toJson(luckDrawReq);
        Observable<CommonPager<LuckDrawRes>> observable = mService.getLuckDrawList(HttpHelper.getMapString(param))
                .map(new HttpResultFunc<CommonPager<LuckDrawRes>>());
        toSubscribe(observable,subscriber);
    }
    /**
     * Same flow as getLuckDrawList, but keyed by a plain IDReq and delivering a single LuckDrawRes
     * instead of a page.
     */
    public void getLuckDraw(IDReq idReq, Subscriber<LuckDrawRes> subscriber){
        Gson gson = new Gson();
        String param = gson.toJson(idReq);
        Observable<LuckDrawRes> observable = mService.getLuckDraw(HttpHelper.getMapString(param))
                .map(new HttpResultFunc<LuckDrawRes>());
        toSubscribe(observable,subscriber);
    }
    /**
     * The subscriber gets the whole CommonJson rather than unwrapped data. HttpResultFunc2 is
     * built here without the subscriber.
     */
    public void checkResultId(LuckDrawIDReq idReq, ProgressSubscriber<CommonJson> subscriber){
        Gson gson = new Gson();
        String param = gson.toJson(idReq);
        Observable<CommonJson> observable = mService.checkResultId(HttpHelper.getMapString(param))
                .map(new HttpResultFunc2());
        toSubscribe(observable,subscriber);
    }
    /**
     * HttpResultFunc3<DelListRes> keeps the CommonJson wrapper and types its data as DelListRes,
     * so callers see both.
     */
    public void delete(LuckDrawDelReq idReq, ProgressSubscriber<CommonJson<DelListRes>> subscriber){
        Gson gson = new Gson();
        String param = gson.toJson(idReq);
        Observable<CommonJson<DelListRes>> observable = mService.delete(HttpHelper.getMapString(param))
                .map(new HttpResultFunc3<DelListRes>());
        toSubscribe(observable,subscriber);
    }
    /**
     * Bulk form of delete. It has the same response type and mapping, with the request taken from
     * LuckDrawDelAllReq.
     */
    public void deleteAll(LuckDrawDelAllReq idReq, ProgressSubscriber<CommonJson<DelListRes>> subscriber){
        Gson gson = new Gson();
        String param = gson.toJson(idReq);
        Observable<CommonJson<DelListRes>> observable = mService.deleteAll(HttpHelper.getMapString(param))
                .map(new HttpResultFunc3<DelListRes>());
        toSubscribe(observable,subscriber);
    }
    /**
     * Uses the same LuckDrawIDReq request type as checkResultId, but this one passes the
     * subscriber into HttpResultFunc2.
     */
    public void discount(LuckDrawIDReq idReq, ProgressSubscriber<CommonJson> subscriber){
        Gson gson = new Gson();
        String param = gson.toJson(idReq);
        Observable<CommonJson> observable = mService.discount(HttpHelper.getMapString(param))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable,subscriber);
    }
	/**
	 * Sends a LuckDrawPrizeReq and, like checkResultId, maps the response with an HttpResultFunc2
	 * built without the subscriber.
	 */
	public void prize(LuckDrawPrizeReq prizeReq, ProgressSubscriber<CommonJson> subscriber){
		Gson gson = new Gson();
		String param = gson.toJson(prizeReq);
		Observable<CommonJson> observable = mService.prize(HttpHelper.getMapString(param))
				.map(new HttpResultFunc2());
		toSubscribe(observable,subscriber);
	}
}
