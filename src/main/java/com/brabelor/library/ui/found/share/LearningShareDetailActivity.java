/*
 * Shows one learning-circle post with its likes and comments, and acts as the view of a
 * SharePresenter that performs commenting, liking and deleting. initPageView builds the presenter
 * and adapter for the current user. process reads the post id and asks the presenter to load it,
 * and update2LoadItem passes the result to the adapter. The presenter reports each action back
 * through the update2 callbacks, which edit the adapter's single post in place and redraw.
 * commentConfig holds the target of the next comment and is reset whenever the comment box is
 * shown or hidden.
 */
package com.brabelor.library.ui.found.share;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.model.share.ShareSpaceCommentInfo;
import com.brabelor.library.model.share.ShareSpaceInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.found.newshare.adapter.ShareDetailAdapter;
import com.brabelor.library.ui.found.newshare.bean.CommentConfig;
import com.brabelor.library.ui.found.newshare.mvp.contract.ShareContract;
import com.brabelor.library.ui.found.newshare.mvp.presenter.SharePresenter;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.CommentView;

import java.util.List;

/**
 * 学习圈详情
 */

public class LearningShareDetailActivity extends BaseActivity implements ShareContract.View {

    @BindView(R2.id.layout_recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.layout_commentView)
    CommentView layout_commentView;

    /**
     * Created in initPageView, before process calls loadShareItem on it.
     */
    private SharePresenter presenter;
    private CommentConfig commentConfig;

    private LinearLayoutManager layoutManager;

    private ShareDetailAdapter detailAdapter;
    private long mShareId;

    /**
     * Stored under "Key_Params", which process reads with a default of 0.
     */
    public static Bundle setBundle(long shareId) {
        Bundle bundle = new Bundle();
        bundle.putLong("Key_Params", shareId);
        return bundle;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_learning_share_detail;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_detail));
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        // mUserBaseInfo must be non-null here, because its user number is read at once.
        presenter = new SharePresenter(this, mUserBaseInfo.getUserNumber());

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        detailAdapter = new ShareDetailAdapter(this);
        detailAdapter.setSharePresenter(presenter);
        detailAdapter.setCurrentUser(mUserBaseInfo.getUserNumber());
        layout_commentView.init();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        // Empty text shows a toast and leaves the box open. Otherwise the comment goes out with
        // the current commentConfig, and hiding the box resets that config to a public comment.
        layout_commentView.setOnCommentContentListener(comment -> {
            if (presenter != null) {
                if (TextUtils.isEmpty(comment)) {
                    toast("评论内容不能为空...");
                    return;
                }
                presenter.addComment(commentConfig, comment);
            }
            updateEditTextBodyVisible(View.GONE, null);
        });
        // Any touch on the list hides the comment input. Returning false lets the list still
        // handle the touch, for example for scrolling.
        recyclerView.setOnTouchListener((v, event) -> {
            layout_commentView.hideEditText();
            return false;
        });

    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        mShareId = BundleHelper.getBundleLong(getIntent(), "Key_Params", 0);
        // A missing id reads as 0 and closes the page at once.
        if (mShareId <= 0) {
            finishActivity();
            return;
        }
        commentConfig = new CommentConfig();
        commentConfig.commentType = CommentConfig.Type.PUBLIC;
        // The 0 passed here comes back as the position in update2LoadItem, which does not use it.
        presenter.loadShareItem(0, mShareId);

    }

    public static void showActivity(Activity activity, long shareId) {
        AGActivity.showActivityForResult(activity, LearningShareDetailActivity.class, 1,
                "Key_Bundle", setBundle(shareId));
    }

    @Override
    public void update2loadData(int loadType, List<ShareSpaceInfo> datas) {

    }

    @Override
    public void update2DeleteShare(long shareId) {
        updateSuccessAndFinish();
    }

    @Override
    public void update2AddLike(int position) {
        // Likes are changed on the loaded post in memory instead of being reloaded. This needs
        // update2LoadItem to have set the adapter data first.
        detailAdapter.getData().getLikeUserNumbers().add(mUserBaseInfo.getUserNumber());
        detailAdapter.notifyDataSetChanged();
    }

    @Override
    public void update2DeleteLike(int position) {
        detailAdapter.getData().getLikeUserNumbers().remove(mUserBaseInfo.getUserNumber());
        detailAdapter.notifyDataSetChanged();
    }

    @Override
    public void update2AddComment(int position) {
        layout_commentView.clearText();
    }

    @Override
    public void update2DeleteComment(int circlePosition, long commentId) {
        // Removes the first comment with a matching id and returns at once, so the cached size is
        // never used after a removal. If no id matches, the list is left unchanged.
        List<ShareSpaceCommentInfo> comments = detailAdapter.getData().getCommentList();
        for (int i = 0, size = comments.size(); i < size; i++) {
            if (commentId == comments.get(i).getID()) {
                comments.remove(i);
                detailAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void updateEditTextBodyVisible(int visibility, CommentConfig config) {
        // A null config resets the target to a public comment, so hiding the box always clears any
        // reply target.
        if (config != null) {
            this.commentConfig = config;
        } else {
            commentConfig = new CommentConfig();
            commentConfig.commentType = CommentConfig.Type.PUBLIC;
        }
        String content = null;
        if (View.VISIBLE == visibility) {
            // A reply to a user (replyUser > 0) sets the hint to "回复name:", using the friend's
            // display name. Any other case sets a null hint.
            if (commentConfig.replyUser > 0) {
                String replyName = AppHelper.getShowName(NewFriendHelper.getInstance().getFriendMember(commentConfig.replyUser));
                content = String.format("回复%s:", replyName);
            }
            layout_commentView.setHintText(content);
            layout_commentView.editRequestFocus();
            layout_commentView.showKeyboard();
        } else if (View.GONE == visibility) {
            layout_commentView.hideKeyboard();
            layout_commentView.setHintText(null);
        }
    }

    @Override
    public void showLikeActivity(long shareId) {
        // shareId is not used. The list page opens without a bundle, reads user number 0, and so
        // shows the current user's own posts.
        launchActivity(LearningShareListActivity.class);
    }

    @Override
    public void update2LoadItem(int position, ShareSpaceInfo info) {
        // A null result closes the page.
        if (info == null) {
            finishActivity();
            return;
        }
        // The adapter is attached to the list only on the first load, so later loads replace the
        // data without resetting the adapter.
        if (detailAdapter.getData() == null) {
            detailAdapter.setData(info);
            recyclerView.setAdapter(detailAdapter);
        } else {
            detailAdapter.setData(info);
        }
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }


}
