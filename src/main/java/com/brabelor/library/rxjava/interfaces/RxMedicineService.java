/*
 * Declares the Retrofit endpoints for clinic medicines. They cover recommended, category and
 * common-name lists, classification data, favourites, secretary-pushed medicine details, pushing
 * drugs to a user, purchase checks, stock-up requests, saved purchase records, a virtual order and
 * the drugstores for special medicines. The methods spread over four handlers: Clinics/Medicines,
 * Clinics/MedicineClassifies, Users/UserHealthy and Clinics/ClinicsOrderMedicine. Each is a
 * stateless form-encoded POST whose map supplies the fields and whose action query parameter picks
 * the operation, returning an RxJava 1 Observable of CommonJson.
 */
package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.clinics.drugstore.BuyMedicineParam;
import com.brabelor.library.model.clinics.drugstore.OrderDrugStoreResult;
import com.brabelor.library.model.clinics.medicine.CheckMedicineRes;
import com.brabelor.library.model.clinics.medicine.MedicineClassify;
import com.brabelor.library.model.clinics.medicine.MedicineCollection;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineNameRes;
import com.brabelor.library.model.clinics.medicine.OrderMedicine;
import com.brabelor.library.model.clinics.medicine.StockUpRes;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.rxjava.model.UserHealthy;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * getMedicineRecommend, getMedicineAllList, getMedicineCommon and getMedicineCollection share the
 * CommonPager of MedicineData result. getMedicineCollectionIds returns a MedicineCollection, so
 * fetching favourite ids and fetching the favourite list are separate requests. stockup and
 * stockupCancel both yield StockUpRes, and checkMedicines and getOrderMedicines return bare lists
 * without paging. The interface enforces no order between checking, stocking up, saving records
 * and buyMedicine. Each method sends one request when its Observable is subscribed, and Retrofit
 * rejects a null map, key or value with IllegalArgumentException.
 */
public interface RxMedicineService {
    /**
     * 药品推荐列表
     */
    @POST("Clinics/Medicines.ashx?action=getrecommend")
    @FormUrlEncoded
    Observable<CommonJson<CommonPager<MedicineData>>> getMedicineRecommend(
            @FieldMap Map<String, String> map
    );

    /**
     * 根据分类获取药品列表
     */
    @POST("Clinics/Medicines.ashx?action=getalllist")
    @FormUrlEncoded
    Observable<CommonJson<CommonPager<MedicineData>>> getMedicineAllList(
            @FieldMap Map<String, String> map
    );
    /**
     * 通用名检索
     */
    @POST("Clinics/Medicines.ashx?action=getgeneralnamelist")
    @FormUrlEncoded
    Observable<CommonJson<MedicineNameRes>> getNameList(
            @FieldMap Map<String, String> map
    );

    /**
     * 通用名检索列表
     */
    @POST("Clinics/Medicines.ashx?action=getcommon")
    @FormUrlEncoded
    Observable<CommonJson<CommonPager<MedicineData>>> getMedicineCommon(
            @FieldMap Map<String, String> map
    );

    /**
     * 药品分类
     */
    @POST("Clinics/MedicineClassifies.ashx?action=getall")
    @FormUrlEncoded
    Observable<CommonJson<MedicineClassify>> getMedicineClassifies(
            @FieldMap Map<String, String> map
    );

    /**
     * 获取药品收藏所有id
     */
    @POST("Clinics/Medicines.ashx?action=getcollectionids")
    @FormUrlEncoded
    Observable<CommonJson<MedicineCollection>> getMedicineCollectionIds(
            @FieldMap Map<String, String> map
    );

    /**
     * 获取药品收藏列表
     */
    @POST("Clinics/Medicines.ashx?action=getcollection")
    @FormUrlEncoded
    Observable<CommonJson<CommonPager<MedicineData>>> getMedicineCollection(
            @FieldMap Map<String, String> map
    );

    /**
     * 增加药品收藏
     */
    @POST("Clinics/Medicines.ashx?action=addcollection")
    @FormUrlEncoded
    Observable<CommonJson> addMedicineCollection(
            @FieldMap Map<String, String> map
    );

    /**
     * 取消药品收藏
     */
    @POST("Clinics/Medicines.ashx?action=deletecollection")
    @FormUrlEncoded
    Observable<CommonJson> deleteMedicineCollection(
            @FieldMap Map<String, String> map
    );

    /**
     * 获取秘书推送的药品详情
     */
    @POST("Users/UserHealthy.ashx?action=getsingle")
    @FormUrlEncoded
    Observable<CommonJson<UserHealthy>> getMedicineDetail(
            @FieldMap Map<String, String> map
    );

    /**
     * 推送药品病历
     */
    @POST("Users/UserHealthy.ashx?action=pushdrugs")
    @FormUrlEncoded
    Observable<CommonJson> pushMedicineToUser(
            @FieldMap Map<String, String> map
    );

    /**
     * 检查并获取可以购买的药品
     */
    @POST("Clinics/Medicines.ashx?action=checkmedicines")
    @FormUrlEncoded
    Observable<CommonJson<List<CheckMedicineRes>>> checkMedicines(
            @FieldMap Map<String, String> map
    );

    /**
     * 药品备货
     */
    @POST("Clinics/Medicines.ashx?action=stockup")
    @FormUrlEncoded
    Observable<CommonJson<StockUpRes>> stockup(
            @FieldMap Map<String, String> map
    );

    /**
     * 取消或完成备货
     */
    @POST("Clinics/Medicines.ashx?action=stockupcancel")
    @FormUrlEncoded
    Observable<CommonJson<StockUpRes>> stockupCancel(
            @FieldMap Map<String, String> map
    );

    /**
     * 保存购买记录
     */
    @POST("Clinics/ClinicsOrderMedicine.ashx?action=set")
    @FormUrlEncoded
    Observable<CommonJson> setOrderMedicines(
            @FieldMap Map<String, String> map
    );

    /**
     * 获取购买记录
     */
    @POST("Clinics/ClinicsOrderMedicine.ashx?action=get")
    @FormUrlEncoded
    Observable<CommonJson<List<OrderMedicine>>> getOrderMedicines(
            @FieldMap Map<String, String> map
    );

    /**
     * 删除购买记录
     */
    @POST("Clinics/ClinicsOrderMedicine.ashx?action=delete")
    @FormUrlEncoded
    Observable<CommonJson> deleteOrderMedicines(
            @FieldMap Map<String, String> map
    );

    /**
     * 虚拟下单
     */
    @POST("Clinics/ClinicsOrderMedicine.ashx?action=buymedicine")
    @FormUrlEncoded
    Observable<CommonJson<BuyMedicineParam>> buyMedicine(
            @FieldMap Map<String, String> map
    );

    /**
     *  特殊药品获取支持的药店
     */
    @POST("Clinics/ClinicsOrderMedicine.ashx?action=getdrugstore")
    @FormUrlEncoded
    Observable<CommonJson<OrderDrugStoreResult>> getDrugStore(
            @FieldMap Map<String, String> map
    );
}
