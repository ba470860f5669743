/*
 * Declares Retrofit endpoints for clinic chat service: price levels and service state, free-chat
 * settings and send checks, package usage counts, serve requests, charge settings, order creation
 * and confirmation, package settings, and order listing and deletion. Each method POSTs its map as
 * form fields to ClinicsChatService, ClinicsChatFree or ClinicsChatPackage, with an action query
 * value picking the operation, and returns an Observable of CommonJson.
 */
package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.clinics.ClinicsStateRes;
import com.brabelor.library.model.clinics_free.CanSendClinicsFreeRes;
import com.brabelor.library.model.clinics_free.ChatPackageOrderRes;
import com.brabelor.library.model.clinics_free.ClinicsChatPackageRes;
import com.brabelor.library.model.clinics_free.ClinicsCreateOrderRes;
import com.brabelor.library.model.clinics_free.ClinicsFreeConfigRes;
import com.brabelor.library.model.clinics_free.ClinicsPriceLevelRes;
import com.brabelor.library.model.clinics_free.ClinicsUnCountRes;
import com.brabelor.library.model.clinics_free.ConfirmClinicsServerRes;
import com.brabelor.library.model.common.DelListRes;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The methods hold no state of their own, and Retrofit rejects a null key or value in any
 * parameters map.
 */
public interface RxClinicsFreeService {

    /**
     * getPriceLevel and getClinicsServiceState are the only calls on ClinicsChatService; the rest
     * use ClinicsChatFree or ClinicsChatPackage.
     */
    @POST("Clinics/ClinicsChatService.ashx?action=getpricelevel")
    @FormUrlEncoded
    Observable<CommonJson<ClinicsPriceLevelRes>> getPriceLevel(@FieldMap Map<String, String> parameters);

    @POST("Clinics/ClinicsChatService.ashx?action=getstate")
    @FormUrlEncoded
    Observable<CommonJson<ClinicsStateRes>> getClinicsServiceState(@FieldMap Map<String, String> parameters);

    /**
     * The get, getservice, getstate and getsingle actions on ClinicsChatFree all declare
     * ClinicsFreeConfigRes as their payload type; only the action value differs.
     */
    @POST("Clinics/ClinicsChatFree.ashx?action=get")
    @FormUrlEncoded
    Observable<CommonJson<ClinicsFreeConfigRes>> getClinicsChatFree(@FieldMap Map<String, String> parameters);

    @POST("Clinics/ClinicsChatFree.ashx?action=set")
    @FormUrlEncoded
    Observable<CommonJson> setClinicsChatFree(@FieldMap Map<String, String> parameters);

    @POST("Clinics/ClinicsChatFree.ashx?action=getservice")
    @FormUrlEncoded
    Observable<CommonJson<ClinicsFreeConfigRes>> getClinicsService(@FieldMap Map<String, String> parameters);

    @POST("Clinics/ClinicsChatFree.ashx?action=getstate")
    @FormUrlEncoded
    Observable<CommonJson<ClinicsFreeConfigRes>> getClinicsState(@FieldMap Map<String, String> parameters);

    @POST("Clinics/ClinicsChatFree.ashx?action=getsingle")
    @FormUrlEncoded
    Observable<CommonJson<ClinicsFreeConfigRes>> getSingleClinicsChatFree(@FieldMap Map<String, String> parameters);

    @POST("Clinics/ClinicsChatFree.ashx?action=setlist")
    @FormUrlEncoded
    Observable<CommonJson> setListClinicsChatFree(@FieldMap Map<String, String> parameters);

    /**
     * chatsend and canchatsend both declare CanSendClinicsFreeRes, so their replies share a shape
     * and differ only by action value.
     */
    @POST("Clinics/ClinicsChatFree.ashx?action=chatsend")
    @FormUrlEncoded
    Observable<CommonJson<CanSendClinicsFreeRes>> chatSendClinicsChatFree(@FieldMap Map<String, String> parameters);

    @POST("Clinics/ClinicsChatFree.ashx?action=canchatsend")
    @FormUrlEncoded
    Observable<CommonJson<CanSendClinicsFreeRes>> canChatSendClinicsChatFree(@FieldMap Map<String, String> parameters);

    @POST("Clinics/ClinicsChatFree.ashx?action=givecount")
    @FormUrlEncoded
    Observable<CommonJson> giveCount(@FieldMap Map<String, String> parameters);

    /**
     * Every endpoint from here on goes to ClinicsChatPackage.ashx.
     */
    @POST("Clinics/ClinicsChatPackage.ashx?action=getuncount")
    @FormUrlEncoded
    Observable<CommonJson<ClinicsUnCountRes>> getUnCountClinicsChat(@FieldMap Map<String, String> parameters);

    @POST("Clinics/ClinicsChatPackage.ashx?action=requestserve")
    @FormUrlEncoded
    Observable<CommonJson> requestServeClinicsChat(@FieldMap Map<String, String> parameters);

    @POST("Clinics/ClinicsChatPackage.ashx?action=endrichtext")
    @FormUrlEncoded
    Observable<CommonJson> endRichtextClinicsChat(@FieldMap Map<String, String> parameters);

    @POST("Clinics/ClinicsChatPackage.ashx?action=chargeset")
    @FormUrlEncoded
    Observable<CommonJson> chargeSetClinicsFree(@FieldMap Map<String, String> parameters);

    /**
     * createorder returns ClinicsCreateOrderRes; the next call sends the action value confim
     * exactly as written and returns ConfirmClinicsServerRes.
     */
    @POST("Clinics/ClinicsChatPackage.ashx?action=createorder")
    @FormUrlEncoded
    Observable<CommonJson<ClinicsCreateOrderRes>> createOrderClinicsChat(@FieldMap Map<String, String> parameters);

    @POST("Clinics/ClinicsChatPackage.ashx?action=confim")
    @FormUrlEncoded
    Observable<CommonJson<ConfirmClinicsServerRes>> confimClinicsChat(@FieldMap Map<String, String> parameters);

    @POST("Clinics/ClinicsChatPackage.ashx?action=get")
    @FormUrlEncoded
    Observable<CommonJson<ClinicsChatPackageRes>> getClinicsChatPackage(@FieldMap Map<String, String> parameters);

    @POST("Clinics/ClinicsChatPackage.ashx?action=set")
    @FormUrlEncoded
    Observable<CommonJson> setClinicsChatPackage(@FieldMap Map<String, String> parameters);

    /**
     * delete and deleteall both declare DelListRes, so the single and bulk forms reply with the
     * same payload type.
     */
    @POST("Clinics/ClinicsChatPackage.ashx?action=delete")
    @FormUrlEncoded
    Observable<CommonJson<DelListRes>> delClinicsChatOrder(@FieldMap Map<String, String> parameters);

    @POST("Clinics/ClinicsChatPackage.ashx?action=deleteall")
    @FormUrlEncoded
    Observable<CommonJson<DelListRes>> delAllClinicsChatOrder(@FieldMap Map<String, String> parameters);

    /**
     * The order list is typed as a plain List rather than a CommonPager, so the reply carries no
     * paging wrapper.
     */
    @POST("Clinics/ClinicsChatPackage.ashx?action=getorderlist")
    @FormUrlEncoded
    Observable<CommonJson<List<ChatPackageOrderRes>>> getOrderListClinicsChatPackage(@FieldMap Map<String, String> parameters);
}
