/*
 * Handles medicine catalogue, collection, order-medicine, drug store, stock-up and name-list
 * requests. Most methods follow one path: build a JSON body, wrap it with HttpHelper.getMapString,
 * call the RxMedicineService method, map the response and pass it to toSubscribe. The body is made
 * either by serializing a request object with Gson or by formatting it by hand when the inputs are
 * ids and lists. Two methods read local data instead of calling the service.
 * getOrderMedicinesByMemory emits the list held by DataHelper. getLocalNameList reads a cached
 * MedicineNameRes from shared preferences and subscribes with its own schedulers instead of
 * through toSubscribe.
 */
package com.brabelor.library.rxjava.http;

import com.ag.common.config.AGSharedPreferences;
import com.ag.common.http.model.CommonJson;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.brabelor.library.model.clinics.drugstore.BuyMedicineParam;
import com.brabelor.library.model.clinics.drugstore.GetDrugStoreReq;
import com.brabelor.library.model.clinics.drugstore.OrderDrugStoreResult;
import com.brabelor.library.model.clinics.medicine.CheckMedicineReq;
import com.brabelor.library.model.clinics.medicine.CheckMedicineRes;
import com.brabelor.library.model.clinics.medicine.MedicineClassify;
import com.brabelor.library.model.clinics.medicine.MedicineClassifyReq;
import com.brabelor.library.model.clinics.medicine.MedicineCollection;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineDetailReq;
import com.brabelor.library.model.clinics.medicine.MedicineListReq;
import com.brabelor.library.model.clinics.medicine.MedicineNameReq;
import com.brabelor.library.model.clinics.medicine.MedicineNameRes;
import com.brabelor.library.model.clinics.medicine.OrderMedicine;
import com.brabelor.library.model.clinics.medicine.PushMedicineReq;
import com.brabelor.library.model.clinics.medicine.StockUpReq;
import com.brabelor.library.model.clinics.medicine.StockUpRes;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxMedicineService;
import com.brabelor.library.rxjava.model.UserHealthy;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DataHelper;

import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxMedicineHttp extends RxBaseHttp<RxMedicineService> {
    /**
     * Assigns mService through RetrofixHelper. All service-backed methods below dereference it.
     */
    @Override
    protected void setService() {
        mService = RetrofixHelper.getInstance().createHttpService(RxMedicineService.class);
    }

    /**
     * The response is unwrapped into a single MedicineClassify object, not a page.
     */
    public void getMedicineClassifies(MedicineClassifyReq req, Subscriber<MedicineClassify> subscriber){
        Gson gson = new Gson();
        String param = gson.toJson(req);
        Observable<MedicineClassify> observable = mService.getMedicineClassifies(HttpHelper.getMapString(param))
                .map(new HttpResultFunc<MedicineClassify>());
        toSubscribe(observable,subscriber);
    }
    /**
     * This method and the three after it share MedicineListReq and the CommonPager<MedicineData>
     * result, and differ only in the service method called. Paging comes from whatever the request
     * object carries.
     */
    public void getMedicineAllList(MedicineListReq req, Subscriber<CommonPager<MedicineData>> subscriber){
        Gson gson = new Gson();
        String param = gson.toJson(req);
        Observable<CommonPager<MedicineData>> observable = mService.getMedicineAllList(HttpHelper.getMapString(param))
                .map(new HttpResultFunc<CommonPager<MedicineData>>());
        toSubscribe(observable,subscriber);
    }
    /**
     * Recommended-list variant of the shared list query.
     */
    public void getMedicineRecommend(MedicineListReq req, Subscriber<CommonPager<MedicineData>> subscriber){
        Gson gson = new Gson();
        String param = gson.toJson(req);
        Observable<CommonPager<MedicineData>> observable = mService.getMedicineRecommend(HttpHelper.getMapString(param))
                .map(new HttpResultFunc<CommonPager<MedicineData>>());
        toSubscribe(observable,subscriber);
    }
    /**
     * Collected-medicine variant; for just the collected ids, getMedicineCollectionIds is used
     * instead.
     */
    public void getMedicineCollection(MedicineListReq req, Subscriber<CommonPager<MedicineData>> subscriber){
        Gson gson = new Gson();
        String param = gson.toJson(req);
        Observable<CommonPager<MedicineData>> observable = mService.getMedicineCollection(HttpHelper.getMapString(param))
                .map(new HttpResultFunc<CommonPager<MedicineData>>());
        toSubscribe(observable,subscriber);
    }
    /**
     * Common-medicine variant of the shared list query.
     */
    public void getMedicineCommon(MedicineListReq req, Subscriber<CommonPager<MedicineData>> subscriber){
        Gson gson = new Gson();
        String param = gson.toJson(req);
        Observable<CommonPager<MedicineData>> observable = mService.getMedicineCommon(HttpHelper.getMapString(param))
                .map(new HttpResultFunc<CommonPager<MedicineData>>());
        toSubscribe(observable,subscriber);
    }

    /**
     * Sends an empty body and unwraps the response into a MedicineCollection.
     */
    public void getMedicineCollectionIds(Subscriber<MedicineCollection> subscriber){
        String param = "";
        Observable<MedicineCollection> observable = mService.getMedicineCollectionIds(HttpHelper.getMapString(param))
                .map(new HttpResultFunc<MedicineCollection>());
        toSubscribe(observable,subscriber);
    }
    /**
     * Gson renders the List<Long> as a JSON array, so ids [3, 7] give {"MedicineIDs":[3,7]}. An
     * empty list gives [], and a null list gives null in place of the array.
     */
    public void addMedicineCollection(List<Long> medicineIds, ProgressSubscriber<CommonJson> subscriber){
        Gson gson = new Gson();
        String param = String.format("{\"MedicineIDs\":%s}",gson.toJson(medicineIds));
        Observable<CommonJson> observable = mService.addMedicineCollection(HttpHelper.getMapString(param))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable,subscriber);
    }
    /**
     * Uses the same body shape as addMedicineCollection; only the service method differs.
     */
    public void deleteMedicineCollection(List<Long> medicineIds, ProgressSubscriber<CommonJson> subscriber){
        Gson gson = new Gson();
        String param = String.format("{\"MedicineIDs\":%s}",gson.toJson(medicineIds));
        Observable<CommonJson> observable = mService.deleteMedicineCollection(HttpHelper.getMapString(param))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable,subscriber);
    }
    /**
     * The order id is rendered with %d under Locale.CHINA and the medicines are serialized as an
     * array of objects. For example, orderId 10 and one medicine give
     * {"OrderID":10,"Medicines":[{...}]}.
     */
    public void setOrderMedicines(long orderId, List<OrderMedicine> medicines, ProgressSubscriber<CommonJson> subscriber){
        Gson gson = new Gson();
        String param = String.format(Locale.CHINA,"{\"OrderID\":%d,\"Medicines\":%s}",orderId,gson.toJson(medicines));
        Observable<CommonJson> observable = mService.setOrderMedicines(HttpHelper.getMapString(param))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable,subscriber);
    }
    /**
     * Removes medicines from an order by id. The ids list is serialized the same way as in
     * addMedicineCollection.
     */
    public void deleteOrderMedicines(long orderId, List<Long> medicineIds, ProgressSubscriber<CommonJson> subscriber){
        Gson gson = new Gson();
        String param = String.format(Locale.CHINA,"{\"OrderID\":%d,\"MedicineIDs\":%s}",orderId,gson.toJson(medicineIds));
        Observable<CommonJson> observable = mService.deleteOrderMedicines(HttpHelper.getMapString(param))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable,subscriber);
    }
    /**
     * HttpResultFunc unwraps the response straight into a List<OrderMedicine>, with no page
     * wrapper.
     */
    public void getOrderMedicines(long orderId, Subscriber<List<OrderMedicine>> subscriber){
        String param = String.format(Locale.CHINA,"{\"OrderID\":%d}",orderId);
        Observable<List<OrderMedicine>> observable = mService.getOrderMedicines(HttpHelper.getMapString(param))
                .map(new HttpResultFunc<List<OrderMedicine>>());
        toSubscribe(observable,subscriber);
    }
	/**
	 * No request is sent. Observable.create runs its body at subscription time, so the DataHelper
	 * list is read when toSubscribe subscribes, not when this method is called. The list is
	 * emitted once, then the observable completes. Which thread does the read depends on
	 * toSubscribe.
	 */
	public void getOrderMedicinesByMemory(Subscriber<List<MedicineData>> subscriber){
		Observable<List<MedicineData>> observable = Observable.create(innersubscriber -> {
			// Whatever DataHelper returns, including null, is passed to onNext unchanged.
			List<MedicineData> medicineData = DataHelper.getInstance().getMedicineDataList();
			innersubscriber.onNext(medicineData);
			innersubscriber.onCompleted();
		});
		toSubscribe(observable,subscriber);
	}


    /**
     * Serializes the GetDrugStoreReq and unwraps the response into an OrderDrugStoreResult.
     */
    public void getDrugStore(GetDrugStoreReq req, Subscriber<OrderDrugStoreResult> subscriber){
        Gson gson = new Gson();
        String param = gson.toJson(req);
        Observable<OrderDrugStoreResult> observable = mService.getDrugStore(HttpHelper.getMapString(param))
                .map(new HttpResultFunc<OrderDrugStoreResult>());
        toSubscribe(observable,subscriber);
    }
    /**
     * Combines two ids and an id list into one body. For example, orderId 10, drugId 2 and ids [5]
     * give {"OrderID":10,"DrugStoreID":2,"MedicineIDs":[5]}. Locale.CHINA keeps both %d values in
     * ASCII digits.
     */
    public void buyMedicine(long orderId, long drugId, List<Long> ids, Subscriber<BuyMedicineParam> subscriber){
        Gson gson = new Gson();
        String param = String.format(Locale.CHINA,"{\"OrderID\":%d,\"DrugStoreID\":%d,\"MedicineIDs\":%s}",orderId,drugId,gson.toJson(ids));
        Observable<BuyMedicineParam> observable = mService.buyMedicine(HttpHelper.getMapString(param))
                .map(new HttpResultFunc<BuyMedicineParam>());
        toSubscribe(observable,subscriber);
    }

    /**
     * Sends a serialized PushMedicineReq and delivers the CommonJson response through an
     * HttpResultFunc2 built with the subscriber.
     */
    public void pushMedicineToUser(PushMedicineReq pushMedicineReq, ProgressSubscriber<CommonJson> subscriber){
        Gson gson = new Gson();
        String param = gson.toJson(pushMedicineReq);
        Observable<CommonJson> observable = mService.pushMedicineToUser(HttpHelper.getMapString(param))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable,subscriber);
    }
    /**
     * The response data is unwrapped into a UserHealthy object rather than a medicine type.
     */
    public void getMedicineDetail(MedicineDetailReq req, Subscriber<UserHealthy> subscriber){
        Gson gson = new Gson();
        String param = gson.toJson(req);
        Observable<UserHealthy> observable = mService.getMedicineDetail(HttpHelper.getMapString(param))
                .map(new HttpResultFunc<UserHealthy>());
        toSubscribe(observable,subscriber);
    }
    /**
     * Checks a batch of medicines and delivers the results as a List<CheckMedicineRes>.
     */
    public void checkMedicines(CheckMedicineReq req, Subscriber<List<CheckMedicineRes>> subscriber){
        Gson gson = new Gson();
        String param = gson.toJson(req);
        Observable<List<CheckMedicineRes>> observable = mService.checkMedicines(HttpHelper.getMapString(param))
                .map(new HttpResultFunc<List<CheckMedicineRes>>());
        toSubscribe(observable,subscriber);
    }
    /**
     * HttpResultFunc4 is given the subscriber and still yields the unwrapped StockUpRes, unlike
     * HttpResultFunc2, which yields CommonJson.
     */
    public void stockup(StockUpReq req, ProgressSubscriber<StockUpRes> subscriber){
        Gson gson = new Gson();
        String param = gson.toJson(req);
        Observable<StockUpRes> observable = mService.stockup(HttpHelper.getMapString(param))
                .map(new HttpResultFunc4<StockUpRes>(subscriber));
        toSubscribe(observable,subscriber);
    }
    /**
     * Uses the same StockUpReq, mapping and result type as stockup, calling the cancel method
     * instead.
     */
    public void stockupCancel(StockUpReq req, ProgressSubscriber<StockUpRes> subscriber){
        Gson gson = new Gson();
        String param = gson.toJson(req);
        Observable<StockUpRes> observable = mService.stockupCancel(HttpHelper.getMapString(param))
                .map(new HttpResultFunc4<StockUpRes>(subscriber));
        toSubscribe(observable,subscriber);
    }
    /**
     * Fetches the name list from the server. getLocalNameList reads a stored copy under the key
     * "MedicineNameList" instead.
     */
    public void getNameList(MedicineNameReq req, Subscriber<MedicineNameRes> subscriber){
        Gson gson = new Gson();
        String param = gson.toJson(req);
        Observable<MedicineNameRes> observable = mService.getNameList(HttpHelper.getMapString(param))
                .map(new HttpResultFunc<MedicineNameRes>());
        toSubscribe(observable,subscriber);
    }
    /**
     * Bypasses toSubscribe and subscribes right away. The preferences are read on Schedulers.io(),
     * unsubscription also happens on io, and results arrive on the Android main thread.
     */
    public void getLocalNameList(Subscriber<MedicineNameRes> subscriber){
        Observable.create(new Observable.OnSubscribe<MedicineNameRes>() {
            @Override
            public void call(Subscriber<? super MedicineNameRes> subscriber) {
                // Parses the JSON stored under "MedicineNameList" into MedicineNameRes. The result
                // is emitted as returned, with no null check.
                MedicineNameRes medicineNameRes = AGSharedPreferences.getObjectFromJson(BaseApplication.getInstance(),"MedicineNameList",MedicineNameRes.class);
                subscriber.onNext(medicineNameRes);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())//子线程读取本地缓存
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//ui线程执行   操作UI
                .subscribe(subscriber);
    }


}
