/*
 * Declares Retrofit endpoints for two handlers: Prescription/Patient.ashx, which edits and lists
 * records, and Prescription/Order.ashx, which covers checking, committing, sending, cancelling and
 * voiding orders and starting and ending a visit. Each method sends its parameter map as a form
 * body via POST and returns an RxJava 1 Observable of the CommonJson reply. That Observable issues
 * the request only when subscribed. The interface keeps no state, and nothing here enforces an
 * order among these actions.
 */
package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.IDReq;
import com.brabelor.library.model.prescription.LicensedScopeRes;
import com.brabelor.library.model.prescription.OrderDoctorListRes;
import com.brabelor.library.model.prescription.PatientInfoRes;
import com.brabelor.library.model.prescription.PrescriptionDetailRes;
import com.brabelor.library.model.prescription.PrescriptionListRes;
import com.brabelor.library.rxjava.model.UserHealthy;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Unlike the other services, these paths begin with a slash, so Retrofit resolves them against the
 * host root and drops any path in the base URL. With a base path of /api/, editPatient posts to
 * /Prescription/Patient.ashx?action=edit, not /api/Prescription/Patient.ashx. Because the action
 * sits in the path, an action key in the map only adds a body field and does not change the
 * operation. editPatient and commit decode their data as IDReq, checkOrder as UserHealthy, and
 * getWorkingInfo as a single PrescriptionListRes rather than a page.
 */
public interface RxPrescriptionService {

    /**
     * 添加或修改病人信息
     */
    @FormUrlEncoded
    @POST("/Prescription/Patient.ashx?action=edit")
    Observable<CommonJson<IDReq>> editPatient(@FieldMap Map<String, String> params);

    /**
     * 获取病人信息
     */
    @FormUrlEncoded
    @POST("/Prescription/Patient.ashx?action=getlist")
    Observable<CommonJson<CommonPager<PatientInfoRes>>> getPatientList(@FieldMap Map<String, String> params);

    /**
     * 设置取消
     */
    @FormUrlEncoded
    @POST("/Prescription/Order.ashx?action=cancel")
    Observable<CommonJson> cancel(@FieldMap Map<String, String> params);

    /**
     * 检查订单
     */
    @FormUrlEncoded
    @POST("/Prescription/Order.ashx?action=checkydorder")
    Observable<CommonJson<UserHealthy>> checkOrder(@FieldMap Map<String, String> params);


    /**
     * 提交处方
     */
    @FormUrlEncoded
    @POST("/Prescription/Order.ashx?action=commit")
    Observable<CommonJson<IDReq>> commit(@FieldMap Map<String, String> params);


    /**
     * 结束会诊
     */
    @FormUrlEncoded
    @POST("/Prescription/Order.ashx?action=endvisit")
    Observable<CommonJson> endVisit(@FieldMap Map<String, String> params);


    /**
     * 获取医生列表
     */
    @FormUrlEncoded
    @POST("/Prescription/Order.ashx?action=getdoctorlist")
    Observable<CommonJson<List<OrderDoctorListRes>>> getDoctorList(@FieldMap Map<String, String> params);

    /**
     * 获取资质范围列表
     */
    @FormUrlEncoded
    @POST("/Prescription/Order.ashx?action=getlicensedscopelist")
    Observable<CommonJson<List<LicensedScopeRes>>> getLicensedScopeList(@FieldMap Map<String, String> params);


    /**
     * 获取处方详情
     */
    @FormUrlEncoded
    @POST("/Prescription/Order.ashx?action=getsingle")
    Observable<CommonJson<PrescriptionDetailRes>> getPrescription(@FieldMap Map<String, String> params);


    /**
     * 获取处方列表
     */
    @FormUrlEncoded
    @POST("/Prescription/Order.ashx?action=getlist")
    Observable<CommonJson<CommonPager<PrescriptionListRes>>> getPrescriptionList(@FieldMap Map<String, String> params);

    /**
     * 获取会诊患者相关信息
     */
    @FormUrlEncoded
    @POST("/Prescription/Order.ashx?action=getworkinginfo")
    Observable<CommonJson<PrescriptionListRes>> getWorkingInfo(@FieldMap Map<String, String> params);

    /**
     * 处方发送
     */
    @FormUrlEncoded
    @POST("/Prescription/Order.ashx?action=send")
    Observable<CommonJson> send(@FieldMap Map<String, String> params);


    /**
     * 开始会诊
     */
    @FormUrlEncoded
    @POST("/Prescription/Order.ashx?action=tovisit")
    Observable<CommonJson> toVisit(@FieldMap Map<String, String> params);

    /**
     * 作废处方
     */
    @FormUrlEncoded
    @POST("/Prescription/Order.ashx?action=tovoid")
    Observable<CommonJson> tovoid(@FieldMap Map<String, String> params);

}
