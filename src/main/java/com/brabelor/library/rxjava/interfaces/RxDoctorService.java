/*
 * Declares the doctor-profile endpoints as a Retrofit interface. Each method becomes a
 * form-encoded POST of one string map and returns an RxJava 1 Observable of the CommonJson reply.
 * They cover the doctor's own info and certification fields, education and work history, and links
 * to assistants and tutors, mostly under Users/ handlers. The two search methods go to
 * Commons/School.ashx and Commons/Hospital.ashx instead, yet decode into the same SchoolInfo and
 * WorkInfo pagers as the doctor's own lists. The interface keeps no state.
 */
package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.doctor.DoctorAide;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.usercenter.SchoolInfo;
import com.brabelor.library.model.usercenter.WorkInfo;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Several writes come in pairs that differ only by action: setauthinfo and setunauthinfo,
 * setunauthinfo and setunauthinfoforsingle, offer and offerauth, and update and updateauth; the
 * caller picks which endpoint to hit. getAideList and getAideTeacherList read the getaide and
 * gettutor actions into the same unpaged List of DoctorAide, while school and work lists arrive in
 * a CommonPager. Write actions return raw CommonJson with no typed payload. Retrofit rejects a
 * null map, key or value, and each subscription to a returned Observable sends its own request.
 */
public interface RxDoctorService {

    /**
     * 获取当前医师信息
     */
    @FormUrlEncoded
    @POST("Users/Doctor.ashx?action=getinfo")
    Observable<CommonJson<DoctorInfo>> getDoctorInfo(@FieldMap Map<String, String> objectMap);

    /**
     * 设置认证信息
     */
    @FormUrlEncoded
    @POST("Users/Doctor.ashx?action=setauthinfo")
    Observable<CommonJson> setAuthInfo(@FieldMap Map<String, String> objectMap);

    /**
     * 设置未认证信息
     */
    @FormUrlEncoded
    @POST("Users/Doctor.ashx?action=setunauthinfo")
    Observable<CommonJson> setUnAuthInfo(@FieldMap Map<String, String> objectMap);

    /**
     * 单项设置未认证信息
     */
    @FormUrlEncoded
    @POST("Users/Doctor.ashx?action=setunauthinfoforsingle")
    Observable<CommonJson> setUnAuthInfoForSingle(@FieldMap Map<String, String> objectMap);

    /**
     * 获取学校列表
     */
    @FormUrlEncoded
    @POST("Users/School.ashx?action=getlist")
    Observable<CommonJson<CommonPager<SchoolInfo>>> getSchoolList(@FieldMap Map<String, String> objectMap);

    /**
     * 获取学校搜索列表
     */
    @FormUrlEncoded
    @POST("Commons/School.ashx?action=getlist")
    Observable<CommonJson<CommonPager<SchoolInfo>>> getSchoolSearchList(@FieldMap Map<String, String> objectMap);

    /**
     * 设定学校列表
     */
    @FormUrlEncoded
    @POST("Users/School.ashx?action=set")
    Observable<CommonJson> setSchool(@FieldMap Map<String, String> objectMap);

    /**
     * 删除学校列表
     */
    @FormUrlEncoded
    @POST("Users/School.ashx?action=delete")
    Observable<CommonJson> deleteSchool(@FieldMap Map<String, String> objectMap);

    /**
     * 获取工作经历
     */
    @FormUrlEncoded
    @POST("Users/WorkHistory.ashx?action=getlist")
    Observable<CommonJson<CommonPager<WorkInfo>>> getWorkList(@FieldMap Map<String, String> objectMap);

    /**
     * 获取医院搜索列表
     */
    @FormUrlEncoded
    @POST("Commons/Hospital.ashx?action=getlist")
    Observable<CommonJson<CommonPager<WorkInfo>>> getWorkSearchList(@FieldMap Map<String, String> objectMap);
    /**
     * 设置工作经历
     */
    @FormUrlEncoded
    @POST("Users/WorkHistory.ashx?action=set")
    Observable<CommonJson> setWork(@FieldMap Map<String, String> objectMap);

    /**
     * 删除工作经历
     */
    @FormUrlEncoded
    @POST("Users/WorkHistory.ashx?action=delete")
    Observable<CommonJson> deleteWork(@FieldMap Map<String, String> objectMap);

    /**
     * 获取助理/助教信息
     */
    @FormUrlEncoded
    @POST("Users/DoctorAide.ashx?action=getaide")
    Observable<CommonJson<List<DoctorAide>>> getAideList(@FieldMap Map<String, String> objectMap);
    /**
     * 获取导师信息
     */
    @FormUrlEncoded
    @POST("Users/DoctorAide.ashx?action=gettutor")
    Observable<CommonJson<List<DoctorAide>>> getAideTeacherList(@FieldMap Map<String, String> objectMap);

    /**
     * 聘用助理/助教
     */
    @FormUrlEncoded
    @POST("Users/DoctorAide.ashx?action=offer")
    Observable<CommonJson> aideOffer(@FieldMap Map<String, String> objectMap);

    /**
     * 聘用助理/助教（认证）
     */
    @FormUrlEncoded
    @POST("Users/DoctorAide.ashx?action=offerauth")
    Observable<CommonJson> aideOfferAuth(@FieldMap Map<String, String> objectMap);

    /**
     * 更新助理/助教
     */
    @FormUrlEncoded
    @POST("Users/DoctorAide.ashx?action=update")
    Observable<CommonJson> aideRateUpdate(@FieldMap Map<String, String> objectMap);
    /**
     * 不审核更新助理助教评分
     */
    @FormUrlEncoded
    @POST("Users/DoctorAide.ashx?action=updateauth")
    Observable<CommonJson> aideRateUpdateAuth(@FieldMap Map<String, String> objectMap);
    /**
     * 删除助理/助教
     */
    @FormUrlEncoded
    @POST("Users/DoctorAide.ashx?action=delete")
    Observable<CommonJson> aideDelete(@FieldMap Map<String, String> objectMap);

}
