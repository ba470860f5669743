/*
 * Wraps the user-account endpoints of RxUserService in RxJava 1 pipelines. Most request methods
 * build a JSON string from their arguments, pass it through HttpHelper.getMapString, call
 * mService, and then either return the Observable or map it through HttpResultFunc or
 * HttpResultFunc2 and hand it to toSubscribe with the caller's subscriber. Each login entry point
 * builds a first stage, either a password login followed by IM login or a token check followed by
 * IM auto-login, and passes it to doctorLogin or patientLogin. Those two chain the profile,
 * optional doctor info, settings, configs and friend list, store each result through DataHelper or
 * NewFriendHelper, and emit true on the Android main thread. Every request reads mService, which
 * setService fills from RetrofixHelper.
 */
package com.brabelor.library.rxjava.http;

import android.text.TextUtils;
import android.util.Log;

import com.ag.common.encode.AGEncryptUtil;
import com.ag.common.http.model.CommonJson;
import com.ag.common.other.StringUtils;
import com.ag.http.ApiException;
import com.ag.http.RetrofixHelper;
import com.ag.http.RetryWhenNetworkException;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.UnClinicsPerson;
import com.brabelor.library.model.common.CommonListRequestParam;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.enums.LabelType;
import com.brabelor.library.model.enums.MobileUseType;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.im_friend.IMInfo;
import com.brabelor.library.model.usercenter.LoginResult;
import com.brabelor.library.model.usercenter.ScheduleInfo;
import com.brabelor.library.model.usercenter.SendMobileResponse;
import com.brabelor.library.model.usercenter.SetUnAuthInfoReq;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.model.usercenter.UserLabel;
import com.brabelor.library.model.usercenter.call.CallReq;
import com.brabelor.library.model.usercenter.call.CallRes;
import com.brabelor.library.model.usercenter.call.CancelCallReq;
import com.brabelor.library.model.usercenter.call.DeleteMobileReq;
import com.brabelor.library.model.usercenter.call.MobileInfoReq;
import com.brabelor.library.model.usercenter.call.MobileInfoRes;
import com.brabelor.library.model.usercenter.call.SetMobileReq;
import com.brabelor.library.model.usercenter.wxlogin.WXLoginRequest;
import com.brabelor.library.model.usercenter.wxlogin.WeiXinUser;
import com.brabelor.library.modules.emchat.helper.EMChatUtil;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxUserService;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.InitHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RxUserHttp extends RxBaseHttp<RxUserService> {

    /**
     * Creates the RxUserService instance through RetrofixHelper and keeps it in mService, which
     * every request method below calls.
     */
    @Override
    protected void setService() {
        mService = RetrofixHelper.getInstance().createHttpService(RxUserService.class);
    }

    /**
     * Runs the post-login loading chain for a doctor once the given login stage emits; the boolean
     * it emits is not used. Each flatMap starts only after the previous map returns, so the
     * requests run one after another. User base info and doctor info are required: a code of zero
     * or below throws ApiException with the server message and ends the chain at the subscriber's
     * onError. The setting, config and friend steps store data only when the code is positive and
     * the data is non-null, and they do not throw on a bad code.
     */
    public void doctorLogin(Observable<Boolean> login, Subscriber<Boolean> subscriber) {
        login.flatMap(b -> getUserBaseInfo(null))
                .map(httpResult -> {
                    // Any code of zero or below is a failure. For example, code 0 with message M
                    // ends the whole login with ApiException(M), and the later steps are not
                    // requested.
                    if (httpResult.getCode() <= 0) {
                        throw new ApiException(httpResult.getMessage());
                    }
                    // The profile is stored before the doctor info request starts, so it is
                    // already in DataHelper while the rest of the chain runs.
                    DataHelper.getInstance().setUserBaseInfo(httpResult.getData());
                    return httpResult.getData();
                })
                .flatMap(t -> {
                    return ServiceFactory.getInstance().getRxDoctorHttp().getDoctorInfo(null);
                })
                .map(httpResult -> {
                    if (httpResult.getCode() <= 0) {
                        throw new ApiException(httpResult.getMessage());
                    }
                    DataHelper.getInstance().setDoctorInfo(httpResult.getData());
                    return httpResult.getData();
                })
                .flatMap(t -> {
                    return ServiceFactory.getInstance().getRxCommonHttp().getSystemSetting();
                })
                .map(httpResult -> {
                    // This step is optional. A bad code or null data skips the store, and the
                    // chain still moves on to the system config.
                    if (httpResult.getCode() > 0 && httpResult.getData() != null) {
                        DataHelper.getInstance().setSystemSettingInfo(httpResult.getData());
                    }
                    return httpResult.getData();
                })
                .flatMap(t -> {
                    // System config and user config both go to setUserConfigInfos. The system list
                    // is written first and the user list second.
                    return ServiceFactory.getInstance().getRxUserHttp().getSystemConfig();
                })
                .map(httpResult -> {
                    if (httpResult.getCode() > 0 && httpResult.getData() != null) {
                        DataHelper.getInstance().setUserConfigInfos(httpResult.getData());
                    }
                    return httpResult.getData();
                })
                .flatMap(t -> {
                    return ServiceFactory.getInstance().getRxUserHttp().getUserConfig();
                })
                .map(httpResult -> {
                    if (httpResult.getCode() > 0 && httpResult.getData() != null) {
                        DataHelper.getInstance().setUserConfigInfos(httpResult.getData());
                    }
                    return httpResult.getData();
                })
                .flatMap(t -> {
                    // Friends are fetched only when RealmHelper reports no local friends.
                    // Otherwise a single null is emitted, so the chain still reaches the final
                    // map, which checks for null before it reads anything.
                    if (RealmHelper.getInstance().getFriendCount() > 0) {
                        return Observable.create(emitter -> {
                            emitter.onNext(null);
                            emitter.onCompleted();
                        });
                    }
                    return ServiceFactory.getInstance().getRxIMFriendHttp().getFriendList(null, FriendType.Empty);
                })
                .map(httpResult -> {
                    // Only a successful, non-empty friend list is saved. A null from the skip
                    // branch, a bad code or an empty list all fall through and still emit true.
                    if (httpResult != null && httpResult.getCode() > 0 && httpResult.getData() != null && httpResult.getData().size() > 0) {
                        NewFriendHelper.getInstance().saveFriendsToLocal(httpResult.getData());
                    }
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 成员操作
     **/

    //登录
    public void login(String userName, String psw, Subscriber<Boolean> subscriber) {
        // The password goes through AGEncryptUtil.encryptBASE64 before it is sent, while the user
        // name is sent as given. jsonOf turns a null argument into the text "null".
        String data = jsonOf("username", userName, "password", AGEncryptUtil.encryptBASE64(psw));
        // Builds the first stage of a doctor login: the server login, then IM login with the
        // returned credentials. This stage is not subscribed here; doctorLogin subscribes to it.
        Observable<Boolean> observable = mService.login(HttpHelper.getMapString(data))
                .subscribeOn(Schedulers.newThread())
                .map(httpResult -> {
                    // There are three outcomes. A positive code passes the LoginResult on. A
                    // failure that has a message throws that message. A null response, or one with
                    // an empty message, throws the generic login error string.
                    if (httpResult != null && httpResult.getCode() > 0) {
                        return httpResult.getData();
                    } else if (httpResult != null && !TextUtils.isEmpty(httpResult.getMessage())) {
                        throw new ApiException(httpResult.getMessage());
                    } else {
                        throw new ApiException(InitHelper.getInstance().getApplication().getString(R.string.str_login_error));
                    }
                })
                .flatMap(t -> {
                    // IM login must finish before the chain goes on. EMLogin reports failure as
                    // false rather than as an error, so the next map turns false into an
                    // ApiException with the IM login error text.
                    return EMLogin(t);
                })
                .map(aBoolean -> {
                    if (!aBoolean) {
                        throw new ApiException(InitHelper.getInstance().getApplication().getString(R.string.str_im_login_error));
                    }
                    return true;
                });

        doctorLogin(observable, subscriber);
    }

    /**
     * Same loading chain as doctorLogin without the doctor info step. User base info is the only
     * required step: a code of zero or below throws ApiException. The setting, config and friend
     * steps only store data, and the chain emits true on the main thread.
     */
    public void patientLogin(Observable<Boolean> login, Subscriber<Boolean> subscriber) {
        login.flatMap(b -> getUserBaseInfo(null))
                .map(httpResult -> {
                    // A code of zero or below aborts the patient login with the server's message,
                    // before any settings are requested.
                    if (httpResult.getCode() <= 0) {
                        throw new ApiException(httpResult.getMessage());
                    }
                    DataHelper.getInstance().setUserBaseInfo(httpResult.getData());
                    return httpResult.getData();
                })
                .flatMap(t -> {
                    return ServiceFactory.getInstance().getRxCommonHttp().getSystemSetting();
                })
                .map(httpResult -> {
                    if (httpResult.getCode() > 0 && httpResult.getData() != null) {
                        DataHelper.getInstance().setSystemSettingInfo(httpResult.getData());
                    }
                    return httpResult.getData();
                })
                .flatMap(t -> {
                    return ServiceFactory.getInstance().getRxUserHttp().getSystemConfig();
                })
                .map(httpResult -> {
                    if (httpResult.getCode() > 0 && httpResult.getData() != null) {
                        DataHelper.getInstance().setUserConfigInfos(httpResult.getData());
                    }
                    return httpResult.getData();
                })
                .flatMap(t -> {
                    return ServiceFactory.getInstance().getRxUserHttp().getUserConfig();
                })
                .map(httpResult -> {
                    if (httpResult.getCode() > 0 && httpResult.getData() != null) {
                        DataHelper.getInstance().setUserConfigInfos(httpResult.getData());
                    }
                    return httpResult.getData();
                })
                .flatMap(t -> {
                    // This is the same skip as in doctorLogin: when friends already exist locally,
                    // a null is emitted, and the map below treats it as nothing to save.
                    if (RealmHelper.getInstance().getFriendCount() > 0) {
                        return Observable.create(emitter -> {
                            emitter.onNext(null);
                            emitter.onCompleted();
                        });
                    }
                    return ServiceFactory.getInstance().getRxIMFriendHttp().getFriendList(null, FriendType.Empty);
                })
                .subscribeOn(Schedulers.io())
                .map(httpResult -> {
                    // Only a successful, non-empty list is written through NewFriendHelper. Every
                    // other case still emits true.
                    if (httpResult != null && httpResult.getCode() > 0 && httpResult.getData() != null && httpResult.getData().size() > 0) {
                        NewFriendHelper.getInstance().saveFriendsToLocal(httpResult.getData());
                    }
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //登录
    public void loginByPatient(String userName, String psw, Subscriber<Boolean> subscriber) {
        // Identical to login apart from the final call. The password is encoded the same way
        // before it is sent.
        String data = jsonOf("username", userName, "password", AGEncryptUtil.encryptBASE64(psw));
        // The first stage of a patient login uses the same server login call and error mapping as
        // the doctor login.
        Observable<Boolean> observable = mService.login(HttpHelper.getMapString(data))
                .subscribeOn(Schedulers.newThread())
                .map(httpResult -> {
                    if (httpResult != null && httpResult.getCode() > 0) {
                        return httpResult.getData();
                    } else if (httpResult != null && !TextUtils.isEmpty(httpResult.getMessage())) {
                        throw new ApiException(httpResult.getMessage());
                    } else {
                        throw new ApiException(InitHelper.getInstance().getApplication().getString(R.string.str_login_error));
                    }
                })
                .flatMap(t -> {
                    return EMLogin(t);
                })
                .map(aBoolean -> {
                    if (!aBoolean) {
                        throw new ApiException(InitHelper.getInstance().getApplication().getString(R.string.str_im_login_error));
                    }
                    return true;
                });

        // patientLogin runs the chain without the doctor info request.
        patientLogin(observable, subscriber);
    }

    //环信登录
    public Observable<Boolean> EMLogin(LoginResult loginResult) {
        // The IM password from the server is passed through decryptBASE64 before use. The IMInfo
        // built from it is stored only if the login succeeds.
        String pwd = AGEncryptUtil.decryptBASE64(loginResult.getIMPassword());
        IMInfo info = new IMInfo(loginResult.getIMAccess(), pwd);
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // Any existing IM session is logged out before the new login starts.
                EMClient.getInstance().logout(true);

                EMChatUtil.EMLogin(info, new EMChatUtil.IEMLoginResult() {
                    @Override
                    public void onSuccess() {
                        // The token and IM credentials are written only after IM login succeeds. A
                        // failed IM login leaves these two DataHelper values as they were.
                        DataHelper.getInstance().setToken(loginResult.getToken());
                        DataHelper.getInstance().setIMInfo(info);
                        subscriber.onNext(true);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onError(String message) {
                        Log.d("EM-Error", message);
                        // Failure is emitted as false followed by normal completion, not as
                        // onError. The callers decide how to fail; login and loginByPatient throw
                        // the IM login error.
                        subscriber.onNext(false);
                        subscriber.onCompleted();
                    }
                });
            }
        }).subscribeOn(Schedulers.io());
    }

    //环信自动登录
    public Observable<Boolean> EMAutoLogin() {
        // Resumes the IM session through EMChatUtil.EMAutoLogin. Unlike EMLogin, it reports
        // failure through onError, which is the signal retryWhen reacts to, so
        // RetryWhenNetworkException(3, 3000L) can resubscribe and run the auto-login again.
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {

                EMChatUtil.EMAutoLogin(new EMChatUtil.IEMLoginResult() {
                    @Override
                    public void onSuccess() {
                        subscriber.onNext(true);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onError(String message) {
                        Log.d("EM-Error", message);
                        subscriber.onError(new ApiException("IM登录失败"));
                    }
                });
            }
        }).retryWhen(new RetryWhenNetworkException(3, 3000L)).subscribeOn(Schedulers.io());
    }

    //环信登出
    public Observable<Boolean> EMLogout() {
        // Logs out of IM. Both outcomes complete normally: true on success and false on error. A
        // failed IM logout therefore reaches logout's subscriber as false rather than as onError.
        // Progress callbacks are ignored.
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                EMClient.getInstance().logout(true, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        subscriber.onNext(true);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        subscriber.onNext(false);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                    }
                });
            }
        }).subscribeOn(Schedulers.io());
    }

    //获取用户信息
    public Observable<CommonJson<UserBaseInfo>> getUserBaseInfo(String userNumber) {
        // Returns the raw CommonJson so the login chains can check the code themselves. The user
        // number goes through StringUtils.SafeString before it is serialised. The request is
        // retried with RetryWhenNetworkException(3, 3000L) and runs on the io scheduler.
        String data = jsonOf("UserNumber", StringUtils.SafeString(userNumber));
        Observable<CommonJson<UserBaseInfo>> observable = mService.getUserBaseInfo(HttpHelper.getMapString(data))
                .retryWhen(new RetryWhenNetworkException(3, 3000L))
                .subscribeOn(Schedulers.io());
        return observable;
    }

    //获取用户信息
    public void getUserBaseInfo(String userNumber, Subscriber<UserBaseInfo> subscriber) {
        // This overload maps the response through HttpResultFunc and delivers the result to the
        // given subscriber through toSubscribe. The Observable overload above returns the unmapped
        // response instead.
        String data = jsonOf("UserNumber", StringUtils.SafeString(userNumber));
        Observable observable = mService.getUserBaseInfo(HttpHelper.getMapString(data))
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    public void setUserBaseInfo(UserBaseInfo userBaseInfo, ProgressSubscriber<CommonJson> subscriber) {
        // Gson serialises the whole UserBaseInfo, so its field names become the request keys.
        String data = new Gson().toJson(userBaseInfo);
        Observable observable = mService.setUserInfo(HttpHelper.getMapString(data))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //设置未认证用户信息
    public void setInfoForList(SetUnAuthInfoReq setUnAuthInfoReq, ProgressSubscriber<CommonJson> subscriber) {
        // Gson serialises the whole SetUnAuthInfoReq as the request body, and the response is
        // mapped through HttpResultFunc2 with the subscriber.
        String data = new Gson().toJson(setUnAuthInfoReq);
        Observable observable = mService.setInfoForList(HttpHelper.getMapString(data))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //设置用户信息
    public Observable<CommonJson> setUserBaseInfo(UserBaseInfo userBaseInfo) {
        // Returns the unmapped service Observable with no scheduler set. The caller chooses the
        // threading and checks the code.
        String data = new Gson().toJson(userBaseInfo);
        return mService.setUserInfo(HttpHelper.getMapString(data));
    }

    //验证Token
    public Observable<Boolean> checkToken() {
        // Sends an empty body. A positive code lets the chain continue, and the emitted false is
        // ignored by the flatMap in autoLoginByDoctor and autoLoginByPatient. Any other code
        // throws ApiException with the login error text, which ends the automatic login.
        Observable<Boolean> observable = mService.checkToken(HttpHelper.getMapString(""))
                .retryWhen(new RetryWhenNetworkException(3, 3000L)).map(httpResult -> {
                    if (httpResult.getCode() > 0) {
                        return false;
                    } else {
                        throw new ApiException(InitHelper.getInstance().getApplication().getString(R.string.str_login_error));
                    }
                })
                .subscribeOn(Schedulers.io());
        return observable;
    }

    //登陆
    public void autoLoginByDoctor(Subscriber<Boolean> subscriber) {
        // Automatic doctor login: token check, then IM auto-login, then the doctorLogin loading
        // chain. The password and IM credentials are not re-sent.
        Observable<Boolean> observable = checkToken().flatMap(x -> {
            return EMAutoLogin();
        })
                .map(aBoolean -> {
                    if (!aBoolean) {
                        throw new ApiException(InitHelper.getInstance().getApplication().getString(R.string.str_im_login_error));
                    }
                    return true;
                });
        doctorLogin(observable, subscriber);
    }

    //登陆
    public void autoLoginByPatient(Subscriber<Boolean> subscriber) {
        // Automatic patient login follows the same token and IM steps as autoLoginByDoctor, then
        // runs the patientLogin chain.
        Observable<Boolean> observable = checkToken().flatMap(x -> {
            return EMAutoLogin();
        })
                .map(aBoolean -> {
                    if (!aBoolean) {
                        throw new ApiException(InitHelper.getInstance().getApplication().getString(R.string.str_im_login_error));
                    }
                    return true;
                });
        patientLogin(observable, subscriber);
    }

    //注册
    public void register(String mobileNumber, String mobileCode, String password, Subscriber<LoginResult> subscriber) {
        // Only the password is encoded. The mobile number and SMS code are sent as given, and the
        // result is the LoginResult mapped by HttpResultFunc.
        String data = jsonOf("mobilenumber", mobileNumber, "mobilecode", mobileCode, "password", AGEncryptUtil.encryptBASE64(password));
        Observable observable = mService.register(HttpHelper.getMapString(data))
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    //发送验证码
    public void sendMobileCode(String mobileCode, MobileUseType useType, Subscriber<SendMobileResponse> subscriber) {
        // The first argument is sent under the key mobilenumber. The use type is sent as the text
        // of its numeric value; for example, a type value of 1 gives "usetype":"1".
        String data = jsonOf("mobilenumber", mobileCode, "usetype", String.valueOf(useType.getTypeValue()));
        Observable observable = mService.sendMobileCode(HttpHelper.getMapString(data))
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    //注销
    public void logout(Subscriber<Boolean> subscriber) {
        // The server logout runs first. flatMap starts EMLogout only after that step emits, so if
        // the server step errors, the IM session is not logged out by this chain.
        Observable observable = mService.logout(HttpHelper.getMapString(""))
                .subscribeOn(Schedulers.io()).map(new HttpResultFunc2())
                .flatMap(t -> {
                    return EMLogout();
                });
        toSubscribe(observable, subscriber);
    }

    //校验验证码
    public void verifyMobileCode(String mobileNumber, MobileUseType useType, String mobileCode, ProgressSubscriber<CommonJson> subscriber) {
        // Sends the number, use type and SMS code together so the server can check the code
        // against the purpose it was sent for.
        String data = jsonOf("mobilenumber", mobileNumber, "usetype", String.valueOf(useType.getTypeValue()), "mobilecode", mobileCode);
        Observable observable = mService.verifyMobileCode(HttpHelper.getMapString(data))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //忘记密码
    public void forgetPassword(String mobileNumber, String mobileCode, String password, ProgressSubscriber<CommonJson> subscriber) {
        // Resets the password with an SMS code. Only the new password is encoded.
        String data = jsonOf("mobilenumber", mobileNumber, "mobilecode", mobileCode, "password", AGEncryptUtil.encryptBASE64(password));
        Observable observable = mService.forgetPassword(HttpHelper.getMapString(data))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //修改密码
    public void setPassword(String oldPassword, String password, ProgressSubscriber<CommonJson> subscriber) {
        // The first argument is sent under the key mobilecode. Only the new password is encoded
        // with encryptBASE64.
        String data = jsonOf("mobilecode", oldPassword, "password", AGEncryptUtil.encryptBASE64(password));
        Observable observable = mService.setPassword(HttpHelper.getMapString(data))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //修改手机号
    public void setMobileNumber(String oldMobileNumber, String newMobileNumber, String mobileCode, ProgressSubscriber<CommonJson> subscriber) {
        // The first argument is sent under mobilecode, the new number under newmobilenumber and
        // the code under newmobilecode.
        String data = jsonOf("mobilecode", oldMobileNumber, "newmobilenumber", newMobileNumber, "newmobilecode", mobileCode);
        Observable observable = mService.setMobileNumber(HttpHelper.getMapString(data))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    /**
     * Uploads local image files and then registers their URLs in one request. The subscriber
     * receives a CommonJson whose data is the list of uploaded URLs, not the server's own data.
     */
    public void addHonor(List<String> paths, ProgressSubscriber<CommonJson<List<String>>> subscriber) {
        Observable<CommonJson<List<String>>> observable =
                Observable.from(paths).filter(s -> !TextUtils.isEmpty(s))
                        .flatMap(path -> {
                            File file = new File(path);
                            // Each file goes through the common upload call. flatMap merges the
                            // uploads, so the URL order follows their emission order, which need
                            // not match the path order.
                            return ServiceFactory.getInstance().getRxCommonHttp().uploadImage(file);
                        }).subscribeOn(Schedulers.newThread())
                        .filter(url -> !TextUtils.isEmpty(url))
                        .toList()
                        .flatMap(result -> {
                            // The list is embedded as a JSON array; for example, ["a","b"] gives
                            // {"Images":["a","b"]}.
                            String data = String.format("{\"Images\":%s}", new Gson().toJson(result));
                            return mService.addHonor(HttpHelper.getMapString(data)).map(new Func1<CommonJson, CommonJson<List<String>>>() {
                                @Override
                                public CommonJson<List<String>> call(CommonJson commonJson) {
                                    // On success, a new CommonJson is built with the server's code
                                    // and message and the uploaded URLs as data, and the message
                                    // is passed to the subscriber as its success text. Otherwise
                                    // the server message is thrown as ApiException.
                                    if (commonJson.getCode() > 0) {
                                        subscriber.setSuccessMessage(commonJson.getMessage());
                                        CommonJson<List<String>> res = new CommonJson<>();
                                        res.setCode(commonJson.getCode());
                                        res.setMessage(commonJson.getMessage());
                                        res.setData(result);
                                        return res;
                                    }
                                    throw new ApiException(commonJson.getMessage());
                                }
                            });
                        });
        toSubscribe(observable, subscriber);
    }

    public void deleteHonor(List<String> urls, ProgressSubscriber<CommonJson> subscriber) {
        // URLs are sent the same way as in addHonor; for example, ["u1"] gives {"Images":["u1"]}.
        String data = String.format("{\"Images\":%s}", new Gson().toJson(urls));
        Observable observable = mService.deleteHonor(HttpHelper.getMapString(data))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    public void getHonors(CommonListRequestParam commonListRequest, Subscriber<CommonPager<String>> subscriber) {
        // The paging request object is serialised by Gson, and the page of honor URLs is mapped by
        // HttpResultFunc.
        String data = new Gson().toJson(commonListRequest);
        Observable observable = mService.getHonors(HttpHelper.getMapString(data))
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }


    /**
     * 用户日志
     **/

    //设置日志
    public void setSchedule(ScheduleInfo scheduleInfo, ProgressSubscriber<CommonJson> subscriber) {
        // Sends the whole ScheduleInfo as the body. The same call is used for every schedule
        // write.
        String data = new Gson().toJson(scheduleInfo);
        Observable observable = mService.setSchedule(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //删除日志
    public void deleteSchedule(List<Long> ids, ProgressSubscriber<CommonJson> subscriber) {
        // The IDs go as a JSON number array; for example, [3, 7] gives {"IDs":[3,7]}.
        String data = String.format("{\"IDs\":%s}", new Gson().toJson(ids));
        Observable observable = mService.deleteSchedule(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //获取日志列表
    public void getSchedule(String startDateText, String endDateText, Subscriber<List<ScheduleInfo>> subscriber) {
        // Both bounds are sent as the text the caller provides. This method does not parse or
        // check them.
        String data = jsonOf("BeginTime", startDateText, "EndTime", endDateText);
        Observable observable = mService.getSchedules(HttpHelper.getMapString(data)).map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 用户设置
     **/

    //设置配置
    public void setUserConfig(List<UserConfigInfo> userConfigInfos, ProgressSubscriber<CommonJson> subscriber) {
        // Wraps the list under Configs; for example, a single entry gives {"Configs":[{...}]}.
        // Each entry's fields come from Gson.
        String data = String.format(Locale.CHINA, "{\"Configs\":%s}", new Gson().toJson(userConfigInfos));
        Observable observable = mService.setUserConfig(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //设置配置
    public void setUserConfig(ModularType modularType, ModularKeyType modularKeyType, boolean value, ProgressSubscriber<CommonJson> subscriber) {
        // Builds a one-entry list for a single boolean switch. The value is sent as text: true
        // becomes "true" and false becomes "false".
        List<UserConfigInfo> userConfigInfos = new ArrayList<>();
        UserConfigInfo userConfigInfo = new UserConfigInfo();
        userConfigInfo.setModularName(modularType.getType());
        userConfigInfo.setName(modularKeyType.getType());
        userConfigInfo.setValue(String.valueOf(value));
        userConfigInfos.add(userConfigInfo);
        setUserConfig(userConfigInfos, subscriber);
    }

    //获取配置
    public void getUserConfig(long userNumber, Subscriber<List<UserConfigInfo>> subscriber) {
        // The user number is written as a JSON number, not a string; for example, 42 gives
        // {"UserNumber":42}.
        String data = String.format(Locale.CHINA, "{\"UserNumber\":%d}", userNumber);
        Observable observable = mService.getUserConfig(HttpHelper.getMapString(data)).map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    //获取用户配置
    public Observable<CommonJson<List<UserConfigInfo>>> getUserConfig() {
        // Sends an empty body, with no user number, and returns the raw response for the login
        // chains. It is retried with RetryWhenNetworkException(3, 3000L) on the io scheduler.
        return mService.getUserConfig(HttpHelper.getMapString(""))
                .retryWhen(new RetryWhenNetworkException(3, 3000L))
                .subscribeOn(Schedulers.io());
    }

    //获取系统配置
    public Observable<CommonJson<List<UserConfigInfo>>> getSystemConfig() {
        // The system-wide config is fetched the same way as getUserConfig. doctorLogin and
        // patientLogin load both and store them through setUserConfigInfos.
        return mService.getSystemConfig(HttpHelper.getMapString(""))
                .retryWhen(new RetryWhenNetworkException(3, 3000L))
                .subscribeOn(Schedulers.io());
    }

    /**
     * 医生搜索
     **/
    public void searchDoctor(DataPager dataPager, String areaCode, String keyWord, Subscriber<CommonPager<DoctorInfo>> subscriber) {
        // Builds the body by hand so that Pager is a nested object while Areas and KeyWord are
        // strings. A null keyword becomes the text "null" through String.valueOf.
        Gson gson = new Gson();
        JsonObject json = new JsonObject();
        json.add("Pager", gson.toJsonTree(dataPager));
        json.addProperty("Areas", String.valueOf(StringUtils.SafeString(areaCode)));
        json.addProperty("KeyWord", String.valueOf(keyWord));
        String data = gson.toJson(json);
        Observable observable = mService.searchDoctor(HttpHelper.getMapString(data)).map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }


    //设置非门诊人员
    public void unClinicsPersonSet(String userNumber, boolean state, ProgressSubscriber<CommonJson> subscriber) {
        // UserNumber is sent as a string and State as a JSON boolean, so the body has the form
        // {"UserNumber":"...","State":true}.
        JsonObject json = new JsonObject();
        json.addProperty("UserNumber", String.valueOf(StringUtils.SafeString(userNumber)));
        json.addProperty("State", state);
        String data = new Gson().toJson(json);
        Observable observable = mService.unClinicsPersonSet(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //获取非门诊人员
    public void unClinicsPersonGet(String userNumber, ProgressSubscriber<UnClinicsPerson> subscriber) {
        // Reads the record for the given user number, passed through SafeString, and maps it by
        // HttpResultFunc into an UnClinicsPerson.
        String data = jsonOf("UserNumber", StringUtils.SafeString(userNumber));
        Observable observable = mService.unClinicsPersonGet(HttpHelper.getMapString(data)).map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 微信登陆绑定
     **/

    //微信登陆
    public void weiXinLogin(WXLoginRequest wxLoginRequest, Subscriber<LoginResult> subscriber) {
        // Sends the whole WXLoginRequest. The LoginResult is only delivered to the subscriber
        // here; the IM login and loading chain are not started.
        String data = new Gson().toJson(wxLoginRequest);
        Observable observable = mService.weiXinLogin(HttpHelper.getMapString(data)).map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    //微信身份绑定
    public void weiXinBind(WXLoginRequest wxLoginRequest, ProgressSubscriber<CommonJson> subscriber) {
        // Binds the current account with the same request type used for WeChat login.
        String data = new Gson().toJson(wxLoginRequest);
        Observable observable = mService.weiXinBind(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //微信解除绑定
    public void weiXinUnBind(ProgressSubscriber<CommonJson> subscriber) {
        // Sends an empty body, so the server works out which binding to remove.
        Observable observable = mService.weiXinUnBind(HttpHelper.getMapString("")).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //微信登陆绑定
    public void weiXinLoginBind(String mobileNumber, String mobileCode, Subscriber<LoginResult> subscriber) {
        // Completes a WeChat login by binding a mobile number with its SMS code. Both values are
        // sent as given.
        String data = jsonOf("mobilenumber", mobileNumber, "mobilecode", mobileCode);
        Observable observable = mService.weiXinLoginBind(HttpHelper.getMapString(data)).map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 标签
     **/

    //获取标签
    public void getUserLabelList(LabelType labelType, Subscriber<List<UserLabel>> subscriber) {
        // The label type is sent as the text of its type value.
        String data = jsonOf("LabelType", String.valueOf(labelType.getType()));
        Observable observable = mService.getUserLabelList(HttpHelper.getMapString(data)).map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    //添加标签
    public void addUserLabel(UserLabel userLabel, ProgressSubscriber<CommonJson> subscriber) {
        // Sends the whole UserLabel as the body, and the response is mapped through
        // HttpResultFunc2 with the subscriber.
        String data = new Gson().toJson(userLabel);
        Observable observable = mService.addUserLabel(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //删除标签
    public void deleteUserLabel(long id, ProgressSubscriber<CommonJson> subscriber) {
        // The id is a JSON number; for example, 5 gives {"ID":5}.
        String data = String.format(Locale.CHINA, "{\"ID\":%d}", id);
        Observable observable = mService.deleteUserLabel(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //呼叫
    public void rlyCall(CallReq callReq, Subscriber<CallRes> subscriber) {
        // Sends the whole CallReq and delivers the CallRes data mapped by HttpResultFunc.
        String data = new Gson().toJson(callReq);
        Observable observable = mService.rlyCall(HttpHelper.getMapString(data)).map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    //取消呼叫
    public void rlyCancel(CancelCallReq cancelCallReq, ProgressSubscriber<CommonJson> subscriber) {
        // Sends the whole CancelCallReq. The map step here is built without the subscriber, unlike
        // the other write calls.
        String data = new Gson().toJson(cancelCallReq);
        Observable observable = mService.rlyCancel(HttpHelper.getMapString(data)).map(new HttpResultFunc2());
        toSubscribe(observable, subscriber);
    }

    //获取号码信息
    public void rlyGetMobileInfo(MobileInfoReq mobileInfoReq, Subscriber<MobileInfoRes> subscriber) {
        // Sends the whole MobileInfoReq and delivers the MobileInfoRes data.
        String data = new Gson().toJson(mobileInfoReq);
        Observable observable = mService.rlyGetMobileInfo(HttpHelper.getMapString(data)).map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    public void rlySetMobile(SetMobileReq setMobileReq, ProgressSubscriber<CommonJson> subscriber) {
        // Sends the whole SetMobileReq, and the response is mapped through HttpResultFunc2 with
        // the subscriber.
        String data = new Gson().toJson(setMobileReq);
        Observable observable = mService.rlySetMobile(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    public void rlyDeleteMobile(DeleteMobileReq deleteMobileReq, ProgressSubscriber<CommonJson> subscriber) {
        // Sends the whole DeleteMobileReq, and the response is mapped through HttpResultFunc2 with
        // the subscriber.
        String data = new Gson().toJson(deleteMobileReq);
        Observable observable = mService.rlyDeleteMobile(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }


    public void getWeiXinUser(Subscriber<WeiXinUser> subscriber) {
        // Sends an empty body and delivers the WeiXinUser data mapped by HttpResultFunc.
        Observable observable = mService.getWeiXinUser(HttpHelper.getMapString("")).map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * Builds a flat JSON object of string values from alternating keys and values. Every value is
     * stored as text, and a null becomes "null" through String.valueOf.
     */
    private static String jsonOf(String... pairs) {
        JsonObject json = new JsonObject();
        // The bound i + 1 < length drops an unpaired trailing key; for example, ("a","1","b")
        // gives {"a":"1"}. A repeated key keeps the later value, because addProperty replaces the
        // earlier one.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            json.addProperty(pairs[i], String.valueOf(pairs[i + 1]));
        }
        return new Gson().toJson(json);
    }
}
