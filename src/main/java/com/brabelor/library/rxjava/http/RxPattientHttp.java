/*
 * Sends patient-side requests to the RxPattientService endpoints: medicine allergies, clinic order
 * results, user health records and their view checks, return visits and medicine totals. Each
 * public method turns its arguments into a JSON string, either by Gson serialization of a request
 * object or by a String.format template. It wraps that string with HttpHelper.getMapString, calls
 * the matching service method, maps the reply and passes it with the caller's subscriber to
 * toSubscribe. Calls whose subscriber takes CommonJson map through HttpResultFunc2; calls that
 * return data map through HttpResultFunc. Every request method goes through mService, which only
 * setService assigns here.
 */
package com.brabelor.library.rxjava.http;

import com.ag.common.http.model.CommonJson;
import com.ag.common.other.StringUtils;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.brabelor.library.model.clinics.UserHealthyReq;
import com.brabelor.library.model.clinics.VisitAgain;
import com.brabelor.library.model.clinics.medicine.MedicineTotalReq;
import com.brabelor.library.model.clinics.medicine.MedicineTotalRes;
import com.brabelor.library.model.clinics.medicine.UserHealthySingleReq;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.common.IDsReq;
import com.brabelor.library.model.enums.UserHealthType;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxPattientService;
import com.brabelor.library.rxjava.model.ClinicsOrderResult;
import com.brabelor.library.rxjava.model.ClinicsOrderSimple;
import com.brabelor.library.rxjava.model.UserHealthy;
import com.brabelor.library.rxjava.model.UserHealthyLook;

import java.util.List;
import java.util.Locale;

import rx.Subscriber;

public class RxPattientHttp extends RxBaseHttp<RxPattientService> {
    @Override
    protected void setService() {
        // Gets the service instance from the shared RetrofixHelper; each request method below
        // calls through the mService it stores.
        mService = RetrofixHelper.getInstance().createHttpService(RxPattientService.class);
    }


    public void addMedicineAllergic(long userNumber,List<String> names, ProgressSubscriber<CommonJson> subscriber){
        // Gson writes the name list as a JSON array after Names, e.g. user 12 with ["penicillin"]
        // gives {"UserNumber":12,"Names":["penicillin"]}, and a null list is written as null.
        // Locale.CHINA keeps %d in ASCII digits whatever the device locale is.
        String json = String.format(Locale.CHINA,"{\"UserNumber\":%d," +
                "\"Names\":%s}",userNumber,new Gson().toJson(names));
        toSubscribe(mService.addMedicineAllergic(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2(subscriber)),subscriber);
    }
    public void deleteMedicineAllergic(List<String> names, ProgressSubscriber<CommonJson> subscriber){
        // The template only uses %s, so no locale is passed; the body carries the names alone,
        // with no user number, unlike addMedicineAllergic.
        String json = String.format("{\"Names\":%s}",new Gson().toJson(names));
        toSubscribe(mService.deleteMedicineAllergic(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2(subscriber)),subscriber);
    }


    public void getMedicineAllergic(long userNumber, ProgressSubscriber<List<String>> subscriber){
        String json = String.format(Locale.CHINA,"{\"UserNumber\":%d}",userNumber);
        // The subscriber expects the decoded List<String>, so this call maps through
        // HttpResultFunc, as every data-returning call in this class does.
        toSubscribe(mService.getMedicineAllergic(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()),subscriber);
    }



    public void setClinicsOrderResult(ClinicsOrderSimple simple,ProgressSubscriber<CommonJson> subscriber){
        String json = new Gson().toJson(simple);
        // Unlike most CommonJson calls in this class, HttpResultFunc2 is built without the
        // subscriber here and in applyUserHealthy.
        toSubscribe(mService.setClinicsOrderResult(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2()),subscriber);
    }




    public void getClinicsOrderResult(long orderId,ProgressSubscriber<List<ClinicsOrderResult>> subscriber){
        // The order id goes under the key OrderID, e.g. 305 gives {"OrderID":305}.
        String json = String.format(Locale.CHINA,"{\"OrderID\":%d}", orderId);
        toSubscribe(mService.getClinicsOrderResult(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()),subscriber);
    }
    public void getListUserHealthy(UserHealthyReq userHealthyReq, Subscriber<CommonPager<UserHealthy>> subscriber){
        // The request object is sent as Gson serializes it, so its fields, or their Gson
        // annotations, decide the JSON keys.
        String json = new Gson().toJson(userHealthyReq);
        toSubscribe(mService.getListUserHealthy(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()),subscriber);
    }

    public void applyUserHealthy(long userNumber, UserHealthType userHealthType,String DataID, ProgressSubscriber<CommonJson> subscriber){
        // Type takes userHealthType.getType() and DataID passes through StringUtils.SafeString;
        // both are written between quotes as they are, with no further escaping.
        String json = String.format(Locale.CHINA,"{\"UserNumber\":%d," +
                "\"Type\":\"%s\",\"DataID\":\"%s\"}",userNumber,userHealthType.getType(),StringUtils.SafeString(DataID));
        toSubscribe(mService.applyUserHealthy(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2()),subscriber);
    }
    public void applyResultUserHealthy(boolean authResult, String ext, ProgressSubscriber<CommonJson> subscriber){
        // authResult prints as true or false, while ext is spliced in unquoted, so the caller
        // passes ready JSON text such as a quoted string or an object. The template only uses %s,
        // so the locale does not affect the output.
        String json = String.format("{\"AuthResult\":%s,\"ext\":%s}",authResult,ext);
        toSubscribe(mService.applyResultUserHealthy(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2(subscriber)),subscriber);
    }

    public void checkCanViewUserHealthy(long userNumber, UserHealthType type,String data, ProgressSubscriber<UserHealthyLook> subscriber){
        // Same body shape as applyUserHealthy, but the key is Data rather than DataID, and the
        // subscriber receives a UserHealthyLook.
        String json = String.format(Locale.CHINA,"{\"UserNumber\":%d," +
                "\"Type\":\"%s\",\"Data\":\"%s\"}",userNumber,type.getType(),StringUtils.SafeString(data));
        toSubscribe(mService.checkCanViewUserHealthy(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()),subscriber);
    }
    public void setVisitAgain(VisitAgain visitAgain, ProgressSubscriber<CommonJson> subscriber){
        String json = new Gson().toJson(visitAgain);
        toSubscribe(mService.setVisitAgain(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2(subscriber)),subscriber);
    }

    public void deleteVisitAgain(List<Long> ids, long UserNumber, ProgressSubscriber<CommonJson> subscriber){
        // Gson writes the ids as a JSON array, e.g. [4,9] with user 7 gives
        // {"IDs":[4,9],"UserNumber":7}.
        String json = String.format(Locale.CHINA,"{\"IDs\":%s,\"UserNumber\":%d}",new Gson().toJson(ids),UserNumber);
        toSubscribe(mService.deleteVisitAgain(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2(subscriber)),subscriber);
    }
    public void getVisitAgain(DataPager pager, long UserNumber, Subscriber<CommonPager<VisitAgain>> subscriber){
        // The DataPager is nested as the Gson object under Pager, next to UserNumber.
        String json = String.format(Locale.CHINA,"{\"Pager\":%s,\"UserNumber\":%d}",new Gson().toJson(pager),UserNumber);
        toSubscribe(mService.getVisitAgain(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()),subscriber);
    }
    public void delUserHealthy(IDsReq idsReq, ProgressSubscriber<CommonJson> subscriber){
        String json = new Gson().toJson(idsReq);
        toSubscribe(mService.delUserHealthy(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2(subscriber)),subscriber);
    }

    public void delAllUserHealthy(ProgressSubscriber<CommonJson> subscriber){
        // Takes no request data; getMapString is still called, with an empty string in place of
        // JSON.
        toSubscribe(mService.delAllUserHealthy(HttpHelper.getMapString(""))
                .map(new HttpResultFunc2(subscriber)),subscriber);
    }

    public void getTotalList(MedicineTotalReq  medicineTotalReq,Subscriber<List<MedicineTotalRes>> subscriber){
        // Sent exactly as Gson serializes MedicineTotalReq; the reply is a plain list, not a
        // CommonPager.
        String json = new Gson().toJson(medicineTotalReq);
        toSubscribe(mService.getTotalList(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()),subscriber);
    }

    public void getUserHealthySingle(UserHealthySingleReq  userHealthySingleReq,Subscriber<UserHealthy> subscriber){
        String json = new Gson().toJson(userHealthySingleReq);
        toSubscribe(mService.getUserHealthySingle(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()),subscriber);
    }
}
