/*
 * Pairs the actions a share-list screen asks for with the callbacks that report their results.
 * Presenter methods take the list position and a server id. The matching View update2 methods get
 * that position back so only the affected row needs changing. update2loadData receives the same
 * load type the caller passed to loadData, so the view can tell a refresh from an appended page.
 */
package com.brabelor.library.ui.found.newshare.mvp.contract;

import com.brabelor.library.model.share.ShareSpaceInfo;
import com.brabelor.library.ui.found.newshare.bean.CommentConfig;

import java.util.List;

public interface ShareContract {
    interface View extends BaseView {

        void update2AddLike(int circlePosition);

        void update2AddComment(int circlePosition);

        void update2DeleteComment(int circlePosition,long commentId);

        void update2DeleteLike(int circlePosition);

        /**
         * visibility takes an android.view.View constant; SharePresenter only ever passes VISIBLE
         * here.
         */
        void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig);

        void showLikeActivity(long shareId);

        void update2DeleteShare(long shareId);

        void update2LoadItem(int position, ShareSpaceInfo shareSpaceInfo);
        void  update2loadData(int type, List<ShareSpaceInfo> data);
    }

    interface Presenter extends BasePresenter {

        void loadData(int loadType);

        void loadShareItem( int position,long shareId);

        void deleteShare(long shareId);

        void addLike(int position,long id);

        void deleteLike(int position,long id);

        void addComment(CommentConfig config,String content);

        void deleteComment(int circlePosition,long id);

        void showLikeActivity(long shareId);
    }
}
