/*
 * Shows a pull-to-refresh, load-more list of learning shares and serves as the view for
 * SharePresenter. User actions and list callbacks go to the presenter. It answers through the
 * update2… methods, which patch the adapter's data list and notify the matching rows. An inline
 * comment box opens and closes through updateEditTextBodyVisible, which stores the CommentConfig
 * that the send handler later passes to addComment. Data index i is always shown at adapter
 * position i + 1, so every row notification adds one. Posting a new share opens another screen
 * with request code 2, and a successful result reloads the list.
 */
package com.brabelor.library.ui.found.newshare;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.model.share.ShareSpaceCommentInfo;
import com.brabelor.library.model.share.ShareSpaceInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.found.newshare.adapter.ShareAdapter;
import com.brabelor.library.ui.found.newshare.bean.CommentConfig;
import com.brabelor.library.ui.found.newshare.mvp.contract.ShareContract;
import com.brabelor.library.ui.found.newshare.mvp.presenter.SharePresenter;
import com.brabelor.library.ui.found.newshare.widgets.CommentListView;
import com.brabelor.library.ui.found.share.LearningShareAddActivity;
import com.brabelor.library.ui.found.share.LearningShareListActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.CommentView;

import java.util.List;
import com.brabelor.library.utils.config.ParamConfig;

public class NewLearningShareActivity extends BaseActivity implements ShareContract.View{
    /**
     * Load types passed to presenter.loadData and handed back to update2loadData, which uses them
     * to choose between replacing the list and appending to it.
     */
    public static final int TYPE_PULLREFRESH = 1;
    public static final int TYPE_UPLOADREFRESH = 2;

    @BindView(R2.id.recyclerView)
    SuperRecyclerView recyclerView;
    @BindView(R2.id.layout_commentView)                 CommentView layout_commentView;

    private ShareAdapter mShareAdapter;//主数据列表适配器

    //item高度和editText高度，键盘高度
    private int selectCircleItemH;
    /**
     * Set only when replying: the summed distance from the chosen comment's bottom down to the
     * bottom of its share item, later added in getListviewOffset.
     */
    private int selectCommentItemOffset;
    private int currentKeyboardH;
    private int editTextBodyHeight;
    private int screenHeight;

    private CommentConfig commentConfig;//本次评论的数据传递

    private SharePresenter presenter;

    private LinearLayoutManager layoutManager;

    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_test_learning_share;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();

        // The presenter is bound to this view and to the current user's number, and it is released
        // in onDestroy.
        presenter = new SharePresenter(this,mUserBaseInfo.getUserNumber() );

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // A width of -1 is MATCH_PARENT, so the load-more progress view spans the whole list
        // width.
        recyclerView.getMoreProgressView().getLayoutParams().width = -1;
        // Returning true consumes the touch that closes the comment box, so that touch does not
        // also scroll or click the list.
        recyclerView.setOnTouchListener((view, motionEvent) -> {
            //触摸列表时如果评论框正在显示，就隐藏评论框
            if(layout_commentView.getVisibility() == View.VISIBLE){
                updateEditTextBodyVisible(View.GONE, null);
                return true;
            }
            return false;
        });

        refreshListener = () -> presenter.loadData(TYPE_PULLREFRESH);
        recyclerView.setRefreshListener(refreshListener);

        recyclerView.setupMoreListener((itemPosition, visibleCount, totalCount) -> {
            presenter.loadData(TYPE_UPLOADREFRESH);
        }, 1);

        // Image loading pauses while the list is dragged or flinging and resumes once it is idle,
        // so decoding does not compete with scrolling.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    ImageLoader.getInstance().resume();
                }else{
                    ImageLoader.getInstance().pause();
                }
            }
        });

        mShareAdapter = new ShareAdapter(this);
        mShareAdapter.setSharePresenter(presenter);
        mShareAdapter.setCurrentUser(mUserBaseInfo.getUserNumber());
        recyclerView.setAdapter(mShareAdapter);

        //发送评论/回复
        layout_commentView.setOnCommentContentListener(content -> {
            // 隐藏评论框,发送评论
            if(presenter != null){
                if(TextUtils.isEmpty(content)){
                    toast("评论内容不能为空...");
                    return;
                }
                presenter.addComment(commentConfig,content);
            }
            updateEditTextBodyVisible(View.GONE, null);
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        mNormalTitleView.setRightTextClick(view -> {
            // Request code 2 is the value onActivityResult checks before reloading after a share
            // is posted.
            launchActivity(LearningShareAddActivity.class,2);
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
    }

    private void setViewTreeObserver() {
    }

    /**
     * 测量偏移量
     */
    private void measureCircleItemHighAndCommentItemOffset(CommentConfig commentConfig) {
        // A null config, which is what the hide path passes, skips measuring entirely.
        if (commentConfig == null)
            return;
        //只有在评论或回复的时候才需要测量
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        //只能返回当前可见区域（列表可滚动）的子项
        View selectCircleItem = layoutManager.getChildAt(commentConfig.sharePosition + 1 - firstPosition);

        if (selectCircleItem != null) {
            selectCircleItemH = selectCircleItem.getHeight();
        }

        if (commentConfig.commentType == CommentConfig.Type.REPLY) {
            //回复评论的情况
            CommentListView commentLv = (CommentListView) selectCircleItem.findViewById(R.id.commentList);
            if (commentLv != null) {
                //找到要回复的评论view,计算出该view距离所属动态底部的距离
                View selectCommentItem = commentLv.getChildAt(commentConfig.commentPosition);
                if (selectCommentItem != null) {
                    //选择的commentItem距选择的CircleItem底部的距离
                    selectCommentItemOffset = 0;
                    View parentView;
                    // Climbs from the comment view up to the share item, adding at each level the
                    // gap between the child's bottom and its parent's height. For example, a
                    // comment ending at 120 inside a 200-high list adds 80. If that list ends 30
                    // above the item bottom, the total is 110.
                    do {
                        int subItemBottom = selectCommentItem.getBottom();
                        parentView = (View) selectCommentItem.getParent();
                        if (parentView != null) {
                            selectCommentItemOffset += (parentView.getHeight() - subItemBottom);
                            selectCommentItem = parentView;
                        }
                    } while (parentView != null && parentView != selectCircleItem);

                }
            }

        }
    }

    private int getListviewOffset(CommentConfig commentConfig) {
        if (commentConfig == null)
            return 0;
        //偏移量为可视高度减去所选动态、键盘、评论框和标题栏的高度
        int offsetHeight = screenHeight - selectCircleItemH - currentKeyboardH - editTextBodyHeight - mNormalTitleView.getHeight();
        if (commentConfig != null && commentConfig.commentType == CommentConfig.Type.REPLY) {
            //回复评论的时候，需要再加上该commentItem距离它所属circleItem底部的距离
            offsetHeight += selectCommentItemOffset;
        }
        Log.i(TAG, "listviewOffset : " + offsetHeight);
        return offsetHeight;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event while the box is visible closes it and is consumed. Every
        // other case falls through to normal back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && layout_commentView.getVisibility() == View.VISIBLE) {
            updateEditTextBodyVisible(View.GONE, null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void update2DeleteShare(long diaryId) {
        List<ShareSpaceInfo> shareSpaceInfos = mShareAdapter.getDatas();
        // Removes the first share with this ID. Breaking right after the removal avoids reading
        // indices that have shifted. Data index 3 is notified as adapter row 4.
        for(int i=0;i<shareSpaceInfos.size();++i){
            if(diaryId == shareSpaceInfos.get(i).getID()){
                shareSpaceInfos.remove(i);
                mShareAdapter.notifyItemRemoved(i+1);
                break;
            }
        }
    }

    @Override
    public void update2AddLike(int sharePosition) {
        // The user number is boxed as a Long to match the like list's elements. The row is redrawn
        // at sharePosition + 1.
        mShareAdapter.getDatas().get(sharePosition).getLikeUserNumbers().add(Long.valueOf(mUserBaseInfo.getUserNumber()));
        mShareAdapter.notifyItemChanged(sharePosition+1);
    }

    @Override
    public void showLikeActivity(long shareId) {
        launchActivity(LearningShareListActivity.class);
    }

    @Override
    public void update2DeleteLike(int sharePosition) {
        // Long.valueOf selects the remove(Object) overload, so the matching user number is removed
        // rather than the element at an index.
        mShareAdapter.getDatas().get(sharePosition).getLikeUserNumbers().remove(Long.valueOf(mUserBaseInfo.getUserNumber()));
        mShareAdapter.notifyItemChanged(sharePosition+1);
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void update2AddComment(int sharePosition) {
        // Only the input text is cleared here, and no row is notified.
        layout_commentView.clearText();
    }

    @Override
    public void update2DeleteComment(int circlePosition, long commentId) {
        // circlePosition is a data index. Row circlePosition + 1 is notified only when a comment
        // with the given ID is found and removed.
        ShareSpaceInfo shareInfo = mShareAdapter.getDatas().get(circlePosition);
        List<ShareSpaceCommentInfo> shareSpaceCommentInfos = shareInfo.getCommentList();
        for(int i=0;i<shareSpaceCommentInfos.size();i++){
            if(commentId == shareSpaceCommentInfos.get(i).getID()){
                shareSpaceCommentInfos.remove(i);
                mShareAdapter.notifyItemChanged(circlePosition+1);
                break;
            }
        }
    }

    @Override
    public void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig) {
        // The config is stored before measuring so the send handler can use it. Hiding passes
        // null, which clears the stored config.
        this.commentConfig = commentConfig;
        layout_commentView.setVisibility(visibility);

        measureCircleItemHighAndCommentItemOffset(commentConfig);

        if (View.VISIBLE == visibility) {
            String hintStr = null;
            // Showing needs a non-null config. A positive replyUser gives a hint of 回复 followed by
            // the friend's display name and a colon; otherwise the hint is set to null.
            if(commentConfig.replyUser > 0){
                hintStr = String.format("回复%s:",AppHelper.getShowName(NewFriendHelper.getInstance().getFriendMember(commentConfig.replyUser)));
            }
            layout_commentView.setHintText(hintStr);
            layout_commentView.editRequestFocus();
            layout_commentView.showKeyboard();
        } else if (View.GONE == visibility) {
            layout_commentView.hideKeyboard();
        }
    }

    @Override
    public void update2loadData(int loadType, List<ShareSpaceInfo> datas) {
        // A pull refresh replaces the list and stops the refresh spinner. Load-more always hides
        // its progress view but appends only non-null results.
        if(loadType == TYPE_PULLREFRESH){
            this.recyclerView.setRefreshing(false);
            this.mShareAdapter.setDatas(datas);
            mShareAdapter.notifyDataSetChanged();
        }else if(loadType == TYPE_UPLOADREFRESH){
            recyclerView.hideMoreProgress();
            if(datas != null){
                mShareAdapter.getDatas().addAll(datas);
                mShareAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void update2LoadItem(int sharePosition, ShareSpaceInfo spaceInfo) {
        // Replaces the share at its data index with the freshly loaded one and redraws adapter row
        // sharePosition + 1.
        mShareAdapter.getDatas().set(sharePosition,spaceInfo);
        mShareAdapter.notifyItemChanged(sharePosition+1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(presenter != null){
            presenter.recycle();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 matches the launch of the add screen, and only a result of
        // ParamConfig.Update_Success triggers a pull-refresh reload.
        if(requestCode == 2){
            if(resultCode == ParamConfig.Update_Success){
                presenter.loadData(TYPE_PULLREFRESH);
            }
        }
    }
}
