/*
 * Declares Retrofit endpoints for four server handlers: Clinics/VisitAgain.ashx,
 * Clinics/ClinicsOrderResult.ashx, Users/UserHealthy.ashx and Clinics/MedicineAllergic.ashx. Each
 * method posts its parameter map as a form-encoded body to one handler. The action query
 * parameter, fixed in the path, picks the operation. Each returns an RxJava 1 Observable of the
 * CommonJson reply. Retrofit builds the implementation at runtime, and the interface holds no
 * state and imposes no call order. Nothing is sent until the Observable is subscribed, and each
 * new subscription sends the request again.
 */
package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.clinics.VisitAgain;
import com.brabelor.library.model.clinics.medicine.MedicineTotalRes;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.rxjava.model.ClinicsOrderResult;
import com.brabelor.library.rxjava.model.UserHealthy;
import com.brabelor.library.rxjava.model.UserHealthyLook;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Paths here have no leading slash, so Retrofit appends them to the base URL's path: with a base
 * path of /api/, setVisitAgain posts to /api/Clinics/VisitAgain.ashx?action=set. Every map entry
 * becomes one URL-encoded form field. When the request is built, Retrofit rejects a null map, key
 * or value with IllegalArgumentException. Which keys each action needs is decided by the server,
 * not checked here. Write actions return raw CommonJson with no typed payload, while reads name
 * their payload type, with CommonPager wrapping the paged lists.
 */
public interface RxPattientService {
    /**
     * 设置随访计划
     */
    @FormUrlEncoded
    @POST("Clinics/VisitAgain.ashx?action=set")
    Observable<CommonJson> setVisitAgain(@FieldMap Map<String, String> parames);

    /**
     * 删除随访计划
     */
    @FormUrlEncoded
    @POST("Clinics/VisitAgain.ashx?action=delete")
    Observable<CommonJson> deleteVisitAgain(@FieldMap Map<String, String> parames);

    /**
     * 查询随访计划
     */
    @FormUrlEncoded
    @POST("Clinics/VisitAgain.ashx?action=get")
    Observable<CommonJson<CommonPager<VisitAgain>>> getVisitAgain(@FieldMap Map<String, String> parames);

    /**
     * 设置检查结果
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsOrderResult.ashx?action=set")
    Observable<CommonJson> setClinicsOrderResult(@FieldMap Map<String, String> parames);

    /**
     * 查询检查结果
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsOrderResult.ashx?action=get")
    Observable<CommonJson<List<ClinicsOrderResult>>> getClinicsOrderResult(@FieldMap Map<String, String> parames);


    /**
     * 查询药物总量
     */
    @FormUrlEncoded
    @POST("Users/UserHealthy.ashx?action=getmedicinetotallist")
    Observable<CommonJson<List<MedicineTotalRes>>> getTotalList(@FieldMap Map<String, String> parames);

    /**
     * 用户申请查看eg
     */
    @FormUrlEncoded
    @POST("Users/UserHealthy.ashx?action=apply")
    Observable<CommonJson> applyUserHealthy(@FieldMap Map<String, String> parames);


    /**
     * 客户是否可查看信息
     */
    @FormUrlEncoded
    @POST("Users/UserHealthy.ashx?action=checkcanview")
    Observable<CommonJson<UserHealthyLook>> checkCanViewUserHealthy(@FieldMap Map<String, String> parames);

    /**
     * 批准用户查看eg
     */
    @FormUrlEncoded
    @POST("Users/UserHealthy.ashx?action=applyresult")
    Observable<CommonJson> applyResultUserHealthy(@FieldMap Map<String, String> parames);


    /**
     * 删除EG
     */
    @FormUrlEncoded
    @POST("Users/UserHealthy.ashx?action=delete")
    Observable<CommonJson> delUserHealthy(@FieldMap Map<String, String> parames);

    /**
     * 删除所有EG
     */
    @FormUrlEncoded
    @POST("Users/UserHealthy.ashx?action=deleteall")
    Observable<CommonJson> delAllUserHealthy(@FieldMap Map<String, String> parames);


    /**
     * egList
     */
    @FormUrlEncoded
    @POST("Users/UserHealthy.ashx?action=getlist")
    Observable<CommonJson<CommonPager<UserHealthy>>> getListUserHealthy(@FieldMap Map<String, String> parames);


    /**
     * 获取单个EG（再次推送药物用）
     */
    @FormUrlEncoded
    @POST("Users/UserHealthy.ashx?action=getsingleforagainpushdrugs")
    Observable<CommonJson<UserHealthy>> getUserHealthySingle(@FieldMap Map<String, String> parames);


    /**
     * 获取过敏药物
     */
    @FormUrlEncoded
    @POST("Clinics/MedicineAllergic.ashx?action=get")
    Observable<CommonJson<List<String>>> getMedicineAllergic(@FieldMap Map<String, String> parames);


    /**
     * 删除过敏药物
     */
    @FormUrlEncoded
    @POST("Clinics/MedicineAllergic.ashx?action=delete")
    Observable<CommonJson> deleteMedicineAllergic(@FieldMap Map<String, String> parames);

    /**
     * 添加药物过敏
     */
    @FormUrlEncoded
    @POST("Clinics/MedicineAllergic.ashx?action=add")
    Observable<CommonJson> addMedicineAllergic(@FieldMap Map<String, String> parames);


}
