/*
 * Handles clicks in the popup menu of one share item, holding that share's list index and data.
 * Entry 0 adds or removes a like based on the entry's title. Entry 1 asks the presenter to open
 * the comment box with a public-comment config. Like clicks are debounced per listener instance.
 */
package com.brabelor.library.ui.found.newshare;

import com.brabelor.library.model.share.ShareSpaceInfo;
import com.brabelor.library.ui.found.newshare.bean.ActionItem;
import com.brabelor.library.ui.found.newshare.bean.CommentConfig;
import com.brabelor.library.ui.found.newshare.mvp.presenter.SharePresenter;
import com.brabelor.library.ui.found.newshare.widgets.SnsPopupWindow;

public class PopupItemClickListener implements SnsPopupWindow.OnItemClickListener {
    private SharePresenter presenter;
    private ShareSpaceInfo mShareSpaceInfo;
    private int mSharePosition;
    private long mLasttime = 0;//本地记录上一次点击的时间
    public PopupItemClickListener(SharePresenter presenter,int sharePosition,ShareSpaceInfo shareSpaceInfo){
        this.mSharePosition = sharePosition;
        this.mShareSpaceInfo = shareSpaceInfo;
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(ActionItem actionitem, int position) {
        switch (position) {
            case 0://赞
                //700毫秒内的重复点击不处理
                if (System.currentTimeMillis() - mLasttime < 700) {
                    return;
                }
                mLasttime = System.currentTimeMillis();

                if(presenter != null){
                    String stringTitle = actionitem.mTitle.toString();
                    // Only a title of exactly 赞 adds a like; any other title removes the current
                    // like.
                    if("赞".equals(stringTitle)){
                        presenter.addLike(mSharePosition,mShareSpaceInfo.getID());
                    }else{
                        presenter.deleteLike(mSharePosition,mShareSpaceInfo.getID());
                    }
                }

                break;
            case 1://评论
                if(presenter != null){
                    // The config carries the share's list index and ID, and its PUBLIC type means
                    // the activity skips the reply offset measurement.
                    CommentConfig config = new CommentConfig();
                    config.sharePosition = mSharePosition;
                    config.commentType = CommentConfig.Type.PUBLIC;
                    config.shareId = mShareSpaceInfo.getID();
                    presenter.showEditTextBody(config);
                }
                break;
            default:
                break;
        }
    }
}
