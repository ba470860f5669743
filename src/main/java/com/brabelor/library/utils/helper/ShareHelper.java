/*
 * A shared instance that caches the last share result and the last study-record page. share reuses
 * the cached AppShare when the share object and its id match the previous request. Otherwise it
 * asks the server, caches the reply and shares it. getStudyRecord reuses the cached page for the
 * same user id, or fetches it and then opens it.
 */
package com.brabelor.library.utils.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ag.common.helper.ActivityHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.AppShare;
import com.brabelor.library.model.common.ShareRequestParams;
import com.brabelor.library.model.common.StudyRecordInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.ui.common.WebViewActivity;

public class ShareHelper {
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance.
     */
    private static volatile ShareHelper instance;
    /**
     * mAppShare and mShareRequestParams are set together, only in the success callback of share,
     * and always describe the same request.
     */
    private AppShare mAppShare;
    private ShareRequestParams mShareRequestParams;

    private WebViewParams mStudyParams;
    private String mStudyUrl;
    /**
     * Starts at 0 with mStudyUrl null, so the first getStudyRecord call always fetches.
     */
    private long mUserNumber;

    private ShareHelper() {
    }

    public static ShareHelper getInstance() {
        if (instance == null) {
            synchronized (ShareHelper.class) {
                if (instance == null) {
                    ShareHelper s = new ShareHelper();
                    instance = s;
                }
            }
        }
        return instance;
    }

    public void share(Context context, final ShareRequestParams params) {
        if (params == null) {
            return;
        }
        // The share object name is compared ignoring case and the id by value. A request that
        // differs only in letter case, with the same id, reuses the cached share.
        if (mAppShare == null || mShareRequestParams == null ||
                !mShareRequestParams.getShareObject().equalsIgnoreCase(params.getShareObject()) ||
                mShareRequestParams.getShareObjectID() != params.getShareObjectID()) {
            ServiceFactory.getInstance().getRxCommonHttp().shareCreate(params,
                    new ProgressSubscriber<AppShare>(result -> {
                        mAppShare = result;
                        mShareRequestParams = params;

                        // The share opens from ActivityHelper's first activity, not from the
                        // context passed in.
                        Activity activity = ActivityHelper.getInstance().getFirstActivity();
                        AppHelper.share(activity, mAppShare);
                    }, context));
        } else {
            Activity activity = ActivityHelper.getInstance().getFirstActivity();
            AppHelper.share(activity, mAppShare);
        }
    }

    /**
     * 学习记录
     */
    public void getStudyRecord(Activity activity, long userId) {
        // The cache is used only for the same user id and a non-empty URL.
        if (userId == mUserNumber && !TextUtils.isEmpty(mStudyUrl)) {
            WebViewActivity.showActivity(activity, mStudyParams);
        } else {
            ServiceFactory.getInstance().getRxCommonHttp().studyRecord(
                    userId, new ProgressSubscriber<StudyRecordInfo>(studyRecordInfo -> {
                        // A missing record or empty URL opens nothing and leaves the cache as it
                        // was.
                        if (studyRecordInfo == null || TextUtils.isEmpty(studyRecordInfo.getUrl())) {
                            return;
                        }
                        // The cache is updated before the page opens, so the next call for the
                        // same user skips the request.
                        mUserNumber = userId;
                        mStudyUrl = studyRecordInfo.getUrl();
                        mStudyParams = new WebViewParams(studyRecordInfo.getUrl(), "学习记录",
                                new ShareRequestParams(ShareRequestParams.ShareObjectType.Study, userId), studyRecordInfo.getCookie());
                        WebViewActivity.showActivity(activity, mStudyParams);
                    }, activity));
        }
    }
}
