/*
 * Wraps the clinic chat endpoints of RxClinicsFreeService as callback-style calls. Each public
 * method builds a JSON request body, passes it through HttpHelper.getMapString and calls the
 * matching mService method. It then maps the resulting Observable with a result function and hands
 * it, with the caller's subscriber, to toSubscribe from RxBaseHttp. Bodies come from Gson
 * serialization of a request object, a one-field JSON object formatted from a long, or an empty
 * string for parameterless queries. Every request method reads the inherited mService, so
 * setService must have assigned it before any of them runs.
 */
package com.brabelor.library.rxjava.http;

import com.ag.common.http.model.CommonJson;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.brabelor.library.model.clinics.ClinicsStateReq;
import com.brabelor.library.model.clinics.ClinicsStateRes;
import com.brabelor.library.model.clinics_free.CanSendClinicsFreeRes;
import com.brabelor.library.model.clinics_free.ChargeSetReq;
import com.brabelor.library.model.clinics_free.ChatPackageOrderReq;
import com.brabelor.library.model.clinics_free.ChatPackageOrderRes;
import com.brabelor.library.model.clinics_free.ClinicsChatPackageRes;
import com.brabelor.library.model.clinics_free.ClinicsCreateOrderReq;
import com.brabelor.library.model.clinics_free.ClinicsCreateOrderRes;
import com.brabelor.library.model.clinics_free.ClinicsFreeConfigRes;
import com.brabelor.library.model.clinics_free.ClinicsFreeRequestServeReq;
import com.brabelor.library.model.clinics_free.ClinicsGiveCountReq;
import com.brabelor.library.model.clinics_free.ClinicsPriceLevelRes;
import com.brabelor.library.model.clinics_free.ClinicsUnCountRes;
import com.brabelor.library.model.clinics_free.ConfirmClinicsServerReq;
import com.brabelor.library.model.clinics_free.ConfirmClinicsServerRes;
import com.brabelor.library.model.clinics_free.DeleteOrderAllReq;
import com.brabelor.library.model.clinics_free.DeleteOrderListReq;
import com.brabelor.library.model.clinics_free.SetClinicsFreeListReq;
import com.brabelor.library.model.clinics_free.SetClinicsPackagePriceReq;
import com.brabelor.library.model.common.DelListRes;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxClinicsFreeService;

import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;

/**
 * Fixes the base class's service type to RxClinicsFreeService, which is the type mService holds
 * for every call below.
 */
public class RxClinicsFreeHttp extends RxBaseHttp<RxClinicsFreeService> {


    @Override
    protected void setService() {
        // Assigns the inherited mService from the RetrofixHelper singleton; all request methods
        // below dereference this field, so it must be set before they are called.
        mService = RetrofixHelper.getInstance().createHttpService(RxClinicsFreeService.class);
    }

    /**
     * 获取公司诊室的免费设置
     *
     * @param subscriber 数据订阅
     */
    public void getClinicsChatFree(Subscriber<ClinicsFreeConfigRes> subscriber) {
        // No parameters are needed, so an empty string is sent as the body; the type argument of
        // HttpResultFunc is inferred from the subscriber, here ClinicsFreeConfigRes.
        toSubscribe(mService.getClinicsChatFree(HttpHelper.getMapString("")).map(new
                HttpResultFunc<>()), subscriber);
    }

    /**
     * 设置公司诊室的免费设置
     */
    @Deprecated
    public void setClinicsChatFree(ClinicsFreeConfigRes clicinsFreeInfo,
                                   ProgressSubscriber<CommonJson> subscriber) {
        // Gson serializes the whole config object, so its field names become the JSON keys sent;
        // unlike HttpResultFunc, HttpResultFunc2 is constructed with the subscriber itself.
        String str = new Gson().toJson(clicinsFreeInfo);
        toSubscribe(mService.setClinicsChatFree(HttpHelper.getMapString(str)).map(new
                HttpResultFunc2(subscriber)), subscriber);
    }

    /**
     * 获取单个用户的免费设置
     *
     * @param subscriber 数据订阅
     */
    public void getSingleClinicsChatFree(long number, Subscriber<ClinicsFreeConfigRes> subscriber) {
        // Builds the body by hand rather than through Gson; %d prints the long in plain decimal
        // with no grouping, so 10086 yields {"UserNumber":10086} and -1 yields {"UserNumber":-1}.
        String json = String.format(Locale.CHINA, "{\"UserNumber\":%d}", number);
        toSubscribe(mService.getSingleClinicsChatFree(HttpHelper.getMapString(json)).map(new
                HttpResultFunc<>()), subscriber);
    }

    /**
     * 获取单个用户的开通状态
     */
    @Deprecated
    public void getClinicsState(long chatUserNumber, Subscriber<ClinicsFreeConfigRes> subscriber) {
        // Same body shape as getSingleClinicsChatFree; only the endpoint differs, and the result
        // type is again ClinicsFreeConfigRes.
        String str = String.format(Locale.CHINA, "{\"UserNumber\":%d}", chatUserNumber);

        toSubscribe(mService.getClinicsState(HttpHelper.getMapString(str)).map(new
                HttpResultFunc<>()), subscriber);
    }

    /**
     * 获取单个用户的开通状态
     */
    public void getClinicsService(long number, Subscriber<ClinicsFreeConfigRes> subscriber) {
        // Identical request to getClinicsState but sent to the getClinicsService endpoint.
        String str = String.format(Locale.CHINA, "{\"UserNumber\":%d}", number);

        toSubscribe(mService.getClinicsService(HttpHelper.getMapString(str)).map(new
                HttpResultFunc<>()), subscriber);
    }

    /**
     * 设置单个用户的免费开通规则
     *
     * @param clicinsFreeInfo 修改后的数据
     */
    @Deprecated
    public void setListClinicsChat(SetClinicsFreeListReq clicinsFreeInfo,
                                   ProgressSubscriber<CommonJson> subscriber) {
        // Serializes the per-user rule request; the reply goes through HttpResultFunc2 given the
        // subscriber, as in every method here whose subscriber expects a bare CommonJson.
        String str = new Gson().toJson(clicinsFreeInfo);
        toSubscribe(mService.setListClinicsChatFree(HttpHelper.getMapString(str)).map(new
                HttpResultFunc2(subscriber)), subscriber);
    }

    @Deprecated
    public void canChatSendClinics(long number,
                                   Subscriber<CanSendClinicsFreeRes> subscriber) {
        // Unlike the user queries, this body keys the number as DoctorNumber, so 2001 gives
        // {"DoctorNumber":2001}.
        String json = String.format(Locale.CHINA, "{\"DoctorNumber\":%d}", number);
        toSubscribe(mService.canChatSendClinicsChatFree(HttpHelper.getMapString(json)).map
                (new
                         HttpResultFunc<>()), subscriber);
    }

    public void chatSendClinics(long number,
                                ProgressSubscriber<CanSendClinicsFreeRes> subscriber) {
        // Same DoctorNumber body as canChatSendClinics, sent to chatSendClinicsChatFree; the
        // subscriber is a ProgressSubscriber, but the mapping still uses plain HttpResultFunc.
        String json = String.format(Locale.CHINA, "{\"DoctorNumber\":%d}", number);
        toSubscribe(mService.chatSendClinicsChatFree(HttpHelper.getMapString(json)).map(new
                HttpResultFunc<>()), subscriber);
    }

    public void getClinicsChatList(long doctorNum,
                                   Subscriber<ClinicsChatPackageRes> subscriber) {
        // The doctor's number is sent under the UserNumber key, not DoctorNumber.
        String str = String.format(Locale.CHINA, "{\"UserNumber\":%d}", doctorNum);

        toSubscribe(mService.getClinicsChatPackage(HttpHelper.getMapString(str)).map(new
                HttpResultFunc<>()), subscriber);
    }

    public void setClinicsChatPrice(SetClinicsPackagePriceReq price,
                                    ProgressSubscriber<CommonJson> subscriber) {

        // The price request is serialized exactly as given; no field is checked or filled in here.
        String str = new Gson().toJson(price);

        toSubscribe(mService.setClinicsChatPackage(HttpHelper.getMapString(str)).map(new
                HttpResultFunc2(subscriber)), subscriber);
    }

    public void getOrderList(ChatPackageOrderReq params,
                             Subscriber<List<ChatPackageOrderRes>> subscriber) {
        // The reply is a list, so HttpResultFunc is inferred as producing
        // List<ChatPackageOrderRes> for the subscriber.
        String str = new Gson().toJson(params);
        toSubscribe(mService.getOrderListClinicsChatPackage(HttpHelper.getMapString(str)).map
                (new HttpResultFunc<>()), subscriber);
    }

    public void delClinicsChatOrder(DeleteOrderListReq params,
                                    ProgressSubscriber<CommonJson<DelListRes>> subscriber) {
        // HttpResultFunc3 is used only by the two delete methods, whose subscribers take
        // CommonJson<DelListRes> with the wrapper kept in the type.
        String str = new Gson().toJson(params);
        toSubscribe(mService.delClinicsChatOrder(HttpHelper.getMapString(str)).map(new
                HttpResultFunc3<>()), subscriber);
    }

    public void delAllClinicsChatOrder(DeleteOrderAllReq params,
                                       ProgressSubscriber<CommonJson<DelListRes>> subscriber) {
        // Mirrors delClinicsChatOrder, but with a DeleteOrderAllReq body and the
        // delAllClinicsChatOrder endpoint.
        String str = new Gson().toJson(params);

        toSubscribe(mService.delAllClinicsChatOrder(HttpHelper.getMapString(str)).map(new
                HttpResultFunc3<>()), subscriber);
    }

    public void requestServeClinicsChat(ClinicsFreeRequestServeReq data,
                                        ProgressSubscriber<CommonJson> subscriber) {
        // Serializes the serve request; the result is a bare CommonJson handled through
        // HttpResultFunc2 with the subscriber.
        String str = new Gson().toJson(data);

        toSubscribe(mService.requestServeClinicsChat(HttpHelper.getMapString(str)).map(new
                HttpResultFunc2(subscriber)), subscriber);
    }

    public void createOrderClinicsChat(ClinicsCreateOrderReq params,
                                       Subscriber<ClinicsCreateOrderRes> subscriber) {
        // Accepts any Subscriber, not only a ProgressSubscriber, and maps the reply to
        // ClinicsCreateOrderRes.
        String str = new Gson().toJson(params);

        toSubscribe(mService.createOrderClinicsChat(HttpHelper.getMapString(str)).map(new
                HttpResultFunc<>()), subscriber);
    }

    public void confimClinicsChat(ConfirmClinicsServerReq params,
                                  ProgressSubscriber<ConfirmClinicsServerRes> subscriber) {
        // The confirmation body is the serialized ConfirmClinicsServerReq, and the reply is mapped
        // to ConfirmClinicsServerRes.
        String str = new Gson().toJson(params);

        toSubscribe(mService.confimClinicsChat(HttpHelper.getMapString(str)).map(new
                HttpResultFunc<>()), subscriber);
    }

    public void endRichtextClinicsChat(long onlyId,
                                       ProgressSubscriber<CommonJson> subscriber) {
        // The value passed as onlyId is sent under the UserNumber key, so 42 gives
        // {"UserNumber":42}.
        String str = String.format(Locale.CHINA, "{\"UserNumber\":%d}", onlyId);

        toSubscribe(mService.endRichtextClinicsChat(HttpHelper.getMapString(str)).map(new
                HttpResultFunc2(subscriber)), subscriber);
    }

    public void getUnCountClinicsChat(Subscriber<ClinicsUnCountRes> subscriber) {
        // Parameterless query like getClinicsChatFree: empty body, with the reply mapped to
        // ClinicsUnCountRes.
        toSubscribe(mService.getUnCountClinicsChat(HttpHelper.getMapString("")).map(new
                HttpResultFunc<>()), subscriber);
    }

    public void chargeSetClinicsFree(ChargeSetReq params, ProgressSubscriber<CommonJson>
            subscriber) {
        // Convenience overload that always passes true, so the subscriber is handed to
        // HttpResultFunc2.
        chargeSetClinicsFree(params, true, subscriber);
    }

    public void chargeSetClinicsFree(ChargeSetReq params, boolean isShowLoading,
                                     ProgressSubscriber<CommonJson> subscriber) {
        String str = new Gson().toJson(params);
        // Declared as a raw Observable so that the mapped stream from either branch below can be
        // assigned and passed to toSubscribe.
        Observable observable;
        // The flag only decides whether HttpResultFunc2 is constructed with the subscriber; false
        // uses the no-argument HttpResultFunc2, while the body, the endpoint and the subscriber
        // passed to toSubscribe stay the same in both branches.
        if (isShowLoading) {
            observable = mService.chargeSetClinicsFree(HttpHelper.getMapString(str)).map(new
                    HttpResultFunc2(subscriber));
        } else {
            observable = mService.chargeSetClinicsFree(HttpHelper.getMapString
                    (str)).map(new HttpResultFunc2());
        }
        toSubscribe(observable, subscriber);
    }

    /**
     * @Description 获取诊室付费状态
     */
    public void getClinicsServiceState(ClinicsStateReq params,
                                       Subscriber<ClinicsStateRes> subscriber) {
        // Serializes a request object, unlike the per-number queries above that format UserNumber
        // by hand.
        String str = new Gson().toJson(params);

        toSubscribe(mService.getClinicsServiceState(HttpHelper.getMapString(str)).map(new
                HttpResultFunc<>()), subscriber);
    }

    /**
     * @Description 计算诊次充值价位
     */
    public void getPriceLevel(Subscriber<ClinicsPriceLevelRes> subscriber) {
        // No input is needed to fetch the price levels, so an empty body is sent.
        toSubscribe(mService.getPriceLevel(HttpHelper.getMapString("")).map(new
                HttpResultFunc<>()), subscriber);
    }

    /**
     * @Description 赠送诊次
     */
    public void giveCount(ClinicsGiveCountReq params, ProgressSubscriber<CommonJson>
            subscriber) {
        String str = new Gson().toJson(params);

        // The gift request replies with a bare CommonJson, mapped through HttpResultFunc2 with the
        // subscriber like the other setters.
        toSubscribe(mService.giveCount(HttpHelper.getMapString(str)).map(new HttpResultFunc2
                (subscriber)), subscriber);

    }
}
