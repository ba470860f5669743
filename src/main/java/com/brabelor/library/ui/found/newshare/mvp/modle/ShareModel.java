/*
 * Wraps each share request from the ServiceFactory share client in a ProgressSubscriber that hands
 * the result to the caller's listener. Each method starts one request and returns at once; results
 * arrive only through the listener. The two load methods also pass an error callback that calls
 * onNext(null), so their listeners must treat null as a failed load. The other methods pass only
 * the listener, so a failure sets up no callback here.
 */
package com.brabelor.library.ui.found.newshare.mvp.modle;

import com.ag.common.http.model.CommonJson;
import com.ag.http.subscribers.ProgressSubscriber;
import com.ag.http.subscribers.SubscriberOnNextListener;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.share.ShareSpaceInfo;

public class ShareModel {

    public void loadData(DataPager pager, long typeId, SubscriberOnNextListener<CommonPager<ShareSpaceInfo>> onNextListener){
        // The error lambda reuses the success listener with null instead of a separate failure
        // path; SharePresenter relies on this to roll its page counter back.
        ServiceFactory.getInstance().getRxShareHttp().getLearningShare(pager,typeId, new ProgressSubscriber<CommonPager<ShareSpaceInfo>>(onNextListener, (e) -> onNextListener.onNext(null),null));
    }
    public void loadShareItem(long id, SubscriberOnNextListener<ShareSpaceInfo> onNextListener){
        ServiceFactory.getInstance().getRxShareHttp().getSingleShare(id, new ProgressSubscriber<ShareSpaceInfo>(onNextListener, (e) -> onNextListener.onNext(null),null));
    }


    public void deleteShare(long shareId, SubscriberOnNextListener<CommonJson> onNextListener){
        // No error callback is given here, so onNextListener runs only when the request produces a
        // result.
        ServiceFactory.getInstance().getRxShareHttp().deleteLearningShare(shareId, new ProgressSubscriber<CommonJson>(onNextListener));
    }

    public void addLike(long id, SubscriberOnNextListener<CommonJson> onNextListener){
        ServiceFactory.getInstance().getRxShareHttp().addLikeShareComment(id, new ProgressSubscriber<CommonJson>(onNextListener));
    }

    public void deleteLike(long id, SubscriberOnNextListener<CommonJson> onNextListener){
        ServiceFactory.getInstance().getRxShareHttp().deleteLikeShareComment(id, new ProgressSubscriber<CommonJson>(onNextListener));
    }

    public void addComment(long shareId,long replyUserId,String content, SubscriberOnNextListener<CommonJson> onNextListener){
        ServiceFactory.getInstance().getRxShareHttp().addShareComment(shareId,replyUserId,content, new ProgressSubscriber<CommonJson>(onNextListener));
    }

    public void deleteComment(long id, SubscriberOnNextListener<CommonJson> onNextListener){
        ServiceFactory.getInstance().getRxShareHttp().deleteShareComment(id, new ProgressSubscriber<CommonJson>(onNextListener));
    }
}
