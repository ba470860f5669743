/*
 * Declares Retrofit endpoints for the CMS/DrugStore.ashx handler, with the operation chosen by the
 * action query parameter. The actions get and set the top-level and push-drug configuration, open
 * a shelf, list shelves, their drugs and child shelves, and manage collections. Each method posts
 * its map as form fields and returns an RxJava 1 Observable of the CommonJson reply. The request
 * is sent only on subscription and again on every new subscription.
 */
package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.clinics.drugstore.DrugStoreInfo;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.drugstore.DrugStoreCollection;
import com.brabelor.library.model.drugstore.DrugStoreConfigForDrugsRes;
import com.brabelor.library.model.drugstore.DrugStoreConfigRes;
import com.brabelor.library.model.drugstore.DrugStoreRes;
import com.brabelor.library.model.drugstore.OpenDrugStoreInfo;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * getCollection and getCollectionList both post to action getcollection and decode to
 * DrugStoreRes, so they issue identical requests. The other collection queries differ by payload:
 * getallcollection yields a List of DrugStoreInfo and getcollectionids a DrugStoreCollection.
 * getDrugStoreList and getAll both decode DrugStoreRes, while getDrugStoreChildren returns a
 * CommonPager page. Paths are relative, so with a base path of /api/ every request goes to
 * /api/CMS/DrugStore.ashx with its action.
 */
public interface RxShopService {
    /**
     * 获取顶级配置
     * */
    @FormUrlEncoded
    @POST("CMS/DrugStore.ashx?action=getconfig")
    Observable<CommonJson<DrugStoreConfigRes>> getConfig(@FieldMap Map<String,String> parames);

    /**
     * 设置顶级配置
     * */
    @FormUrlEncoded
    @POST("CMS/DrugStore.ashx?action=setconfig")
    Observable<CommonJson> setConfig(@FieldMap Map<String,String> parames);

    /**
     * 开通货架
     * */
    @FormUrlEncoded
    @POST("CMS/DrugStore.ashx?action=open")
    Observable<CommonJson<OpenDrugStoreInfo>> openDrugStore(@FieldMap Map<String,String> params);

    /**
     * 获取所有货架
     * */
    @FormUrlEncoded
    @POST("CMS/DrugStore.ashx?action=get")
    Observable<CommonJson<DrugStoreRes>> getDrugStoreList(@FieldMap Map<String,String> params);

    /**
     * 获取指定货架下药物列表
     * */
    @FormUrlEncoded
    @POST("CMS/DrugStore.ashx?action=getall")
    Observable<CommonJson<DrugStoreRes>> getAll(@FieldMap Map<String,String> params);


    /**
     * 收藏药物
     * */
    @FormUrlEncoded
    @POST("CMS/DrugStore.ashx?action=addcollection")
    Observable<CommonJson> addCollection(@FieldMap Map<String,String> parames);



    /**
     * 取消收藏
     * */
    @FormUrlEncoded
    @POST("CMS/DrugStore.ashx?action=deletecollection")
    Observable<CommonJson> deleteCollection(@FieldMap Map<String,String> parames);

    /**
     * 查询收藏列表
     * */
    @FormUrlEncoded
    @POST("CMS/DrugStore.ashx?action=getallcollection")
    Observable<CommonJson<List<DrugStoreInfo>>> getAllCollectionList(@FieldMap Map<String,String> parames);


    /**
     * 查询收藏ID列表
     * */
    @FormUrlEncoded
    @POST("CMS/DrugStore.ashx?action=getcollectionids")
    Observable<CommonJson<DrugStoreCollection>> getCollectionIDs(@FieldMap Map<String,String> parames);

    /**
     * 查询收藏
     * */
    @FormUrlEncoded
    @POST("CMS/DrugStore.ashx?action=getcollection")
    Observable<CommonJson<DrugStoreRes>> getCollection(@FieldMap Map<String,String> parames);

    /**
     * 查询收藏列表
     * */
    @FormUrlEncoded
    @POST("CMS/DrugStore.ashx?action=getcollection")
    Observable<CommonJson<DrugStoreRes>> getCollectionList(@FieldMap Map<String,String> parames);

    /**
     * 获取推送药物配置
     * */
    @FormUrlEncoded
    @POST("CMS/DrugStore.ashx?action=getconfigforpushdrugs")
    Observable<CommonJson<DrugStoreConfigForDrugsRes>> getConfigForPushDrugs(@FieldMap Map<String,String> parames);

    /**
     * 设置推送药物配置
     * */
    @FormUrlEncoded
    @POST("CMS/DrugStore.ashx?action=setconfigforpushdrugs")
    Observable<CommonJson> setConfigForPushDrugs(@FieldMap Map<String,String> parames);

    /**
     * 获取子货架
     * */
    @FormUrlEncoded
    @POST("CMS/DrugStore.ashx?action=getchildren")
    Observable<CommonJson<CommonPager<DrugStoreInfo>>> getDrugStoreChildren(@FieldMap Map<String,String> parames);
}
