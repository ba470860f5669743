/*
 * Declares the Retrofit endpoints for lucky-draw records. They cover paged listing, single lookup,
 * claiming a discount coupon, registering a physical prize, single and bulk deletion, and a
 * result-id check. All seven are form-encoded POSTs to the CMS/LuckDraw handler, told apart only
 * by the action query parameter.
 */
package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DelListRes;
import com.brabelor.library.model.luckdraw.LuckDrawRes;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * delete and deleteAll both return a DelListRes payload. discount, prize and checkResultId declare
 * the raw envelope, so their outcome is read from CommonJson alone. Every form field comes from
 * the caller's map.
 */
public interface RxLuckDrawService {
    /**
     * 获取幸运抽奖列表
     */
    @POST("CMS/LuckDraw.ashx?action=get")
    @FormUrlEncoded
    Observable<CommonJson<CommonPager<LuckDrawRes>>> getLuckDrawList(
            @FieldMap Map<String, String> map
    );

    /**
     * 获取幸运抽奖单个信息
     */
    @POST("CMS/LuckDraw.ashx?action=getsingle")
    @FormUrlEncoded
    Observable<CommonJson<LuckDrawRes>> getLuckDraw(
            @FieldMap Map<String, String> map
    );

    /**
     * 领取抽奖红包优惠券
     */
    @POST("CMS/LuckDraw.ashx?action=discount")
    @FormUrlEncoded
    Observable<CommonJson> discount(
            @FieldMap Map<String, String> map
    );

    /**
     * 添加实物
     */
    @POST("CMS/LuckDraw.ashx?action=prize")
    @FormUrlEncoded
    Observable<CommonJson> prize(
            @FieldMap Map<String, String> map
    );

    /**
     * 删除
     */
    @POST("CMS/LuckDraw.ashx?action=delete")
    @FormUrlEncoded
    Observable<CommonJson<DelListRes>> delete(
            @FieldMap Map<String, String> map
    );

    /**
     * 删除所有
     */
    @POST("CMS/LuckDraw.ashx?action=deleteall")
    @FormUrlEncoded
    Observable<CommonJson<DelListRes>> deleteAll(
            @FieldMap Map<String, String> map
    );

    /**
     * 检查抽奖结果ID
     */
    @POST("CMS/LuckDraw.ashx?action=checkresultid")
    @FormUrlEncoded
    Observable<CommonJson> checkResultId(
            @FieldMap Map<String, String> map
    );
}
