/*
 * An article detail page that puts a "more" menu in the title bar and carries out the chosen
 * action: sending to friends, reprinting, promoting to or withdrawing from the popular section,
 * sharing, editing, deleting, or adding to and removing from collections. Which items appear
 * depends on whether the viewer owns the article and on its type. The menu is rebuilt whenever the
 * promotion or collection state changes. Actions that open another page use request codes 1 to 4,
 * and onActivityResult maps each return to the matching update.
 */
package com.tw.evmeza.ui.learning;

import android.app.Activity;
import android.content.Intent;

import com.ag.common.other.AGActivity;
import com.ag.controls.popupview.ActionItem;
import com.ag.controls.popupview.TitlePopup;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.AppShare;
import com.brabelor.library.model.enums.ArticleSourceType;
import com.brabelor.library.model.enums.ArticleType;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.model.share.AddShareParams;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.ui.found.BaseArticleDetailActivity;
import com.brabelor.library.ui.found.share.LearningShareAddActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.PopupHelper;
import com.brabelor.library.widgets.dialog.ShareArticleDialog;

import java.util.ArrayList;
import java.util.List;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * 学问-文章详情界面
 */
public class ArticleDetailActivity extends BaseArticleDetailActivity {
    /**
     * This field is replaced on every initTitlePopup call. The click lambda reads it at click
     * time, so the click always shows the latest menu.
     */
    private TitlePopup mTitlePopup;

    @Override
    public void setPopupView() {
        mNormalTitleView.setRightImage(R.mipmap.navigationbar_more2);
        mNormalTitleView.setRightImageClick(v -> mTitlePopup.show(mNormalTitleView.getRightImageView()));
        initTitlePopup();
    }

    /**
     * Items are added in this order: send and reprint, then the optional promote and collect
     * items, then share, then edit and delete for the owner.
     */
    private void initTitlePopup() {
        mTitlePopup = PopupHelper.getInstance().getTitlePopup(this);
        mTitlePopup.addAction(new ActionItem(this, getString(R.string.str_send_to_friend), R.mipmap.more_share_1));
        mTitlePopup.addAction(new ActionItem(this, getString(R.string.str_reprint_to_learning), R.mipmap.more_share_2));

        // Only the owner of a MyPager article gets the promote item. Its label shows the current
        // state, e.g. an already promoted article gets str_share_popular2.
        if (mUserBaseInfo.getUserNumber() == mArticleDetailInfo.getUserNumber() && mArticleDetailInfo.getArticleType().equals(ArticleType.MyPager.getType())) {
            if (!mArticleDetailInfo.isIsExtendPopular())
                mTitlePopup.addAction(new ActionItem(this, getString(R.string.str_share_popular), R.mipmap.more_share_3));
            else
                mTitlePopup.addAction(new ActionItem(this, getString(R.string.str_share_popular2), R.mipmap.more_share_3_un));
        }
        // Collecting is offered for another user's MyPager article, or for any article whose type
        // matches Popular ignoring case. The label flips with the current collection state.
        if ((mUserBaseInfo.getUserNumber() != mArticleDetailInfo.getUserNumber() && mArticleDetailInfo.getArticleType().equals(ArticleType.MyPager.getType())) ||
            (mArticleDetailInfo.getArticleType().equalsIgnoreCase(ArticleType.Popular.getType()))) {
            if (mArticleDetailInfo.isIsCollection())
                mTitlePopup.addAction(new ActionItem(this, getString(R.string.str_share_delete_collect), R.mipmap.more_favorites_on));
            else
                mTitlePopup.addAction(new ActionItem(this, getString(R.string.str_share_add_collect), R.mipmap.more_favorites_on));
        }
        mTitlePopup.addAction(new ActionItem(this, getString(R.string.str_share_to), R.mipmap.more_share_4));
        if (mUserBaseInfo.getUserNumber() == mArticleDetailInfo.getUserNumber() && mArticleDetailInfo.getArticleType().equals(ArticleType.MyPager.getType())) {
            mTitlePopup.addAction(new ActionItem(this, getString(R.string.str_share_edit), R.mipmap.more_edit));
            mTitlePopup.addAction(new ActionItem(this, getString(R.string.str_share_delete), R.mipmap.more_del));
        }

        // Items are matched by title text rather than position, because the set and order of items
        // differ by owner and type. The titles must therefore stay distinct strings.
        mTitlePopup.setOnPopupItemListener((item, position) -> {
            if (item.mTitle.equals(getString(R.string.str_send_to_friend))) {
                sendArticleToFriend();
            } else if (item.mTitle.equals(getString(R.string.str_reprint_to_learning))) {
                shareToLearning();
            } else if (item.mTitle.equals(getString(R.string.str_share_popular)) ||
                item.mTitle.equals(getString(R.string.str_share_popular2))) {
                extendToPopular();
            } else if (item.mTitle.equals(getString(R.string.str_share_to))) {
                shareTo();
            } else if (item.mTitle.equals(getString(R.string.str_share_edit))) {
                editArticle();
            } else if (item.mTitle.equals(getString(R.string.str_share_delete))) {
                deleteArticle();
            } else if (item.mTitle.equals(getString(R.string.str_share_add_collect))) {
                addFavorite();
            } else if (item.mTitle.equals(getString(R.string.str_share_delete_collect))) {
                deleteFavorite();
            }
        });
    }

    /**
     * 分享给朋友
     */
    private void sendArticleToFriend() {
        ShareArticleDialog dialog = new ShareArticleDialog(this, index -> {
            // Index 0 selects FriendType.Suffer, and any other index selects FriendType.Doctor;
            // the picker returns as request 1.
            FriendType friendType = (index == 0 ? FriendType.Suffer : FriendType.Doctor);
            launchActivity(ChoiceFriendsActivity.class, 1, ChoiceFriendsActivity.setBundle(new ChoiceFriendParams(friendType)));
        });
        dialog.show();
    }

    /**
     * 转载到学问
     */
    private void shareToLearning() {
        AddShareParams params = new AddShareParams();
        params.setTitle(mArticleDetailInfo.getTitle());
        params.setIntroduction(mArticleDetailInfo.getIntroduction());
        params.setFaceImage(mArticleDetailInfo.getFaceImage());
        params.setJumpUrl(mArticleDetailInfo.getViewUrl());
        // The article's fields are copied in with the ShareTo source type, and the page returns as
        // request 2.
        params.setSourceType(ArticleSourceType.ShareTo.getType());
        launchActivity(LearningShareAddActivity.class, 2, LearningShareAddActivity.setBundle(params));
    }

    /**
     * 推广到大众学问
     */
    private void extendToPopular() {
        // An already promoted article gets a confirmation sheet for withdrawing it. Otherwise
        // ApplyExtendActivity opens as request 3 so a column can be picked.
        if (mArticleDetailInfo.isIsExtendPopular()) {
            DialogHelper.getInstance().showBottomDialog(this, "是否要从大众学术撤下？\n（撤下后将降低本文的曝光率）", "撤下", null, item -> removePopular());
        } else {
            launchActivity(ApplyExtendActivity.class, 3, ApplyExtendActivity.setBundle(mArticleDetailInfo.getID()));
        }
    }

    private void removePopular() {
        ServiceFactory.getInstance().getRxFoundHttp()
            .removePopularPager(mArticleDetailInfo.getID(), new ProgressSubscriber<>(data -> {
                // A successful withdrawal clears the flag, rebuilds the menu and reports
                // Update_Success to the caller.
                setExtendPopularResult(false);
            }, this));
    }

    /**
     * 分享到
     */
    private void shareTo() {
        AppShare share = new AppShare();
        share.setUrl(mArticleDetailInfo.getViewUrl());
        share.setImage(mArticleDetailInfo.getFaceImage());
        share.setTitle(mArticleDetailInfo.getTitle());
        share.setContent(mArticleDetailInfo.getContent());
        AppHelper.share(this, share);
    }

    /**
     * 编辑文章
     */
    private void editArticle() {
        // The edit page returns as request 4, and on Update_Success the web view reloads.
        launchActivity(ArticleEditActivity.class, 4, ArticleEditActivity.setBundle(mArticleDetailInfo));
    }

    /**
     * 删除文章
     */
    private void deleteArticle() {
        // The delete call takes a list of IDs, so the single article is wrapped in a one-element
        // list. Success finishes the page.
        DialogHelper.getInstance().showBottomDialog(this, "删除后不能恢复，您确定要删除文章吗？", "删除", item -> {
            List<Long> pagerID = new ArrayList<>();
            pagerID.add(mArticleDetailInfo.getID());
            ServiceFactory.getInstance().getRxFoundHttp()
                .deletePager(pagerID, new ProgressSubscriber<>(data -> {
                    updateSuccessAndFinish();
                }, this));
        });
    }

    private void addFavorite() {
        ServiceFactory.getInstance().getRxFoundHttp()
            .addCollectArticle(mArticleDetailInfo.getID(), new ProgressSubscriber<>(data -> {
                setFavoriteResult(true);
            }, this));
    }

    private void deleteFavorite() {
        ServiceFactory.getInstance().getRxFoundHttp()
            .deleteCollectArticle(mArticleDetailInfo.getID(), new ProgressSubscriber<>(data -> {
                setFavoriteResult(false);
            }, this));
    }

    /**
     * Each branch needs both the request code used at launch and the expected result code, and any
     * other pair is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == ParamConfig.Get_Friends_Success) {
            // The friend picker returns the chosen friends as a parcelable list under
            // "Key_Object", which is handed to sendArticle.
            sendArticle(data.getParcelableArrayListExtra("Key_Object"));
        } else if (requestCode == 2 && resultCode == ParamConfig.Update_Success) {
            // A finished reprint needs no change on this page.
            return;
        } else if (requestCode == 3 && resultCode == ParamConfig.Update_Success) {
            setExtendPopularResult(true);
        } else if (requestCode == 4 && resultCode == ParamConfig.Update_Success) {
            layout_webView.reload();
        }
    }

    /**
     * Rebuilding the popup makes the menu show the new label, e.g. the withdraw wording after
     * promotion.
     */
    private void setExtendPopularResult(boolean isExtend) {
        mArticleDetailInfo.setIsExtendPopular(isExtend);
        initTitlePopup();
        // This tells the opening page that the article changed, while collection changes report
        // Collect_Change_Success instead.
        setResult(ParamConfig.Update_Success);
    }

    private void setFavoriteResult(boolean isFavorite) {
        mArticleDetailInfo.setIsCollection(isFavorite);
        initTitlePopup();
        setResult(ParamConfig.Collect_Change_Success);
    }

    /**
     * Request code 1 here belongs to the calling activity's onActivityResult and is separate from
     * the codes used inside this page.
     */
    public static void showActivity(Activity activity, long articleId) {
        AGActivity.showActivityForResult(activity, ArticleDetailActivity.class, 1, "Key_Bundle", setBundle(articleId));
    }
}
