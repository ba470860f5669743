/*
 * Declares shared endpoints as a Retrofit interface returning RxJava 1 Observables of CommonJson
 * replies. They cover likes, dislikes and collections, comments and complaints, read counts, map
 * points, notices and system messages, sharing, uploads, error logging, the online-user heartbeat
 * and phone binding. Most methods are form-encoded POSTs taking one map of string fields, while
 * the two upload methods send a multipart body instead. The three Interact.ashx actions share the
 * CommonLikeRes reply type, and paged results come wrapped in CommonPager. The interface holds no
 * state of its own.
 */
package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.cases.Advertisement;
import com.brabelor.library.model.common.AppShare;
import com.brabelor.library.model.common.CommonLikeRes;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.ImageInfo;
import com.brabelor.library.model.common.ScanCodeResult;
import com.brabelor.library.model.common.StudyRecordInfo;
import com.brabelor.library.model.common.SystemNoticeInfo;
import com.brabelor.library.model.common.SystemSettingInfo;
import com.brabelor.library.model.usercenter.SystemMsgInfo;
import com.brabelor.library.modules.emchat.model.OnLineUser;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

public interface RxCommonService {
    /**
     * 喜欢
     */
    @FormUrlEncoded
    @POST("Commons/Interact.ashx?action=like")
    Observable<CommonJson<CommonLikeRes>> like(@FieldMap Map<String, String> field);

    /**
     * 添加评论
     */
    @FormUrlEncoded
    @POST("Commons/Comment.ashx?action=add")
    Observable<CommonJson> addComment(@FieldMap Map<String, String> field);

    /**
     * 添加学校表扬与投诉
     */
    @FormUrlEncoded
    @POST("Commons/Comment.ashx?action=addcomplaint")
    Observable<CommonJson> addComplaint(@FieldMap Map<String, String> field);

    /**
     * 添加医院表扬与投诉
     */
    @FormUrlEncoded
    @POST("Commons/Comment.ashx?action=addinvolved")
    Observable<CommonJson> addInvole(@FieldMap Map<String, String> field);

    /**
     * 添加药店推荐
     */
    @FormUrlEncoded
    @POST("Commons/Comment.ashx?action=adddrugstoreenter")
    Observable<CommonJson> addRecommendDrugStore(@FieldMap Map<String, String> field);

    /**
     * 添加学校维修
     */
    @FormUrlEncoded
    @POST("Commons/Comment.ashx?action=addschoolrepair")
    Observable<CommonJson> schoolRecovery(@FieldMap Map<String, String> field);

    /**
     * 添加医院维修
     */
    @FormUrlEncoded
    @POST("Commons/Comment.ashx?action=addhospitalrepair")
    Observable<CommonJson> workRecovery(@FieldMap Map<String, String> field);

    /**
     * 不喜欢
     */
    @FormUrlEncoded
    @POST("Commons/Interact.ashx?action=hate")
    Observable<CommonJson<CommonLikeRes>> hate(@FieldMap Map<String, String> field);

    /**
     * 收藏
     */
    @FormUrlEncoded
    @POST("Commons/Interact.ashx?action=collection")
    Observable<CommonJson<CommonLikeRes>> collection(@FieldMap Map<String, String> field);

    /**
     * 阅读计数
     */
    @FormUrlEncoded
    @POST("Commons/Counts.ashx?action=addread")
    Observable<CommonJson> addRead(@FieldMap Map<String, String> field);

    /**
     * 添加地图坐标点
     */
    @FormUrlEncoded
    @POST("Commons/MapPoint.ashx?action=add")
    Observable<CommonJson> addMapPoint(@FieldMap Map<String, String> field);

    /**
     * 获取系统提醒消息
     */
    @FormUrlEncoded
    @POST("Users/IMUser.ashx?action=getchatmessage")
    Observable<CommonJson<CommonPager<SystemMsgInfo>>> getSystemMessages(@FieldMap Map<String, String> field);

    /**
     * 上传图片集
     */
    @Multipart
    @POST("Generic/Upload.ashx?action=image")
    Observable<CommonJson<ImageInfo>> uploadImage(@Part MultipartBody.Part photo,
                                                  @PartMap Map<String, RequestBody> field);

    /**
     * 上传音频
     */
    @Multipart
    @POST("Generic/Upload.ashx?action=audio")
    Observable<CommonJson<ImageInfo>> uploadAudio(@Part MultipartBody.Part photo,
                                                  @PartMap Map<String, RequestBody> field);

    /**
     * 获取APP配置信息
     */
    @FormUrlEncoded
    @POST("Users/InitData.ashx?action=getinit")
    Observable<CommonJson<SystemSettingInfo>> getSystemSetting(@FieldMap Map<String, String> objectMap);

    /**
     * 获取APP广告位信息
     */
    @FormUrlEncoded
    @POST("Commons/Advertisement.ashx?action=get")
    Observable<CommonJson<List<Advertisement>>> getAdverts(@FieldMap Map<String, String> objectMap);

    /**
     * 获取系统公告列表
     */
    @FormUrlEncoded
    @POST("Commons/SystemNotice.ashx?action=getlist")
    Observable<CommonJson<CommonPager<SystemNoticeInfo>>> getSystemNoticeList(@FieldMap Map<String, String> objectMap);

    /**
     * 获取系统公告详细信息
     */
    @FormUrlEncoded
    @POST("Commons/SystemNotice.ashx?action=get")
    Observable<CommonJson<SystemNoticeInfo>> getSystemNoticeObject(@FieldMap Map<String, String> objectMap);

    /**
     * Posts the share fields to the create action of Users/Share.ashx and decodes the reply's
     * payload as AppShare, the same type getShareInfo reads back from the get action.
     */
    @FormUrlEncoded
    @POST("Users/Share.ashx?action=create")
    Observable<CommonJson<AppShare>> shareCreate(@FieldMap Map<String, String> objectMap);

    /**
     * Reads a share record through the get action of the same handler shareCreate writes to,
     * returning the payload as AppShare.
     */
    @FormUrlEncoded
    @POST("Users/Share.ashx?action=get")
    Observable<CommonJson<AppShare>> getShareInfo(@FieldMap Map<String, String> objectMap);


    /**
     * Posts to the getstudyurl action of Commons/Counts.ashx, the handler addRead also calls, and
     * decodes the payload as StudyRecordInfo, the type uploadErrorMsg also declares.
     */
    @FormUrlEncoded
    @POST("Commons/Counts.ashx?action=getstudyurl")
    Observable<CommonJson<StudyRecordInfo>> studyRecord(@FieldMap Map<String, String> objectMap);

    /**
     * 添加开发错误消息
     */
    @FormUrlEncoded
    @POST("Commons/APPLog.ashx?action=add")
    Observable<CommonJson<StudyRecordInfo>> uploadErrorMsg(@FieldMap Map<String, String> objectMap);

    /**
     * 保存修改二维码后地址
     */
    @FormUrlEncoded
    @POST("Commons/QRCode.ashx?action=scancode")
    Observable<CommonJson<ScanCodeResult>> scanCode(@FieldMap Map<String, String> objectMap);

    /**
     * 获取在线医生
     */
    @FormUrlEncoded
    @POST("Users/IMUser.ashx?action=heartbeat")
    Observable<CommonJson<List<OnLineUser>>> heartBeat(@FieldMap Map<String, String> objectMap);

    /**
     * 添加绑定手机号码
     */
    @FormUrlEncoded
    @POST("Users/UserMobileNumber.ashx?action=addmobile")
    Observable<CommonJson> addMobile(@FieldMap Map<String, String> field);
}
