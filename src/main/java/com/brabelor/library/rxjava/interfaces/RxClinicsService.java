/*
 * Declares the clinic-side HTTP endpoints as a Retrofit interface. Retrofit turns each abstract
 * method into a form-encoded POST and returns an RxJava 1 Observable of the decoded CommonJson
 * reply. Every method takes one map of string fields and differs only in its relative path, where
 * the action query parameter picks the server operation. Those operations sit on handlers such as
 * Clinic.ashx, ClinicsReservation.ashx, ClinicsRemind.ashx, ClinicsConsult.ashx and the day, money
 * and consult schedule setters. The interface keeps no state of its own, so any ordering between
 * calls is left to callers and the server.
 */
package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.clinics.AddClinicsReservation;
import com.brabelor.library.model.clinics.AgreeClinicsInfo;
import com.brabelor.library.model.clinics.CanSendMessageInfo;
import com.brabelor.library.model.clinics.ClinicsConsultInfo;
import com.brabelor.library.model.clinics.ClinicsNextTimeInfo;
import com.brabelor.library.model.clinics.ConsultAuthResult;
import com.brabelor.library.model.clinics.ConsultDaySetRes;
import com.brabelor.library.model.clinics.DaySetInfo;
import com.brabelor.library.model.clinics.MoneySetInfo;
import com.brabelor.library.model.clinics.RecordCountResult;
import com.brabelor.library.model.clinics.ReservationBeforeCount;
import com.brabelor.library.model.clinics.SubmitClinicsResult;
import com.brabelor.library.model.clinics.drugstore.DrugStoreBuyRes;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.rxjava.model.ClinicsOrderChat;
import com.brabelor.library.rxjava.model.ClinicsOrderChatRemark;
import com.brabelor.library.rxjava.model.ClinicsOrderInfo;
import com.brabelor.library.rxjava.model.ClinicsOrderTime;
import com.brabelor.library.rxjava.model.ClinicsPerson;
import com.brabelor.library.rxjava.model.OrderWorkInfo;
import com.brabelor.library.rxjava.model.WaitPerson;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Paths have no leading slash, so Retrofit resolves them against its base URL, which it requires
 * to end in a slash; with base B, cancelClinics posts to B plus Clinics/Clinic.ashx?action=cancel,
 * and a map {id=5} becomes the form body id=5. Retrofit URL-encodes each entry and rejects a null
 * map, key or value with IllegalArgumentException. Raw CommonJson marks replies whose payload is
 * not typed, CommonPager wraps paged lists, and List holds unpaged ones. Returning rx.Observable
 * needs an RxJava call adapter on the Retrofit builder, and the request is sent on each
 * subscription, not when the method is called.
 */
public interface RxClinicsService {

    /**
     * 添加诊所请求
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsOrderTime.ashx?action=addtime")
    Observable<CommonJson> addOrderTime(@FieldMap Map<String, String> field);

    /**
     * 添加诊所聊天备注信息
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsOrderChatRemark.ashx?action=add")
    Observable<CommonJson> addClinicsOrderChatRemark(@FieldMap Map<String, String> field);

    /**
     * 添加自定义聊天消息
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsOrderChatRemark.ashx?action=addcustom")
    Observable<CommonJson> addCustomChatRemark(@FieldMap Map<String, String> field);

    /**
     * 删除诊所聊天备注信息
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsOrderChatRemark.ashx?action=delete")
    Observable<CommonJson> deleteClinicsOrderChatRemark(@FieldMap Map<String, String> field);

    /**
     * 修改诊所聊天备注信息
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsOrderChatRemark.ashx?action=update")
    Observable<CommonJson> updateClinicsOrderChatRemark(@FieldMap Map<String, String> field);

    /**
     * 获取诊所规则
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsDaySet.ashx?action=get")
    Observable<CommonJson<List<DaySetInfo>>> getClinics(@FieldMap Map<String, String> field);

    /**
     * 设定诊所规则
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsDaySet.ashx?action=set")
    Observable<CommonJson> setClinics(@FieldMap Map<String, String> field);

    /**
     * 诊所当前是否可用
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsDaySet.ashx?action=setisavailable")
    Observable<CommonJson> availableClinics(@FieldMap Map<String, String> field);

    /**
     * 获取诊所工作中信息
     */
    @FormUrlEncoded
    @POST("Clinics/Clinic.ashx?action=getworkinginfo")
    Observable<CommonJson<OrderWorkInfo>> getWorkingClinics(@FieldMap Map<String, String> field);

    /**
     * 获取诊所等候人数
     */
    @FormUrlEncoded
    @POST("Clinics/Clinic.ashx?action=getwaitpesoncount")
    Observable<CommonJson<WaitPerson>> getWaitPesonCount(@FieldMap Map<String, String> field);

    /**
     * 获取下一位预约记录
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsOrderTime.ashx?action=gettime")
    Observable<CommonJson<ClinicsOrderTime>> getOrderTime(@FieldMap Map<String, String> field);

    /**
     * 通知病人继续等待
     */
    @FormUrlEncoded
    @POST("Clinics/Clinic.ashx?action=continuewait")
    Observable<CommonJson<ClinicsPerson>> continueWait(@FieldMap Map<String, String> field);

    /**
     * 下一位病人预约时间
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsReservation.ashx?action=getnexttime")
    Observable<CommonJson<ClinicsNextTimeInfo>> getNextTime(@FieldMap Map<String, String> field);

    /**
     * 取消先接待后预约
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsReservation.ashx?action=firstcancel")
    Observable<CommonJson> firstCancelClinicsReservation(@FieldMap Map<String, String> field);

    /**
     * 添加诊所预约
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsReservation.ashx?action=add")
    Observable<CommonJson<AddClinicsReservation>> addClinicsReservation(@FieldMap Map<String, String> field);

    /**
     * 取消添加诊所预约
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsReservation.ashx?action=cancel")
    Observable<CommonJson> cancelClinicsReservation(@FieldMap Map<String, String> field);

    /**
     * 添加诊所预约记录
     */
    @FormUrlEncoded
    @POST("Clinics/Clinic.ashx?action=authorder")
    Observable<CommonJson> authClinics(@FieldMap Map<String, String> field);

    /**
     * 添加诊后建议数据
     */
    @FormUrlEncoded
    @POST("Clinics/Clinic.ashx?action=beforetimedo")
    Observable<CommonJson> beforeTimeDo(@FieldMap Map<String, String> field);

    /**
     * 先接待后预约
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsReservation.ashx?action=first")
    Observable<CommonJson> firstClinicsReservation(@FieldMap Map<String, String> field);

    /**
     * 获取当前预约前看诊人数
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsReservation.ashx?action=getbeforecount")
    Observable<CommonJson<ReservationBeforeCount>> getBeforeCountClinicsReservation(@FieldMap Map<String, String> field);

    /**
     * 现在的看诊时间顺延
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsReservation.ashx?action=nowtimemove")
    Observable<CommonJson> nowTimeMove(@FieldMap Map<String, String> field);

    /**
     * 诊所预约患者提醒
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsRemind.ashx?action=auth")
    Observable<CommonJson> authClinicsRemind(@FieldMap Map<String, String> field);

    /**
     * 患者提醒支付
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsRemind.ashx?action=pay")
    Observable<CommonJson> payClinicsRemind(@FieldMap Map<String, String> field);

    /**
     * 患者提醒免责声明
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsRemind.ashx?action=submit")
    Observable<CommonJson> submitClinicsRemind(@FieldMap Map<String, String> field);

    /**
     * 添加诊所预约显示规则
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsMoneySet.ashx?action=set")
    Observable<CommonJson> setClinicsMoney(@FieldMap Map<String, String> field);

    /**
     * 获取诊所预约显示规则
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsMoneySet.ashx?action=get")
    Observable<CommonJson<MoneySetInfo>> getClinicsMoney(@FieldMap Map<String, String> field);


    /**
     * 患者直接提交诊所预约
     */
    @FormUrlEncoded
    @POST("Clinics/Clinic.ashx?action=submitorder")
    Observable<CommonJson<SubmitClinicsResult>> submitClinics(@FieldMap Map<String, String> field);

    /**
     * 获取诊所订单数量
     */
    @FormUrlEncoded
    @POST("Clinics/Clinic.ashx?action=getorderlistcount")
    Observable<CommonJson<RecordCountResult>> getClinicRecordCount(@FieldMap Map<String, String> field);

    /**
     * 获取诊所订单列表，并且分页
     */
    @FormUrlEncoded
    @POST("Clinics/Clinic.ashx?action=getorderlist")
    Observable<CommonJson<CommonPager<ClinicsOrderInfo>>> getOrderListClinics(@FieldMap Map<String, String> field);

    /**
     * 获取诊所订单
     */
    @FormUrlEncoded
    @POST("Clinics/Clinic.ashx?action=getorder")
    Observable<CommonJson<ClinicsOrderInfo>> getOrderClinics(@FieldMap Map<String, String> field);

    /**
     * 同意接受患者预约
     */
    @FormUrlEncoded
    @POST("Clinics/Clinic.ashx?action=agree")
    Observable<CommonJson<AgreeClinicsInfo>> agreeClinics(@FieldMap Map<String, String> field);

    /**
     * 取消看诊
     */
    @FormUrlEncoded
    @POST("Clinics/Clinic.ashx?action=cancel")
    Observable<CommonJson> cancelClinics(@FieldMap Map<String, String> field);

    /**
     * 结束看诊
     */
    @FormUrlEncoded
    @POST("Clinics/Clinic.ashx?action=endorder")
    Observable<CommonJson> endClinics(@FieldMap Map<String, String> field);

    /**
     * 获取下一个病人
     */
    @FormUrlEncoded
    @POST("Clinics/Clinic.ashx?action=getnextperson")
    Observable<CommonJson<ClinicsPerson>> getNextPerson(@FieldMap Map<String, String> field);

    /**
     * 下班
     */
    @FormUrlEncoded
    @POST("Clinics/Clinic.ashx?action=leavingclinic")
    Observable<CommonJson> leavingClinic(@FieldMap Map<String, String> field);

    /**
     * 上班
     */
    @FormUrlEncoded
    @POST("Clinics/Clinic.ashx?action=returningclinic")
    Observable<CommonJson> returningClinic(@FieldMap Map<String, String> field);

    /**
     * 开处方
     */
    @FormUrlEncoded
    @POST("Clinics/Clinic.ashx?action=prescribe")
    Observable<CommonJson> clinicsPrescribe(@FieldMap Map<String, String> field);

    /**
     * 添加线下处方
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsOrderResult.ashx?action=add")
    Observable<CommonJson> addClinicsOrderResult(@FieldMap Map<String, String> field);

    /**
     * 获取订单聊天记录备注信息
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsOrderChatRemark.ashx?action=get")
    Observable<CommonJson<CommonPager<ClinicsOrderChatRemark>>> getClinicsOrderChatRemark(@FieldMap Map<String, String> field);

    /**
     * 是否可以发送消息
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsDaySet.ashx?action=cansendmessage")
    Observable<CommonJson<CanSendMessageInfo>> canSendMessage(@FieldMap Map<String, String> field);

    /**
     * 获取聊天记录
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsOrderChat.ashx?action=get")
    Observable<CommonJson<CommonPager<ClinicsOrderChat>>> getClinicsOrderChat(@FieldMap Map<String, String> field);

    /**
     * 删除聊天记录
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsOrderChat.ashx?action=delete")
    Observable<CommonJson> deleteClinicsOrderChat(@FieldMap Map<String, String> field);
    /**
     * 认证诊前工作站
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsConsult.ashx?action=authbefore")
    Observable<CommonJson<ConsultAuthResult>> authBeforeConsult(@FieldMap Map<String, String> field);

    /**
     * 认证会诊
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsConsult.ashx?action=auth")
    Observable<CommonJson> authClinicsConsult(@FieldMap Map<String, String> field);

    /**
     * 邀请会诊医生
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsConsult.ashx?action=invite")
    Observable<CommonJson> inviteClinicsConsult(@FieldMap Map<String, String> field);

    /**
     * 获取会诊状态
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsConsult.ashx?action=get")
    Observable<CommonJson<List<ClinicsConsultInfo>>> getClinicsConsult(@FieldMap Map<String, String> field);

    /**
     * 购买/检查药品
     */
    @FormUrlEncoded
    @POST("Clinics/DrugStoreBuy.ashx?action=getorderurl")
    Observable<CommonJson<DrugStoreBuyRes>> drugStoreBuy(@FieldMap Map<String, String> field);

    /**
     * 获取会诊排班设置数据
     */
    @FormUrlEncoded
    @POST("Clinics/ConsultDaySet.ashx?action=get")
    Observable<CommonJson<ConsultDaySetRes>> getConsultDaySet(@FieldMap Map<String, String> field);

    /**
     * 设置会诊排班设置数据
     */
    @FormUrlEncoded
    @POST("Clinics/ConsultDaySet.ashx?action=set")
    Observable<CommonJson> setConsultDaySet(@FieldMap Map<String, String> field);

}
