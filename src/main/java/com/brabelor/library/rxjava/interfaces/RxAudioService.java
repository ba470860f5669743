/*
 * Declares Retrofit endpoints for audio items: paged lists grouped by date or filtered by custom
 * criteria, single-item lookup, liking, hating and cancelling a like, and adding, cancelling and
 * listing collections. Every method POSTs its map as form fields to Case/AudioPlayer.ashx, the
 * action query value picks the operation, and each returns an Observable of CommonJson.
 */
package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.cases.AudioForDate;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.modules.player.model.AudioPlayer;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The list queries declare CommonPager payloads, getsingle declares a single AudioPlayer, and the
 * like, hate and collection actions return raw CommonJson with no payload type. Retrofit rejects a
 * null key or value in any parameters map.
 */
public interface RxAudioService {
    /*** 获取日期查询列表数据 */
    @POST("Case/AudioPlayer.ashx?action=getlist")
    @FormUrlEncoded
    Observable<CommonJson<CommonPager<AudioForDate>>> getAudioListByDay(@FieldMap Map<String, String> parameters);
    /*** 自定义查询音频列表 */
    @POST("Case/AudioPlayer.ashx?action=get")
    @FormUrlEncoded
    Observable<CommonJson<CommonPager<AudioPlayer>>> getAudios(@FieldMap Map<String, String> parameters);
    /*** 获取单个音频数据 */
    @POST("Case/AudioPlayer.ashx?action=getsingle")
    @FormUrlEncoded
    Observable<CommonJson<AudioPlayer>> getAudioSingle(@FieldMap Map<String, String> parameters);
    /*** 喜欢 */
    @POST("Case/AudioPlayer.ashx?action=addlike")
    @FormUrlEncoded
    Observable<CommonJson> addAudioLike(@FieldMap Map<String, String> parameters);
    /*** 不喜欢 */
    @POST("Case/AudioPlayer.ashx?action=addhate")
    @FormUrlEncoded
    Observable<CommonJson> addAudioHate(@FieldMap Map<String, String> parameters);
    /*** 取消喜欢 */
    @POST("Case/AudioPlayer.ashx?action=cancellike")
    @FormUrlEncoded
    Observable<CommonJson> cancelAudioLike(@FieldMap Map<String, String> parameters);
    /*** 收藏 */
    @POST("Case/AudioPlayer.ashx?action=addcollection")
    @FormUrlEncoded
    Observable<CommonJson> addAudioCollection(@FieldMap Map<String, String> parameters);
    /*** 取消收藏 */
    @POST("Case/AudioPlayer.ashx?action=cancelcollection")
    @FormUrlEncoded
    Observable<CommonJson> cancelAudioCollection(@FieldMap Map<String, String> parameters);
    /*** 获取收藏 */
    @POST("Case/AudioPlayer.ashx?action=getcollection")
    @FormUrlEncoded
    Observable<CommonJson<CommonPager<AudioPlayer>>> getAudioCollection(@FieldMap Map<String, String> parameters);
}
