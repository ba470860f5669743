/*
 * Wraps the doctor-profile endpoints so that each public method builds a JSON request body, hands
 * it to the matching RxDoctorService call through HttpHelper.getMapString, and passes the answer
 * through a result function before toSubscribe. Bodies come from three sources: Gson serialisation
 * of a request object, the small static builders (userNumberJson, aideRateJson, aideAuthJson), or
 * String.format templates for single numbers and id lists. Calls with only a confirmation to show
 * use HttpResultFunc2 and are given the ProgressSubscriber; data queries use HttpResultFunc. The
 * one call that returns its Observable is left for the caller to subscribe, and it is the only one
 * that retries.
 */
package com.brabelor.library.rxjava.http;

import com.ag.common.http.model.CommonJson;
import com.ag.common.other.StringUtils;
import com.ag.http.RetrofixHelper;
import com.ag.http.RetryWhenNetworkException;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.brabelor.library.model.KeyValueReq;
import com.brabelor.library.model.common.CommonListRequestParam;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.SearchRequestParam;
import com.brabelor.library.model.doctor.DoctorAide;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.usercenter.SchoolInfo;
import com.brabelor.library.model.usercenter.WorkInfo;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxDoctorService;

import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Client for the doctor profile: doctor info and its certification, school and work history, and
 * the aides (assistants and teachers). Every body is JSON wrapped by HttpHelper.getMapString.
 */
public class RxDoctorHttp extends RxBaseHttp<RxDoctorService> {

    @Override
    protected void setService() {
        // setService fills mService from RetrofixHelper, and every request method reads that
        // field.
        mService = RetrofixHelper.getInstance().createHttpService(RxDoctorService.class);
    }

    /**
     * A null or empty user number asks for the signed-in doctor.
     */
    private static String userNumberJson(String userNumber) {
        // The number is sent as a JSON string, not a number, so "1024" gives
        // {"UserNumber":"1024"}.
        JsonObject json = new JsonObject();
        json.addProperty("UserNumber", StringUtils.SafeString(userNumber));
        return new Gson().toJson(json);
    }

    //获取医师信息
    public void getDoctorInfo(String userNumber, Subscriber<DoctorInfo> subscriber) {
        // Same request as the Observable overload below, but with no retry, and the base class
        // does the subscribing.
        Observable observable = mService.getDoctorInfo(HttpHelper.getMapString(userNumberJson(userNumber)))
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    //获取医师信息（登录流程中使用，由调用方订阅）
    public Observable<CommonJson<DoctorInfo>> getDoctorInfo(String userNumber) {
        // Hands back the raw CommonJson without a result function, so the caller must check the
        // code itself. A network failure is retried up to 3 times, 3000 ms apart, before the error
        // reaches the caller. Nothing runs until the caller subscribes.
        return mService.getDoctorInfo(HttpHelper.getMapString(userNumberJson(userNumber)))
                .retryWhen(new RetryWhenNetworkException(3, 3000L))
                .subscribeOn(Schedulers.io());
    }

    //提交认证信息
    public void setDoctorAuthInfo(DoctorInfo doctorInfo, ProgressSubscriber<CommonJson> subscriber) {
        // The whole DoctorInfo is serialised with Gson, so every field it holds goes in the body.
        String data = new Gson().toJson(doctorInfo);
        Observable observable = mService.setAuthInfo(HttpHelper.getMapString(data))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //单项设置未认证信息
    public void setDoctorUnAuthInfoForSingle(KeyValueReq req, ProgressSubscriber<CommonJson> subscriber) {
        // KeyValueReq carries a single field to change, unlike setDoctorAuthInfo, which sends the
        // whole profile.
        String data = new Gson().toJson(req);
        Observable observable = mService.setUnAuthInfoForSingle(HttpHelper.getMapString(data))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //我的学校列表
    public void getSchoolList(CommonListRequestParam param, Subscriber<CommonPager<SchoolInfo>> subscriber) {
        String data = new Gson().toJson(param);
        Observable observable = mService.getSchoolList(HttpHelper.getMapString(data))
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    //学校检索
    public void getSchoolSearchList(SearchRequestParam param, Subscriber<CommonPager<SchoolInfo>> subscriber) {
        String data = new Gson().toJson(param);
        Observable observable = mService.getSchoolSearchList(HttpHelper.getMapString(data))
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    //添加/修改学校
    public void setSchool(SchoolInfo schoolInfo, ProgressSubscriber<CommonJson> subscriber) {
        // One endpoint both adds and edits; what the server does depends on the fields inside
        // schoolInfo.
        String data = new Gson().toJson(schoolInfo);
        Observable observable = mService.setSchool(HttpHelper.getMapString(data))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //删除学校
    public void deleteSchool(List<Long> ids, ProgressSubscriber<CommonJson> subscriber) {
        // The ids become a JSON array, so [5, 9] gives {"IDs":[5,9]}. A null list serialises to
        // "null", giving {"IDs":null}.
        String data = String.format("{\"IDs\":%s}", new Gson().toJson(ids));
        Observable observable = mService.deleteSchool(HttpHelper.getMapString(data))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //我的工作经历
    public void getWorkList(CommonListRequestParam param, Subscriber<CommonPager<WorkInfo>> subscriber) {
        String data = new Gson().toJson(param);
        Observable observable = mService.getWorkList(HttpHelper.getMapString(data))
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    //医院检索
    public void getWorkSearchList(SearchRequestParam param, Subscriber<CommonPager<WorkInfo>> subscriber) {
        String data = new Gson().toJson(param);
        Observable observable = mService.getWorkSearchList(HttpHelper.getMapString(data))
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    //添加/修改工作经历
    public void setWork(WorkInfo workInfo, ProgressSubscriber<CommonJson> subscriber) {
        // As with setSchool, the contents of workInfo decide whether the server adds or edits.
        String data = new Gson().toJson(workInfo);
        Observable observable = mService.setWork(HttpHelper.getMapString(data))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //删除工作经历
    public void deleteWork(List<Long> ids, ProgressSubscriber<CommonJson> subscriber) {
        // Same body shape as deleteSchool, for example {"IDs":[3]} for a single entry.
        String data = String.format("{\"IDs\":%s}", new Gson().toJson(ids));
        Observable observable = mService.deleteWork(HttpHelper.getMapString(data))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //我的助理/助教
    public void getAideList(Subscriber<List<DoctorAide>> subscriber) {
        // The body is empty, so the list belongs to the signed-in user.
        Observable observable = mService.getAideList(HttpHelper.getMapString(""))
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    //我的导师
    public void getAideTeacherList(Subscriber<List<DoctorAide>> subscriber) {
        Observable observable = mService.getAideTeacherList(HttpHelper.getMapString(""))
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * Body for the offer/update calls: the aides' user numbers and the share of the fee (percent)
     * they receive.
     */
    private static String aideRateJson(List<Long> userNumbers, int rate) {
        // For example, users [101, 102] at rate 30 give {"UserNumbers":[101,102],"AideRate":30}.
        // The %d fields are formatted with a fixed locale, so the digits do not depend on the
        // device's locale.
        return String.format(Locale.CHINA, "{\"UserNumbers\":%s,\"AideRate\":%d}", new Gson().toJson(userNumbers), rate);
    }

    //聘用助理/助教（对方确认后生效）
    public void aideOffer(List<Long> userNumbers, int rate, ProgressSubscriber<CommonJson> subscriber) {
        // aideOffer and aideRateUpdate send the same body and differ only in the endpoint.
        Observable observable = mService.aideOffer(HttpHelper.getMapString(aideRateJson(userNumbers, rate)))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //修改助理/助教分成（对方确认后生效）
    public void aideRateUpdate(List<Long> userNumbers, int rate, ProgressSubscriber<CommonJson> subscriber) {
        Observable observable = mService.aideRateUpdate(HttpHelper.getMapString(aideRateJson(userNumbers, rate)))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    /**
     * Answer of the invited doctor: the inviter's user number, the answer and the invite's own
     * extension data, sent back as they came in the push.
     */
    private static String aideAuthJson(long userNumber, String result, String ext) {
        // UserNumber is added as a JSON number, whereas userNumberJson sends it as a string. For
        // example, (88, "1", "x") gives {"UserNumber":88,"Result":"1","Ext":"x"}.
        JsonObject json = new JsonObject();
        json.addProperty("UserNumber", userNumber);
        json.addProperty("Result", result);
        json.addProperty("Ext", ext);
        return new Gson().toJson(json);
    }

    //确认聘用邀请
    public void aideOfferAuth(long userNumber, String result, String ext, ProgressSubscriber<CommonJson> subscriber) {
        // aideOfferAuth and aideRateUpdateAuth send the same body and differ only in the endpoint.
        Observable observable = mService.aideOfferAuth(HttpHelper.getMapString(aideAuthJson(userNumber, result, ext)))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //确认分成修改
    public void aideRateUpdateAuth(long userNumber, String result, String ext, ProgressSubscriber<CommonJson> subscriber) {
        Observable observable = mService.aideRateUpdateAuth(HttpHelper.getMapString(aideAuthJson(userNumber, result, ext)))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //解除助理/助教/导师关系
    public void aideDelete(long userNumber, ProgressSubscriber<CommonJson> subscriber) {
        // Only the other user's number is sent, for example {"UserNumber":77}.
        String data = String.format(Locale.CHINA, "{\"UserNumber\":%d}", userNumber);
        Observable observable = mService.aideDelete(HttpHelper.getMapString(data))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }
}
