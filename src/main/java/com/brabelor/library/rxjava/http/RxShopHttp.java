/*
 * Builds and sends drug-store requests. Each public method turns its inputs into JSON text, either
 * through String.format or by serializing a request object with Gson. It wraps that text with
 * HttpHelper.getMapString and passes it to the matching RxShopService call. The resulting
 * Observable is mapped with HttpResultFunc, or with HttpResultFunc2 for calls that return
 * CommonJson. toSubscribe, inherited from RxBaseHttp, then attaches the caller's Subscriber. The
 * only state the methods share is mService, and none of them depends on another having run first.
 */
package com.brabelor.library.rxjava.http;

import com.ag.common.http.model.CommonJson;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.brabelor.library.model.clinics.drugstore.DrugStoreChildrenReq;
import com.brabelor.library.model.clinics.drugstore.DrugStoreInfo;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.PagerReq;
import com.brabelor.library.model.common.UserNumberReq;
import com.brabelor.library.model.drugstore.DrugStoreCollection;
import com.brabelor.library.model.drugstore.DrugStoreConfigForDrugsReq;
import com.brabelor.library.model.drugstore.DrugStoreConfigForDrugsRes;
import com.brabelor.library.model.drugstore.DrugStoreConfigReq;
import com.brabelor.library.model.drugstore.DrugStoreConfigRes;
import com.brabelor.library.model.drugstore.DrugStoreReq;
import com.brabelor.library.model.drugstore.DrugStoreRes;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxShopService;

import java.util.List;
import java.util.Locale;

import rx.Subscriber;

/**
 * Typed on RxShopService, so the inherited mService field holds the shop service that every
 * request method below calls.
 */
public class RxShopHttp extends RxBaseHttp<RxShopService>{
    @Override
    protected void setService() {
        // mService is assigned here through the RetrofixHelper singleton, and every request method
        // reads it, so it must be set before any of them runs.
        mService = RetrofixHelper.getInstance().createHttpService(RxShopService.class);
    }

    /**
     * 获取附近的售药机列表
     * @param lat
     * @param lng
     * @param distance 范围半径
     * @param lastDistance 上次距离
     */
    public void getDrugStoreList(double lat, double lng, int distance, int lastDistance, Subscriber<DrugStoreRes> subscriber){
        // %f always prints six decimal places, so a lat of 31.2 goes out as 31.200000 and any
        // further digits are rounded away. Locale.CHINA keeps the decimal separator a dot whatever
        // the device locale is. distance and lastDistance go out as plain integers, for example
        // "Distance":1000,"LastDistance":0. MapType is a fixed literal passed in through %s.
        String data = String.format(Locale.CHINA,"{\"Lat\":%f,\"Lng\":%f,\"Distance\":%d,\"LastDistance\":%d,\"MapType\":\"%s\"}", lat, lng,distance, lastDistance, "\u767e\u5ea6");
        // HttpResultFunc<DrugStoreRes> maps the response before toSubscribe attaches the
        // subscriber, so the subscriber receives DrugStoreRes rather than the raw reply.
        toSubscribe(
                mService.getDrugStoreList(HttpHelper.getMapString(data))
                        .map(new HttpResultFunc<DrugStoreRes>()), subscriber);
    }

    /**
     * 获取收藏的售药机列表
     * @param lat
     * @param lng
     */
    public void getCollectionList(double lat, double lng, Subscriber<DrugStoreRes> subscriber){
        // Formats the coordinates the same way as getDrugStoreList but sends no distance fields.
        // Here the fixed MapType literal is written into the pattern itself instead of being
        // passed as an argument.
        String data = String.format(Locale.CHINA,"{\"Lat\":%f,\"Lng\":%f,\"MapType\":\"\u767e\u5ea6\"}", lat, lng);
        toSubscribe(
                mService.getCollectionList(HttpHelper.getMapString(data))
                        .map(new HttpResultFunc<DrugStoreRes>()), subscriber);
    }

    /**
     * 获取收藏的贩售机ID
     */
    public void getCollectionIDs(Subscriber<DrugStoreCollection> subscriber){
        // Sends no request fields of its own: the body text given to getMapString is empty.
        toSubscribe(
                mService.getCollectionIDs(HttpHelper.getMapString(""))
                        .map(new HttpResultFunc<DrugStoreCollection>()), subscriber);
    }

    /**
     * 收藏售药机
     */
    public void addCollection(List<Long> ids, ProgressSubscriber<CommonJson> subscriber){
        // Gson renders the id list as a JSON array, so ids [3, 7] give {"DrugStoreIDs":[3,7]} and
        // an empty list gives {"DrugStoreIDs":[]}. A null list makes Gson write null. No locale is
        // needed because %s only inserts the JSON text that Gson has already built.
        String data = String.format("{\"DrugStoreIDs\":%s}", new Gson().toJson(ids));
        // HttpResultFunc2 is built here without the subscriber, unlike in setConfig and
        // setConfigForPushDrugs.
        toSubscribe(
                mService.addCollection(HttpHelper.getMapString(data))
                        .map(new HttpResultFunc2()), subscriber);
    }

    /**
     * 取消收藏售药机
     */
    public void deleteCollection(List<Long> ids, ProgressSubscriber<CommonJson> subscriber){
        // Builds the same body shape as addCollection; only the service call differs.
        String data = String.format("{\"DrugStoreIDs\":%s}", new Gson().toJson(ids));
        toSubscribe(
                mService.deleteCollection(HttpHelper.getMapString(data))
                        .map(new HttpResultFunc2()), subscriber);
    }

    /**
     * 获取售药机接口
     * @param req
     * @param subscriber
     */
    public void getAll(DrugStoreReq req, Subscriber<DrugStoreRes> subscriber){
        // The whole request object is serialized, so the JSON field names follow DrugStoreReq's
        // fields rather than a hand-written pattern as in getDrugStoreList.
        String data = new Gson().toJson(req);
        toSubscribe(
                mService.getAll(HttpHelper.getMapString(data))
                        .map(new HttpResultFunc<DrugStoreRes>()), subscriber);
    }

    /**
     * 分页获取收藏的售药机
     */
    public void getCollection(PagerReq pagerReq, Subscriber<DrugStoreRes> subscriber){
        // All paging parameters come from the serialized fields of PagerReq.
        String data = new Gson().toJson(pagerReq);
        toSubscribe(
                mService.getCollection(HttpHelper.getMapString(data))
                        .map(new HttpResultFunc<DrugStoreRes>()), subscriber);
    }

    /**
     * 获取by售药机预付款配置信息
     */
    public void getConfig(Subscriber<DrugStoreConfigRes> subscriber){
        // Like getCollectionIDs, this sends an empty body string; the result is typed as
        // DrugStoreConfigRes.
        toSubscribe(
                mService.getConfig(HttpHelper.getMapString(""))
                        .map(new HttpResultFunc<DrugStoreConfigRes>()), subscriber);
    }

    /**
     * 设置by售药机预付款配置信息
     */
    public void setConfig(DrugStoreConfigReq req, ProgressSubscriber<CommonJson> subscriber){
        String data = new Gson().toJson(req);
        // HttpResultFunc2 also receives the ProgressSubscriber here, so the mapping step holds the
        // same subscriber that toSubscribe attaches.
        toSubscribe(
                mService.setConfig(HttpHelper.getMapString(data))
                        .map(new HttpResultFunc2(subscriber)), subscriber);
    }

    /**
     * 按药品推送设置获取by售药机预付款配置信息
     */
    public void getConfigForPushDrugs(UserNumberReq req, Subscriber<DrugStoreConfigForDrugsRes> subscriber){
        // The UserNumberReq object is serialized whole as the request body.
        String data = new Gson().toJson(req);
        toSubscribe(
                mService.getConfigForPushDrugs(HttpHelper.getMapString(data))
                        .map(new HttpResultFunc<DrugStoreConfigForDrugsRes>()), subscriber);
    }

    /**
     * 按药品推送设置by售药机预付款配置信息
     */
    public void setConfigForPushDrugs(DrugStoreConfigForDrugsReq req, ProgressSubscriber<CommonJson> subscriber){
        String data = new Gson().toJson(req);
        // Uses the same subscriber-aware HttpResultFunc2 mapping as setConfig.
        toSubscribe(
                mService.setConfigForPushDrugs(HttpHelper.getMapString(data))
                        .map(new HttpResultFunc2(subscriber)), subscriber);
    }

    /**
     * 获取全部收藏的售药机
     */
    public void getAllCollectionList(Subscriber<List<DrugStoreInfo>> subscriber){
        // The result is mapped to a plain List<DrugStoreInfo> instead of a paged type, unlike
        // getCollection.
        toSubscribe(
                mService.getAllCollectionList(HttpHelper.getMapString(""))
                        .map(new HttpResultFunc<List<DrugStoreInfo>>()), subscriber);
    }

    /**
     * 分页获取下级售药机
     */
    public void getDrugStoreChildren(DrugStoreChildrenReq req, Subscriber<CommonPager<DrugStoreInfo>> subscriber){
        // This is a paged call: the reply is typed CommonPager<DrugStoreInfo>, and the paging and
        // filter fields come from the serialized DrugStoreChildrenReq.
        String data = new Gson().toJson(req);
        toSubscribe(
                mService.getDrugStoreChildren(HttpHelper.getMapString(data))
                        .map(new HttpResultFunc<CommonPager<DrugStoreInfo>>()), subscriber);
    }
}
