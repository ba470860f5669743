/*
 * Declares the Retrofit endpoints for renowned-doctor entries. They cover paged listing, single
 * lookup, applying and cancelling an application, and paired add and cancel calls for likes,
 * dislikes and favourites. Every method is a form-encoded POST to the Case/Mavin handler, with the
 * action query parameter selecting the operation and the caller's map supplying the fields.
 */
package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.cases.MavinInfo;
import com.brabelor.library.model.common.CommonPager;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Only getMavins, getMavinSingle and getMavinCollection declare a payload. The two list calls
 * share the CommonPager of MavinInfo shape, so paging code written for one fits the other. Each
 * toggle is a separate request with no local state, so nothing here stops an add being sent twice
 * or a cancel being sent without a prior add.
 */
public interface RxMavinService {
    /**
     * 获取名医列表
     */
    @POST("Case/Mavin.ashx?action=get")
    @FormUrlEncoded
    Observable<CommonJson<CommonPager<MavinInfo>>> getMavins(@FieldMap Map<String, String> map);
    /**
     * 申请名医
     */
    @POST("Case/Mavin.ashx?action=apply")
    @FormUrlEncoded
    Observable<CommonJson> applyMavin(@FieldMap Map<String, String> map);
    /**
     * 取消名医申请
     */
    @POST("Case/Mavin.ashx?action=cancelapply")
    @FormUrlEncoded
    Observable<CommonJson> cancelApplyMavin(@FieldMap Map<String, String> map);
    /**
     * 名医单条信息
     */
    @POST("Case/Mavin.ashx?action=getsingle")
    @FormUrlEncoded
    Observable<CommonJson<MavinInfo>> getMavinSingle(@FieldMap Map<String, String> map);
    /**
     * 点赞
     */
    @POST("Case/Mavin.ashx?action=addlike")
    @FormUrlEncoded
    Observable<CommonJson> addMavinLike(@FieldMap Map<String, String> map);
    /**
     * 取消点赞
     */
    @POST("Case/Mavin.ashx?action=cancellike")
    @FormUrlEncoded
    Observable<CommonJson> cancelMavinLike(@FieldMap Map<String, String> map);
    /**
     * 踩
     */
    @POST("Case/Mavin.ashx?action=addhate")
    @FormUrlEncoded
    Observable<CommonJson> addMavinHate(@FieldMap Map<String, String> map);
    /**
     * 取消踩
     */
    @POST("Case/Mavin.ashx?action=cancelhate")
    @FormUrlEncoded
    Observable<CommonJson> canceMavinHate(@FieldMap Map<String, String> map);
    /**
     * 收藏
     */
    @POST("Case/Mavin.ashx?action=addcollection")
    @FormUrlEncoded
    Observable<CommonJson> addMavinCollection(@FieldMap Map<String, String> map);
    /**
     * 取消收藏
     */
    @POST("Case/Mavin.ashx?action=cancelcollection")
    @FormUrlEncoded
    Observable<CommonJson> cancelMavinCollection(@FieldMap Map<String, String> map);
    /**
     *  获取收藏列表
     */
    @POST("Case/Mavin.ashx?action=getcollection")
    @FormUrlEncoded
    Observable<CommonJson<CommonPager<MavinInfo>>> getMavinCollection(@FieldMap Map<String, String> map);
}
