/*
 * Turns share-screen actions into ShareModel requests and sends each result back to the view by
 * list position. The view reference is cleared by recycle(), and every callback checks it for null
 * because responses can arrive after the screen is gone. Paging state lives in mPageNo and lastID
 * and is changed only by loadData.
 */
package com.brabelor.library.ui.found.newshare.mvp.presenter;

import android.view.View;

import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.ui.found.newshare.bean.CommentConfig;
import com.brabelor.library.ui.found.newshare.mvp.contract.ShareContract;
import com.brabelor.library.ui.found.newshare.mvp.modle.ShareModel;

public class SharePresenter implements ShareContract.Presenter {

    private ShareContract.View view;
    private ShareModel mShareModel;   //M层，处理数据

    /**
     * mPageNo starts at 0, so calling loadData with a non-refresh type first asks for page 1.
     */
    private int mPageNo=0;
    private long lastID;
    private long mCurrentUser;

    public SharePresenter(ShareContract.View view,long mCurrentUser) {
        this.mShareModel = new ShareModel();
        this.view = view;
        this.mCurrentUser=mCurrentUser;
    }


    @Override
    public void loadData(final int loadType) {
        // 1 表示下拉刷新，从第一页重新加载
        if (loadType == 1) {
            lastID=0;
            mPageNo=1;
        }else {
            mPageNo++;
        }
        // pageNo keeps the page this request asked for. The rollback runs only if no later call
        // has moved mPageNo since then. Example: a load for page 3 fails while mPageNo is still 3,
        // so it drops to 2 and the next call asks for 3 again.
        final int pageNo = mPageNo;
        // Each request asks for 20 items with type id 0; the last argument is the lastID, which a
        // refresh resets to 0.
        mShareModel.loadData(new DataPager(true,mPageNo, 20,lastID),0,(pager) -> {
            // A failed next-page load steps the page back so the same page is asked for again.
            if (pager==null && loadType!=1 && mPageNo==pageNo){
                mPageNo--;
            }
            if (view!=null){
                view.update2loadData(loadType,pager==null?null:pager.getData());
            }
        });
    }

    @Override
    public void loadShareItem(int position, long shareId) {
        mShareModel.loadShareItem(shareId,(share) -> {
            // A null item means the request failed, and the row is left unchanged without telling
            // the view.
            if (share==null)return;
            if (view!=null){
                view.update2LoadItem(position,share);
            }
        });
    }

    @Override
    public void deleteShare(long shareId) {
        mShareModel.deleteShare(shareId, (share) -> {
            if (view!=null){
                view.update2DeleteShare(shareId);
            }
        });
    }

    @Override
    public void addLike(int position,long id) {
        mShareModel.addLike(id, (json) -> {
            if (view!=null){
                view.update2AddLike(position);
            }
        });
    }

    @Override
    public void deleteLike(int position,long id) {
        mShareModel.deleteLike(id,(json) -> {
            if (view!=null){
                view.update2DeleteLike(position);
            }
        });
    }

    @Override
    public void addComment(CommentConfig config,String content) {
        mShareModel.addComment(config.shareId, config.replyUser,content,(json) -> {
            // Refetches the whole share after the comment is saved, so the row shows what the
            // server now stores; update2AddComment is not given the new comment itself.
            loadShareItem(config.sharePosition,config.shareId);
            if (view!=null){
                view.update2AddComment(config.sharePosition);
            }
        });
    }

    @Override
    public void deleteComment(int circlePosition,long commentId) {
        mShareModel.deleteComment(commentId,(json) -> {
            if (view!=null){
                view.update2DeleteComment(circlePosition,commentId);
            }
        });
    }


    public void showEditTextBody(CommentConfig config) {
        if (view != null) {
            view.updateEditTextBodyVisible(View.VISIBLE, config);
        }
    }

    public void showLikeActivity(long shareId){
        if (view != null) {
            view.showLikeActivity(shareId);
        }
    }

    /**
     * Call this when the view is destroyed; any request still running then finds view null and
     * skips its update.
     */
    public void recycle(){
        view=null;
    }
}
