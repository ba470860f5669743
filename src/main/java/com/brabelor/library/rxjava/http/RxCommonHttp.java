package com.brabelor.library.rxjava.http;

import android.text.TextUtils;

import com.ag.common.http.model.CommonJson;
import com.ag.http.RetrofixHelper;
import com.ag.http.RetryWhenNetworkException;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.brabelor.library.model.cases.Advertisement;
import com.brabelor.library.model.common.AppShare;
import com.brabelor.library.model.common.CommonLikeReq;
import com.brabelor.library.model.common.CommonLikeRes;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.common.ImageInfo;
import com.brabelor.library.model.common.ScanCodeResult;
import com.brabelor.library.model.common.ShareRequestParams;
import com.brabelor.library.model.common.StudyRecordInfo;
import com.brabelor.library.model.common.SystemNoticeInfo;
import com.brabelor.library.model.common.SystemSettingInfo;
import com.brabelor.library.model.drugstore.AddRecommendDrugStoreReq;
import com.brabelor.library.modules.emchat.model.OnLineUser;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxCommonService;
import com.brabelor.library.utils.helper.NewFriendHelper;

import java.io.File;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Client for the shared endpoints: uploads, app settings, comments and complaints, counters,
 * collections, adverts, system notices, sharing, QR codes and the online heartbeat. Form requests
 * carry their JSON through HttpHelper.getMapString; the two uploads are multipart, with the file
 * in the part "file" and the signed fields of HttpHelper.getMapBody beside it. An upload answers
 * an ImageInfo, of which the callers only need the URL.
 */
public class RxCommonHttp extends RxBaseHttp<RxCommonService> {

    @Override
    protected void setService() {
        mService = RetrofixHelper.getInstance().createHttpService(RxCommonService.class);
    }

    /**
     * Builds a JSON object from alternating keys and values; a null value leaves its key out.
     */
    private static String jsonOf(Object... pairs) {
        // A trailing key without a value is ignored by the loop bound: five arguments give two
        // pairs.
        JsonObject json = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            // Numbers stay JSON numbers, so SourceID 42 is written as 42, not "42". Any other
            // non-null value is written as its string form.
            if (value instanceof Number) {
                json.addProperty(String.valueOf(pairs[i]), (Number) value);
            } else if (value != null) {
                json.addProperty(String.valueOf(pairs[i]), String.valueOf(value));
            }
        }
        return new Gson().toJson(json);
    }

    private static MultipartBody.Part filePart(File file, String mediaType) {
        RequestBody body = RequestBody.create(MediaType.parse(mediaType), file);
        // Every upload uses the part name "file", and the local file name is sent as the filename.
        return MultipartBody.Part.createFormData("file", file.getName(), body);
    }

    //获取APP配置信息
    public Observable<CommonJson<SystemSettingInfo>> getSystemSetting() {
        // This is returned unsubscribed, with the retry policy and the io scheduler attached here,
        // so the caller only chooses where to observe.
        return mService.getSystemSetting(HttpHelper.getMapString(""))
                .retryWhen(new RetryWhenNetworkException(3, 3000L))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Uploads one image and emits its URL (null when the server sends no image info). The
     * request is not subscribed here: callers chain it and choose the threads.
     */
    public Observable<String> uploadImage(File file) {
        // A missing ImageInfo comes out as a null URL; uploadImageList drops it.
        return mService.uploadImage(filePart(file, "image/*"), HttpHelper.getMapBody(""))
                .map(new HttpResultFunc<ImageInfo>())
                .map(info -> info == null ? null : info.getUrl());
    }

    /**
     * Uploads the images one after the other, in the order of paths, and hands over the list of
     * their URLs. Empty paths and empty URLs are left out; one failed upload fails the whole list.
     */
    public void uploadImageList(List<String> paths, ProgressSubscriber<List<String>> subscriber) {
        // concatMap runs one upload at a time and keeps the order of paths; flatMap would let
        // uploads overlap and mix the order. For ["a", "", "b"] only two uploads run. If every
        // path is empty, no request is sent and the subscriber gets an empty list.
        Observable<List<String>> observable = Observable.from(paths)
                .filter(path -> !TextUtils.isEmpty(path))
                .concatMap(path -> uploadImage(new File(path)))
                .filter(url -> !TextUtils.isEmpty(url))
                .toList();
        toSubscribe(observable, subscriber);
    }

    //上传音频，返回音频地址
    public void uploadAudio(String localPath, ProgressSubscriber<String> subscriber) {
        // new File throws on a null localPath before any request is made. The audio answer is read
        // as an ImageInfo as well, and only its URL is used.
        Observable<String> observable = mService.uploadAudio(filePart(new File(localPath), "audio/*"), HttpHelper.getMapBody(""))
                .map(new HttpResultFunc<ImageInfo>())
                .map(info -> info == null ? null : info.getUrl());
        toSubscribe(observable, subscriber);
    }

    /**
     * Uploads a single picture (head image, article cover) through the image upload endpoint.
     * The callers take the new address from the answer's message, so the URL of the uploaded
     * image is put there; the server's own message is not shown.
     */
    public void uploadHeadImage(ProgressSubscriber<CommonJson> subscriber, File file) {
        Observable<CommonJson> observable = mService.uploadImage(filePart(file, "image/*"), HttpHelper.getMapBody(""))
                .map(json -> {
                    // callResult sees the server's answer before it is replaced by the copy below.
                    callResult(json, null);
                    // The copy carries only the code and the URL. Every other field of the answer
                    // is dropped.
                    CommonJson res = new CommonJson();
                    res.setCode(json.getCode());
                    res.setMessage(json.getData() == null ? null : json.getData().getUrl());
                    return res;
                });
        toSubscribe(observable, subscriber);
    }

    //添加评论（意见反馈时来源为空）
    public void addComment(String content, String sourceType, String sourceId, ProgressSubscriber<CommonJson> subscriber) {
        // Null arguments leave their keys out of the body, so feedback can pass null source
        // fields.
        String data = jsonOf("Content", content, "SourceType", sourceType, "SourceID", sourceId);
        Observable observable = mService.addComment(HttpHelper.getMapString(data))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //投诉举报
    public void addComplaint(String content, String sourceType, String sourceId, String toUserNumber,
                             ProgressSubscriber<CommonJson> subscriber) {
        String data = jsonOf("Content", content, "SourceType", sourceType, "SourceID", sourceId,
                "ToUserNumber", toUserNumber);
        Observable observable = mService.addComplaint(HttpHelper.getMapString(data))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //阅读计数，seconds为阅读时长（秒）
    public void addRead(String sourceType, long sourceId, int seconds, ProgressSubscriber<CommonJson> subscriber) {
        // sourceId 42 and seconds 30 give "SourceID":42,"Seconds":30. A null sourceType leaves its
        // key out.
        String data = jsonOf("SourceType", sourceType, "SourceID", sourceId, "Seconds", seconds);
        Observable observable = mService.addRead(HttpHelper.getMapString(data))
                .map(new HttpResultFunc2());
        toSubscribe(observable, subscriber);
    }

    //推荐药店
    public void addRecommendDrugStore(AddRecommendDrugStoreReq req, ProgressSubscriber<CommonJson> subscriber) {
        String data = new Gson().toJson(req);
        Observable observable = mService.addRecommendDrugStore(HttpHelper.getMapString(data))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //学校信息纠错
    public void schoolRecovery(String areaIds, String name, String remarks, ProgressSubscriber<CommonJson> subscriber) {
        String data = jsonOf("Areas", areaIds, "Name", name, "Remarks", remarks);
        Observable observable = mService.schoolRecovery(HttpHelper.getMapString(data))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //医院信息纠错
    public void workRecovery(String areaIds, String name, String remarks, ProgressSubscriber<CommonJson> subscriber) {
        String data = jsonOf("Areas", areaIds, "Name", name, "Remarks", remarks);
        Observable observable = mService.workRecovery(HttpHelper.getMapString(data))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //收藏/取消收藏，结果中Do为当前是否收藏
    public void collection(CommonLikeReq req, ProgressSubscriber<CommonJson<CommonLikeRes>> subscriber) {
        String data = new Gson().toJson(req);
        Observable observable = mService.collection(HttpHelper.getMapString(data))
                .map(new HttpResultFunc3<CommonLikeRes>(subscriber));
        toSubscribe(observable, subscriber);
    }

    //获取广告位
    public void getAdverts(String position, Subscriber<List<Advertisement>> subscriber) {
        String data = jsonOf("Position", position);
        Observable observable = mService.getAdverts(HttpHelper.getMapString(data))
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    //系统公告列表
    public void getSystemNoticeList(DataPager pager, Subscriber<CommonPager<SystemNoticeInfo>> subscriber) {
        // The pager is nested as an object, {"Pager":{...}}. Gson writes a null pager as
        // {"Pager":null}.
        String data = String.format("{\"Pager\":%s}", new Gson().toJson(pager));
        Observable observable = mService.getSystemNoticeList(HttpHelper.getMapString(data))
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    //系统公告详情
    public void getSystemNoticeObject(long id, Subscriber<SystemNoticeInfo> subscriber) {
        // The locale is fixed so that %d always writes ASCII digits, whatever the device locale
        // is.
        String data = String.format(Locale.CHINA, "{\"ID\":%d}", id);
        Observable observable = mService.getSystemNoticeObject(HttpHelper.getMapString(data))
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    //创建分享
    public void shareCreate(ShareRequestParams params, Subscriber<AppShare> subscriber) {
        String data = new Gson().toJson(params);
        Observable observable = mService.shareCreate(HttpHelper.getMapString(data))
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    //APP分享（邀请好友）信息
    public void appShare(Subscriber<AppShare> subscriber) {
        Observable observable = mService.getShareInfo(HttpHelper.getMapString(""))
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    //学习记录地址
    public void studyRecord(long userNumber, Subscriber<StudyRecordInfo> subscriber) {
        // The locale is fixed here for the same reason: the number must be written in ASCII
        // digits.
        String data = String.format(Locale.CHINA, "{\"UserNumber\":%d}", userNumber);
        Observable observable = mService.studyRecord(HttpHelper.getMapString(data))
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    //扫描二维码
    public void scanCode(String code, Subscriber<ScanCodeResult> subscriber) {
        String data = jsonOf("Code", code);
        Observable observable = mService.scanCode(HttpHelper.getMapString(data))
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * One heartbeat: reports this user online and gets the online state of the others, which is
     * written to the local friends (on the main thread) before the subscriber hears of it.
     */
    public void heartBeat(ProgressSubscriber<List<OnLineUser>> subscriber) {
        // observeOn comes before doOnNext, so onlineNote runs on the main thread and before the
        // subscriber's onNext. Placing doOnNext above observeOn would run it on the request's
        // thread.
        Observable<List<OnLineUser>> observable = mService.heartBeat(HttpHelper.getMapString(""))
                .map(new HttpResultFunc<List<OnLineUser>>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(users -> NewFriendHelper.getInstance().onlineNote(users));
        toSubscribe(observable, subscriber);
    }
}
