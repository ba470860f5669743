/*
 * Wraps the clinic endpoints of RxClinicsService in callback and Observable methods for
 * scheduling, fees, reservations, orders, chat remarks, consult invitations and drugstore
 * purchases. Most methods build a JSON string with String.format or Gson, wrap it with
 * HttpHelper.getMapString, call the matching service method, pass the result through an
 * HttpResultFunc variant, and hand the chain and subscriber to toSubscribe. A few return the
 * Observable so callers can chain it. Two compose several requests: uploading images before
 * posting their URLs, and creating an IM group before inviting doctors into it. Every request
 * reads mService, which setService fills.
 */
package com.brabelor.library.rxjava.http;

import android.text.TextUtils;

import com.ag.common.http.model.CommonJson;
import com.ag.common.other.StringUtils;
import com.ag.http.ApiException;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.DoctorTeamArray;
import com.brabelor.library.model.clinics.AddClinicsReservation;
import com.brabelor.library.model.clinics.AgreeClinicsInfo;
import com.brabelor.library.model.clinics.CanSendMessageInfo;
import com.brabelor.library.model.clinics.ClinicsConsultInfo;
import com.brabelor.library.model.clinics.ClinicsNextTimeInfo;
import com.brabelor.library.model.clinics.ConsultAuthResult;
import com.brabelor.library.model.clinics.ConsultDaySetReq;
import com.brabelor.library.model.clinics.ConsultDaySetRes;
import com.brabelor.library.model.clinics.DayOfWeeks;
import com.brabelor.library.model.clinics.DaySetInfo;
import com.brabelor.library.model.clinics.MoneySetInfo;
import com.brabelor.library.model.clinics.RecordCountResult;
import com.brabelor.library.model.clinics.ReservationBeforeCount;
import com.brabelor.library.model.clinics.SubmitClinicsResult;
import com.brabelor.library.model.clinics.drugstore.DrugStoreBuyReq;
import com.brabelor.library.model.clinics.drugstore.DrugStoreBuyRes;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.enums.ClinicsDoType;
import com.brabelor.library.model.enums.ClinicsNextType;
import com.brabelor.library.model.enums.OrderState;
import com.brabelor.library.model.enums.PersonType;
import com.brabelor.library.model.im_friend.GroupDesc;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxClinicsService;
import com.brabelor.library.rxjava.model.ClinicsOrderChat;
import com.brabelor.library.rxjava.model.ClinicsOrderChatRemark;
import com.brabelor.library.rxjava.model.ClinicsOrderInfo;
import com.brabelor.library.rxjava.model.ClinicsOrderTime;
import com.brabelor.library.rxjava.model.ClinicsPerson;
import com.brabelor.library.rxjava.model.OrderWorkInfo;
import com.brabelor.library.rxjava.model.WaitPerson;

import java.io.File;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The service type parameter tells RxBaseHttp which Retrofit-style interface mService holds; each
 * method here uses it through that inherited field.
 */
public class RxClinicsHttp extends RxBaseHttp<RxClinicsService> {
    /**
     * Builds the RxClinicsService proxy through RetrofixHelper's singleton and stores it in
     * mService; any request method called before this runs would dereference an unset field.
     */
    @Override
    protected void setService() {
        mService = RetrofixHelper.getInstance().createHttpService(RxClinicsService.class);
    }

    /*设置门诊*/
    public void setClinics(DaySetInfo daySetInfo,
                           ProgressSubscriber<CommonJson> subscriber) {
        // Gson serialises the whole DaySetInfo object, so its field names become the JSON keys the
        // server reads.
        toSubscribe(mService.setClinics(HttpHelper.getMapString(new Gson().toJson(daySetInfo)))
                .map(new HttpResultFunc2(subscriber)), subscriber);
    }

    /*设置门诊是否可用*/
    public void availableClinics(DayOfWeeks dayOfWeeks,
                                 ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.availableClinics(HttpHelper.getMapString(new Gson().toJson(dayOfWeeks)))
                .map(new HttpResultFunc2(subscriber)), subscriber);
    }

    /*获取门诊设置*/
    public void getClinics(long doctorUserNumber,
                           ProgressSubscriber<List<DaySetInfo>> subscriber) {
        // Locale.CHINA is passed so %d never picks up locale-specific digits; for example, 1001
        // becomes {"UserNumber":1001}. Unlike the methods around it, this one maps with
        // HttpResultFunc and gives the subscriber the List<DaySetInfo> it carries.
        String json = String.format(Locale.CHINA, "{\"UserNumber\":%d}", doctorUserNumber);
        toSubscribe(mService.getClinics(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()), subscriber);
    }

    /*设置门诊收费*/
    public void setClinicsMoney(MoneySetInfo time,
                                ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.setClinicsMoney(HttpHelper.getMapString(new Gson().toJson(time)))
                .map(new HttpResultFunc2(subscriber)), subscriber);
    }

    /*获取门诊收费*/
    public void getClinicsMoney(long doctorUserNumber,
                                Subscriber<MoneySetInfo> subscriber) {
        String json = String.format(Locale.CHINA, "{\"UserNumber\":%d}", doctorUserNumber);
        // This is the only fee request that forces a new thread with subscribeOn before the map,
        // ahead of whatever scheduling toSubscribe adds.
        toSubscribe(mService.getClinicsMoney(HttpHelper.getMapString(json))
                .subscribeOn(Schedulers.newThread())
                .map(new HttpResultFunc<>()), subscriber);
    }

    /*预约门诊*/
    public void addClinicsReservation(long doctorUserNumber, String ext,
                                      ProgressSubscriber<AddClinicsReservation> subscriber) {
        // ext goes in unquoted and unescaped, so the caller must pass a complete JSON value such
        // as an object or a quoted string, or the request body is malformed. For example, ext
        // {"a":1} with doctor 7 gives {"DoctorUserNumber":7,"ext":{"a":1}}.
        String json = String.format(Locale.CHINA, "{\"DoctorUserNumber\":%d," +
                "\"ext\":%s" +
                "}", doctorUserNumber, ext);
        toSubscribe(mService.addClinicsReservation(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()), subscriber);
    }

    /*取消预约门诊*/
    public void cancelClinicsReservation(long doctorUserNumber,
                                         ProgressSubscriber<CommonJson> subscriber) {
        // The cancel request is keyed by the doctor's user number only, not by a reservation id.
        String json = String.format(Locale.CHINA, "{\"DoctorUserNumber\":%d}", doctorUserNumber);
        toSubscribe(mService.cancelClinicsReservation(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2()), subscriber);
    }

    /*预约门诊*/
    public void firstClinicsReservation(long patientUserNumber,
                                        ProgressSubscriber<CommonJson> subscriber) {
        // This request is keyed by the patient's user number, while addClinicsReservation is keyed
        // by the doctor's.
        String json = String.format(Locale.CHINA, "{\"PatientUserNumber\":%d}", patientUserNumber);
        toSubscribe(mService.firstClinicsReservation(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2()), subscriber);
    }

    /*取消预约门诊*/
    public void firstCancelClinicsReservation(String ext,
                                              ProgressSubscriber<CommonJson> subscriber) {
        // As in addClinicsReservation, ext is inserted raw and must already be valid JSON.
        String json = String.format(Locale.CHINA, "{\"ext\":%s}", ext);
        toSubscribe(mService.firstCancelClinicsReservation(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2()), subscriber);
    }

    /*获取门诊预约时前面的人数*/
    public void getBeforeCountClinicsReservation(long doctorUserNumber,
                                                 Subscriber<ReservationBeforeCount> subscriber) {
        // The subscriber gets the ReservationBeforeCount unwrapped by HttpResultFunc.
        String json = String.format(Locale.CHINA, "{\"DoctorUserNumber\":%d}", doctorUserNumber);
        toSubscribe(mService.getBeforeCountClinicsReservation(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()), subscriber);
    }
    /**
     * Sends an empty parameter string, so the server resolves the caller from the session rather
     * than from the body.
     */
    public void getWaitPesonCount(Subscriber<WaitPerson> subscriber){
        toSubscribe(mService.getWaitPesonCount(HttpHelper.getMapString(""))
                .map(new HttpResultFunc<>()), subscriber);
    }
    /**
     * Also sent with an empty body; the ClinicsPerson result is whoever the server picks as next.
     */
    public void getNextPerson(Subscriber<ClinicsPerson> subscriber){
        toSubscribe(mService.getNextPerson(HttpHelper.getMapString(""))
                .map(new HttpResultFunc<>()), subscriber);
    }
    /**
     * The reservation id goes in as a JSON number under ReservationID, and the response is the
     * same ClinicsPerson type that getNextPerson returns.
     */
    public void continueWait(long reservationId,Subscriber<ClinicsPerson> subscriber){
        String json = String.format(Locale.CHINA, "{\"ReservationID\":%d}", reservationId);
        toSubscribe(mService.continueWait(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()), subscriber);
    }

    /*取消门诊服务*/
    public void cancelClinics(String ext,
                              ProgressSubscriber<CommonJson> subscriber) {
        // No locale is given here, but only the raw ext string is formatted, so locale has no
        // effect; ext must be valid JSON.
        String json = String.format("{\"ext\":%s}", ext);
        toSubscribe(mService.cancelClinics(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2()), subscriber);
    }

    /*同意门诊服务*/
    public void agreeClinics(String ext,
                             Subscriber<AgreeClinicsInfo> subscriber) {
        // ext is inserted raw, as in cancelClinics; the AgreeClinicsInfo payload is unwrapped by
        // HttpResultFunc.
        String json = String.format("{\"ext\":%s}", ext);
        toSubscribe(mService.agreeClinics(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()), subscriber);
    }

    /*门诊工作状态*/
    public void getWorkingClinics(long userNumber, Subscriber<OrderWorkInfo> subscriber) {
        // UserNumber is always sent as a JSON string, and any value of zero or below becomes an
        // empty string. For example, 0 gives {"UserNumber":""} and 42 gives {"UserNumber":"42"}.
        String json = String.format(Locale.CHINA, "{\"UserNumber\":\"%s\"}",
                userNumber <= 0 ? "" : String.valueOf(userNumber));
        toSubscribe(mService.getWorkingClinics(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()), subscriber);
    }

    //结束门诊服务
    public void endClinics(long orderId, ProgressSubscriber<CommonJson> subscriber) {
        // The order id is the only key; the response goes through HttpResultFunc2 without the
        // subscriber.
        String json = String.format(Locale.CHINA, "{\"OrderID\":%d}", orderId);
        toSubscribe(mService.endClinics(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2()), subscriber);
    }

    /*提交订单*/
    public void submitClinics(long orderId, double price,
                              ProgressSubscriber<CommonJson<SubmitClinicsResult>> subscriber) {
        // %f always prints six decimals, so a price of 12.5 is sent as 12.500000. This is the only
        // method that uses HttpResultFunc3, which receives the subscriber and yields the full
        // CommonJson wrapper around SubmitClinicsResult.
        String json = String.format(Locale.CHINA, "{\"OrderID\":%d,\"Price\":%f}", orderId, price);
        toSubscribe(mService.submitClinics(HttpHelper.getMapString(json))
                .map(new HttpResultFunc3<>(subscriber)), subscriber);
    }

    /*选择订单*/
    public void authClinics(long orderId, double price, ProgressSubscriber<CommonJson> subscriber) {
        // Same body as submitClinics, including the six-decimal price, but it posts to authClinics
        // and maps through HttpResultFunc2.
        String json = String.format(Locale.CHINA, "{\"OrderID\":%d,\"Price\":%f}",
                orderId, price);
        toSubscribe(mService.authClinics(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2(subscriber)), subscriber);
    }

    /*获取单个订单*/
    public void getOrderClinics(long orderId, Subscriber<ClinicsOrderInfo> subscriber) {
        // Fetches a single order by id; the subscriber receives the ClinicsOrderInfo unwrapped by
        // HttpResultFunc.
        String json = String.format(Locale.CHINA, "{\"OrderID\":%d}", orderId);
        toSubscribe(mService.getOrderClinics(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()), subscriber);
    }

    /*获取订单列表*/
    public void getOrderListClinics(DataPager pager, String personType, String orderState,
                                    String keyWord, Subscriber<CommonPager<ClinicsOrderInfo>> subscriber) {
        // Delegates to the Observable overload so both paths build an identical request body.
        toSubscribe(getOrderListClinics(pager, personType, orderState, keyWord), subscriber);
    }

    /**
     * Returns the mapped Observable without applying schedulers or subscribing, so the caller
     * controls threading and when the request fires.
     */
    public Observable<CommonPager<ClinicsOrderInfo>>
    getOrderListClinics(DataPager pager, String personType, String orderState, String keyWord) {
        // Gson turns the pager into a nested JSON object. personType and orderState are inserted
        // inside quotes unescaped, so they must not contain double quotes; only keyWord passes
        // through StringUtils.SafeString first.
        String json = String.format(Locale.CHINA,
                "{\"Pager\":%s,\"PersonType\":\"%s\",\"OrderState\":\"%s\",\"KeyWord\":\"%s\"" +
                        "}", new Gson().toJson(pager), personType, orderState, StringUtils.SafeString(keyWord));
        return mService.getOrderListClinics(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>());
    }

    /*添加门诊时间*/
    public void addOrderTime(long orderId, String timeType, int times,
                             ProgressSubscriber<CommonJson> subscriber) {
        // timeType is quoted raw while times is a number; for example, order 5, type "min", 10
        // gives {"OrderID":5,"TimeType":"min","Times":10}.
        String json = String.format(Locale.CHINA,
                "{\"OrderID\":%d,\"TimeType\":\"%s\",\"Times\":%d}", orderId, timeType, times);
        toSubscribe(mService.addOrderTime(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2()), subscriber);
    }

    /*获取订单的时间*/
    public void getOrderTime(long orderId, Subscriber<ClinicsOrderTime> subscriber) {
        // Reads back the time data for an order as a ClinicsOrderTime.
        String json = String.format(Locale.CHINA, "{\"OrderID\":%d}", orderId);
        toSubscribe(mService.getOrderTime(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()), subscriber);
    }

    /*获取订单下的聊天内容*/
    public void getClinicsOrderChat(DataPager pager, long orderId, Subscriber<CommonPager<ClinicsOrderChat>> subscriber) {
        // The orderId argument is written under the UserNumber key, so the server receives the
        // order id in that field.
        String json = String.format(Locale.CHINA, "{\"Pager\":%s,\"UserNumber\":%d}",
                new Gson().toJson(pager), orderId);
        toSubscribe(mService.getClinicsOrderChat(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()), subscriber);
    }

    /*删除订单下的聊天内容*/
    public void deleteClinicsOrderChat(List<Long> chatIds, long orderId,
                                       ProgressSubscriber<CommonJson> subscriber) {
        // Gson renders the id list as a JSON array, so an empty list sends "ChatIDs":[]. The order
        // id again travels as UserNumber.
        String json = String.format(Locale.CHINA, "{\"ChatIDs\":%s,\"UserNumber\":%d}",
                new Gson().toJson(chatIds), orderId);
        toSubscribe(mService.deleteClinicsOrderChat(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2(subscriber)), subscriber);
    }

    /*按消息类型获取备注*/
    public void getClinicsOrderChatRemark(DataPager pager, long orderId, String msgType,
                                          Subscriber<CommonPager<ClinicsOrderChatRemark>> subscriber) {
        // msgType is quoted without escaping; the two-argument overload below fills it with a
        // fixed literal.
        String json = String.format(Locale.CHINA,
                "{\"Pager\":%s,\"UserNumber\":%d,\"MsgType\":\"%s\"}", new Gson().toJson(pager),
                orderId, msgType);
        toSubscribe(mService.getClinicsOrderChatRemark(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()), subscriber);
    }

    /*获取备注图片*/
    public void getClinicsOrderChatRemark(DataPager pager, long orderId,
                                          Subscriber<CommonPager<ClinicsOrderChatRemark>> subscriber) {
        // Reuses the general remark query with the image message-type literal, so both overloads
        // build the same request shape.
        getClinicsOrderChatRemark(pager, orderId, "图片", subscriber);
    }

    /*为聊天的图片添加备注信息*/
    public void addClinicsOrderChatRemark(long id, long orderId, String remarks,
                                          ProgressSubscriber<CommonJson> subscriber) {
        // Gson.toJson on the remark String yields a quoted, escaped JSON string, so quotes or
        // newlines in remarks cannot break the body. A null remark becomes the bare token null.
        String json = String.format(Locale.CHINA,
                "{\"ChatID\":%d,\"UserNumber\":%d,\"Remarks\":%s}", id, orderId, new Gson().toJson(remarks));
        toSubscribe(mService.addClinicsOrderChatRemark(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2(subscriber)), subscriber);
    }

    /*修改聊天的图片添加备注信息*/
    public void updateClinicsOrderChatRemark(long id, long orderId, String remarks,
                                             ProgressSubscriber<CommonJson> subscriber) {
        // Same as the add call, except the chat id goes under ID instead of ChatID, because the
        // update targets an existing remark record.
        String json = String.format(Locale.CHINA,
                "{\"ID\":%d,\"UserNumber\":%d,\"Remarks\":%s}", id, orderId, new Gson().toJson(remarks));
        toSubscribe(mService.updateClinicsOrderChatRemark(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2(subscriber)), subscriber);
    }

    /*删除图片备注*/
    public void deleteClinicsOrderChatRemark(List<Long> ids, long orderId,
                                             ProgressSubscriber<CommonJson> subscriber) {
        // Deletes several remarks in one request, with ids as a JSON array and the order id under
        // UserNumber.
        String json = String.format(Locale.CHINA, "{\"IDs\":%s,\"UserNumber\":%d}",
                new Gson().toJson(ids), orderId);
        toSubscribe(mService.deleteClinicsOrderChatRemark(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2(subscriber)), subscriber);
    }

    /*订单下添加语音*/
    public void addCustomChatRemarkVoice(long orderId, String url,
                                         int audioTime, ProgressSubscriber<CommonJson> subscriber) {
        // Unlike the image path, url is inserted inside quotes without escaping, and the message
        // type is fixed in the template. audioTime is sent as an integer.
        String json = String.format(Locale.CHINA,
                "{\"UserNumber\":%d,\"Url\":\"%s\",\"AudioTime\":%d,\"MsgType\":\"语音\"}",
                orderId, url, audioTime);
        toSubscribe(mService.addCustomChatRemark(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2(subscriber)), subscriber);
    }

    /*订单下添加图片*/
    public Observable<CommonJson> addCustomChatRemark(List<String> images, long orderId) {
        // Returns the raw service Observable on the IO scheduler with no HttpResultFunc mapping,
        // so callers see the unprocessed CommonJson, including failure codes.
        String json = String.format(Locale.CHINA, "{\"Urls\":%s,\"UserNumber\":%d}",
                new Gson().toJson(images), orderId);
        return mService.addCustomChatRemark(HttpHelper.getMapString(json))
                .subscribeOn(Schedulers.io());
    }

    /*订单下添加图片*/
    public void addCustomChatRemark(List<String> selectImage, long orderId,
                                    ProgressSubscriber<CommonJson> subscriber) {
        // Blank paths are dropped, and each remaining file is uploaded through the common HTTP
        // service. Uploads that return an empty URL are discarded, and the rest are collected into
        // one list that is posted in a single request. flatMap does not keep input order, so the
        // URLs may arrive in a different order than selectImage. If nothing survives, toList still
        // emits an empty list and the post is sent with "Urls":[].
        toSubscribe(Observable.from(selectImage)
                .filter(s -> !TextUtils.isEmpty(s))
                .flatMap(s -> {
                    // Each path is treated as a local file; this code does not check that it
                    // exists before upload.
                    File file = new File(s);
                    return ServiceFactory.getInstance().getRxCommonHttp().uploadImage(file);
                })
                .subscribeOn(Schedulers.newThread())
                .filter(s -> !TextUtils.isEmpty(s))
                .toList()
                .flatMap(list -> addCustomChatRemark(list, orderId)), subscriber);
    }

    /*患者确认订单信息并提交*/
    public void submitClinicsRemind(long orderId, ProgressSubscriber<CommonJson> subscriber) {
        // Sends only the order id; the reminder is issued server-side from that order.
        String json = String.format(Locale.CHINA, "{\"OrderID\":%d}", orderId);
        toSubscribe(mService.submitClinicsRemind(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2(subscriber)), subscriber);
    }

    /*付款之前，优享订单信息*/
    public void authClinicsRemind(long orderId, ProgressSubscriber<CommonJson> subscriber) {
        // Same order-id body as submitClinicsRemind, posted to the authorisation reminder
        // endpoint.
        String json = String.format(Locale.CHINA, "{\"OrderID\":%d}", orderId);
        toSubscribe(mService.authClinicsRemind(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2(subscriber)), subscriber);
    }

    /*支付之后，发送系统消息*/
    public void payClinicsRemind(long orderId, ProgressSubscriber<CommonJson> subscriber) {
        // Same order-id body, posted after payment to the payment reminder endpoint.
        String json = String.format(Locale.CHINA, "{\"OrderID\":%d}", orderId);
        toSubscribe(mService.payClinicsRemind(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2(subscriber)), subscriber);
    }

    /*邀请其他医生加入门诊*/
    public void inviteClinicsConsult(long orderId, String imGroupID, List<Long> userNumbers,
                                     ProgressSubscriber<CommonJson> subscriber) {
        // Wraps the Observable overload and adds an HttpResultFunc2 map on top of that overload's
        // own code check.
        toSubscribe(inviteClinicsConsult(orderId, imGroupID, userNumbers)
                .map(new HttpResultFunc2()), subscriber);
    }

    /**
     * Shared by the plain invite and the create-group flow, so both get the same code check and
     * message rewrite.
     */
    public Observable<CommonJson>
    inviteClinicsConsult(long orderId, String imGroupID, List<Long> userNumbers) {
        // imGroupID is quoted raw and userNumbers becomes a JSON array; for example, order 3,
        // group g1 and [10,11] gives {"OrderID":3,"IMGroupID":"g1","UserNumbers":[10,11]}.
        String json = String.format(Locale.CHINA,
                "{\"OrderID\":%d,\"IMGroupID\":\"%s\",\"UserNumbers\":%s}",
                orderId, imGroupID, new Gson().toJson(userNumbers));
        return mService.inviteClinicsConsult(HttpHelper.getMapString(json))
                .subscribeOn(Schedulers.newThread())
                .map(commonJson -> {
                    // A code of zero or below fails the stream with an ApiException carrying the
                    // server message, so downstream onNext only ever sees positive codes.
                    if (commonJson.getCode() <= 0) {
                        throw new ApiException(commonJson.getMessage());
                    } else {
                        // On success the server message is overwritten with the group id, so a
                        // subscriber can read the group id from getMessage().
                        commonJson.setMessage(imGroupID);
                    }
                    return commonJson;
                });
    }

    /*邀请其他医生加入门诊并生成群组*/
    public void inviteClinicsDoctorAndCreateGroup(long orderId, String groupName, String[] users,
                                                  List<Long> userNumbers,
                                                  ProgressSubscriber<CommonJson> subscriber) {
        // The group is created first, and its emitted id feeds the invitation, so no invite goes
        // out unless group creation emits. The group description is a fixed literal.
        toSubscribe(ServiceFactory.getInstance().getRxIMFriendHttp()
                .createGroup(groupName, users, new GroupDesc("医随身会诊"))
                .flatMap(new Func1<String, Observable<CommonJson>>() {
                    @Override
                    public Observable<CommonJson> call(String s) {
                        // s is the group id from createGroup; this inner call applies the code
                        // check but not the HttpResultFunc2 map that the other invite overload
                        // adds.
                        return inviteClinicsConsult(orderId, s, userNumbers);
                    }
                }),
                subscriber);
    }

    /*确认邀请*/
    public void authClinicsConsult(boolean authState, String extend,
                                   ProgressSubscriber<CommonJson> subscriber) {
        // %s prints the boolean as a bare true or false, which is a valid JSON literal; extend is
        // inserted raw and must already be valid JSON.
        String json = String.format(Locale.CHINA, "{\"AuthState\":%s,\"ext\":%s}", authState, extend);
        toSubscribe(mService.authClinicsConsult(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2()), subscriber);
    }

    /*患者获取是否可以发送图文消息*/
    public void canSendMessage(long orderId, ProgressSubscriber<CanSendMessageInfo> subscriber) {
        // The orderId argument is sent under UserNumber, as in the chat queries.
        String json = String.format(Locale.CHINA, "{\"UserNumber\":%d}", orderId);
        toSubscribe(mService.canSendMessage(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()), subscriber);
    }

    /*移动时间*/
    public void nowTimeMove(String moveTime, ProgressSubscriber<CommonJson> subscriber) {
        // moveTime is quoted without escaping, so it must be a plain time string with no double
        // quotes.
        String json = String.format(Locale.CHINA, "{\"MoveTime\":\"%s\"}", moveTime);
        toSubscribe(mService.nowTimeMove(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2(subscriber)), subscriber);
    }

    /*获取下次时间*/
    public void getNextTime(ClinicsNextType nextType, int count, int order,
                            Subscriber<ClinicsNextTimeInfo> subscriber) {
        // count is sent as DayOfWeek and order as OrderNumber; nextType contributes its type value
        // string.
        String json = String.format(Locale.CHINA,
                "{\"NextType\":\"%s\",\"DayOfWeek\":%d,\"OrderNumber\":%d}",
                nextType.getTypeValue(), count, order);
        toSubscribe(mService.getNextTime(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()), subscriber);
    }

    /*暂停*/
    public void beforeTimeDo(ClinicsDoType doType, ProgressSubscriber<CommonJson> subscriber) {
        // Only the enum's type value is sent, and no locale is passed because no numbers are
        // formatted.
        String json = String.format("{\"DoType\":\"%s\"}", doType.getTypeValue());
        toSubscribe(mService.beforeTimeDo(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2(subscriber)), subscriber);
    }

    /*离院*/
    public void leavingClinic(ProgressSubscriber<CommonJson> subscriber) {
        // Empty body; the server applies the leave state to the current session's user.
        toSubscribe(mService.leavingClinic(HttpHelper.getMapString(""))
                .map(new HttpResultFunc2()), subscriber);
    }

    /*回院*/
    public void returningClinic(ProgressSubscriber<CommonJson> subscriber) {
        // Empty body, mirroring leavingClinic.
        toSubscribe(mService.returningClinic(HttpHelper.getMapString(""))
                .map(new HttpResultFunc2()), subscriber);
    }

    /*获取患者的门诊列表*/
    public void getClinicsConsult(Subscriber<List<ClinicsConsultInfo>> subscriber) {
        // Callback form of the patient clinic list; the Observable overload below builds the same
        // request.
        toSubscribe(mService.getClinicsConsult(HttpHelper.getMapString(""))
                .map(new HttpResultFunc<>()), subscriber);
    }

    /*获取患者的门诊列表*/
    public Observable<List<ClinicsConsultInfo>> getClinicsConsult() {
        // Returns the mapped stream with no scheduler and no subscription, so the caller decides
        // both.
        return mService.getClinicsConsult(HttpHelper.getMapString(""))
                .map(new HttpResultFunc<>());
    }

    /**
     * Bypasses toSubscribe and HttpResultFunc and maps the raw CommonJson directly, so the
     * response code is never checked here. Threading is set explicitly: work and unsubscribe run
     * on IO, and results are delivered on the Android main thread.
     */
    public void getDoctorTeamArray(final Subscriber<DoctorTeamArray> subscriber) {
        mService.getClinicsConsult(HttpHelper.getMapString(""))
                .map(new Func1<CommonJson<List<ClinicsConsultInfo>>, DoctorTeamArray>() {
                    @Override
                    public DoctorTeamArray call(CommonJson<List<ClinicsConsultInfo>> listCommonJson) {
                        DoctorTeamArray doctorTeamArray = new DoctorTeamArray();
                        int totalCount = 0;
                        // A null response, null data or empty list leaves the consult list unset
                        // and the total at 0. Otherwise the list is stored and counted; for
                        // example, three entries give totalCount 3.
                        if (listCommonJson != null && listCommonJson.getData() != null
                                && listCommonJson.getData().size() > 0) {
                            doctorTeamArray.setConsultInfoList(listCommonJson.getData());
                            totalCount = totalCount + listCommonJson.getData().size();
                        }
                        // The total is set in every case, so subscribers can rely on it even when
                        // the consult list was never assigned.
                        doctorTeamArray.setTotalCount(totalCount);
                        return doctorTeamArray;
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /*患者结束会诊后医生添加处方、结论*/
    public void addClinicsOrderResult(long orderId, String resultType, String descriptionType,
                                      String description, int length,
                                      ProgressSubscriber<CommonJson> subscriber) {
        // Only description goes through Gson escaping; resultType and descriptionType are quoted
        // raw. length is sent as an integer.
        String json = String.format(Locale.CHINA,
                "{\"OrderID\":%d,\"ResultType\":\"%s\",\"DescriptionType\":\"%s\",\"Description\":%s,\"Length\":%d}",
                orderId, resultType, descriptionType, new Gson().toJson(description), length);
        toSubscribe(mService.addClinicsOrderResult(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2(subscriber)), subscriber);
    }

    /*门诊的确定邀请判断*/
    public void authBeforeConsult(String extend, Subscriber<ConsultAuthResult> subscriber) {
        // No locale is needed because only the raw ext string is formatted; the subscriber gets
        // the unwrapped ConsultAuthResult.
        String json = String.format("{\"ext\":%s}", extend);
        toSubscribe(mService.authBeforeConsult(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()), subscriber);
    }

    /*获得医生问诊病历个数*/
    public void getClinicRecordCount(DataPager pager, PersonType personType, OrderState orderState,
                                     String keyWord, Subscriber<RecordCountResult> subscriber) {
        // Same body shape as getOrderListClinics, but personType and orderState come from the
        // enums' getType and getState values instead of caller strings.
        String json = String.format(Locale.CHINA,
                "{\"Pager\":%s,\"PersonType\":\"%s\",\"OrderState\":\"%s\",\"KeyWord\":\"%s\"" +
                        "}", new Gson().toJson(pager), personType.getType(),
                orderState.getState(), StringUtils.SafeString(keyWord));
        toSubscribe(mService.getClinicRecordCount(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()), subscriber);
    }

    /*医生在问诊结束后，开具处方*/
    public void clinicsPrescribe(ProgressSubscriber<CommonJson> subscriber) {
        // Empty body; the server decides which order the prescription applies to.
        toSubscribe(mService.clinicsPrescribe(HttpHelper.getMapString(""))
                .map(new HttpResultFunc2(subscriber)), subscriber);
    }

    /**
     * The request object is serialised whole by Gson; the DrugStoreBuyRes payload is unwrapped by
     * HttpResultFunc.
     */
    public void drugStoreBuy(DrugStoreBuyReq req, Subscriber<DrugStoreBuyRes> subscriber) {
        toSubscribe(mService.drugStoreBuy(HttpHelper.getMapString(new Gson().toJson(req)))
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * Reads the consult day settings with an empty body.
     */
    public void getConsultDaySet(Subscriber<ConsultDaySetRes> subscriber) {
        toSubscribe(mService.getConsultDaySet(HttpHelper.getMapString(""))
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * The counterpart to getConsultDaySet: serialises the whole request with Gson and maps the
     * reply through HttpResultFunc2 with the subscriber.
     */
    public void setConsultDaySet(ConsultDaySetReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.setConsultDaySet(HttpHelper.getMapString(new Gson().toJson(req)))
                .map(new HttpResultFunc2(subscriber)), subscriber);
    }
}
