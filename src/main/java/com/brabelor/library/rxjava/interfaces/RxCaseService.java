/*
 * Declares Retrofit endpoints for case records: detail lookup, like and hate with their
 * cancellation, collection, deletion, status setting, release, order creation, filtered paged
 * listing, tag and per-state count queries, and search. Each method POSTs its map as form fields.
 * Most target Case/Case.ashx, while orders, tags and search go to the CasesOrder, Column and
 * Search handlers. Each returns an Observable of the CommonJson envelope.
 */
package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.cases.CaseCountResult;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.model.cases.LikeResult;
import com.brabelor.library.model.cases.OrderPayInfo;
import com.brabelor.library.model.cases.SearchCaseResult;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.learning.ColumnChildInfo;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface RxCaseService {
    /*** 获取病例详情 */
    @POST("Case/Case.ashx?action=getsingle")
    @FormUrlEncoded
    Observable<CommonJson<CaseInfo>> getCaseSingle(@FieldMap Map<String, String> parameters);
    /*** 点赞 */
    @POST("Case/Case.ashx?action=addlike")
    @FormUrlEncoded
    Observable<CommonJson<LikeResult>> addCaseLike(@FieldMap Map<String, String> parameters);
    /*** 取消点赞 */
    @POST("Case/Case.ashx?action=cancellike")
    @FormUrlEncoded
    Observable<CommonJson> cancelCaseLike(@FieldMap Map<String, String> parameters);
    /*** 点差 */
    @POST("Case/Case.ashx?action=addhate")
    @FormUrlEncoded
    Observable<CommonJson> addCaseHate(@FieldMap Map<String, String> parameters);
    /*** 取消点差 */
    @POST("Case/Case.ashx?action=cancelhate")
    @FormUrlEncoded
    Observable<CommonJson> cancelCaseHate(@FieldMap Map<String, String> parameters);
    /*** 收藏病例 */
    @POST("Case/Case.ashx?action=addcollection")
    @FormUrlEncoded
    Observable<CommonJson> addCaseCollection(@FieldMap Map<String, String> parameters);
    /*** 取消收藏病例 */
    @POST("Case/Case.ashx?action=cancelcollection")
    @FormUrlEncoded
    Observable<CommonJson> cancelCaseCollection(@FieldMap Map<String, String> parameters);
    /*** 获取收藏病例的列表 */
    @POST("Case/Case.ashx?action=getcollection")
    @FormUrlEncoded
    Observable<CommonJson<CommonPager<CaseInfo>>> getCaseCollection(@FieldMap Map<String, String> parameters);
    /*** 删除病例 */
    @POST("Case/Case.ashx?action=delete")
    @FormUrlEncoded
    Observable<CommonJson> deleteCase(@FieldMap Map<String, String> parameters);
    /*** 设置病例状态 */
    @POST("Case/Case.ashx?action=set")
    @FormUrlEncoded
    Observable<CommonJson> setCase(@FieldMap Map<String, String> parameters);
    /*** 发布病例 */
    @POST("Case/Case.ashx?action=release")
    @FormUrlEncoded
    Observable<CommonJson> releaseCase(@FieldMap Map<String, String> parameters);
    /*** 创建病例订单 */
    @POST("Case/CasesOrder.ashx?action=createorder")
    @FormUrlEncoded
    Observable<CommonJson<OrderPayInfo>> createCaseOrder(@FieldMap Map<String, String> parameters);
    /*** 根据请求条件获取病历的列表 */
    @POST("Case/Case.ashx?action=get")
    @FormUrlEncoded
    Observable<CommonJson<CommonPager<CaseInfo>>> getCaseList(@FieldMap Map<String, String> parameters);
    /*** 查询病例标签 */
    @POST("Case/Column.ashx?action=get")
    @FormUrlEncoded
    Observable<CommonJson<List<ColumnChildInfo>>> getCaseTag(@FieldMap Map<String, String> parameters);
    /*** 查询病例列表的状态数 */
    @POST("Case/Case.ashx?action=getstatecount")
    @FormUrlEncoded
    Observable<CommonJson<CaseCountResult>> getStateCount(@FieldMap Map<String, String> parameters);
    /*** 搜索病例 */
    @POST("Case/Search.ashx?action=get")
    @FormUrlEncoded
    Observable<CommonJson<SearchCaseResult>> searchCase(@FieldMap Map<String, String> parameters);
}
