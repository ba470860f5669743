/*
 * Declares Retrofit endpoints for user accounts and settings across several handlers.
 * Users/User.ashx covers login, registration, mobile codes, passwords and profile data. The rest
 * are Users/Certificate.ashx, Users/Search.ashx, Users/UserConfig.ashx, Commons/SystemConfig.ashx,
 * Users/WeiXinUser.ashx, Users/UserLabel.ashx, Users/Schedules.ashx and RLYs/RLY.ashx. Each method
 * sends its map as a form-encoded POST body, with the operation fixed by the action query
 * parameter in the path. Each returns an RxJava 1 Observable of the CommonJson reply. The
 * interface keeps no state, the request runs only when the Observable is subscribed, and each
 * subscription sends it again.
 */
package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.clinics.UnClinicsPerson;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.usercenter.LoginResult;
import com.brabelor.library.model.usercenter.ScheduleInfo;
import com.brabelor.library.model.usercenter.SendMobileResponse;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.model.usercenter.UserLabel;
import com.brabelor.library.model.usercenter.call.CallRes;
import com.brabelor.library.model.usercenter.call.MobileInfoRes;
import com.brabelor.library.model.usercenter.wxlogin.WeiXinUser;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface RxUserService {
    /**
     * 登录
     */
    @POST("Users/User.ashx?action=login")
    @FormUrlEncoded
    Observable<CommonJson<LoginResult>> login(@FieldMap Map<String, String> params);

    /**
     * 注册
     */
    @POST("Users/User.ashx?action=register")
    @FormUrlEncoded
    Observable<CommonJson<LoginResult>> register(@FieldMap Map<String, String> params);


    /**
     * 获取验证码
     */
    @POST("Users/User.ashx?action=sendmobilecode")
    @FormUrlEncoded
    Observable<CommonJson<SendMobileResponse>> sendMobileCode(@FieldMap Map<String, String> params);

    /**
     * 验证码验证
     */
    @POST("Users/User.ashx?action=verifymobilecode")
    @FormUrlEncoded
    Observable<CommonJson> verifyMobileCode(@FieldMap Map<String, String> params);

    /**
     * 退出登录
     */
    @POST("Users/User.ashx?action=logout")
    @FormUrlEncoded
    Observable<CommonJson> logout(@FieldMap Map<String, String> params);

    /**
     * 设置手机号码
     */
    @POST("Users/User.ashx?action=setmobilenumber")
    @FormUrlEncoded
    Observable<CommonJson> setMobileNumber(@FieldMap Map<String, String> params);

    /**
     * 设置密码
     **/
    @POST("Users/User.ashx?action=setpassword")
    @FormUrlEncoded
    Observable<CommonJson> setPassword(@FieldMap Map<String, String> params);

    /**
     * 设置用户信息
     */
    @POST("Users/User.ashx?action=setinfo")
    @FormUrlEncoded
    Observable<CommonJson> setUserInfo(@FieldMap Map<String, String> params);

    /**
     * 设置列表显示
     */
    @POST("Users/User.ashx?action=setinfoforlist")
    @FormUrlEncoded
    Observable<CommonJson> setInfoForList(@FieldMap Map<String, String> params);

    /**
     * 基础用户信息
     */
    @POST("Users/User.ashx?action=getinfo")
    @FormUrlEncoded
    Observable<CommonJson<UserBaseInfo>> getUserBaseInfo(@FieldMap Map<String, String> params);

    /**
     * 用户资质查询
     */
    @POST("Users/Certificate.ashx?action=gethonor")
    @FormUrlEncoded
    Observable<CommonJson<CommonPager<String>>> getHonors(@FieldMap Map<String, String> params);

    /**
     * 用户添加资质
     */
    @POST("Users/Certificate.ashx?action=addhonor")
    @FormUrlEncoded
    Observable<CommonJson> addHonor(@FieldMap Map<String, String> params);

    /**
     * 用户删除资质
     */
    @POST("Users/Certificate.ashx?action=deletehonor")
    @FormUrlEncoded
    Observable<CommonJson> deleteHonor(@FieldMap Map<String, String> params);

    /**
     * 检查token
     */
    @POST("Users/User.ashx?action=checktoken")
    @FormUrlEncoded
    Observable<CommonJson> checkToken(@FieldMap Map<String, String> params);

    /**
     * 搜索医生
     */
    @POST("Users/Search.ashx?action=searchdoctor")
    @FormUrlEncoded
    Observable<CommonJson<CommonPager<DoctorInfo>>> searchDoctor(@FieldMap Map<String, String> params);

    /**
     * 获取所有用户配置信息
     */
    @POST("Users/UserConfig.ashx?action=get")
    @FormUrlEncoded
    Observable<CommonJson<List<UserConfigInfo>>> getUserConfig(@FieldMap Map<String, String> params);

    /**
     * 设置所有用户配置信息
     */
    @POST("Users/UserConfig.ashx?action=set")
    @FormUrlEncoded
    Observable<CommonJson> setUserConfig(@FieldMap Map<String, String> params);

    /**
     * 获取系统配置
     */
    @POST("Commons/SystemConfig.ashx?action=get")
    @FormUrlEncoded
    Observable<CommonJson<List<UserConfigInfo>>> getSystemConfig(@FieldMap Map<String, String> params);

    /**
     * 微信获取用户信息
     */
    @POST("Users/WeiXinUser.ashx?action=get")
    @FormUrlEncoded
    Observable<CommonJson<WeiXinUser>> getWeiXinUser(@FieldMap Map<String, String> params);


    /**
     * 微信登录
     */
    @POST("Users/WeiXinUser.ashx?action=login")
    @FormUrlEncoded
    Observable<CommonJson<LoginResult>> weiXinLogin(@FieldMap Map<String, String> params);


    /**
     * 微信绑定
     */
    @POST("Users/WeiXinUser.ashx?action=bind")
    @FormUrlEncoded
    Observable<CommonJson> weiXinBind(@FieldMap Map<String, String> params);


    /**
     * 微信解绑
     */
    @POST("Users/WeiXinUser.ashx?action=unbind")
    @FormUrlEncoded
    Observable<CommonJson> weiXinUnBind(@FieldMap Map<String, String> params);



    /**
     * 微信登录绑定
     */
    @POST("Users/User.ashx?action=weixinloginbind")
    @FormUrlEncoded
    Observable<CommonJson<LoginResult>> weiXinLoginBind(@FieldMap Map<String, String> params);



    /**
     * 用户标签设置
     **/
    @POST("Users/UserLabel.ashx?action=set")
    @FormUrlEncoded
    Observable<CommonJson> addUserLabel(@FieldMap Map<String, String> params);


    /**
     * 用户标签删除
     **/
    @POST("Users/UserLabel.ashx?action=delete")
    @FormUrlEncoded
    Observable<CommonJson> deleteUserLabel(@FieldMap Map<String, String> params);


    /**
     * 用户标签查询
     **/
    @POST("Users/UserLabel.ashx?action=get")
    @FormUrlEncoded
    Observable<CommonJson<List<UserLabel>>> getUserLabelList(@FieldMap Map<String, String> params);

    /**
     * 设置日程安排
     **/
    @POST("Users/Schedules.ashx?action=set")
    @FormUrlEncoded
    Observable<CommonJson> setSchedule(@FieldMap Map<String, String> params);


    /**
     * 删除日程安排
     **/
    @POST("Users/Schedules.ashx?action=delete")
    @FormUrlEncoded
    Observable<CommonJson> deleteSchedule(@FieldMap Map<String, String> params);

    /**
     * 获取日程安排
     **/
    @POST("Users/Schedules.ashx?action=get")
    @FormUrlEncoded
    Observable<CommonJson<List<ScheduleInfo>>> getSchedules(@FieldMap Map<String, String> parames);


    /**
     * 忘记密码
     **/
    @POST("Users/User.ashx?action=forgetpassword")
    @FormUrlEncoded
    Observable<CommonJson> forgetPassword(@FieldMap Map<String, String> params);

    /**
     * 获取unclinics人员设置
     */
    @POST("Users/UserConfig.ashx?action=unclinicpersonget")
    @FormUrlEncoded
    Observable<CommonJson<UnClinicsPerson>> unClinicsPersonGet(@FieldMap Map<String, String> params);

    /**
     * 设置unclinics人员设置
     */
    @POST("Users/UserConfig.ashx?action=unclinicpersonset")
    @FormUrlEncoded
    Observable<CommonJson> unClinicsPersonSet(@FieldMap Map<String, String> params);

    /**
     * 拨打电话
     */
    @POST("RLYs/RLY.ashx?action=call")
    @FormUrlEncoded
    Observable<CommonJson<CallRes>> rlyCall(@FieldMap Map<String, String> params);

    /**
     * 挂断
     */
    @POST("RLYs/RLY.ashx?action=cancel")
    @FormUrlEncoded
    Observable<CommonJson> rlyCancel(@FieldMap Map<String, String> params);

    /**
     * 设置号码
     */
    @POST("RLYs/RLY.ashx?action=setmobile")
    @FormUrlEncoded
    Observable<CommonJson> rlySetMobile(@FieldMap Map<String, String> params);

    /**
     * 删除号码
     */
    @POST("RLYs/RLY.ashx?action=deletemobile")
    @FormUrlEncoded
    Observable<CommonJson> rlyDeleteMobile(@FieldMap Map<String, String> params);

    /**
     * 获取号码
     */
    @POST("RLYs/RLY.ashx?action=getmobileinfo")
    @FormUrlEncoded
    Observable<CommonJson<MobileInfoRes>> rlyGetMobileInfo(@FieldMap Map<String, String> params);

}
