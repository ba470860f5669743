/*
 * Base holder for one share row. Its constructor first lets the subclass fill the row's ViewStub
 * through initSubView, then looks up the common views and creates one SnsPopupWindow for the
 * holder's lifetime. setShareData binds the author, text, delete action, likes, comments and
 * like/comment popup. It then passes the item to the URL or image subclass according to viewType.
 * Ownership checks compare against mCurrentUser, so setCurrentUser must run before setShareData.
 */
package com.brabelor.library.ui.found.newshare.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.common.tool.ClipboardUtil;
import com.ag.controls.polygon_imageview.PolygonImageView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.share.ShareSpaceCommentInfo;
import com.brabelor.library.model.share.ShareSpaceInfo;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.ui.found.newshare.CommentDialog;
import com.brabelor.library.ui.found.newshare.PopupItemClickListener;
import com.brabelor.library.ui.found.newshare.UrlUtils;
import com.brabelor.library.ui.found.newshare.bean.CommentConfig;
import com.brabelor.library.ui.found.newshare.mvp.presenter.SharePresenter;
import com.brabelor.library.ui.found.newshare.widgets.CommentListView;
import com.brabelor.library.ui.found.newshare.widgets.ExpandTextView;
import com.brabelor.library.ui.found.newshare.widgets.PraiseListView;
import com.brabelor.library.ui.found.newshare.widgets.SnsPopupWindow;
import com.brabelor.library.ui.found.share.LearningShareListActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.popupwindow.PopupList;

import java.util.ArrayList;
import java.util.List;

public abstract class ShareViewHolder extends RecyclerView.ViewHolder {

    public ExpandTextView contentTv;
    public ImageView item_img_comment;
    public PraiseListView praiseListView;
    public LinearLayout digCommentBody;
    public TextView item_tv_time;
    public TextView item_tv_delete;
    public CommentListView commentList;

    public View digLine;

    public PolygonImageView item_img_head;
    public TextView item_tv_nickname;

    public SnsPopupWindow snsPopupWindow;

    /**
     * These three values are the adapter view types for share rows. They are chosen by the
     * adapters and passed in by each subclass's constructor.
     */
    public static final int TYPE_URL = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_TEXT = 3;
    public int viewType;

    /**
     * Compared with the share's and each comment's user number to decide whose profile source to
     * use and which delete and edit actions to offer.
     */
    protected long mCurrentUser;


    private View rootView;

    public ShareViewHolder(View itemView, int viewType) {
        super(itemView);
        this.rootView = itemView;
        this.viewType = viewType;

        ViewStub viewStub = (ViewStub) itemView.findViewById(R.id.viewStub);
        // This runs before the subclass constructor body and field initializers, so subclass
        // fields set here must not have initializers.
        initSubView(viewType, viewStub);

        item_img_head = (PolygonImageView) rootView.findViewById(R.id.item_img_head);
        item_tv_nickname = (TextView) rootView.findViewById(R.id.item_tv_nickname);
        digLine = rootView.findViewById(R.id.lin_dig);
        contentTv = (ExpandTextView) rootView.findViewById(R.id.contentTv);
        item_tv_time = (TextView) rootView.findViewById(R.id.item_tv_time);

        item_tv_delete = (TextView) rootView.findViewById(R.id.item_tv_delete);
        item_img_comment = (ImageView) rootView.findViewById(R.id.item_img_comment);
        praiseListView = (PraiseListView) rootView.findViewById(R.id.praiseListView);
        digCommentBody = (LinearLayout) rootView.findViewById(R.id.digCommentBody);
        commentList = (CommentListView) itemView.findViewById(R.id.commentList);
        // One popup per holder is reused across binds, and each bind rewrites its first action
        // title and its click listener.
        snsPopupWindow = new SnsPopupWindow(rootView.getContext());
    }

    public abstract void initSubView(int viewType, ViewStub viewStub);

    /**
     * position is the share's index in the adapter's data. It is captured in the comment, delete
     * and popup callbacks, so the presenter can locate the share.
     */
    public void setShareData(final Context context, SharePresenter presenter, final ShareSpaceInfo item, final int position) {
        //赋值
        long shareId = item.getID();
        long userNumber = item.getUserNumber();
        FriendMember member;
        // The viewer's own shares take the profile from DataHelper, and others come from the
        // friend cache. If no member is found, the share is still bound, with no name or head.
        if (userNumber != mCurrentUser) {
            member = NewFriendHelper.getInstance().getFriendMember(userNumber);
        } else {
            UserBaseInfo userBaseInfo = DataHelper.getInstance().getUserBaseInfo();
            member = DataHelper.UserBaseInfo2FriendMember(userBaseInfo);
        }
        // member may be null if the friend cache has no entry; the head image is then null and the
        // name comes from AppHelper.getShowName(null).
        final String showName = AppHelper.getShowName(member);
        final String headImg = member == null ? null : member.getHeadPortrait();
        final String content = item.getRemarks();
        final String addTime = item.getCreateDate();
        final List<Long> listPraise = item.getLikeUserNumbers();
        final List<ShareSpaceCommentInfo> listComment = item.getCommentList();
        final boolean hasPraise = item.hasFavort();
        final boolean hasComment = item.hasComment();

        PolygonImageView imgHead = item_img_head;
        ImageHelper.setHeadImage(headImg, imgHead);
        imgHead.setOnClickListener(view -> LearningShareListActivity.showActivity((Activity) context, item.getUserNumber()));
        item_tv_nickname.setText(showName);
        item_tv_time.setText(addTime);
        // Empty content skips the text setup and the view is hidden below, so old text from a
        // recycled row is never visible.
        if (!TextUtils.isEmpty(content)) {
            contentTv.setExpand(item.isExpand());
            // The expand state is stored back on the item, so a recycled holder restores it when
            // this share is bound again.
            contentTv.setExpandStatusListener(isExpand -> item.setExpand(isExpand));
            contentTv.setText(UrlUtils.formatUrlString(context, content));
        }
        int vi = TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE;
        contentTv.setVisibility(vi);
        // Delete is shown only on the viewer's own shares. The listener is set in every case, but
        // a hidden button cannot be tapped.
        int deleteVi = item.getUserNumber() == mCurrentUser ? View.VISIBLE : View.GONE;
        item_tv_delete.setVisibility(deleteVi);
        item_tv_delete.setOnClickListener(view -> {
            // Deletion runs only after the bottom dialog is confirmed, and only if a presenter was
            // supplied.
            DialogHelper.getInstance().showBottomDialog(context, "确定删除吗？", "确定", (dialog) -> {
                if (presenter != null) presenter.deleteShare(shareId);
            });
        });
        // The likes-and-comments block is shown when either part has content, and each part is
        // then shown or hidden on its own.
        vi = (hasPraise || hasComment) ? View.VISIBLE : View.GONE;
        digCommentBody.setVisibility(vi);
        if (hasPraise || hasComment) {
            if (hasPraise) {
                // pos indexes listPraise as captured at this bind, so the tapped name maps back to
                // a user number.
                praiseListView.setOnItemClickListener((int pos) -> {
                    long userNumberi = listPraise.get(pos);
                    if (presenter != null) presenter.showLikeActivity(userNumberi);
                });
                // Names are resolved asynchronously from the user numbers, and the like list
                // becomes visible only when the result arrives.
                NewFriendHelper.getInstance()
                        .getFriendNameByUserNumberList(mCurrentUser, listPraise,
                                new ProgressSubscriber<>((List<String> friendMember) -> {
                                    praiseListView.setDatas(friendMember);
                                    praiseListView.setVisibility(View.VISIBLE);
                                }));
            } else {
                praiseListView.setVisibility(View.GONE);
            }
            if (hasComment) {
                commentList.setOnItemClickListener((int pos) -> {
                    final ShareSpaceCommentInfo commentInfo = listComment.get(pos);
                    long fromUserNumber = commentInfo.getFromUserNumber();

                    // Tapping one's own comment opens a CommentDialog. Tapping someone else's
                    // opens the reply editor through the presenter, addressed to that comment's
                    // author.
                    if (fromUserNumber == mCurrentUser) {
                        CommentDialog dialog = new CommentDialog(context, presenter, commentInfo, position, mCurrentUser);
                        dialog.show();
                    } else {
                        if (presenter != null) {
                            CommentConfig commentConfig = new CommentConfig();
                            commentConfig.sharePosition = position;
                            commentConfig.commentPosition = pos;
                            commentConfig.commentType = CommentConfig.Type.REPLY;
                            commentConfig.replyUser = commentInfo.getFromUserNumber();
                            commentConfig.shareId = shareId;
                            presenter.showEditTextBody(commentConfig);
                        }
                    }
                });
                // Long-press always offers copy, and adds delete only when the viewer wrote the
                // comment.
                commentList.setOnItemLongClickListener((rawX, rawY, pos) -> {
                    final ShareSpaceCommentInfo comment = listComment.get(pos);

                    final List<String> listTitle = new ArrayList<>();
                    listTitle.add("复制");
                    if (comment.getFromUserNumber() == mCurrentUser) {
                        listTitle.add("删除");
                    }
                    PopupList popupList = new PopupList();
                    popupList.init(context, rootView, listTitle, (contextView, contextPosition, position1) -> {
                        String title = listTitle.get(position1);
                        if (title.equals("复制")) {
                            ClipboardUtil.copyText(comment.getContent(), context.getApplicationContext());
                        } else if (title.equals("删除")) {
                            presenter.deleteComment(position, comment.getID());
                        }
                    });
                    // The popup's pointer arrow is 14 dp wide and 7 dp high.
                    popupList.setIndicatorView(popupList.getDefaultIndicatorView(popupList.dp2px(14),  popupList.dp2px(7), 0xFF444444));
                    popupList.setRawXY(rawX, rawY);
                    popupList.showPopupListWindow();
                });
                commentList.setOnUserClickListener((user, userNumber1) -> {
                    if (presenter != null) presenter.showLikeActivity(userNumber1);
                });

                commentList.setCurrentUser(mCurrentUser);

                commentList.setData(listComment);
                commentList.setVisibility(View.VISIBLE);
            } else {
                commentList.setVisibility(View.GONE);
            }
        }
        // The divider between likes and comments shows only when both are present.
        vi = (hasPraise && hasComment) ? View.VISIBLE : View.GONE;
        digLine.setVisibility(vi);

        // A positive id from getCurUserFavortId means the viewer already liked the share, so the
        // first popup action is relabelled to undo the like.
        if (item.getCurUserFavortId(mCurrentUser) > 0) {
            snsPopupWindow.getmActionItems().get(0).mTitle = "取消";
        } else {
            snsPopupWindow.getmActionItems().get(0).mTitle = "赞";
        }
        snsPopupWindow.update();
        // A fresh listener is built on each bind, so the popup acts on this bind's item and
        // position.
        snsPopupWindow.setmItemClickListener(new PopupItemClickListener(presenter, position, item));

        item_img_comment.setOnClickListener(view -> snsPopupWindow.showPopupWindow(view));
        // The instanceof checks guard the casts. Text shares have no extra body to bind.
        switch (viewType) {
            case TYPE_URL: {

                if (this instanceof URLViewHolder) {
                    ((URLViewHolder)this).setUrlData(context, item);
                }

                break;
            }
            case TYPE_IMAGE: {
                if (this instanceof ImageViewHolder) {
                    final List<String> urls = item.getImages();
                    ((ImageViewHolder)this).setImageData(context, urls);
                }
                break;
            }
            case TYPE_TEXT: {
                break;
            }
            default:
                break;
        }
    }

    public void setCurrentUser(long currentUser) {
        mCurrentUser = currentUser;
    }
}
