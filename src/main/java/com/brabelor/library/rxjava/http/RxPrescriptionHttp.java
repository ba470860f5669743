/*
 * Sends prescription requests to RxPrescriptionService: listing and reading prescriptions,
 * changing their state, sending them, managing patients, and looking up doctors, licensed scopes
 * and working info. Apart from the two calls that take no input, each method serializes one
 * request object with Gson and wraps the JSON with HttpHelper.getMapString. It then calls the
 * matching service method and passes the mapped observable and the subscriber to toSubscribe.
 * Calls whose subscriber takes CommonJson map through HttpResultFunc2 given that subscriber; calls
 * that return data map through HttpResultFunc, and its diamond takes the type from context.
 * mService is filled only by setService.
 */
package com.brabelor.library.rxjava.http;

import com.ag.common.http.model.CommonJson;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.IDReq;
import com.brabelor.library.model.prescription.CheckOrderReq;
import com.brabelor.library.model.prescription.CommitPrescriptionReq;
import com.brabelor.library.model.prescription.LicensedScopeRes;
import com.brabelor.library.model.prescription.OrderDoctorListReq;
import com.brabelor.library.model.prescription.OrderDoctorListRes;
import com.brabelor.library.model.prescription.PatientInfoReq;
import com.brabelor.library.model.prescription.PatientInfoRes;
import com.brabelor.library.model.prescription.PrescriptionDetailRes;
import com.brabelor.library.model.prescription.PrescriptionListReq;
import com.brabelor.library.model.prescription.PrescriptionListRes;
import com.brabelor.library.model.prescription.PrescriptionSendReq;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxPrescriptionService;
import com.brabelor.library.rxjava.model.UserHealthy;

import java.util.List;

import rx.Subscriber;

public class RxPrescriptionHttp extends RxBaseHttp<RxPrescriptionService> {
    @Override
    protected void setService() {
        // Gets the RxPrescriptionService instance from the shared RetrofixHelper; every request
        // method depends on it.
        mService = RetrofixHelper.getInstance().createHttpService(RxPrescriptionService.class);
    }


    public void getPrescriptionList(PrescriptionListReq reqBase, Subscriber<CommonPager<PrescriptionListRes>> subscriber){
        // Paged listing: PrescriptionListReq goes out as Gson serializes it, and the subscriber
        // gets a CommonPager of PrescriptionListRes.
        String json = new Gson().toJson(reqBase);
        toSubscribe(mService.getPrescriptionList(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()),subscriber);
    }
    public void getPrescription(IDReq reqBase, Subscriber<PrescriptionDetailRes> subscriber){
        // Reads one prescription by IDReq and delivers the detail model, not the list row type.
        String json = new Gson().toJson(reqBase);
        toSubscribe(mService.getPrescription(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()),subscriber);
    }
    /**
     * tovoid, toVisit, endVisit and cancel each send only an IDReq and differ just in the service
     * endpoint they call.
     */
    public void tovoid(IDReq reqBase, ProgressSubscriber<CommonJson> subscriber){
        String json = new Gson().toJson(reqBase);
        toSubscribe(mService.tovoid(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2(subscriber)),subscriber);
    }
    public void toVisit(IDReq reqBase, ProgressSubscriber<CommonJson> subscriber){
        String json = new Gson().toJson(reqBase);
        toSubscribe(mService.toVisit(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2(subscriber)),subscriber);
    }
    public void endVisit(IDReq reqBase, ProgressSubscriber<CommonJson> subscriber){
        String json = new Gson().toJson(reqBase);
        toSubscribe(mService.endVisit(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2(subscriber)),subscriber);
    }
    public void cancel(IDReq reqBase, ProgressSubscriber<CommonJson> subscriber){
        String json = new Gson().toJson(reqBase);
        toSubscribe(mService.cancel(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2(subscriber)),subscriber);
    }
    /**
     * send is the only state call that carries a PrescriptionSendReq instead of a bare IDReq.
     */
    public void send(PrescriptionSendReq reqBase, ProgressSubscriber<CommonJson> subscriber){
        String json = new Gson().toJson(reqBase);
        toSubscribe(mService.send(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2(subscriber)),subscriber);
    }
    public void getPatientList(PatientInfoReq reqBase, Subscriber<CommonPager<PatientInfoRes>> subscriber){
        String json = new Gson().toJson(reqBase);
        toSubscribe(mService.getPatientList(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()),subscriber);
    }
    /**
     * editPatient sends a whole PatientInfoRes, the same type getPatientList returns, and the
     * subscriber receives an IDReq rather than CommonJson.
     */
    public void editPatient(PatientInfoRes patientInfoRes, ProgressSubscriber<IDReq> subscriber){
        String json = new Gson().toJson(patientInfoRes);
        toSubscribe(mService.editPatient(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()),subscriber);
    }


    /**
     * Returns a plain List, not a CommonPager, unlike the patient and prescription lists.
     */
    public void getDoctorList(OrderDoctorListReq orderDoctorListReq, Subscriber<List<OrderDoctorListRes>> subscriber){
        String json = new Gson().toJson(orderDoctorListReq);
        toSubscribe(mService.getDoctorList(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()),subscriber);
    }

    public void getLicensedScopeList(Subscriber<List<LicensedScopeRes>> subscriber){
        // Takes no input; getMapString gets an empty string in place of JSON.
        toSubscribe(mService.getLicensedScopeList(HttpHelper.getMapString(""))
                .map(new HttpResultFunc<>()),subscriber);
    }



    /**
     * Like editPatient, commit delivers an IDReq to its subscriber rather than a CommonJson.
     */
    public void commit(CommitPrescriptionReq commitPrescriptionReq, ProgressSubscriber<IDReq> subscriber){
        String json = new Gson().toJson(commitPrescriptionReq);
        toSubscribe(mService.commit(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()),subscriber);
    }

    /**
     * checkOrder delivers a UserHealthy, the model that RxPattientHttp.getUserHealthySingle also
     * returns.
     */
    public void checkOrder(CheckOrderReq checkOrderReq, ProgressSubscriber<UserHealthy> subscriber){
        String json = new Gson().toJson(checkOrderReq);
        toSubscribe(mService.checkOrder(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()),subscriber);
    }

    /**
     * Sends no request data, and the reply is a single PrescriptionListRes, not a page of them.
     */
    public void getWorkingInfo( ProgressSubscriber<PrescriptionListRes> subscriber){
        toSubscribe(mService.getWorkingInfo(HttpHelper.getMapString(""))
                .map(new HttpResultFunc<>()),subscriber);
    }



}
