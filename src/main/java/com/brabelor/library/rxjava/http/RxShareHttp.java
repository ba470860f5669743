/*
 * Sends learning-share requests to RxShareService: adding, fetching and deleting shares,
 * commenting, liking, and reading or clearing share notices. Each method forms a JSON body, using
 * Gson for request objects, lists and pagers and String.format templates for ids and user numbers.
 * It wraps the body with HttpHelper.getMapString, calls the matching service method and passes the
 * mapped observable and the subscriber to toSubscribe. Writes that expect CommonJson map through
 * HttpResultFunc2 built with the subscriber, and reads map through HttpResultFunc. mService, set
 * only in setService, backs every call.
 */
package com.brabelor.library.rxjava.http;

import com.ag.common.http.model.CommonJson;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.share.AddShareParams;
import com.brabelor.library.model.share.ShareSpaceInfo;
import com.brabelor.library.model.share.ShareSpaceNoticeInfo;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxShareService;

import java.util.List;
import java.util.Locale;

import rx.Subscriber;

public class RxShareHttp extends RxBaseHttp<RxShareService> {
    @Override
    protected void setService() {
        // Gets the RxShareService instance from the shared RetrofixHelper.
        mService = RetrofixHelper.getInstance().createHttpService(RxShareService.class);
    }


    public void addLearningShare(AddShareParams addShareParams, ProgressSubscriber<CommonJson> subscriber){
        // The share is sent as Gson serializes AddShareParams, so that type's fields decide the
        // keys.
        String json = new Gson().toJson(addShareParams);
        toSubscribe(mService.addLearningShare(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2(subscriber)),subscriber);
    }
    public void deleteLearningShare(long ID, ProgressSubscriber<CommonJson> subscriber){
        // Locale.CHINA keeps %d in ASCII digits, e.g. ID 42 gives {"ID":42}; getSingleShare,
        // deleteShareComment and deleteShareNotice build the same one-key body.
        String json = String.format(Locale.CHINA,"{\"ID\":%d}",ID);
        toSubscribe(mService.deleteLearningShare(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2(subscriber)),subscriber);
    }
    public void getSingleShare(long ID, Subscriber<ShareSpaceInfo> subscriber){
        String json = String.format(Locale.CHINA,"{\"ID\":%d}",ID);
        toSubscribe(mService.getSingleShare(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()),subscriber);
    }
    public void getSinglesShare(List<Long> IDs, Subscriber<List<ShareSpaceInfo>> subscriber){
        // Gson writes the id list as a JSON array, e.g. [3,8] gives {"IDs":[3,8]}, and a null list
        // is written as null.
        String json = String.format(Locale.CHINA,"{\"IDs\":%s}",new Gson().toJson(IDs));
        toSubscribe(mService.getSinglesShare(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()),subscriber);
    }

    public void getLearningShare(DataPager req, long userNumber,Subscriber<CommonPager<ShareSpaceInfo>> subscriber){
        // The DataPager is nested as the Gson object under Pager, next to UserNumber.
        String json = String.format(Locale.CHINA,"{\"Pager\":%s,\"UserNumber\":%d}",new Gson().toJson(req),userNumber);
        toSubscribe(mService.getLearningShare(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()),subscriber);
    }

    /**
     * String.valueOf turns a null content into the text null, which Gson then writes as the quoted
     * string "null"; content Hi "you" is sent as "Hi \"you\"".
     */
    public void addShareComment(long shareSpaceId, long toUserNumber,String content, ProgressSubscriber<CommonJson> subscriber){
        // content is user text, so it is written as an escaped JSON string
        String json = String.format(Locale.CHINA,"{\"ShareSpaceID\":%d,\"ToUserNumber\":%d,\"Content\":%s}",shareSpaceId,toUserNumber,new Gson().toJson(String.valueOf(content)));
        toSubscribe(mService.addShareComment(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2(subscriber)),subscriber);
    }

    public void deleteShareComment(long id, ProgressSubscriber<CommonJson> subscriber){
        String json = String.format(Locale.CHINA,"{\"ID\":%d}",id);
        toSubscribe(mService.deleteShareComment(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2(subscriber)),subscriber);
    }

    public void addLikeShareComment(long shareSpaceId, ProgressSubscriber<CommonJson> subscriber){
        // Like and unlike send only the share id under ShareSpaceID, with no user number in the
        // body.
        String json = String.format(Locale.CHINA,"{\"ShareSpaceID\":%d}",shareSpaceId);
        toSubscribe(mService.addLikeShareComment(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2(subscriber)),subscriber);
    }

    public void deleteLikeShareComment(long shareSpaceId, ProgressSubscriber<CommonJson> subscriber){
        String json = String.format(Locale.CHINA,"{\"ShareSpaceID\":%d}",shareSpaceId);
        toSubscribe(mService.deleteLikeShareComment(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2(subscriber)),subscriber);
    }

    public void getSingleShareNotice(long CommentID, Subscriber<ShareSpaceNoticeInfo> subscriber){
        // The single-notice lookup is keyed by CommentID, not by ID.
        String json = String.format(Locale.CHINA,"{\"CommentID\":%d}",CommentID);
        toSubscribe(mService.getSingleShareNotice(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()),subscriber);
    }

    public void getSinglesShareNotice(List<Long> IDs, Subscriber<List<ShareSpaceNoticeInfo>> subscriber){
        // Same IDs array body as getSinglesShare, but the subscriber receives a list of
        // ShareSpaceNoticeInfo.
        String json = String.format(Locale.CHINA,"{\"IDs\":%s}",new Gson().toJson(IDs));
        toSubscribe(mService.getSinglesShareNotice(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()),subscriber);
    }


    public void getShareNotice(DataPager pager, Subscriber<CommonPager<ShareSpaceNoticeInfo>> subscriber){
        // Unlike getLearningShare, the notice page request carries no user number, only the Gson
        // form of the pager.
        String json = String.format(Locale.CHINA,"{\"Pager\":%s}",new Gson().toJson(pager));
        toSubscribe(mService.getShareNotice(HttpHelper.getMapString(json))
                .map(new HttpResultFunc<>()),subscriber);
    }
    public void deleteShareNotice( long ID,ProgressSubscriber<CommonJson> subscriber){
        String json = String.format(Locale.CHINA,"{\"ID\":%d}",ID);
        toSubscribe(mService.deleteShareNotice(HttpHelper.getMapString(json))
                .map(new HttpResultFunc2(subscriber)),subscriber);
    }
    /**
     * Clears all of the user's notices, with an empty payload.
     */
    public void deleteAllShareNotice(ProgressSubscriber<CommonJson> subscriber){
        // No id is sent: getMapString receives an empty string instead of JSON, while
        // deleteShareNotice sends {"ID":n}.
        toSubscribe(mService.deleteAllShareNotice(HttpHelper.getMapString(""))
                .map(new HttpResultFunc2(subscriber)),subscriber);
    }








}
