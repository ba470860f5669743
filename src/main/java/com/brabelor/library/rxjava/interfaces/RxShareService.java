/*
 * Declares Retrofit endpoints for three CMS handlers. ShareSpace.ashx adds, deletes and fetches
 * entries, ShareSpaceComment.ashx adds and removes likes and comments, and ShareSpaceNotice.ashx
 * fetches and deletes notices. Each method posts its map as form fields and returns an RxJava 1
 * Observable of the CommonJson reply, sending nothing until subscribed.
 */
package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.share.ShareSpaceInfo;
import com.brabelor.library.model.share.ShareSpaceNoticeInfo;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface RxShareService {
    /**
     * 添加一个精彩历程
     */
    @POST("CMS/ShareSpace.ashx?action=add")
    @FormUrlEncoded
    Observable<CommonJson> addLearningShare(@FieldMap Map<String,String> parames);

    /**
     * 删除一个精彩历程
     */
    @POST("CMS/ShareSpace.ashx?action=delete")
    @FormUrlEncoded
    Observable<CommonJson> deleteLearningShare(@FieldMap Map<String,String> parames);




    /**
     * 增加点赞
     */
    @POST("CMS/ShareSpaceComment.ashx?action=addlike")
    @FormUrlEncoded
    Observable<CommonJson> addLikeShareComment(@FieldMap Map<String,String> parames);

    /**
     * 删除点赞
     */
    @POST("CMS/ShareSpaceComment.ashx?action=deletelike")
    @FormUrlEncoded
    Observable<CommonJson> deleteLikeShareComment(@FieldMap Map<String,String> parames);


    /**
     * 增加评论
     */
    @POST("CMS/ShareSpaceComment.ashx?action=addcomment")
    @FormUrlEncoded
    Observable<CommonJson> addShareComment(@FieldMap Map<String,String> parames);


    /**
     * 删除评论
     */
    @POST("CMS/ShareSpaceComment.ashx?action=deletecomment")
    @FormUrlEncoded
    Observable<CommonJson> deleteShareComment(@FieldMap Map<String,String> parames);



    /**
     * 精彩历程列表
     */
    @POST("CMS/ShareSpace.ashx?action=get")
    @FormUrlEncoded
    Observable<CommonJson<CommonPager<ShareSpaceInfo>>> getLearningShare(@FieldMap Map<String,String> parames);

    /**
     * 获取单个精彩历程信息
     */
    @POST("CMS/ShareSpace.ashx?action=getsingle")
    @FormUrlEncoded
    Observable<CommonJson<ShareSpaceInfo>> getSingleShare(@FieldMap Map<String,String> parames);



    /**
     * 获取多个精彩历程信息
     */
    @POST("CMS/ShareSpace.ashx?action=getsingles")
    @FormUrlEncoded
    Observable<CommonJson<List<ShareSpaceInfo>>> getSinglesShare(@FieldMap Map<String,String> parames);



    /**
     * 精彩历程通知列表
     */
    @POST("CMS/ShareSpaceNotice.ashx?action=get")
    @FormUrlEncoded
    Observable<CommonJson<CommonPager<ShareSpaceNoticeInfo>>> getShareNotice(@FieldMap Map<String,String> parames);


    /**
     * 获取单个精彩历程通知
     */
    @POST("CMS/ShareSpaceNotice.ashx?action=getsingle")
    @FormUrlEncoded
    Observable<CommonJson<ShareSpaceNoticeInfo>> getSingleShareNotice(@FieldMap Map<String,String> parames);


    /**
     * 获取多个精彩历程通知
     */
    @POST("CMS/ShareSpaceNotice.ashx?action=getsingles")
    @FormUrlEncoded
    Observable<CommonJson<List<ShareSpaceNoticeInfo>>> getSinglesShareNotice(@FieldMap Map<String,String> parames);


    /**
     * 删除单个精彩历程通知
     */
    @POST("CMS/ShareSpaceNotice.ashx?action=delete")
    @FormUrlEncoded
    Observable<CommonJson> deleteShareNotice(@FieldMap Map<String,String> parames);


    /**
     * 删除所有精彩历程通知
     */
    @POST("CMS/ShareSpaceNotice.ashx?action=deleteall")
    @FormUrlEncoded
    Observable<CommonJson> deleteAllShareNotice(@FieldMap Map<String,String> parames);
}
